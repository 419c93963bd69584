/*
 * Kinds of action reported through NotificationListAdapter.ItemClickCallback.
 */
package com.talderia.ui.notifications.adapter

enum class TYPE {
    ITEM, PCP, ID_CARD, VIEW_DOCUMENT,VIEW_IHC_DOCUMENT, FIND_CARE, RX_SAVING
}
