/*
 * Carries one document record parsed from the "documentRecord" key, while the plural
 * "documentRecords" key is read by DocumentRecordsWrapper instead.
 */
package com.taldavo.sdk.internal.entity.wrapper

import com.taldavo.sdk.internal.entity.consumer.DocumentRecordImpl
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class DocumentRecordWrapper : LinkedResource<DocumentRecordImpl?>() {

    @Expose
    @SerializedName("documentRecord")
    private var documentRecord: DocumentRecordImpl? = null

    public override fun getData(): DocumentRecordImpl? {
        return documentRecord
    }
}
