/*
 * Updates the home screen's app bar and toolbar each time navigation moves to a new destination.
 * invoke() marks the fragment's view model active and hides the app bar for destinations listed in
 * the fragment's hiddenViewIds. It then picks a title from the destination's arguments, a
 * translated string or the current entry's label, and finally sets the title and navigation icon.
 * FilteredDestinationListener calls it for destinations it does not handle itself. As a raw
 * Function3 it receives Objects and casts them.
 */
package app.home;

import android.os.Bundle;

import com.google.android.material.appbar.MaterialToolbar;
import com.selvozo.crow.home.CrowHomeFragment;

import app.binding.CrowHomeBinding;
import app.bindings.DestinationRef;
import kotlin.jvm.internal.Intrinsics;
import app.chime.ChimeFragmentArgs;
import app.flow.update.RoomLabels;
import kotlin.jvm.functions.Function3;
import app.localstore.RealTranslationService;
import app.bramenia.BrameNiaSettingsFragmentArgs;
import kotlin.reflect.KProperty;
import app.settings.property.PropertyNameFragmentArgs;
import app.settings.temperature.SectorUtils;
import app.ui.settings.SoundsSettingsFragmentArgs;
import app.dalsatro.DalsaTroFragmentArgs;
import kotlin.Unit;
import localization.StringProvider;
import settings.location.ui.LocationAndDirectionsSettingsFragmentArgs;
import v2.AccentItem;
import v2.AccentState;
import app.communications.navigation.NavigationDestination;
import valneren.ValneRenFragmentArgs;

public final class DestinationChangedListener implements Function3 {
    public final CrowHomeFragment fragment;
    public final CrowHomeBinding binding;

    public DestinationChangedListener(CrowHomeFragment crowHomeFragment, CrowHomeBinding binding) {
        this.fragment = crowHomeFragment;
        this.binding = binding;
    }

    @Override
    public final Object invoke(Object controller, Object destination, Object arguments) {
        NavigationDestination nav = (NavigationDestination) controller;
        AccentItem dest = (AccentItem) destination;
        Bundle args = (Bundle) arguments;
        KProperty<Object>[] properties = CrowHomeFragment.bindingProperties;
        Intrinsics.checkNotNullParameter(nav, "controller");
        Intrinsics.checkNotNullParameter(dest, "destination");
        CrowHomeFragment crowHomeFragment = this.fragment;
        // Runs before any branch, so every destination change re-activates the view model.
        crowHomeFragment.getViewModel().setActive(true);
        DestinationRef ref = dest.ref;
        // Example: if hiddenViewIds holds the destination's id the app bar is gone; for any other
        // id it is shown again, undoing an earlier hide.
        if (!crowHomeFragment.hiddenViewIds.contains(ref.id)) {
            SectorUtils.setVisible(this.binding.appBar);
        } else {
            SectorUtils.setGone(this.binding.appBar);
        }
        MaterialToolbar materialToolbar = this.binding.toolbar;
        int id = ref.id;
        // Stays null when a branch's arguments are absent, leaving the toolbar without a title.
        CharSequence charSequence = null;
        // The toolbar title comes from the destination's arguments where it has them, else from its label
        if (id == 2131362816) {
            // Arguments are optional, but if present they must carry a non-null "name": a bundle
            // with name "Kitchen" sets that title, and one without the key throws
            // IllegalArgumentException.
            if (args != null) {
                // Setting the args class's loader first lets the bundle unparcel its values with
                // that loader.
                args.setClassLoader(PropertyNameFragmentArgs.class.getClassLoader());
                if (!args.containsKey("name")) {
                    throw new IllegalArgumentException("Required argument \"name\" is missing and does not have an android:defaultValue");
                }
                charSequence = args.getString("name");
                if (charSequence == null) {
                    throw new IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value.");
                }
            }
        } else if (id == 2131362909) {
            if (args != null) {
                args.setClassLoader(ValneRenFragmentArgs.class.getClassLoader());
                if (!args.containsKey("name")) {
                    throw new IllegalArgumentException("Required argument \"name\" is missing and does not have an android:defaultValue");
                }
                charSequence = args.getString("name");
                if (charSequence == null) {
                    throw new IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value.");
                }
            }
        } else if (id == 2131362471) {
            if (args != null) {
                // The name is read through the args builder, so any check on a missing or null key
                // is that builder's.
                charSequence = LocationAndDirectionsSettingsFragmentArgs.ArgsBuilder.fromBundle(args).name;
            }
        } else if (id == 2131363108) {
            if (args != null) {
                args.setClassLoader(DalsaTroFragmentArgs.class.getClassLoader());
                if (!args.containsKey("name")) {
                    throw new IllegalArgumentException("Required argument \"name\" is missing and does not have an android:defaultValue");
                }
                charSequence = args.getString("name");
                if (charSequence == null) {
                    throw new IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value.");
                }
            }
        } else if (id == 2131362830) {
            // This branch and the sounds branch below title the toolbar with the required
            // backButtonLabel argument instead of a name, with the same missing and null checks.
            if (args != null) {
                args.setClassLoader(BrameNiaSettingsFragmentArgs.class.getClassLoader());
                if (!args.containsKey("backButtonLabel")) {
                    throw new IllegalArgumentException("Required argument \"backButtonLabel\" is missing and does not have an android:defaultValue");
                }
                charSequence = args.getString("backButtonLabel");
                if (charSequence == null) {
                    throw new IllegalArgumentException("Argument \"backButtonLabel\" is marked as non-null but was passed a null value.");
                }
            }
        } else if (id == 2131362091) {
            if (args != null) {
                // The title is derived: the chime's device room is turned into a label through the
                // fragment's translation service.
                ChimeFragmentArgs chimeArgs = ChimeFragmentArgs.ChimeFragmentArgsFactory.fromBundle(args);
                StringProvider translationService = crowHomeFragment.getTranslationService();
                charSequence = RoomLabels.labelFor(chimeArgs.deviceRoom, translationService);
            }
        } else if (id == 2131362949) {
            if (args != null) {
                args.setClassLoader(SoundsSettingsFragmentArgs.class.getClassLoader());
                if (!args.containsKey("backButtonLabel")) {
                    throw new IllegalArgumentException("Required argument \"backButtonLabel\" is missing and does not have an android:defaultValue");
                }
                charSequence = args.getString("backButtonLabel");
                if (charSequence == null) {
                    throw new IllegalArgumentException("Argument \"backButtonLabel\" is marked as non-null but was passed a null value.");
                }
            }
        } else if (id == 2131362474) {
            // Ignores the arguments; the title is a fixed string looked up by id, and the cast
            // requires the fragment's service to be a RealTranslationService.
            charSequence = ((RealTranslationService) crowHomeFragment.getTranslationService()).getStringById(2132018239);
        } else {
            // For any other destination the title is the label of the controller's current entry's
            // destination, which may differ from dest; a missing entry or destination leaves it
            // null.
            AccentState entry = nav.getCurrentEntry();
            if (entry != null) {
                AccentItem current = entry.destination;
                if (current != null) {
                    charSequence = current.label;
                }
            }
        }
        materialToolbar.setTitle(charSequence);
        // m0 gets false on every change and true only for the one id below, so the true value
        // never carries over to a later destination.
        crowHomeFragment.m0(false);
        if (ref.id == 2131363017) {
            crowHomeFragment.m0(true);
            materialToolbar.m(2131689481);
        }
        materialToolbar.n();
        materialToolbar.setNavigationIcon(2131231053);
        // Function3 requires a return value; Unit.INSTANCE stands for none.
        return Unit.INSTANCE;
    }
}
