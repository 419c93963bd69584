/*
 * Abstract screen fragment that takes its view from a subclass-supplied ViewBinding and passes
 * each lifecycle callback on to an empty open hook. Start-side hooks follow the framework method
 * and teardown hooks precede it. binding is assigned in onCreateView, so it is absent during
 * onMPMFragmentCreate. It also forwards app-bar calls to a BaseMPMActivity host, opens URLs
 * through that host, shows API-error alerts, and carries small helpers for enum lookup and reading
 * Serializable bundle values across API levels.
 */
package com.talderia.base

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.appcompat.app.ActionBar
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.talderia.platform.R
import java.io.Serializable

abstract class BaseMPMFragment<VB : ViewBinding, IVM : IBaseMPMFragmentViewModel,
        VM : BaseMPMFragmentViewModel> : Fragment() {
    /**
     * Gets no inflater or container; each onCreateView calls it again and replaces binding.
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

    fun getResString(@StringRes res: Int): String {
        return resources.getString(res)
    }

    /**
     * Hard cast: throws when the host is not a BaseMPMActivity; requireActivity throws when
     * detached.
     */
    fun mpmLaunchUrl(url: String) {
        (requireActivity() as BaseMPMActivity<*, *, *>).mpmLaunchUrl(url)
    }

    val toolbar: ActionBar?
        get() = (requireActivity() as? BaseMPMActivity<*, *, *>)?.supportActionBar

    /**
     * Null when the host is not a BaseMPMActivity; otherwise the activity's own call can still
     * throw if no action bar exists.
     */
    fun setAppBarTitle(title: String): Unit? {
        return (requireActivity() as? BaseMPMActivity<*, *, *>)?.setAppBarTitle(title)
    }

    fun showHideBackButton(show: Boolean): Unit? {
        return (requireActivity() as? BaseMPMActivity<*, *, *>)?.showHideBackButton(show)
    }

    fun hideToolbar() = (requireActivity() as? BaseMPMActivity<*, *, *>)?.hideToolbar()

    fun showToolbar() = (requireActivity() as? BaseMPMActivity<*, *, *>)?.showToolbar()

    /**
     * Shows a one-button dialog using the API-error title and OK strings; the null listener gives
     * the button no action of its own. requireContext throws when the fragment is detached.
     */
    fun alertMessage(message: String) {
        val builder = MaterialAlertDialogBuilder(requireContext())
        builder.setTitle(getString(R.string.alert_api_error_title))
        builder.setMessage(message)
        builder.setPositiveButton(getString(R.string.alert_api_error_ok), null)
        builder.create().show()
    }

    /**
     * Compares name with each constant's exact name, so for constants RED and BLUE, "RED" gives
     * true and "red" gives false.
     */
    inline fun <reified T : Enum<T>> enumContains(name: String): Boolean {
        return enumValues<T>().any { it.name == name }
    }

    /**
     * Member extension, so it is only callable inside this fragment or its subclasses. On TIRAMISU
     * and later it uses the class-checked overload and throws when the key is missing; on earlier
     * versions it uses the untyped overload with an unchecked cast.
     */
    fun <T : Serializable> Bundle.getSerializableCompat(key: String, clazz: Class<T>): T {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            getSerializable(key, clazz)!!
        else
            getSerializable(key) as T
    }
}
