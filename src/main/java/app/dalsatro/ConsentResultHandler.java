package app.dalsatro;

import app.actions2.PagerCore;

import com.selvozo.crow.dialog.terms.TermsResult;
import com.selvozo.crow.dialog.dalsatro.DalsaTro;
import com.selvozo.crow.dialog.dalsatro.DalsaTroFlow;
import com.selvozo.crow.home.settings.dalsatro.VideoPrivacySettingsFragment;

import app.consent.DalsaTroDialogKt;

import kotlin.Unit;

/**
 * Handles the terms dialog result. Only Accept goes on to the video consent dialog in the Settings
 * flow, carrying the consent captured at construction.
 */
public final class ConsentResultHandler implements Zg.l_2 {
    public final VideoPrivacySettingsFragment fragment;
    public final DalsaTro consent;
    public final PagerCore flowLauncher;

    public ConsentResultHandler(
            VideoPrivacySettingsFragment videoPrivacySettingsFragment,
            DalsaTro dalsaTro,
            PagerCore pagerCore
    ) {
        this.fragment = videoPrivacySettingsFragment;
        this.consent = dalsaTro;
        this.flowLauncher = pagerCore;
    }

    @Override
    public final Object invoke(Object object) {
        TermsResult termsResult = (TermsResult)object;

        hh.l_2<Object>[] kPropertyArray = VideoPrivacySettingsFragment.propertyReferences;

        ah.k.f(termsResult, "it");

        // Any other result ends here without showing anything; Unit is returned either way.
        if (termsResult == TermsResult.Accept) {
            PagerCore pagerCore = this.flowLauncher;
            VideoPrivacySettingsFragment fragment = this.fragment;
            DalsaTroFlow flow = DalsaTroFlow.Settings;
            DalsaTro consent = this.consent;
            ah.k.f(flow, "dalsaTroFlow");
            ah.k.f(consent, "dalsaTroGranted");
            DalsaTroDialogKt.launchDalsaTroDialog(fragment, new NavigateToDalsaTroDialog(flow, consent), pagerCore);
        }

        return Unit.INSTANCE;
    }
}
