package random

import compat.AndroidCompat
import platform.PlatformRandomProvider
import java.io.Serializable

abstract class RandomSource {
    companion object none : RandomSource(), Serializable {
        // Below SDK 34 a thread-local provider is used; an unknown SDK level falls back to the platform provider
        val instance: RandomProvider = AndroidCompat.SdkIntHolder.sdkInt.let { sdkInt ->
            if (sdkInt != null && sdkInt < 34) ThreadLocalRandomProvider() else PlatformRandomProvider()
        }
    }
}
