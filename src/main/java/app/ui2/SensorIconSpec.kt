/*
 * Pairs an optional icon id with a BannerVariant; equality compares both.
 */
package app.ui2

data class SensorIconSpec(val iconId: Int?, val style: BannerVariant)
