/*
 * Abstract data-binding base that holds a container, an item list, two loaders, an action button
 * and a scroll view as public final fields. The constructor assigns them by position. The first
 * Loader parameter becomes loader and the second becomes secondaryLoader, so a subclass decides
 * which is which by argument order alone.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.selvozo.commons.views.Loader;
import com.selvozo.tc.ui.controls.ItemList;
import com.selvozo.ui.widget.CustomArcButton;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ScrollableListBinding extends ViewDataBinding {
    public static final int noId = 0;
    public final CustomArcButton actionButton;
    public final LinearLayout container;
    public final ItemList itemList;
    public final Loader loader;
    public final Loader secondaryLoader;
    public final ScrollView scrollView;

    public ScrollableListBinding(DataBindingComponent dataBindingComponent, View view, LinearLayout linearLayout, ItemList itemList, Loader loader, Loader loader2, CustomArcButton customArcButton, ScrollView scrollView) {
        super(dataBindingComponent, view, 0);
        this.container = linearLayout;
        this.itemList = itemList;
        this.loader = loader;
        this.secondaryLoader = loader2;
        this.actionButton = customArcButton;
        this.scrollView = scrollView;
    }
    /**
     * Returns false for any id, so no variables are accepted.
     */
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
}
