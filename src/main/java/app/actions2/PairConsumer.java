/*
 * Implements a one-argument Kotlin function whose argument type and use depend on kind; every
 * branch returns Unit. Kind 0 fills a kotlinx.serialization class descriptor builder, and kind 1
 * submits a code through a fragment's view model. Any other kind forwards an onboarding view
 * event.
 */
package app.actions2;

import com.selvozo.crow.onboarding.directions.OnBoardingDirectionsViewModel;
import com.selvozo.crow.onboarding.directions.ViewEvent;
import com.selvozo.ui.people.twentyfourhoursusers.detail.ui.TwentyFourHoursUserFragment;

import kotlin.Unit;

// Handles one value, in one of several ways chosen by kind, with two captured values.
public final class PairConsumer implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final Object first;
    public final Object second;

    public PairConsumer(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object argument) {
        switch (this.kind) {
            case 0:
                kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder buildClassSerialDescriptor = (kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder) argument;
                // checkNotNullParameter throws if the builder argument is null, before any element
                // is added.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(buildClassSerialDescriptor, "$this$buildClassSerialDescriptor");
                // Adds two non-optional elements, first and then second, with no annotations. Each
                // element takes its descriptor from the serializer held in the field of the same
                // name.
                buildClassSerialDescriptor.element("first", ((kotlinx.serialization.KSerializer) this.first).getDescriptor(), kotlin.collections.CollectionsKt.emptyList(), false);
                buildClassSerialDescriptor.element("second", ((kotlinx.serialization.KSerializer) this.second).getDescriptor(), kotlin.collections.CollectionsKt.emptyList(), false);
                return Unit.INSTANCE;
            case 1:
                String code = (String) argument;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(code, "smsCode");
                // The fragment's view model is fetched through a static accessor. The captured
                // second value is passed to submitActivation ahead of the code.
                TwentyFourHoursUserFragment.getViewModel((TwentyFourHoursUserFragment) this.first).submitActivation((String) this.second, code);
                return Unit.INSTANCE;
            default:
                ViewEvent action = (ViewEvent) argument;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(action, "action");
                // The event is emitted in the view model's scope (its submitHandler). invoke returns
                // Unit as soon as that launch returns.
                ((OnBoardingDirectionsViewModel) this.first).getSubmitHandler().invoke(action);
                return Unit.INSTANCE;
        }
    }
}
