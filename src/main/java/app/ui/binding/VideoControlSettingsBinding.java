/*
 * Drives the video consent screen from two inputs, a consent flag and a panel model. Each setter
 * stores its value, ORs a dirty bit and requests a rebind, while invalidateAll() sets the
 * full-rebind bit. executeBindings() uses whichever bits are set to derive the visibility of the
 * progress indicator and switch and the switch's checked and enabled states. On a full rebind it
 * also writes the localized texts and the toolbar title.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.selvozo.domain.panel.model.HasAccessToModel;
import com.selvozo.domain.panel.model.PanelModel;

import localization.Localizer;
import com.selvozo.tc.R;

public final class VideoControlSettingsBinding extends DalsaTroBindingBase {

    /**
     * Maps two guideline ids to slots 9 and 10; slots 1 to 8 are found through binding tags, and
     * slot 0 is the root scroll view.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * All ones until the constructor's invalidateAll() sets exactly 0x4; the setters then OR 0x1
     * or 0x2 onto it.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    public final CircularProgressIndicator progressIndicator;

    static {
        sViewsWithIds.put(R.id.center_guideline, 9);
        sViewsWithIds.put(R.id.guideline_left, 10);
    }

    public VideoControlSettingsBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        // 11 is one more than the highest slot mapped above (10).
        this(bindingComponent, view, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, view, 11, null, sViewsWithIds));
    }



    private VideoControlSettingsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Positional: five TextViews from slots 6, 5, 3, 4 and 2 follow the base's parameter
        // order, then the toolbar and the switch. A swapped TextView index compiles and puts a
        // string on the wrong view.
        super(bindingComponent, root,
                (TextView) bindings[6],
                (TextView) bindings[5],
                (TextView) bindings[3],
                (TextView) bindings[4],
                (TextView) bindings[2],
                (MaterialToolbar) bindings[1],
                (SwitchMaterial) bindings[7]);
        // Throws for a null component, since both texts and toolbar setup run during binding.
        ensureBindingComponentIsNotNull(com.selvozo.util.TextBinder.class);

        this.arcVideoControlConsentDescription.setTag(null);
        this.dialogTitle.setTag(null);
        this.arcVideoControlConsentParagraph1.setTag(null);
        this.arcVideoControlConsentParagraph2.setTag(null);
        this.arcVideoControlConsentHeading.setTag(null);
        ((NestedScrollView) bindings[0]).setTag(null);
        // The progress indicator is the one view this class stores itself; its visibility flips
        // against the switch's.
        this.progressIndicator = (CircularProgressIndicator) bindings[8];
        this.progressIndicator.setTag(null);
        this.toolbar.setTag(null);
        this.consentSwitch.setTag(null);

        setRootTag(root);
        // Marks a full rebind so the first pass sets texts, visibility, checked and enabled state
        // even if no setter has run yet, using false and null as the inputs.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x4 alone reaches every branch of executeBindings(), because the 0x5, 0x6 and 0x7
            // masks all include it.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int fieldIndex, Object source, int propertyId) {
        return false;
    }

    @Override
    public final void setDalsaTroEnabled(boolean dalsaTroEnabled) {
        // The value is written before its bit is set, so an executeBindings that sees the bit also sees the new
        // value.
        this.dalsaTroEnabled = dalsaTroEnabled;

        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners under id 12 before scheduling the rebind. Several setter
        // calls made before that pass merge into one pass with their bits ORed together.
        notifyPropertyChanged(12);
        requestRebind();
    }

    @Override
    public final void setPanel(@Nullable PanelModel _panel) {
        // Same order as setDalsaTroEnabled: value first, then bit 0x2.
        this.panel = _panel;

        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Same notify-then-rebind sequence as setDalsaTroEnabled, under id 18.
        notifyPropertyChanged(18);
        requestRebind();
    }

    // Dirty bits: 0x1 dalsaTroEnabled, 0x2 panel, 0x4 full rebind; higher bits mark derived values.
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean dalsaTroEnabled = this.dalsaTroEnabled;
        PanelModel panel = this.panel;
        boolean switchEnabled = false;
        int switchVisibility;
        int progressVisibility;
        boolean notDalsaTroEnabled;
        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= dalsaTroEnabled ? 0x40L : 0x20L;
            }
            switchVisibility = View.INVISIBLE;
            // Example: with dalsaTroEnabled true, progress is VISIBLE and, below, the switch
            // INVISIBLE; with false, progress is INVISIBLE and the switch VISIBLE. So exactly one
            // of the two shows after a 0x1 or 0x4 pass.
            progressVisibility = (dirtyFlags & 0x5L) != 0 && !dalsaTroEnabled ? View.INVISIBLE : View.VISIBLE;
            notDalsaTroEnabled = !dalsaTroEnabled;
            if ((dirtyFlags & 0x7L) != 0) {
                if (!dalsaTroEnabled) {
                    // 0x10 records that consent is off, which gates the read of hasAccessTo
                    // further down.
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= !dalsaTroEnabled ? 0x100L : 0x80L;
            }
            if ((dirtyFlags & 0x5L) == 0 || !dalsaTroEnabled) {
                switchVisibility = View.VISIBLE;
            }
        } else {
            // These defaults are never applied: visibility is written only under 0x5 and enabled
            // state only under 0x7, and neither is set on this branch.
            progressVisibility = 0;
            switchVisibility = 0;
            notDalsaTroEnabled = false;
        }
        long panelDirtyFlags = dirtyFlags & 0x6L;
        HasAccessToModel panelHasAccessTo = null;
        boolean consentChecked;
        // The checked state is recomputed only for a panel change or a full rebind. A null panel
        // passes null to safeUnbox.
        if (panelDirtyFlags != 0) {
            // safeUnbox turns a null Boolean into false, so a missing panel or a missing flag
            // leaves the switch unchecked.
            boolean panelArcDalsaTro = androidx.databinding.ViewDataBinding.safeUnbox(panel != null ? panel.getArcDalsaTro() : null);
            consentChecked = true;
            if (!panelArcDalsaTro) {
                consentChecked = false;
            }
        } else {
            consentChecked = false;
        }
        boolean changeDalsaTro;
        // Bit 0x10 is set only when consent is not enabled, so hasAccessTo is read only then. A
        // null panel or null hasAccessTo leaves changeDalsaTro false.
        if ((0x10L & dirtyFlags) != 0) {
            if (panel != null) {
                panelHasAccessTo = panel.getHasAccessTo();
            }
            if (panelHasAccessTo != null) {
                changeDalsaTro = panelHasAccessTo.getChangeDalsaTro();
            } else {
                changeDalsaTro = false;
            }
        } else {
            changeDalsaTro = false;
        }
        long enabledDirtyFlags = dirtyFlags & 0x7L;
        // The switch ends up enabled only if consent is not enabled and the panel grants
        // changeDalsaTro; in every other case it is disabled.
        if (enabledDirtyFlags != 0 && notDalsaTroEnabled) {
            switchEnabled = changeDalsaTro;
        }
        if ((0x4L & dirtyFlags) != 0) {
            this.mBindingComponent.getTextBinder().localizeText(this.arcVideoControlConsentDescription, "video_control_settings_card_description");
            this.mBindingComponent.getTextBinder().localizeText(this.dialogTitle, "video_control_dialog_title");
            this.mBindingComponent.getTextBinder().localizeText(this.arcVideoControlConsentParagraph1, "video_control_settings_paragraph1");
            this.mBindingComponent.getTextBinder().localizeText(this.arcVideoControlConsentParagraph2, "video_control_settings_paragraph2");
            this.mBindingComponent.getTextBinder().localizeText(this.arcVideoControlConsentHeading, "video_control_settings_paragraph_heading");
            // The toolbar title comes from the Localizer directly rather than from the TextBinder,
            // and the same string also serves as its content description.
            Localizer localizer = TextHelper.get();
            MaterialToolbar toolbar = this.toolbar;
            String label = localizer.strings.getString("video_control_settings_label");
            toolbar.setTitle(label);
            toolbar.setContentDescription(label);
        }

        if ((dirtyFlags & 0x5L) != 0) {
            // Both visibilities are written in the same step, so the indicator and the switch
            // always change together.
            this.progressIndicator.setVisibility(progressVisibility);
            this.consentSwitch.setVisibility(switchVisibility);
        }

        if (panelDirtyFlags != 0) {
            SwitchMaterial consentSwitch = this.consentSwitch;
            // Writes only on a real change, so an unchanged checked state leaves the switch
            // untouched.
            if (consentSwitch.isChecked() != consentChecked) {
                consentSwitch.setChecked(consentChecked);
            }
        }

        if (enabledDirtyFlags != 0) {
            // Example: consent off with a panel whose hasAccessTo grants changeDalsaTro enables
            // the switch, while consent on or a null panel disables it. A pass with only 0x1 set
            // also refreshes this, reading the current panel.
            this.consentSwitch.setEnabled(switchEnabled);
        }
    }


}
