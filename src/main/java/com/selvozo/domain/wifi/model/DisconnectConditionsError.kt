package com.selvozo.domain.wifi.model

/**
 * All fatal errors for disconnecting phone from panel `Wi-Fi` should implement this.
 * Phone to panel `Wi-Fi` disconnection could have multiple preconditions like
 * checking if panel is armed and ensuring SMS verification.
 */
sealed interface DisconnectConditionsError
