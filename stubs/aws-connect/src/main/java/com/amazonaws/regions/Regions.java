package com.amazonaws.regions;

/**
 * Stand-in (see stubs/aws-connect/README.md): the AWS region names the app configures.
 */
public enum Regions {
    US_EAST_1("us-east-1");

    private final String name;

    Regions(String name) {
        this.name = name;
    }

    /** The region's name as AWS writes it, e.g. "us-east-1". */
    public String getName() {
        return name;
    }
}
