/*
 * Holds four untyped slots that one of three constructors fills: a looping grow-and-fade animation
 * for an ImageView, a map from class id to class proto built from a class proto, or a message
 * record. Only the proto constructor stores the types that e() casts to, so e() must be called
 * only on an instance built that way. e() looks up the proto for a class id and wraps it in an
 * h_2, together with the resolver, the version and the source that classSource returns for that
 * id.
 */
package app.metadata

import Eh.J_2
import Fh.a_2
import Gh.e_2
import Sh.G_2
import Sh.h_2
import Sh.i_2
import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import java.util.ArrayList
import java.util.LinkedHashMap
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf
import kotlin.reflect.jvm.internal.impl.metadata.g_2
import kotlin.reflect.jvm.internal.impl.name.b_2

/**
 * Finds the metadata of a class by its class id.
 *
 * The four fields are shared with the other constructors: the [ImageView] constructor stores a
 * pulsing scale/fade animation in them, and the string constructor stores a message record with
 * its stack trace and cause.
 */
class ClassMetadataFinder : i_2 {

    /**
     * Typed Any? so that each constructor can store unrelated values here. Every reader must cast
     * to the type that its constructor stored.
     */
    val metadataVersion: Any?
    val classSource: Any?
    val classIdToProto: Any?
    val nameResolver: Any?

    constructor(makeFor: ImageView) {
        // Scale grows from 0 to 1 while alpha falls from 1 to 0. ObjectAnimator turns the names
        // "ScaleX", "ScaleY" and "Alpha" into the view's setScaleX, setScaleY and setAlpha
        // setters.
        val scaleXAnimator = ObjectAnimator.ofFloat(makeFor, "ScaleX", 0.0f, 1.0f)
        val scaleYAnimator = ObjectAnimator.ofFloat(makeFor, "ScaleY", 0.0f, 1.0f)
        val alphaAnimator = ObjectAnimator.ofFloat(makeFor, "Alpha", 1.0f, 0.0f)
        metadataVersion = scaleXAnimator
        classSource = scaleYAnimator
        classIdToProto = alphaAnimator
        val animators = ArrayList<Animator>()
        // The view is set to the first frame's values, so it stays invisible in size until the
        // animators run.
        makeFor.scaleX = 0.0f
        makeFor.scaleY = 0.0f
        makeFor.alpha = 1.0f
        // Each child repeats forever and restarts from its start value, so the pulse jumps back to
        // nothing instead of shrinking in reverse.
        scaleXAnimator.repeatCount = ValueAnimator.INFINITE
        scaleXAnimator.repeatMode = ValueAnimator.RESTART
        scaleXAnimator.startDelay = 0L
        scaleYAnimator.repeatCount = ValueAnimator.INFINITE
        scaleYAnimator.repeatMode = ValueAnimator.RESTART
        scaleYAnimator.startDelay = 0L
        alphaAnimator.repeatCount = ValueAnimator.INFINITE
        alphaAnimator.repeatMode = ValueAnimator.RESTART
        alphaAnimator.startDelay = 0L
        animators.add(scaleXAnimator)
        animators.add(scaleYAnimator)
        animators.add(alphaAnimator)
        val animatorSet = AnimatorSet()
        animatorSet.playTogether(animators)
        animatorSet.interpolator = LinearInterpolator()
        // AnimatorSet.setDuration applies 1500 ms to every child, so one pulse lasts 1.5 s. The
        // set is stored here but not started.
        animatorSet.setDuration(1500L)
        nameResolver = animatorSet
    }

    constructor(classProto: g_2, nameResolver: e_2?, metadataVersion: a_2?, classSource: J_2?) {
        this.nameResolver = nameResolver
        this.metadataVersion = metadataVersion
        this.classSource = classSource
        // Keys each entry of classProto.z by G_2.a(nameResolver, it.x). associateBy returns a
        // LinkedHashMap, which e() casts to, and it keeps the last entry when two entries share a
        // key.
        classIdToProto = classProto.z.associateBy { G_2.a(nameResolver, it.x) }
    }

    constructor(
        className: String?,
        message: String?,
        stackTrace: Array<StackTraceElement>?,
        cause: ClassMetadataFinder?
    ) {
        this.nameResolver = className
        this.metadataVersion = message
        this.classSource = stackTrace
        this.classIdToProto = cause
    }

    /**
     * Returns null when no proto is mapped to the id. Otherwise it calls classSource with the id
     * and passes that result into h_2 along with the resolver, the proto and the version.
     */
    override fun e(classId: b_2): h_2? {
        val classProto = (classIdToProto as LinkedHashMap<*, *>)[classId] as ProtoBuf.Class? ?: return null
        val source = (classSource as J_2).invoke(classId)
        val noSource = oh.J_2.a
        return h_2(nameResolver as e_2, classProto, metadataVersion as a_2, sameTypeAs(noSource, source))
    }

    /**
     * Unchecked cast whose target type comes only from sample. Because T is erased, no check
     * happens here, and the value passes through unchanged.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> sameTypeAs(sample: T, value: Any?): T = value as T

}
