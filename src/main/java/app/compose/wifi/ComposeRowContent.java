package app.compose.wifi;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

import kotlin.Unit;

/**
 * Each call to D passes the stored row index, row count and modifier on to GenericLoadingContent.
 * The second argument is ignored.
 */
public final class ComposeRowContent implements Function2 {
    public final Modifier $modifier;
    public final int $rowCount;
    public final int $rowIndex;

    public ComposeRowContent(int i, int i2, Modifier modifier, int i3) {
        this.$rowIndex = i;
        this.$rowCount = i2;
        this.$modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int flags = RecomposeScopeImplKt.updateChangedFlags(385);
        GenericLoadingContentKt.GenericLoadingContent(this.$rowIndex, this.$rowCount, this.$modifier, composer, flags);
        return Unit.INSTANCE;
    }
}
