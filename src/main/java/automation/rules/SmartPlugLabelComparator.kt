/*
 * Orders smart plugs by their labels using Kotlin's compareValues natural ordering.
 */
package automation.rules

import com.selvozo.domain.automation.model.SmartPlugModel
import java.util.Comparator

class SmartPlugLabelComparator<T> : Comparator<SmartPlugModel> {
    override fun compare(p0: SmartPlugModel, p1: SmartPlugModel): Int {
        return compareValues(p0.label, p1.label)
    }
}
