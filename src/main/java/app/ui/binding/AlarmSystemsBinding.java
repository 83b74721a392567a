/*
 * Binds a list layout onto a device-list base and localizes five of its texts. The public
 * constructor maps fourteen slots. The private one passes twelve of them to the base, keeps the
 * two no-alarm text views, clears binding tags on six views, sets the root tag and calls
 * invalidateAll(). invalidateAll() sets flag bit 1 under the lock and requests a rebind.
 * executeBindings() then hands each of the five views and its text key to the binding component's
 * text binder.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.selvozo.commons.views.Loader;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.selvozo.R;

public final class AlarmSystemsBinding extends DeviceListBindingBase {
    /**
     * Slots 6 to 13 come from these ids. Slots 0 to 5 are not listed and are filled from binding
     * tags, among them slot 0, passed on as a SwipeRefreshLayout, and slots 1 and 2, kept below.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags;
    public final TextView noAlarmTitleView;
    public final TextView noAlarmInfoView;

    static {
        viewIds.put(R.id.alarm_systems_binding_03b0, 6);
        viewIds.put(R.id.alarm_systems_binding_0363, 7);
        viewIds.put(R.id.alarm_systems_binding_039b, 8);
        viewIds.put(R.id.alarm_systems_binding_039d, 9);
        viewIds.put(R.id.alarm_systems_binding, 10);
        viewIds.put(R.id.alarm_systems_binding_0090, 11);
        viewIds.put(R.id.alarm_systems_binding_0516, 12);
        viewIds.put(R.id.alarm_systems_binding_0518, 13);
    }

    public AlarmSystemsBinding(DataBindingComponent dataBindingComponent, View view) {
        // 14 slots cover indices 0 to 13; null means there are no included layouts.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 14, null, viewIds));
    }

    private AlarmSystemsBinding(DataBindingComponent dataBindingComponent, View view, Object[] mapChildViews) {
        // Arguments follow the base constructor's parameters, not slot order. For example, slot 0
        // is the ninth argument, and slots 4, 3 and 5 are the three TextView arguments.
        super(dataBindingComponent, view, (LinearLayout) mapChildViews[10], (TextView) mapChildViews[4], (ListView) mapChildViews[11], (LinearLayout) mapChildViews[7], (LinearLayout) mapChildViews[8], (TextView) mapChildViews[3], (ListView) mapChildViews[9], (Loader) mapChildViews[6], (SwipeRefreshLayout) mapChildViews[0], (LinearLayout) mapChildViews[12], (TextView) mapChildViews[5], (ListView) mapChildViews[13]);
        // Every bit stays set until invalidateAll() below narrows the flags to 1, so
        // hasPendingBindings() reports pending work in the meantime.
        this.dirtyFlags = -1;
        // Throws at construction when no binding component was given, since executeBindings()
        // calls getTextBinder() on it.
        ensureBindingComponentIsNotNull(com.selvozo.util.TextBinder.class);
        this.titleText1.setTag(null);
        this.noAlarmTitleView = (TextView) mapChildViews[1];
        this.noAlarmTitleView.setTag(null);
        this.noAlarmInfoView = (TextView) mapChildViews[2];
        this.noAlarmInfoView.setTag(null);
        this.titleText2.setTag(null);
        this.refreshLayout.setTag(null);
        this.titleText3.setTag(null);
        setRootTag(view);
        // Keep this last, because executeBindings() reads noAlarmTitleView and noAlarmInfoView,
        // which are assigned above.
        invalidateAll();
    }

    /**
     * True whenever any flag bit is set, including the -1 that the private constructor sets before
     * invalidateAll() runs.
     */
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
            // Take a snapshot and clear it under the lock, then translate outside the lock. An
            // invalidateAll() after the clear leaves the flags at 1 for the next pass.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Bit 1 is the only bit tested, and -1 has it set too, so a pass over the initial flags
        // also translates: -1 & 1 = 1.
        if ((flags & 1) != 0) {
            this.mBindingComponent.getTextBinder().localizeText(this.titleText1, "administrator");
            this.mBindingComponent.getTextBinder().localizeText(this.noAlarmTitleView, "no_alarm_systems_found");
            this.mBindingComponent.getTextBinder().localizeText(this.noAlarmInfoView, "no_alarm_systems_found_info");
            this.mBindingComponent.getTextBinder().localizeText(this.titleText2, "legal_owner");
            this.mBindingComponent.getTextBinder().localizeText(this.titleText3, "user");
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
