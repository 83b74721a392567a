package appuser.detail;

import com.selvozo.ui.people.appuser.model.AppUserDetailTcUiModel;

import kotlin.Unit;

/**
 * Re-invokes AppAccessScreen with the captured user, the callbacks and the modifier.
 */
public final class AppUserContentLambda implements Zg.p_2 {
   public final AppUserDetailTcUiModel userDetail;
   public final Zg.l_2 onPermissionChange;
   public final Zg.a_2 onEdit;
   public final Zg.a_2 onDelete;
   public final androidx.compose.ui.d_2.a_2 modifier;
   public final Zg.a_2 onSave;

   /**
    * The changed argument is not stored. Parameter order differs from the field order, so callers
    * must pass the user last.
    */
   public AppUserContentLambda(int changed, Zg.a_2 onEdit, Zg.a_2 onDelete, Zg.a_2 onSave, Zg.l_2 onPermissionChange, androidx.compose.ui.d_2.a_2 modifier, AppUserDetailTcUiModel userDetail) {
      this.userDetail = userDetail;
      this.onPermissionChange = onPermissionChange;
      this.onEdit = onEdit;
      this.onDelete = onDelete;
      this.modifier = modifier;
      this.onSave = onSave;
   }

   @Override
   public final Object D(Object composer, Object changed) {
      ((Integer) changed).getClass();
      androidx.compose.ui.d_2.a_2 modifier = this.modifier;
      Zg.a_2 onSave = this.onSave;
      AppUserDetailTcUiModel userDetail = this.userDetail;
      // Always passes 1 to B.m_2.x, not a stored flag value; the argument order here is flags,
      // composer, then the callbacks.
      AppAccessScreenKt.access$AppAccessScreen(B.m_2.x(1), (Z.i_2) composer, this.onEdit, this.onDelete, onSave, this.onPermissionChange, modifier, userDetail);
      return Unit.INSTANCE;
   }
}
