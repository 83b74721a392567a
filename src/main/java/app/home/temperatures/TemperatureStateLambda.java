/*
 * Captures the arguments of a TemperatureTcScreen call (UI state, back and navigate callbacks, and
 * a modifier) so that Compose can run that call again with a new composer. Each invoke forwards
 * the stored values unchanged and returns Unit.
 */
package app.home.temperatures;

import kotlin.Unit;

public final class TemperatureStateLambda implements kotlin.jvm.functions.Function2 {
   public final TemperatureTcUiState state;
   public final kotlin.jvm.functions.Function0 onBack;
   public final kotlin.jvm.functions.Function0 onNavigate;
   public final androidx.compose.ui.Modifier.Companion modifier;

   public TemperatureStateLambda(TemperatureTcUiState state, kotlin.jvm.functions.Function0 onBack, kotlin.jvm.functions.Function0 onNavigate, androidx.compose.ui.Modifier.Companion modifier, int changed) {
      this.state = state;
      this.onBack = onBack;
      this.onNavigate = onNavigate;
      this.modifier = modifier;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      ((Integer) changed).getClass();
      // The changed argument from Compose is only cast to Integer, so a non-Integer value throws.
      // The flags passed on are always updateChangedFlags(1), whatever int the constructor
      // received.
      TemperatureTcScreenKt.access$TemperatureTcScreen(this.state, this.onBack, this.onNavigate, this.modifier, (androidx.compose.runtime.Composer) composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
      return Unit.INSTANCE;
   }
}
