package app.home.temperatures;

import kotlin.Unit;

/**
 * Re-invokes TemperatureList with the captured enabled flag, view model and modifier.
 */
public final class TemperatureToggleLambda implements Zg.p_2 {
   public final boolean enabled;
   public final ii.b_2 viewModel;
   public final androidx.compose.ui.d_2.a_2 modifier;

   /**
    * The changed value is dropped; D passes 1 through B.m_2.x instead.
    */
   public TemperatureToggleLambda(boolean enabled, ii.b_2 viewModel, androidx.compose.ui.d_2.a_2 modifier, int changed) {
      this.enabled = enabled;
      this.viewModel = viewModel;
      this.modifier = modifier;
   }

   @Override
   public final Object D(Object composer, Object changed) {
      ((Integer) changed).getClass();
      TemperatureTcScreenKt.access$TemperatureList(this.enabled, this.viewModel, this.modifier, (Z.i_2) composer, B.m_2.x(1));
      return Unit.INSTANCE;
   }
}
