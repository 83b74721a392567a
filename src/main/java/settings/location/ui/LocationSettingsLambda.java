/*
 * Compose content lambda that stores the arguments of a LocationSettingsScreen call and replays
 * them when it is invoked with a Composer, returning Unit. It carries the phone number, country
 * code, enabled state, title, subtitle, error and modifier, plus three callbacks: two taking no
 * argument and one taking a single argument.
 */
package settings.location.ui;

import app.ui.ClampUtils;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

import com.selvozo.crow.home.settings.location.LocationSettingsComposablesKt;

import kotlin.Unit;

public final class LocationSettingsLambda implements Function2 {

    public final String phoneNumber;
    public final String countryCode;
    public final boolean enabled;
    public final String title;
    public final String subtitle;
    public final ErrorMessage error;
    public final Function0 onSubmit;
    public final Function0 onDismiss;
    /**
     * The only one-argument callback; onSubmit and onDismiss take none.
     */
    public final Function1 onChange;
    public final Modifier modifier;

    public LocationSettingsLambda(String phoneNumber, String countryCode, boolean enabled, String title, String subtitle, ErrorMessage error, Function0 onSubmit, Function0 onDismiss, Function1 onChange, Modifier modifier, int flags) {
        this.phoneNumber = phoneNumber;
        this.countryCode = countryCode;
        this.enabled = enabled;
        this.title = title;
        this.subtitle = subtitle;
        this.error = error;
        this.onSubmit = onSubmit;
        this.onDismiss = onDismiss;
        this.onChange = onChange;
        this.modifier = modifier;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // p1 must be a Composer and p2 a non-null Integer; any other argument throws before the
        // screen is composed.
        Composer composer = (Composer)p1;
        ((Integer)p2).getClass();
        // The changed value comes from the constant 1 alone; unlike LiveAppScreenLambda, no
        // constructor flags feed into it.
        int changed = ClampUtils.mixBits(1);
        String phoneNumber = this.phoneNumber;
        String countryCode = this.countryCode;
        boolean enabled = this.enabled;
        String title = this.title;
        String subtitle = this.subtitle;
        ErrorMessage error = this.error;
        Function0 onSubmit = this.onSubmit;
        Function0 onDismiss = this.onDismiss;
        Function1 onChange = this.onChange;
        Modifier modifier = this.modifier;
        // Arguments follow LocationSettingsScreen's parameter order: onSubmit, onDismiss,
        // onChange, then the modifier, composer and changed.
        LocationSettingsComposablesKt.LocationSettingsScreen(
                phoneNumber,
                countryCode,
                enabled,
                title,
                subtitle,
                error,
                onSubmit,
                onDismiss,
                onChange,
                modifier,
                composer,
                changed
        );
        return Unit.INSTANCE;
    }
}
