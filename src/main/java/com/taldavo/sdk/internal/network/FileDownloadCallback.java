/*
 * Turns a successful download into a FileAttachmentImpl carrying the body's content type, its byte
 * stream and the name given at construction, and delivers it with a null error; failed responses
 * go to RestErrorCallback's error parsing.
 */
package com.taldavo.sdk.internal.network;

import com.taldavo.sdk.entity.FileAttachment;
import com.taldavo.sdk.entity.SDKError;
import com.taldavo.sdk.internal.entity.FileAttachmentImpl;
import com.taldavo.sdk.internal.entity.SDKErrorImpl;
import com.taldavo.sdk.internal.util.AppLogger;
import com.taldavo.sdk.manager.SDKCallback;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;

public class FileDownloadCallback extends RestErrorCallback<ResponseBody, SDKErrorImpl> {

    private final String TAG = FileDownloadCallback.class.getName();

    private String fileName;

    public FileDownloadCallback(SDKCallback<FileAttachment, SDKError> callback, String fileName) {
        super(callback);
        this.fileName = fileName;
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        if (response.isSuccessful()) {
            AppLogger.debug(TAG, "onResponse success");
            ResponseBody body = response.body();
            FileAttachmentImpl fileAttachment = new FileAttachmentImpl();
            // A body without a content type gets an empty type string.
            fileAttachment.setType(body.contentType() != null ? body.contentType().toString() : "");
            // The stream is handed over unread and not closed here, so the receiver reads straight
            // from the open body.
            fileAttachment.setInputStream(body.byteStream());
            fileAttachment.setName(fileName);
            callback.onResponse(fileAttachment, null);
        } else {
            super.onResponse(call, response);
        }
    }
}
