/*
 * Lets the user switch the app language between English and Spanish with two radio buttons and
 * applies the choice through LocaleHelper. When the view is created, setTitle configures the host
 * activity's toolbar, setClickListeners attaches listeners, and then updateLang checks the button
 * for the stored language. Checking a button writes MPMPlatformConstants.SELECTED_LANG and
 * unchecks the other button. Only when the stored language differs does it set
 * Constants.isLanguageChanged, clear Constants.digitalContents and call LocaleHelper.setLanguage.
 * While isLanguageChanged is true, setTitle leaves the toolbar untouched.
 */
package com.talderia.ui.profile_settings

import com.talderia.base.BaseMPMFragment
import android.os.Bundle
import android.view.View
import androidx.annotation.RequiresApi
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.android.material.appbar.MaterialToolbar
import com.talderia.R
import com.talderia.databinding.FragmentLanguageSettingBinding
import com.talderia.ui.home.HorizonBlueActivity
import com.talderia.utils.Constants
import com.talderia.utils.MPMPlatformConstants
import dagger.hilt.android.AndroidEntryPoint
import unnamed.LocaleHelper

@AndroidEntryPoint
class LanguageSettingFragment :
    BaseMPMFragment<FragmentLanguageSettingBinding, IMPMProfileSettingViewModel, MPMProfileSettingViewModel>() {
    /**
     * Backs the viewModel override, so the base class works with this fragment-scoped instance.
     */
    private val profileViewModel: MPMProfileSettingViewModel by viewModels()
    private val LANG_ENGLISH = "en"
    private val LANG_SPANISH = "es"
    override fun getViewBinding(): FragmentLanguageSettingBinding {
        return FragmentLanguageSettingBinding.inflate(layoutInflater)
    }

    override val viewModel: IMPMProfileSettingViewModel get() = profileViewModel

    private fun setClickListeners() {
        // The buttons are kept exclusive by hand: checking one unchecks the other, and the
        // resulting unchecked event does nothing because only isChecked true is handled.
        binding.rbEnglish.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                MPMPlatformConstants.SELECTED_LANG = LANG_ENGLISH
                binding.rbSpanish.isChecked = false
                // When the stored language already matches, as when updateLang checks the current
                // language at startup, no locale change is made.
                if (LocaleHelper.getLanguage(requireContext()) != LANG_ENGLISH) {
                    updateLanguage(LANG_ENGLISH)
                }
            }
        }
        binding.rbSpanish.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                MPMPlatformConstants.SELECTED_LANG = LANG_SPANISH
                binding.rbEnglish.isChecked = false
                if (LocaleHelper.getLanguage(requireContext()) != LANG_SPANISH) {
                    updateLanguage(LANG_SPANISH)
                }
            }
        }
    }

    private fun setTitle() {
        // Returns early while a language change is pending, skipping all toolbar and navigation
        // setup.
        if (Constants.isLanguageChanged) {
            return
        }
        // The host must be HorizonBlueActivity; the cast throws for any other activity.
        with(activity as HorizonBlueActivity) {
            val title = getString(R.string.txt_language_setting)
            updateTitle(title!!)
            showHideBottomNav(false)
            hideAppBar(false)
            hideShowItems(true)
            updateNotificationVisibility(View.GONE)
            updateProfileVisibility(View.GONE)
        }
        ((activity as HorizonBlueActivity).findViewById<View>(R.id.topAppBar) as MaterialToolbar)
            .setNavigationOnClickListener {
                // Failures from popBackStack are printed and swallowed, so a back tap cannot crash
                // the screen.
                try {
                    findNavController().popBackStack()
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
    }

    private fun updateLang() {
        // English is matched ignoring case; any other stored language checks Spanish.
        if (LocaleHelper.getLanguage(requireContext()).equals(LANG_ENGLISH, true)) {
            binding.rbEnglish.isChecked = true
            binding.rbSpanish.isChecked = false
        } else {
            binding.rbSpanish.isChecked = true
            binding.rbEnglish.isChecked = false
        }
    }

    private fun updateLanguage(lang: String) {
        Constants.isLanguageChanged = true
        // Cached digitalContents is cleared along with the flag before the locale is switched.
        Constants.digitalContents = null
        LocaleHelper.setLanguage(requireActivity(), lang)
    }

    @RequiresApi
    override fun onMPMFragmentViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onMPMFragmentViewCreated(view, savedInstanceState)
        setTitle()
        // Listeners must be attached before updateLang, whose checks fire them; the language-match
        // test above keeps that startup check from changing the locale.
        setClickListeners()
        updateLang()
    }
}
