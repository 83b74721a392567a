/*
 * Function object switched on kind. Kind 0 reads a timer's Wednesday flag, kind 1 appends a weight
 * of 1 with fill to a modifier, and kind 3 logs an invalid SMS code result. Every other kind, 2
 * included, returns the argument view's parent.
 */
package app.handlers;

import android.view.View;
import android.view.ViewParent;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.Modifier;

import androidx.compose.ui.internal.InlineClassHelperKt;

import com.selvozo.models.evdavo.SmartPlugTimerDto;
import com.selvozo.tc.ui.settings.evdavo.EditSmartplugTimerActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import logging.Logger;

import smscode.SmsCodeResult;

public final class WednesdayGetter implements Function1 {
    public final int kind;

    public WednesdayGetter(int i) {
        this.kind = i;
    }

    @Override
    public Object invoke(Object itemsWithPositions) {
        // There is no case 2, so kind 2 reaches default and its argument must be a View.
        switch (this.kind) {
            case 0:
                SmartPlugTimerDto smartPlugTimerDto = (SmartPlugTimerDto) itemsWithPositions;
                String[] strArr = EditSmartplugTimerActivity.Companion.getHourOptions();
                return smartPlugTimerDto.getWednesday();
            case 1:
                Modifier modifier = (Modifier) itemsWithPositions;
                float f = 1.0f;
                if (f <= 0.0f) {
                    InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
                }
                return modifier.then(new LayoutWeightElement(f, true));
            case 3:
                SmsCodeResult.Failure failure = (SmsCodeResult.Failure) itemsWithPositions;
                // The failure is logged through its string form, and the call yields Unit.
                Logger.INSTANCE.log("Sms code was invalid, error: " + failure);
                return Unit.INSTANCE;
            default:
                View view = (View) itemsWithPositions;
                ViewParent parent = view.getParent();
                // A detached view has no parent, and a root view's parent is not a View. Both give
                // null.
                if (parent instanceof View) {
                    return (View) parent;
                }
                return null;
        }
    }
}
