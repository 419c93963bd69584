/*
 * Collects the HTML, document name and output file through a builder, then hands them to the
 * shared PaymentHtmlToPdfConverter and relays its finish or failure to an OnCompleteConversion
 * listener.
 */
package android.print

import android.content.Context
import java.io.File

class PaymentHtmlToPdf private constructor(
    private val context: Context,
    private val htmlContent: String,
    private val documentName: String,
    private val pdfFile: File,
) {

    interface OnCompleteConversion {
        fun onSuccess()
        fun onFailed()
    }

    companion object {
        private const val DEFAULT_DOCUMENT_NAME = "Print Document"

        class Builder {

            /**
             * Every lateinit field, documentName included, must be set before build(), or reading
             * it throws UninitializedPropertyAccessException.
             */
            private lateinit var context: Context
            private lateinit var htmlContent: String
            private lateinit var documentName: String
            private lateinit var pdfFile: File

            fun context(context: Context) = apply { this.context = context }

            fun htmlContent(htmlContent: String) = apply { this.htmlContent = htmlContent }

            fun documentName(documentName: String) = apply {
                // An empty name becomes "Print Document".
                this.documentName =
                    if (documentName.isEmpty()) DEFAULT_DOCUMENT_NAME else documentName
            }

            fun pdfFile(pdfFile: File) = apply { this.pdfFile = pdfFile }

            fun build() = PaymentHtmlToPdf(context, htmlContent, documentName, pdfFile)
        }
    }

    fun convertHtmlContentToPdf(onCompleteConversion: OnCompleteConversion) {
        // If the converter is still busy with an earlier job, it returns at once and neither
        // listener method is ever called.
        PaymentHtmlToPdfConverter.getInstance().convert(
            context,
            htmlContent,
            documentName,
            pdfFile,
            object : PaymentHtmlToPdfConverter.Companion.OnComplete {
                override fun onPdfConversionComplete() {
                    onCompleteConversion.onSuccess()
                }

                override fun onPdfConversionFailed() {
                    onCompleteConversion.onFailed()
                }
            },
        )
    }
}
