/*
 * Lists chat working-hour values, with one for non-working hours.
 */
package com.talderia.ui.chat

class ChatWithUsEnum {
    enum class ChatWorkingHours {
        wh78,
        wh817,
        wh1718,
        wh1820,
        wh2023,
        nonWorkingHour
    }
}
