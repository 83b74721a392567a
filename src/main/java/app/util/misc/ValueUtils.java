package app.util.misc;

import android.app.Dialog;
import android.text.Spanned;
import android.view.View;
import android.view.Window;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.gms.internal.measurement.e6_2;
import com.google.android.gms.internal.measurement.n5_2;
import com.google.android.gms.measurement.internal.M_2;

import dj.I_2;

import androidx.fragment.app.DialogFragment;
import f2.h_2;

import L.W_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.types.A_2;
import kotlin.reflect.jvm.internal.impl.types.i0_2;
import kotlin.reflect.jvm.internal.impl.types.s_2;
import kotlin.time.DurationUnit;

import v2.O_2;
import v2.w_2;

public class ValueUtils implements M_2 {

    public static final int DEFAULT_MODE = 0;
    public static final int DEFAULT_FLAGS = 0;

    public final int kind;

    public ValueUtils(int kind) {
        this.kind = kind;
    }

    @Override
    public Object a() {
        switch (this.kind) {
            case 8: {
                List list = com.google.android.gms.measurement.internal.O_2.a;
                return e6_2.u.get().g();
            }
            case 9: {
                List list = com.google.android.gms.measurement.internal.O_2.a;
                return n5_2.u.get().z();
            }
            default: {
                List list = com.google.android.gms.measurement.internal.O_2.a;
                return (int) n5_2.u.get().U();
            }
        }
    }

