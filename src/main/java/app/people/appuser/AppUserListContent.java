package app.people.appuser;

import com.selvozo.ui.people.appuser.model.AppUserListTcUiModel;

import kotlin.Unit;

/**
 * Recomposition callback that calls AppUserListScreen again with the captured arguments and flags.
 */
public final class AppUserListContent implements Zg.p_2 {
    public final AppUserListTcUiModel $appUserListModel;
    public final androidx.compose.ui.d_2.a_2 $modifier;
    public final Zg.a_2 $onAddClick;
    public final Zg.a_2 $onDeleteClick;
    public final Zg.a_2 $onEditClick;
    public final Zg.a_2 $onRefresh;
    public final Zg.l_2 $stringProvider;
    public final int $changed;

    public AppUserListContent(AppUserListTcUiModel appUserListTcUiModel, Zg.a_2 onAddClick, Zg.a_2 onEditClick, Zg.l_2 stringProvider, Zg.a_2 onDeleteClick, Zg.a_2 onRefresh, androidx.compose.ui.d_2.a_2 modifier, int $changed) {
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
    public final Object D(Object composerObject, Object changedObject) {
        Z.i_2 composer = (Z.i_2)composerObject;
        ((Integer)changedObject).getClass();
        // OR-ing 1 sets the lowest bit of the captured flags before they go through B.m_2.x. For
        // example, a captured 6 becomes 7, and 7 stays 7.
        int flags = B.m_2.x(this.$changed | 1);
        AppUserComposables.AppUserListScreen(this.$appUserListModel, this.$onAddClick, this.$onEditClick, this.$stringProvider, this.$onDeleteClick, this.$onRefresh, this.$modifier, composer, flags);
        return Unit.INSTANCE;
    }
}
