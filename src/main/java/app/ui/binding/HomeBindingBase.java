/*
 * Stores the eleven views of the home panel as final fields for AnnexBinding, whose mapped
 * constructor fills them from the view tree. There, index 0 (the root) becomes swipeRefreshLayout,
 * index 1 becomes annexText, and the rest come from the ids in AnnexBinding's VIEWS_WITH_IDS.
 * Nothing here reads the views or tracks data, so AnnexBinding's dirty flag is what drives
 * updates.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.selvozo.tc.ui.controls.Slider;
import com.selvozo.ui.view.AlarmStatusIcon;
import com.selvozo.tc.ui.panel.ProductLists;

/**
 * Holds the home screen views. AnnexBinding passes all eleven straight through, and only annexText
 * receives text in its executeBindings.
 */
public abstract class HomeBindingBase extends androidx.databinding.ViewDataBinding {
	public static final int LOCAL_FIELD_COUNT = 0;

    public final AlarmStatusIcon alarmStatusIcon;
    public final RelativeLayout relativeLayout;
    /**
     * Filled from index 1; gets the "annex" string from the TextBinder whenever executeBindings
     * sees bit 0x1.
     */
    public final TextView annexText;
    public final LinearLayout linearLayout;
    public final Slider firstSlider;
    public final Slider secondSlider;
    public final TextView firstText;
    public final TextView secondText;
    public final ProductLists productLists;
    /**
     * In the mapped constructor this is the root view at index 0, and its tag is cleared there.
     */
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final ScrollView scrollView;

    public HomeBindingBase(androidx.databinding.DataBindingComponent bindingComponent, View root,
			AlarmStatusIcon alarmStatusIcon, RelativeLayout relativeLayout, TextView annexText,
			LinearLayout linearLayout, Slider firstSlider, Slider secondSlider, TextView firstText,
			TextView secondText, ProductLists productLists, SwipeRefreshLayout swipeRefreshLayout, ScrollView scrollView) {
        // LOCAL_FIELD_COUNT 0 agrees with AnnexBinding, whose onFieldChange always returns false. Every view
        // is stored as passed, with no null check.
        super(bindingComponent, root, LOCAL_FIELD_COUNT);
        this.alarmStatusIcon = alarmStatusIcon;
        this.relativeLayout = relativeLayout;
        this.annexText = annexText;
        this.linearLayout = linearLayout;
        this.firstSlider = firstSlider;
        this.secondSlider = secondSlider;
        this.firstText = firstText;
        this.secondText = secondText;
        this.productLists = productLists;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.scrollView = scrollView;
    }
    /**
     * Returns false for every variable id, so no data can be bound into these views through
     * setVariable.
     */
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
}
