/*
 * Abstract activity base that inflates a subclass-supplied ViewBinding, makes its root the content
 * view, and passes each lifecycle callback on to an empty open hook. binding is set in onCreate
 * before onMPMActivityCreate runs, so that hook and all later ones can use it. Start-side hooks
 * run after the framework method and onMPMActivityDestroy runs before it. Helpers adjust the
 * support action bar, pad the root for system bars, and open URLs through a custom-tabs helper
 * taken from the Hilt application component.
 */
package com.talderia.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.viewbinding.ViewBinding
import com.talderia.browser.di.IMPMChromeCustomTabsEntryPoint
import dagger.hilt.android.EntryPointAccessors

/**
 * Base MPM activity using ViewBinding, MVVM architecture.
 */
abstract class BaseMPMActivity<VB : ViewBinding, IVM : IBaseMPMActivityViewModel, VM : BaseMPMActivityViewModel> : AppCompatActivity() {
    /**
     * Called once per onCreate; the binding it returns supplies the root view set as content.
     */
    abstract fun getViewBinding(): VB
    abstract val viewModel: IVM

    lateinit var binding: VB

    /**
     * Runtime class name, so each subclass logs under its own name.
     */
    val logTag: String
        get() = javaClass.name

    open fun onMPMActivityCreate(savedInstanceState: Bundle?) { }

    open fun onMPMActivityStart() { }

    open fun onMPMActivityResume() { }

    open fun onMPMActivityPause() { }

    open fun onMPMActivityStop() { }

    open fun onMPMActivityRestart() { }

    open fun onMPMActivityDestroy() { }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = getViewBinding()
        setContentView(binding.root)
        onMPMActivityCreate(savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        onMPMActivityStart()
    }

    override fun onResume() {
        super.onResume()
        onMPMActivityResume()
    }

    override fun onPause() {
        super.onPause()
        onMPMActivityPause()
    }

    override fun onStop() {
        super.onStop()
        onMPMActivityStop()
    }

    override fun onRestart() {
        super.onRestart()
        onMPMActivityRestart()
    }

    override fun onDestroy() {
        // The hook runs while the activity is still intact, before the framework tears it down.
        onMPMActivityDestroy()
        super.onDestroy()
    }

    /**
     * Reads binding, so it may only be called after onCreate has assigned it.
     */
    fun adjustWindowInsets() {
        // Queries the bar and gesture insets, pads the root by the bar insets, then consumes all insets
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { view, windowInsets: WindowInsetsCompat ->
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            view.setPadding(insets.left, insets.top, insets.right, insets.bottom)
            windowInsets.getInsets(WindowInsetsCompat.Type.systemGestures())
            WindowInsetsCompat.CONSUMED
        }
    }

    /**
     * Looks up the entry point from the application component on every call; internal, so only
     * callers in this module reach it.
     */
    internal fun mpmLaunchUrl(url: String) {
        val entryPoint =
            EntryPointAccessors.fromApplication(
                this,
                IMPMChromeCustomTabsEntryPoint::class.java
            )
        entryPoint.getMPMChromeCustomTabsHelper().mpmLaunchUrl(this, url)
    }

    fun setAppBarTitle(title: String) {
        // Throws when the theme gives no support action bar, whereas hideToolbar and showToolbar
        // then do nothing and return null.
        supportActionBar!!.setTitle(title)
    }

    fun showHideBackButton(show: Boolean) {
        if (show) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            supportActionBar!!.setDisplayShowHomeEnabled(true)
        } else {
            supportActionBar!!.setDisplayHomeAsUpEnabled(false)
            supportActionBar!!.setDisplayShowHomeEnabled(false)
        }
    }

    fun hideToolbar() = supportActionBar?.hide()

    fun showToolbar() = supportActionBar?.show()
}
