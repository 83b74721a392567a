/*
 * Declares one method that takes the App to inject; SingletonC in App_HiltComponents implements
 * it.
 */
package com.selvozo;

public interface App_GeneratedInjector {
  void injectApp(App app);
}
