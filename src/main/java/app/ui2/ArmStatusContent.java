/*
 * Composable restart lambda that calls SnackbarComposables.SnackbarHost again with its captured
 * colors and content, routing the untyped Function2 call into the typed invoke.
 */
package app.ui2;

import androidx.compose.material3.p3_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ArmStatusContent implements Function2 {
   public final p3_2 colors;
   public final Function3 content;
   public final int changedFlags;

   public ArmStatusContent(p3_2 colors, Function3 content, int changedFlags) {
      this.colors = colors;
      this.content = content;
      this.changedFlags = changedFlags;
   }

   @Override
   public Object invoke(Object composer, Object changed) {
      this.invoke((Composer) composer, ((Integer) changed).intValue());
      return Unit.INSTANCE;
   }

   public final void invoke(Composer composer, int changed) {
      // Flags come from the stored changedFlags with bit 0 forced on, so 0 becomes 1; the incoming
      // changed argument is not read.
      int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
      p3_2 colors = this.colors;
      Function3 content = this.content;
      SnackbarComposables.SnackbarHost(colors, content, composer, updatedFlags);
   }
}
