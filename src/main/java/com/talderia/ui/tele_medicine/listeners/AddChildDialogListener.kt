/*
 * Callbacks a dialog invokes when dismissed or after adding a dependent Consumer.
 */
package com.talderia.ui.tele_medicine.listeners

import com.taldavo.sdk.entity.consumer.Consumer

interface AddChildDialogListener {
    fun dialogDismiss()
    fun dependentAdded(consumer: Consumer)
}
