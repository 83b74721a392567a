package app.navigation2;

import android.os.Parcel;

public final class ParcelHelper implements W2.j_2.g_2 {
    // Writes the type code followed by the unboxed value; writes nothing when the value is null.
    public static void writeNullableInt(Parcel parcel, int typeCode, Integer value) {
        if (value == null) {
            return;
        }
        // Readers must take the type code first and then the value, in this order.
        parcel.writeInt(typeCode);
        parcel.writeInt(value.intValue());
    }

    public static String concat(Object value, String text) {
        StringBuilder sb = new StringBuilder(text);
        sb.append(value);
        return sb.toString();
    }

    @Override
    public void a(W2.j_2.f_2 key, W2.j_2 source, boolean reverse) {
        // Only key.j() runs; source and reverse are ignored.
        key.j();
    }
}
