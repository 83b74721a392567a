/*
 * Theme choices: AUTO alongside the fixed LIGHT and DARK modes.
 */
package com.selvozo.datasource.appearance

enum class ThemeDataOption {
    AUTO,LIGHT,DARK
}
