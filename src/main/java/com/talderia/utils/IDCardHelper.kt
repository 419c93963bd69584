/*
 * Collects stateless helpers for a health ID card feature, plus three mutable global fields. The
 * helpers format dates in UTC, fill HTML templates for a downloadable card page, draw a WebView or
 * any View into an ARGB_8888 bitmap, and write bitmaps, PDFs or HTML into a subdirectory of the
 * app's private files directory. The directory and file name come from a plan type code, and the
 * save methods return the absolute path, or null on failure. Sharing wraps a saved PDF in a
 * FileProvider content URI and offers it through a chooser.
 */
package com.talderia.utils

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.pdf.PdfDocument
import android.media.MediaScannerConnection
import android.net.Uri
import android.view.View
import android.webkit.WebView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.FileProvider
import androidx.core.net.toFile
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.talderia.R
import com.talderia.analytics.AnalyticsEnums
import com.talderia.model.id_card.IDCardType
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

object IDCardHelper {
    /**
     * Global mutable flag, visible across the whole process and kept until it ends; nothing in
     * this object reads or writes it, and it has no synchronization.
     */
    var isRefreshCurrentFragment: Boolean = false
    /**
     * Plan type code last set by a caller, compared elsewhere against IDCardType codes; it starts
     * empty, which matches none of the three codes used below.
     */
    var currentVisiblePlanType: String = ""
    /**
     * Path to a proof of coverage PDF, null until a caller stores one.
     */
    var proofOfCoveragePdfPath: String? = null

    /**
     * The current time in UTC, as Constants.ZULU_DATE_TIME_PATTERN gives it.
     */
    fun getCurrentZuluTime(): String =
        Constants.ZULU_DATE_TIME_PATTERN.format(Date())

    /**
     * Formats in UTC whatever the device zone, and the locale built from lang decides month and
     * day names. SimpleDateFormat.format accepts a Number as epoch milliseconds, so a raw Long
     * works here. A new formatter is built on each call, so concurrent calls share no state.
     */
    fun getDate(dateFormat: String, millis: Long, lang: String): String {
        val sdf = SimpleDateFormat(dateFormat, Locale(lang))
        sdf.timeZone = TimeZone.getTimeZone("UTC")
        return sdf.format(millis)
    }

    /**
     * The days are added in the device's default zone and the result is then printed in UTC, so a
     * time near midnight can show a different calendar day than the device sees. A days value of 0
     * returns the input date, formatted; negative values move backwards.
     */
    fun getFutureDate(dateFormat: String, date: Date, days: Int, lang: String): String {
        val c = Calendar.getInstance()
        c.time = date
        c.add(Calendar.DATE, days)
        val sdf = SimpleDateFormat(dateFormat, Locale(lang))
        sdf.timeZone = TimeZone.getTimeZone("UTC")
        return sdf.format(c.time)
    }

