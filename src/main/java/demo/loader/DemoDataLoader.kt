package demo.loader

/**
 * Reads bundled demo data: parses the JSON with the given parser and, when parsing fails, returns
 * the fallback's value instead.
 */
object DemoDataLoader {

    fun load(json: String, parser: (String) -> Any, fallback: () -> Any): Any =
        try {
            parser(json)
        } catch (e: Exception) {
            fallback()
        }
}
