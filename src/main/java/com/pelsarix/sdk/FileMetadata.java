/*
 * Immutable holder pairing an image file with its width and height. The constructor is private, so
 * instances come only from the static create factory, and each getter returns its stored value
 * unchanged.
 */
package com.pelsarix.sdk;

import java.io.File;

final class FileMetadata {
    private final File imageFile;
    private final int imageWidth;
    private final int imageHeight;

    private FileMetadata(final File imageFile, final int imageWidth, final int imageHeight) {
        this.imageFile = imageFile;
        this.imageWidth = imageWidth;
        this.imageHeight = imageHeight;
    }

    public static FileMetadata create(final File imageFile, final int imageWidth, final int imageHeight) {
        return new FileMetadata(imageFile, imageWidth, imageHeight);
    }

    public File imageFile() {
        return imageFile;
    }

    public int imageHeight() {
        return imageHeight;
    }

    public int imageWidth() {
        return imageWidth;
    }
}
