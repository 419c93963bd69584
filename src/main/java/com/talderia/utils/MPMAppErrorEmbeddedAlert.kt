/*
 * A ConstraintLayout that inflates its own alert layout into itself, sets a background and bottom
 * padding, and fills its title and description from XML attributes. The description is read as
 * HTML. Tapping the close icon hides the whole view.
 */
package com.talderia.utils

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.text.HtmlCompat
import com.talderia.platform.R

class MPMAppErrorEmbeddedAlert @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {
    init {
        inflate(context, R.layout.mpm_error_embedded_alert, this)
        setBackgroundResource(R.drawable.bg_error_embedded_alert)
        setPadding(
            0, 0, 0,
            resources.getDimensionPixelSize(R.dimen.mpmDimen_16DP)
        )

        // The attributes are resolved with the given default style attribute and resource. The
        // TypedArray is recycled only after both strings have been read.
        val typedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.MPMAppErrorEmbeddedAlert,
            defStyleAttr,
            defStyleRes
        )
        val alertTitle = findViewById<TextView>(R.id.mpmAppErrorAlertTitle)
        alertTitle.text =
            typedArray.getString(R.styleable.MPMAppErrorEmbeddedAlert_mpmAppErrorAlertTitle)

        val alertDescription = findViewById<TextView>(R.id.mpmAppErrorAlertDescription)
        // A missing description attribute leaves the text null; a present one is parsed as
        // legacy-mode HTML.
        alertDescription.text = typedArray.getString(
            R.styleable.MPMAppErrorEmbeddedAlert_mpmAppErrorAlertDescription
        )?.run {
            HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_LEGACY)
        }

        typedArray.recycle()

        // Handle click on alert close icon
        findViewById<View>(R.id.mpmAppErrorAlertClose).setSingleClickListener {
            // GONE takes the alert out of layout, and nothing in this class makes it visible
            // again.
            visibility = View.GONE
        }
    }
}
