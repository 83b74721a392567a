/*
 * Dispatches a one-argument callback by kind to one of several fragments, casting the stored host
 * to the fragment class that kind expects. Kind 0 applies a loaded panel to the consent settings
 * screen. Kinds 1 and 4 pass humidity or temperature ordering directions to
 * FragmentUtils.observeFlow. Kind 2 opens a password picker, kind 3 resets key-tag pairing after
 * an SMS code failure, and any other kind maps a validation outcome to text. A kind that does not
 * match the host's class throws ClassCastException. Every kind but the last returns Unit; the last
 * returns a String.
 */
package ui.callbacks;

import app.compose2.PasswordDialogKt;

import app.humidity.ui.HumiditySettingsArgs;
import app.humidity.ui.HumidityOrderingDirections;

import app.people.userdetail.DispatchLambda;

import app.onboarding.mapper.TemperatureSettingsFragmentArgs;
import app.onboarding.mapper.NavigateToTemperatureOrderingAction;

import android.os.Bundle;

import smscode.SmsCodeResult;

import com.selvozo.crow.home.products.humidity.HumiditySettingsFragment;
import com.selvozo.crow.home.products.temperatures.TemperatureSettingsFragment;
import com.selvozo.crow.onboarding.contacts.add.OnBoardingAddContactDialogFragment;
import com.selvozo.domain.panel.model.PanelModel;
import com.selvozo.tc.ui.settings.dalsatro.DalsaTroSettingsFragment;
import com.selvozo.ui.people.permanent.detail.userdetail.PermanentUserTcFragment;
import com.selvozo.ui.people.permanent.keytags.KeyTagsPairingDialogFragment;

import app.localstore.RealTranslationService;

import app.account.validation.ValidationOutcome;

import ui.keytags.pairing.KeyTagsPairingViewModel;
import ui.keytags.pairing.PairingStep;
import ui.keytags.pairing.PairingUiState;

import logging.Logger;

import errors.NoWhenBranchException;

import app.media.FragmentUtils;

public final class ResultHandler implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final androidx.fragment.app.Fragment fragment;

    public ResultHandler(int i, androidx.fragment.app.Fragment host) {
        this.kind = i;
        this.fragment = host;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        androidx.fragment.app.Fragment host = this.fragment;
        switch (this.kind) {
            case 0:
                PanelModel panel = (PanelModel) obj;
                hh.l_2<Object>[] kPropertyArr = DalsaTroSettingsFragment.bindingProperties;
                // A null panel is ignored and leaves the binding untouched.
                if (panel == null) {
                    return unit;
                }
                DalsaTroSettingsFragment dalsaTroSettingsFragment = (DalsaTroSettingsFragment) host;
                dalsaTroSettingsFragment.getBinding().setPanel(panel);
                dalsaTroSettingsFragment.getBinding().setLoading(false);
                Bundle bundle2 = dalsaTroSettingsFragment.y_3;
                // A consent preset in the arguments is applied once. The whole argument bundle is
                // cleared before updateConsent, so the next panel emission finds no key. For
                // example, {pres-set-consent=true} clears the bundle and then calls
                // updateConsent(true).
                if (bundle2 != null && bundle2.containsKey("pres-set-consent")) {
                    Bundle bundle3 = dalsaTroSettingsFragment.y_3;
                    Boolean valueOf = bundle3 != null ? Boolean.valueOf(bundle3.getBoolean("pres-set-consent")) : null;
                    if (valueOf != null) {
                        boolean booleanValue = valueOf.booleanValue();
                        Bundle bundle4 = dalsaTroSettingsFragment.y_3;
                        if (bundle4 != null) {
                            bundle4.clear();
                        }
                        dalsaTroSettingsFragment.updateConsent(booleanValue);
                    }
                }
                return unit;
            case 1:
                boolean booleanValue2 = ((Boolean) obj).booleanValue();
                HumiditySettingsFragment humiditySettingsFragment = (HumiditySettingsFragment) host;
                // The boolean from the callback goes into the ordering directions together with
                // the sections from the nav arguments.
                FragmentUtils.observeFlow(humiditySettingsFragment, new HumidityOrderingDirections(((HumiditySettingsArgs) humiditySettingsFragment.navArgsLazy.getValue()).sections, booleanValue2));
                return unit;
            case 2:
                String password = (String) obj;
                ah.k.f(password, "password");
                PermanentUserTcFragment permanentUserTcFragment = (PermanentUserTcFragment) host;
                // The password from the callback is captured in the DispatchLambda that is handed
                // to the picker.
                PasswordDialogKt.showPasswordPicker(new DispatchLambda(0, permanentUserTcFragment, password), permanentUserTcFragment);
                return unit;
            case 3:
                SmsCodeResult.Failure error = (SmsCodeResult.Failure) obj;
                ah.k.f(error, "error");
                // The failure is logged first; the pairing state is then rebuilt from the current
                // one with InitialStep as its step.
                Logger.log.error("Sms code was invalid, error: " + error);
                KeyTagsPairingViewModel viewModel = ((KeyTagsPairingDialogFragment) host).getViewModel();
                viewModel.setUiState(PairingUiState.withStep(viewModel.getUiState(), PairingStep.InitialStep.instance));
                return unit;
            case 4:
                boolean booleanValue3 = ((Boolean) obj).booleanValue();
                TemperatureSettingsFragment temperatureSettingsFragment = (TemperatureSettingsFragment) host;
                // Works the same way as kind 1, using the data from the temperature arguments.
                FragmentUtils.observeFlow(temperatureSettingsFragment, new NavigateToTemperatureOrderingAction(((TemperatureSettingsFragmentArgs) temperatureSettingsFragment.args.getValue()).data, booleanValue3));
                return unit;
            default:
                ValidationOutcome validationError = (ValidationOutcome) obj;
                ah.k.f(validationError, "validationError");
                // Only Valid is handled, and any other outcome throws NoWhenBranchException. This
                // kind returns the translated string rather than Unit, so its callers must expect
                // a String.
                if (!validationError.equals(ValidationOutcome.Valid.INSTANCE)) {
                    throw new NoWhenBranchException(0);
                }
                return ((RealTranslationService) ((OnBoardingAddContactDialogFragment) host).getTranslation()).getStringById(2132017947);
        }
    }
}
