/*
 * A Function1 with two behaviours chosen by the constructor's mode. Mode 0 applies a setting to a
 * semantics receiver. Any other value fills a navOptions receiver, copying the fields of a freshly
 * built T_2 into it.
 */
package app.camera.rules;

import com.selvozo.tc.ui.settings.ContactsFragment;

import kotlin.Unit;

import v2.K_2;
import v2.T_2;

public final class ContactsNavLambda implements kotlin.jvm.functions.Function1 {
    public final int mode;

    public ContactsNavLambda(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.mode) {
            case 0:
                P0.C_2 semantics = (P0.C_2) arg;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
                P0.y_2.h(semantics, 0);
                return Unit.INSTANCE;
            default:
                K_2 options = (K_2) arg;
                kotlin.reflect.KProperty<Object>[] properties = ContactsFragment.delegatedProperties;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(options, "$this$navOptions");
                // d takes the fixed id. e is set false here but overwritten below with builder.a.
                options.d = 2131362135;
                options.e = false;
                T_2 builder = new T_2();
                kotlin.reflect.KProperty<Object>[] sameProperties = ContactsFragment.delegatedProperties;
                builder.a = true;
                Unit unit = Unit.INSTANCE;
                // Copies the builder's two fields into options. e ends up true from the line
                // above, and f takes whatever T_2's constructor left in b.
                options.e = builder.a;
                options.f = builder.b;
                return Unit.INSTANCE;
        }
    }

}
