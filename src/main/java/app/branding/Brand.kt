/*
 * Closed set of two brands, so a when over Brand can be exhaustive.
 */
package app.branding

sealed class Brand {
  data object Phonewatch : Brand()

  data object SectorAlarm : Brand()
}
