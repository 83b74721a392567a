package com.selvozo.domain.wifi.model

/**
 * All fatal errors for connecting phone to panel `Wi-Fi` should implement this.
 * Phone to panel `Wi-Fi` connection could have multiple preconditions like
 * checking if panel is armed and ensuring SMS verification.
 */
sealed interface ConnectConditionsError
