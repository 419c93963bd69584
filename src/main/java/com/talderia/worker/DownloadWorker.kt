/*
 * Downloads a PDF chosen by input flags in the background, saves it under the app's files
 * directory and reports it as a file URI. doWork reads the file name and flags from input data and
 * picks one repository call on the IO dispatcher. It hands a successful body to saveResponse.
 * Three request kinds read their request bodies from shared fields in Constants, so those fields
 * must be set before the work runs. On success the output key pdf_uri carries the saved file's
 * URI, and on failure the key error carries a message.
 */
package com.talderia.worker

import android.content.Context
import android.net.Uri
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import com.talderia.platform.R
import com.talderia.repository.IMPMClaimsRepository
import com.talderia.repository.IMPMIDCardRepository
import com.talderia.repository.IMPMOutOfPocketRepository
import com.talderia.repository.IMPMPlanDocumentsRepository
import com.talderia.utils.Constants
import com.talderia.utils.Helper
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

@HiltWorker
class DownloadWorker @AssistedInject constructor(
    @Assisted private val context: Context,
    @Assisted parameters: WorkerParameters,
    private val repository: IMPMClaimsRepository,
    private val planDocumentsRepository: IMPMPlanDocumentsRepository,
    private val idCardRepository: IMPMIDCardRepository,
    private val oopRepository: IMPMOutOfPocketRepository
) : CoroutineWorker(context, parameters) {

    override suspend fun doWork(): Result {
        // A missing file name becomes empty; calls that ignore it still run, and saveResponse then
        // names the saved file just .pdf.
        val url = inputData.getString("fileName") ?: ""
        val isPayment = inputData.getBoolean("payments", false)
        val isSop = inputData.getBoolean("statement_of_payment", false)
        val isDownloadDoc = inputData.getBoolean("planDocuments", false)
        val isVirtualIDCardDSNP = inputData.getBoolean("DSNPVirtualIdCard", false)
        val isGeneratePOC = inputData.getBoolean("DSNPTempPOCPDF", false)
        val isDental = inputData.getBoolean("dental_shbp", false)
        return withContext(Dispatchers.IO) {
            // Flags are tested in this order and the first true one wins, so with both payments
            // and planDocuments set only the invoice is fetched; with no flag set the general
            // document download runs.
            val response = when {
                isPayment -> {
                    repository.downloadPdfInvoice(context.getString(R.string.mpmDownloadDocumentFeatureName), url)
                }

                isDownloadDoc -> {
                    planDocumentsRepository
                        .downloadPlanDocument(context.getString(R.string.mpmDownloadDocumentFeatureName), url)
                }

                isSop -> {
                    // If the shared request is null this branch yields null, which falls through
                    // to the network-error failure below.
                    Constants.pdfGenerationRequest?.let {
                        repository
                            .getSOPClaimsPDF(context.getString(R.string.mpmSOPFeatureName), it)
                    }
                }

                isVirtualIDCardDSNP -> {
                    idCardRepository.getVirtualIDCardForDsnp(
                        context.getString(R.string.mpmIdCardsFeatureName),
                        Helper.getCurrentZuluTime(),
                        url
                    )
                }

                isGeneratePOC -> {
                    Constants.pdfGenerationRequestBody?.let {
                        idCardRepository
                            .generateUtilityPDF(
                                context.getString(R.string.mpmIdCardsFeatureName),
                                Helper.getCurrentZuluTime(),
                                it
                            )
                    }
                }

                isDental -> {
                    Constants.oopPdfGenerationRequestBody?.let { request ->
                        oopRepository.getDentalPDF(context.getString(R.string.mpmSHBPDentalFeatureName), request)
                    }
                }

                else -> {
                    repository
                        .downloadPdf(context.getString(R.string.mpmDownloadDocumentFeatureName), url)
                }
            }
            // A null response and an unsuccessful one both land in the else branch.
            if (response?.isSuccessful == true) {
                response.body()?.let { body ->
                    return@withContext saveResponse(body, url)
                } ?: run {
                    return@withContext Result.failure()
                }

            } else {
                return@withContext Result.Failure(
                    workDataOf("error" to "Network error")
                )
            }
        }
    }

    private fun saveResponse(body: ResponseBody, url: String): Result {
        // The result of mkdir is not checked, so an existing docs folder is simply reused.
        val file = File(context.filesDir, "docs")
        file.mkdir()
        // Keeps what follows the first slash at or after index 6: docs/files/abc gives abc, and a
        // name with no such slash, like abc123, is kept whole because indexOf returns -1 and -1 +
        // 1 is 0.
        val fileName = url.substring(url.indexOf("/", 6) + 1)
        val tmpFile = File(file, "${fileName}.pdf")
        // FileOutputStream truncates any existing file with this name.
        FileOutputStream(tmpFile).use { fos ->
            try {
                // bytes() loads the entire body into memory before it is written.
                fos.write(body.bytes())
            } catch (e: IOException) {
                // Returning from inside use still closes the stream first; the failure carries the
                // exception message under error.
                return Result.Failure(workDataOf("error" to e.message))
            }
        }
        return Result.Success(
            workDataOf("pdf_uri" to Uri.fromFile(tmpFile).toString())
        )
    }
}
