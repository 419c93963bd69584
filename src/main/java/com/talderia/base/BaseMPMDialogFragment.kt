/*
 * Abstract plain dialog base with the same binding and lifecycle-hook scheme as the bottom-sheet
 * variant: the view comes from a subclass-supplied ViewBinding, and each framework callback is
 * passed on to an empty open hook. Start-side hooks follow the framework method and teardown hooks
 * precede it. binding exists only from onCreateView onward. Action-bar helpers reach through to
 * the host activity and quietly yield null when the host is of another type.
 */
package com.talderia.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.appcompat.app.ActionBar
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBinding

abstract class BaseMPMDialogFragment<VB : ViewBinding, IVM : IBaseMPMFragmentViewModel,
        VM : BaseMPMFragmentViewModel> : DialogFragment() {
    /**
     * Gets no inflater or container; onCreateView calls it again each time and replaces binding.
     */
    abstract fun getViewBinding(): VB
    abstract val viewModel: IVM

    lateinit var binding: VB

    val logTag: String
        get() = javaClass.name

    open fun onMPMFragmentCreate(savedInstanceState: Bundle?) { }

    open fun onMPMFragmentViewCreated(view: View, savedInstanceState: Bundle?) { }

    open fun onMPMFragmentStart() { }

    open fun onMPMFragmentResume() { }

    open fun onMPMFragmentPause() { }

    open fun onMPMFragmentStop() { }

    open fun onMPMFragmentDestroyView() { }

    open fun onMPMFragmentDestroy() { }

    open fun onMPMFragmentDetach() { }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onMPMFragmentCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onMPMFragmentViewCreated(view, savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        onMPMFragmentStart()
    }

    override fun onResume() {
        super.onResume()
        onMPMFragmentResume()
    }

    override fun onPause() {
        super.onPause()
        onMPMFragmentPause()
    }

    override fun onStop() {
        super.onStop()
        onMPMFragmentStop()
    }

    private fun init() {
        binding = getViewBinding()
    }

    /**
     * Assigns binding before returning its root, so the onViewCreated hook can rely on it.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        init()
        return binding.root
    }

    override fun onDestroyView() {
        onMPMFragmentDestroyView()
        super.onDestroyView()
    }

    override fun onDestroy() {
        onMPMFragmentDestroy()
        super.onDestroy()
    }

    override fun onDetach() {
        onMPMFragmentDetach()
        super.onDetach()
    }

    fun getResString(@StringRes res: Int): String {
        return resources.getString(res)
    }

    /**
     * Hard cast: throws when the host is not a BaseMPMActivity; requireActivity also throws when
     * the fragment is detached.
     */
    fun mpmLaunchUrl(url: String) {
        (requireActivity() as BaseMPMActivity<*, *, *>).mpmLaunchUrl(url)
    }

    /**
     * Safe cast: null when the host is not a BaseMPMActivity or has no support action bar;
     * requireActivity still throws when detached.
     */
    val toolbar: ActionBar?
        get()  = (requireActivity() as? BaseMPMActivity<*, *, *>)?.supportActionBar


    /**
     * Returns null instead of failing when the host is not a BaseMPMActivity.
     */
    fun hideToolbar() = (requireActivity() as? BaseMPMActivity<*, *, *>)?.hideToolbar()

    fun showToolbar() = (requireActivity() as? BaseMPMActivity<*, *, *>)?.showToolbar()

}
