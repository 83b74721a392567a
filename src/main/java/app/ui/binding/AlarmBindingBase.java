/*
 * Holds the three views of the activating-alarm screen for ActivatingAlarmBinding, which localizes
 * only textView; loader and swipeRefreshLayout are stored for callers and never written here.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.selvozo.commons.views.Loader;

public abstract class AlarmBindingBase extends androidx.databinding.ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT = 0;

    public final Loader loader;
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final TextView textView;

    public AlarmBindingBase(androidx.databinding.DataBindingComponent bindingComponent, View root,
			Loader loader, SwipeRefreshLayout swipeRefreshLayout, TextView textView) {
        super(bindingComponent, root, LOCAL_FIELD_COUNT);
        this.loader = loader;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.textView = textView;
    }
    /**
     * Returns false for every id, so setting any layout variable has no effect.
     */
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
}
