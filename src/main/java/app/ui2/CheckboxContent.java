/*
 * Restartable composable body for ListItemKt.CheckboxListItem that replays a captured call with
 * the same title, enabled and checked state, subtitle, two modifiers, shape, icon and value-change
 * callback. The Function2 entry point unboxes the flag argument, forwards to the typed invoke and
 * returns Unit.
 */
package app.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import s0.S_2;

public final class CheckboxContent implements Function2 {
   public final String title;
   public final boolean enabled;
   public final String subtitle;
   /**
    * Captured snapshot; since the field is final, a different checked state reaches the list item
    * only through a new instance.
    */
   public final boolean checked;
   public final Modifier leadingModifier;
   public final Modifier trailingModifier;
   public final S_2 shape;
   public final Function2 icon;
   public final Function1 onValueChange;
   public final int changedFlags;
   /**
    * Forwarded as given; only changedFlags is recomputed.
    */
   public final int defaultFlags;

   public CheckboxContent(String title, boolean enabled, String subtitle, boolean checked, Modifier leadingModifier, Modifier trailingModifier, S_2 shape, Function2 icon, Function1 onValueChange, int changedFlags, int defaultFlags) {
      this.title = title;
      this.enabled = enabled;
      this.subtitle = subtitle;
      this.checked = checked;
      this.leadingModifier = leadingModifier;
      this.trailingModifier = trailingModifier;
      this.shape = shape;
      this.icon = icon;
      this.onValueChange = onValueChange;
      this.changedFlags = changedFlags;
      this.defaultFlags = defaultFlags;
   }

   @Override
   public Object invoke(Object composer, Object changed) {
      this.invoke((Composer) composer, ((Integer) changed).intValue());
      return Unit.INSTANCE;
   }

   public final void invoke(Composer composer, int changed) {
      // Forces bit 0 into the stored flag word before updateChangedFlags, so 0x30 becomes 0x31;
      // the changed argument is ignored.
      int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
      String title = this.title;
      boolean enabled = this.enabled;
      String subtitle = this.subtitle;
      boolean checked = this.checked;
      Modifier leadingModifier = this.leadingModifier;
      Modifier trailingModifier = this.trailingModifier;
      S_2 shape = this.shape;
      Function2 icon = this.icon;
      Function1 onValueChange = this.onValueChange;
      int defaultFlags = this.defaultFlags;
      // Parameters go in CheckboxListItem's declared order. Swapping the two Modifier values or
      // the two booleans would compile without complaint yet pass them to the wrong parameters.
      ListItemKt.CheckboxListItem(title, enabled, subtitle, checked, leadingModifier, trailingModifier, shape, icon, onValueChange, composer, updatedFlags, defaultFlags);
   }
}
