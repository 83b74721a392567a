package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.selvozo.tc.ui.controls.Slider;
import com.selvozo.ui.view.AlarmStatusIcon;
import com.selvozo.tc.ui.panel.ProductLists;
import com.selvozo.R;

/**
 * Gets its views from the caller, or from the root view through VIEWS_WITH_IDS, which holds twelve
 * entries for indices 2 to 13.
 */
public final class AnnexBinding extends HomeBindingBase{

    public AnnexBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, AlarmStatusIcon alarmStatusIcon,
            RelativeLayout relativeLayout, TextView annexText, LinearLayout linearLayout, Slider firstSlider,
            Slider secondSlider, TextView firstText, TextView secondText, ProductLists productLists,
            SwipeRefreshLayout swipeRefreshLayout, ScrollView scrollView) {
        super(bindingComponent, root, alarmStatusIcon, relativeLayout, annexText, linearLayout, firstSlider,
                secondSlider, firstText, secondText, productLists, swipeRefreshLayout, scrollView);
    }
    
    /**
     * Starts at 0, so hasPendingBindings() returns false and annexText stays unset until invalidateAll() sets bit 0x1 and executeBindings() runs.
     */
    public long dirtyFlags;
    
    /**
     * The copy and clear share a lock with invalidateAll(), so a flag set after the copy survives for the next
     * pass.
     */
    @Override public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
        	this.mBindingComponent.getTextBinder().localizeText(annexText, "annex");
        }
    }
    
    // view id -> index in the bindings array
    public static final SparseIntArray VIEWS_WITH_IDS;
    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.annex_binding_0447, 2);
        VIEWS_WITH_IDS.put(R.id.annex_binding_03a3, 3);
        VIEWS_WITH_IDS.put(R.id.annex_binding_049e, 4);
        VIEWS_WITH_IDS.put(R.id.annex_binding, 5);
        VIEWS_WITH_IDS.put(R.id.annex_binding_0095, 6);
        VIEWS_WITH_IDS.put(R.id.installation_status_binding, 7);
        VIEWS_WITH_IDS.put(R.id.annex_binding_03aa, 8);
        VIEWS_WITH_IDS.put(R.id.annex_binding_03a9, 9);
        VIEWS_WITH_IDS.put(R.id.annex_binding_00b4, 10);
        VIEWS_WITH_IDS.put(R.id.annex_binding_00a2, 11);
        VIEWS_WITH_IDS.put(R.id.annex_binding_00b3, 12);
        VIEWS_WITH_IDS.put(R.id.annex_binding_03fa, 13);
    }
    
    
	@Override public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
	    return false;
	}
	
	@Override public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    @Override public final void invalidateAll() {
        synchronized(this) {
        	dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * The binding of layout/panel_active (ActivePanelFragment's layout), as the data-binding compiler's
     * constructor makes it: the views found by VIEWS_WITH_IDS, index 0 the root (the SwipeRefreshLayout)
     * and 1 the annex label that executeBindings localizes (tagged binding_1).
     */
    public AnnexBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, VIEWS_WITH_IDS));
    }

    private AnnexBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] views) {
        this(bindingComponent, root, (AlarmStatusIcon) views[5], (RelativeLayout) views[6], (TextView) views[1],
                (LinearLayout) views[11], (Slider) views[12], (Slider) views[10], (TextView) views[9],
                (TextView) views[8], (ProductLists) views[13], (SwipeRefreshLayout) views[0], (ScrollView) views[2]);
        annexText.setTag(null);
        swipeRefreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
