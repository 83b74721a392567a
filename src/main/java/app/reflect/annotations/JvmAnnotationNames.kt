/*
 * Builds an insertion-ordered set of six b_2 ids from w_2 entries, and one more id from w_2.g,
 * each converted the same way.
 */
package app.reflect.annotations

import kotlin.reflect.jvm.internal.impl.name.b_2
import xh.w_2

object JvmAnnotationNames {

    val annotationIds: Set<b_2> = listOf(
        w_2.a,
        w_2.h,
        w_2.i,
        w_2.c,
        w_2.d,
        w_2.f
    ).mapTo(LinkedHashSet()) { fqName ->
        b_2(
            fqName.b(),
            fqName.a.f()
        )
    }

    val repeatableAnnotationId: b_2 = w_2.g.let { fqName ->
        b_2(
            fqName.b(),
            fqName.a.f()
        )
    }
}
