/*
 * Runs as the LazyColumn content function, taking the I_2 receiver as its one argument. The theme
 * and model feed UserListHeaderContent, while the model's user list and the onClick callback feed
 * DispatchingLambda and UserListItemContent.
 */
package app.twentyfourhours.ui;

import I.I_2;

import com.selvozo.ui.people.twentyfourhoursusers.detail.model.TwentyFourHoursUserUiModel;
import com.selvozo.ui.people.twentyfourhoursusers.list.model.TwentyFourHoursUserListUiModel;

import app.panel.ui.AppTheme;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Builds the LazyColumn content: a header, one item per user and a trailing spacer.
 */
public final class UserListLazyColumnContent implements Function1 {
    public final TwentyFourHoursUserListUiModel model;
    public final AppTheme theme;
    public final Function1 onClick;

    /**
     * Parameters come in the order theme, onClick, model, which differs from the field order, so
     * callers must pass the model last.
     */
    public UserListLazyColumnContent(AppTheme appTheme, Function1 function1, TwentyFourHoursUserListUiModel model) {
        this.model = model;
        this.theme = appTheme;
        this.onClick = function1;
    }

    @Override
    public final Object invoke(Object obj) {
        I_2 lazyColumnContent = (I_2)obj;
        // A null receiver fails here with the label $this$LazyColumn before any content is added.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lazyColumnContent, "$this$LazyColumn");
        TwentyFourHoursUserListUiModel model = this.model;
        UserListHeaderContent header = new UserListHeaderContent(this.theme, model);
        I_2.b(lazyColumnContent, null, new h0.b_2(1871504911, true, header), 3);
        List<TwentyFourHoursUserUiModel> twentyFourHoursUsers = model.getTwentyFourHoursUsers();
        // size, the DispatchingLambda and UserListItemContent all come from the same list object,
        // so they see the same users; an empty list gives size 0.
        int size = twentyFourHoursUsers.size();
        DispatchingLambda key = new DispatchingLambda(0, twentyFourHoursUsers);
        UserListItemContent item = new UserListItemContent(twentyFourHoursUsers, this.onClick);
        lazyColumnContent.f(size, key, new h0.b_2(-1091073711, true, item));
        I_2.b(lazyColumnContent, null, SharedComposables.spacerContent, 3);
        return Unit.INSTANCE;
    }
}
