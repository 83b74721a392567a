/*
 * Adapts a future to a suspending call, unwraps descriptors, wraps arrays, adds a shadow layer to
 * a modifier and builds type-usage options, with an a() that answers by key. The defaults-mask
 * helpers first replace each argument whose bit is set, then work on the resolved values.
 * awaitFuture sends every failure, checked ones included, out through sneakyThrow, so a done
 * future's cause reaches the caller unwrapped. concatenate and toClassDescriptor return one of
 * their inputs where they can instead of building new values.
 */
package app.fragment;

import androidx.compose.ui.draw.ShadowGraphicsLayerElement;
import androidx.concurrent.futures.DirectExecutor;
import com.google.android.gms.internal.measurement.n5_2;
import com.google.android.gms.internal.measurement.t5_2;
import com.google.android.gms.internal.measurement.u5_2;
import com.google.android.gms.measurement.internal.M_2;
import com.google.android.gms.measurement.internal.O_2;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.reflect.jvm.internal.impl.types.TypeUsage;
import s0.G_2;
import s0.S_2;

/**
 * Members of CoroutineHelpers, as given, that the app calls none of. Kept apart from the helpers
 * the app calls and out of the build (build/excluded-sources.txt).
 */
final class CoroutineHelpersLibraryParts {

    public static final Object awaitFuture(final com.google.common.util.concurrent.c_2 future, Sg.i_2 continuation) {
        try {
            try {
                // A future that is already done is read at once; its ExecutionException cause is
                // rethrown as it is, and a missing cause throws a new Mg.h_2 instead.
                if (future.isDone()) {
                    return i1.a_2.n(future);
                }
            } catch (ExecutionException executionException) {
                Throwable cause = executionException.getCause();
                if (cause != null) {
                    throw cause;
                }
                Mg.h_2 nullFutureException = new Mg.h_2();
                ah.k.h(nullFutureException, ah.k.class.getName());
                throw nullFutureException;
            }
            ni.j_2 cancellable = new ni.j_2<>(1, H7.b_2.n(continuation));
            // The listener runs through DirectExecutor, on whichever thread completes the future,
            // and the result is taken from cancellable.n().
            future.a(new i1.d_2<>(future, cancellable), DirectExecutor.INSTANCE);
            cancellable.r(new androidx.compose.ui.input.pointer.g_2(1, future));
            Object object = cancellable.n();
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            return object;
        } catch (Throwable thrown) {
            // sneakyThrow never returns normally, so this throw is never reached and the original
            // throwable propagates.
            throw sneakyThrow(thrown);
        }
    }

    public static final hh.d_2 toClassDescriptor(Ai.e_2 descriptor) {
        ah.k.f(descriptor, "<this>");
        // An O0_2 is unwrapped through its field a, repeatedly, until an Ai.b_2 is found; any
        // other type gives null.
        if (descriptor instanceof Ai.b_2) {
            return ((Ai.b_2) descriptor).b;
        } else if (descriptor instanceof O0_2) {
            return toClassDescriptor(((O0_2) descriptor).a);
        }
        return null;
    }

    public static final ah.b_2 wrapArray(Object[] array) {
        ah.k.f(array, "array");
        return new ah.b_2<>(array);
    }

    // Set bits of mask mark arguments left at their defaults.
    public static androidx.compose.ui.d_2 withShadow(
            androidx.compose.ui.d_2 modifier, float shadowElevation, S_2 shape, boolean clip, int mask) {
        // The 2 bit resets the shape, and the 4 bit makes clip true only above zero elevation. For
        // example, mask 6 with elevation 0 gives clip false, so the modifier returns unchanged.
        S_2 resolvedShape = (mask & 2) != 0 ? androidx.compose.ui.graphics.f_2.a : shape;
        if ((mask & 4) != 0) {
            clip = Float.compare(shadowElevation, 0) > 0;
        }
        long shadowColor = G_2.a;
        if (Float.compare(shadowElevation, 0) <= 0 && !clip) {
            return modifier;
        }
        return modifier.w(
                new ShadowGraphicsLayerElement(
                        shadowElevation, resolvedShape, clip, shadowColor, shadowColor));
    }

    // Set bits of opt mark arguments left at their defaults.
    public static Bh.a_2 createTypeUsageOptions(TypeUsage typeUsage, boolean isForAnnotationParameter, Ah.e0_2 typeParameter, int opt) {
        // The 1 bit clears isForAnnotationParameter, the 4 bit clears typeParameter, and
        // shouldWriteVariance is true unless the 2 bit is set. For example, opt 7 gives false,
        // false and null type parameters.
        if ((opt & 1) != 0) {
            isForAnnotationParameter = false;
        }
        boolean shouldWriteVariance = (opt & 2) == 0;
        if ((opt & 4) != 0) {
            typeParameter = null;
        }

        ah.k.f(typeUsage, "<this>");
        Set typeParameters = typeParameter != null ? c6.d_2.B(typeParameter) : null;
        return new Bh.a_2(
                typeUsage,
                shouldWriteVariance,
                isForAnnotationParameter,
                typeParameters,
                34);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(
            Throwable th) throws T {
        // The cast to T is unchecked and erased, so th is thrown as it is, whatever its type.
        throw (T) th;
    }

    @Override
    public Object a() {
        // Keys 6 and 7 both read n5_2.u.get(), key 6 casting its result to int; any other key
        // takes the t5_2 lookup.
        switch (this.key) {
            case 6:
                List list = O_2.a;
                return (int) n5_2.u.get().q();
            case 7:
                List list2 = O_2.a;
                return n5_2.u.get().Q();
            default:
                List list3 = O_2.a;
                return ((u5_2) t5_2.u.t.t).b();
        }
    }

    public static final ph.e_2 concatenate(ph.e_2 first, ph.e_2 second) {
        ah.k.f(first, "first");
        ah.k.f(second, "second");
        // An empty argument returns the other one as it is, so only two non-empty values get a new
        // ph.i_2; when both are empty, second is returned.
        return first.isEmpty() ? second : second.isEmpty() ? first : new ph.i_2(first, second);
    }
}
