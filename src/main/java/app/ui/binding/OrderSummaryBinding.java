/*
 * Holds eleven views of an order summary: two headers, two item lists, totals, three tables, a
 * loader and a close button. The constructor stores them once in argument order. No variables or
 * observable fields are bound.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TableLayout;
import android.widget.TextView;

import com.selvozo.commons.views.Loader;
import com.selvozo.tc.ui.controls.ItemList;
import com.selvozo.ui.widget.CustomArcButton;

public abstract class OrderSummaryBinding  extends androidx.databinding.ViewDataBinding{
	public static final int NONE;
	public final TextView orderLabel;
	public final ItemList extrasList;
	public final TextView reviewLabel;
	public final ItemList kitsList;
	public final TextView totalLabel;
	public final TextView monthlyCostLabel;
	public final Loader loadingView;
	public final CustomArcButton closeButton;
	public final TableLayout orderTable;
	public final TableLayout reviewTable;
	public final TableLayout summaryTable;

	static {
		NONE = 0;
	}

	/**
	 * Argument and field names differ: orderHeader becomes orderLabel, reviewHeader becomes
	 * reviewLabel, orderTotalText becomes totalLabel and monthlyCostText becomes monthlyCostLabel.
	 * The three TableLayout arguments are told apart only by position.
	 */
	public OrderSummaryBinding(androidx.databinding.DataBindingComponent component, View view, Loader loadingView,
		CustomArcButton closeButton, TableLayout orderTable, TextView orderHeader,
		ItemList extrasList, TableLayout reviewTable, TextView reviewHeader,
		ItemList kitsList, TextView orderTotalText, TextView monthlyCostText,
		TableLayout summaryTable) {
		// The 0 is the number of observable local fields, and none are tracked.
		super(component, view, 0);
		this.loadingView = loadingView;
		this.closeButton = closeButton;
		this.orderTable = orderTable;
		this.orderLabel = orderHeader;
		this.extrasList = extrasList;
		this.reviewTable = reviewTable;
		this.reviewLabel = reviewHeader;
		this.kitsList = kitsList;
		this.totalLabel = orderTotalText;
		this.monthlyCostLabel = monthlyCostText;
		this.summaryTable = summaryTable;
	}
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
}
