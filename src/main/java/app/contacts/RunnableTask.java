/*
 * Runnable whose job depends on kind. Kind 0 runs a stored Function0, and kind 1 delivers a chat
 * event to the feedback listeners. Any other kind submits a DeferredFutureAdapter for a
 * LinkFragment to that fragment's executor.
 */
package app.contacts;

import kotlin.jvm.functions.Function0;

import app.concurrent.futures.DeferredFutureAdapter;
import app.tasks.FeedbackTracker;

import java.lang.ref.WeakReference;

import no.vellevik.sdk.ChatBackend.Objects.ChatEvent;

import callbacks.LinkFragment;

public final class RunnableTask implements Runnable {
  public final int kind;

  public final Object payload;

  public RunnableTask(final ChatEvent event_) {
    kind = 1;
    final FeedbackTracker tracker = FeedbackTracker.INSTANCE;
    payload = event_;
  }

  public RunnableTask(final int kind_, final Object delegate_) {
    kind = kind_;
    payload = delegate_;
  }

  @Override
  public void run() {
    switch (kind) {
      default: {
        final LinkFragment outer = (LinkFragment)payload;

        outer.getClass();

        final DeferredFutureAdapter
            adapter = new DeferredFutureAdapter(outer);

        // The work runs on the fragment's executor, not on the thread that calls run.
        outer.executor.execute(adapter);

        break;
      }
      case 1: {
        final ChatEvent event = (ChatEvent)payload;

        // Listeners are held weakly; cleared references are skipped here but stay in the list.
        for (final WeakReference<FeedbackTracker.Listener> next: FeedbackTracker.listeners) {
          final FeedbackTracker.Listener listener = next.get();

          if (listener != null) {
            listener.onEvent(event);
          }
        }

        break;
      }
      case 0: {
        final Function0 orig = (Function0)payload;

        orig.invoke();

        break;
      }

    }
  }
}
