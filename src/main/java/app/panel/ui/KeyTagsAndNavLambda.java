package app.panel.ui;

import app.theme.KeyTagsBuilder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import logging.Logger;
import androidx.compose.ui.semantics.SemanticsProperties_androidKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import smscode.SmsCodeResult;

import kotlin.Unit;

/**
 * One Function1 whose behaviour depends on kind. Each branch casts the argument to its own type,
 * so a caller pairing a kind with the wrong argument gets a ClassCastException.
 */
public final class KeyTagsAndNavLambda implements Function1 {

    public final int kind;

    public KeyTagsAndNavLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // Fills all five key tag slots. Each tag pairs a background and a content value,
                // both run through longToHighBits before KeyTag2 is built.
                KeyTagsBuilder keyTagsBuilder = (KeyTagsBuilder) obj;
                Intrinsics.checkNotNullParameter(keyTagsBuilder, "$this$keyTags");
                // Each key tag gets a background colour and a content colour (ARGB)
                keyTagsBuilder.setRed(KeyTagColorsKt.keyTagOf(4294930808L, 4279176974L));
                keyTagsBuilder.setBlack(KeyTagColorsKt.keyTagOf(4281479728L, 4294967295L));
                keyTagsBuilder.setGreen(KeyTagColorsKt.keyTagOf(4282560390L, 4279176974L));
                keyTagsBuilder.setYellow(KeyTagColorsKt.keyTagOf(4294289942L, 4279176974L));
                keyTagsBuilder.setBlue(KeyTagColorsKt.keyTagOf(4284917976L, 4279176974L));
                return Unit.INSTANCE;
            case 1:
                // Only a null argument fails here; the string itself is ignored.
                Intrinsics.checkNotNullParameter((String) obj, "<unused var>");
                return Unit.INSTANCE;
            case 2:
                // An invalid code is logged and otherwise swallowed; the caller gets only Unit
                // back.
                SmsCodeResult.Failure failure = (SmsCodeResult.Failure) obj;
                Intrinsics.checkNotNullParameter(failure, "error");
                Logger.INSTANCE.error("Sms code was invalid, error: " + failure);
                return Unit.INSTANCE;
            case 3:
                // Takes the same failure type as kind 2 but drops it without logging.
                Intrinsics.checkNotNullParameter((SmsCodeResult.Failure) obj, "it");
                return Unit.INSTANCE;
            case 4:
                // The semantics setup for the receiver scope is left to SemanticsHelper.
                SemanticsPropertyReceiver semanticsScope = (SemanticsPropertyReceiver) obj;
                Intrinsics.checkNotNullParameter(semanticsScope, "$this$semantics");
                SemanticsProperties_androidKt.setTestTagsAsResourceId(semanticsScope, true);
                return Unit.INSTANCE;
            default:
                // Every kind other than 0 to 4 ends here. It is the only branch whose result is
                // something other than Unit.
                Intrinsics.checkNotNullParameter((androidx.compose.ui.Modifier) obj, "$this$Navigation");
                return androidx.compose.ui.platform.TestTagKt.testTag(androidx.compose.ui.Modifier.Companion, "schedule-row");
        }
    }
}
