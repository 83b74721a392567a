/*
 * Holds six views, including a Toolbar and a TopBar, for LogoutBinding. LogoutBinding fills them
 * from mapped slots 6, 0, 1, 7, 3 and 4 in parameter order and writes localized text only into
 * logoutText.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.selvozo.commons.views.Loader;
import com.selvozo.tc.ui.home.TopBar;

public abstract class TopBarBindingBase extends androidx.databinding.ViewDataBinding {
    public final TextView textView;
    public final SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Slot 1, the view LogoutBinding localizes with the "logout" key.
     */
    public final TextView logoutText;
    public final Loader loader;
    public final Toolbar toolbar;
    public final TopBar topBar;

    public TopBarBindingBase(androidx.databinding.DataBindingComponent bindingComponent, View root, TextView textView,
			SwipeRefreshLayout swipeRefreshLayout, TextView logoutText, Loader loader, Toolbar toolbar, TopBar topBar) {
        // A literal 0 is passed here, the same value the sibling bases pass as LOCAL_FIELD_COUNT.
        // LogoutBinding's onFieldChange always returns false.
        super(bindingComponent, root, 0);
        this.textView = textView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.logoutText = logoutText;
        this.loader = loader;
        this.toolbar = toolbar;
        this.topBar = topBar;
    }
    /**
     * Returns false for every variable id; nothing but the dirty flag changes these views.
     */
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
}
