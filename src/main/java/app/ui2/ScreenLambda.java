/*
 * Each constructor fixes kind and fills first, second and third. invoke's case then casts those
 * fields back to what its composable takes, using the Composer from the first argument. The typed
 * constructors set kind 3 (region row) and kind 1 (twenty-four-hours user item). The five-argument
 * constructor serves kind 0 (content button) and kind 2 (video fragment content).
 */
package app.ui2;

import app.regions.RegionComposables;
import app.regions.RegionList;
import app.twentyfourhours.ui.TwentyFourHoursScreens;
import com.selvozo.crow.home.products.video.VideoFragment;
import com.selvozo.crow.home.products.video.VideoViewModel;
import com.selvozo.ui.people.twentyfourhoursusers.detail.model.TwentyFourHoursUserUiModel;

import kotlin.Unit;

// Composable lambda shared by several screens; kind selects the content that is invoked.
public final class ScreenLambda implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final Object first;
    /**
     * third is declared before second, and each constructor must put every value in the slot its
     * case reads.
     */
    public final Object third;
    public final Object second;

    public ScreenLambda(RegionList.Item item, kotlin.jvm.functions.Function1 onSelect, androidx.compose.ui.Modifier modifier, int i) {
        kind = 3;
        this.first = item;
        // onSelect goes to third and the modifier to second, matching the default case, which
        // casts third to Function1 and second to Modifier.
        this.third = onSelect;
        this.second = modifier;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        int kind = this.kind;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
        switch (kind) {
            case 0:
                {
                    // Case 0 passes a fixed constant mask, while the other cases pass 1.
                    int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(385);
                    androidx.compose.runtime.internal.ComposableLambdaImpl content = (androidx.compose.runtime.internal.ComposableLambdaImpl) this.third;
                    ButtonKt.ContentButton((kotlin.jvm.functions.Function0) this.first, (androidx.compose.ui.Modifier) this.second, content, composer, changed);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                    kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) this.first;
                    androidx.compose.ui.Modifier.Companion modifier = (androidx.compose.ui.Modifier.Companion) this.third;
                    TwentyFourHoursScreens.TwentyFourHoursUserItem((TwentyFourHoursUserUiModel) this.second, onClick, modifier, composer, changed);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                    VideoViewModel state = (VideoViewModel) this.second;
                    androidx.compose.ui.Modifier.Companion modifier = (androidx.compose.ui.Modifier.Companion) this.third;
                    ((VideoFragment) this.first).Content(state, modifier, composer, changed);
                    return Unit.INSTANCE;
                }
            default:
                {
                    int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                    kotlin.jvm.functions.Function1 onSelect = (kotlin.jvm.functions.Function1) this.third;
                    androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.second;
                    RegionComposables.RegionRow((RegionList.Item) this.first, onSelect, modifier, composer, changed);
                    return Unit.INSTANCE;
                }
        }
    }

    public ScreenLambda(TwentyFourHoursUserUiModel user, kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier.Companion modifier, int i) {
        kind = 1;
        this.second = user;
        this.first = onClick;
        // The user goes to second, onClick to first and the companion modifier to third, which is
        // where case 1 reads them.
        this.third = modifier;
    }

    public ScreenLambda(Object o, Object o1, Object o2, int i, int i1) {
        // kind comes from the last int. With 0, first, second and third must hold a click action,
        // a Modifier and a content slot. With 2, they must hold a VideoFragment, a VideoViewModel
        // and a Modifier.Companion.
        kind = i1;
        first = o;
        second = o1;
        third = o2;
    }
}
