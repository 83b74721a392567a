/*
 * Declares one method a component exposes for injecting a given InboxFragment.
 */
package com.selvozo.ui.home.inbox;

public interface InboxFragment_GeneratedInjector {
  void injectInboxFragment(com.selvozo.ui.home.inbox.InboxFragment inboxFragment);
}
