/*
 * Performs the same guarded smooth scroll to the bottom of the chat fragment, skipping it whenever
 * w() on the fragment returns null.
 */
package app.chat;

import ah.k;

public final class ChatResumeTask implements Runnable {
    public final ChatFragment fragment;

    public ChatResumeTask(ChatFragment chatFragment) {
        this.fragment = chatFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ChatFragment chatFragment = this.fragment;
        k.f(chatFragment, "this$0");
        if (chatFragment.w() != null) {
            chatFragment.scrollToBottom(true);
        }
    }
}
