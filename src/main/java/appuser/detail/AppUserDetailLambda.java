package appuser.detail;

import com.selvozo.ui.people.appuser.model.AppUserDetailTcUiModel;

import kotlin.Unit;

/**
 * Re-invokes updateAppUserName with the captured user, the callbacks and the modifier.
 */
public final class AppUserDetailLambda implements Zg.p_2 {
   public final AppUserDetailTcUiModel userDetail;
   public final Zg.l_2 onNameChange;
   public final Zg.a_2 onBack;
   public final Zg.a_2 onCancel;
   public final Zg.a_2 onSave;
   public final androidx.compose.ui.d_2.a_2 modifier;
   public final int changedFlags;

   /**
    * Parameter order differs from the field order: callers pass the flags first and the user last.
    */
   public AppUserDetailLambda(int changedFlags, Zg.a_2 onBack, Zg.a_2 onCancel, Zg.a_2 onSave, Zg.l_2 onNameChange, androidx.compose.ui.d_2.a_2 modifier, AppUserDetailTcUiModel userDetail) {
      this.userDetail = userDetail;
      this.onNameChange = onNameChange;
      this.onBack = onBack;
      this.onCancel = onCancel;
      this.onSave = onSave;
      this.modifier = modifier;
      this.changedFlags = changedFlags;
   }

   @Override
   public final Object D(Object composer, Object changed) {
      ((Integer) changed).getClass();
      // Sets bit 1 on the stored flags; for example, 4 becomes 5 and 5 stays 5.
      int flags = this.changedFlags | 1;
      androidx.compose.ui.d_2.a_2 modifier = this.modifier;
      Zg.a_2 onSave = this.onSave;
      AppUserDetailTcUiModel userDetail = this.userDetail;
      Zg.l_2 onNameChange = this.onNameChange;
      UserNameScreenKt.access$updateAppUserName(B.m_2.x(flags), (Z.i_2) composer, this.onBack, this.onCancel, onSave, onNameChange, modifier, userDetail);
      return Unit.INSTANCE;
   }
}
