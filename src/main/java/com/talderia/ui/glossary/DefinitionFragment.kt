/*
 * Shows one glossary entry: it reads a title and a detail string from the navigation arguments,
 * renders each through fromHtml into the bound text views, and makes the host activity's toolbar
 * back arrow pop the navigation back stack. All setup runs in onMPMFragmentViewCreated in a fixed
 * order: the view model and lifecycle owner are bound first, then the toolbar is wired, then the
 * text is filled.
 */
package com.talderia.ui.glossary

import com.talderia.base.BaseMPMFragment
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.appbar.MaterialToolbar
import com.talderia.R
import com.talderia.databinding.FragmentDefinitionBinding
import com.talderia.ui.home.HorizonBlueActivity
import com.talderia.utils.fromHtml
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DefinitionFragment :
    BaseMPMFragment<FragmentDefinitionBinding, IMPMGlossaryViewModel, MPMGlossaryViewModel>() {
    private val glossaryViewModel: MPMGlossaryViewModel by viewModels()
    private val args: DefinitionFragmentArgs by navArgs()
    override val viewModel: IMPMGlossaryViewModel
        get() = glossaryViewModel

    override fun getViewBinding(): FragmentDefinitionBinding {
        return FragmentDefinitionBinding.inflate(layoutInflater)
    }

    /**
     * The host must be a HorizonBlueActivity, because both casts throw ClassCastException
     * otherwise. Any exception thrown by navigateUp is printed instead of escaping the click
     * handler.
     */
    private fun initToolbar() {
        (activity as HorizonBlueActivity).updateTitle(requireActivity().getString(R.string.definition))
        ((activity as HorizonBlueActivity).findViewById<View>(R.id.topAppBar) as MaterialToolbar)
            .setNavigationOnClickListener {
                try {
                    findNavController().navigateUp()
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }
    }
    private fun initUI(){
        val title =args.title
        val detail=args.detail
        // An empty argument leaves the view's existing text unchanged. A missing argument is not
        // empty, because it falls back to the non-empty default, so "Title" is shown.
        if (title.isNotEmpty()){
            binding.txtTile.setText(fromHtml(title))
        }
        if (detail.isNotEmpty()){
            binding.txtDetail.setText(fromHtml(detail))
            // Links in the HTML detail respond to taps only when LinkMovementMethod is set on the
            // view.
            binding.txtDetail.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    override fun onMPMFragmentViewCreated(mView: View, savedInstanceState: Bundle?) {
        super.onMPMFragmentViewCreated(mView, savedInstanceState)
        binding.setLifecycleOwner(this)
        binding.viewmodel = viewModel
        binding.executePendingBindings()
        initToolbar()
        initUI()
    }
}
