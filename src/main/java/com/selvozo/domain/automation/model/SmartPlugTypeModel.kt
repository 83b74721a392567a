/*
 * Smart plug type, either INDOOR or OUTDOOR; SmartPlugModel defaults to INDOOR.
 */
package com.selvozo.domain.automation.model

enum class SmartPlugTypeModel {
    INDOOR,
    OUTDOOR
}
