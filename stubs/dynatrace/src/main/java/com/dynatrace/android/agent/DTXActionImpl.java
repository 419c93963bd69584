package com.dynatrace.android.agent;

import org.json.JSONObject;

/** The stand-in's action: collects values until it is left, then sends one beacon. */
final class DTXActionImpl implements DTXAction {
    private final String name;
    private final long start = System.currentTimeMillis();
    private final JSONObject values = new JSONObject();
    private boolean left;

    DTXActionImpl(String name) {
        this.name = name;
    }

    @Override
    public synchronized DTXAction reportValue(String valueName, String value) {
        if (!left) {
            try {
                values.put(valueName, value);
            } catch (Exception ignored) {
            }
        }
        return this;
    }

    @Override
    public synchronized void leaveAction() {
        if (left) return;
        left = true;
        JSONObject b = Dynatrace.beacon("action", name);
        if (b == null) return;
        try {
            b.put("durationMs", System.currentTimeMillis() - start);
            b.put("values", values);
        } catch (Exception ignored) {
        }
        Dynatrace.send(b);
    }
}
