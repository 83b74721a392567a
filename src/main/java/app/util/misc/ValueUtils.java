/*
 * Static helpers used across the app. Duration conversions go through the TimeUnit behind each
 * DurationUnit. findNavController searches the fragment's parents, then its views, for a
 * NavController. resolveComponent unwraps Hilt component holders down to a component. The file
 * also has a check for a span type in styled text and a test for whether a UTF-8 byte starts a
 * character. The instance constructor only stores kind.
 */
package app.util.misc;

import android.app.Dialog;
import android.text.Spanned;
import android.view.View;
import android.view.Window;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;



import androidx.fragment.app.DialogFragment;


import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.time.DurationUnit;


public class ValueUtils {

    public static final int DEFAULT_MODE = 0;
    public static final int DEFAULT_FLAGS = 0;

    public final int kind;

    public ValueUtils(int kind) {
        this.kind = kind;
    }

    public static final double convertDoubleDuration(double value, DurationUnit sourceUnit, DurationUnit targetUnit) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(targetUnit, "targetUnit");
        // For 2500.0 ms to seconds, scale is SECONDS.convert(1, MILLISECONDS) = 0. The method then
        // returns 2500.0 / MILLISECONDS.convert(1, SECONDS) = 2500.0 / 1000 = 2.5.
        final long scale = targetUnit.getTimeUnit$kotlin_stdlib().convert(1L, sourceUnit.getTimeUnit$kotlin_stdlib());
        // A zero scale means the target unit is coarser, so divide by the inverse factor instead.
        if (scale > 0L) {
            // For 3.0 s to ms, scale is 1000 and the result is 3000.0.
            return value * scale;
        }
        return value / sourceUnit.getTimeUnit$kotlin_stdlib().convert(1L, targetUnit.getTimeUnit$kotlin_stdlib());
    }

    public static final long convertLongDuration(long value, DurationUnit sourceUnit, DurationUnit targetUnit) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sourceUnit, "sourceUnit");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(targetUnit, "targetUnit");
        // TimeUnit.convert truncates toward zero and saturates on overflow. So 1999 ms becomes 1
        // s, and Long.MAX_VALUE seconds in nanoseconds becomes Long.MAX_VALUE.
        return targetUnit.getTimeUnit$kotlin_stdlib().convert(value, sourceUnit.getTimeUnit$kotlin_stdlib());
    }

    public static final long convertLongValue(long value, DurationUnit sourceUnit, DurationUnit targetUnit) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sourceUnit, "sourceUnit");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(targetUnit, "targetUnit");
        // This body is identical to convertLongDuration, with the same truncation and saturation.
        return targetUnit.getTimeUnit$kotlin_stdlib().convert(value, sourceUnit.getTimeUnit$kotlin_stdlib());
    }

    public static final NavController findNavController(Fragment fragment) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "<this>");
        // Walk up the parent chain looking for a hosting or primary navigation NavHostFragment.
        for (Fragment current = fragment; current != null; current = current.getParentFragment()) {
            if (current instanceof NavHostFragment) {
                return ((NavHostFragment) current).getNavController();
            }
            // At each level, the primary navigation fragment of that fragment's parent manager is
            // also checked. This finds a NavHostFragment that sits beside the chain rather than in
            // it.
            Fragment primaryNavigationFragment = current.getParentFragmentManager().getPrimaryNavigationFragment();
            if (primaryNavigationFragment instanceof NavHostFragment) {
                return ((NavHostFragment) primaryNavigationFragment).getNavController();
            }
        }
        // With no NavHostFragment in the chain, this falls back to the fragment's own view, then
        // to the decor view of a DialogFragment's dialog window. It throws if neither exists.
        final View view = fragment.getView();
        if (view != null) {
            // Navigation.findNavController throws IllegalStateException when neither the view nor
            // any ancestor has a controller. In that case the dialog decor view is never tried.
            return Navigation.findNavController(view);
        }
        View decorView = null;
        final DialogFragment base = (fragment instanceof DialogFragment) ? ((DialogFragment) fragment) : null;
        if (base != null) {
            final Dialog dialog = base.getDialog();
            if (dialog != null) {
                final Window window = dialog.getWindow();
                if (window != null) {
                    decorView = window.getDecorView();
                }
            }
        }
        if (decorView == null) {
            throw new IllegalStateException("Fragment " + fragment + " does not have a NavController set");
        }
        return Navigation.findNavController(decorView);
    }

    public static Object resolveComponent(Class clazz, Object component) {
        // Follows dagger.hilt.internal.GeneratedComponentManager holders until one is a dagger.hilt.internal.GeneratedComponent. Other holders throw, and a null component
        // fails with NullPointerException at getClass.
        if (component instanceof dagger.hilt.internal.GeneratedComponent) {
            // clazz.cast throws ClassCastException when the component is not an instance of clazz.
            return clazz.cast(component);
        }
        if (component instanceof dagger.hilt.internal.GeneratedComponentManager) {
            // Each manager level adds one recursive call, so nested holders unwrap one level at a
            // time.
            return resolveComponent(clazz, ((dagger.hilt.internal.GeneratedComponentManager) component).generatedComponent());
        }
        final StringBuilder sb = new StringBuilder();
        sb.append("Given component holder ");
        sb.append(component.getClass());
        sb.append(" does not implement ");
        sb.append(dagger.hilt.internal.GeneratedComponent.class);
        sb.append(" or ");
        sb.append(dagger.hilt.internal.GeneratedComponentManager.class);
        throw new IllegalStateException(sb.toString());
    }

    public static final boolean hasSpan(Spanned text, Class type) {
        // nextSpanTransition returns the limit when no span of the type starts or ends in range.
        // For a length-5 text with a span at 1..3 it returns 1, so the result is true. Empty text
        // always gives false.
        return text.nextSpanTransition(-1, text.length(), type) != text.length();
    }

    public static boolean isUtf8CharStart(byte utf8String) {
        // Signed bytes -128 to -65 (0x80 to 0xBF) are UTF-8 continuation bytes. So 0xBF (-65)
        // gives false, while 0xC3 (-61) and ASCII 'A' (65) give true.
        return utf8String > -65;
    }
}
