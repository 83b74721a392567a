/*
 * Abstract binding base holding five views of a main screen: an action button, a loader, a
 * fragment container, a toolbar and a top bar. Each is assigned once in the constructor. No
 * observable fields are registered.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentContainerView;

import com.selvozo.commons.views.Loader;
import com.selvozo.tc.ui.home.TopBar;

public abstract class MainScreenBinding extends androidx.databinding.ViewDataBinding {
    public static final int NO_ID;

    public final Button actionButton;
    public final Loader loader;
    public final FragmentContainerView fragmentContainer;
    public final Toolbar toolbar;
    public final TopBar topBar;

    static {
        NO_ID = 0;
    }

    public MainScreenBinding(androidx.databinding.DataBindingComponent component, View root, Button actionButton, Loader loader, FragmentContainerView fragmentContainer, Toolbar toolbar, TopBar topBar) {
        super(component, root, 0);
        this.actionButton = actionButton;
        this.loader = loader;
        this.fragmentContainer = fragmentContainer;
        this.toolbar = toolbar;
        this.topBar = topBar;
    }
    /**
     * Returns false for every variable id, so any variable set through the generic API is
     * rejected.
     */
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
}
