/*
 * Maps a Wifi radio level to one of four drawables; levels below 3 or above 10 get the level 1
 * icon.
 */
@file:JvmName("WifiExtKt")

package com.selvozo.extensions

import com.selvozo.R
import com.selvozo.models.Wifi

fun Wifi.iconId(): Int = when (radioLevel) {
    in 3..5 -> R.drawable.wifi_level_2
    in 6..8 -> R.drawable.wifi_level_3
    in 9..10 -> R.drawable.wifi_level_4
    else -> R.drawable.wifi_level_1
}
