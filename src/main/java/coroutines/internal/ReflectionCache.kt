package coroutines.internal

import java.lang.reflect.Method

/** Holds reflective [Method] lookups: an empty instance and the cached result. */
object ReflectionCache {
    val methods = Methods(null, null, null)

    /**
     * Null until a lookup result is stored; methods holds all nulls.
     */
    var cache: Methods? = null
}

class Methods(val first: Method?, val second: Method?, val third: Method?)
