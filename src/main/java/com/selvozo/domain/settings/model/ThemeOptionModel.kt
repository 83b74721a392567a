/*
 * Three theme choices, automatic, light or dark, in this declared order.
 */
package com.selvozo.domain.settings.model

enum class ThemeOptionModel {
    AUTO, LIGHT, DARK
}
