/*
 * Binds the product_panel layout. bind searches for the five child views one after another and
 * builds the binding only when all of them are found. Before each search it writes the id it is
 * looking for into id. So when a search returns null, the exception after the nested ifs names
 * exactly the view that was missing. Both inflate overloads inflate unattached and pass the view
 * to bind.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvozo.tc.R;
import com.selvozo.tc.ui.controls.ItemList;

/**
 * View binding for the product_panel layout: a header (icon, title, expand arrow) over the item list.
 */
public final class ProductPanelBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ImageView expandIcon;
    public final LinearLayout headerLayout;
    public final ImageView icon;
    public final ItemList itemList;
    public final TextView titleView;

    private ProductPanelBinding(final LinearLayout rootView, final ImageView expandIcon, final LinearLayout headerLayout, final ImageView icon, final ItemList itemList, final TextView titleView) {
        this.rootView = rootView;
        this.expandIcon = expandIcon;
        this.headerLayout = headerLayout;
        this.icon = icon;
        this.itemList = itemList;
        this.titleView = titleView;
    }

    /**
     * Throws NullPointerException naming the first required view that is missing.
     */
    public static ProductPanelBinding bind(final View view) {
        // id is reassigned before every search, so it always holds the last id looked for. For
        // example, a missing icon leaves id at R.id.icon, and the message names icon.
        int id = R.id.expand_icon;
        final ImageView expandIcon = ViewBindings.findChildViewById(view, id);
        if (expandIcon != null) {
            id = R.id.header_layout;
            final LinearLayout headerLayout = ViewBindings.findChildViewById(view, id);
            if (headerLayout != null) {
                id = R.id.icon;
                final ImageView icon = ViewBindings.findChildViewById(view, id);
                if (icon != null) {
                    id = R.id.item_list;
                    final ItemList itemList = ViewBindings.findChildViewById(view, id);
                    if (itemList != null) {
                        id = R.id.title_view;
                        final TextView titleView = ViewBindings.findChildViewById(view, id);
                        if (titleView != null) {
                            return new ProductPanelBinding((LinearLayout) view, expandIcon, headerLayout, icon, itemList, titleView);
                        }
                    }
                }
            }
        }
        // This is reached only when some search returned null. getResourceName turns the numeric
        // id into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ProductPanelBinding inflate(final LayoutInflater layoutInflater) {
        // With no parent, nothing is attached and the view gets no parent layout parameters.
        return inflate(layoutInflater, null, false);
    }

    /**
     * The view is added to viewGroup only when attachToParent is true.
     */
    public static ProductPanelBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean attachToParent) {
        // Inflating with attach false still lets viewGroup supply layout parameters. Attaching
        // happens only in the next step.
        final View inflate = layoutInflater.inflate(R.layout.product_panel, viewGroup, false);
        if (attachToParent) {
            // viewGroup must be non-null whenever attachToParent is true.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
