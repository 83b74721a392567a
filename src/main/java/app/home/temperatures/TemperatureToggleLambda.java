/*
 * Captures the arguments of a TemperatureList call (an enabled flag, a view model and a modifier)
 * so Compose can replay it with a fresh composer.
 */
package app.home.temperatures;

import kotlin.Unit;

public final class TemperatureToggleLambda implements kotlin.jvm.functions.Function2 {
   public final boolean enabled;
   public final ii.b_2 viewModel;
   public final androidx.compose.ui.Modifier.Companion modifier;

   public TemperatureToggleLambda(boolean enabled, ii.b_2 viewModel, androidx.compose.ui.Modifier.Companion modifier, int changed) {
      this.enabled = enabled;
      this.viewModel = viewModel;
      this.modifier = modifier;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      ((Integer) changed).getClass();
      // Always forwards updateChangedFlags(1), whatever changed value invoke receives.
      TemperatureTcScreenKt.access$TemperatureList(this.enabled, this.viewModel, this.modifier, (androidx.compose.runtime.Composer) composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
      return Unit.INSTANCE;
   }
}
