/*
 * Orders temperature models by label alone; compareValues puts a null label before any other, and
 * equal labels compare as 0.
 */
package com.selvozo.crow.home.tc.temperatures

import com.selvozo.domain.panel.model.TemperatureModel

/**
 * A label comparator compares by label.
 */
class LabelComparator : Comparator<TemperatureModel> {
    override fun compare(
        o1: TemperatureModel,
        o2: TemperatureModel
    ): Int {
        val eq = compareValues(o1.label, o2.label)
        if (eq != 0) {
            return eq
        }
        return 0
    }
}
