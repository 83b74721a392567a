/*
 * Support tiers, each with an integer level running 0 to 3 in declaration order.
 */
package com.selvozo.domain.automation.model

enum class AutomationSupportLevel(val level: Int) {
    NONE(0),
    ARMING(1),
    SMART_PLUGS(2),
    EVENT_BASED_RULES(3);

}
