/*
 * Renders an HTML string into a PDF file by loading it into an off-screen WebView and driving the
 * WebView's print adapter. One shared instance runs one job at a time: convert checks its inputs,
 * stores them in fields and posts itself to the main looper. run then loads the HTML and, once the
 * page has loaded, lays it out and writes every page into the output file. Each end path reports
 * through OnComplete and then calls destroy, which clears the stored job and frees the instance
 * for the next request.
 */
package android.print

import android.content.Context
import android.os.Handler
import android.os.ParcelFileDescriptor
import android.util.Log
import android.webkit.WebView
import android.webkit.WebViewClient
import java.io.File

class PaymentHtmlToPdfConverter private constructor() : Runnable {

    companion object {
        private const val TAG = "HtmlToPdfConverter"
        private const val DEFAULT_DOCUMENT_NAME = "Print Document"
        private var instancePaymentHtmlToPdfConverter: PaymentHtmlToPdfConverter? = null

        @Synchronized
        fun getInstance(): PaymentHtmlToPdfConverter {
            if (instancePaymentHtmlToPdfConverter == null)
                instancePaymentHtmlToPdfConverter = PaymentHtmlToPdfConverter()
            return instancePaymentHtmlToPdfConverter!!
        }

        interface OnComplete {
            fun onPdfConversionComplete()
            fun onPdfConversionFailed()
        }
    }

    private var context: Context? = null
    private var htmlContent: String? = null
    private var documentName: String? = null
    private var pdfFile: File? = null
    private var pdfPrintAttributes: PrintAttributes? = null
    /**
     * Set by convert and cleared only by destroy, so a second job is accepted only after the first
     * has reported.
     */
    private var isCurrentlyConverting: Boolean = false
    private var webView: WebView? = null
    internal var onComplete: OnComplete? = null

    /**
     * @param context          Context to use
     * @param htmlContent      html content string that needs to be print.
     * @param documentName     name of pdf file
     * @param pdfFile          output file
     * @param onComplete Listener to get results
     * @throws Exception
     */
    @Throws(Exception::class)
    fun convert(
        context: Context?,
        htmlContent: String?,
        documentName: String?,
        pdfFile: File?,
        onComplete: OnComplete?,
    ) {

        // Only documentName may be null; run falls back to the default name.
        if (context == null)
            throw Exception("context can't be null")
        else if (htmlContent == null)
            throw Exception("htmlContent can't be null")
        else if (pdfFile == null)
            throw Exception("file can't be null")

        // A request arriving mid-job is dropped without calling its listener.
        if (isCurrentlyConverting)
            return

        this.context = context
        this.htmlContent = htmlContent
        this.documentName = documentName
        this.pdfFile = pdfFile
        isCurrentlyConverting = true
        this.onComplete = onComplete
        // The WebView in run is created and used on the context's main thread.
        runOnUiThread(this)
    }

    override fun run() {
        webView = WebView(context!!)
        webView!!.settings.allowFileAccess = true
        webView!!.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {

                // Starts only once the HTML has finished loading.
                val printAdapter =
                    webView!!.createPrintDocumentAdapter(
                        documentName
                            ?: DEFAULT_DOCUMENT_NAME
                    )
                // Old attributes, cancellation signal and extras are all null, and layout uses the
                // A4 defaults unless other attributes were set.
                printAdapter.onLayout(
                    null,
                    getPdfPrintAttributes(),
                    null,
                    object : PrintDocumentAdapter.LayoutResultCallback() {
                        override fun onLayoutFinished(info: PrintDocumentInfo?, changed: Boolean) {
                            super.onLayoutFinished(info, changed)
                            // The output file is opened only after layout; if that fails, the job
                            // reports failure and ends without writing.
                            val outputFileDescriptor = getOutputFileDescriptor()
                            if (outputFileDescriptor == null) {
                                onComplete?.onPdfConversionFailed()
                                destroy()
                                return
                            }
                            printAdapter.onWrite(
                                arrayOf(PageRange.ALL_PAGES),
                                outputFileDescriptor,
                                null,
                                object : PrintDocumentAdapter.WriteResultCallback() {
                                    override fun onWriteFinished(pages: Array<PageRange>) {
                                        // The descriptor is closed before the listener hears the
                                        // result.
                                        outputFileDescriptor.close()
                                        onComplete?.onPdfConversionComplete()
                                        destroy()
                                    }

                                    override fun onWriteFailed(error: CharSequence?) {
                                        super.onWriteFailed(error)
                                        outputFileDescriptor.close()
                                        onComplete?.onPdfConversionFailed()
                                        destroy()
                                    }
                                },
                            )
                        }
                    },
                    null,
                )
            }
        }
        // A null htmlContent loads as an empty page, with an empty base URL and no history URL.
        webView!!.loadDataWithBaseURL("", htmlContent ?: "", "text/html", "UTF-8", null)
    }

    /**
     * Clearing isCurrentlyConverting here is what lets convert accept work again.
     */
    internal fun destroy() {
        context = null
        htmlContent = null
        documentName = null
        pdfFile = null
        pdfPrintAttributes = null
        isCurrentlyConverting = false
        webView?.destroy()
        webView = null
        onComplete = null
    }

    /**
     * @return file descriptior to get output stream
     */
    internal fun getOutputFileDescriptor(): ParcelFileDescriptor? {
        try {
            // createNewFile leaves an existing file in place and MODE_TRUNCATE then empties it, so
            // output overwrites old content; any error is logged and null is returned.
            pdfFile?.createNewFile()
            return ParcelFileDescriptor.open(
                pdfFile,
                ParcelFileDescriptor.MODE_READ_WRITE or ParcelFileDescriptor.MODE_TRUNCATE
            )
        } catch (e: Exception) {
            Log.e(TAG, "Cannot open output file", e)
        }
        return null
    }

    private fun getPdfPrintAttributes(): PrintAttributes {
        return pdfPrintAttributes ?: getDefaultPrintAttributes()
    }

    private fun getDefaultPrintAttributes(): PrintAttributes {
        // A4 at 600 by 600 dpi with no minimum margins.
        return PrintAttributes.Builder()
            .setMediaSize(PrintAttributes.MediaSize.ISO_A4)
            .setResolution(PrintAttributes.Resolution("RESOLUTION_ID", "RESOLUTION_ID", 600, 600))
            .setMinMargins(PrintAttributes.Margins.NO_MARGINS).build()
    }

    private fun runOnUiThread(runnable: Runnable) {
        // Builds a new Handler on the context's main looper for each call; the runnable runs there
        // later, not immediately.
        Handler(context!!.mainLooper).post(runnable)
    }

}
