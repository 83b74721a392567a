package app.factories;

import android.content.Context;

/**
 * Holds the Context that ContextBoundProvider binds it to.
 */
public final class ErrorMessage {
  public final Context context;

  public ErrorMessage(Context context) {
    this.context = context;
  }
}
