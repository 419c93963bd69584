/*
 * IOException subtype that toMillis throws for any unparseable duration string.
 */
package com.calbeno.xm.sdk.common.rulesEngine.adapter

import java.io.IOException

internal class DurationException(message: String): IOException(message)
