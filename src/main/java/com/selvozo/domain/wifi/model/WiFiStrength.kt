package com.selvozo.domain.wifi.model

/**
 * Measures wifi signal strength. Equivalent of wifi **bars** visible in Wi-Fi screens of phones.
 * You can read more about that in **RSSI** topic.
 */
public enum class WiFiStrength {
    /**
     * No Wi-Fi signal at all.
     */
    ZERO,
    /**
     * Weak Wi-Fi signal.
     */
    WEAK,
    /**
     * Medium Wi-Fi signal.
     */
    MEDIUM,
    /**
     * Strong Wi-Fi signal.
     */
    STRONG,
    /**
     * Very strong Wi-Fi signal.
     */
    VERY_STRONG,
    /**
     * Constants run from weakest to strongest, so ordinal comparison ranks signal strength.
     */
    ;

    public companion object {
        /**
         * SAS thresholds are negative and fall from strong to weak; TC thresholds are positive and
         * fall the same way.
         */
        internal const val SAS_STRONG_THRESHOLD = -30
        internal const val SAS_MEDIUM_THRESHOLD = -50
        internal const val SAS_WEAK_THRESHOLD = -67

        internal const val TC_STRONG_THRESHOLD = 8
        internal const val TC_MEDIUM_THRESHOLD = 5
        internal const val TC_WEAK_THRESHOLD = 2
    }
}
