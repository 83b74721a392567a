/*
 * Function1 callback whose behaviour is chosen by kind. Kind 0 requires a non-null PinInput and
 * passes a new PinCodeViewModel.InitCollectorJob to e_2.c on a scope taken from the owner view
 * model. Any other kind treats the value as an int offset and uses it to look up a "PHONE" entry
 * in owner.
 */
package app.ui.actions2;

import Ng.s_2;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.lifecycle.m0_2;

import arming.state.PinInput;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ni.e_2;

import qi.b0_2;

public final class ActionClickHandler implements Function1 {
    public final int kind;

    public ActionClickHandler(int kind, Object owner, Object dependency) {
        this.kind = kind;
        this.owner = owner;
        this.dependency = dependency;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0:
                PinInput pinInput = (PinInput) value;
                // Throws NullPointerException naming the parameter "action" if the input is null.
                Intrinsics.checkNotNullParameter(pinInput, "action");
                e_2.c(m0_2.a((PinCodeViewModel) this.owner), null, null, new PinCodeViewModel.InitCollectorJob((b0_2) this.dependency, pinInput, null), 3);
                return Unit.INSTANCE;
            default:
                int intValue = ((Integer) value).intValue();
                // The same int is passed as both bounds, together with the tag "PHONE", to
                // owner.b, and s_2.Z picks from the result.
                androidx.compose.ui.text.b_2.c_2 phone = (androidx.compose.ui.text.b_2.c_2) s_2.Z(((androidx.compose.ui.text.b_2) this.owner).b(intValue, intValue, "PHONE"));
                // No match makes the call a no-op; otherwise a dial intent is started with a tel:
                // URI built from phone.a.
                if (phone != null) {
                    Intent intent = new Intent("android.intent.action.DIAL", Uri.fromParts("tel", (String) phone.a, null));
                    ((Context) this.dependency).startActivity(intent, null);
                }
                return Unit.INSTANCE;
        }
    }

    public final Object owner;
    public final Object dependency;
}
