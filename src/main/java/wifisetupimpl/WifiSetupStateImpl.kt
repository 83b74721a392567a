/*
 * Implements WifiSetupState with no members or state of its own.
 */
package wifisetupimpl

import wifisetup.WifiSetupState

class WifiSetupStateImpl : WifiSetupState
