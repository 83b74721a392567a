package app.humidity

import A.q0_2
import java.io.IOException
import java.nio.charset.StandardCharsets
import com.google.android.gms.measurement.internal.L3_2
import com.google.android.gms.measurement.internal.M3_2
import com.google.android.gms.measurement.internal.O_2
import com.google.android.gms.measurement.internal.n0_2

/**
 * Members of UploadResultCallback, as given: the measurement upload's constructor and its
 * result handling, copies of Google Play services measurement internals that the app calls none of.
 * Kept out of the build (build/excluded-sources.txt).
 */
class UploadResultCallbackLibraryParts : n0_2 {
    val appId: Any?
    val service: Any?
    val batch: Any?
    constructor(service: L3_2, appId: String, batch: M3_2) {
        this.appId = appId
        this.batch = batch
        this.service = service
    }

    /**
     * Only instances from the L3_2 constructor get through the casts. The service cast runs before
     * the try block, so if it fails the finally block is skipped.
     */
    override fun a(s1: String?, i: Int, e: IOException?, bs: ByteArray?, map: Map<*, *>?) {
        val service = service as L3_2
        q0_2.c(service)
        try {
            // A null body is treated as empty, so the failure preview below can still build a
            // string.
            val body = bs ?: ByteArray(0)
            val batchId = (batch as M3_2).a
            val appId = appId as String
            // Success means status 200 or 204 with no exception. Any other status, or any
            // exception, takes the retry branch.
            if ((i == 200 || i == 204) && e == null) {
                val store = service.v
                L3_2.L(store)
                store.y(batchId)
                service.c().G.c(appId, i, "Successfully uploaded batch from upload queue. appId, status")
                if (service.h0().x(null, O_2.M0)) {
                    val component = service.u
                    L3_2.L(component)
                    if (component.p()) {
                        val queue = service.v
                        L3_2.L(queue)
                        if (queue.J(appId)) {
                            // This return skips service.F(), but the finally block still runs.
                            service.Z(appId)
                            return
                        }
                    }
                }
                service.F()
            } else {
                // Without an exception, the start of the response body is logged as the error.
                val text = String(body, StandardCharsets.UTF_8)
                // The preview is capped at 32 chars. For example, a 100-char body logs only its
                // first 32, and a 10-char body logs all 10.
                val preview = text.substring(0, Math.min(32, text.length))
                service.c().D.d("Network upload failed. Will retry later. appId, status, error", appId, i, e ?: preview)
                val store = service.v
                L3_2.L(store)
                store.B(batchId)
                service.F()
            }
        } finally {
            // This runs on every path that entered the try, including the early return and a
            // failed batch or appId cast.
            service.N = false
            service.C()
        }
    }
}
