/*
 * Exposes the "documentRecords" array as a list of records, where an absent key leaves it null and
 * an empty array gives an empty list.
 */
package com.taldavo.sdk.internal.entity.wrapper

import com.taldavo.sdk.internal.entity.consumer.DocumentRecordImpl
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class DocumentRecordsWrapper : LinkedResource<List<DocumentRecordImpl>?>() {

    @Expose
    @SerializedName("documentRecords")
    private var documentRecords: List<DocumentRecordImpl>? = null

    public override fun getData(): List<DocumentRecordImpl>? {
        return documentRecords
    }
}
