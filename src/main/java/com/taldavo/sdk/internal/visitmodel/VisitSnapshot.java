/*
 * Holds a visit's provider name and extension terms, plus extended and connected flags that start
 * false and are changed only by their setters.
 */
package com.taldavo.sdk.internal.visitmodel;

import com.taldavo.sdk.internal.entity.visit.VisitImpl;

public class VisitSnapshot {
    private double extensionCost;
    private String providerName;
    private int extensionCount;
    private boolean extended = false;
    private boolean connected = false;

    public VisitSnapshot() {
    }

    /**
     * The visit must have an assigned provider and a long extension. The extension count is taken
     * from its extension time.
     */
    public VisitSnapshot(VisitImpl newVisit) {
        providerName = newVisit.getAssignedProvider().getFullName();
        extensionCost = newVisit.getLongExtension().getExtensionCost();
        extensionCount = newVisit.getLongExtension().getExtensionTime();
    }

    public double getExtensionCost() {
        return extensionCost;
    }

    public int getExtensionCount() {
        return extensionCount;
    }

    public String getProviderName() {
        return providerName;
    }

    public boolean isExtended() {
        return extended;
    }

    public void markExtended() {
        this.extended = true;
    }

    public boolean isConnected() {
        return connected;
    }

    public void setConnected(boolean connected) {
        this.connected = connected;
    }
}
