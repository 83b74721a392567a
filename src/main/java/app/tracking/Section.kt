/*
 * A closed set of sections, each paired with a constant string key. Keys need not match object
 * names: History uses "events", and the casing of keys varies.
 */
package app.tracking

sealed class Section(val key: String) {
    data object DraraRix : Section("draraRix")

    data object DoorsAndWindows : Section("doorsAndWindows")

    data object Humidity : Section("humidity")

    data object History : Section("events")

    data object Evdavo : Section("evdaVo")

    data object Locks : Section("locks")

    data object People : Section("people")

    data object Photos : Section("photos")

    data object Temperature : Section("temperature")

    data object Settings : Section("settings")

    data object Video : Section("video")
}
