/*
 * Gesture helpers pick the pointers whose d and h flags are both set and read field c or g of
 * each, as pressAndRelease chooses. sumOffsets combines those positions and returns the
 * unspecified-offset value when none qualify. averageDistance and offsetDelta call sumOffsets
 * first and return 0 on that value. createConfigured builds an H_2 for a context and registers
 * three navigators on its controller's provider. The interface methods return a new LinkedHashSet
 * and an int chosen by tag, and loadDrawable asks P_2's instance for a drawable.
 */
package app.layout;

import A2.q_2;
import H7.k;
import android.content.Context;
import android.graphics.drawable.Drawable;
import androidx.compose.ui.input.pointer.p_2;
import androidx.compose.ui.input.pointer.w_2;
import com.google.android.gms.internal.measurement.n5_2;
import com.google.android.gms.measurement.internal.M_2;
import com.google.android.gms.measurement.internal.O_2;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import p.P_2;
import r0.c_2;
import v2.H_2;
import v2.Q_2;
import x2.d_2;
import x2.e_2;
import x2.n_2;

/**
 * Members of LayoutHelper as given: copies of Compose's gesture centroid, zoom and pan helpers, of
 * navigation's controller set-up and AppCompat's drawable lookup, whose work the library now does
 * (LayoutHelper.java), and measurement flag lookups that the app calls none of. Kept out of the build
 * (build/excluded-sources.txt).
 */
final class LayoutHelperLibraryParts implements k, M_2 {
    public final int tag;


    /**
     * Folds the chosen position of each qualifying pointer into accumulated with c_2.h and counts
     * it; c_2.b(count, accumulated) is returned only when at least one pointer counted.
     */
    public static final long sumOffsets(p_2 pointerInputChange, boolean pressAndRelease) {
        int totalSum;
        Object changes = pointerInputChange.a;
        long accumulated = 0L;
        totalSum = 0;
        for (int i = 0; i < ((Collection) changes).size(); i++) {
            w_2 pointerInputChangeBase = (w_2)((List) changes).get(i);
            if (pointerInputChangeBase.d && pointerInputChangeBase.h) {
                if (pressAndRelease) {
                    accumulated = c_2.h(accumulated, pointerInputChangeBase.c);
                } else {
                    accumulated = c_2.h(accumulated, pointerInputChangeBase.g);
                }
                totalSum++;
            }
        }

        // No pressed pointers: unspecified offset.
        if (totalSum == 0) {
            return 9205357640488583168L;
        }
        return c_2.b(totalSum, accumulated);
    }

    /**
     * Past the unspecified check, the loop applies the same d and h test as sumOffsets and adds
     * c_2.d of c_2.g(position, sum) for each pointer; the result is total over the number of
     * pointers counted.
     */
    public static final float averageDistance(p_2 pointerInputChange, boolean pressAndRelease) {
        long sumDistance = LayoutHelper.sumOffsets(pointerInputChange, pressAndRelease);
        int sumDistance2 = 0;
        boolean unspecified = c_2.c(sumDistance, 9205357640488583168L);
        if (unspecified) {
            return 0.0f;
        }
        Object changes = pointerInputChange.a;
        int index = 0;
        float total = 0.0f;
        for (int size = ((Collection)changes).size(); index < size; ++index) {
            w_2 change = (w_2)((List)changes).get(index);
            if (change.d && change.h) {
                long position;
                if (pressAndRelease) {
                    position = change.c;
                } else {
                    position = change.g;
                }

                long delta = c_2.g(position, sumDistance);
                total += c_2.d(delta);
                ++sumDistance2;
            }
        }

        return total / (float)sumDistance2;
    }

    /**
     * The pressAndRelease-true sum is taken first; if it is unspecified the delta is 0, otherwise
     * c_2.g combines it with the false sum.
     */
    public static final long offsetDelta(p_2 pointerInputChange) {
        long accumulated = LayoutHelper.sumOffsets(pointerInputChange, true);
        long offset = 9205357640488583168L;

        if (c_2.c(accumulated, offset)) {
            return 0L;
        }

        offset = LayoutHelper.sumOffsets(pointerInputChange, false);

        return c_2.g(accumulated, offset);
    }

    /**
     * The navigators go onto the controller's provider in the order d_2 (built on that same
     * provider), e_2, n_2, before the H_2 is returned.
     */
    public static final H_2 createConfigured(Context context) {
        ah.k.f(context, "context");

        H_2 navigation = new H_2(context);
        q_2 controller = navigation.b;
        Q_2 cachedProvider = controller.s;
        d_2 providerNavigator = new d_2(cachedProvider);
        cachedProvider.a(providerNavigator);
        e_2 secondNavigator = new e_2();
        cachedProvider.a(secondNavigator);
        n_2 thirdNavigator = new n_2();
        cachedProvider.a(thirdNavigator);
        return navigation;
    }

    /**
     * A new set on each call, so no two callers share one.
     */
    @Override
    public Object e() {
        return new LinkedHashSet<>();
    }

    /**
     * Tag 9 reads f0 from the n5_2.u holder, any other tag reads o; either value is cast to int.
     */
    @Override
    public Object a() {
        switch (this.tag) {
            case 9:
                List b = O_2.a;
                return (int) n5_2.u.get().f0();
            default:
                b = O_2.a;
                return (int) n5_2.u.get().o();
        }
    }

    /**
     * Passes the context and resource id to the P_2 instance that P_2.b() returns.
     */
    public static Drawable loadDrawable(Context context, int id) {
        P_2 manager = P_2.b();
        return manager.c(context, id);
    }
}
