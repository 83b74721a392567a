/*
 * The three state changes a plug can receive; declaration order sets their sort order.
 */
package com.selvozo.crow.home.products.automation.v2.model

enum class SmartPlugStateActionUiModel {
    DoNothing, TurnOn, TurnOff
}
