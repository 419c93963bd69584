/*
 * Builds the navigation action to the definition screen. definition() wraps title and detail in a
 * Definition, whose arguments bundle uses the same keys and defaults that
 * DefinitionFragmentArgs.fromBundle reads.
 */
package com.talderia.ui.glossary

import android.os.Bundle
import androidx.navigation.NavDirections
import com.talderia.R

class GlossaryFragmentDirections private constructor() {
    data class Definition(val title: String = "Title",
            val detail: String = "detail") : NavDirections {
        override val actionId: Int = R.id.definition

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("title", this.title)
                result.putString("detail", this.detail)
                return result
            }
    }

    companion object {
        fun definition(title: String = "Title", detail: String = "detail"): NavDirections =
            Definition(title, detail)
    }
}
