/*
 * A no-argument action whose kind chooses the result: 0 logs a cancellation and returns Unit, 1
 * returns a drawable resource id, 2 returns AppConstants.defaultCount, and any other kind returns
 * Unit.
 */
package people.permanent.ui;

import app.settings2.AppConstants;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import logging.AndroidLogger;
import com.selvozo.R;

public final class SimpleResultAction implements Function0 {
    public final int kind;

    public SimpleResultAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                AndroidLogger.getInstance().logInfo("user cancelled.");
                return Unit.INSTANCE;
            }
            case 1: {
                // This returns a boxed Integer and not Unit, so a caller using kind 1 must read
                // the result as a resource id.
                return R.drawable.simple_result_action;
            }
            case 2: {
                return AppConstants.defaultCount;
            }
            default: {
                return Unit.INSTANCE;
            }
        }
    }
}
