/*
 * Holds a user detail model, four callbacks (edit, delete, save, permission change) and a modifier
 * so that Compose can re-invoke AppAccessScreen with a new composer. Apart from the leading int,
 * the constructor's parameters follow the order that AppAccessScreen takes its arguments.
 */
package appuser.detail;

import com.selvozo.ui.people.appuser.model.AppUserDetailTcUiModel;

import kotlin.Unit;

public final class AppUserContentLambda implements kotlin.jvm.functions.Function2 {
   public final AppUserDetailTcUiModel userDetail;
   public final kotlin.jvm.functions.Function1 onPermissionChange;
   public final kotlin.jvm.functions.Function0 onEdit;
   public final kotlin.jvm.functions.Function0 onDelete;
   public final androidx.compose.ui.Modifier.Companion modifier;
   public final kotlin.jvm.functions.Function0 onSave;

   /**
    * The constructor lists its parameters in a different order from the fields it fills. Callers
    * must pass the model last and the Function1 permission callback before the modifier.
    */
   public AppUserContentLambda(int changed, kotlin.jvm.functions.Function0 onEdit, kotlin.jvm.functions.Function0 onDelete, kotlin.jvm.functions.Function0 onSave, kotlin.jvm.functions.Function1 onPermissionChange, androidx.compose.ui.Modifier.Companion modifier, AppUserDetailTcUiModel userDetail) {
      this.userDetail = userDetail;
      this.onPermissionChange = onPermissionChange;
      this.onEdit = onEdit;
      this.onDelete = onDelete;
      this.modifier = modifier;
      this.onSave = onSave;
   }

   /**
    * The second argument is only cast to Integer, which throws ClassCastException for any other
    * type.
    */
   @Override
   public final Object invoke(Object composer, Object changed) {
      ((Integer) changed).getClass();
      // Reading the fields into locals before the call gives the same values as reading the fields
      // directly, because every field is final.
      androidx.compose.ui.Modifier.Companion modifier = this.modifier;
      kotlin.jvm.functions.Function0 onSave = this.onSave;
      AppUserDetailTcUiModel userDetail = this.userDetail;
      // Always passes 1 to androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags, not a stored flag value; the argument order here is flags,
      // composer, then the callbacks.
      AppAccessScreenKt.access$AppAccessScreen(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), (androidx.compose.runtime.Composer) composer, this.onEdit, this.onDelete, onSave, this.onPermissionChange, modifier, userDetail);
      // Returns Unit.INSTANCE, as a Function2 standing in for a Unit-returning Kotlin lambda must.
      return Unit.INSTANCE;
   }
}
