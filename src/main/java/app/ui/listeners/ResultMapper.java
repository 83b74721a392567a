/*
 * Function1 that applies one fixed mapping per instance, chosen by the constructor's kind; callers
 * must pass the type the chosen branch casts to.
 */
package app.ui.listeners;

import app.automation.rules.RuleEditAction;
import smscode.SmsCodeResult;

import kotlin.Unit;

/**
 * kind picks the mapping: 0 passes a Boolean through, 1 and 2 log an SMS code failure, others wrap
 * text in RuleEditAction.EditRuleName.
 */
public final class ResultMapper implements kotlin.jvm.functions.Function1 {
    public final int kind;

    public ResultMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                // Only a cast, so null passes through and a non-Boolean throws ClassCastException.
                return (Boolean) obj;
            case 1:
                {
                    // Kind 1 never reads its argument, so any input, including null, logs the same
                    // fixed message.
                    timber.log.Timber.Forest.e("Sms code was invalid or user cancelled.");
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    SmsCodeResult.Failure failure = (SmsCodeResult.Failure) obj;
                    // The failure is appended through its string form, so a null failure logs the
                    // word null.
                    timber.log.Timber.Forest.e("Sms code was invalid, error: " + failure);
                    return Unit.INSTANCE;
                }
            default:
                {
                    String text = (String) obj;
                    // Each call wraps the text in a new action object; a null text is passed on
                    // unchanged.
                    return new RuleEditAction.EditRuleName(text);
                }
        }
    }
}
