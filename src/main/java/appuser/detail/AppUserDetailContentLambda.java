package appuser.detail;

import com.selvozo.ui.people.appuser.model.AppUserDetailTcUiModel;

import kotlin.Unit;

/**
 * Re-invokes AppUserDetail with the captured user, the five callbacks and the modifier.
 */
public final class AppUserDetailContentLambda implements Zg.p_2 {
   public final AppUserDetailTcUiModel userDetail;
   public final Zg.a_2 onEdit;
   public final Zg.a_2 onDelete;
   public final Zg.a_2 onBlock;
   public final Zg.a_2 onReset;
   public final Zg.a_2 onSave;
   public final androidx.compose.ui.d_2.a_2 modifier;
   public final int changedFlags;

   public AppUserDetailContentLambda(AppUserDetailTcUiModel userDetail, Zg.a_2 onEdit, Zg.a_2 onDelete, Zg.a_2 onBlock, Zg.a_2 onReset, Zg.a_2 onSave,
         androidx.compose.ui.d_2.a_2 modifier, int changedFlags) {
      this.userDetail = userDetail;
      this.onEdit = onEdit;
      this.onDelete = onDelete;
      this.onBlock = onBlock;
      this.onReset = onReset;
      this.onSave = onSave;
      this.modifier = modifier;
      this.changedFlags = changedFlags;
   }

   @Override
   public final Object D(Object composer, Object changed) {
      ((Integer) changed).getClass();
      // Bit 1 is forced on the stored flags; for example, 6 becomes 7 before it is passed to
      // B.m_2.x.
      int flags = this.changedFlags | 1;
      AppUserDetailKt.AppUserDetail(this.userDetail, this.onEdit, this.onDelete, this.onBlock, this.onReset, this.onSave, this.modifier, (Z.i_2) composer, B.m_2.x(flags));
      return Unit.INSTANCE;
   }
}
