/*
 * Builds the contents of a LazyColumn. When invoked with the LazyListScope receiver, it adds a
 * header item built from the theme and the list model, then one item per permanent user, then the
 * trailing spacer slot. The user items get DispatchingLambda(0, users) as their per-index lambda,
 * and a composable that receives the same user list and the select callback.
 */
package people.permanent.ui;

import app.panel.ui.AppTheme;

import com.selvozo.ui.people.permanent.detail.model.tc.PermanentUserDetailTcUiModel;
import com.selvozo.ui.people.permanent.list.model.tc.PermanentUserListTcUiModel;

import java.util.List;

import kotlin.Unit;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class PermanentUserListBuilder implements Function1 {
  public final PermanentUserListTcUiModel uiModel;
  public final AppTheme detailProvider;
  public final Function1 onSelect;

  /**
   * The parameter order (theme, callback, model) differs from the field order, so callers must
   * follow the constructor and not the fields.
   */
  public PermanentUserListBuilder(AppTheme detailProvider, Function1 onSelectCallback, PermanentUserListTcUiModel uiModel) {
     this.uiModel = uiModel;
     this.detailProvider = detailProvider;
     this.onSelect = onSelectCallback;
  }

  @Override
  public final Object invoke(Object object) {
     LazyListScope lazyListScope = (LazyListScope) object;
     // Fails at once if the scope is null, naming the LazyColumn receiver in the message.
     Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyColumn");
     PermanentUserListTcUiModel uiModel = this.uiModel;
     // header item, one item per user, then a trailing item
     ListHeaderContent header = new ListHeaderContent(detailProvider, uiModel);
     LazyListScope.item(lazyListScope, null, new ComposableLambdaImpl(1943054000, true, header), 3);
     List<PermanentUserDetailTcUiModel> users = uiModel.getPermanentUsers();
     // The item count is read from the list once here, and the item composable gets the same list
     // instance, so the count and the lookups by index stay in step.
     lazyListScope.items(users.size(), new DispatchingLambda(0, users), new ComposableLambdaImpl(-1091073711, true, new PermanentUserListItemsKt$listOfUsersComponent$1$1$2(users, onSelect)));
     LazyListScope.item(lazyListScope, null, PermanentUserComposables.spacerSlot, 3);

     return Unit.INSTANCE;
  }
}
