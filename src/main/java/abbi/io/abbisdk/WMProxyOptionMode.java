package abbi.io.abbisdk;

/** Which traffic goes through WMStartOptions' proxy gateway. */
public enum WMProxyOptionMode {
    WM_PROXY_OPTION_MODE_ALL,
    WM_PROXY_OPTION_MODE_ANALYTICS
}
