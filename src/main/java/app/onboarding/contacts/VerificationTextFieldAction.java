/*
 * Shows SystemSwitchDialog again each time it is invoked, using values captured at construction:
 * title, message, icon resource id, checked flag, three callbacks, modifier, subtitle, enabled
 * flag and an onNext callback. The composer comes from invoke's first argument.
 */
package app.onboarding.contacts;

import kotlin.Unit;

public final class VerificationTextFieldAction implements kotlin.jvm.functions.Function2 {
    public final String title;
    public final String message;
    /**
     * An int handed on as it is, with no check.
     */
    public final int iconRes;
    public final boolean checked;
    public final kotlin.jvm.functions.Function0 onCheck;
    public final kotlin.jvm.functions.Function0 onOpenSettings;
    public final kotlin.jvm.functions.Function0 onDismiss;
    public final androidx.compose.ui.Modifier.Companion modifier;
    public final String subtitle;
    public final boolean enabled;
    public final kotlin.jvm.functions.Function0 onNext;
    public final int changed;
    public final int defaultFlags;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        // changed has bit 1 ORed in before updateChangedFlags; for example, 2 becomes 3.
        // defaultFlags is passed on unchanged as the final argument.
        SystemSwitchKt.SystemSwitchDialog(this.title, this.message, this.iconRes, this.checked, this.onCheck, this.onOpenSettings, this.onDismiss, this.modifier, this.subtitle, this.enabled, this.onNext, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }

    /**
     * i becomes iconRes, i2 becomes changed and i3 becomes defaultFlags. The other parameters
     * follow the field order.
     */
    public VerificationTextFieldAction(String str, String str2, int i, boolean z, kotlin.jvm.functions.Function0 function0, kotlin.jvm.functions.Function0 function02, kotlin.jvm.functions.Function0 function03, androidx.compose.ui.Modifier.Companion modifier, String str3, boolean z2, kotlin.jvm.functions.Function0 function04, int i2, int i3) {
        this.title = str;
        this.message = str2;
        this.iconRes = i;
        this.checked = z;
        this.onCheck = function0;
        this.onOpenSettings = function02;
        this.onDismiss = function03;
        this.modifier = modifier;
        this.subtitle = str3;
        this.enabled = z2;
        this.onNext = function04;
        this.changed = i2;
        this.defaultFlags = i3;
    }
}
