/*
 * Bundles five unrelated actions into one zero-argument function object. The kind value picks the
 * branch, and owner and payload are cast to whatever that branch needs, so a mismatched kind fails
 * with ClassCastException only when the object is invoked. Kind 1 returns a name-to-index map, and
 * every other branch runs its action for side effects and returns Unit.
 */
package magnets

import android.os.Parcelable
import com.selvozo.domain.panel.model.PanelModel
import com.selvozo.domain.temperatures.model.TemperatureAlertModel
import com.selvozo.tc.ui.home.settings.SettingsFragment
import com.selvozo.ui.people.contacts.model.PhoneNumbersUiModel
import descriptors.Descriptor
import descriptors.DescriptorKind
import jsondecoding.JsonDecodingException
import jsondecoding.NamingChecks
import jsonformat.AlternativeNames
import jsonformat.JsonFormat
import app.ui2.DialogItem

@Suppress("UNCHECKED_CAST")
public class ActionRunner(
    val kind: Int,
    val owner: Any?,
    val payload: Any?
) : () -> Any? {
    /**
     * Any kind other than 0 to 3, including negative values, goes to the phone-number branch.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> {
            val cardData = (payload as DialogItem.ContentItem).data.cardData
            (owner as (Parcelable) -> Any?).invoke(cardData)
            Unit
        }
        // Maps every alternative name of every element to that element's index, in element order.
        1 -> {
            val map = LinkedHashMap<String, Int>()
            val format = payload as JsonFormat
            val settings = format.settings
            val descriptor = owner as Descriptor
            NamingChecks.validate(descriptor, format)
            val count = descriptor.elementCount
            for (index in 0 until count) {
                // singleOrNull gives null both when there is no AlternativeNames annotation and
                // when there are several, so such an element adds no names.
                val alternativeNames = descriptor.getElementAnnotations(index)
                    .filterIsInstance<AlternativeNames>()
                    .singleOrNull()
                val names = alternativeNames?.names
                if (names != null) {
                    for (name in names) {
                        val elementKindString = if (descriptor.kind == DescriptorKind.EnumKind) "enum value" else "property"
                        // Each name may map to only one index. If elements 0 and 2 both list "id",
                        // index 0 is stored first, and meeting "id" again at element 2 throws with
                        // both element names.
                        if (map.containsKey(name)) {
                            val errorMessage = "The suggested name '$name' for $elementKindString ${descriptor.getElementName(index)} is already one of the names for $elementKindString ${descriptor.getElementName(map.getValue(name))} in $descriptor"
                            throw JsonDecodingException(errorMessage)
                        }
                        map[name] = index
                    }
                }
            }
            // When no element declares names, the shared empty map is returned in place of the
            // mutable one.
            if (map.isEmpty()) emptyMap<String, Int>() else map
        }
        2 -> {
            (owner as (Boolean, TemperatureAlertModel) -> Any?).invoke(true, payload as TemperatureAlertModel)
            Unit
        }
        3 -> {
            (owner as SettingsFragment).defaultPreferences.markWizardDeclined((payload as PanelModel).id)
            Unit
        }
        else -> {
            val currentUiModel = (payload as PhoneNumbersUiModel).copy(selectedNumber = null)
            (owner as (PhoneNumbersUiModel) -> Any?).invoke(currentUiModel)
            Unit
        }
    }
}
