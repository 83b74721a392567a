/*
 * Serves two unrelated callers through one class: for variant 0 the fields are a NavHostController
 * and an OnboardingDestinations, otherwise a serial name string and a SealedSerializer.
 */
package app.onboarding.ui;

import com.selvozo.ui.onboarding.view.route.OnboardingDestinations;

import app.media.NavGraphRegistry;

import androidx.navigation.NavHostController;

import descriptors.Descriptors;
import descriptors.SerialDescriptor;
import descriptors.SerialKinds;
import app.people.userdetail.BuilderLambda;

import serializers.SealedSerializer;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class OnboardingNavigationHandler implements Function0 {
    public final int $variant;
    public final Object $first;
    public final Object $second;

    public OnboardingNavigationHandler(int variant, Object first, Object second) {
        this.$variant = variant;
        this.$first = first;
        this.$second = second;
    }

    // Variant 0 navigates to a destination, any other builds a descriptor
    @Override
    public final Object invoke() {
        if (this.$variant == 0) {
            String route = ((OnboardingDestinations) this.$second).name();
            // The route is the destination's enum name; no event is sent first, unlike the tracker
            // classes.
            NavGraphRegistry.navigate((NavHostController) this.$first, route);
            return Unit.INSTANCE;
        }
        SerialKinds.Sealed kind = SerialKinds.Sealed.INSTANCE;
        SerialDescriptor[] typeParameters = new SerialDescriptor[0];
        BuilderLambda builder = new BuilderLambda(7, (SealedSerializer) this.$second);
        // The descriptor is built with an empty type-parameter array and a BuilderLambda of
        // variant 7 over the serializer, and is returned in place of Unit, so callers of this
        // variant rely on the result.
        return Descriptors.build((String) this.$first, kind, typeParameters, builder);
    }
}
