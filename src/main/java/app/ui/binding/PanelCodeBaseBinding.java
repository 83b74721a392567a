package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selvozo.util.binding.BindingComponent;
import app.ui.binder.BindingInflater;

import com.google.android.material.textfield.TextInputEditText;
import com.selvozo.ui.widget.CustomArcButton;

/**
 * class PanelCodeBaseBinding. Base-binding. Holds the bound views of its layout.
 */
public abstract class PanelCodeBaseBinding extends BindingInflater {

    /**
     * Every base binding shown passes this same value as the third BindingInflater argument.
     */
    public static final int UNSET = 0;
    /**
     * All view fields are final and set exactly once, from the constructor.
     */
    public final CustomArcButton mActionButton;
    public final CustomArcButton mSubmitButton;
    public final TextView mFirstLabel;
    public final TextView mSecondLabel;
    public final TextView mThirdLabel;
    public final TextInputEditText mFirstInput;
    public final TextInputEditText mSecondInput;
    public final TextInputEditText mThirdInput;
    public final LinearLayout mContainer;

    /**
     * creates binding for inflated xml view
     *
     * @param component            super class dependency
     * @param view                 inflated view for xml
     * @param submitButton         submit button view field
     * @param firstLabel           first label view field
     * @param secondLabel          second label view field
     * @param thirdLabel           third label view field
     * @param actionButton         action button view field
     * @param container            container view field
     * @param firstInput           first input view field
     * @param secondInput          second input view field
     * @param thirdInput           third input view field
     */
    public PanelCodeBaseBinding(BindingComponent component, View view, CustomArcButton submitButton, TextView firstLabel, TextView secondLabel, TextView thirdLabel, CustomArcButton actionButton, LinearLayout container, TextInputEditText firstInput, TextInputEditText secondInput, TextInputEditText thirdInput) {
        // Parameter order differs from field order. Subclasses pass views by position, and with
        // three TextView labels and three TextInputEditText inputs, a swap between same-typed
        // arguments compiles and binds the wrong view.
        super(component, view, UNSET);
        mSubmitButton = submitButton;
        mFirstLabel = firstLabel;
        mSecondLabel = secondLabel;
        mThirdLabel = thirdLabel;
        mActionButton = actionButton;
        mContainer = container;
        mFirstInput = firstInput;
        mSecondInput = secondInput;
        mThirdInput = thirdInput;
    }
}
