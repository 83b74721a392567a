/*
 * Groups four unrelated no-argument callbacks; kind, fixed at construction, picks the branch, and
 * target is cast to the type that branch expects, so a mismatched pair throws ClassCastException
 * on invoke.
 */
package app.locks;

import app.media.FragmentUtils;

import com.selvozo.crow.home.miniapps.MiniAppsFragment;
import com.selvozo.crow.home.products.locks.model.LockUiModel;
import com.selvozo.crow.home.settings.wifi.ConnectingLoaderFragment;
import com.selvozo.crow.home.settings.wifi.WifiActionResult;

import kotlin.Unit;

import misc.ComposeUiHelpers;

public final class LockLabelSupplier implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Object target;

    public LockLabelSupplier(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        Object target = this.target;
        switch (this.kind) {
            case 0:
                String lockStatusLabel = ((LockUiModel) target).getLockStatusLabel();
                // A null label passes through as null instead of reaching capitalizeFirst.
                if (lockStatusLabel == null) {
                    return null;
                }
                return misc.StringCaseKt.capitalizeFirst(lockStatusLabel);
            case 1:
                kotlin.reflect.KProperty<Object>[] properties = MiniAppsFragment.properties;
                MiniAppsFragment fragment = (MiniAppsFragment) target;
                fragment.getMainViewModel().reset();
                FragmentUtils.restartApp(fragment);
                return Unit.INSTANCE;
            case 2:
                // Builds a one-element array holding the Failure result under the key
                // connecting-loader-dialog-result, passes it along with
                // connecting-loader-dialog-key, and only then makes the final call on the
                // fragment.
                Mg.n_2[] pairs = new Mg.n_2[1];
                WifiActionResult.Failure failure = WifiActionResult.Failure.INSTANCE;
                ConnectingLoaderFragment connectingLoaderFragment = (ConnectingLoaderFragment) target;
                connectingLoaderFragment.getClass();
                pairs[0] = new Mg.n_2<>("connecting-loader-dialog-result", failure);
                C0.c_2.n(connectingLoaderFragment, "connecting-loader-dialog-key", C1.b_2.a(pairs));
                Bg.a_2.f(connectingLoaderFragment).h();
                return Unit.INSTANCE;
            default:
                // Other kinds treat target as the element handed over together with the Modifier
                // companion and true.
                return V.l_2.a(androidx.compose.ui.Modifier.Companion, (V.o_2) target, true);
        }
    }
}
