/*
 * Hilt component entry point that sets the injected fields of a ContactsFragment.
 */
package com.selvozo.ui.settings;

public interface ContactsFragment_GeneratedInjector {
  void injectContactsFragment(ContactsFragment contactsFragment);
}
