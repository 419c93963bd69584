/*
 * Three screen kinds named by constant alone, with no attached values.
 */
package com.talderia.enums

enum class ScreenType {
    HOME,
    DETAIL,
    PEDIATRIC
}
