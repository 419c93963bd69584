/*
 * Names the two contact channels: email and SMS.
 */
package com.talderia.auth.viewmodels

enum class ChannelType { EMAIL, SMS }
