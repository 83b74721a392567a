/*
 * Binds a settings screen to two inputs, a loading flag and a Panel, and fills its static text
 * through the component's TextBinder. Each setter stores its value, sets a dirty bit and requests
 * a rebind. executeBindings later copies and clears those bits, then updates only the views whose
 * inputs changed. Bit 0x1 marks the loading flag, 0x2 the panel and 0x4 a full refresh; only a
 * full refresh rewrites the localized text.
 */
package com.selvozo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import com.selvozo.R;
import com.selvozo.util.TextBinder;

public class DalsaTroSettingsFragmentBindingImpl extends DalsaTroSettingsFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the two guideline ids to slots 9 and 10 of the bindings array, so mapBindings can place
     * these views by their ids.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.startGuide, 9);
        sViewsWithIds.put(R.id.endGuide, 10);
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final com.google.android.material.progressindicator.CircularProgressIndicator mboundView8;

    /**
     * mapBindings walks the view tree from root and fills an array of 11 slots, 0 through 10,
     * which the private constructor casts to typed views.
     */
    public DalsaTroSettingsFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    /**
     * The casts assume each slot holds the view type the layout puts there; a mismatch throws
     * ClassCastException during construction.
     */
    private DalsaTroSettingsFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[7]
            );
        // Fails during construction when the component lacks a TextBinder, because executeBindings
        // calls mBindingComponent.getTextBinder().
        ensureBindingComponentIsNotNull(TextBinder.class);
        // Clears the layout tags that let mapBindings locate each bound view.
        this.cardDescription.setTag(null);
        this.cardTitle.setTag(null);
        this.consentDescription1.setTag(null);
        this.consentDescription2.setTag(null);
        this.consentTitle.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView8 = (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[8];
        this.mboundView8.setTag(null);
        this.toolbar.setTag(null);
        this.dalsaTroSwitch.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x4. The first pass therefore writes the text
        // and also the visibility, checked and enabled states from the defaults: with isLoading
        // false and panel null, the switch is shown, unchecked and disabled.
        invalidateAll();
    }

    /**
     * Setting only bit 0x4 is enough to redraw every view, because the 0x4, 0x5, 0x6 and 0x7 tests
     * in executeBindings all include it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes variable id 2 to setIsLoading and id 5 to setPanel, and returns false for any other
     * id. The cast to boolean unboxes, so a null or non-Boolean value for id 2 throws.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setIsLoading((boolean) variable);
        }
        else if (5 == variableId) {
            setPanel((com.selvozo.models.Panel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1 under the lock, notifies observers of property 2 and schedules a rebind.
     * Several calls made before the pass collapse into one update.
     */
    @Override
    public void setIsLoading(boolean IsLoading) {
        this.mIsLoading = IsLoading;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    /**
     * Follows the same pattern with bit 0x2 and property 5. A null panel is accepted and later
     * shows as unchecked and disabled.
     */
    @Override
    public void setPanel(@Nullable com.selvozo.models.Panel Panel) {
        this.mPanel = Panel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * Copies and clears the flags under the lock first, so a setter that runs during the pass sets
     * fresh bits and causes another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isLoading = mIsLoading;
        com.selvozo.models.Panel panel = mPanel;
        int isLoadingViewVISIBLEViewINVISIBLE = 0;
        int isLoadingViewINVISIBLEViewVISIBLE = 0;
        boolean notIsLoading = false;
        boolean panelArcDalsaTro = false;
        com.selvozo.models.HasAccessTo panelHasAccessTo = null;
        boolean panelHasAccessToChangeDalsaTro = false;
        boolean notIsLoadingPanelHasAccessToChangeDalsaTro = false;

        // Example: after setIsLoading(true) alone the flags are 0x1. This block runs, notIsLoading
        // is false and bit 0x8 is added, not 0x10. The indicator becomes visible, the switch
        // invisible, and the switch ends up disabled without the panel being read.
        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x5L) != 0) {
                if(isLoading) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            notIsLoading = !isLoading;
            // Bit 0x10 records that loading is off; the panel's access object is read only when it
            // is set.
            if ((dirtyFlags & 0x7L) != 0) {
                if(notIsLoading) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if(notIsLoading) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                // the progress indicator shows while loading, the switch otherwise
                isLoadingViewVISIBLEViewINVISIBLE = notIsLoading ? View.INVISIBLE : View.VISIBLE;
                isLoadingViewINVISIBLEViewVISIBLE = notIsLoading ? View.VISIBLE : View.INVISIBLE;
            }
        }

        // Runs on a panel change or a full refresh; safeUnbox turns a null panel or a null value
        // into false.
        if ((dirtyFlags & 0x6L) != 0) {
            panelArcDalsaTro = ViewDataBinding.safeUnbox(panel != null ? panel.getArcDalsaTro() : null);
        }
        // Skipped while loading, which leaves the permission false; a null panel or a null
        // getHasAccessTo() result also leaves it false.
        if ((dirtyFlags & 0x10L) != 0) {

                if (panel != null) {
                    panelHasAccessTo = panel.getHasAccessTo();
                }


                if (panelHasAccessTo != null) {
                    panelHasAccessToChangeDalsaTro = panelHasAccessTo.getChangeDalsaTro();
                }
        }
        // Example: loading false with the permission true gives true, while loading true gives
        // false whatever the panel says.
        if ((dirtyFlags & 0x7L) != 0) {

                notIsLoadingPanelHasAccessToChangeDalsaTro = ((notIsLoading)?(panelHasAccessToChangeDalsaTro):(false));
        }

        // Text is looked up by key only on a full refresh, never when the loading flag or the
        // panel alone changes.
        if ((dirtyFlags & 0x4L) != 0) {
            mBindingComponent.getTextBinder().localizeText(this.cardDescription, "video_control_settings_card_description");
            mBindingComponent.getTextBinder().localizeText(this.cardTitle, "video_control_dialog_title");
            mBindingComponent.getTextBinder().localizeText(this.consentDescription1, "video_control_settings_paragraph1");
            mBindingComponent.getTextBinder().localizeText(this.consentDescription2, "video_control_settings_paragraph2");
            mBindingComponent.getTextBinder().localizeText(this.consentTitle, "video_control_settings_paragraph_heading");
            mBindingComponent.getTextBinder().localizeTitle(this.toolbar, "video_control_settings_label");
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView8.setVisibility(isLoadingViewVISIBLEViewINVISIBLE);
            this.dalsaTroSwitch.setVisibility(isLoadingViewINVISIBLEViewVISIBLE);
        }
        // The checked state follows the panel alone, so a change of the loading flag by itself
        // leaves it untouched.
        if ((dirtyFlags & 0x6L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.dalsaTroSwitch, panelArcDalsaTro);
        }
        // Enabled depends on both inputs, so any change rewrites it.
        if ((dirtyFlags & 0x7L) != 0) {
            this.dalsaTroSwitch.setEnabled(notIsLoadingPanelHasAccessToChangeDalsaTro);
        }
    }

    /**
     * No observable fields are tracked, so field changes never request a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Starts with every bit set until the constructor narrows it to 0x4; it is read and written
     * only under this object's lock.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
