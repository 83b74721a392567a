/*
 * Abstract data-binding base for a form. It keeps two text inputs, an action button, a loader, a
 * title bar, a container and several text views as public final fields, each set once. Subclasses
 * pass views in the constructor's parameter order, answer before challenge, and each parameter
 * lands in the field of the same name.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;
import com.selvozo.commons.views.Loader;
import com.selvozo.tc.ui.controls.TitleBar;
import com.selvozo.ui.widget.CustomArcButton;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class FormContentBinding extends ViewDataBinding {
    public static final int noId = 0;
    public final CustomArcButton actionButton;
    public final LinearLayout container;
    public final TextView footerView;
    public final TextView hintView;
    public final Loader loader;
    public final TitleBar titleBar;
    public final TextInputEditText answer;
    public final TextInputEditText challenge;
    public final TextView statusView;
    public final TextView subtitleView;
    public final TextView valueView;

    public FormContentBinding(DataBindingComponent dataBindingComponent, View view, TextInputEditText answer, TextInputEditText challenge, CustomArcButton actionButton, TextView hintView, LinearLayout container, Loader loader, TitleBar titleBar, TextView valueView, TextView subtitleView, TextView footerView, TextView statusView) {
        // Zero observable local fields, so the data-binding machinery watches nothing on this
        // binding.
        super(dataBindingComponent, view, 0);
        this.answer = answer;
        this.challenge = challenge;
        this.actionButton = actionButton;
        this.hintView = hintView;
        this.container = container;
        this.loader = loader;
        this.titleBar = titleBar;
        this.valueView = valueView;
        this.subtitleView = subtitleView;
        this.footerView = footerView;
        this.statusView = statusView;
    }
    /**
     * Returns false for every variable id, so a layout variable set on this binding is never
     * taken.
     */
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
}
