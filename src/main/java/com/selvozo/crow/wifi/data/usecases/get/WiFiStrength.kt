/*
 * Orders four Wi-Fi strength levels by ordinal, from WEAK to VERY_STRONG.
 */
package com.selvozo.crow.wifi.data.usecases.get

enum class WiFiStrength {
    WEAK,
    MEDIUM,
    STRONG,
    VERY_STRONG;

    companion object
}
