/*
 * Recomposition callback that redraws the fragment's content. invoke casts its first argument to a
 * Composer, ignores the second, and calls renderContent on the captured MiniAppsFragment with the
 * four captured flags in their stored order. The constructor's changed value is dropped, so the
 * flags passed on are always updateChangedFlags(1).
 */
package app.home.products;

import com.selvozo.crow.home.miniapps.MiniAppsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KProperty;

import androidx.compose.runtime.Composer;

public final class MiniAppsContentLambda implements Function2 {
    public final MiniAppsFragment fragment;
    public final boolean flag1;
    public final boolean flag2;
    public final boolean flag3;
    public final boolean flag4;

    public MiniAppsContentLambda(MiniAppsFragment miniAppsFragment, boolean flag1, boolean flag2, boolean flag3, boolean flag4, int changed) {
        this.fragment = miniAppsFragment;
        this.flag1 = flag1;
        this.flag2 = flag2;
        this.flag3 = flag3;
        this.flag4 = flag4;
    }

    @Override
    public final Object invoke(Object composerObj, Object variableValue) {
        KProperty<Object>[] delegatedProperties = MiniAppsFragment.properties;
        int mixBits = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        Composer composer = (Composer) composerObj;

        this.fragment.renderContent(flag1, flag2, flag3, flag4, composer, mixBits);
        return Unit.INSTANCE;
    }
}
