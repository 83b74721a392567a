/*
 * A ConstraintLayout base for PhoneNumberInputView that creates a Hilt ViewComponentManager on
 * first use. Its two-argument constructor asks the generated component, through
 * PhoneNumberInjector, to attach the view once. Because of the cast in that constructor, only a
 * PhoneNumberInputView instance can use it without failing.
 */
package app.ui.phone;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import com.selvozo.ui.people.view.PhoneNumberInputView;

public abstract class PhoneNumberInputBase extends ConstraintLayout implements GeneratedComponentManagerHolder {
    public ViewComponentManager componentHolder;
    public boolean injected;

    public PhoneNumberInputBase(final Context context, final AttributeSet set) {
        super(context, set);
        // Injection is skipped in the layout editor and when already done; the three-argument
        // constructor never injects.
        if (this.isInEditMode()) {
            return;
        }
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((PhoneNumberInjector)this.generatedComponent()).attach((PhoneNumberInputView)this);
    }

    public PhoneNumberInputBase(final Context context, final AttributeSet set, final int n) {
        super(context, set, n);
    }

    @Override
    public final Object generatedComponent() {
        // Both accessors create the manager on first use, so whichever runs first creates the
        // single instance that every later call reuses.
        if (this.componentHolder == null) {
            this.componentHolder = new ViewComponentManager(this, false);
        }
        return this.componentHolder.generatedComponent();
    }

    @Override
    public final GeneratedComponentManager componentManager() {
        if (this.componentHolder == null) {
            this.componentHolder = new ViewComponentManager(this, false);
        }
        return this.componentHolder;
    }
}
