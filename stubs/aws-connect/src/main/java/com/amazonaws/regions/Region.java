package com.amazonaws.regions;

/**
 * Stand-in (see stubs/aws-connect/README.md): a region a client is set to.
 */
public final class Region {
    private final Regions regions;

    private Region(Regions regions) {
        this.regions = regions;
    }

    public static Region getRegion(Regions regions) {
        return new Region(regions);
    }

    public String getName() {
        return regions.getName();
    }
}
