/*
 * Resets a switch row to a blank state. The caption, subtitle and title texts are cleared, the
 * subtitle is hidden, the icon is removed, and the switch is unchecked. The caption, icon, title,
 * both layouts and the switch are disabled, and the guideline is made unclickable. Each group of
 * writes sits behind its own mask, and each mask includes 0x200, the bit that invalidateAll sets.
 * setVariable and onFieldChange set no bits, so every pass after invalidateAll runs every block.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.switchmaterial.SwitchMaterial;

import app.media.BasePresenter;
import app.settings.temperature.ViewVisibilityKt;

public final class SwitchItemBinding extends OnboardingGuidelineSwitchBinding {

    /**
     * Starts at -1, but the constructor's invalidateAll replaces it with 0x200.
     */
    public long dirtyFlags = -1;

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final ConstraintLayout contentLayout;

    public SwitchItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // Eight slots: the root LinearLayout at 0, the content ConstraintLayout at 2, and the
        // other six views passed to the base constructor.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 8, null, null));
    }

    private SwitchItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (TextView) bindings[6], (TextView) bindings[1], (ImageView) bindings[4],
                (TextView) bindings[5], (Guideline) bindings[3], (SwitchMaterial) bindings[7]);
        // Throws during construction without a binding component, because executeBindings uses its
        // text binder.
        ensureBindingComponentIsNotNull(BasePresenter.class);
        this.captionView.setTag(null);
        this.subtitleView.setTag(null);
        this.iconView.setTag(null);
        this.titleView.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (ConstraintLayout) bindings[2];
        this.contentLayout.setTag(null);
        this.guideline.setTag(null);
        this.toggleSwitch.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        // Example: after invalidateAll, flags is 0x200, and 0x200 & 0x201 is 0x200, so
        // iconDirectionFlags and every other mask below are nonzero.
        long iconDirectionFlags = flags & 0x201L;
        long bufferDirectionFlags = flags & 0x202L;
        long accessibilityFlags = flags & 0x204L;
        long descriptionVisibilityFlags = flags & 0x220L;
        long descriptionAccessibilityFlags = flags & 0x240L;
        long contentFlags = flags & 0x280L;
        long categoryFlags = flags & 0x300L;
        long stateFlags = flags & 0x208L;

        if (stateFlags != 0) {
            this.captionView.setEnabled(false);
            this.iconView.setEnabled(false);
            this.titleView.setEnabled(false);
            this.rootLayout.setEnabled(false);
            this.contentLayout.setEnabled(false);
            this.guideline.setClickable(false);
            this.toggleSwitch.setEnabled(false);
        }
        if (categoryFlags != 0) {
            TextViewBindingAdapter.setText(this.captionView, null);
        }
        if (accessibilityFlags != 0) {
            // Runs after the setText above in the same pass, so the text binder makes the last
            // write to the caption.
            this.mBindingComponent.getTextBinder().localizeText(this.captionView, null);
        }
        if (descriptionVisibilityFlags != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, null);
            // The subtitle is hidden as well as cleared, and the text binder writes after both.
            ViewVisibilityKt.setVisible(this.subtitleView, false);
            this.mBindingComponent.getTextBinder().localizeText(this.subtitleView, null);
        }
        if (iconDirectionFlags != 0) {
            this.iconView.setImageDrawable(null);
        }
        if (descriptionAccessibilityFlags != 0) {
            TextViewBindingAdapter.setText(this.titleView, null);
        }
        if (bufferDirectionFlags != 0) {
            // Same order as the caption: plain text first, then the text binder.
            this.mBindingComponent.getTextBinder().localizeText(this.titleView, null);
        }
        if (contentFlags != 0) {
            // Only a checked switch is changed, so an unchecked switch gets no setChecked call at
            // all.
            if (this.toggleSwitch.isChecked()) {
                this.toggleSwitch.setChecked(false);
            }
        }
    }
}