    /**
     * Fills a fixed HTML page with the card details, labels drawn from string resources, and the
     * front and back card images. Every argument is inserted verbatim: markup in text values is
     * rendered as HTML, and the image and logo arguments become src attributes, so the renderer
     * must be able to load them. The Bootstrap stylesheet is linked from a CDN, so the layout
     * needs network access when the page is rendered.
     */
    fun getHtmlContentForDownloadIDCard(
        logoFileName: String, address: String, members: String,
        planName: String, coverage: String, coverageDetails: String,
        cardType: String, idCardFrontImage: String, idCardBackImage: String,
        cardDetailsLabel: String, context: Context
    ): String {
        // Labels are resolved through the given context, so they follow that context's locale
        // configuration.
        val downloadPdfTitleLabel =
            context.resources.getString(R.string.id_card_download_pdf_title)
        val planNameLabel =
            context.resources.getString(R.string.id_card_plan_name_label)
        val frontOfCardLabel =
            context.resources.getString(R.string.id_card_download_pdf_front_of_card)
        val backOfCardLabel =
            context.resources.getString(R.string.id_card_download_pdf_back_of_card)

        // Raw string template. The $name references are Kotlin interpolation, resolved once when
        // this string is built.
        val html = """<!DOCTYPE html>
<html lang="en">
<head>
<meta charset="UTF-8">
<meta name="viewport" content="width=device-width, initial-scale=1.0, shrink-to-fit=no" >
<link href="https://cdn.jsdelivr.net/npm/bootstrap@5.3.0/dist/css/bootstrap.min.css" rel="stylesheet">
<style>
                .logo {
                    height: 100px;
                }
                hr {
                    background-color: cornflowerblue;
                    height: 2px;
                    border: none;
                    text-align: center;
                }
</style>
</head>
<body>
<section style="margin-bottom:50px;"></section>
<!-- Contact Section -->
<section id="contact" class="contact">
<div class="container">
<div class="row">
<div class="col-md-6">
<img class="logo" src="$logoFileName" alt="Logo" style="height: 71px; width: 200px;" />
<p style="color: #6F7071;">$address</p>
</div>
<div class="col-md-6 text-center">
<h1 style="font-size: 32px; margin: 0; text-align: left; font-weight: bold; ">$downloadPdfTitleLabel</h1>
</div>
</div>
</div>
</section>
<section id="member-details" class="member-details">
<div class="container">
<div class="row">
<div class="col-md-6">
<p><b>Member Information</b></p>
<div class="row">
<div style="color: #3C3D3E;"class="col-md-6">This ID card is for:</div>
</div>
<div class="row">
<div style="color: #3C3D3E;"class="col-md-6">$members</div>
</div>
<p></p>
<div class="row">
<div class="col-md-6"><b>$planNameLabel</b></div>
</div>
<div class="row">
<div class="col-md-6">$planName</div>
</div>
</div>
<div class="col-md-6">
<p><b>Coverage</b></p>
<div class="row">
<div class="col-md-6">$coverage</div>
</div>
<div class="row">
<div class="col-md-6" text-decoration: none >$coverageDetails</div>
</div>
<div class="row">
<div class="col-md-6"></div>
<div class="col-md-6"></div>
</div>
<div class="row">
<div class="col-md-6"></div>
<div class="col-md-6"></div>
</div>
<p></p>
<div class="row">
<div class="col-md-6"></div>
</div>
<div class="row">
<div class="col-md-6"><b>Card Type</b></div>
</div>
<p></p>
<div class="row">
<div class="col-md-6">$cardType</div>
</div>
</div>
</div>
</div>
</section>
<hr>
<section id="member-details" class="member-details">
<div class="container">
<div class="row">
<div class="col-md-6">
<p style="color: #138146; font-size: 20px;"><b>$cardDetailsLabel</b></p>
</div>
</div>
</div>
</section>
<section id="member-details" class="member-details">
<div class="container">
<div class="row">
<div class="col-md-6">
<p style="font-size: 20px;"><b>$frontOfCardLabel</b></p>
</div>
</div>
</div>
</section>
<section id="member-details" class="member-details">
<div class="container">
<div class="row">
<div class="col-md-6">
<img src="$idCardFrontImage" alt="Card Image" style="width:100%; height:auto; border:1px solid blue; border-radius: 5px;">
</div>
</div>
</div>
</section>
<section id="member-details" class="member-details">
<div class="container">
<div class="row">
<div class="col-md-6">
<p></p>
<p style="font-size: 20px;"><b>$backOfCardLabel</b></p>
</div>
</div>
</div>
</section>
<section id="member-details" class="member-details">
<div class="container">
<div class="row">
<div class="col-md-6">
<img src="$idCardBackImage" alt="Card Image" style="width:100%; height:auto; border:1px solid blue; border-radius: 5px;">
</div>
</div>
</div>
</section>
<section style="margin-bottom: 200px;"></section>
</body>
</html>"""
        // Returns the string unchanged. Nothing is written to disk here;
        // saveHtmlContentToInternalStorage can store it.
        return html
    }

