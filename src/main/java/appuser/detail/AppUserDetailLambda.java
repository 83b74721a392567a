/*
 * Replays the user-name screen call with a stored user model, back, cancel and save callbacks, a
 * name-change callback, a modifier and flags. On each invoke the stored flags have bit 1 forced on
 * before they pass through updateChangedFlags.
 */
package appuser.detail;

import com.selvozo.ui.people.appuser.model.AppUserDetailTcUiModel;

import kotlin.Unit;

public final class AppUserDetailLambda implements kotlin.jvm.functions.Function2 {
   public final AppUserDetailTcUiModel userDetail;
   public final kotlin.jvm.functions.Function1 onNameChange;
   public final kotlin.jvm.functions.Function0 onBack;
   public final kotlin.jvm.functions.Function0 onCancel;
   public final kotlin.jvm.functions.Function0 onSave;
   public final androidx.compose.ui.Modifier.Companion modifier;
   public final int changedFlags;

   public AppUserDetailLambda(int changedFlags, kotlin.jvm.functions.Function0 onBack, kotlin.jvm.functions.Function0 onCancel, kotlin.jvm.functions.Function0 onSave, kotlin.jvm.functions.Function1 onNameChange, androidx.compose.ui.Modifier.Companion modifier, AppUserDetailTcUiModel userDetail) {
      this.userDetail = userDetail;
      this.onNameChange = onNameChange;
      this.onBack = onBack;
      this.onCancel = onCancel;
      this.onSave = onSave;
      this.modifier = modifier;
      this.changedFlags = changedFlags;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      ((Integer) changed).getClass();
      // For example, a stored 4 becomes 5, while 1 stays 1.
      int flags = this.changedFlags | 1;
      androidx.compose.ui.Modifier.Companion modifier = this.modifier;
      kotlin.jvm.functions.Function0 onSave = this.onSave;
      AppUserDetailTcUiModel userDetail = this.userDetail;
      kotlin.jvm.functions.Function1 onNameChange = this.onNameChange;
      // Arguments go flags, then composer, then the callbacks, the modifier and the model. This is
      // the order the constructor uses after its flags parameter.
      UserNameScreenKt.access$updateAppUserName(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags), (androidx.compose.runtime.Composer) composer, this.onBack, this.onCancel, onSave, onNameChange, modifier, userDetail);
      return Unit.INSTANCE;
   }
}
