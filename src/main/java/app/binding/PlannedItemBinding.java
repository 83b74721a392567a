/*
 * Abstract base for a planned item row that holds the row's radio button and text view and a
 * mutable model field, which subclasses write in their setModel implementation before rebinding.
 */
package app.binding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import com.selvozo.crow.planned.presentation.model.UserPlannedInstallationModel;

public abstract class PlannedItemBinding extends androidx.databinding.ViewDataBinding {

    public UserPlannedInstallationModel mModel;
    public final RadioButton radioButton;
    public final TextView textView;

    public PlannedItemBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View view, RadioButton radioButton, TextView textView) {
        super(dataBindingComponent, view, 0);
        this.radioButton = radioButton;
        this.textView = textView;
    }

    public abstract void setModel(UserPlannedInstallationModel userPlannedInstallationModel);
}
