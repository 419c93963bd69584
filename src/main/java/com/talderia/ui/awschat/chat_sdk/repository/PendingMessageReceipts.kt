/*
 * Holds at most one pending delivered-receipt id and one pending read-receipt id.
 */
package com.talderia.ui.awschat.chat_sdk.repository

data class PendingMessageReceipts(var deliveredReceiptMessageId: String? = null, var readReceiptMessageId: String? = null){

    fun checkAndRemoveDuplicateReceipt(){
        // A shared id keeps only the read receipt.
        if(this.deliveredReceiptMessageId == this.readReceiptMessageId){
            this.deliveredReceiptMessageId = null
        }
    }

    fun clear() {
        this.deliveredReceiptMessageId = null
        this.readReceiptMessageId = null
    }

}
