package com.selvozo.compose.components

/**
* This class contains the styles for the `[CrowIconBadge]`.
*
* @see [Red]
* @see [Yellow]
* @see [Grey]
* @see [WhiteOutlined]
*/
object CrowIconBadge {
    enum class Style {
        Red, Yellow, Grey, WhiteOutlined,
    }
}
