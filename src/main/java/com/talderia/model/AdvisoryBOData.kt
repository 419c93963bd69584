package com.talderia.model

import kotlinx.serialization.Serializable

/**
 * Cache entry of the advisory back-office redirection; the launcher clears it on every start.
 */
@Serializable
class AdvisoryBOData
