/*
 * Single-argument callback whose behavior depends on the selector from the constructor. Each case
 * casts the argument to its own type and rejects null through checkNotNullParameter. Cases 0 and 2
 * log an SMS code failure at error level with different messages, 1 marks a semantics node as a
 * heading, and 3 only checks its argument. Any other selector tags a modifier.
 */
package app.compose2;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.TestTagKt;

import logging.Logger;
import app.automation.rules.RuleListAction;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import smscode.SmsCodeResult;

public final class ErrorLogLambda implements Function1 {
    public final int switchingField;

    public ErrorLogLambda(int switchingField) {
        this.switchingField = switchingField;
    }

    @Override
    public Object invoke(Object argument) {
        // When the selector and the argument type do not match, the cast fails with
        // ClassCastException before the null check runs.
        switch(this.switchingField) {
            case 0:
                SmsCodeResult.Failure failure = (SmsCodeResult.Failure)argument;
                Intrinsics.checkNotNullParameter(failure, "error");
                Logger logger = Logger.INSTANCE;
                String message = "Sms code was invalid, error: " + failure;
                logger.error(message);

                return Unit.INSTANCE;
            case 1:
                SemanticsPropertyReceiver semanticsScope = (SemanticsPropertyReceiver)argument;
                Intrinsics.checkNotNullParameter(semanticsScope, "$this$semantics");
                SemanticsPropertiesKt.heading(semanticsScope);
                return Unit.INSTANCE;
            case 2:
                SmsCodeResult.Failure contactFailure = (SmsCodeResult.Failure)argument;
                Intrinsics.checkNotNullParameter(contactFailure, "error");
                Logger contactLogger = Logger.INSTANCE;
                String contactMessage =  "Invalid sms code. Aborting adding contact: " + contactFailure;
                contactLogger.error(contactMessage);

                return Unit.INSTANCE;
            case 3:
                RuleListAction action = (RuleListAction)argument;
                Intrinsics.checkNotNullParameter(action, "it");

               return Unit.INSTANCE;
            default:
                Modifier modifier = (Modifier)argument;
                Intrinsics.checkNotNullParameter(modifier, "$this$Generic");
                // The default case returns the tagged Modifier instead of Unit, so the result has
                // to be read according to the selector. For example, selector 4 with a Modifier
                // yields that modifier with the test tag when-row.
                modifier = TestTagKt.testTag(modifier, "when-row");
                return modifier;
        }
    }
}
