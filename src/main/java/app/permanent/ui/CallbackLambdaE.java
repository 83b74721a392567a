/*
 * Four no-argument callbacks chosen by kind. Kind 0 logs a cancellation through Timber, kind 1
 * does nothing, kind 2 returns a string resource id, and any other kind returns TC_INDOOR.
 */
package app.permanent.ui;

import com.selvozo.domain.evdavo.model.SmartPlugTypeModel;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;
import com.selvozo.R;

public final class CallbackLambdaE implements Function0 {

    public final int kind;

    public CallbackLambdaE(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                timber.log.Timber.Forest.d("user cancelled.");
                return Unit.INSTANCE;
            case 1:
                return Unit.INSTANCE;
            case 2:
                return Integer.valueOf(R.string.callback_lambda_e);
            default:
                return SmartPlugTypeModel.TC_INDOOR;
        }
    }
}
