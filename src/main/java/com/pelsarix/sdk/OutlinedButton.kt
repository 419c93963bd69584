/*
 * An AppCompatButton subclass with no added behavior, offering only the constructor used for XML
 * inflation.
 */
package com.pelsarix.sdk

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton

@SuppressWarnings("unused")
class OutlinedButton(context: Context, attrs: AttributeSet?) : AppCompatButton(context, attrs)
