/*
 * Abstract data-binding base that keeps nine form views as public final fields, each set once by
 * the constructor. A subclass passes its mapped views in the constructor's parameter order, which
 * differs from the field order, so an argument's position alone decides which field it fills.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import com.selvozo.commons.views.Loader;
import com.selvozo.tc.ui.controls.TitleBar;
import com.selvozo.ui.widget.CustomArcButton;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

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

    public ActionFormBinding(DataBindingComponent dataBindingComponent, View view, TextView primaryLabel, TextView secondaryLabel, CustomArcButton actionButton, Loader loader, TitleBar titleBar, TextView hintView, TextView valueView, TextView statusView, TextView detailView) {
        // The 0 is the count of observable local fields, so this binding watches no data for
        // changes.
        super(dataBindingComponent, view, 0);
        this.primaryLabel = primaryLabel;
        this.secondaryLabel = secondaryLabel;
        this.actionButton = actionButton;
        this.loader = loader;
        this.titleBar = titleBar;
        this.hintView = hintView;
        this.valueView = valueView;
        this.statusView = statusView;
        this.detailView = detailView;
    }
    /**
     * Returns false for every id, so no layout variable is ever taken.
     */
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
}
