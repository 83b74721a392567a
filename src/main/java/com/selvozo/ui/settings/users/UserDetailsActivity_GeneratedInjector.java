/*
 * Declares the one method a Dagger component implements to inject a UserDetailsActivity.
 */
package com.selvozo.ui.settings.users;

public interface UserDetailsActivity_GeneratedInjector {
  void injectUserDetailsActivity(UserDetailsActivity userDetailsActivity);
}