    public static final double convertDoubleDuration(double $this$convertDurationUnit, DurationUnit sourceUnit, DurationUnit targetUnit) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(targetUnit, "targetUnit");
        // scale is the whole number of target units in one source unit. Seconds to milliseconds
        // gives 1000, so 2.5 s becomes 2500.0. Milliseconds to seconds gives 0, so 2500 ms is
        // divided by 1000 instead, giving 2.5.
        final long scale = targetUnit.getTimeUnit$kotlin_stdlib().convert(1L, sourceUnit.getTimeUnit$kotlin_stdlib());
        // A zero scale means the target unit is coarser, so divide by the inverse factor instead.
        if (scale > 0L) {
            return $this$convertDurationUnit * scale;
        }
        return $this$convertDurationUnit / sourceUnit.getTimeUnit$kotlin_stdlib().convert(1L, targetUnit.getTimeUnit$kotlin_stdlib());
    }

    public static final long convertLongDuration(long $this$convertDurationUnit, DurationUnit sourceUnit, DurationUnit targetUnit) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sourceUnit, "sourceUnit");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(targetUnit, "targetUnit");
        // TimeUnit.convert truncates toward zero and clamps to Long.MIN_VALUE or Long.MAX_VALUE on
        // overflow. For example, 1500 ms gives 1 s.
        return targetUnit.getTimeUnit$kotlin_stdlib().convert($this$convertDurationUnit, sourceUnit.getTimeUnit$kotlin_stdlib());
    }

    public static final long convertLongValue(long $this$convertDurationUnit, DurationUnit sourceUnit, DurationUnit targetUnit) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sourceUnit, "sourceUnit");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(targetUnit, "targetUnit");
        // Same conversion as convertLongDuration.
        return targetUnit.getTimeUnit$kotlin_stdlib().convert($this$convertDurationUnit, sourceUnit.getTimeUnit$kotlin_stdlib());
    }

    public static final long computeTotalLength(W_2 $this$computeTotalLength) {
        // The cast widens the first product to long before multiplying, so it cannot overflow int.
        long length = (long) $this$computeTotalLength.j() * $this$computeTotalLength.o();
        return ch.a_2.c($this$computeTotalLength.k() * $this$computeTotalLength.o()) + length;
    }

    public static final w_2 findNavController(Fragment $this$findNavController) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$findNavController, "<this>");
        // Walk up the parent chain looking for a hosting or primary navigation NavHostFragment.
        for (Fragment current = $this$findNavController; current != null; current = current.Q) {
            if (current instanceof NavHostFragment) {
                return ((NavHostFragment) current).o0();
            }
            Fragment primaryNavigationFragment = current.z().A;
            if (primaryNavigationFragment instanceof NavHostFragment) {
                return ((NavHostFragment) primaryNavigationFragment).o0();
            }
        }
        // With no NavHostFragment in the chain, this falls back to the fragment's own view, then
        // to the decor view of an f_2's dialog window. It throws if neither exists.
        final View view = $this$findNavController.b0;
        if (view != null) {
            return O_2.a(view);
        }
        View decorView = null;
        final DialogFragment base = ($this$findNavController instanceof DialogFragment) ? ((DialogFragment) $this$findNavController) : null;
        if (base != null) {
            final Dialog dialog = base.E0;
            if (dialog != null) {
                final Window window = dialog.getWindow();
                if (window != null) {
                    decorView = window.getDecorView();
                }
            }
        }
        if (decorView == null) {
            throw new IllegalStateException(h_2.a("Fragment ", $this$findNavController, " does not have a NavController set"));
        }
        return O_2.a(decorView);
    }

    public static Object resolveComponent(Class clazz, Object component) {
        // Follows Kg.b_2 holders until one is a Kg.a_2. Other holders throw, and a null component
        // fails with NullPointerException at getClass.
        if (component instanceof Kg.a_2) {
            return clazz.cast(component);
        }
        if (component instanceof Kg.b_2) {
            return resolveComponent(clazz, ((Kg.b_2) component).c());
        }
        final StringBuilder sb = new StringBuilder();
        sb.append("Given component holder ");
        sb.append(component.getClass());
        sb.append(" does not implement ");
        sb.append(Kg.a_2.class);
        sb.append(" or ");
        sb.append(Kg.b_2.class);
        throw new IllegalStateException(sb.toString());
    }

    public static final boolean hasSpan(Spanned $this$hasSpan, Class type) {
        // nextSpanTransition returns the limit when no span of the type exists, so any other
        // result means one does. Empty text gives false.
        boolean b = ($this$hasSpan.nextSpanTransition(-1, $this$hasSpan.length(), type) != $this$hasSpan.length());
        return b;
    }

    public static final boolean isValueClassType(A_2 $this$isValueClassType) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$isValueClassType, "<this>");
        final i0_2 unwrapped = $this$isValueClassType.Y0();
        return unwrapped instanceof Vh.g_2
                || unwrapped instanceof s_2 && ((s_2) unwrapped).c1() instanceof Vh.g_2;
    }

    public static final o3.a_2.a_3 toSuccessList(Object item) {
        final Object[] elements = new Object[0];
        final Collection items = H7.b_2.o(item);
        final ArrayList list = new ArrayList<>(items.size());
        list.addAll(items);
        Ng.q_2.I(list, elements);
        return new o3.a_2.a_3<>(new o3.c_2<>(list));
    }

    public static final int findLineIndex(I_2 $this$findLineIndex, int offset) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$findLineIndex, "<this>");
        // Searches y for offset + 1, using only the first x.length entries, which must be sorted
        // ascending. With y = {0, 5, 9}, offset 4 gives 1 and offset 6 gives 2.
        final int n = offset + 1;
        final int length = $this$findLineIndex.x.length;
        final int[] directory = $this$findLineIndex.y;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(directory, "<this>");
        int hi = length - 1;
        int lo = 0;
        int mid;
        // Binary search; a miss yields the negative insertion point.
        while (true) {
            if (lo > hi) {
                mid = -lo - 1;
                break;
            }
            // The unsigned shift keeps the midpoint correct even when lo + hi exceeds
            // Integer.MAX_VALUE.
            mid = (lo + hi >>> 1);
            final int value = directory[mid];
            if (value < n) {
                lo = mid + 1;
                continue;
            }
            if (value <= n) {
                break;
            }
            hi = mid - 1;
        }
        if (mid >= 0) {
            return mid;
        }
        // ~mid recovers lo, the index of the first entry greater than offset + 1.
        return ~mid;
    }

    public static boolean isUtf8CharStart(byte utf8String) {
        // UTF-8 continuation bytes are 0x80 to 0xBF, which read as -128 to -65 in a signed byte.
        // Every other byte starts a character.
        return utf8String > -65;
    }
}
