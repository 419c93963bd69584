/*
 * A login text field that narrows its text-selection menu to paste. As an action-mode callback, it
 * hides every item whose title lacks "Paste". It also reports a selection start of -1 while the
 * framework's copy, share, undo and similar checks run, so those checks see no selection.
 */
package com.talderia.auth.utils

import android.content.Context
import android.util.AttributeSet
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import com.google.android.material.textfield.TextInputEditText

class CustomLoginEditText : TextInputEditText, ActionMode.Callback {
    /**
     * These names mirror the framework check methods that getSelectionStart looks for by string.
     */
    enum class KeypadFunctions {
        canCopy, canCut, canShare, canPaste, canUndo, canExtractText, hasClipboard, hasSelect
    }

    // Reports no selection to the framework's copy/share checks so that only paste stays available
    override fun getSelectionStart(): Int {
        // Walks the current call stack from the top, and the first frame whose name matches
        // decides the result. A canPaste frame gets 0, a valid cursor position, so paste stays
        // allowed.
        val stacktrace: Array<StackTraceElement> = Thread.currentThread().getStackTrace()
        for (x in stacktrace) {
            if (x.methodName == "canCopy") return -1
            if (x.methodName == "") return -1
            if (x.methodName == "canShare") return -1
            if (x.methodName == "canUndo") return -1
            if (x.methodName == "canExtractText") return -1
            if (x.methodName == "hasClipboard") return -1
            // Matches any method whose name contains hasSelect, such as hasSelection.
            if (x.methodName.contains("hasSelect", false)) return -1
            if (x.methodName == "canPaste") return 0
        }
        // Calls made outside those checks get the real selection start.
        return super.getSelectionStart()
    }

    override fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean {
        try {
            with(menu!!) {
                // Each item stays visible only if its title contains "Paste" with matching case.
                // An item with no title throws on the !!, which jumps to the catch and leaves the
                // remaining items unchanged.
                for (i in 0 until size()) {
                    getItem(i).setVisible(getItem(i).title?.contains("Paste", ignoreCase = false)!!)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            println(Unit)
        }
        // Returning true lets the action mode start even when hiding the items failed.
        return true
    }

    override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean {
        return true
    }

    override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean {
        // False means no item click is handled here.
        return false
    }

    override fun onDestroyActionMode(mode: ActionMode?) {

    }

    constructor(context: Context?) : super(context!!)

    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs)

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context!!, attrs, defStyleAttr
    )
}
