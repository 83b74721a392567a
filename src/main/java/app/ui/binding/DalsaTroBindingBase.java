/*
 * Holds the views of the video consent screen and two inputs, the consent flag and the panel, that
 * a subclass reads in executeBindings(). VideoControlSettingsBinding implements the abstract
 * setters to store a value, set its dirty bit and request a rebind.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.selvozo.domain.panel.model.PanelModel;

/**
 * Base for the video consent screen. Writing dalsaTroEnabled or panel directly marks nothing
 * dirty, so subclasses expose setters that both store the value and schedule a rebind.
 */
public abstract class DalsaTroBindingBase extends androidx.databinding.ViewDataBinding {
    public static final int DEFAULT_FLAGS = 0;
    /**
     * False until setDalsaTroEnabled runs; the subclass's visibility and enabled logic branches on
     * it.
     */
    public boolean dalsaTroEnabled;
    /**
     * May be null; the subclass then treats consent as unchecked and the switch as not changeable.
     */
    public PanelModel panel;

    public abstract void setDalsaTroEnabled(boolean dalsaTroEnabled);
    public abstract void setPanel(@Nullable PanelModel _panel);


    @NonNull
    public final TextView arcVideoControlConsentHeading;
    @NonNull
    public final TextView dialogTitle;


    @NonNull
    public final TextView arcVideoControlConsentDescription;

    @NonNull
    public final TextView arcVideoControlConsentParagraph1;

    @NonNull
    public final TextView arcVideoControlConsentParagraph2;

    /**
     * The parameter order differs from the field order, and five TextView parameters in a row mean
     * a swapped argument still compiles.
     */
    public DalsaTroBindingBase(androidx.databinding.DataBindingComponent bindingComponent,
                                   @NonNull View view,
                                   TextView arcVideoControlConsentDescription,
                                   TextView dialogTitle,
                                   TextView arcVideoControlConsentParagraph1,
                                   TextView arcVideoControlConsentParagraph2,
                                   TextView arcVideoControlConsentHeading,
                                   MaterialToolbar toolbar,
                                   SwitchMaterial consentSwitch) {
        // Zero observed fields: both inputs are plain fields, tracked only through the setters'
        // dirty bits.
        super(bindingComponent, view, 0);
        this.arcVideoControlConsentDescription = arcVideoControlConsentDescription;
        this.dialogTitle = dialogTitle;
        this.arcVideoControlConsentParagraph1 = arcVideoControlConsentParagraph1;
        this.arcVideoControlConsentParagraph2 = arcVideoControlConsentParagraph2;
        this.arcVideoControlConsentHeading = arcVideoControlConsentHeading;
        this.toolbar = toolbar;
        this.consentSwitch = consentSwitch;
    }

    /**
     * Declared after the constructor but still final, so the constructor's assignments are their
     * only writes.
     */
    public final MaterialToolbar toolbar;
    public final SwitchMaterial consentSwitch;
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
}
