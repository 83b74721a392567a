/*
 * Returns the MemoryGaugeCollector given by GaugeManager.b() on each get call.
 */
package perf.gauge;

import app.supplier.Supplier;

import com.google.firebase.perf.session.gauges.GaugeManager;

public final class MemoryGaugeSupplier implements Supplier {
    @Override
    public final Object get() {
        final MemoryGaugeCollector collector = GaugeManager.b();
        return collector;
    }
}
