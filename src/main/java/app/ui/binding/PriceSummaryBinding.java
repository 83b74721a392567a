/*
 * Holds four price labels, stored by position with no bound data.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

public abstract class PriceSummaryBinding  extends androidx.databinding.ViewDataBinding{
	public static final int NONE;
	public final TextView firstLabel;
	public final TextView secondLabel;
	public final TextView thirdLabel;
	public final TextView fourthLabel;

	static {
		NONE = 0;
	}

	/**
	 * The labels become firstLabel to fourthLabel in argument order, so the kit label is
	 * firstLabel and the total is fourthLabel.
	 */
	public PriceSummaryBinding(androidx.databinding.DataBindingComponent component, View view,
		TextView kitLabel, TextView monthlyCostLabel,
		TextView installationFeeLabel, TextView totalLabel) {
		super(component, view, 0);
		this.firstLabel = kitLabel;
		this.secondLabel = monthlyCostLabel;
		this.thirdLabel = installationFeeLabel;
		this.fourthLabel = totalLabel;
	}
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
}
