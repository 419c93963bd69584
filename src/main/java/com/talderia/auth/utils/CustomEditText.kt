/*
 * A text field that tells an optional listener when a paste comes from the context menu. The
 * listener is called after the framework has already inserted the text.
 */
package com.talderia.auth.utils

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.textfield.TextInputEditText

class CustomEditText : TextInputEditText {
    private var mOnCutCopyPasteListener: OnCutCopyPasteListener? = null

    interface OnCutCopyPasteListener {

        fun onPaste()
    }

    /**
     * Does nothing while no listener is set.
     */
    fun onPaste() {
        if (mOnCutCopyPasteListener != null)
            mOnCutCopyPasteListener!!.onPaste()
    }

    fun setOnCutCopyPasteListener(onCutCopyPasteListener: OnCutCopyPasteListener?) {
        mOnCutCopyPasteListener = onCutCopyPasteListener
    }

    constructor(context: Context?) : super(context!!)

    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs)

    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) :
            super(context!!, attrs, defStyle)

    override fun onTextContextMenuItem(id: Int): Boolean {
        // The super call runs first, so the listener sees the pasted content already in place. The
        // framework's consumed flag is returned unchanged.
        val consumed = super.onTextContextMenuItem(id)
        when (id) {
            android.R.id.paste -> onPaste()
        }
        return consumed
    }
}
