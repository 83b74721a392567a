package app.binding;

import android.view.View;
import android.widget.TextView;

import com.selvozo.crow.home.propertypanel.PropertyPanelSwitchPanelButtonView;

/**
 * Base for the alarm-system header included in the completed screen. The 0 passed to super matches
 * the subclass's onFieldChange, which handles no ids.
 */
public abstract class AlarmSystemOnboardingBindingBase extends androidx.databinding.ViewDataBinding {
    public final PropertyPanelSwitchPanelButtonView switchButton;
    public final TextView systemName;
    public final TextView systemStatus;

    public AlarmSystemOnboardingBindingBase(androidx.databinding.DataBindingComponent dataBindingComponent, View view, TextView systemName, TextView systemStatus, PropertyPanelSwitchPanelButtonView propertyPanelSwitchPanelButtonView) {
        super(dataBindingComponent, view, 0);
        this.systemName = systemName;
        this.systemStatus = systemStatus;
        this.switchButton = propertyPanelSwitchPanelButtonView;
    }
}
