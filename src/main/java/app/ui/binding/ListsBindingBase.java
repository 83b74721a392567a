/*
 * Holds ten views of a screen with two ListViews, a loader and a SwipeRefreshLayout.
 * NotificationSettingsBinding fills them from mapped slots and writes localized text into
 * headerText and infoText, leaving the other views for callers.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.selvozo.commons.views.Loader;
import com.selvozo.tc.ui.controls.TitleBar;

public abstract class ListsBindingBase extends androidx.databinding.ViewDataBinding {
	public static final int LOCAL_FIELD_COUNT = 0;

    public final LinearLayout layout1;
    public final ListView listView;
    public final LinearLayout layout2;
    public final Loader loader;
    /**
     * Slot 0, the root of the mapped layout, whose tag NotificationSettingsBinding clears.
     */
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final LinearLayout layout3;
    public final ListView listView2;
    /**
     * Slot 1; receives the "notification_push_header" string, the same key
     * NotificationSettingsBinding gives pushHeader.
     */
    public final TextView headerText;
    /**
     * Slot 2; localized with "notifications_enable_push".
     */
    public final TextView infoText;
    public final TitleBar titleBar;

    public ListsBindingBase(androidx.databinding.DataBindingComponent bindingComponent, View root,
			LinearLayout layout1, ListView listView, LinearLayout layout2, Loader loader,
			SwipeRefreshLayout swipeRefreshLayout, LinearLayout layout3, ListView listView2, TextView headerText,
			TextView infoText, TitleBar titleBar) {
        // LOCAL_FIELD_COUNT 0 agrees with NotificationSettingsBinding, whose onFieldChange always returns
        // false.
        super(bindingComponent, root, LOCAL_FIELD_COUNT);
        this.layout1 = layout1;
        this.listView = listView;
        this.layout2 = layout2;
        this.loader = loader;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.layout3 = layout3;
        this.listView2 = listView2;
        this.headerText = headerText;
        this.infoText = infoText;
        this.titleBar = titleBar;
    }
    /**
     * Returns false for every variable id, so no data can be bound in; only the dirty flag drives
     * the text.
     */
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
}
