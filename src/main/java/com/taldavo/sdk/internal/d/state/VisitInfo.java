package com.taldavo.sdk.internal.d.state;

/**
 * What the chat console shows about its visit: the provider's name and specialty and the visit
 * type.
 */
public class VisitInfo {
    private String providerName;
    private String providerSpecialty;
    private String visitType;

    public String getProviderName() {
        return providerName;
    }

    public void setProviderName(String providerName) {
        this.providerName = providerName;
    }

    public String getProviderSpecialty() {
        return providerSpecialty;
    }

    public void setProviderSpecialty(String providerSpecialty) {
        this.providerSpecialty = providerSpecialty;
    }

    public String getVisitType() {
        return visitType;
    }

    public void setVisitType(String visitType) {
        this.visitType = visitType;
    }
}
