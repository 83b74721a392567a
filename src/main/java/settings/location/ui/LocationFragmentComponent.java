/*
 * Component interface through which the location settings fragment receives its injected
 * dependencies.
 */
package settings.location.ui;

import com.selvozo.crow.home.settings.location.LocationAndDirectionsSettingsFragment;

public interface LocationFragmentComponent {

    void inject(LocationAndDirectionsSettingsFragment fragment);
}
