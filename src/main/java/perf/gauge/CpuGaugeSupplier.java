/*
 * Returns the CpuGaugeCollector given by GaugeManager.c() each time get is called.
 */
package perf.gauge;

import app.supplier.Supplier;

import com.google.firebase.perf.session.gauges.GaugeManager;

public final class CpuGaugeSupplier implements Supplier {
    @Override
    public final Object get() {
        final CpuGaugeCollector collector = GaugeManager.c();
        return collector;
    }
}
