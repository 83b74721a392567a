package app.settings.temperature

import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.currentCompositeKeyHash
import androidx.compose.runtime.saveable.LocalSaveableStateRegistry
import androidx.compose.runtime.saveable.SaveableHolder
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.autoSaver
import com.google.android.gms.internal.measurement.n5_2
import com.google.android.gms.internal.measurement.w6_2
import com.google.android.gms.measurement.internal.M_2
import com.google.android.gms.measurement.internal.O_2

/**
 * Library code that was compiled into SectorUtils: Compose's rememberSaveable internals and the
 * measurement flag lookup by count. The app calls none of it, so it is kept apart from the view
 * and room helpers.
 */
@Composable
fun <T> rememberSaveable(vararg inputs: Any?, saver: Saver<T, out Any> = autoSaver(), init: () -> T): T {
    // The key depends on the call's position in the composition, so the same call site finds its
    // saved value after recreation.
    val key = currentCompositeKeyHash.toString(36)
    @Suppress("UNCHECKED_CAST")
    val anySaver = saver as Saver<T, Any>
    val registry = LocalSaveableStateRegistry.current
    @Suppress("UNCHECKED_CAST")
    val holder = currentComposer.cache(false) {
        // With no registry or nothing saved under the key, init supplies the value.
        val restored = registry?.consumeRestored(key)?.let {
            anySaver.restore(it)
        }
        val value = restored ?: init()
        SaveableHolder(anySaver, registry, key, value, inputs)
    } as SaveableHolder<T>
    // If the inputs differ element by element from the last ones, the cached value is dropped and
    // init runs again.
    val value = (if (inputs.contentEquals(holder.inputs)) holder.value else null) ?: init()
    // The holder is updated only once the composition is applied, so a discarded composition
    // stores nothing.
    SideEffect {
        holder.update(anySaver, registry, key, value, inputs)
    }
    return value
}

class SectorUtilsLibraryParts : M_2 {
    private val count: Int

    constructor(count: Int) {
        this.count = count
    }

    // Reads the measurement flag value selected by [count].
    override fun a(): Any = when (count) {
        8 -> {
            val flags = O_2.a
            w6_2.u.get().h()
        }

        9 -> {
            val flags = O_2.a
            n5_2.u.get().e0()
        }

        else -> {
            val flags = O_2.a
            n5_2.u.get().b0().toInt()
        }
    }
}
