/*
 * Keypad display states: all rows on, all off, or one row off.
 */
package com.selvozo.ui.keytags.screens.startpairing

enum class KeyPadStatus {
    AllRowsOn,
    AllRowsOff,
    FirstRowOff,
    SecondRowOff,
    ThirdRowOff,
    FourthRowOff
}
