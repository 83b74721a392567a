package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import com.selvozo.util.binding.BindingComponent;
import app.ui.binder.BindingInflater;

import com.selvozo.commons.views.Loader;
import com.selvozo.ui.widget.CustomArcButton;

/**
 * class ConfirmBaseBinding. Base-binding. Holds the bound views of its layout.
 */
public abstract class ConfirmBaseBinding extends BindingInflater {

    /**
     * Every base binding shown passes this same value as the third BindingInflater argument.
     */
    public static final int UNSET = 0;
    public final CustomArcButton mActionButton;
    public final Loader mLoader;
    public final TextView mFirstLabel;
    public final TextView mSecondLabel;
    public final TextView mThirdLabel;
    public final TextView mFourthLabel;

    /**
     * creates binding for inflated xml view
     *
     * @param component            super class dependency
     * @param view                 inflated view for xml
     * @param firstLabel           first label view field
     * @param secondLabel          second label view field
     * @param actionButton         action button view field
     * @param loader               loader view field
     * @param thirdLabel           third label view field
     * @param fourthLabel          fourth label view field
     */
    public ConfirmBaseBinding(BindingComponent component, View view, TextView firstLabel, TextView secondLabel, CustomArcButton actionButton, Loader loader, TextView thirdLabel, TextView fourthLabel) {
        // Four TextView parameters are split around actionButton and loader. Callers must keep
        // this order, because swapping two labels compiles without error.
        super(component, view, UNSET);
        mFirstLabel = firstLabel;
        mSecondLabel = secondLabel;
        mActionButton = actionButton;
        mLoader = loader;
        mThirdLabel = thirdLabel;
        mFourthLabel = fourthLabel;
    }
}
