package com.talderia.utils

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.core.content.ContextCompat
import com.talderia.databinding.LayoutTooltipPopupBinding

class Utilities {
    companion object {

        /**
         * Whether [permission] is already granted to the app; nothing is requested here.
         */
        @JvmStatic
        fun checkPermission(activity: Activity, permission: String): Boolean =
            ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED

        /**
         * A popup showing [text] in the tooltip layout, sized to its content. The caller sets the
         * touch behaviour and shows it.
         */
        @JvmStatic
        fun showToolTipPopUp(context: Context, text: String): PopupWindow {
            val binding = LayoutTooltipPopupBinding.inflate(LayoutInflater.from(context))
            binding.textNote.text = text
            return PopupWindow(
                binding.root,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
    }
}
