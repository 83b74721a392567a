/*
 * Data binding for a mode-selection layout. The constructor maps the root's seven views once,
 * hands the two CustomArcButtons to ModeButtonsBinding and keeps three TextViews. Updates are
 * driven by dirtyFlags: invalidateAll sets bit 1 and calls R(), and executeBindings takes the
 * flags under the lock, resets them to zero and, when bit 1 was set, reports five fixed text keys
 * through TextHelper.
 */
package databinding;

import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selvozo.ui.widget.CustomArcButton;

public final class HomeModeBinding extends ModeButtonsBinding {
   /**
    * Id-to-slot map passed to mapBindings; its one entry places a view in slot 6, which the
    * constructor reads as the ImageView.
    */
   public static final SparseIntArray VIEW_INDICES = new SparseIntArray();
   /**
    * Starts at -1, with all bits set, until the constructor's invalidateAll sets it to 1.
    */
   public long dirtyFlags = -1L;
   public final TextView chooseAlarmModeText;
   public final TextView fullyArmedText;
   public final TextView homeModeText;

   static {
      VIEW_INDICES.put(2131362098, 6);
   }

   public HomeModeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
      // Seven slots: 0 root layout, 1 choose-mode text, 2 armed button, 3 fully-armed text, 4
      // home-mode button, 5 home-mode text, 6 image.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, VIEW_INDICES));
   }

   // Receives the views mapped once from the root so the buttons can be handed to the superclass.
   private HomeModeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, (CustomArcButton) bindings[2], (CustomArcButton) bindings[4]);
      ImageView image = (ImageView) bindings[6];
      F();
      this.armedButton.setTag(null);
      ((RelativeLayout) bindings[0]).setTag(null);
      this.chooseAlarmModeText = (TextView) bindings[1];
      this.chooseAlarmModeText.setTag(null);
      this.fullyArmedText = (TextView) bindings[3];
      this.fullyArmedText.setTag(null);
      this.homeModeText = (TextView) bindings[5];
      this.homeModeText.setTag(null);
      this.homeModeButton.setTag(null);
      setRootTag(root);
      // Runs last, after every field is assigned, because executeBindings reads those fields.
      invalidateAll();
   }

   @Override
   protected final void executeBindings() {
      long flags;
      // The flags are copied and cleared under one lock, so an invalidateAll on another thread
      // either lands before the copy or leaves bit 1 set for the next pass.
      synchronized (this) {
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      // Texts are only bound on the first pass after an invalidation.
      if ((flags & 1L) != 0L) {
         // Each call passes a view together with its fixed key string.
         TextHelper.getInstance().report(this.armedButton, "fully_armed");
         TextHelper.getInstance().report(this.chooseAlarmModeText, "chose_alarm_mode");
         TextHelper.getInstance().report(this.fullyArmedText, "fully_armed_text");
         TextHelper.getInstance().report(this.homeModeText, "home_mode_text");
         TextHelper.getInstance().report(this.homeModeButton, "home_mode");
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.dirtyFlags == 0L) {
            return false;
         }
      }
      return true;
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         // Sets only bit 1, the one bit that executeBindings tests.
         this.dirtyFlags = 1L;
      }
      this.R();
   }

   @Override
   protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // No observable fields are registered, so no field change ever causes a rebind.
      return false;
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      // This layout declares no variables.
      return true;
   }
}
