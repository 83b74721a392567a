package app.layout;

import A2.q_2;

import H7.k;

import app.home.HomeViewModel;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.compose.ui.input.pointer.p_2;
import androidx.compose.ui.input.pointer.w_2;

import com.google.android.gms.internal.measurement.n5_2;
import com.google.android.gms.measurement.internal.M_2;
import com.google.android.gms.measurement.internal.O_2;
import com.selvozo.crow.home.propertypanel.PropertyPanelSwitchPanelButtonView;

import java.io.File;
import java.io.FileOutputStream;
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

public class LayoutHelper implements k, M_2 {
    public static final int STABLE = 0;
    public static final int STABLE_SECONDARY = 0;
    public final int tag;

    public LayoutHelper(int tag) {
        this.tag = tag;
    }

    /**
     * Assumes min <= max. For example, clampInt(15, 0, 10) gives 10 and clampInt(-3, 0, 10) gives
     * 0.
     */
    public static int clampInt(int number, int min, int max) {
        if (number < min) {
            return min;
        }
        return number > max ? max : number;
    }

    /**
     * NaN fails both comparisons, so it is returned unchanged.
     */
    public static float clampFloat(float number, float min, float max) {
        if (number < min) {
            return min;
        }
        return number > max ? max : number;
    }

    // True when the text holds a non-ASCII character or a letter.
    public static final boolean containsLetter(String text) {
        for (int index = 0; index < text.length(); index++) {
            char character = text.charAt(index);
            if (kotlin.jvm.internal.Intrinsics.compare(character, 128) >= 0 || Character.isLetter(character)) {
                return true;
            }
        }
        return false;
    }

    public static final void bindExpandButton(PropertyPanelSwitchPanelButtonView view, HomeViewModel viewModel, kotlin.jvm.functions.Function0 action) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "<this>");
        // Expanding is offered only when more than one panel exists.
        view.setCanExpand$crow_release(((List)viewModel.panels.getValue()).size() > 1);
        view.setOnExpandClickListener(action);
    }

    /**
     * Only changes with both d and h set are counted. The flag chooses c over g for each change.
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

        // The same d and h filter as sumOffsets applies here, and the sentinel check above ensures
        // at least one match, so this never divides by zero.
        return total / (float)sumDistance2;
    }


    public static final long offsetDelta(p_2 pointerInputChange) {
        long accumulated = LayoutHelper.sumOffsets(pointerInputChange, true);
        long offset = 9205357640488583168L;

        // With no qualifying change, the result is a zero delta rather than the sentinel.
        if (c_2.c(accumulated, offset)) {
            return 0L;
        }

        // Both sums use the same filter, so this one is not the sentinel either.
        offset = LayoutHelper.sumOffsets(pointerInputChange, false);

        return c_2.g(accumulated, offset);
    }

    /**
     * Checked exceptions from opening, writing or closing escape unchecked through sneakyThrow,
     * although no throws clause is declared.
     */
    public static void writeBytes(File file, byte[] array) {
        try {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(array, "array");

            FileOutputStream stream = new FileOutputStream(file);

            try {
                stream.write(array);
            } catch (Throwable e) {
                try {
                    throw e;
                } finally {
                    A6.a_2.h(stream, e);
                }
            }
            stream.close();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static final H_2 createConfigured(Context context) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");

        // All three navigators are added to the controller's provider before the host is handed
        // out.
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

    @Override
    public Object e() {
        // Each call returns a new, empty, insertion-ordered set.
        return new LinkedHashSet<>();
    }

    @Override
    public Object a() {
        // Tag 9 reads f0; every other tag reads o.
        switch (this.tag) {
            case 9:
                List b = O_2.a;
                return (int) n5_2.u.get().f0();
            default:
                b = O_2.a;
                return (int) n5_2.u.get().o();
        }
    }

    public static Drawable loadDrawable(Context context, int id) {
        P_2 manager = P_2.b();
        return manager.c(context, id);
    }

    /**
     * Reads j as unsigned 64-bit. The top 53 bits convert to double exactly and are scaled back by
     * 2048, then the low 11 bits are added. For example, -1L gives about 1.8446744073709552E19.
     */
    public static final double unsignedLongToDouble(long j) {
        return (double) (j >>> 11) * 2048 + (j & 0x7ffL);
    }

    /**
     * i is the radix, and a negative v is printed as unsigned. For example, with radix 10 and v =
     * -1, halving gives 9223372036854775807, and dividing and doubling gives 1844674407370955160.
     * The remainder 15 is at least the radix, so it is corrected to 5 with quotient
     * 1844674407370955161, giving "18446744073709551615".
     */
    public static final String unsignedLongToString(int i, long v) {
        if (v >= 0) {
            kotlin.text.a_2.a(i);
            String digits = Long.toString(v, i);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(digits, "toString(...)");
            return digits;
        }
        long j2 = i;
        long j3 = ((v >>> 1) / j2) << 1;
        long j4 = v - (j3 * j2);
        if (j4 >= j2) {
            j4 -= j2;
            j3++;
        }
        kotlin.text.a_2.a(i);
        String s = Long.toString(j3, i);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(s, "toString(...)");
        kotlin.text.a_2.a(i);
        String s1 = Long.toString(j4, i);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(s1, "toString(...)");
        // The remainder is below the radix, so exactly one digit is appended.
        return s.concat(s1);
    }

    public static final void checkLineLimits(int i, int i2) {
        // Rule: both limits must be above zero, and minLines must not exceed maxLines.
        if (!(i > 0 && i2 > 0)) {
            F.c_2.a("both minLines " + i + " and maxLines " + i2 + " must be greater than zero");
        }
        if (!(i <= i2)) {
            F.c_2.a("minLines " + i + " must be less than or equal to maxLines " + i2);
        }
    }

    /**
     * The cast to T is erased, letting a checked Throwable pass without a throws clause. This
     * method never returns normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
