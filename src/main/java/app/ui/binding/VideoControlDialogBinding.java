package app.ui.binding;

import com.selvozo.R;

public final class VideoControlDialogBinding extends AbstractVideoControlDialogBinding {
   public static final android.util.SparseIntArray sViewsWithIds;
   // view ids mapped to their index in the bindings array
   static {
      sViewsWithIds = new android.util.SparseIntArray();
      // Indices 6 to 8 are views without fields. Index 9 is the option group, and 10 and 11 are
      // the two options.
      sViewsWithIds.put(R.id.video_control_dialog_binding_0527, 6);
      sViewsWithIds.put(R.id.video_control_dialog_binding_0529, 7);
      sViewsWithIds.put(R.id.video_control_dialog_binding_0528, 8);
      sViewsWithIds.put(R.id.video_control_dialog_binding_0413, 9);
      sViewsWithIds.put(R.id.video_control_dialog_binding, 10);
      sViewsWithIds.put(R.id.video_control_dialog_binding_0189, 11);
   }
   // fields
   public long mDirtyFlags;
   // methods
   public VideoControlDialogBinding(androidx.databinding.DataBindingComponent component, android.view.View root) {
      // The size 12 covers index 11, the second option.
      this(component, root, androidx.databinding.ViewDataBinding.mapBindings(component, root, 12, null, sViewsWithIds));
   }

   private VideoControlDialogBinding(androidx.databinding.DataBindingComponent component, android.view.View root, Object[] bindings) {
      super(component, root, (android.widget.RadioButton)bindings[10], (android.widget.Button)bindings[4], (android.widget.RadioButton)bindings[11], (android.widget.Button)bindings[5], (android.widget.RadioGroup)bindings[9], (android.widget.TextView)bindings[3], (android.widget.TextView)bindings[2], (android.widget.TextView)bindings[1]);
      // views of the layout that get no field of their own
      android.view.View unboundView6 = (android.view.View)bindings[6];
      android.view.View unboundView8 = (android.view.View)bindings[8];
      android.widget.ImageView unboundImage7 = (android.widget.ImageView)bindings[7];
      // Both options come from mapped ids 10 and 11. The buttons use indices 4 and 5, and the
      // texts run 3, 2, 1 for title, videoDialogContent and videoDialogContentTitle.
      // With all bits set, the first executeBindings() pass sets all five texts.
      mDirtyFlags = -1L;
      this.ensureBindingComponentIsNotNull(com.selvozo.util.TextBinder.class);
      ((android.view.View)this.firstButton).setTag((Object)null);
      ((android.view.View)this.secondButton).setTag((Object)null);
      ((android.widget.ScrollView)bindings[0]).setTag((Object)null);
      ((android.view.View)this.title).setTag((Object)null);
      ((android.view.View)this.videoDialogContent).setTag((Object)null);
      ((android.view.View)this.videoDialogContentTitle).setTag((Object)null);
      this.setRootTag(root);
      // This runs after every field is set because executeBindings() reads them.
      this.invalidateAll();
   }
   @Override
   public final void executeBindings() {
      long dirtyFlags;
      // Flags are taken and cleared atomically, so a concurrent invalidateAll() is consumed here or stays
      // pending.
      synchronized(this){
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }
      // Each of the five keys goes to one view, matched by field name rather than by key name.
      if ((dirtyFlags & 1L) != 0L) {
         this.mBindingComponent.getTextBinder().localizeText(this.firstButton, "confirm");
         this.mBindingComponent.getTextBinder().localizeText(this.secondButton, "video_control_dialog_later_button");
         this.mBindingComponent.getTextBinder().localizeText(this.title, "video_control_dialog_content");
         this.mBindingComponent.getTextBinder().localizeText(this.videoDialogContent, "video_control_dialog_content_title");
         this.mBindingComponent.getTextBinder().localizeText(this.videoDialogContentTitle, "video_control_settings_label");
      }
   }
   @Override
   public final boolean hasPendingBindings() {
      boolean pending = false;
      synchronized(this){
         if (this.mDirtyFlags != 0L) {
            pending = true;
         }
      }
      return pending;
   }
   @Override
   public final void invalidateAll() {
      synchronized(this){
         // Setting exactly 1 marks bit 0. requestRebind() follows outside the lock.
         this.mDirtyFlags = 1L;
      }
      this.requestRebind();
   }
   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }
}
