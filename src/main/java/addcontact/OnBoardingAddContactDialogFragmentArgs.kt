/*
 * Reads the add-contact dialog's navigation argument, the contact types it may add, from a Bundle.
 */
package addcontact

import android.os.Bundle
import androidx.navigation.NavArgs
import com.selvozo.models.people.ContactPersonDto

data class OnBoardingAddContactDialogFragmentArgs(
    val canAddTypes: Array<ContactPersonDto.Type>
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): OnBoardingAddContactDialogFragmentArgs {
            // The class loader is set before reading so the parcelable elements can be recreated.
            bundle.setClassLoader(OnBoardingAddContactDialogFragmentArgs::class.java.classLoader)
            val __canAddTypes: Array<ContactPersonDto.Type>
            if (bundle.containsKey("canAddTypes")) {
                val parcelableArray = bundle.getParcelableArray("canAddTypes")
                if (parcelableArray != null) {
                    // Each element is cast with as, so an element of another type throws
                    // ClassCastException.
                    __canAddTypes = Array(parcelableArray.size) { i ->
                        parcelableArray[i] as ContactPersonDto.Type
                    }
                } else {
                    // A missing key and a null array both throw, since the argument has no
                    // default.
                    throw IllegalArgumentException("Argument \"canAddTypes\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"canAddTypes\" is missing and does not have an android:defaultValue")
            }
            return OnBoardingAddContactDialogFragmentArgs(__canAddTypes)
        }
    }
}
