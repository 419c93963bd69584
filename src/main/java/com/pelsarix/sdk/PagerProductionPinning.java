/*
 * Supplies fixed certificate pins for the pelsarix.com domain, together with a wildcard pattern
 * that covers its subdomains.
 */
package com.pelsarix.sdk;

import java.util.Arrays;
import java.util.List;

final class PagerProductionPinning implements Pinning {
    public PagerProductionPinning() {}

    @Override
    public List<String> pins() {
        // Arrays.asList returns a new fixed-size list on each call, so callers cannot add or
        // remove pins through it.
        return Arrays.asList(
          "sha256/AMSpgNSmpQt6lChS+CCQ1Jr5LQ8ilSu26vjGZLo6H1I=",
          "sha256/5kJvNEMw0KjrCAu7eXY5HZdvyCS13BbA0VJG1RSP91w=",
          "sha256/r/mIkG3eEpVdm+u/ko/cwxzOMo1bk4TyHIlByibiA5E=",
          "sha256/N6iuTPB2Dy0od5cAj1JE+/+yVHsftEkxgIFY7yUIFso=",
          "sha256/zUIraRNo+4JoAYA7ROeWjARtIoN4rIEbCpfCRQT6N6A="
        );
    }

    @Override
    public String domain() {
        return "pelsarix.com";
    }

    @Override
    public String wildcard() {
        // Example: domain "pelsarix.com" gives "*.pelsarix.com".
        return "*." + domain();
    }
}
