/*
 * Background job that downloads a quarterly summary document through the document-center
 * repository and saves it as a PDF in app-private storage. The file name comes from input data,
 * and all work runs on the IO dispatcher. On success the saved file's URI is returned as
 * "pdf_uri", and network or write failures return an "error" message.
 */
package com.talderia.ui.document_center.quarterly_summaries

import android.content.Context
import android.net.Uri

import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.WorkerParameters

import com.talderia.platform.R
import com.talderia.ui.document_center.IMPMDocumentCenterRepository

import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

import java.io.File
import java.io.FileOutputStream
import java.io.IOException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import okhttp3.ResponseBody

import retrofit2.Response

@HiltWorker
class QuarterlySummeryDownloadWorker @AssistedInject constructor(
    @Assisted private val context: Context,
    @Assisted parameters: WorkerParameters,
    private val repository: IMPMDocumentCenterRepository
) :
    CoroutineWorker(context, parameters) {
    override suspend fun doWork(): Result {
        return withContext(Dispatchers.IO) {
            // A missing "fileName" input becomes an empty string, so the substring below still
            // works.
            val fileName = inputData.getString("fileName").orEmpty()
            val featureName = context.getString(R.string.mpmDownloadDocumentFeatureName)

            // The feature-name string is passed as authorization and the input file name as
            // contentType.
            val response: Response<ResponseBody> = repository
                .downloadQuarterlySummeryDocument(authorization = featureName, contentType = fileName)

            if (!response.isSuccessful) {
                return@withContext Result.failure(
                    Data.Builder().putString("error", "Network error").build()
                )
            }
            // A successful response with no body fails without any output data.
            val responseBody: ResponseBody = response.body() ?: return@withContext Result.failure()

            // Save the file
            val file = File(context.filesDir, "docs")
            // mkdir returns false when "docs" already exists, and writing goes on either way.
            file.mkdir()
            // Keeps the text after the first slash: "abc/q1" gives "q1", saved as "q1.pdf". With
            // no slash, indexOf gives -1, so the whole name is kept.
            val fileReference = fileName.substring(fileName.indexOf("/") + 1)
            val pdfFile = File(file, "$fileReference.pdf")

            // use closes the stream even when the catch returns early, and bytes() reads the whole
            // body into memory.
            FileOutputStream(pdfFile).use { outputStream ->
                try {
                    outputStream.write(responseBody.bytes())
                } catch (e: IOException) {
                    return@withContext Result.failure(
                        Data.Builder().putString("error", e.message).build()
                    )
                }
            }
            val pdfUri = Uri.fromFile(pdfFile)
            val outputData = Data.Builder().putString("pdf_uri", pdfUri.toString()).build()
            Result.success(outputData)
        }
    }
}
