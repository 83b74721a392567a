package wifisetup

/**
 * The Wi-Fi setup state the app component binds.
 */
interface WifiSetupState
