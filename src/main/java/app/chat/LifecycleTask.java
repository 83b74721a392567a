/*
 * Runs one of two jobs chosen by the tag, casting the stored owner to the type that job needs. Tag
 * 0 performs a guarded scroll to the bottom of the chat, and any other tag performs a pause and
 * stop dispatch on a lifecycle owner.
 */
package app.chat;

import androidx.lifecycle.Lifecycle;

import kotlin.jvm.internal.Intrinsics;

/**
 * Merged runnable; the tag selects which task runs on the lifecycle owner.
 */
public final class LifecycleTask implements Runnable {
    public final int tag;
    public final androidx.lifecycle.G_2 owner;

    public LifecycleTask(androidx.lifecycle.G_2 lifecycleOwner, int i) {
        this.tag = i;
        this.owner = lifecycleOwner;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (tag) {
            case 0:
                ChatFragment chatFragment = (ChatFragment) owner;
                Intrinsics.checkNotNullParameter(chatFragment, "this$0");
                if (chatFragment.w() != null) {
                    chatFragment.scrollToBottom(true);
                    return;
                }
                return;
            default:
                androidx.lifecycle.V_2 processOwner = (androidx.lifecycle.V_2) owner;
                int counter = processOwner.u;
                androidx.lifecycle.H_2 registry = processOwner.y;
                // ON_PAUSE is dispatched only when u is zero, and doing so sets v. ON_STOP
                // additionally needs t to be zero and v to be true, and it sets w. For example,
                // with u at 0 and t at 1, only the pause is sent.
                if (counter == 0) {
                    processOwner.v = true;
                    registry.f(Lifecycle.Event.ON_PAUSE);
                }
                if (processOwner.t == 0 && processOwner.v) {
                    registry.f(Lifecycle.Event.ON_STOP);
                    processOwner.w = true;
                    return;
                }
                return;
        }
    }
}
