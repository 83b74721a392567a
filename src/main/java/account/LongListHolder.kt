package account

import C2.L0_2
import com.selvozo.data.network.apis.TranslationsNetworkDataSource
import w.D_2
import w.o_2
import java.util.concurrent.atomic.AtomicInteger

/**
 * Holds a single value: a translations data source, a counter or a list of longs.
 */
class LongListHolder {
    val value: Any

    constructor(value: TranslationsNetworkDataSource) {
        this.value = value
    }

    constructor() {
        value = AtomicInteger(0)
    }

    constructor(predef: LongArray?) {
        val res: o_2
        if (predef != null) {
            // The array is copied, so later changes to the caller's array do not reach the list.
            val values = predef.copyOf()
            res = D_2(values.size)
            val index = res.b
            if (index < 0) {
                L0_2.l("")
            }
            // Appends the copied values at the end of the list, growing its storage when needed
            if (values.size != 0) {
                val required = values.size + index
                val content = res.a
                if (content.size < required) {
                    // Growth example: capacity 16, 20 required gives max(20, 16 * 3 / 2 = 24) =
                    // 24.
                    res.a = content.copyOf(Math.max(required, content.size * 3 / 2))
                }
                val data = res.a
                val size = res.b
                if (index != size) {
                    // Shifts any elements after index to the right to make room for the new
                    // values.
                    data.copyInto(data, values.size + index, index, size)
                }
                values.copyInto(data, index, 0, values.size)
                res.b += values.size
            }
        } else {
            res = D_2(16)
        }
        value = res
    }
}
