/*
 * An empty implementation of ClientSettings: the class body declares nothing.
 */
package appmodules

import client.ClientSettings

class ClientSettingsImpl : ClientSettings
