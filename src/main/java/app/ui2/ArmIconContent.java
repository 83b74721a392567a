/*
 * Restartable composable body that redraws SnackbarComposables.SnackbarItemWithModifier with the
 * elevation and alignment captured at construction. The erased Function2.invoke casts its
 * arguments to a Composer and a boxed int, then delegates to the typed overload and returns Unit.
 */
package app.ui2;

import androidx.compose.material3.i3_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ArmIconContent implements Function2 {
   public final i3_2 elevation;
   public final Modifier.Companion alignment;
   /**
    * Flag word captured from the original call and reused on every invocation in place of the
    * changed value passed in.
    */
   public final int changedFlags;

   public ArmIconContent(i3_2 elevation, Modifier.Companion alignment, int changedFlags) {
      this.elevation = elevation;
      this.alignment = alignment;
      this.changedFlags = changedFlags;
   }

   @Override
   public Object invoke(Object composer, Object changed) {
      this.invoke((Composer) composer, ((Integer) changed).intValue());
      return Unit.INSTANCE;
   }

   public final void invoke(Composer composer, int changed) {
      // ORing in 1 always sets bit 0 before normalization; for example, a stored 6 is passed on as
      // 7.
      int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
      i3_2 elevation = this.elevation;
      Modifier.Companion alignment = this.alignment;
      SnackbarComposables.SnackbarItemWithModifier(elevation, alignment, composer, updatedFlags);
   }
}
