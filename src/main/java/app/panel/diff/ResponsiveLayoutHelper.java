/*
 * Collects several unrelated static helpers alongside a small instance type. escapeBytes renders a
 * byte string as C-style escaped text, and needsLargeLayout picks a layout from the panel's
 * density, font scale and display scale. playTogetherWithPadding stretches an AnimatorSet to its
 * longest child, and runUnconfinedLoop performs a coroutine yield that may run queued unconfined
 * tasks inline. An instance keeps a kind that is fixed at construction, and a() chooses its source
 * by that kind.
 */
package app.panel.diff;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;

import collections.TaskQueue;

import com.google.android.gms.internal.measurement.n5_2;
import com.google.android.gms.internal.measurement.w5_2;
import com.google.android.gms.internal.measurement.x5_2;
import com.google.android.gms.measurement.internal.M_2;
import com.google.android.gms.measurement.internal.O_2;
import com.google.protobuf.f_2;
import com.selvozo.utils.displaymetrics.Density;
import com.selvozo.utils.displaymetrics.DisplayScale;
import com.selvozo.utils.displaymetrics.FontScale;

import kotlin.jvm.internal.Intrinsics;

import coroutines.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

import descriptors.TypeParameterDescriptor;

import dispatch.DispatchHelper;
import dispatch.DispatchedContinuation;

import erasure.ErasureTypeAttributes;

import eventloop.Dispatcher;
import eventloop.EventLoop;
import eventloop.EventLoops;
import eventloop.YieldMarker;

import interception.ContinuationInterception;

import java.util.ArrayList;
import java.util.List;

import job.Jobs;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.reflect.jvm.internal.impl.types.A_2;
import kotlin.reflect.jvm.internal.impl.types.Variance;
import kotlin.reflect.jvm.internal.impl.types.Y_2;
import kotlin.reflect.jvm.internal.impl.types.Z_2;
import kotlin.reflect.jvm.internal.impl.types.b0_2;

import app.domain.core.PanelState;

import shape.ShapePath;

public class ResponsiveLayoutHelper implements M_2 {
    public static final int DEFAULT_KIND = 0;
    public static final int INITIAL_KIND = 0;
    /**
     * Set at construction and read only by a().
     */
    public final int kind;

    public ResponsiveLayoutHelper(int object) {
        this.kind = object;
    }

    // Escapes bytes the way C string literals do, with octal escapes for non-printable bytes.
    public static String escapeBytes(f_2 bs) {
        // The initial capacity is the input size, which is the exact output length when no byte
        // needs escaping.
        StringBuilder builder = new StringBuilder(bs.size());
        for (int i = 0; i < bs.size(); ++i) {
            byte b = bs.e(i);
            // The three bytes checked first become a backslash-escaped double quote, single quote
            // and backslash, as the appends below show; every other byte goes through the switch.
            if (b != 34) {
                if (b != 39) {
                    if (b != 92) {
                        switch (b) {
                            default: {
                                // Bytes 32 to 126 are copied as they are. Any other byte without a
                                // named escape becomes a backslash and three octal digits built
                                // from its top two, middle three and low three bits. Example: byte
                                // -1 gives 3, 7 and 7, so \377; byte 0 gives \000.
                                if (b >= 32 && b <= 126) {
                                    builder.append((char) b);
                                    break;
                                }
                                builder.append('\\');
                                builder.append((char) ((b >>> 6 & 3) + 48));
                                builder.append((char) ((b >>> 3 & 7) + 48));
                                builder.append((char) ((b & 7) + 48));
                                break;
                            }
                            case 13: {
                                builder.append("\\r");
                                break;
                            }
                            case 12: {
                                builder.append("\\f");
                                break;
                            }
                            case 11: {
                                builder.append("\\v");
                                break;
                            }
                            case 10: {
                                builder.append("\\n");
                                break;
                            }
                            case 9: {
                                builder.append("\\t");
                                break;
                            }
                            case 8: {
                                builder.append("\\b");
                                break;
                            }
                            case 7: {
                                builder.append("\\a");
                            }
                        }
                        continue;
                    }
                    builder.append("\\\\");
                    continue;
                }
                builder.append("\\'");
                continue;
            }
            builder.append("\\\"");
        }
        return builder.toString();
    }

    /**
     * At densities above SMALL, a NORMAL font needs display LARGER or more, a LARGE font needs
     * display LARGE or more, a LARGEST font needs display NORMAL or more, and any other font gives
     * false. At SMALL density or below, a NORMAL font still needs display LARGER, but any font at
     * LARGE or above is enough on its own. Example: SMALL density with font LARGE gives true for
     * any display, while a larger density with font LARGE gives true only when the display is at
     * LARGE or above.
     */
    public static final boolean needsLargeLayout(PanelState panelState) {
        Intrinsics.checkNotNullParameter(panelState, "<this>");
        // Only densities ordered after SMALL count as large; SMALL itself does not.
        int isLargeSize = panelState.getDensity().compareTo(Density.SMALL) > 0 ? 1 : 0;
        FontScale fontScale = panelState.getFontScale();
        DisplayScale displayScale = panelState.getDisplayScale();
        if (isLargeSize != 0) {
            if (
                    fontScale == FontScale.NORMAL && displayScale.compareTo(DisplayScale.LARGER) >= 0
            ) return true;
            else return (fontScale == FontScale.LARGE && displayScale.compareTo(DisplayScale.LARGE) >= 0)
                    || (fontScale == FontScale.LARGEST && displayScale.compareTo(DisplayScale.NORMAL) >= 0);
        } else {
            if (
                    fontScale == FontScale.NORMAL && displayScale.compareTo(DisplayScale.LARGER) >= 0
            ) return true;
            return fontScale.compareTo(FontScale.LARGE) >= 0;
        }
    }

