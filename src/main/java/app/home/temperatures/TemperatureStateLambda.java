package app.home.temperatures;

import kotlin.Unit;

/**
 * Re-invokes TemperatureTcScreen with the captured state, callbacks and modifier.
 */
public final class TemperatureStateLambda implements Zg.p_2 {
   public final TemperatureTcUiState state;
   public final Zg.a_2 onBack;
   public final Zg.a_2 onNavigate;
   public final androidx.compose.ui.d_2.a_2 modifier;

   /**
    * The changed argument is not stored; D always passes the constant 1 through B.m_2.x.
    */
   public TemperatureStateLambda(TemperatureTcUiState state, Zg.a_2 onBack, Zg.a_2 onNavigate, androidx.compose.ui.d_2.a_2 modifier, int changed) {
      this.state = state;
      this.onBack = onBack;
      this.onNavigate = onNavigate;
      this.modifier = modifier;
   }

   @Override
   public final Object D(Object composer, Object changed) {
      ((Integer) changed).getClass();
      TemperatureTcScreenKt.access$TemperatureTcScreen(this.state, this.onBack, this.onNavigate, this.modifier, (Z.i_2) composer, B.m_2.x(1));
      return Unit.INSTANCE;
   }
}
