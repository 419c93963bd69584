package com.pelsarix.sdk

/**
 * Number of items requested per page.
 */
private const val PAGINATION_LIMIT = 20
