package fallback

/**
 * Marks the enum constant that jsonenum.EnumJsonAdapter returns for a JSON name no constant
 * matches. Read by reflection from the constant's field, so it is kept at run time.
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FIELD)
annotation class Fallback
