/*
 * Key tag colors, each mapped to a fixed integer from 0 to 4.
 */
package com.selvozo.ui.keytags.model

enum class KeyTagColor(val value: Int) {
    Black(0),
    Blue(1),
    Green(2),
    Red(3),
    Yellow(4)
}
