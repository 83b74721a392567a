/*
 * Recomposition callback that calls AppUserComposables.AppUserListScreen again with the model,
 * callbacks, string provider and modifier it captured. Compose supplies a Composer and an Integer
 * on each call. The captured changed flags are adjusted and passed along, and the callback returns
 * Unit.
 */
package app.people.appuser;

import com.selvozo.ui.people.appuser.model.AppUserListTcUiModel;

import kotlin.Unit;

public final class AppUserListContent implements kotlin.jvm.functions.Function2 {
    public final AppUserListTcUiModel $appUserListModel;
    public final androidx.compose.ui.Modifier.Companion $modifier;
    public final kotlin.jvm.functions.Function0 $onAddClick;
    public final kotlin.jvm.functions.Function0 $onDeleteClick;
    public final kotlin.jvm.functions.Function0 $onEditClick;
    public final kotlin.jvm.functions.Function0 $onRefresh;
    /**
     * Passed unchanged to the screen, which receives resource ids through it elsewhere in this
     * package.
     */
    public final kotlin.jvm.functions.Function1 $stringProvider;
    /**
     * Changed-flag bits from the original call; they are reused on every invocation, not taken
     * from the Integer argument.
     */
    public final int $changed;

    public AppUserListContent(AppUserListTcUiModel appUserListTcUiModel, kotlin.jvm.functions.Function0 onAddClick, kotlin.jvm.functions.Function0 onEditClick, kotlin.jvm.functions.Function1 stringProvider, kotlin.jvm.functions.Function0 onDeleteClick, kotlin.jvm.functions.Function0 onRefresh, androidx.compose.ui.Modifier.Companion modifier, int $changed) {
        this.$appUserListModel = appUserListTcUiModel;
        this.$onAddClick = onAddClick;
        this.$onEditClick = onEditClick;
        this.$stringProvider = stringProvider;
        this.$onDeleteClick = onDeleteClick;
        this.$onRefresh = onRefresh;
        this.$modifier = modifier;
        this.$changed = $changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)composerObject;
        ((Integer)changedObject).getClass();
        // The low bit is forced on before the update, e.g. captured flags 6 become 7 and then go
        // through updateChangedFlags.
        int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
        // Arguments follow the screen's parameter order, with the composer and computed flags
        // last.
        AppUserComposables.AppUserListScreen(this.$appUserListModel, this.$onAddClick, this.$onEditClick, this.$stringProvider, this.$onDeleteClick, this.$onRefresh, this.$modifier, composer, flags);
        return Unit.INSTANCE;
    }
}
