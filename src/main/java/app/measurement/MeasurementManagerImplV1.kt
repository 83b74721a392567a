/*
 * Adds nothing to MeasurementManagerImplCommon; every call uses the shared platform wrapper.
 */
package app.measurement

import android.adservices.measurement.MeasurementManager
import android.annotation.SuppressLint

@SuppressLint("NewApi", "ClassVerificationFailure")
class MeasurementManagerImplV1(manager: MeasurementManager): MeasurementManagerImplCommon(manager) {
}
