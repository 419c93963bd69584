package com.calbeno.xm.sdk.surveymanagement.configuration

import java.net.URL

// Looks up the value of a query parameter of the URL by its name
@Suppress("DEPRECATION")
private fun findQueryParameter(url: URL, parameter: String): String? {
	return url.query?.split(*charArrayOf('&'))
		?.map {
			val components = it.split(*charArrayOf('='))
			Pair(components.firstOrNull() ?: "", components.drop(1).firstOrNull() ?: "")
		}
		?.firstOrNull { it.first == parameter }?.second
}

fun URL.getQueryParameter(parameter: String) = findQueryParameter(this, parameter)
