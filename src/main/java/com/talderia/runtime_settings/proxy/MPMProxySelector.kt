/*
 * Proxy selector that returns no proxies for any URI and rethrows each non-null connection failure
 * it is told about.
 */
package com.talderia.runtime_settings.proxy

import java.io.IOException
import java.net.Proxy
import java.net.ProxySelector
import java.net.SocketAddress
import java.net.URI

internal class MPMProxySelector : ProxySelector() {
    override fun select(uri: URI?): List<Proxy> = emptyList()
    override fun connectFailed(uri: URI?, address: SocketAddress?, e: IOException?) {
        if (e != null) {
            throw e
        }
    }
}
