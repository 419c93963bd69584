/*
 * Holds string constants that name fragments, an adapter, a bottom sheet, a view model and two
 * view model methods. Other code can then refer to each of these through one shared text value.
 */
package com.talderia.utils

object ScreensConstant {
    const val BRAVEN_VIEW_ID_CARD_FRAGMENT = "BravenViewIDCardFragment"
    const val COMMON_VIEW_ID_CARD_FRAGMENT = "CommonViewIDCardFragment"
    const val VIEW_ID_CARD_FRAGMENT  = "ViewIDCardFragment"
    const val EMAIL_US_VIEW_MODEL_METHOD_GET_CONTACT_SUMMERY = "getContactSummery"
    const val EMAIL_US_VIEW_MODEL_METHOD_SEND_EMAIL_US = "sendEmailUs"
    const val ENLARGE_VIEW_ID_CARD_FRAGMENT  = "EnlargeViewIDCardFragment"
    const val HNJH_VIEW_ID_CARD_FRAGMENT  = "HNJHViewIDCardFragment"
    const val OOP_FAMILY_MET_DATA_ADAPTER  = "OopFamilyMetDataAdapter"
    const val ID_CARD_BOTTOM_SHEET  = "IDCardBottomSheet"
    const val MPM_EMAIL_US_VIEWMODEL  = "MPMEmailUsViewModel"
}
