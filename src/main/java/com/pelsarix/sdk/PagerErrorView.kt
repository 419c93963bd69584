/*
 * Retry panel that inflates its own layout, shows a title and message derived from a Throwable,
 * and runs a caller-supplied action when its button is clicked. Both configure overloads map the
 * error the same way and end in one private setter, which returns the view so calls can be
 * chained. show and hide switch visibility between VISIBLE and GONE.
 */
package com.pelsarix.sdk

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

class PagerErrorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

  /**
   * This must run before the findViewById properties below, because initializers run in
   * declaration order and the child views exist only after inflation.
   */
  init {
    LayoutInflater.from(context).inflate(R.layout.pager_layout_retry, this, true)
  }

  private val retryTitle: TextView = findViewById(R.id.pager_retry_title)
  private val retryMessage: TextView = findViewById(R.id.pager_retry_message)
  private val retryButton: Button = findViewById(R.id.pager_retry_button)

  fun configureViewWithThrowable(throwable: Throwable, retryAction: RetryListener): PagerErrorView {
    val (title, message) = throwable.mapThrowable(context)
    return configureView(title, message) { retryAction.onRetry() }
  }

  fun configureViewWithThrowable(throwable: Throwable, retryAction: () -> Unit): PagerErrorView {
    val (title, message) = throwable.mapThrowable(context)
    return configureView(title, message, retryAction)
  }

  private fun configureView(title: String, message: String, retryAction: () -> Unit): PagerErrorView {
    retryTitle.text = title
    retryMessage.text = message
    // Each configure call replaces the previous click listener, so only the latest retry action
    // runs.
    retryButton.setOnClickListener(object : OnDebouncedClickListener() {
      override fun onDebouncedClick() {
        retryAction()
      }
    })
    return this
  }

  interface RetryListener {
    fun onRetry()
  }

  fun hide() {
    visibility = View.GONE
  }

  fun show() {
    visibility = View.VISIBLE
  }

}
