package app.ui

import T8.N_2
import android.widget.EditText
import altelix.S_2
import com.google.android.gms.internal.measurement.L5_2
import com.google.android.gms.internal.measurement.N5_2
import com.google.android.gms.internal.measurement.n5_2
import com.google.android.gms.measurement.internal.M_2
import com.google.android.gms.measurement.internal.O_2
import qi.L_2

/**
 * Members of ClampUtils as given: a copy of a measurement flag lookup, which the app calls none of,
 * and the text-changes flow whose work now calls the library (doAfterTextChanged). Kept out of the
 * build (build/excluded-sources.txt).
 */
private class ClampUtilsLibraryParts(val mode: Int) : M_2 {
    override fun a(): Any {
        when (mode) {
            7 -> return (L5_2.u.t.t as N5_2).a()
            else -> {
                // Static read kept for its class-initialization side effect
                O_2.a
                return n5_2.u.get().r()
            }
        }
    }

        fun textChangesFlow(text: EditText, op: kotlin.jvm.functions.Function2<Any, Any, Any>): L_2 {
            val changes = S_2.l(S_2.n(fj.a_2.a(text).t, 1), 0L)
            return L_2(op, N_2(changes, 1));
        }
}
