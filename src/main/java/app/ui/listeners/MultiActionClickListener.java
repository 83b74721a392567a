/*
 * Dispatches a click by kind to one of three actions: invoking a callback, forwarding to a product
 * list's panel click listener, or starting a password command with DeactivatePanelUser for the
 * user in an EditPanelCodeActivity's intent.
 */
package app.ui.listeners;

import android.view.View;

import app.consent2.BaseActivity;
import panelusers.DeactivatePanelUser;

import com.selvozo.models.PanelUserDto;
import com.selvozo.tc.ui.panel.ProductLists;
import com.selvozo.tc.ui.settings.codes.EditPanelCodeActivity;

import kotlin.jvm.functions.Function0;

/**
 * kind decides the type of target. 2 expects Function0, 3 ProductLists, and any other value
 * EditPanelCodeActivity.
 */
public final class MultiActionClickListener implements View.OnClickListener {
   public final int kind;
   public final Object target;

   public MultiActionClickListener(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void onClick(View view) {
      Object target = this.target;
      switch(this.kind) {
      case 2: {
         ((Function0)target).invoke();
         return;
      }
      case 3: {
         ProductLists.ItemClickListener listener = ((ProductLists)target).getItemClickListener();
         // A list with no item click listener set ignores the click.
         if (listener != null) {
            listener.onPanelClick();
         }
         return;
      }
      default: {
         EditPanelCodeActivity activity = (EditPanelCodeActivity)target;
         PanelUserDto user = (PanelUserDto)activity.getIntent().getSerializableExtra("user");
         // Without a "user" extra, no command is started and the activity simply closes.
         if (user != null) {
            BaseActivity.Companion.startPasswordCommand(activity, new DeactivatePanelUser(user.getIndex(), user.getType()));
         } else {
            activity.finish();
         }
         return;
      }
      }
   }
}
