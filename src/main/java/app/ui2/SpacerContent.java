/*
 * Restartable composable body that calls HeaderSpacerKt.HeaderSpacer again with the captured size,
 * weight and modifier.
 */
package app.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SpacerContent implements Function2 {
   public final int size;
   public final float weight;
   public final Modifier modifier;

   /**
    * The changed argument is not kept; restarts use a fixed flag instead.
    */
   public SpacerContent(int size, float weight, Modifier modifier, int changed) {
      this.size = size;
      this.weight = weight;
      this.modifier = modifier;
   }

   @Override
   public Object invoke(Object composer, Object changed) {
      this.invoke((Composer) composer, ((Integer) changed).intValue());
      return Unit.INSTANCE;
   }

   public final void invoke(Composer composer, int changed) {
      // Always starts from 1, so every restart passes the same normalized value.
      int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
      int size = this.size;
      float weight = this.weight;
      Modifier modifier = this.modifier;
      HeaderSpacerKt.HeaderSpacer(size, weight, modifier, composer, updatedFlags);
   }
}
