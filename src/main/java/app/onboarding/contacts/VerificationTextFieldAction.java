package app.onboarding.contacts;

import kotlin.Unit;

/**
 * Shows the system switch dialog with title, message, icon resource, checked state, subtitle,
 * enabled flag and four callbacks.
 */
public final class VerificationTextFieldAction implements Zg.p_2 {
    public final String title;
    public final String message;
    public final int iconRes;
    public final boolean checked;
    public final Zg.a_2 onCheck;
    public final Zg.a_2 onOpenSettings;
    public final Zg.a_2 onDismiss;
    public final androidx.compose.ui.d_2.a_2 modifier;
    public final String subtitle;
    public final boolean enabled;
    public final Zg.a_2 onNext;
    public final int changed;
    public final int defaultFlags;

    @Override
    public final Object D(Object obj, Object obj2) {
        Z.i_2 composer = (Z.i_2) obj;
        ((Integer) obj2).getClass();
        // changed has its lowest bit set before use, so 4 becomes 5. defaultFlags is passed last,
        // unchanged.
        SystemSwitchKt.SystemSwitchDialog(this.title, this.message, this.iconRes, this.checked, this.onCheck, this.onOpenSettings, this.onDismiss, this.modifier, this.subtitle, this.enabled, this.onNext, composer, B.m_2.x(this.changed | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }

    public VerificationTextFieldAction(String str, String str2, int i, boolean z, Zg.a_2 function0, Zg.a_2 function02, Zg.a_2 function03, androidx.compose.ui.d_2.a_2 modifier, String str3, boolean z2, Zg.a_2 function04, int i2, int i3) {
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
