/*
 * One Function2 class serves four roles picked by kind. Kinds 0 to 2 re-invoke a composable
 * (ButtonKt.ButtonScaffold, HistoryEventItemsKt.TimelineSegment or
 * CrowHistoryFragment.showContent) with the Composer from the first argument and source cast to
 * the type that call needs. Any other kind is a fold step: the first argument is the running
 * Integer count and the second is an element. Each element is compared with whatever the source's
 * u holds under the same key, and a failed ancestry check throws IllegalStateException.
 */
package app.ui2;

import app.ui.history.HistoryEventItemsKt;
import com.selvozo.crow.history.ui.fragments.CrowHistoryFragment;

import kotlin.Unit;

public final class FlowCollectorLambda implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final Object source;

    /**
     * kind comes from the second int. The source must have the runtime type that kind's branch
     * casts to, or invoke throws ClassCastException.
     */
    public FlowCollectorLambda(int i, int i1, Object o) {
        kind = i1;
        source = o;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (kind) {
            case 0:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
                    int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(7);
                    ButtonKt.ButtonScaffold((androidx.compose.runtime.internal.ComposableLambdaImpl) source, composer, changed);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
                    int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                    HistoryEventItemsKt.TimelineSegment((androidx.compose.ui.Modifier) source, composer, changed);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
                    int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                    ((CrowHistoryFragment) source).showContent(composer, changed);
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Counts matching context elements; Integer.MIN_VALUE marks a context mismatch.
                    int count = (Integer) o;
                    Qg.h_2.a_2 element = (Qg.h_2.a_2) o1;
                    Qg.h_2.b_2 key = element.getKey();
                    // Fetches the source's element stored under the same key. The code below
                    // allows it to be null.
                    Qg.h_2.a_2 collectElement = ((ri.x_2) source).u.n0(key);
                    // For this one key the comparison walks ancestry instead of testing identity,
                    // so an element nested in si.t_2 wrappers around the expected one still
                    // passes.
                    if (key == ni.m0_2.a_2.t) {
                        ni.m0_2 collectJob = (ni.m0_2) collectElement;
                        ni.m0_2 emissionParent = (ni.m0_2) element;
                        // Walk up through scope coroutines until the collecting job or a non-scope job is reached.
                        while (true) {
                            ni.m0_2 parent = null;
                            if (emissionParent == null) {
                                emissionParent = null;
                                break;
                            }
                            if (emissionParent == collectJob || !(emissionParent instanceof si.t_2)) {
                                break;
                            }
                            si.t_2 scope = (si.t_2) emissionParent;
                            // The next parent is read through ni.r0_2.u. A null handle ends the
                            // walk with emissionParent null, which then fails the check unless
                            // collectJob is null as well.
                            ni.n_2 handle = (ni.n_2) ni.r0_2.u.get(scope);
                            if (handle != null) {
                                parent = handle.getParent();
                            }
                            emissionParent = parent;
                        }
                        if (emissionParent != collectJob) {
                            throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of "
                                    + emissionParent + ", expected child of " + collectJob
                                    + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'")
                                    .toString());
                        }
                        // When both sides end up null the check passes, but count is not
                        // incremented.
                        if (collectJob != null) {
                            count++;
                        }
                    } else if (element != collectElement) {
                        // Later increments start from here. Example: three elements where only the
                        // second mismatches give 1, then Integer.MIN_VALUE, then Integer.MIN_VALUE
                        // + 1.
                        count = Integer.MIN_VALUE;
                    } else {
                        count++;
                    }
                    return count;
                }
        }
    }

    /**
     * Fold-role constructor: kind 3 reaches the default branch, and source is the ri.x_2 whose u
     * is searched.
     */
    public FlowCollectorLambda(ri.x_2 source) {
        kind = 3;
        this.source = source;
    }
}
