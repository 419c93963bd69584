/*
 * Turns check-box changes into static calls on one of two fragment classes, forwarding the
 * position, the shared flag holder and the box list exactly as the constructor received them.
 * Because checkedRef is a Ref.BooleanRef, the handler can change one flag that every listener
 * built with the same holder sees.
 */
package com.talderia.ui.benefits_coverage.additional_coverage

import android.widget.CheckBox
import android.widget.CompoundButton

import kotlin.jvm.internal.Ref

/**
 * Forwards check changes to the add coverage screen (kind 0) or the remove coverage screen (any other kind).
 */
class CoverageCheckListener(
    val index: Int,
    val checkedRef: Ref.BooleanRef,
    val items: ArrayList<CheckBox>,
    val kind: Int
) : CompoundButton.OnCheckedChangeListener {

    /**
     * The button may be null and is passed on without a null check.
     */
    override fun onCheckedChanged(
        button: CompoundButton?,
        isChecked: Boolean
    ) {

        when (kind) {
            0 -> {
                AddCoverageFragment.onMemberCheckedChanged(
                    index,
                    checkedRef,
                    items,
                    button,
                    isChecked
                )
            }

            else -> {
                // Any kind other than 0, negative values included, ends up here.
                RemoveCoverageFragment.onSelectAllChecked(
                    index,
                    checkedRef,
                    items,
                    button,
                    isChecked
                )
            }
        }

    }

}
