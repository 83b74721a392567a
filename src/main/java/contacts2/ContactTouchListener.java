/*
 * On every touch of a contact row's image, fires a click on that stored ImageView. On ACTION_DOWN
 * it also hands the row's view holder to the adapter's settings callback.
 */
package contacts2;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import kotlin.jvm.internal.Intrinsics;

public final class ContactTouchListener implements View.OnTouchListener {

    public final ContactDependencies adapter;
    public final ContactUsersListAdapter.ContactViewHolder holder;
    public final ImageView view;

    public ContactTouchListener(ImageView imageView, ContactDependencies adapter, ContactUsersListAdapter.ContactViewHolder viewHolder) {
        this.view = imageView;
        this.adapter = adapter;
        this.holder = viewHolder;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        view = this.view;
        view.performClick();
        // 0 is MotionEvent.ACTION_DOWN; move and up events only cause the click.
        if (motionEvent.getAction() == 0) {
            ContactDependencies adapter = this.adapter;
            adapter.getClass();
            Intrinsics.checkNotNullParameter(holder, "viewHolder");
            adapter.settings.invoke(holder);
            // Both paths return false, so the touch is not consumed and later events still reach
            // the view.
            return false;
        }
        return false;
    }

}
