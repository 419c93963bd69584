package com.talderia.ui.sso

/*
* @Class : ReferenceNoModel
* @property REF - reference number returned in SSO responses
* */
data class ReferenceNoModel(
    var REF: String?
)
