/*
 * Restartable composable body for ComposeWidgets.Divider that keeps the two floats, two longs,
 * modifier, O_2 colors and shape lambda of one call. It replays them through the typed invoke when
 * called as Function2.
 */
package app.ui2;

import G.O_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DividerContent implements Function2 {
   public final float width;
   public final long start;
   public final float height;
   public final long end;
   public final Modifier modifier;
   public final O_2 colors;
   public final ComposableLambdaImpl shape;

   /**
    * changed is dropped here; the typed invoke supplies its own flag value.
    */
   public DividerContent(float width, long start, float height, long end, Modifier modifier, O_2 colors, ComposableLambdaImpl shape, int changed) {
      this.width = width;
      this.start = start;
      this.height = height;
      this.end = end;
      this.modifier = modifier;
      this.colors = colors;
      this.shape = shape;
   }

   @Override
   public Object invoke(Object composer, Object changed) {
      this.invoke((Composer) composer, ((Integer) changed).intValue());
      return Unit.INSTANCE;
   }

   public final void invoke(Composer composer, int changed) {
      // Each restart passes updateChangedFlags(1), whatever the original call's flags were.
      int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
      float width = this.width;
      long start = this.start;
      float height = this.height;
      long end = this.end;
      Modifier modifier = this.modifier;
      O_2 colors = this.colors;
      ComposableLambdaImpl shape = this.shape;
      ComposeWidgets.Divider(width, start, height, end, modifier, colors, shape, composer, updatedFlags);
   }
}
