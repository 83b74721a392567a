/*
 * Declares one method, injectTermsActivity, which takes the TermsActivity instance to inject.
 */
package com.selvozo.ui;

public interface TermsActivity_GeneratedInjector {
  void injectTermsActivity(TermsActivity termsActivity);
}
