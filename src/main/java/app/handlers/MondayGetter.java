package app.handlers;

import com.selvozo.models.evdavo.SmartPlugTimerDto;
import com.selvozo.tc.ui.settings.evdavo.EditSmartplugTimerActivity;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.Job;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import logging.Logger;

import smscode.SmsCodeResult;

import valneren.ValneRenEditState;

/**
 * What this returns depends on kind. 0 gives a timer's Monday flag, 1 logs an SMS code failure, 2
 * returns its ValneRenEditState argument unchanged, and any other kind gives an
 * ExecutionContext element.
 */
public final class MondayGetter implements Function1 {
    public final int kind;

    public MondayGetter(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object itemsWithPositions) {
        switch (this.kind) {
            case 0:
                SmartPlugTimerDto smartPlugTimerDto = (SmartPlugTimerDto) itemsWithPositions;
                String[] strArr = EditSmartplugTimerActivity.Companion.getHourOptions();
                return smartPlugTimerDto.getMonday();
            case 1:
                SmsCodeResult.Failure failure = (SmsCodeResult.Failure) itemsWithPositions;
                Logger.INSTANCE.log("Sms code was invalid, error: " + failure);
                return Unit.INSTANCE;
            case 2:
                ValneRenEditState valneRenEditState = (ValneRenEditState) itemsWithPositions;
                return valneRenEditState;
            default:
                CoroutineContext.Element element = (CoroutineContext.Element) itemsWithPositions;
                // Only a Job is returned. Any other element type yields null.
                if (element instanceof Job) {
                    return (Job) element;
                }
                return null;
        }
    }
}
