/*
 * Backs DeviceService with the platform biometric manager for the given context.
 */
package device

import android.content.Context
import androidx.biometric.BiometricManager

class DeviceServiceImpl(context: Context) : DeviceService {
    override val biometricManager: BiometricManager = BiometricManager.from(context)
}
