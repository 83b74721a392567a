/*
 * Pairs a single no-argument method a(), whose branch is picked by the kind field, with four
 * static helpers that share no state with it or with each other. The statics take everything as
 * arguments, so they can be called in any order: one sums two products read from one object, one
 * checks a type's unwrapped form, one copies a single item's collection into a wrapped list, and
 * one binary-searches an int array for offset + 1.
 */
package app.util.misc;

import androidx.fragment.app.c_2;
import com.google.android.gms.internal.measurement.e6_2;
import com.google.android.gms.internal.measurement.n5_2;
import com.google.android.gms.measurement.internal.M_2;
import dj.I_2;
import L.W_2;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.reflect.jvm.internal.impl.types.A_2;
import kotlin.reflect.jvm.internal.impl.types.i0_2;
import kotlin.reflect.jvm.internal.impl.types.s_2;
import v2.O_2;

/**
 * Members of ValueUtils as given that the app calls none of: copies of measurement flag lookups and
 * of Compose text-layout and kotlin-reflect helpers. Kept out of the build (build/excluded-sources.txt).
 */
final class ValueUtilsLibraryParts implements M_2 {
    /**
     * Read only by a(): 8 and 9 have their own cases, and any other value, negatives included,
     * falls to the default.
     */
    public final int kind;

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
                // The default branch narrows the result of U() to int with a cast, so a() returns
                // a boxed Integer there, while cases 8 and 9 return what g() and z() give.
                List list = com.google.android.gms.measurement.internal.O_2.a;
                return (int) n5_2.u.get().U();
            }
        }
    }

    public static final long computeTotalLength(W_2 $this$computeTotalLength) {
        // j() is widened to long before the multiply, so the product cannot wrap as an int would;
        // with j() = 3 and o() = 4 this part is 12, and the result adds c(k() * o()) to it.
        long length = (long) $this$computeTotalLength.j() * $this$computeTotalLength.o();
        return ch.a_2.c($this$computeTotalLength.k() * $this$computeTotalLength.o()) + length;
    }

    public static final boolean isValueClassType(A_2 $this$isValueClassType) {
        ah.k.f($this$isValueClassType, "<this>");
        final i0_2 unwrapped = $this$isValueClassType.Y0();
        // True when the unwrapped type is a Vh.g_2 itself, or an s_2 whose c1() is one; any other
        // unwrapped form answers false.
        return unwrapped instanceof Vh.g_2
                || unwrapped instanceof s_2 && ((s_2) unwrapped).c1() instanceof Vh.g_2;
    }

    public static final o3.a_2.a_3 toSuccessList(Object item) {
        final Object[] elements = new Object[0];
        final Collection items = H7.b_2.o(item);
        // The list is sized to the collection's count before the copy, so addAll does not need to
        // grow it.
        final ArrayList list = new ArrayList<>(items.size());
        list.addAll(items);
        Ng.q_2.I(list, elements);
        return new o3.a_2.a_3<>(new o3.c_2<>(list));
    }

    public static final int findLineIndex(I_2 $this$findLineIndex, int offset) {
        ah.k.f($this$findLineIndex, "<this>");
        final int n = offset + 1;
        final int length = $this$findLineIndex.x.length;
        // The search assumes y is sorted ascending and holds at least as many entries as x.
        final int[] directory = $this$findLineIndex.y;
        ah.k.f(directory, "<this>");
        int hi = length - 1;
        int lo = 0;
        int mid;
        // Binary search; a miss yields the negative insertion point.
        while (true) {
            if (lo > hi) {
                mid = -lo - 1;
                break;
            }
            // Parsed as (lo + hi) >>> 1; the unsigned shift keeps the midpoint right even if the
            // sum passes Int.MAX_VALUE.
            mid = (lo + hi >>> 1);
            final int value = directory[mid];
            if (value < n) {
                lo = mid + 1;
                continue;
            }
            // Here value is at least n, so this test passing means an exact hit.
            if (value <= n) {
                break;
            }
            hi = mid - 1;
        }
        if (mid >= 0) {
            return mid;
        }
        // On a miss mid is -lo - 1, so ~mid gives lo, the index of the first entry above n; with y
        // = [0, 5, 9], offset 4 finds 5 at index 1, and offset 5 looks for 6 and returns 2.
        return ~mid;
    }
}
