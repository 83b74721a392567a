/*
 * Receives the terms dialog result on the video privacy settings screen. Only TermsResult.Accept
 * goes on to open the DalsaTro consent dialog in the Settings flow, built from the captured
 * consent value and handed the captured launcher. Any other result returns Unit and does nothing.
 */
package app.dalsatro;

import com.selvozo.crow.dialog.terms.TermsResult;
import com.selvozo.crow.dialog.dalsatro.DalsaTro;
import com.selvozo.crow.dialog.dalsatro.DalsaTroFlow;
import com.selvozo.crow.dialog.dalsatro.DalsaTroResult;
import com.selvozo.crow.home.settings.dalsatro.VideoPrivacySettingsFragment;

import app.consent.DalsaTroDialogKt;

import kotlin.Unit;

public final class ConsentResultHandler implements kotlin.jvm.functions.Function1 {
    public final VideoPrivacySettingsFragment fragment;
    public final DalsaTro consent;
    public final kotlin.jvm.functions.Function1<DalsaTroResult, Unit> flowLauncher;

    public ConsentResultHandler(
            VideoPrivacySettingsFragment videoPrivacySettingsFragment,
            DalsaTro dalsaTro,
            kotlin.jvm.functions.Function1<DalsaTroResult, Unit> pagerCore
    ) {
        this.fragment = videoPrivacySettingsFragment;
        this.consent = dalsaTro;
        this.flowLauncher = pagerCore;
    }

    @Override
    public final Object invoke(Object object) {
        TermsResult termsResult = (TermsResult)object;

        // A null result throws here, before it is compared.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(termsResult, "it");

        if (termsResult == TermsResult.Accept) {
            kotlin.jvm.functions.Function1<DalsaTroResult, Unit> pagerCore = this.flowLauncher;
            VideoPrivacySettingsFragment fragment = this.fragment;
            DalsaTroFlow flow = DalsaTroFlow.Settings;
            DalsaTro consent = this.consent;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(flow, "dalsaTroFlow");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(consent, "dalsaTroGranted");
            // The launcher is passed on unchanged, so the consent dialog's DalsaTroResult goes to
            // whatever function the creator supplied.
            DalsaTroDialogKt.launchDalsaTroDialog(fragment, new NavigateToDalsaTroDialog(flow, consent), pagerCore);
        }

        return Unit.INSTANCE;
    }
}
