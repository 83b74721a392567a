/*
 * Binds a layout whose only dynamic content is one message text view, which gets the localized
 * "something_wrong" string through the binding component's text binder. The constructor maps the
 * views and then calls invalidateAll, which sets the single dirty bit and asks for a rebind.
 * executeBindings consumes that bit and writes the text. No variable or observed field sets the
 * bit, so the text is rewritten only after invalidateAll.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;

import app.media.BasePresenter;

public final class ErrorMessageBinding extends MaterialToolbarTopLeftBinding {

    /**
     * Starts at -1, but the constructor's invalidateAll call replaces it with 1 before any binding
     * runs.
     */
    public long dirtyFlags = -1;

    @NonNull
    public final TextView messageText;

    public ErrorMessageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        super(bindingComponent, view, 0);
        // Fails during construction when no binding component is given, because executeBindings
        // reads the text binder from it.
        ensureBindingComponentIsNotNull(BasePresenter.class);
        // Two slots: the root LinearLayoutCompat at 0 and the message text at 1.
        var bindings = mapBindings(bindingComponent, view, 2, null, null);
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        this.messageText = (TextView) bindings[1];
        this.messageText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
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
        long stateFlags = flags & 1;

        if (stateFlags != 0) {
            this.mBindingComponent.getTextBinder().localizeText(this.messageText, "something_wrong");
        }
    }
}
