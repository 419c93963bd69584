/*
 * Builds a link movement method for a fragment, or null when its activity isn't a BaseMPMActivity.
 */
package com.talderia.utils

import com.talderia.base.BaseMPMActivity
import com.talderia.base.BaseMPMFragment

fun BaseMPMFragment<*,*,*>.mpmUrlSpanLinkMovement(): MPMUrlSpanLinkMovementMethod? {
    return (requireActivity() as? BaseMPMActivity<*,*,*>)?.run {
        MPMUrlSpanLinkMovementMethod.getInstance(this)
    }
}
