/*
 * Stores the arguments of an AppUserDetail call (the user model, five callbacks, a modifier and
 * the caller's changed flags) so Compose can run it again with a new composer. Unlike
 * AppUserContentLambda, it keeps the flags and uses them on each replay.
 */
package appuser.detail;

import com.selvozo.ui.people.appuser.model.AppUserDetailTcUiModel;

import kotlin.Unit;

public final class AppUserDetailContentLambda implements kotlin.jvm.functions.Function2 {
   public final AppUserDetailTcUiModel userDetail;
   public final kotlin.jvm.functions.Function0 onEdit;
   public final kotlin.jvm.functions.Function0 onDelete;
   public final kotlin.jvm.functions.Function0 onBlock;
   public final kotlin.jvm.functions.Function0 onReset;
   public final kotlin.jvm.functions.Function0 onSave;
   public final androidx.compose.ui.Modifier.Companion modifier;
   /**
    * Flag bits from the original call; invoke ORs in bit 1 before converting them.
    */
   public final int changedFlags;

   /**
    * Parameters arrive in the order AppUserDetail takes them, with changedFlags last.
    */
   public AppUserDetailContentLambda(AppUserDetailTcUiModel userDetail, kotlin.jvm.functions.Function0 onEdit, kotlin.jvm.functions.Function0 onDelete, kotlin.jvm.functions.Function0 onBlock, kotlin.jvm.functions.Function0 onReset, kotlin.jvm.functions.Function0 onSave,
         androidx.compose.ui.Modifier.Companion modifier, int changedFlags) {
      this.userDetail = userDetail;
      this.onEdit = onEdit;
      this.onDelete = onDelete;
      this.onBlock = onBlock;
      this.onReset = onReset;
      this.onSave = onSave;
      this.modifier = modifier;
      this.changedFlags = changedFlags;
   }

   /**
    * The second argument is only cast to Integer, which throws for any other type.
    */
   @Override
   public final Object invoke(Object composer, Object changed) {
      ((Integer) changed).getClass();
      // Bit 1 is forced on the stored flags; for example, 6 becomes 7 before it is passed to
      // androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags.
      int flags = this.changedFlags | 1;
      // Passes the composer given to invoke rather than one captured earlier, so each replay
      // writes into the composition that is running now.
      AppUserDetailKt.AppUserDetail(this.userDetail, this.onEdit, this.onDelete, this.onBlock, this.onReset, this.onSave, this.modifier, (androidx.compose.runtime.Composer) composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags));
      return Unit.INSTANCE;
   }
}