    /**
     * A leaner variant of the page above. It shows only the logo, address, title, the card details
     * label and both card images, centred, with the images capped at 65% width and 400px height.
     * The same verbatim interpolation rules apply.
     */
    fun getHtmlContentForDownloadIDCardForHNJH(
        logoFileName: String,
        address: String,
        idCardFrontImage: String,
        idCardBackImage: String,
        cardDetailsLabel: String,
        context: Context
    ): String {
        val downloadPdfTitleLabel =
            context.resources.getString(R.string.id_card_download_pdf_title)
        val frontOfCardLabel =
            context.resources.getString(R.string.id_card_download_pdf_front_of_card)
        val backOfCardLabel =
            context.resources.getString(R.string.id_card_download_pdf_back_of_card)
        // The Roboto font family is only named in CSS and never loaded, so the renderer falls back
        // to sans-serif if Roboto is not present.
        val html = """<!DOCTYPE html>
<html lang="en">

<head>
    <meta charset="UTF-8">
    <link href="https://cdn.jsdelivr.net/npm/bootstrap@5.3.0/dist/css/bootstrap.min.css" rel="stylesheet">
    <style>
        .logo {
            height: 100px;
        }

        body {
            margin: 0px;
            padding-top: 50px;
        }

        #member-details {

            text-align: center;

            align-items: center;

            justify-content: center;

        }
    </style>
</head>

<body>
    <!-- Contact Section -->
     <section id="contact" class="contact">
        <div class="container">
            <div class="row align-items-stretch" style="min-height: 120px;">
                <!-- Left Column: Logo (top) + Address (bottom) -->
                <div class="col-4 d-flex flex-column justify-content-between">
                    <!-- Top: Logo -->
                    <div>
                        <img src="$logoFileName" alt="Example Health logo" style="height: auto; width: auto; margin: 0; padding: 0;" />
                    </div>

                    <!-- Bottom: Address -->
                    <div>
                        <p style="color: #565758; margin: 10px 0 0 0; text-align: left; font-size: 16px; font-family: 'Roboto', sans-serif;">
                        $address
                        </p>
                    </div>
                </div>

                <!-- Center Column: Title aligned to top -->
                <div class="col-4 d-flex align-items-start justify-content-center">
                    <h1 style="font-size: 32px; font-weight: bold; margin: 5px auto 0 auto; font-family: 'Roboto', sans-serif; text-align: center;">$downloadPdfTitleLabel</h1>
                </div>

            </div>
        </div>
    </section>
    <section id="member-details" class="member-details">
        <div class="container">
            <div class="row">
                <div style="text-align: center; font-family: 'Roboto', sans-serif;">
                    <p style="color: #138146; font-size: 20px;align-items: center"><b><br>$cardDetailsLabel<br><br></b></p>
                </div>
            </div>
        </div>
    </section>
    <section id="member-details" class="member-details">
        <div class="container">
            <div class="row">
                <div style="text-align: center;">
                    <p style="font-size: 20px; font-family: 'Roboto', sans-serif; align-items: center"><b>$frontOfCardLabel</b></p>
                </div>
            </div>
        </div>
    </section>
    <section id="member-details" class="member-details">
        <div class="container">
            <div class="row">
                <div style="text-align: center;">
                    <img src="$idCardFrontImage" alt="Card Image" style="max-width: 65%; max-height: 400px; height: auto; border:1px solid gray; border-radius: 5px; align-items: center">
                </div>
            </div>
        </div>
    </section>
    <section id="member-details" class="member-details">
        <div class="container">
            <div class="row">
                <div style="text-align: center; font-family: 'Roboto', sans-serif;">
                    <p></p>
                    <p style="font-size: 20px;"><b><br>$backOfCardLabel</b></p>
                </div>
            </div>
        </div>
    </section>
    <section id="member-details" class="member-details">
        <div class="container">
            <div class="row">
                <div style="text-align: center;">
                    <img src="$idCardBackImage" alt="Card Image" style="max-width: 65%; max-height: 400px; height: auto; border:1px solid gray; border-radius: 5px;">
                </div>
            </div>
        </div>
    </section>
    <section style="margin-bottom: 200px;"></section>
</body>

</html>"""
        // Like the other template, this only returns the string.
        return html
    }

