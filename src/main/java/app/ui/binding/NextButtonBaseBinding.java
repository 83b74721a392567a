package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvozo.ui.widget.CustomArcButton;

/**
 * The base binding of layout/wizard_contacts_info (the TC setup wizard's contacts info), written from its callers:
 * the title that WizardContactsInfoActivity sets and the next button that it listens to and NextButtonBinding
 * translates.
 */
public abstract class NextButtonBaseBinding extends ViewDataBinding {
    public final TextView title;
    public final CustomArcButton nextButton;

    public NextButtonBaseBinding(androidx.databinding.DataBindingComponent component, View root, TextView title,
                                 CustomArcButton nextButton) {
        super(component, root, 0);
        this.title = title;
        this.nextButton = nextButton;
    }

    public static NextButtonBaseBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, com.selvozo.tc.R.layout.wizard_contacts_info, null, false,
                DataBindingUtil.getDefaultComponent());
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
