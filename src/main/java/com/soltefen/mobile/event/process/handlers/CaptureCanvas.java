package com.soltefen.mobile.event.process.handlers;

import android.graphics.Bitmap;
import android.graphics.Canvas;

/** The canvas a screen capture draws on; sensitive views skip their children on it. */
public class CaptureCanvas extends Canvas {
    public CaptureCanvas(Bitmap bitmap) {
        super(bitmap);
    }
}
