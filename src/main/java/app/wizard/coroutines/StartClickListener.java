/*
 * Dispatches a click by kind to four unrelated screens. Kind 0 shows an info dialog on
 * WizardStartActivity. Kind 1 draws the ShowPhotoActivity image view into a bitmap and hands it to
 * FileUtils.saveBitmapToGallery. Kind 2 submits the current time slot on ScheduledChangeDate. Any
 * other kind acts on a NotificationsFragment. The Object target is cast per kind, so a mismatch
 * throws ClassCastException.
 */
package app.wizard.coroutines;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import app.actions2.ScreenActionTask;
import app.consent2.BaseActivity;
import app.brinerio.ActionDispatcher2;
import app.media.FileUtils;
import app.scheduled.views.ChangeDateContinuation;
import app.scheduled.views.TimeSlotItem;
import app.settings.temperature.SectorUtils;
import app.ui.binding.BaseImageButtonBinding;
import app.ui.binding.ListScreenBindingBase2;
import app.ui.common.AlertDialogs;

import com.selvozo.commons.views.Loader;
import com.selvozo.tc.ui.controls.ItemList;
import com.selvozo.tc.ui.photo.ShowPhotoActivity;
import com.selvozo.tc.ui.scheduled.ScheduledChangeDate;
import com.selvozo.tc.ui.settings.notifications.NotificationsFragment;
import com.selvozo.tc.ui.wizard.WizardStartActivity;
import com.selvozo.ui.widget.CustomArcButton;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class StartClickListener implements View.OnClickListener {
   public final int kind;
   public final Object target;

   public StartClickListener(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void onClick(View view) {
      Object target = this.target;
      switch(this.kind) {
      case 0:
         int noFlags = WizardStartActivity.NO_FLAGS;
         BaseActivity activity = (WizardStartActivity)target;
         // The ScreenActionTask built with kind 1 and the activity is passed as the dialog's
         // action.
         AlertDialogs.showInfoDialog(activity, activity.getTranslationService(), new ScreenActionTask(1, activity));
         break;
      case 1:
         ShowPhotoActivity photoActivity = (ShowPhotoActivity)target;
         BaseImageButtonBinding binding = photoActivity.binding;
         // If binding is unset, the click throws UninitializedPropertyAccessException before
         // anything is drawn.
         if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
         }

         // Render the photo view into a bitmap
         View photoView = binding.secondaryImage;
         Intrinsics.checkNotNullExpressionValue(photoView, "photoView");
         Bitmap.Config config = Bitmap.Config.ARGB_8888;
         // A view not yet laid out has no size, so the click throws IllegalStateException rather
         // than making an empty bitmap.
         if (!photoView.isLaidOut()) {
            throw new IllegalStateException("View needs to be laid out before calling drawToBitmap()");
         }

         // The bitmap matches the view's size at ARGB_8888, four bytes a pixel. Example: a 1080 by
         // 1920 view takes 8,294,400 bytes.
         Bitmap bitmap = Bitmap.createBitmap(photoView.getWidth(), photoView.getHeight(), config);
         Canvas canvas = new Canvas(bitmap);
         // Shifting by the negative scroll offsets puts the visible, scrolled content at the
         // bitmap origin rather than the view's unscrolled top-left.
         canvas.translate(-(float)photoView.getScrollX(), -(float)photoView.getScrollY());
         photoView.draw(canvas);
         // The load time and a dispatcher holding the activity go along with the bitmap.
         FileUtils.saveBitmapToGallery(photoActivity, photoActivity.loadedAt, bitmap, new ActionDispatcher2(3, photoActivity));
         break;
      case 2:
         ScheduledChangeDate dateActivity = (ScheduledChangeDate)target;
         ListScreenBindingBase2 dateBinding = dateActivity.binding;
         // If binding is unset, UninitializedPropertyAccessException is thrown before the list is
         // read.
         if (dateBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
         }

         ItemList itemList = dateBinding.itemList;
         // Only TimeSlotItem entries are kept, in list order.
         ArrayList items = itemList.getItems();
         ArrayList timeSlots = new ArrayList<>();
         for (Object item : items) {
            if (item instanceof TimeSlotItem) {
               timeSlots.add(item);
            }
         }

         // Pick the first time slot that is marked as current
         Iterator iterator = timeSlots.iterator();
         Object found;
         // The loop stops at the first slot whose currentTimeSlot is true, or ends with null when
         // there is none. Example: flags [false, true, true] select the second slot.
         do {
            if (!iterator.hasNext()) {
               found = null;
               break;
            }
            found = iterator.next();
         } while(!((TimeSlotItem)found).currentTimeSlot);

         TimeSlotItem selected = (TimeSlotItem)found;
         // Without a current slot the click does nothing. Otherwise the list and confirm button
         // hide and the loader shows before the change-date continuation is passed on.
         if (selected != null) {
            SectorUtils.setGone(itemList);
            Loader saveLoader = dateBinding.secondLoader;
            Intrinsics.checkNotNullExpressionValue(saveLoader, "saveLoader");
            SectorUtils.setVisible(saveLoader);
            CustomArcButton confirmButton = dateBinding.confirmButton;
            Intrinsics.checkNotNullExpressionValue(confirmButton, "confirmButton");
            SectorUtils.setGone(confirmButton);
            Eg.a_2.m(dateActivity).b(new ChangeDateContinuation(dateActivity, selected, dateBinding, null));
         }
         break;
      default:
         KProperty<?>[] properties = NotificationsFragment.$$delegatedProperties;
         Bg.a_2.f((NotificationsFragment)target).h();
      }

   }
}
