package device

import androidx.biometric.BiometricManager

/**
 * Device capabilities the screens ask about, such as biometric sign-in.
 */
interface DeviceService {
    val biometricManager: BiometricManager
}
