/*
 * Compose content lambda that stores the arguments of a LocationSettingsContent call and replays
 * them when it is invoked with a Composer, returning Unit. Compared with LocationSettingsLambda,
 * it carries an SmsCodeError and has no title, subtitle or modifier.
 */
package settings.location.ui;

import app.ui.ClampUtils;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import com.selvozo.crow.home.settings.location.LocationSettingsComposablesKt;
import com.selvozo.models.error.SmsCodeError;

import kotlin.Unit;

public final class SmsCodeErrorLambda implements Function2 {

    public final String phoneNumber;
    public final String countryCode;
    public final boolean enabled;
    public final SmsCodeError smsCodeError;
    public final ErrorMessage error;
    public final Function0 onSubmit;
    /**
     * Holds the one-argument callback; it sits between onSubmit and onDismiss, matching
     * LocationSettingsContent's order.
     */
    public final Function1 onChange;
    public final Function0 onDismiss;

    public SmsCodeErrorLambda(String phoneNumber, String countryCode, boolean enabled, SmsCodeError smsCodeError, ErrorMessage error, Function0 onSubmit, Function1 onChange, Function0 onDismiss, int flags) {
        this.phoneNumber = phoneNumber;
        this.countryCode = countryCode;
        this.enabled = enabled;
        this.smsCodeError = smsCodeError;
        this.error = error;
        this.onSubmit = onSubmit;
        this.onChange = onChange;
        this.onDismiss = onDismiss;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // p1 must be a Composer and p2 a non-null Integer; any other argument throws before the
        // content is composed.
        Composer composer = (Composer)p1;
        ((Integer)p2).getClass();
        // The changed value comes from the constant 1 alone, not from any constructor argument.
        int changed = ClampUtils.mixBits(1);
        String phoneNumber = this.phoneNumber;
        String countryCode = this.countryCode;
        boolean enabled = this.enabled;
        SmsCodeError smsCodeError = this.smsCodeError;
        ErrorMessage error = this.error;
        Function0 onSubmit = this.onSubmit;
        Function1 onChange = this.onChange;
        Function0 onDismiss = this.onDismiss;
        // The callback order here is onSubmit, onChange, onDismiss, which differs from
        // LocationSettingsScreen's order; swapping the two Function0 arguments would compile
        // without error.
        LocationSettingsComposablesKt.LocationSettingsContent(
                phoneNumber,
                countryCode,
                enabled,
                smsCodeError,
                error,
                onSubmit,
                onChange,
                onDismiss,
                composer,
                changed
        );
        return Unit.INSTANCE;
    }
}
