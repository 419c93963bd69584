/*
 * Copies a PDF bundled as a raw resource into the app cache, then offers it to external viewers.
 * openClaimPdf first writes the whole file, then builds a content URI for it through FileProvider.
 * It then launches a chooser with a view intent for that URI.
 */
package com.talderia.viewmodel

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.content.FileProvider
import com.talderia.R
import com.talderia.base.BaseMPMFragmentViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import javax.inject.Inject

@HiltViewModel
class MPMSubmitClaimViewModel @Inject constructor(

) : BaseMPMFragmentViewModel(),
    IMPMSubmitClaimViewModel {


    override fun openClaimPdf(context: Context) {
        // The copy runs on every call and truncates any earlier cache copy, so the viewer gets the
        // bundled content.
        context.resources.openRawResource(R.raw.reimbursement_form).use { pdfInputStream ->
            val outputDir = context.cacheDir
            val outputFile = File(outputDir, "reimbursement_form.pdf")
            outputFile.outputStream().use { pdfOutputStream ->
                val buffer = ByteArray(4 * 1024)
                var size: Int
                // read returns -1 at end of stream, and only the count it filled is written, so a
                // short last read of 1000 bytes writes just those 1000.
                while (pdfInputStream.read(buffer).also { size = it } != -1) {
                    pdfOutputStream.write(buffer, 0, size)
                }
                pdfOutputStream.flush()
            }
        }

        val file = File(context.cacheDir, "reimbursement_form.pdf")
        // The authority passed is the package name, so a FileProvider with that authority must
        // share the cache directory, or this call throws.
        val fileUri: Uri? = FileProvider.getUriForFile(
            context.applicationContext,
            context.packageName,
            file
        )

        if (fileUri != null) {
            // Open the PDF file using an external PDF viewer app
            val intent = Intent(Intent.ACTION_VIEW).apply {
                data = fileUri
                // Without this grant the chosen viewer app could not read the content URI.
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }
            context.startActivity(Intent.createChooser(intent, context.resources.getString(R.string.choose_pdf_viewer)))
        }
    }
}
