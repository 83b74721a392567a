/*
 * Single-method injection hook, called once on the first attach by TemperatureTcFragmentBase.
 */
package app.home.temperatures;

import com.selvozo.crow.home.tc.temperatures.TemperatureTcFragment;

public interface TemperatureFragmentInjector {
   void injectTemperatureFragment(TemperatureTcFragment fragment);
}
