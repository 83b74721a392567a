/*
 * Unrelated static helpers for layout and Compose code that share no state. They cover clamping,
 * unsigned-long conversion, pointer-gesture measures delegated to Compose's transform gesture
 * detector, and a navigation controller with the three Compose navigators registered. The rest
 * load a drawable through AppCompat's resource manager, write bytes to a file, and check line
 * limits. writeBytes rethrows checked exceptions unchecked through sneakyThrow. The only instance
 * state is tag, and createSet is the only instance method.
 */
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
     * Compares against min first, so with min greater than max the result depends on the order of
     * tests: clampInt(5, 10, 3) gives 10, but clampInt(12, 10, 3) gives 3.
     */
    public static int clampInt(int number, int min, int max) {
        if (number < min) {
            return min;
        }
        return number > max ? max : number;
    }

    /**
     * Both comparisons are false for NaN, so a NaN number is returned unchanged rather than
     * clamped.
     */
    public static float clampFloat(float number, float min, float max) {
        if (number < min) {
            return min;
        }
        return number > max ? max : number;
    }

    // True when the text holds a non-ASCII character or a letter.
    public static final boolean containsLetter(String text) {
        // An empty string never enters the loop and returns false, and text made only of ASCII
        // digits, spaces or punctuation also returns false.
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
        // Expansion is enabled only when the panel list holds two or more entries; the listener is
        // set either way.
        view.setCanExpand(((List)viewModel.getPanelList().getValue()).size() > 1);
        view.setOnExpandClickListener(action);
    }

    /**
     * Only changes pressed both now and before are counted. The flag chooses the current position
     * over the previous one for each change.
     */
    public static final long sumOffsets(PointerEvent pointerEvent, boolean useCurrent) {
        return TransformGestureDetectorKt.calculateCentroid(pointerEvent, useCurrent);
    }

    /**
     * Delegates to Compose's centroid-size calculation, with the same meaning for useCurrent as in
     * sumOffsets.
     */
    public static final float averageDistance(PointerEvent pointerEvent, boolean useCurrent) {
        return TransformGestureDetectorKt.calculateCentroidSize(pointerEvent, useCurrent);
    }


    /**
     * Compose's pan is the movement of the centroid from the previous to the current pointer
     * positions, returned packed into one long.
     */
    public static final long offsetDelta(PointerEvent pointerEvent) {
        return TransformGestureDetectorKt.calculatePan(pointerEvent);
    }

    public static void writeBytes(File file, byte[] array) {
        try {
            // Checked before the stream opens, so a null array leaves an existing file untouched
            // instead of truncating it.
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(array, "array");

            // Opening the stream creates the file or truncates an existing one.
            FileOutputStream stream = new FileOutputStream(file);

            try {
                stream.write(array);
            } catch (Throwable e) {
                try {
                    throw e;
                } finally {
                    // On a write failure, closeFinally closes the stream, attaching any close
                    // error to e as suppressed, then e propagates.
                    kotlin.io.CloseableKt.closeFinally(stream, e);
                }
            }
            stream.close();
        } catch (Throwable thrown) {
            // Every failure, including a checked IOException, leaves this method unwrapped
            // although none is declared.
            throw sneakyThrow(thrown);
        }
    }

    public static final NavHostController createConfigured(Context context) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");

        NavHostController navController = new NavHostController(context);
        NavigatorProvider navigatorProvider = navController.getNavigatorProvider();
        // The graph navigator is built on this controller's own provider, and it is registered
        // along with the composable and dialog navigators before return, so callers can set a
        // graph using all three destination kinds.
        ComposeNavGraphNavigator graphNavigator = new ComposeNavGraphNavigator(navigatorProvider);
        navigatorProvider.addNavigator(graphNavigator);
        ComposeNavigator composeNavigator = new ComposeNavigator();
        navigatorProvider.addNavigator(composeNavigator);
        DialogNavigator dialogNavigator = new DialogNavigator();
        navigatorProvider.addNavigator(dialogNavigator);
        return navController;
    }

    public Object createSet() {
        // Each call returns a new, empty set that keeps insertion order.
        return new LinkedHashSet<>();
    }

    public static Drawable loadDrawable(Context context, int id) {
        // Uses AppCompat's shared manager instance rather than creating one.
        ResourceManagerInternal manager = ResourceManagerInternal.get();
        return manager.getDrawable(context, id);
    }

    /**
     * Reads value as unsigned 64-bit. The top 53 bits convert to double exactly and are scaled back
     * by 2048, then the low 11 bits are added. For example, -1L gives about 1.8446744073709552E19.
     */
    public static final double unsignedLongToDouble(long value) {
        return (double) (value >>> 11) * 2048 + (value & 0x7ffL);
    }

    /**
     * A negative value is printed as unsigned. For example, with radix 10 and value = -1, halving
     * gives 9223372036854775807, and dividing and doubling gives 1844674407370955160.
     * The remainder 15 is at least the radix, so it is corrected to 5 with quotient
     * 1844674407370955161, giving "18446744073709551615".
     */
    public static final String unsignedLongToString(int radix, long value) {
        if (value >= 0) {
            kotlin.text.CharsKt.checkRadix(radix);
            String digits = Long.toString(value, radix);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(digits, "toString(...)");
            return digits;
        }
        long radixLong = radix;
        long quotient = ((value >>> 1) / radixLong) << 1;
        long remainder = value - (quotient * radixLong);
        if (remainder >= radixLong) {
            remainder -= radixLong;
            quotient++;
        }
        kotlin.text.CharsKt.checkRadix(radix);
        String quotientDigits = Long.toString(quotient, radix);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(quotientDigits, "toString(...)");
        kotlin.text.CharsKt.checkRadix(radix);
        String remainderDigits = Long.toString(remainder, radix);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(remainderDigits, "toString(...)");
        return quotientDigits.concat(remainderDigits);
    }

    /**
     * Checks positivity first: (0, 3) fails the first test, (4, 2) the second, and (2, 2) passes.
     */
    public static final void checkLineLimits(int minLines, int maxLines) {
        if (!(minLines > 0 && maxLines > 0)) {
            throw new IllegalArgumentException("both minLines " + minLines + " and maxLines " + maxLines + " must be greater than zero");
        }
        if (!(minLines <= maxLines)) {
            throw new IllegalArgumentException("minLines " + minLines + " must be less than or equal to maxLines " + maxLines);
        }
    }

    /**
     * The cast to the type variable is erased, so the original Throwable is thrown as is; the
     * return type only lets callers write throw in front of the call.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
