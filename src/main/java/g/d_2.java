/*
 * Lifecycle observer that keeps a callback registered under one key in the registry t only while
 * its owner is started. On ON_START it stores the callback and the converter w in registry.e. It
 * then hands the callback any value parked under the key in registry.f, followed by any entry
 * found in the bundle registry.g_4, converted through w.c. ON_STOP removes the registration, and
 * ON_DESTROY calls registry.f with the key.
 */
package g;

import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.LinkedHashMap;
import java.util.Map;

public final class d_2 implements LifecycleEventObserver {
    public d_2(e_2 t, String u,
                             b_2 v, h.a_2 w) {
        this.t = t;
        this.u = u;
        this.v = v;
        this.w = w;
    }

    @Override // androidx.lifecycle.LifecycleEventObserver
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        Lifecycle.Event event2 = Lifecycle.Event.ON_START;
        e_2 registry = this.t;
        String key = this.u;
        if (event2 == event) {
            Map map = registry.e;
            b_2 callback = this.v;
            h.a_2 converter = this.w;
            map.put(key, new e_2.a_2<>(callback, converter));
            LinkedHashMap linkedHashMap = registry.f;
            if (linkedHashMap.containsKey(key)) {
                Object obj = linkedHashMap.get(key);
                // The entry is removed before the callback runs, so each parked value is delivered
                // only once.
                linkedHashMap.remove(key);
                callback.a(obj);
            }
            Bundle bundle = registry.g_4;
            a_2 pending = (a_2) C1.a_2.a(key, bundle);
            if (pending != null) {
                // The bundle entry is cleared before delivery, so a later ON_START does not
                // deliver it again.
                bundle.remove(key);
                callback.a(converter.c(pending.u, pending.t));
                return;
            }
            return;
        }
        if (Lifecycle.Event.ON_STOP == event) {
            // Only the registration is dropped; values parked in registry.f stay for the next
            // ON_START.
            registry.e.remove(key);
        }
        else if (Lifecycle.Event.ON_DESTROY == event) {
            registry.f(key);
        }
    }

    public final e_2 t;
    public final String u;
    public final b_2 v;
    public final h.a_2 w;
}
