package com.selvozo.models

/**
 * The Wi-Fi networks the panel's Wi-Fi card sees (Panel/GetWifiNetworks), with the Volley
 * result's error state.
 */
class WiFis : TwoFactorListResult<Wifi>() {
    /** The networks the card is connected to. */
    val connected: List<Wifi> get() = filter { it.connected }

    /** The other networks, which can be connected to. */
    val available: List<Wifi> get() = filterNot { it.connected }
}
