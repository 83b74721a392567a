/*
 * Binds a contact group layout whose text views get localized strings and no observed data. The
 * public constructor calls N with a slot count of 12 and VIEW_ID_MAP. The private one casts the
 * resulting slots, passing the root, title and body to TitleBodyBinding and keeping slot 1 as
 * header. L sets bit 1 and J reports whether any bit is pending. G clears the flags and, when bit
 * 1 was set, localizes the header, title and body through the binding component's text binder.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.selvozo.commons.views.AvatarView;

public final class ContactGroupBinding extends TitleBodyBinding {

    /**
     * Maps layout view ids to slots 4 through 11 of the twelve-slot array built in the public
     * constructor.
     */
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    public final TextView header;
    public long mDirtyFlags;

    static {
        VIEW_ID_MAP.put(2131363116, 4);
        VIEW_ID_MAP.put(2131363117, 5);
        VIEW_ID_MAP.put(2131363124, 6);
        VIEW_ID_MAP.put(2131363122, 7);
        VIEW_ID_MAP.put(2131363123, 8);
        VIEW_ID_MAP.put(2131363121, 9);
        VIEW_ID_MAP.put(2131363125, 10);
        VIEW_ID_MAP.put(2131363118, 11);
    }

    public ContactGroupBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, androidx.databinding.ViewDataBinding.N(dataBindingComponent, view, 12, null, VIEW_ID_MAP));
    }

    private ContactGroupBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View view, Object[] boundViews) {
        super(dataBindingComponent, view, (CoordinatorLayout) boundViews[0], (TextView) boundViews[2], (TextView) boundViews[3]);
        // Starts with every bit set; the L call at the end of the constructor replaces this with
        // 1.
        this.mDirtyFlags = -1L;
        AvatarView avatarView = (AvatarView) boundViews[4];
        ImageButton imageButton = (ImageButton) boundViews[5];
        TextView boundView11 = (TextView) boundViews[11];
        TextView boundView9 = (TextView) boundViews[9];
        LinearLayout rowContainer = (LinearLayout) boundViews[7];
        TextView boundView8 = (TextView) boundViews[8];
        TextView boundView6 = (TextView) boundViews[6];
        TextView boundView10 = (TextView) boundViews[10];
        F();
        ((CoordinatorLayout) this.rootLayout).setTag(null);
        TextView textView = (TextView) boundViews[1];
        this.header = textView;
        textView.setTag(null);
        this.titleView.setTag(null);
        this.bodyView.setTag(null);
        U(view);
        L();
    }

    @Override
    public final void L() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        R();
    }

    @Override
    public final boolean J() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean P(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void G() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        if ((dirtyFlags & 1) != 0) {
            this.mBindingComponent.getTextBinder().localizeText(this.header, "phone_numbers");
            this.mBindingComponent.getTextBinder().localizeText(this.titleView, "view_contact_group_title");
            this.mBindingComponent.getTextBinder().localizeText(this.bodyView, "view_contact_group_ice");
        }
    }
}
