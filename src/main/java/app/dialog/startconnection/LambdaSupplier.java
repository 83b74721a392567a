/*
 * One Function0 whose invoke chooses its behaviour by caseId and casts target to the type that
 * case expects. The constructor pair must match, or a ClassCastException follows. Case 0 runs a
 * retry check on a TranslationDialogFragment, and case 1 validates a SmartPlugItemModel label.
 * Case 2 resets a ScreenState, and case 3 passes an OnboardingFragment's panel list to
 * SharedUtils.showTelmeTix. Any other caseId builds a view-model factory for a
 * DisconnectingLoaderFragment.
 */
package app.dialog.startconnection;

import app.ui.listeners.SharedUtils;

import app.arm.ScreenState;

import account.ValidatedSmsCode;

import android.os.Bundle;

import com.selvozo.crow.home.settings.wifi.DisconnectingLoaderFragment;
import com.selvozo.domain.evdavo.model.SmartPlugItemModel;
import com.selvozo.ui.onboarding.view.fragment.OnboardingFragment;

import java.util.regex.Pattern;

import kotlin.Unit;

import qi.b0_2;

import network.NetworkChecker;

import app.ui.compose.DisconnectingLoaderViewModelFactory;
import app.ui.compose.DisconnectingLoaderViewModelFactoryMethods;

import wifi.hilt.DisconnectingLoaderFragmentArgs;

import wifi.overview.WiFiOverviewViewModel;

public final class LambdaSupplier implements kotlin.jvm.functions.Function0 {
    public final int caseId;

    public LambdaSupplier(int caseId, Object object) {
        this.caseId = caseId;
        this.target = object;
    }

    public final Object target;

    @Override
    public final Object invoke() {
        switch (this.caseId) {
            case 0:
                TranslationDialogFragment fragment = (TranslationDialogFragment) this.target;
                boolean apiStatus = false;
                NetworkChecker networkHandler = fragment.networkHandler;
                // When online, an empty bundle is passed to C0.c_2.n under ERROR_DIALOG_RETRY and
                // then q0(false, false) is called; when offline, nothing happens and Unit is
                // returned.
                if (networkHandler != null) {
                    if (networkHandler.isOnline()) {
                        apiStatus = true;
                    }
                    if (apiStatus) {
                        C0.c_2.n(fragment, "ERROR_DIALOG_RETRY", new Bundle());
                        fragment.q0(false, false);
                    }
                    return Unit.INSTANCE;
                }
                // A null networkHandler throws Kotlin's uninitialized-property exception; the
                // throw null after it is never reached.
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("networkHandler");
                throw null;
            case 1:
                boolean z = true;
                SmartPlugItemModel it = (SmartPlugItemModel) this.target;
                // Length counts UTF-16 units, so one emoji adds two; flag 2 passed to
                // Pattern.compile is CASE_INSENSITIVE.
                int labelMaxLength = it.getLabelMaxLength();
                int length = it.getLabel().length();
                // The label must fit the length limit and contain no symbol characters such as emoji.
                if (1 > length || length > labelMaxLength
                        || Pattern.compile("\\p{So}+", 2).matcher(String.valueOf(it.getLabel())).find()) {
                    z = false;
                }
                // Example: with labelMaxLength 10, "Lamp" gives true, an empty label fails 1 > 0
                // and gives false, and an eleven-character label gives false.
                return Boolean.valueOf(z);
            case 2:
                Boolean expanded = Boolean.FALSE;
                ScreenState screenState = (ScreenState) this.target;
                screenState.isExpanded.setValue(expanded);
                screenState.scrollIndex.l(0);
                return Unit.INSTANCE;
            case 3:
                OnboardingFragment onboardingFragment = (OnboardingFragment) this.target;
                SharedUtils.showTelmeTix(onboardingFragment, onboardingFragment.getViewModel().getState().getPanelList());
                return Unit.INSTANCE;
            default:
                DisconnectingLoaderFragment disconnectingLoaderFragment = (DisconnectingLoaderFragment) this.target;
                DisconnectingLoaderViewModelFactoryMethods disconnectingLoaderFactory = disconnectingLoaderFragment.viewModelFactory;
                // Reading both lazies here forces them, so the args and the parent
                // WiFiOverviewViewModel must be available when this runs.
                if (disconnectingLoaderFactory != null) {
                    ValidatedSmsCode smsCode = new ValidatedSmsCode(((DisconnectingLoaderFragmentArgs) disconnectingLoaderFragment.argsViewModelLazy.getValue()).smsCode);
                    b0_2 refreshConnectionTrigger = ((WiFiOverviewViewModel) disconnectingLoaderFragment.parentViewModel.getValue()).refreshConnectionTrigger;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(refreshConnectionTrigger, "refreshConnectionTrigger");
                    return new DisconnectingLoaderViewModelFactory(disconnectingLoaderFactory, smsCode, refreshConnectionTrigger);
                }
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
                throw null;
        }
    }
}
