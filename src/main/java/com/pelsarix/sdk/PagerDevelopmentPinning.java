/*
 * Supplies a Pinning made of one host, three sha256 pin strings and a wildcard pattern covering
 * that host's subdomains.
 */
package com.pelsarix.sdk;

import java.util.Arrays;
import java.util.List;

@SuppressWarnings("WeakerAccess")
final class PagerDevelopmentPinning implements Pinning {

    @Override
    public String domain() {
        return "sdk-backend.example";
    }

    @Override
    public List<String> pins() {
        return Arrays.asList(
            "sha256//fWkAPMY1xnhViv0Lu+zg3UHcw/dDI5v2r4nmR0mfJ4=",
            "sha256/5kJvNEMw0KjrCAu7eXY5HZdvyCS13BbA0VJG1RSP91w=",
            "sha256/r/mIkG3eEpVdm+u/ko/cwxzOMo1bk4TyHIlByibiA5E="
        );
    }

    @Override
    public String wildcard() {
        // Derived from domain(), giving "*.sdk-backend.example", so the two always agree.
        return "*." + domain();
    }
}
