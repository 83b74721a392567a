package app.handlers;

import com.selvozo.models.evdavo.SmartPlugTimerDto;
import com.selvozo.tc.ui.settings.evdavo.EditSmartplugTimerActivity;

import contexts.ExecutionContext;

import jobs.JobElement;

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
                String[] strArr = EditSmartplugTimerActivity.hourOptions;
                return smartPlugTimerDto.getMonday();
            case 1:
                SmsCodeResult.Failure failure = (SmsCodeResult.Failure) itemsWithPositions;
                Logger.Companion.log("Sms code was invalid, error: " + failure);
                return Unit.INSTANCE;
            case 2:
                ValneRenEditState valneRenEditState = (ValneRenEditState) itemsWithPositions;
                return valneRenEditState;
            default:
                ExecutionContext.Element element = (ExecutionContext.Element) itemsWithPositions;
                // Only a JobElement is returned. Any other element type yields null.
                if (element instanceof JobElement) {
                    return (JobElement) element;
                }
                return null;
        }
    }
}
