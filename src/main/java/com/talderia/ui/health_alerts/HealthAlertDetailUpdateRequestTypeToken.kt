/*
 * Keeps the HealthAlertDetailUpdateRequest type readable by Gson at runtime.
 */
package com.talderia.ui.health_alerts

import com.google.gson.reflect.TypeToken
import com.talderia.model.advisory.update.HealthAlertDetailUpdateRequest

class HealthAlertDetailUpdateRequestTypeToken : TypeToken<HealthAlertDetailUpdateRequest>()
