/*
 * Declares the one method a Dagger component implements to inject an AppUsersFragment.
 */
package com.selvozo.ui.settings.users;

public interface AppUsersFragment_GeneratedInjector {
  void injectAppUsersFragment(AppUsersFragment appUsersFragment);
}
