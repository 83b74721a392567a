package app.layout;

import app.home.HomeViewModel;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.ResourceManagerInternal;
import androidx.compose.foundation.gestures.TransformGestureDetectorKt;
import androidx.compose.ui.input.pointer.PointerEvent;
import androidx.navigation.NavHostController;
import androidx.navigation.NavigatorProvider;
import androidx.navigation.compose.ComposeNavGraphNavigator;
import androidx.navigation.compose.ComposeNavigator;
import androidx.navigation.compose.DialogNavigator;

import com.selvozo.crow.home.propertypanel.PropertyPanelSwitchPanelButtonView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;

public class LayoutHelper {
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
        view.setCanExpand(((List)viewModel.getPanelList().getValue()).size() > 1);
        view.setOnExpandClickListener(action);
    }

    /**
     * Only changes pressed both now and before are counted. The flag chooses the current position
     * over the previous one for each change.
     */
    public static final long sumOffsets(PointerEvent pointerInputChange, boolean pressAndRelease) {
        return TransformGestureDetectorKt.calculateCentroid(pointerInputChange, pressAndRelease);
    }

    public static final float averageDistance(PointerEvent pointerInputChange, boolean pressAndRelease) {
        return TransformGestureDetectorKt.calculateCentroidSize(pointerInputChange, pressAndRelease);
    }


    public static final long offsetDelta(PointerEvent pointerInputChange) {
        return TransformGestureDetectorKt.calculatePan(pointerInputChange);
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
                    kotlin.io.CloseableKt.closeFinally(stream, e);
                }
            }
            stream.close();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static final NavHostController createConfigured(Context context) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");

        // All three navigators are added to the controller's provider before the host is handed
        // out.
        NavHostController navigation = new NavHostController(context);
        NavigatorProvider cachedProvider = navigation.getNavigatorProvider();
        ComposeNavGraphNavigator providerNavigator = new ComposeNavGraphNavigator(cachedProvider);
        cachedProvider.addNavigator(providerNavigator);
        ComposeNavigator secondNavigator = new ComposeNavigator();
        cachedProvider.addNavigator(secondNavigator);
        DialogNavigator thirdNavigator = new DialogNavigator();
        cachedProvider.addNavigator(thirdNavigator);
        return navigation;
    }

    public Object e() {
        // Each call returns a new, empty, insertion-ordered set.
        return new LinkedHashSet<>();
    }

    public static Drawable loadDrawable(Context context, int id) {
        ResourceManagerInternal manager = ResourceManagerInternal.get();
        return manager.getDrawable(context, id);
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
            kotlin.text.CharsKt.checkRadix(i);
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
        kotlin.text.CharsKt.checkRadix(i);
        String s = Long.toString(j3, i);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(s, "toString(...)");
        kotlin.text.CharsKt.checkRadix(i);
        String s1 = Long.toString(j4, i);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(s1, "toString(...)");
        // The remainder is below the radix, so exactly one digit is appended.
        return s.concat(s1);
    }

    public static final void checkLineLimits(int i, int i2) {
        // Rule: both limits must be above zero, and minLines must not exceed maxLines.
        if (!(i > 0 && i2 > 0)) {
            throw new IllegalArgumentException("both minLines " + i + " and maxLines " + i2 + " must be greater than zero");
        }
        if (!(i <= i2)) {
            throw new IllegalArgumentException("minLines " + i + " must be less than or equal to maxLines " + i2);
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
