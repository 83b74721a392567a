/*
 * Binds a layout onto the fifteen-view main-screen base and localizes three texts. The public
 * constructor maps eighteen slots. The private one passes fifteen to the base, type-checks one
 * more and keeps slots 2 and 3 as its own text views. It clears tags on those two plus labelView
 * and refreshLayout, sets the root tag and calls invalidateAll(). The flags then go from -1 to 1
 * and a rebind is requested. executeBindings() takes and clears the flags under the lock before
 * passing each view and its key to the text binder.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.selvozo.R;

public final class InstallInfoBinding extends MainScreenBinding2 {
    /**
     * Ids for slots 4 to 17. Slots 0 to 3 are the tagged views, and they are exactly the four
     * whose tags are cleared: 0 refreshLayout, 1 labelView, 2 seeOrderView and 3
     * beforeInstallView.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags;
    public final TextView seeOrderView;
    public final TextView beforeInstallView;

    static {
        viewIds.put(R.id.install_info_binding_0449, 4);
        viewIds.put(R.id.install_info_binding_0440, 5);
        viewIds.put(R.id.install_info_binding_0441, 6);
        viewIds.put(R.id.installation_status_binding, 7);
        viewIds.put(R.id.add_timer_binding_0299, 8);
        viewIds.put(R.id.installation_status_binding_0460, 9);
        viewIds.put(R.id.install_info_binding_0270, 10);
        viewIds.put(R.id.install_info_binding_00d7, 11);
        viewIds.put(R.id.install_info_binding_00d8, 12);
        viewIds.put(R.id.install_info_binding, 13);
        viewIds.put(R.id.install_info_binding_0402, 14);
        viewIds.put(R.id.install_info_binding_0405, 15);
        viewIds.put(R.id.install_info_binding_0403, 16);
        viewIds.put(R.id.install_info_binding_0404, 17);
    }

    public InstallInfoBinding(DataBindingComponent dataBindingComponent, View view) {
        // 18 slots cover indices 0 to 17; null because there are no included layouts.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 18, null, viewIds));
    }

    private InstallInfoBinding(DataBindingComponent dataBindingComponent, View view, Object[] mapChildViews) {
        // Arguments follow the base parameters, not slot order. Slot 13 is imageView, slot 1 is
        // labelView and slot 0 is refreshLayout, the eleventh argument. The three RelativeLayouts
        // are slots 5, 6 and 9.
        super(dataBindingComponent, view, (ImageView) mapChildViews[13], (TextView) mapChildViews[11], (TextView) mapChildViews[12], (LinearLayout) mapChildViews[10], (LinearLayout) mapChildViews[8], (TextView) mapChildViews[1], (LinearLayout) mapChildViews[14], (TextView) mapChildViews[16], (ImageView) mapChildViews[17], (TextView) mapChildViews[15], (SwipeRefreshLayout) mapChildViews[0], (RelativeLayout) mapChildViews[5], (RelativeLayout) mapChildViews[6], (ScrollView) mapChildViews[4], (RelativeLayout) mapChildViews[9]);
        // Type check only; this view is not kept.
        ImageView imageView = (ImageView) mapChildViews[7];
        // Every bit stays set until invalidateAll() below narrows the flags to 1.
        this.dirtyFlags = -1;
        // Throws now if no binding component was given, since executeBindings() needs its text
        // binder.
        ensureBindingComponentIsNotNull(com.selvozo.util.TextBinder.class);
        this.seeOrderView = (TextView) mapChildViews[2];
        this.seeOrderView.setTag(null);
        this.beforeInstallView = (TextView) mapChildViews[3];
        this.beforeInstallView.setTag(null);
        this.labelView.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(view);
        // Keep this last, because executeBindings() reads seeOrderView, beforeInstallView and
        // labelView.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            // Cleared under the lock before translating. A later invalidateAll() sets bit 1 again
            // for the next pass.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Bit 1 is the only bit tested, and both -1 and 1 carry it.
        if ((flags & 1) != 0) {
            this.mBindingComponent.getTextBinder().localizeText(this.seeOrderView, "see_your_order");
            this.mBindingComponent.getTextBinder().localizeText(this.beforeInstallView, "before_install_info");
            this.mBindingComponent.getTextBinder().localizeText(this.labelView, "system_will_be_installed");
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
