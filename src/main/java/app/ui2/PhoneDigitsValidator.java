/*
 * Function1 that receives a typed phone string. Only when TextUtils.isDigitsOnly accepts it does
 * it validate the string against the stored country code, save the Integer result in the
 * MutableState and call the listener with the country code, the phone and whether a result is
 * present.
 */
package app.ui2;

import android.text.TextUtils;

import app.home.actions.PhoneCountryUtils;

import kotlin.Unit;

public final class PhoneDigitsValidator implements kotlin.jvm.functions.Function1 {
    public final String countryCode;
    public final kotlin.jvm.functions.Function3 listener;
    public final androidx.compose.runtime.MutableState result;

    public PhoneDigitsValidator(String countryCode, kotlin.jvm.functions.Function3 listener, androidx.compose.runtime.MutableState result) {
        this.countryCode = countryCode;
        this.listener = listener;
        this.result = result;
    }

    @Override
    public final Object invoke(Object o) {
        String phone = (String) o;
        // Any non-digit input returns Unit without touching the state or the listener, so the
        // previous validation stays in place.
        if (TextUtils.isDigitsOnly(phone)) {
            String countryCode = this.countryCode;
            Integer validation = PhoneCountryUtils.INSTANCE.validatePhoneNumber(countryCode, phone);
            androidx.compose.runtime.MutableState result = this.result;
            result.setValue(validation);
            Boolean hasResult = result.getValue() != null;
            listener.invoke(countryCode, phone, hasResult);
        }
        return Unit.INSTANCE;
    }
}
