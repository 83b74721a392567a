package com.selvozo.utils.displaymetrics

import android.content.res.Configuration

/**
 * The screen's size class, smallest first, so screens compare by declaration order (for example
 * density > SMALL). Read from the configuration's screen layout.
 */
enum class Density {
    SMALL,
    NORMAL,
    LARGE,
    XLARGE;

    companion object {
        fun of(configuration: Configuration): Density =
            when (configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK) {
                Configuration.SCREENLAYOUT_SIZE_SMALL -> SMALL
                Configuration.SCREENLAYOUT_SIZE_LARGE -> LARGE
                Configuration.SCREENLAYOUT_SIZE_XLARGE -> XLARGE
                else -> NORMAL
            }
    }
}
