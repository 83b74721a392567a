/*
 * Binds a label and an image button. On a full invalidation it sets the label from a fixed string
 * resource through the base presenter and attaches the click listener to the button. invalidateAll
 * and updateText set bits in mDirtyFlags and schedule a rebind. executeBindings reads and clears
 * those bits under the instance lock before it touches any view.
 */
package app.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import ui.listeners.ClickListener;
import com.selvozo.R;

public final class ActionTextButtonBinding extends TextButtonBinding implements ClickListener.ItemClickHandler
{
    public final ClickListener clickListener;
    /**
     * Starts at -1, meaning everything is dirty, until the constructor's invalidateAll sets it to
     * 0x2.
     */
    public long mDirtyFlags = -1L;

    public ActionTextButtonBinding(final DataBindingComponent dataBindingComponent, final View view) {
        // mapBindings fills three slots: 0 is the root ConstraintLayout, 1 the label and 2 the
        // button. The private constructor casts them in that order.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 3, null, null));
    }

    private ActionTextButtonBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        super(dataBindingComponent, view, (TextView)array[1], (ImageButton)array[2]);
        this.ensureBindingComponentIsNotNull(app.media.BasePresenter.class);
        // The tags were only needed for mapBindings to find these views, so they are cleared once
        // the views are held in fields.
        this.labelView.setTag(null);
        this.actionButton.setTag(null);
        ((ConstraintLayout)array[0]).setTag(null);
        this.setRootTag(view);
        // Built once with this binding as handler and id 1, then reused on every pass, so
        // rebinding never creates a new listener.
        this.clickListener = new ClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        final long mDirtyFlags;
        // Copying and zeroing the flags under the lock means a bit set while views are being
        // updated schedules a new pass instead of being lost.
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Only bit 0x2, which invalidateAll sets, applies the label text and the listener.
        final long n = mDirtyFlags & 0x2L;
        int textId = 0;
        if (n != 0x0L) {
            textId = R.string.action_text_button_binding_text_id;
        }
        if (n != 0x0L) {
            this.mBindingComponent.getBasePresenter().setTextById(this.labelView, textId);
            this.actionButton.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public final void onItemClick(final int sourceId) {
    }

    @Override
    public final void updateText() {
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(2);
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
