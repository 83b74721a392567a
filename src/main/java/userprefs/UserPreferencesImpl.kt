/*
 * Implements UserPreferences with an empty body, adding no state or behaviour.
 */
package userprefs

class UserPreferencesImpl : UserPreferences