    /**
     * Uses the time zone and locale already set on the given formatter. Sharing one
     * SimpleDateFormat across threads is not safe, because the class is not thread-safe.
     */
    fun getDate(pattern: SimpleDateFormat, millis: Long): String {
        return pattern.format(millis)
    }

    /**
     * Same day arithmetic as the String-pattern overload, but printed in the zone of the given
     * pattern rather than forced to UTC.
     */
    fun getFutureDate(pattern: SimpleDateFormat, date: Date, days: Int): String {
        val c = Calendar.getInstance()
        c.time = date
        c.add(Calendar.DATE, days)
        return pattern.format(c.time)
    }

    /**
     * A null listener on the positive button means a tap just dismisses the dialog. The context
     * must be able to show a Material themed dialog, typically an Activity.
     */
    fun alertMessage(context: Context, message: String) {
        val builder: AlertDialog.Builder = MaterialAlertDialogBuilder(context)
        builder.setMessage(message)
        builder.setPositiveButton(
            context.getString(R.string.alert_message_button_ok), null
        )
        val dialog: AlertDialog = builder.create()
        dialog.show()
    }

    /**
     * Same dialog as alertMessage, but with a fixed no-connection message and a different button
     * label resource.
     */
    fun alertNetworkError(context: Context) {
        val builder: AlertDialog.Builder = MaterialAlertDialogBuilder(context)
        builder.setMessage(context.getString(R.string.txt_alert_no_internet_connection))
        builder.setPositiveButton(context.getString(R.string.okay), null)
        val dialog: AlertDialog = builder.create()
        dialog.show()
    }

