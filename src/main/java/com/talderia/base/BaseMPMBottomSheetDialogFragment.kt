/*
 * Abstract bottom-sheet dialog base that takes its view from a subclass-supplied ViewBinding and
 * passes each lifecycle callback on to an empty open hook. Start-side hooks run after the
 * framework method and teardown hooks run before it. binding is assigned in onCreateView, which
 * Android calls after onCreate, so onMPMFragmentCreate must not read it, while
 * onMPMFragmentViewCreated and later hooks can.
 */
package com.talderia.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.viewbinding.ViewBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

abstract class BaseMPMBottomSheetDialogFragment<VB : ViewBinding, IVM : IBaseMPMFragmentViewModel,
        VM : BaseMPMFragmentViewModel> : BottomSheetDialogFragment() {
    /**
     * Gets no inflater or container, so an implementation must find its own; each onCreateView
     * calls it again and replaces binding.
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

    /**
     * Needs the fragment to be attached, since resources comes from its host context.
     */
    fun getResString(@StringRes res: Int): String {
        return resources.getString(res)
    }

    /**
     * Hard cast: throws when the host is not a BaseMPMActivity, and requireActivity throws when
     * the fragment is detached.
     */
    fun mpmLaunchUrl(url: String) {
        (requireActivity() as BaseMPMActivity<*, *, *>).mpmLaunchUrl(url)
    }
}
