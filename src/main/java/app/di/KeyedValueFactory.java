package app.di;

import com.google.android.gms.internal.measurement.C_2;
import com.google.android.gms.internal.measurement.p1_2;
import com.google.android.gms.internal.measurement.p_2;

/**
 * Both fields are untyped and cast on every call. A builder or key of the wrong type therefore
 * fails at the call, not in the constructor.
 */
public final class KeyedValueFactory implements C_2 {
    public final Object builder;
    public final Object key;

    public KeyedValueFactory(final Object builder, final Object key) {
        this.builder = builder;
        this.key = key;
    }

    @Override
    public final p1_2 a(final p_2 o) {
        final p1_2 result = ((p1_2) this.builder).a();
        result.e((String) this.key, o);
        return result;
    }
}
