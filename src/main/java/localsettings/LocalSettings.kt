package localsettings

/**
 * The device-local settings the app component binds (AppModule).
 */
interface LocalSettings
