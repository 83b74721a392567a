/*
 * Groups a kind-switched value provider with unrelated static helpers. a() returns one of three
 * values depending on kind. The helpers pack two floats into a long, binary-search sorted entries
 * by key, read the default locale's language, reject null provided values and test an EditText's
 * input type. composable builds a pull-to-refresh state that survives recomposition through the
 * composer's remembered slots, and registers an updater that pushes the refreshing flag and pixel
 * thresholds into it.
 */
package app.interop;

import app.compose.CompositionLocals;

import app.compose.runtime.Composer;
import app.compose.runtime.Composer.ComposerCompanion.ComposerEmpty;
import app.compose.runtime.ComposerDefaults;
import app.compose.runtime.EmptyApplier;
import app.compose.runtime.MutableState;

import app.context.ContextScopeProvider;
import app.coroutines.CoroutineScope;
import app.functions.Function0;
import app.invoices.ui.ComposeHelpers;
import app.kotlin.MutableFloat;
import app.model.Entry;
import app.pullrefresh.PullRefreshDefaults;
import app.pullrefresh.PullRefreshState;
import app.pullrefresh.PullRefreshStateUpdater;
import app.unit.Density;
import app.util.SortedEntries;

import android.widget.EditText;

import com.google.android.gms.internal.measurement.j5_2;
import com.google.android.gms.internal.measurement.k5_2;
import com.google.android.gms.internal.measurement.n5_2;

import java.util.List;
import java.util.Locale;

public final class MeasurementConfigProvider implements com.google.android.gms.measurement.internal.M_2 {
    public static final int DEFAULT_MODE = 0;
    public static final int DEFAULT_FLAGS = 0;

    /**
     * Selects a()'s result: 6 and 7 have their own branches, and any other value takes the
     * default.
     */
    public final int kind;

    public MeasurementConfigProvider(int kind) {
        this.kind = kind;
    }

    // Packs the first float into the high 32 bits and the second into the low 32 bits.
    public static final long packFloats(float x, float y) {
        // Raw bits keep the exact pattern, NaN payloads included; for example, packFloats(1f, 2f)
        // gives 0x3F800000 in the high half and 0x40000000 in the low half, that is
        // 0x3F80000040000000.
        long floatToIntBits = ((long) Float.floatToRawIntBits(x)) << 32;
        // The 0xFFFFFFFF mask stops sign extension; the bits of -1f, 0xBF800000, are a negative
        // int that would otherwise fill the high half with ones.
        return floatToIntBits | (((long) Float.floatToRawIntBits(y)) & 4294967295L);
    }

    // Binary search over entries sorted by key.
    public static final int indexForKey(int key, SortedEntries sortedEntries) {
        // size acts as an exclusive upper bound that shrinks on the left moves; with 0 or 1
        // entries, the loop returns 0 without reading any key.
        int size = sortedEntries.size;
        int low = 0;
        while (true) {
            int high = size - 1;
            if (low >= high) {
                // Target 5 in [10,20,30] ends here with 0, and target 35 with 2, so out-of-range
                // targets clamp to the ends.
                return low;
            }
            // Midpoint taken as an offset from low, so high + low is never summed.
            int mid = ((high - low) / 2) + low;
            int midKey = ((Entry) sortedEntries.items[mid]).key;
            if (midKey == key) {
                return mid;
            }
            // A larger mid key narrows the range to the entries before mid.
            if (midKey >= key) {
                size = mid;
            } else {
                low = mid + 1;
                // low never passes high here, so the read stays in bounds. When the next key
                // already exceeds the target, mid is the last entry below it; for keys [10,20,30]
                // and target 25, mid 1 holds 20, items[2] holds 30 > 25, so the result is 1.
                if (key < ((Entry) sortedEntries.items[low]).key) {
                    return mid;
                }
            }
        }
    }

    public static final String currentLanguage() {
        // Language code of the JVM default locale, read fresh on each call.
        return Locale.getDefault().getLanguage();
    }

