/*
 * Adapts one stored target to four callback interfaces, with each method casting target to the
 * type it needs. An instance therefore works only through the method matching the object it was
 * built with, and any other method fails on the cast. a forwards a Boolean to
 * RemoteConfigManager.b and b routes a menu item through B2.f_2.b. c works on a
 * WorkingPanelFragment, and d maps a double through t0.e_2.a.
 */
package app.listeners;

import kotlin.jvm.internal.Intrinsics;

import android.view.MenuItem;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.firebase.perf.config.RemoteConfigManager;
import com.selvozo.tc.ui.home.panel.WorkingPanelFragment;
import com.selvozo.tc.ui.home.panel.WorkingPanelFragment.AwaitStateCoroutine;

import kotlin.reflect.KProperty;

import t0.i_2;
import t0.s_2;

import v2.H_2;

public final class CallbackAdapter implements M5.g_2.b_2, o5.f_2, SwipeRefreshLayout.f_2, i_2 {
    public final Object target;

    public CallbackAdapter(Object obj) {
        this.target = obj;
    }

    @Override
    public final void a(Object obj) {
        RemoteConfigManager.b((RemoteConfigManager) this.target, (Boolean) obj);
    }

    @Override
    public final boolean b(MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(menuItem, "item");
        // Reports back whatever B2.f_2.b returns for this item and the H_2 target.
        return B2.f_2.b(menuItem, (H_2) this.target);
    }

    @Override
    public final void c() {
        KProperty<Object>[] kPropertyArray = WorkingPanelFragment.$$delegatedProperties;
        WorkingPanelFragment workingPanelFragment = (WorkingPanelFragment) this.target;
        // Hands a new AwaitStateCoroutine for the fragment to the object from Eg.a_2.m, and only
        // then calls updateSystem.
        Eg.a_2.m(workingPanelFragment).b(new AwaitStateCoroutine(workingPanelFragment, null));
        workingPanelFragment.updateSystem();
    }

    @Override
    public final double d(double scale) {
        float[] values = t0.e_2.a;
        // The target must be an s_2; scale goes through t0.e_2.a unchanged and its result is
        // returned.
        return t0.e_2.a((s_2) this.target, scale);
    }
}
