/*
 * Binds the onboarding start layout and writes four localized texts into it: the start, sub and
 * logout labels and the next button. mapBindings fills five slots with no id table. The private
 * constructor casts slots 1 to 4, clears their tags and the root's, registers the root and calls
 * invalidateAll, so executeBindings runs once.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selvozo.util.binding.BindingComponent;

import com.selvozo.ui.widget.CustomArcButton;

public final class OnboardingBinding extends OnboardingBaseBinding {

    public long mDirtyFlags = -1;

    public OnboardingBinding(BindingComponent dataBindingComponent, View view) {
        // A null table means no view is looked up by id. Five slots cover the root at 0 and the
        // four bound views at 1 to 4.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 5, null, null));
    }

    private OnboardingBinding(BindingComponent dataBindingComponent, View view, Object[] bindings) {

        // Slot 2 is not passed up. It becomes mOnboardingSubLabel below, after the super call,
        // because that field belongs to this class.
        super(
                dataBindingComponent,
                view,
                (TextView) bindings[1],
                (TextView) bindings[4],
                (CustomArcButton) bindings[3]
        );
        this.initBindings();
        this.mStartLabel.setTag(null);
        this.mLogoutLabel.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        this.mOnboardingSubLabel = (TextView) bindings[2];
        this.mOnboardingSubLabel.setTag(null);
        this.mNextButton.setTag(null);
        this.setRootTag(view);
        // Sets bit 0x1 and requests a rebind, so all four texts are written after construction.
        this.invalidateAll();
    }

    public final TextView mOnboardingSubLabel;

    @Override
    public final boolean onFieldChange(int localFieldId, int component, Object value) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All four keys are written together whenever bit 0x1 is set. No flag bit selects a single
        // view.
        if ((dirtyFlags & 0x1L) != 0) {
            {
                this.mBindingComponent.getTextBinder().localizeText(mStartLabel, "onboarding_start_main");
                this.mBindingComponent.getTextBinder().localizeText(mLogoutLabel, "logout");
                this.mBindingComponent.getTextBinder().localizeText(mOnboardingSubLabel, "onboarding_start_sub");
                this.mBindingComponent.getTextBinder().localizeText(mNextButton, "next_btn");
            }
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