    public static void checkProvided(Object obj) {
        // A null value throws with the provider message; any non-null value passes silently.
        if (obj == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
    }

    public static boolean hasInputType(EditText editText) {
        // Android's InputType.TYPE_NULL is 0, so this is true only when the field has some input
        // type set.
        return editText.getInputType() != 0;
    }

    @Override // com.google.android.gms.measurement.internal.M_2
    public Object a() {
        // Kind 6 reads through the j5_2 chain and kind 7 calls T() on n5_2.u.get(); any other kind
        // calls W() on that same object.
        switch (this.kind) {
            case 6:
                {
                    List measurementDefaults = com.google.android.gms.measurement.internal.O_2.a;
                    return ((k5_2) j5_2.u.t.t).b();
                }
            case 7:
                {
                    List measurementDefaults = com.google.android.gms.measurement.internal.O_2.a;
                    return n5_2.u.get().T();
                }
            default:
                {
                    List measurementDefaults = com.google.android.gms.measurement.internal.O_2.a;
                    return n5_2.u.get().W();
                }
        }
    }

    public static final PullRefreshState composable(boolean refreshing, Function0 onRefresh, Composer composer, int changedFlags) {
        float refreshThreshold = PullRefreshDefaults.refreshThreshold;
        float refreshingOffset = PullRefreshDefaults.refreshingOffset;
        boolean defaultChanged = false;
        // Fails fast on a non-positive threshold, before any remembered slot is read.
        if (Float.compare(refreshThreshold, 0) <= 0) {
            throw new IllegalArgumentException("The refresh trigger must be greater than zero!");
        }
        Object rememberedValue = composer.rememberedValue();
        ComposerEmpty empty = Composer.ComposerCompanion.Empty;
        // The Empty sentinel marks a first composition, so a coroutine scope holder is built from
        // the composer's context.
        if (rememberedValue == empty) {
            EmptyApplier emptyApplier = ComposerDefaults.emptyApplier;
            rememberedValue = ComposeHelpers.rememberHolder(composer.getContext(), composer);
        }
        CoroutineScope coroutineScope = (CoroutineScope) rememberedValue;
        // Keeps the newest onRefresh reachable without rebuilding the state object on every
        // recomposition.
        MutableState rememberUpdatedState = ContextScopeProvider.rememberUpdatedState(onRefresh, composer);
        MutableFloat thresholdPx = new MutableFloat();
        MutableFloat refreshingOffsetPx = new MutableFloat();
        Density density = (Density) composer.consume(CompositionLocals.LocalDensity);
        // Both distances are converted to pixels using the density from LocalDensity.
        thresholdPx.value = density.toPx(refreshThreshold);
        refreshingOffsetPx.value = density.toPx(refreshingOffset);
        boolean changed = composer.changed(coroutineScope);
        Object rememberedValue2 = composer.rememberedValue();
        // The state object is rebuilt only when the scope changes or the slot is empty; otherwise
        // the same instance carries over between recompositions.
        if (changed || rememberedValue2 == empty) {
            rememberedValue2 = new PullRefreshState(coroutineScope, rememberUpdatedState, refreshingOffsetPx.value, thresholdPx.value);
            composer.updateRememberedValue(rememberedValue2);
        }
        PullRefreshState pullRefreshState = (PullRefreshState) rememberedValue2;
        // Whether refreshing changed comes from changedFlags when they settle it, and otherwise
        // from asking the composer. A change there, in the state instance or in either pixel value
        // forces a new updater.
        boolean changed2 = composer.changedInstance(pullRefreshState) | ((changedFlags & 0xe ^ 6) > 4 && composer.changed(refreshing) || (changedFlags & 6) == 4 ? true : defaultChanged) | composer.changed(thresholdPx.value) | composer.changed(refreshingOffsetPx.value);
        Object rememberedValue3 = composer.rememberedValue();
        if (changed2 || rememberedValue3 == empty) {
            rememberedValue3 = new PullRefreshStateUpdater(pullRefreshState, refreshing, thresholdPx, refreshingOffsetPx);
            composer.updateRememberedValue(rememberedValue3);
        }
        Function0 sideEffect = (Function0) rememberedValue3;
        EmptyApplier emptyApplier = ComposerDefaults.emptyApplier;
        // The updater, new or reused, is recorded as a side effect on every call.
        composer.recordSideEffect(sideEffect);
        return pullRefreshState;
    }
}
