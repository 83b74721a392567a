package com.selvozo.ui.home.inbox.message;

/**
 * A Hilt component implements this to fill the injected fields of MessageFragment.
 */
public interface MessageFragment_GeneratedInjector {
  /** Injects dependencies into the target. */
  void injectMessageFragment(MessageFragment targetFragment);
}
