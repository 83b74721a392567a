/*
 * Holds two preformatted timestamp strings, as built by DemoDateTimes.currentTimeStamps.
 */
package demo.data

public data class DemoTimeStamps(
    val localTime: String,
    val utcTime: String
)