    /**
     * Captures only the WebView's current on-screen size, not its full scrollable content. If the
     * view has not been laid out yet, its width or height is 0 and createBitmap throws
     * IllegalArgumentException. Memory is 4 bytes per pixel, so a 1080 by 1920 view takes about
     * 8.3 MB.
     */
    fun captureWebViewAsBitmap(webView: WebView): Bitmap {
        val bitmap = Bitmap.createBitmap(webView.width, webView.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        webView.draw(canvas)
        return bitmap
    }

    /**
     * Measures with the current width fixed and the height unspecified, so the bitmap is as tall
     * as the view wants to be, for example a whole column of content rather than just the visible
     * part. The view must already have a nonzero width.
     */
    fun getBitMapFromView(view: View): Bitmap {
        //Define a bitmap with the same size as the view
        view.measure(
            View.MeasureSpec.makeMeasureSpec(view.width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        // The bitmap is created from the sizes that measure() just produced, so measure must run
        // first.
        val returnedBitmap =
            Bitmap.createBitmap(view.measuredWidth, view.measuredHeight, Bitmap.Config.ARGB_8888)
        //Bind a canvas to it
        val canvas = Canvas(returnedBitmap)
        //Get the view's background
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        // layout() above has moved the view to the origin at its measured size, and those bounds
        // remain until its parent lays it out again. The background is then drawn with those
        // bounds.
        val bgDrawable = view.background
        // The white fill keeps the bitmap opaque when there is no background, so a PDF page built
        // from it is not transparent.
        if (bgDrawable != null) //has background drawable, then draw it on the canvas
            bgDrawable.draw(canvas) else  //does not have background drawable, then draw white background on the canvas
            canvas.drawColor(Color.WHITE)
        // draw the view on the canvas
        view.draw(canvas)
        //return the bitmap
        return returnedBitmap
    }

    /**
     * Maps a plan type code to a subdirectory name under filesDir. Any code other than the three
     * known ones returns an empty string, so callers should check for that before building paths.
     */
    fun getIDCardDirectory(planType: String): String {
        if (planType == IDCardType.MEDICAL.code) {
            return "medical"
        } else if (planType == IDCardType.DENTAL.code) {
            return "dental"
        } else if (planType == IDCardType.PRESCRIPTIONS.code) {
            return "prescriptions"
        } else {
            return ""
        }
    }

    /**
     * Returns the matching file name, or an empty string for an unknown code, following the same
     * rule as getIDCardDirectory.
     */
    fun getIDCardFileName(planType: String): String {
        if (planType == IDCardType.MEDICAL.code) {
            return "medical.pdf"
        } else if (planType == IDCardType.DENTAL.code) {
            return "dental.pdf"
        } else if (planType == IDCardType.PRESCRIPTIONS.code) {
            return "prescriptions.pdf"
        } else {
            return ""
        }
    }

    /**
     * Reads from the APK assets, not from the file system. A missing file gives an IOException and
     * null; an undecodable file also gives null, from decodeStream. The use block closes the
     * stream in both cases.
     */
    fun getImageBitmapFromAssets(context: Context, filePath: String): Bitmap? {
        val assetManager = context.resources.assets
        try {
            val inputStream = assetManager.open(filePath)
            return inputStream.use { BitmapFactory.decodeStream(it) }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return null

    }

    /**
     * Maps a plan type code to an analytics screen value. Any unknown code, including the initial
     * empty currentVisiblePlanType, is reported as the medical screen.
     */
    fun getSelectedTabName(planType: String): AnalyticsEnums.ScreenType {
        if (planType == IDCardType.MEDICAL.code) {
            return AnalyticsEnums.ScreenType.ID_CARD_MEDICAL
        } else if (planType == IDCardType.DENTAL.code) {
            return AnalyticsEnums.ScreenType.ID_CARD_DENTAL
        } else if (planType == IDCardType.PRESCRIPTIONS.code) {
            return AnalyticsEnums.ScreenType.ID_CARD_PRESCRIPTION
        } else {
            return AnalyticsEnums.ScreenType.ID_CARD_MEDICAL
        }

    }

    /**
     * Writes a one-page PDF of fixed size 1090 by 1375 points and draws the bitmap at one pixel
     * per point from the top left. A larger bitmap is cropped at the right and bottom edges, and a
     * smaller one leaves blank space. Any exception is printed and turns into a null return.
     */
    fun saveBitmapAsPdfToInternalStorage(
        context: Context,
        bitMap: Bitmap,
        directoryName: String,
        fileName: String
    ): String? {

        try {
            val pdfDocument = PdfDocument()
            // Page size is in PostScript points (1/72 inch); the third argument is the page
            // number, 1.
            val pageInfo = PdfDocument.PageInfo.Builder(1090, 1375, 1).create()
            val page = pdfDocument.startPage(pageInfo)
            page.canvas.drawBitmap(bitMap, 0.0f, 0.0f, null)

            // A page must be finished before writeTo, and only one page may be open at a time.
            pdfDocument.finishPage(page)

            val pdfDir = File(context.filesDir, directoryName)
            // mkdir creates a single level and just returns false if the directory already exists,
            // so repeat saves are fine. filesDir always exists.
            pdfDir.mkdir()
            val pdfFile = File(pdfDir, fileName)

            // FileOutputStream truncates an existing file, so saving again under the same name
            // replaces the earlier PDF.
            val pdfFileOutputStream = FileOutputStream(pdfFile)
            pdfDocument.writeTo(pdfFileOutputStream)

            pdfDocument.close()
            pdfFileOutputStream.close()
            return pdfFile.absolutePath
        } catch (e: java.lang.Exception) {
            // Catch block to handle the exception
            e.printStackTrace()
            return null
        }
    }

    /**
     * Same as saveBitmapAsPdfToInternalStorage, except the page size equals the bitmap size, so
     * nothing is cropped. A 1080 by 3000 bitmap gives a 1080 by 3000 point page.
     */
    fun saveBitmapAsPdfToInternalStorageWithAbsoluteSize(
        context: Context,
        bitMap: Bitmap,
        directoryName: String,
        fileName: String
    ): String? {

        try {
            val pdfDocument = PdfDocument()
            val pageInfo =
                PdfDocument.PageInfo.Builder(bitMap.width, bitMap.height, 1).create()
            val page = pdfDocument.startPage(pageInfo)
            page.canvas.drawBitmap(bitMap, 0.0f, 0.0f, null)

            pdfDocument.finishPage(page)

            val pdfDir = File(context.filesDir, directoryName)
            pdfDir.mkdir()
            val pdfFile = File(pdfDir, fileName)

            val pdfFileOutputStream = FileOutputStream(pdfFile)
            pdfDocument.writeTo(pdfFileOutputStream)

            pdfDocument.close()
            pdfFileOutputStream.close()
            return pdfFile.absolutePath
        } catch (e: java.lang.Exception) {
            // Catch block to handle the exception
            e.printStackTrace()
            return null
        }
    }

    /**
     * Despite the pdf variable names, this writes the bitmap as a PNG file. The quality value 100
     * is ignored, because PNG is lossless. The path is returned, or null if anything throws.
     */
    fun saveBitmapToInternalStorage(
        context: Context,
        bitMap: Bitmap,
        directoryName: String,
        fileName: String
    ): String? {

        try {
            val pdfDir = File(context.filesDir, directoryName)
            pdfDir.mkdir()
            val pdfFile = File(pdfDir, fileName)
            // createNewFile returns false when the file exists; the stream below then overwrites
            // it anyway.
            pdfFile.createNewFile()

            val pdfFileOutputStream = FileOutputStream(pdfFile)
            bitMap.compress(Bitmap.CompressFormat.PNG, 100, pdfFileOutputStream)

            pdfFileOutputStream.close()

            // Asks the media scanner to index the new file. This is asynchronous and no callback
            // is passed, so the save does not wait for it.
            MediaScannerConnection.scanFile(
                context,
                arrayOf(
                    pdfFile.toString()
                ), null, null
            )
            return pdfFile.absolutePath
        } catch (e: java.lang.Exception) {
            // Catch block to handle the exception
            e.printStackTrace()
            return null
        }
    }

    /**
     * Stores an HTML string, for example one from the template builders, under filesDir, replacing
     * any file of the same name.
     */
    fun saveHtmlContentToInternalStorage(
        context: Context,
        htmlContent: String,
        directoryName: String,
        fileName: String
    ): String? {

        try {
            val htmlDir = File(context.filesDir, directoryName)
            htmlDir.mkdir()
            val htmlFile = File(htmlDir, fileName)
            htmlFile.createNewFile()
            val htmlFileOutputStream = FileOutputStream(htmlFile)
            // Kotlin's toByteArray encodes as UTF-8 by default, matching the charset meta tag in
            // both templates.
            htmlFileOutputStream.write(htmlContent.toByteArray())
            htmlFileOutputStream.close()

            MediaScannerConnection.scanFile(
                context,
                arrayOf(
                    htmlFile.toString()
                ), null, null
            )
            return htmlFile.absolutePath
        } catch (e: java.lang.Exception) {
            // Catch block to handle the exception
            e.printStackTrace()
            return null
        }
    }

    /**
     * Shares a PDF through the system chooser.
     */
    @SuppressLint("QueryPermissionsNeeded")
    fun sharePdfFromInternalStorage(
        context: Context,
        pdfPath: String,
        title: String,
        subjectTitle: String
    ) {

        val uri: Uri = Uri.parse(pdfPath)
        val file: File = uri.toFile()

        // Needs a FileProvider declared with the app's package name as its authority and a path
        // that covers the file's directory. Otherwise getUriForFile throws
        // IllegalArgumentException.
        val contentUri: Uri = FileProvider.getUriForFile(
            context,
            context.applicationContext.packageName,
            file
        )

        val intent: Intent = Intent(Intent.ACTION_SEND)
        intent.type = "application/pdf"
        intent.putExtra(Intent.EXTRA_STREAM, contentUri)
        intent.putExtra(Intent.EXTRA_SUBJECT, subjectTitle)
        val chooser: Intent = Intent.createChooser(intent, title)
        // The chooser's final target is not known in advance, so read and write access to the URI
        // is granted to every activity that can handle this PDF send intent.
        val resInfoList: List<ResolveInfo> = context.packageManager.queryIntentActivities(
            intent,
            PackageManager.MATCH_DEFAULT_ONLY
        )
        for (resolveInfo in resInfoList) {
            context.grantUriPermission(
                resolveInfo.activityInfo.packageName,
                contentUri,
                Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION
            )
        }
        context.startActivity(chooser)

    }
}
