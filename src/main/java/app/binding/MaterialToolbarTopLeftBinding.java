package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Base of the bindings that map their own views; it holds no views itself.
 */
public abstract class MaterialToolbarTopLeftBinding extends androidx.databinding.ViewDataBinding {

    public MaterialToolbarTopLeftBinding(DataBindingComponent bindingComponent, View view, int localFieldCount) {
        super(bindingComponent, view, localFieldCount);
    }
}
