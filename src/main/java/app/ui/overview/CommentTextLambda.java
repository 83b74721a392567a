/*
 * Takes one of two roles, chosen by the constructor. Built with a Modifier, it runs the StatusIcon
 * composable again with a composer. Built with a callback, it forwards an index and a comment
 * string to that callback after checking that neither is null.
 */
package app.ui.overview;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class CommentTextLambda implements Function2 {
  public final int kind;
  public final Object target;
  /**
   * Sets kind 1, the branch that forwards to the callback.
   */
  public CommentTextLambda(Function2 onComment) {
    super();
    this.kind = 1;
    this.target = onComment;
  }

  @Override
  public Object invoke(Object obj, Object obj2) {
    switch (kind) {
      case 0: {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The changed flags are fixed, not derived from the int Compose passes in.
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        StatusIconKt.StatusIcon((Modifier) target, composer, changed);
        return Unit.INSTANCE;
      }
      default: {
        Integer index = (Integer) obj;
        // Unboxing rejects a null index.
        index.intValue();
        String comment = (String) obj2;
        // Throws, naming the parameter comment, when the string is null, before the callback runs.
        Intrinsics.checkNotNullParameter(comment, "comment");
        ((Function2) target).invoke(index, comment);
        return Unit.INSTANCE;
      }
    }
  }

  /**
   * changed is not stored, and kind 0 passes fixed flags to StatusIcon.
   */
  public CommentTextLambda(Modifier modifier, int changed) {
    super();
    this.kind = 0;
    this.target = modifier;
  }
}
