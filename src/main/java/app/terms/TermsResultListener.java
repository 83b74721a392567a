package app.terms;

import B.m_2;

import Z.i_2;

import Zg.l_2;
import Zg.p_2;

import ah.k;

import android.os.Bundle;

import androidx.lifecycle.B_2;
import androidx.lifecycle.y_2;

import app.automation.ui3.ActionIcons;

import com.selvozo.crow.dialog.terms.TermsResult;
import com.selvozo.domain.automation.model.ActionModel;

import kotlin.Unit;

/**
 * One class for two callbacks, chosen by kind. Kind 0 handles the terms dialog result and kind 1
 * draws an action icon.
 */
public final class TermsResultListener implements p_2 {
    public final int kind;
    public final Object target;
    public final Object argument;

    public TermsResultListener(l_2 function1, androidx.fragment.app.c_2 dialogFragment) {
        this.kind = 0;
        this.target = dialogFragment;
        this.argument = function1;
    }

    @Override
    public final Object D(Object p1, Object p2) {
        switch (this.kind) {
            case 0:
                String str = (String) p1;
                Bundle bundle = (Bundle) p2;
                // The request key is only checked for null; its value is not used.
                k.f(str, "<unused var>");
                k.f(bundle, "bundle");
                // This is null if the bundle lacks the key, and the null is passed on unchanged.
                TermsResult termsResult = (TermsResult) bundle.getParcelable("terms-dialog-result");
                B_2 lifecycleCoroutineScope = Eg.a_2.m((androidx.fragment.app.c_2) this.target);
                DeliverTermsResult delivery = new DeliverTermsResult((l_2) this.argument, termsResult, null);
                // Delivery is launched on a scope taken from the target fragment instead of
                // running inside this callback.
                ni.e_2.c(lifecycleCoroutineScope, null, null, new y_2(lifecycleCoroutineScope, delivery, null), 3);
                return Unit.INSTANCE;
            default:
                i_2 composer = (i_2) p1;
                ((Integer) p2).getClass();
                // The 1 sets the lowest bit of the flags passed to the composable.
                int flags = m_2.x(1);
                ActionIcons.ActionIcon((ActionModel) this.target, (androidx.compose.ui.d_2.a_2) this.argument, composer, flags);
                return Unit.INSTANCE;
        }
    }

    public TermsResultListener(ActionModel actionModel, androidx.compose.ui.d_2.a_2 companion, int i) {
        this.kind = 1;
        this.target = actionModel;
        this.argument = companion;
    }
}
