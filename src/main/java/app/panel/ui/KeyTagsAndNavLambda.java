/*
 * Bundles six one-argument callback bodies into one class, and the kind fixed at construction
 * picks the body. Kind 0 fills a KeyTagsBuilder with five background and content colour pairs.
 * Kinds 1 and 3 only null-check their argument, kind 2 logs a failed SMS code result, and kind 4
 * hands a semantics scope to SemanticsHelper. Any other kind returns a navigation tag built from
 * the string schedule-row. Every branch except the last returns Unit.
 */
package app.panel.ui;

import app.theme.KeyTag2;
import app.theme.KeyTagBuilder;
import app.theme.KeyTagsBuilder;
import checks.Intrinsics;
import functions.Function1;
import logging.AndroidLogger;
import semantics.SemanticsHelper;
import semantics.SemanticsScope;
import smscode.SmsCodeResult;
import sector.util.MiscUtils;

import kotlin.Unit;

public final class KeyTagsAndNavLambda implements Function1 {

    public final int kind;

    public KeyTagsAndNavLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        // Each branch casts obj to its own type, so a mismatch between the kind and the argument
        // type fails with ClassCastException before any work is done.
        switch (this.kind) {
            case 0:
                KeyTagsBuilder keyTagsBuilder = (KeyTagsBuilder) obj;
                Intrinsics.checkNotNullParameter(keyTagsBuilder, "$this$keyTags");
                // Each key tag gets a background colour and a content colour (ARGB)
                KeyTagBuilder redBuilder = new KeyTagBuilder();
                // The builder fields are zeroed and then overwritten at once, so only the second
                // pair of stores reaches the KeyTag2.
                redBuilder.background = 0L;
                redBuilder.content = 0L;
                redBuilder.background = 4294930808L;
                redBuilder.content = 4279176974L;
                // Both longs go through MiscUtils.longToHighBits before the KeyTag2 is built, and
                // the slot on keyTagsBuilder is replaced outright. The same steps repeat for
                // black, green, yellow and blue.
                keyTagsBuilder.red = new KeyTag2(MiscUtils.longToHighBits(redBuilder.background), MiscUtils.longToHighBits(redBuilder.content));
                KeyTagBuilder blackBuilder = new KeyTagBuilder();
                blackBuilder.background = 0L;
                blackBuilder.content = 0L;
                blackBuilder.background = 4281479728L;
                // Black is the only tag in this palette whose content value differs from the one
                // shared by the other four.
                blackBuilder.content = 4294967295L;
                keyTagsBuilder.black = new KeyTag2(MiscUtils.longToHighBits(blackBuilder.background), MiscUtils.longToHighBits(blackBuilder.content));
                KeyTagBuilder greenBuilder = new KeyTagBuilder();
                greenBuilder.background = 0L;
                greenBuilder.content = 0L;
                greenBuilder.background = 4282560390L;
                greenBuilder.content = 4279176974L;
                keyTagsBuilder.green = new KeyTag2(MiscUtils.longToHighBits(greenBuilder.background), MiscUtils.longToHighBits(greenBuilder.content));
                KeyTagBuilder yellowBuilder = new KeyTagBuilder();
                yellowBuilder.background = 0L;
                yellowBuilder.content = 0L;
                yellowBuilder.background = 4294289942L;
                yellowBuilder.content = 4279176974L;
                keyTagsBuilder.yellow = new KeyTag2(MiscUtils.longToHighBits(yellowBuilder.background), MiscUtils.longToHighBits(yellowBuilder.content));
                KeyTagBuilder blueBuilder = new KeyTagBuilder();
                blueBuilder.background = 0L;
                blueBuilder.content = 0L;
                blueBuilder.background = 4284917976L;
                blueBuilder.content = 4279176974L;
                keyTagsBuilder.blue = new KeyTag2(MiscUtils.longToHighBits(blueBuilder.background), MiscUtils.longToHighBits(blueBuilder.content));
                return Unit.INSTANCE;
            case 1:
                // The String is null-checked and then dropped, so this kind acts as a listener
                // that does nothing but still throws on null.
                Intrinsics.checkNotNullParameter((String) obj, "<unused var>");
                return Unit.INSTANCE;
            case 2:
                SmsCodeResult.Failure failure = (SmsCodeResult.Failure) obj;
                Intrinsics.checkNotNullParameter(failure, "error");
                // String concatenation puts the failure's toString output into the error log, and
                // the branch still returns Unit.
                AndroidLogger.log.error("Sms code was invalid, error: " + failure);
                return Unit.INSTANCE;
            case 3:
                // Like kind 1, this branch only rejects a null failure and ignores everything else
                // about it.
                Intrinsics.checkNotNullParameter((SmsCodeResult.Failure) obj, "it");
                return Unit.INSTANCE;
            case 4:
                SemanticsScope semanticsScope = (SemanticsScope) obj;
                Intrinsics.checkNotNullParameter(semanticsScope, "$this$semantics");
                // The scope is configured in place by SemanticsHelper, and nothing from it is
                // returned.
                SemanticsHelper.configure(semanticsScope);
                return Unit.INSTANCE;
            default:
                // Any kind above 4, not only 5, ends here. The result is whatever the platform
                // helper returns for the companion constant and the tag schedule-row, rather than
                // Unit.
                Intrinsics.checkNotNullParameter((androidx.compose.ui.d_2) obj, "$this$Navigation");
                return androidx.compose.ui.platform.d_2.a(androidx.compose.ui.d_2.a_2.t, "schedule-row");
        }
    }
}
