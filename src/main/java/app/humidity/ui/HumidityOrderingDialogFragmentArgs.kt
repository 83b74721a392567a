/*
 * Navigation arguments for the humidity ordering dialog, made of an array of section models and an
 * orderByRoom flag. fromBundle rebuilds them from a Bundle and throws IllegalArgumentException
 * when either key is absent or when data is null.
 */
package app.humidity.ui

import android.os.Bundle
import androidx.navigation.NavArgs
import com.selvozo.domain.humidity.model.SectionHumidityModel

data class HumidityOrderingDialogFragmentArgs(
    val data: Array<SectionHumidityModel>,
    val orderByRoom: Boolean,
) : NavArgs {

    @Suppress("DEPRECATION")
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): HumidityOrderingDialogFragmentArgs {
            // The class loader is set before reading so that the parcelable section models can be
            // unmarshalled.
            bundle.setClassLoader(HumidityOrderingDialogFragmentArgs::class.java.classLoader)
            if (!bundle.containsKey("data")) {
                throw IllegalArgumentException("Required argument \"data\" is missing and does not have an android:defaultValue")
            }
            // Each parcelable element is cast to SectionHumidityModel, so an element of another
            // type fails with a ClassCastException.
            val data = bundle
                .getParcelableArray("data")
                ?.map { it as SectionHumidityModel }
                ?.toTypedArray()
                ?: throw IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.")
            if (!bundle.containsKey("orderByRoom")) {
                throw IllegalArgumentException("Required argument \"orderByRoom\" is missing and does not have an android:defaultValue")
            }
            val orderByRoom = bundle.getBoolean("orderByRoom")
            return HumidityOrderingDialogFragmentArgs(
                data = data,
                orderByRoom = orderByRoom,
            )
        }
    }
}
