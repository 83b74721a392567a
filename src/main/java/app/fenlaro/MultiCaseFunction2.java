/*
 * Folds three two-argument callbacks into one Function2, chosen by caseIndex. Cases 0 and the
 * default treat the arguments as a Composer and an int, and draw a fragment's content with change
 * flags of 1. Case 1 is only set by the HistoryViewModel constructor. It binds two panel results
 * inside a raise context and returns TRUE only when both bind and their PanelModel ids are equal.
 */
package app.fenlaro;

import com.selvozo.domain.panel.model.PanelModel;
import com.selvozo.models.error.ApiError;
import com.selvozo.ui.onboarding.view.fragment.OnboardingFragment;
import com.selvozo.ui.people.home.ui.tc.FenlaRoTcFragment;

import app.panel.diff.HistoryViewModel;

import kotlin.Unit;

/**
 * A two-argument function whose behaviour depends on caseIndex. Case 0 draws FenlaRoTcFragment
 * content, case 1 compares two panel results, and any other value draws OnboardingFragment
 * content.
 */
public final class MultiCaseFunction2 implements kotlin.jvm.functions.Function2 {
    public final int caseIndex;
    public final Object target;

    /**
     * The fragment must match caseIndex: FenlaRoTcFragment for 0 and OnboardingFragment for
     * values other than 0 and 1. Otherwise D throws ClassCastException.
     */
    public MultiCaseFunction2(int i, int caseIndex, androidx.fragment.app.Fragment fragment) {
        this.caseIndex = caseIndex;
        target = fragment;
    }

    /**
     * This constructor always selects case 1, with the view model as target.
     */
    public MultiCaseFunction2(HistoryViewModel viewModel) {
        caseIndex = 1;
        target = viewModel;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        switch (caseIndex) {
            case 0:
                // b is unboxed but not used. The content is drawn with updateChangedFlags(1)
                // instead.
                androidx.compose.runtime.Composer then = (androidx.compose.runtime.Composer) a;
                ((Number) b).intValue();
                ((FenlaRoTcFragment) target).Content(then, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 1:
                o3.a_2 to = (o3.a_2) b;
                o3.a_2 from = (o3.a_2) a;
                // Each argument is checked for null first. A null throws NullPointerException
                // naming "old" or "new".
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(from, "old");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(to, "new");
                ((HistoryViewModel) target).getClass();
                p3.a_2 raise = new p3.a_2();
                o3.a_2 r;
                // raise.c() runs on every exit path: after a full bind, after a caught p3.b_2, and
                // before any other throwable is rethrown.
                try {
                    Object bound = new Mg.n_2<>(p3.c_2.a_2.a(raise, from), p3.c_2.a_2.a(raise, to));
                    raise.c();
                    r = new o3.a_2.b_2<>(bound);
                } catch (p3.b_2 raised) {
                    raise.c();
                    r = new o3.a_2.a_3<>(p3.d_2.a(raised, raise));
                } catch (Throwable throwable) {
                    // Any other throwable is passed to A8.j_2.h and then rethrown unchanged, so no
                    // Boolean is returned in that case.
                    raise.c();
                    A8.j_2.h(throwable);
                    throw throwable;
                }
                // Both panels loaded: equal when they share the same id; any error counts as not equal.
                if (r instanceof o3.a_2.b_2) {
                    Object value = ((o3.a_2.b_2) r).a;
                    Mg.n_2 pair = (Mg.n_2) value;
                    Object first = pair.t;
                    Object second = pair.u;
                    // areEqual is null-safe. Ids "p1" and "p1" give TRUE, "p1" and "p2" give
                    // FALSE, and two null ids also give TRUE.
                    if (kotlin.jvm.internal.Intrinsics.areEqual(((PanelModel) first).getId(), ((PanelModel) second).getId())) {
                        a = Boolean.TRUE;
                    } else {
                        a = Boolean.FALSE;
                    }
                } else if (r instanceof o3.a_2.a_3) {
                    // The error value is cast to ApiError, and the result is FALSE whatever the
                    // error holds.
                    ApiError error = (ApiError) ((o3.a_2.a_3) r).a;
                    a = Boolean.FALSE;
                } else {
                    // Any r that is neither b_2 nor a_3 throws Mg.l_2.
                    throw new Mg.l_2(0);
                }
                return (Boolean) a;
            default:
                // Every caseIndex other than 0 and 1 ends here. It needs target to be an
                // OnboardingFragment.
                androidx.compose.runtime.Composer then2 = (androidx.compose.runtime.Composer) a;
                ((Number) b).intValue();
                ((OnboardingFragment) target).OnboardingContent(then2, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
