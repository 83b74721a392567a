/*
 * Stores twelve views of a list screen (three ListViews with their title texts and layouts, plus a
 * loader and a SwipeRefreshLayout) as public final fields that the constructor sets once. No text
 * is bound and no variable is accepted, so these fields are all the class adds to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.selvozo.commons.views.Loader;

public abstract class DeviceListBindingBase extends androidx.databinding.ViewDataBinding {
	/**
	 * Zero observed local fields, so the base registers no listeners and has no cause to call
	 * onFieldChange.
	 */
	public static final int LOCAL_FIELD_COUNT = 0;

    public final LinearLayout layout;
    public final TextView titleText1;
    public final ListView list1;
    public final LinearLayout layout1;
    public final LinearLayout layout2;
    public final TextView titleText2;
    public final ListView list2;
    public final Loader loader;
    public final SwipeRefreshLayout refreshLayout;
    public final LinearLayout layout4;
    public final TextView titleText3;
    public final ListView list3;

    public DeviceListBindingBase(androidx.databinding.DataBindingComponent bindingComponent, View root, LinearLayout layout,
			TextView titleText1, ListView list1, LinearLayout layout1, LinearLayout layout2,
			TextView titleText2, ListView list2, Loader loader, SwipeRefreshLayout refreshLayout, LinearLayout layout4, TextView titleText3, ListView list3) {
        super(bindingComponent, root, LOCAL_FIELD_COUNT);
        this.layout = layout;
        this.titleText1 = titleText1;
        this.list1 = list1;
        this.layout1 = layout1;
        this.layout2 = layout2;
        this.titleText2 = titleText2;
        this.list2 = list2;
        this.loader = loader;
		this.refreshLayout = refreshLayout;
		this.layout4 = layout4;
		this.titleText3 = titleText3;
		this.list3 = list3;
    }
    /**
     * Rejects every variable id by returning false.
     */
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
}
