package com.soltefen.mobile;

/** A screen that names itself for recording; an empty name falls back to its class name. */
public interface GlassboxDisplayable {
    String displayName();
}
