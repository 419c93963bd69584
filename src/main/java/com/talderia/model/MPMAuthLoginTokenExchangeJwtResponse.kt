package com.talderia.model

import kotlinx.serialization.Serializable

/**Class(Modal) for decoding JWT Response **/
@Serializable
data class MPMAuthLoginTokenExchangeJwtResponse(
    val sub: String,
    val aud: String,
    val application_name: String,
    val developer_email: String,
    val iss: String,
    val exp: String,
    val iat: String,
    val client_id: String,
    val jti: String,
    val app_data: String,
    var appData1: JWTAppDataResponse

)
