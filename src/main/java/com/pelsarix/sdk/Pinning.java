/*
 * Lists pins for a domain and its wildcard form.
 */
package com.pelsarix.sdk;

import java.util.List;

interface Pinning {

    String domain();

    String wildcard();

    List<String> pins();
}
