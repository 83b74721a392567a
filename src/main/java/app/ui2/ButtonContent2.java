/*
 * Restartable composable body for ListItemKt.IconListItem that stores every argument of one call.
 * When invoked through Function2, it casts the composer and flag, rebuilds the changed flags and
 * repeats the call with the same title, modifier, subtitle, enabled state, shape lambda, text
 * style and click handler. Both flag words are captured once and reused on each invocation.
 */
package app.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import s0.S_2;

public final class ButtonContent2 implements Function2 {
   public final String title;
   public final Modifier modifier;
   public final String subtitle;
   public final boolean enabled;
   public final ComposableLambdaImpl shape;
   public final S_2 textStyle;
   public final Function0 onClick;
   public final int changedFlags;
   /**
    * Passed through unchanged, unlike changedFlags, which goes through updateChangedFlags on each
    * invocation.
    */
   public final int defaultFlags;

   public ButtonContent2(String title, Modifier modifier, String subtitle, boolean enabled, ComposableLambdaImpl shape, S_2 textStyle, Function0 onClick, int changedFlags, int defaultFlags) {
      this.title = title;
      this.modifier = modifier;
      this.subtitle = subtitle;
      this.enabled = enabled;
      this.shape = shape;
      this.textStyle = textStyle;
      this.onClick = onClick;
      this.changedFlags = changedFlags;
      this.defaultFlags = defaultFlags;
   }

   @Override
   public Object invoke(Object composer, Object changed) {
      this.invoke((Composer) composer, ((Integer) changed).intValue());
      return Unit.INSTANCE;
   }

   public final void invoke(Composer composer, int changed) {
      // Bit 0 is set on the stored flags before normalization, so 16 becomes 17; the changed
      // parameter does not contribute.
      int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
      String title = this.title;
      Modifier modifier = this.modifier;
      String subtitle = this.subtitle;
      boolean enabled = this.enabled;
      ComposableLambdaImpl shape = this.shape;
      S_2 textStyle = this.textStyle;
      Function0 onClick = this.onClick;
      int defaultFlags = this.defaultFlags;
      // Argument order must match IconListItem's parameter list exactly, with the composer and the
      // two flag words last.
      ListItemKt.IconListItem(title, modifier, subtitle, enabled, shape, textStyle, onClick, composer, updatedFlags, defaultFlags);
   }
}
