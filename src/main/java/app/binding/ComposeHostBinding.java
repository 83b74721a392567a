/*
 * Exposes the ComposeView of a layout that has no observed fields and no variables. inflate
 * attaches the default binding component to a view that is already inflated.
 */
package app.binding;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.selvozo.R;

public abstract class ComposeHostBinding extends ViewDataBinding
{
    public static final int VIEW_ID = 0;
    public final ComposeView composeView;

    public ComposeHostBinding(final DataBindingComponent component, final View view, final ComposeView composeView) {
        super(component, view, 0);
        this.composeView = composeView;
    }

    /**
     * Calls bind rather than an inflater, so the view must already come from the named layout. The
     * cast holds only if that layout's binding extends ComposeHostBinding.
     */
    public static ComposeHostBinding inflate(final View view) {
        return (ComposeHostBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.empty_compose_fragment_0059);
    }
}
