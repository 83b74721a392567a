/*
 * An empty implementation of LocalSettings, with no constructor parameters or members.
 */
package appmodules

import localsettings.LocalSettings

class LocalSettingsImpl : LocalSettings
