/*
 * Restartable composable body that calls PreviewContent.Preview again with the captured modifier.
 */
package app.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IconContent implements Function2 {
   public final Modifier modifier;

   public IconContent(Modifier modifier, int changed) {
      this.modifier = modifier;
   }

   @Override
   public Object invoke(Object composer, Object changed) {
      this.invoke((Composer) composer, ((Integer) changed).intValue());
      return Unit.INSTANCE;
   }

   public final void invoke(Composer composer, int changed) {
      // Uses the fixed value 7 rather than a constructor or invoke flag; the constructor's changed
      // argument is not kept.
      int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(7);
      Modifier modifier = this.modifier;
      PreviewContent.Preview(modifier, composer, updatedFlags);
   }
}
