/*
 * Collects small static helpers and two interface implementations. A SqlStore.Function reports
 * whether a Cursor has rows, and a Q_2 method wraps text in a P_2.
 */
package util.parcel;

import android.database.Cursor;
import android.os.Parcel;

import androidx.compose.ui.text.input.P_2;
import androidx.compose.ui.text.input.Q_2;
import androidx.compose.ui.text.input.y_2;

import java.util.List;

import lambdas.ComposableLambda;
import persistence.SqlStore;
import runtime.ComposerImpl;

public final class CursorParcelHelper implements Q_2, SqlStore.Function {
    public static String joinAround(String prefix, String suffix, List list) {
        // The list is appended through its toString; for example, joinAround("ids=", ";", [1, 2])
        // gives ids=[1, 2];.
        return new StringBuilder(prefix).append(list).append(suffix).toString();
    }

    public CursorParcelHelper() {
    }

    public static void invokeAndEnd(int changed, ComposableLambda composableLambda, ComposerImpl composerImpl, boolean flag) {
        composableLambda.invoke(composerImpl, changed);
        // endGroup runs only after the lambda returns; if the lambda throws, the group is left
        // open.
        composerImpl.endGroup(flag);
    }

    public static void writeIntAndBoolean(Parcel parcel, int value, Boolean bool) {
        parcel.writeInt(value);
        // The Boolean is unboxed after the int has been written, so a null throws
        // NullPointerException with the parcel already partly written. true is stored as 1 and
        // false as 0.
        parcel.writeInt(bool.booleanValue() ? 1 : 0);
    }

    @Override
    public P_2 a(androidx.compose.ui.text.b_2 text) {
        return new P_2(text, y_2.a_2.a);
    }

    @Override
    public Object apply(Object obj) {
        // Returns TRUE for a cursor with at least one row; a count of 0 gives FALSE.
        return Boolean.valueOf(((Cursor) obj).getCount() > 0);
    }
}
