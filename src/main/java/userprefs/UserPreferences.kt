package userprefs

/**
 * The user preferences the app component binds (AppModule).
 */
interface UserPreferences
