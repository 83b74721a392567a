package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import com.selvozo.commons.views.Loader;
import com.selvozo.tc.ui.controls.TitleBar;
import com.selvozo.ui.widget.CustomArcButton;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Holds nine views for subclasses. Each is final and set once, and nothing here checks them for
 * null.
 */
public abstract class ActionFormBinding extends ViewDataBinding {
    public static final int noId = 0;
    public final CustomArcButton actionButton;
    public final TextView detailView;
    public final TextView hintView;
    public final Loader loader;
    public final TextView primaryLabel;
    public final TextView secondaryLabel;
    public final TitleBar titleBar;
    public final TextView statusView;
    public final TextView valueView;

    /**
     * Arguments are positional in an order unlike the fields. Six TextView parameters share one
     * type, so a swapped pair still compiles.
     */
    public ActionFormBinding(DataBindingComponent dataBindingComponent, View view, TextView textView, TextView textView2, CustomArcButton customArcButton, Loader loader, TitleBar titleBar, TextView textView3, TextView textView4, TextView textView5, TextView textView6) {
        super(dataBindingComponent, view, 0);
        this.primaryLabel = textView;
        this.secondaryLabel = textView2;
        this.actionButton = customArcButton;
        this.loader = loader;
        this.titleBar = titleBar;
        this.hintView = textView3;
        this.valueView = textView4;
        this.statusView = textView5;
        this.detailView = textView6;
    }
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
}
