/*
 * Restartable composable body for SnackbarComposables.SnackbarHostWithAction that captures colors,
 * a Function3 content slot, a modifier, a shape lambda and two flag words. It replays the call
 * through the typed invoke when called as Function2.
 */
package app.ui2;

import androidx.compose.material3.p3_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class PanelContent implements Function2 {
   public final p3_2 colors;
   public final Function3 content;
   public final Modifier modifier;
   public final ComposableLambdaImpl shape;
   public final int changedFlags;
   /**
    * Sent through as captured; only changedFlags passes through updateChangedFlags.
    */
   public final int defaultFlags;

   public PanelContent(p3_2 colors, Function3 content, Modifier modifier, ComposableLambdaImpl shape, int changedFlags, int defaultFlags) {
      this.colors = colors;
      this.content = content;
      this.modifier = modifier;
      this.shape = shape;
      this.changedFlags = changedFlags;
      this.defaultFlags = defaultFlags;
   }

   @Override
   public Object invoke(Object composer, Object changed) {
      this.invoke((Composer) composer, ((Integer) changed).intValue());
      return Unit.INSTANCE;
   }

   public final void invoke(Composer composer, int changed) {
      // Stored flags with bit 0 ORed in, so 2 becomes 3, are then normalized; the invoke argument
      // plays no part.
      int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
      p3_2 colors = this.colors;
      Function3 content = this.content;
      Modifier modifier = this.modifier;
      ComposableLambdaImpl shape = this.shape;
      int defaultFlags = this.defaultFlags;
      // The composer precedes the two flag words, matching SnackbarHostWithAction's trailing
      // parameters.
      SnackbarComposables.SnackbarHostWithAction(colors, content, modifier, shape, composer, updatedFlags, defaultFlags);
   }
}
