/*
 * Zero-argument callback whose result depends on the kind chosen at construction. Kinds 0, 1 and 3
 * do nothing and return Unit, kind 2 creates fresh state, and any other kind returns a string
 * resource id.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import com.selvozo.R;

public final class ResourceActionSwitch implements Function0 {
   public final int kind;

   public ResourceActionSwitch(int kind) {
      this.kind = kind;
   }

   @Override
   public Object invoke() {
      switch (this.kind) {
         case 0:
            return Unit.INSTANCE;
         case 1:
            return Unit.INSTANCE;
         case 2:
            // Returns a new MutableState holding false, not Unit.
            return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
         case 3:
            return Unit.INSTANCE;
         default:
            // Returned as a boxed Integer, so callers must cast the Object result for this kind.
            return R.string.mini_apps_resource_action;
      }
   }
}
