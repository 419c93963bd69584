package com.soltefen.mobile.logging;

/** Hands out one logger per class, tagged with the class's simple name. */
public final class LogFactory {
    private LogFactory() {
    }

    public static Logger getLogger(Class<?> owner) {
        return new Logger("GB:" + owner.getSimpleName());
    }
}
