/*
 * Splits destination changes between two handlers: destinations whose id is in the set trigger the
 * humidity click action, and all others go to DestinationChangedListener to update the toolbar.
 */
package app.home;

import android.os.Bundle;

import com.selvozo.crow.home.CrowHomeFragment;

import kotlin.jvm.internal.Intrinsics;
import app.humidity.ui.HumidityClickAction;
import kotlin.reflect.KProperty;

import java.util.Set;

import v2.AccentItem;
import v2.NavigationDestination;

public final class FilteredDestinationListener implements NavigationDestination.OnChangedListener {
    public final HumidityClickAction navigator;
    public final DestinationChangedListener fallback;
    public final Set<Integer> destinations;

    public FilteredDestinationListener(final Set<Integer> destinations, final HumidityClickAction navigator, final DestinationChangedListener fallback) {
        this.destinations = destinations;
        this.navigator = navigator;
        this.fallback = fallback;
    }

    @Override
    public final void onChanged(final NavigationDestination navigationDestination, final AccentItem accentItem, final Bundle bundle) {
        final KProperty<Object>[] properties = CrowHomeFragment.bindingProperties;
        Intrinsics.checkNotNullParameter(navigationDestination, "controller");
        Intrinsics.checkNotNullParameter(accentItem, "destination");
        // Example: with destinations {A}, moving to A calls perform() and leaves toolbar and app
        // bar untouched; moving to B runs the fallback with the same controller, destination and
        // bundle.
        if (this.destinations.contains(accentItem.ref.id)) {
            this.navigator.perform();
        } else {
            this.fallback.invoke(navigationDestination, accentItem, bundle);
        }
    }
}
