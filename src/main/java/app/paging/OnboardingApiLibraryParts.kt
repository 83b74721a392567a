package app.paging

import com.google.android.gms.internal.measurement.ClientFlags
import com.google.android.gms.internal.measurement.LimitFlags
import com.google.android.gms.internal.measurement.ServiceFlags
import com.google.android.gms.measurement.internal.FlagDefaultProvider
import com.google.android.gms.measurement.internal.FlagRegistry

/**
 * defaultValue of OnboardingApi as given: a copy of Google Play services' measurement flag lookup,
 * which the app calls none of. Kept out of the build (build/excluded-sources.txt).
 */
private class OnboardingApiLibraryParts(val variant: Int) : FlagDefaultProvider {
    /**
     * Variant 10 reads the service flag and 11 the client flag; every other variant falls back to
     * the limit flag, narrowed to Int.
     */
    override fun defaultValue(): Any? {
        // Loads the flag registry before a flag is read.
        val flags = FlagRegistry.flags
        return when (variant) {
            10 -> ServiceFlags.holder.get().serviceValue()
            11 -> ClientFlags.holder.get().clientValue()
            else -> LimitFlags.holder.get().limitValue().toInt()
        }
    }
}
