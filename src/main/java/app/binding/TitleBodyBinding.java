/*
 * Abstract binding for a title and a body text inside a container that is either a LinearLayout or
 * a CoordinatorLayout, depending on which constructor is used.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class TitleBodyBinding extends ViewDataBinding
{
    public final TextView bodyView;
    /**
     * Typed as ViewGroup so one field serves both constructors. TitleBodyBindingImpl casts it to
     * LinearLayout, which holds because it only uses the LinearLayout constructor.
     */
    public final ViewGroup containerLayout;
    public final TextView titleView;

    public TitleBodyBinding(final DataBindingComponent component, final View view, final LinearLayout containerLayout, final TextView titleView, final TextView bodyView) {
        // The LinearLayout variant observes one field, slot 0, which
        // TitleBodyBindingImpl.onFieldChange handles; the CoordinatorLayout variant observes none.
        super(component, view, 1);
        this.containerLayout = containerLayout;
        this.titleView = titleView;
        this.bodyView = bodyView;
    }

    public TitleBodyBinding(final DataBindingComponent component, final View view, final CoordinatorLayout coordinatorLayout, final TextView titleView, final TextView bodyView) {
        super(component, view, 0);
        this.containerLayout = coordinatorLayout;
        this.titleView = titleView;
        this.bodyView = bodyView;
    }
}
