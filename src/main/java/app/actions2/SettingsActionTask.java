/*
 * Implements a no-argument Kotlin function that, depending on kind, either computes a value from
 * the captured target or performs a side effect. Kinds 0, 1 and 4 return a value, and the rest
 * return Unit. The side effects are calling a function, opening the terms URL, copying two panel
 * settings into static fields of SettingsHolder, and advancing a contact detail view model.
 */
package app.actions2;

import Ci.F0_2;
import Ci.G0_2;

import app.panel.SettingsHolder;
import com.selvozo.crow.home.UserViewModel;
import app.holder.ValueHolder;
import app.media.FileUtils;

import com.selvozo.crow.dialog.dalsatro.DalsaTroDialogFragment;
import com.selvozo.data.dto.settings.PanelSettingsDto;
import com.selvozo.ui.people.contacts.detail.ContactDetailViewModel;

import kotlin.Unit;

// Runs one of several settings-related actions, chosen by kind, on the captured target.
public final class SettingsActionTask implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Object target;

    public SettingsActionTask(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                F0_2 descriptor = (F0_2) this.target;
                // The array passed to G0_2.g is read from descriptor.j through getValue().
                return G0_2.g(descriptor, (Ai.e_2[]) ((Mg.j_2) descriptor.j).getValue());
            case 1:
                // Any Number from the target becomes a boxed Float, so an Integer 3 gives 3.0f.
                return Float.valueOf(((Number) ((w3.b_2) this.target).getValue()).floatValue());
            case 2:
                ((kotlin.jvm.functions.Function0) this.target).invoke();
                return Unit.INSTANCE;
            case 3:
                DalsaTroDialogFragment dalsaTroDialogFragment = (DalsaTroDialogFragment) this.target;
                // The URL comes from the login held by the shared UserViewModel, and i0() on the
                // fragment supplies the first argument to openUrl.
                FileUtils.openUrl(dalsaTroDialogFragment.i0(), ((UserViewModel) dalsaTroDialogFragment.sharedViewModel.getValue()).login.getTermsUrl());
                return Unit.INSTANCE;
            case 4:
                return ((ValueHolder) this.target).get();
            case 5:
                PanelSettingsDto panelSettingsDto = (PanelSettingsDto) this.target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(panelSettingsDto, "panelSettingsDto");
                // Both values are written to static fields, so every later reader of
                // SettingsHolder sees the settings passed most recently.
                SettingsHolder.brameNia = panelSettingsDto.getBrameNia();
                SettingsHolder.displayName = panelSettingsDto.getDisplayName();
                return Unit.INSTANCE;
            default:
                ((ContactDetailViewModel) this.target).nextStep();
                return Unit.INSTANCE;
        }
    }
}
