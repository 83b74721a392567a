/*
 * Fills a LazyColumn scope passed as the receiver. It hands three things to that scope in order:
 * the AppUserListHeaderItem content, the model's app users with their keys and AppUserListItems
 * content, and ComposableSingletons.spacerItem. It then returns Unit.
 */
package app.people.appuser;

import I.I_2;

import androidx.compose.material3.J2_2;

import app.panel.ui.AppTheme;

import com.selvozo.ui.people.appuser.model.AppUserListTcUiModel;

import java.util.List;

import kotlin.Unit;

public final class AppUserLazyColumnContent implements kotlin.jvm.functions.Function1 {
    public final AppUserListTcUiModel $appUserListModel;
    public final kotlin.jvm.functions.Function1 $onDeleteItem;
    /**
     * Typed AppTheme, and forwarded only to the header content.
     */
    public final AppTheme $onItemClick;

    public AppUserLazyColumnContent(AppTheme onItemClick, kotlin.jvm.functions.Function1 onDeleteItem, AppUserListTcUiModel appUserListTcUiModel) {
        this.$appUserListModel = appUserListTcUiModel;
        this.$onItemClick = onItemClick;
        this.$onDeleteItem = onDeleteItem;
    }

    @Override
    public final Object invoke(Object receiver) {
        I_2 lazyListScope = (I_2)receiver;
        // A null receiver throws NullPointerException naming $this$LazyColumn.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyColumn");
        I_2.b(lazyListScope, null, new h0.b_2(1277683572, true, new AppUserListHeaderItem(this.$onItemClick, this.$appUserListModel)), 3);
        // The list is read once, so the size, the J2_2 key factory and AppUserListItems all work
        // on the same list instance.
        List mutableList = this.$appUserListModel.getAppUsers();
        J2_2 keyFactory = new J2_2(1, mutableList);
        lazyListScope.f(mutableList.size(), keyFactory, new h0.b_2(-1091073711, true, new AppUserListItems(mutableList, this.$onDeleteItem)));
        I_2.b(lazyListScope, null, ComposableSingletons.spacerItem, 3);
        return Unit.INSTANCE;
    }
}
