package app.ui.binder;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvozo.util.TextBinder;
import com.selvozo.util.binding.BindingComponent;

/**
 * Data binding base of the bindings that take the app's BindingComponent. The component given must
 * also be a DataBindingComponent (the app's component holder is both), since the bindings read
 * their TextBinder from it.
 */
public abstract class BindingInflater extends ViewDataBinding {

    protected BindingInflater(BindingComponent component, View view, int localFieldCount) {
        super((Object) component, view, localFieldCount);
    }

    protected static Object[] mapBindings(BindingComponent component, View view, int numBindings,
                                          IncludedLayouts includes, SparseIntArray viewsWithIds) {
        return ViewDataBinding.mapBindings((DataBindingComponent) component, view, numBindings, includes, viewsWithIds);
    }

    /**
     * Checks that a component supplying the TextBinder is present, before the views are bound.
     */
    protected void initBindings() {
        ensureBindingComponentIsNotNull(TextBinder.class);
    }

    public abstract boolean onFieldChange(int localFieldId, int fieldId, Object object);

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return onFieldChange(localFieldId, fieldId, object);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
