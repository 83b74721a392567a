package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.switchmaterial.SwitchMaterial;

/**
 * Base of the switch-row binding: the caption, subtitle, icon, title, guideline and switch, in the
 * order the subclass hands them over and tags them.
 */
public abstract class OnboardingGuidelineSwitchBinding extends androidx.databinding.ViewDataBinding {
    public final TextView captionView;
    public final TextView subtitleView;
    public final ImageView iconView;
    public final TextView titleView;
    public final Guideline guideline;
    public final SwitchMaterial toggleSwitch;

    public OnboardingGuidelineSwitchBinding(DataBindingComponent bindingComponent, View view, TextView captionView, TextView subtitleView, ImageView iconView, TextView titleView, Guideline guideline, SwitchMaterial toggleSwitch) {
        super(bindingComponent, view, 0);
        this.captionView = captionView;
        this.subtitleView = subtitleView;
        this.iconView = iconView;
        this.titleView = titleView;
        this.guideline = guideline;
        this.toggleSwitch = toggleSwitch;
    }
}
