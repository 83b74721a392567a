/*
 * Declares the one method through which a component sets a SecurityQuestionsSettingsFragment's
 * injected fields.
 */
package com.selvozo.crow.home.settings.questions;

public interface SecurityQuestionsSettingsFragment_GeneratedInjector {
  void injectSecurityQuestionsSettingsFragment(
      SecurityQuestionsSettingsFragment securityQuestionsSettingsFragment);
}
