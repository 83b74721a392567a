/*
 * Declares the one method a Dagger component implements to inject a WifiConnectDialog.
 */
package com.selvozo.ui.settings.wifi;

public interface WifiConnectDialog_GeneratedInjector {
  void injectWifiConnectDialog(WifiConnectDialog wifiConnectDialog);
}
