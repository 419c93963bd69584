/*
 * Lists the two display kinds an item can take: text or image.
 */
package com.talderia.ui.contact_us.email_us

enum class ViewType {
    TEXT, IMAGE
}
