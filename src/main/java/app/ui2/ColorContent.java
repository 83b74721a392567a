/*
 * Restartable composable body that repeats a SnackbarComposables.ColoredSnackbarItem call with the
 * captured container, content and border colors, brush, elevation and modifier. The Function2
 * bridge unboxes the flag and forwards to the typed invoke.
 */
package app.ui2;

import androidx.compose.material3.i3_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import x0.b_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ColorContent implements Function2 {
   /**
    * Colors are held as raw long values and passed on unchanged.
    */
   public final long containerColor;
   public final long contentColor;
   public final b_2 brush;
   public final long borderColor;
   public final i3_2 elevation;
   public final Modifier modifier;

   /**
    * The changed argument is accepted but not stored, so no per-call flags carry over into the
    * restart.
    */
   public ColorContent(long containerColor, long contentColor, b_2 brush, long borderColor, i3_2 elevation, Modifier modifier, int changed) {
      this.containerColor = containerColor;
      this.contentColor = contentColor;
      this.brush = brush;
      this.borderColor = borderColor;
      this.elevation = elevation;
      this.modifier = modifier;
   }

   @Override
   public Object invoke(Object composer, Object changed) {
      this.invoke((Composer) composer, ((Integer) changed).intValue());
      return Unit.INSTANCE;
   }

   public final void invoke(Composer composer, int changed) {
      // Flags start from the constant 1 on every invocation, independent of both the constructor's
      // changed value and the invoke argument.
      int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
      long containerColor = this.containerColor;
      long contentColor = this.contentColor;
      b_2 brush = this.brush;
      long borderColor = this.borderColor;
      i3_2 elevation = this.elevation;
      Modifier modifier = this.modifier;
      SnackbarComposables.ColoredSnackbarItem(containerColor, contentColor, brush, borderColor, elevation, modifier, composer, updatedFlags);
   }
}
