package misc

import Z.i_2
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Handler
import androidx.constraintlayout.compose.o_2
import com.google.android.gms.internal.measurement.d5_2
import com.google.android.gms.internal.measurement.e5_2
import com.google.android.gms.internal.measurement.n5_2
import com.google.android.gms.measurement.internal.M_2
import com.google.android.gms.measurement.internal.O_2
import j0.j_2
import j0.m_2

/**
 * Posted rather than run inline, so it runs on the main thread from any caller.
 */
fun Context.postToMainLooper() {
    Handler(mainLooper).post(o_2(1, this))
}

fun rememberSavedState(composer: i_2): j0.f_2 {
    composer.J(-796079677)
    val state = H9.d_2.p(arrayOf<Any>(), j0.f_2.e, j0.i_2.u, composer, 3072, 4) as j0.f_2
    state.c = composer.e(m_2.a_5) as j_2
    composer.C()
    return state
}

/**
 * Takes the [customerServiceNumber] and dials it for the user.
 */
fun Context.dialCustomerService(customerServiceNumber: String) =
    startActivity(Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", customerServiceNumber, null)))

class AnalyticsValueProvider(private val kind: Int) : M_2<Any?> {

    override fun a(): Any? {
        // Any kind other than 4 or 5 falls to the last branch.
        when (kind) {
            4 -> {
                O_2.a
                return (d5_2.u.t.t as e5_2).a()
            }
            5 -> {
                O_2.a
                return n5_2.u.get().r0()
            }
            else -> {
                O_2.a
                return n5_2.u.get().m().toInt()
            }
        }
    }
}
