/*
 * Five accent colour choices for the appearance data settings.
 */
package com.selvozo.datasource.appearance

enum class AccentDataOption {
    BLACK,BLUE,GREEN,RED,YELLOW
}
