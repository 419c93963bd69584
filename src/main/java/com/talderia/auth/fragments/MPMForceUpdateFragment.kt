/*
 * Shows the force-update screen: once the view exists it calls AuthUtils.showAppUpdate for
 * AuthConstants.AppPackageName and hides the toolbar. A language dialog routine builds a
 * non-cancelable dialog whose two rows go through LanguageClickListener modes 2 and 3 into the
 * companion handlers. Those handlers move the visible radio mark and write the choice into a
 * Ref.ObjectRef that the confirm button reads. The instance field isLangConfirmed and the shared
 * AuthConstants.isLangConfirmedInLogin each stop the dialog from being built again once set.
 */
package com.talderia.auth.fragments

import com.talderia.base.BaseMPMFragment
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.viewModels
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.talderia.auth.R
import com.talderia.auth.databinding.ForceUpdateFragmentBinding
import com.talderia.auth.databinding.LayoutSelectLanguageBinding
import com.talderia.auth.viewmodels.IMPMAuthLoginViewModel
import com.talderia.auth.viewmodels.MPMAuthLoginViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlin.jvm.internal.Ref
import com.talderia.auth.utils.AuthConstants
import com.talderia.auth.utils.AuthUtils
import unnamed.LocaleHelper

@AndroidEntryPoint
class MPMForceUpdateFragment :
    BaseMPMFragment<ForceUpdateFragmentBinding, IMPMAuthLoginViewModel, MPMAuthLoginViewModel>() {
    /**
     * Created lazily on first access and scoped to this fragment.
     */
    override val viewModel: MPMAuthLoginViewModel by viewModels()

    
    override fun onMPMFragmentViewCreated(view: View, savedInstanceState: Bundle?) {
        // Base setup runs before the update prompt and toolbar change.
        super.onMPMFragmentViewCreated(view, savedInstanceState)
        AuthUtils.showAppUpdate(requireActivity(), AuthConstants.AppPackageName, false, null)
        hideToolbar()
    }

    override fun getViewBinding(): ForceUpdateFragmentBinding {
        return ForceUpdateFragmentBinding.inflate(layoutInflater)
    }

    private fun languageSelection() {
        // If LocaleHelper already reports "es", the dialog is skipped and the update prompt is
        // shown at once.
        if (LocaleHelper.getLanguage(requireActivity()) == "es") {
            AuthUtils.showAppUpdate(requireActivity(), AuthConstants.AppPackageName, false, null)
            return
        }
        // Setting either flag sends control to the else branch, which shows only the update
        // prompt.
        if(!AuthConstants.isLangConfirmedInLogin && !isLangConfirmed) {
            val selectedLang = Ref.ObjectRef<String>()
            // Defaults to "en", so confirming without tapping a row keeps English; the radio marks
            // set below match this default.
            selectedLang.element = "en"
            val builderLangCode =
                MaterialAlertDialogBuilder(requireActivity(), R.style.AlertDialogStyle)
            val langSelectionCode = LayoutSelectLanguageBinding.inflate(
                LayoutInflater.from(
                    context
                )
            )
            builderLangCode.setView(langSelectionCode.root)
            langSelectionCode.rbEnglish.visibility = View.VISIBLE
            langSelectionCode.rbSpanish.visibility = View.GONE
            // Mode 2 calls onEnglishSelected and mode 3 calls onSpanishSelected, and both write
            // into the same selectedLang.
            langSelectionCode.clEnglish.setOnClickListener(
                LanguageClickListener(
                    langSelectionCode,
                    selectedLang,
                    2
                )
            )
            langSelectionCode.clSpanish.setOnClickListener(
                LanguageClickListener(
                    langSelectionCode,
                    selectedLang,
                    3
                )
            )
            builderLangCode.setTitle(getString(R.string.txt_lang_pref))
            builderLangCode.setMessage(getString(R.string.txt_select_pref_lang))
            builderLangCode.setPositiveButton(getString(R.string.txt_confirm)) { di, _ ->
                isLangConfirmed = true
                // Only a changed language is saved. For example, choosing "es" while the current
                // language is "en" calls saveLanguage, and this branch shows no update prompt.
                // Confirming the current language goes straight to the prompt.
                if (selectedLang.element != LocaleHelper.getLanguage(requireActivity())) {
                    saveLanguage(selectedLang.element)
                } else {
                    AuthUtils.showAppUpdate(requireActivity(), AuthConstants.AppPackageName, false, null)
                }
            }
            // Dismissing marks the question answered for this fragment only and leaves the shared
            // AuthConstants flag unset.
            builderLangCode.setNegativeButton(getString(R.string.txt_not_now)) { di, _ ->
                isLangConfirmed = true
                AuthUtils.showAppUpdate(requireActivity(), AuthConstants.AppPackageName, false, null)
            }
            val alertDialogCode = builderLangCode.create()
            // With cancel and outside taps disabled, the two buttons are the only ways out, and
            // each one sets isLangConfirmed.
            alertDialogCode.setCancelable(false)
            alertDialogCode.setCanceledOnTouchOutside(false)
            alertDialogCode.show()
            // AlertDialog creates its buttons during show(), so these calls must come after it.
            alertDialogCode.getButton(DialogInterface.BUTTON_POSITIVE).isAllCaps = false
            alertDialogCode.getButton(DialogInterface.BUTTON_NEGATIVE).isAllCaps = false
        } else {
            AuthUtils.showAppUpdate(requireActivity(), AuthConstants.AppPackageName, false, null)

        }
    }



    /**
     * This flag belongs to one fragment instance and starts false in every new one, unlike the
     * shared AuthConstants flag.
     */
    private var isLangConfirmed : Boolean = false

    private fun saveLanguage(safeValue: String) {
        // The shared flag is set before the locale changes, so the flag check in languageSelection
        // sees it on later runs.
        AuthConstants.isLangConfirmedInLogin = true
        LocaleHelper.setLanguage(
            requireActivity(),
            safeValue
        )
    }

    companion object {
        /**
         * Each handler leaves exactly one radio mark visible and stores the matching language
         * code.
         */
        @JvmStatic
        fun onEnglishSelected(
            binding: LayoutSelectLanguageBinding,
            selectedLang: Ref.ObjectRef<String>,
            view: View
        ) {
            binding.rbEnglish.visibility = View.VISIBLE
            binding.rbSpanish.visibility = View.GONE
            selectedLang.element = "en"
        }

        @JvmStatic
        fun onSpanishSelected(
            binding: LayoutSelectLanguageBinding,
            selectedLang: Ref.ObjectRef<String>,
            view: View
        ) {
            binding.rbEnglish.visibility = View.GONE
            binding.rbSpanish.visibility = View.VISIBLE
            selectedLang.element = "es"
        }
    }

}