    // Prepends an empty animator lasting as long as the longest one so the set runs for the full span.
    public static void playTogetherWithPadding(AnimatorSet animatorSet, ArrayList<Animator> arrayList) {
        // l becomes the latest end time, start delay plus duration, over all animators. With
        // delays 0 and 100 and durations 300 and 250, it is max(300, 350) = 350; an empty list
        // gives a padding animator of length 0.
        int n = arrayList.size();
        long l = 0;
        for (int i = 0; i < n; ++i) {
            Animator animator = arrayList.get(i);
            l = Math.max(l, animator.getStartDelay() + animator.getDuration());
        }
        Animator animator = ValueAnimator.ofInt(0, 0);
        animator.setDuration(l);
        // Inserted at index 0 of the caller's own list, so the list passed in grows by one.
        arrayList.add(0, animator);
        animatorSet.playTogether(arrayList);
    }

    // Yields the current coroutine, running pending unconfined tasks when no dispatch is needed.
    public static final Object runUnconfinedLoop(ContinuationImpl continuationImpl) {
        CoroutineContext context = continuationImpl.getContext();
        Jobs.ensureActive(context);
        Continuation intercepted = ContinuationInterception.intercepted(continuationImpl);
        DispatchedContinuation dispatched;
        if (intercepted instanceof DispatchedContinuation) {
            dispatched = (DispatchedContinuation) intercepted;
        } else {
            dispatched = null;
        }
        Object result;
        // Without a dispatched continuation there is nothing to yield through, so the call returns
        // Unit and the coroutine continues at once.
        if (dispatched == null) {
            result = Unit.INSTANCE;
        } else {
            Dispatcher dispatcher = dispatched.dispatcher;
            // When the dispatcher needs to dispatch, the continuation is handed to dispatchYield
            // with Unit as its state, and the caller suspends.
            if (DispatchHelper.safeIsDispatchNeeded(dispatcher, context)) {
                dispatched.state = Unit.INSTANCE;
                dispatched.resumeMode = 1;
                dispatcher.dispatchYield(context, dispatched);
                result = CoroutineSingletons.COROUTINE_SUSPENDED;
            } else {
                // Otherwise the yield goes through a context that carries a YieldMarker; if
                // dispatcherWasUnconfined is still false after dispatchYield, the caller suspends.
                YieldMarker yieldMarker = new YieldMarker();
                CoroutineContext yieldContext = context.plus(yieldMarker);
                Unit unit = Unit.INSTANCE;
                dispatched.state = unit;
                dispatched.resumeMode = 1;
                dispatcher.dispatchYield(yieldContext, dispatched);
                if (yieldMarker.dispatcherWasUnconfined) {
                    EventLoop eventLoop = EventLoops.get();
                    TaskQueue queue = eventLoop.unconfinedQueue;
                    // With an unconfined dispatcher and no queued unconfined tasks, the coroutine
                    // simply continues with Unit.
                    if (queue != null ? !queue.isEmpty() : false) {
                        // Once useCount reaches this limit, the continuation is queued on the
                        // event loop instead of being run inline, and the caller suspends.
                        if (eventLoop.useCount >= 4294967296L) {
                            dispatched.state = unit;
                            dispatched.resumeMode = 1;
                            eventLoop.dispatchUnconfined(dispatched);
                            result = CoroutineSingletons.COROUTINE_SUSPENDED;
                        } else {
                            // The use count is raised before the inline run and lowered both on
                            // normal exit and when handleFatalException itself throws, so it stays
                            // balanced. run() resumes the continuation, then queued unconfined
                            // tasks are drained until processNextUnconfined returns false.
                            eventLoop.incrementUseCount(true);
                            try {
                                dispatched.run();
                                while (eventLoop.processNextUnconfined()) {}
                            } catch (Throwable e) {
                                try {
                                    dispatched.handleFatalException(e);
                                } catch (Throwable e1) {
                                    eventLoop.decrementUseCount(true);
                                    throw e1;
                                }
                            }
                            eventLoop.decrementUseCount(true);
                            result = Unit.INSTANCE;
                        }
                    } else {
                        result = Unit.INSTANCE;
                    }
                } else {
                    result = CoroutineSingletons.COROUTINE_SUSPENDED;
                }
            }
        }
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        // Any outcome other than suspension is returned as Unit.
        return Unit.INSTANCE;
    }

    @Override
    public Object a() {
        // Kind 3 returns a value from one source, and every other kind falls to the default
        // branch.
        switch (this.kind) {
            default: {
                List list = O_2.a;
                return ((x5_2) w5_2.u.t.t).a();
            }
            case 3: {
                List list = O_2.a;
                return n5_2.u.get().L();
            }
        }
    }

    public Z_2 computeProjection(TypeParameterDescriptor typeParameter, ErasureTypeAttributes typeAttr, Y_2 typeParameterUpperBoundEraser, A_2 erasedUpperBound) {
        // Only typeAttr and the eraser are null-checked; whatever the other inputs are, the result
        // is erasedUpperBound projected with OUT_VARIANCE.
        Intrinsics.checkNotNullParameter(typeAttr, "typeAttr");
        Intrinsics.checkNotNullParameter(typeParameterUpperBoundEraser, "typeParameterUpperBoundEraser");
        return new b0_2(erasedUpperBound, Variance.OUT_VARIANCE);
    }

    public void drawShadow(ShapePath path, float first, float second) {
        throw null;
    }
}
