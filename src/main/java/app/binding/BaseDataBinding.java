/*
 * Thin ViewDataBinding base whose constructor only forwards the binding component, the root view
 * and the number of observed fields.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseDataBinding extends ViewDataBinding
{
    public BaseDataBinding(final Object bindingComponent, final View view, final int localFieldCount) {
        super(bindingComponent, view, localFieldCount);
    }
}
