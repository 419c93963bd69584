/*
 * Pairs a nullable group number with a nullable market segment value.
 */
package com.talderia.model

data class GroupNumberMSForAwsChat(val groupNumber: String?, val marketSegmentValue: String?)
