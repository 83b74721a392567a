/*
 * Binds the panel-code editing form. Two buttons, three labels, three inputs and a container go to
 * PanelCodeBaseBinding, and three more labels stay in this class. executeBindings writes localized
 * texts and hints into eleven of these views. The public constructor maps 13 slots, finding only
 * the container through sViewsWithIds. The private constructor casts the slots, clears the tag of
 * each view that executeBindings writes and of the root, and calls invalidateAll.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.selvozo.util.binding.BindingComponent;

import com.google.android.material.textfield.TextInputEditText;
import com.selvozo.ui.widget.CustomArcButton;
import com.selvozo.tc.R;

public final class PanelCodeBinding extends PanelCodeBaseBinding {

    /**
     * Only the container at slot 12 is found by id. Slots 1 to 11 have no entry, and slot 0 is the
     * root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.buttons_layout, 12);
    }

    public long mDirtyFlags = -1;

    public PanelCodeBinding(BindingComponent dataBindingComponent, View view) {
        // 13 slots: the highest, 12, plus the root.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 13, null, sViewsWithIds));
    }

    private PanelCodeBinding(BindingComponent dataBindingComponent, View view, Object[] bindings) {

        // Trace: R.id.buttons_layout at 12 is cast to LinearLayout and becomes mContainer.
        // bindings[2] is passed last and becomes mThirdInput, which later gets the name hint.
        super(
                dataBindingComponent,
                view,
                (CustomArcButton) bindings[9],
                (TextView) bindings[4],
                (TextView) bindings[10],
                (TextView) bindings[11],
                (CustomArcButton) bindings[8],
                (LinearLayout) bindings[12],
                (TextInputEditText) bindings[5],
                (TextInputEditText) bindings[6],
                (TextInputEditText) bindings[2]
        );
        this.initBindings();
        // The tags cleared in this constructor belong to exactly the eleven views that
        // executeBindings writes, plus the root. mContainer keeps its tag.
        this.mSubmitButton.setTag(null);
        this.mFirstLabel.setTag(null);
        this.mSecondLabel.setTag(null);
        this.mThirdLabel.setTag(null);
        this.mActionButton.setTag(null);
        ((ScrollView) bindings[0]).setTag(null);
        this.mNameLabel = (TextView) bindings[1];
        this.mNameLabel.setTag(null);
        this.mPanelCodeLabel = (TextView) bindings[3];
        this.mPanelCodeLabel.setTag(null);
        this.mHasKeyTagLabel = (TextView) bindings[7];
        this.mHasKeyTagLabel.setTag(null);
        this.mFirstInput.setTag(null);
        this.mSecondInput.setTag(null);
        this.mThirdInput.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    public final TextView mNameLabel;
    public final TextView mPanelCodeLabel;
    public final TextView mHasKeyTagLabel;

    @Override
    public final boolean onFieldChange(int localFieldId, int component, Object value) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All eleven writes happen only while bit 0x1 is set.
        if ((dirtyFlags & 0x1L) != 0) {
            {
                this.mBindingComponent.getTextBinder().localizeText(mSubmitButton, "activate");
                this.mBindingComponent.getTextBinder().localizeText(mFirstLabel, "change_pin_code_info");
                this.mBindingComponent.getTextBinder().localizeText(mSecondLabel, "deactivate");
                this.mBindingComponent.getTextBinder().localizeText(mThirdLabel, "delete");
                this.mBindingComponent.getTextBinder().localizeText(mActionButton, "done");
                this.mBindingComponent.getTextBinder().localizeText(mNameLabel, "name");
                this.mBindingComponent.getTextBinder().localizeText(mPanelCodeLabel, "panelcode");
                this.mBindingComponent.getTextBinder().localizeText(mHasKeyTagLabel, "has_key_tag");
                // The three inputs receive localized hints through localizeHint rather than
                // localizeText.
                this.mBindingComponent.getTextBinder().localizeHint(mFirstInput, "enter_panel_code");
                this.mBindingComponent.getTextBinder().localizeHint(mSecondInput, "panel_code_repeat");
                this.mBindingComponent.getTextBinder().localizeHint(mThirdInput, "name");
            }
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
