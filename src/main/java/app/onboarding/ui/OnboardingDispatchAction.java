/*
 * Packs two unrelated no-argument actions into one class chosen by $variant, reading the three
 * Object fields differently per variant: variant 0 as tracking callback, NavHostController and
 * OnboardingDestinations, any other as ProductsUseCase, PanelModel and an ArrayList of products to
 * extend.
 */
package app.onboarding.ui;

import com.selvozo.domain.panel.model.PanelCapabilityModel;
import com.selvozo.domain.panel.model.PanelModel;
import com.selvozo.domain.panel.model.ProductTypeModel;
import com.selvozo.models.Login;
import com.selvozo.ui.onboarding.view.route.OnboardingDestinations;

import com.selvozo.trackingutils.DigitalOnboardingInstallationEvent.FuseBoxSubmittedAction;

import app.media.NavGraphRegistry;

import app.panel.home.ProductsUseCase;

import androidx.navigation.NavHostController;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import java.io.Serializable;
import java.util.ArrayList;

import kotlin.Unit;

public final class OnboardingDispatchAction implements Function0 {
    public final int $variant;
    public final Object $first;
    public final Object $second;
    public final Serializable $serializable;

    /**
     * The destination or list comes second in the argument list but is stored last, so
     * OnboardingFuseBoxAction's call (0, next, onTrack, navigator) fills $serializable, $first and
     * $second in that order.
     */
    public OnboardingDispatchAction(final int variant, final Serializable serializable, final Object first, final Object second) {
        this.$variant = variant;
        this.$first = first;
        this.$second = second;
        this.$serializable = serializable;
    }

    // Variant 0 tracks the fuse box step and navigates on; any other adds automations to the product list when supported
    @Override
    public final Object invoke() {
        if (this.$variant == 0) {
            FuseBoxSubmittedAction event = FuseBoxSubmittedAction.INSTANCE;
            ((Function1)this.$first).invoke(event);
            String route = ((OnboardingDestinations)this.$serializable).name();
            NavGraphRegistry.navigate((NavHostController)this.$second, route);
            return Unit.INSTANCE;
        }
        final ProductsUseCase useCase = (ProductsUseCase)this.$first;
        final Login login = useCase.getLogin();
        final PanelCapabilityModel scheduledArming = PanelCapabilityModel.ScheduledArming;
        final PanelModel panel = (PanelModel)this.$second;
        // && binds tighter than ||, so this is (scheduled arming and arming feature) or (scheduled
        // EvdaVo and EvdaVo feature); for example a panel with only ScheduledEvdaVo and a login
        // with the EvdaVo feature still gets Automations.
        if (panel.hasCapability(scheduledArming) && login.hasArmingAutomationFeature()
                || panel.hasCapability(PanelCapabilityModel.ScheduledEvdaVo)
                && useCase.getLogin().hasEvdaVoAutomationFeature()) {
            ((ArrayList)this.$serializable).add(ProductTypeModel.Automations.INSTANCE);
        }
        // Unit is returned whether or not Automations was added; each qualifying call appends one
        // more entry.
        return Unit.INSTANCE;
    }
}
