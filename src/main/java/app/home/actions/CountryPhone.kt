/*
 * Holds a country's name, or its region code before localization, with its calling-code prefix.
 */
package app.home.actions

data class CountryPhone(val countryName: String, val prefix: String)
