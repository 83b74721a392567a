/*
 * One class answers both interfaces: a() picks one of three lookups by caseIndex, and every member
 * of the synthetic-members provider adds nothing, handing back empty lists or the descriptor it
 * was given. The companion's three static helpers ignore caseIndex. contentTypeOf and
 * autofillHintsOf convert in opposite directions between a hint and an AndroidContentType, and
 * createImageBitmap picks its bitmap factory by API level.
 */
package app.wifi.settings

import android.graphics.Bitmap
import android.os.Build
import android.util.DisplayMetrics
import autofill.AndroidContentType
import autofill.ContentType
import bitmaps.createBitmapWithColorSpace
import builders.CollectionBuilder
import colorspaces.ColorSpaces
import com.google.android.gms.internal.measurement.F6_2
import com.google.android.gms.internal.measurement.G6_2
import com.google.android.gms.internal.measurement.n5_2
import com.google.android.gms.measurement.internal.M_2
import com.google.android.gms.measurement.internal.O_2
import containers.ContainerDescriptor
import descriptors.OwnerDescriptor
import imaging.BitmapImage
import imaging.toAndroidColorSpace
import imaging.toBitmapConfig
import kotlin.reflect.jvm.internal.impl.name.f_2
import properties.PropertyDescriptorNode
import resolve.ResolverContext
import synthetic.SyntheticMembersProvider
import util.setOfHints

// The parts of AppUtils (AppUtils.kt) that can't compile, moved here as given: copies of kotlin-reflect's
// synthetic-members provider, of the measurement flag lookup and of Compose UI's autofill and bitmap
// helpers, whose classes the tree lacks. Nothing in the app calls them. Kept out of the build
// (build/excluded-sources.txt).

class AppUtils(val caseIndex: Int) : SyntheticMembersProvider, M_2 {

    override fun a(): Any? {
        // Only 7 and 8 have their own branches; any other caseIndex, negatives included, takes the
        // else branch.
        return when (caseIndex) {
            7 -> {
                // A when branch yields its last expression, so this read of O_2.a is evaluated but
                // dropped, and a() returns the lookup on the following line.
                O_2.a
                (F6_2.u.t.t as G6_2).a()
            }
            8 -> {
                O_2.a
                n5_2.u.get().h0()
            }
            else -> {
                O_2.a
                n5_2.u.get().O()
            }
        }
    }

    // This provider contributes no synthetic members.
    override fun addFunctions(thisDescriptor: OwnerDescriptor, name: f_2, result: ArrayList<*>?, c: ResolverContext) {
    }

    override fun adjustProperty(
        owner: OwnerDescriptor?,
        propertyDescriptor: PropertyDescriptorNode,
        c: ResolverContext
    ): PropertyDescriptorNode {
        // The descriptor comes back as passed; neither the owner nor the context is consulted.
        return propertyDescriptor
    }

    override fun addNestedClass(thisDescriptor: OwnerDescriptor, name: f_2, builder: CollectionBuilder?, c: ResolverContext) {
    }

    /**
     * Each name query builds a new empty ArrayList on every call, so a caller that adds to the
     * list it receives leaves every later call unaffected.
     */
    override fun getFunctionNames(thisDescriptor: OwnerDescriptor, c: ResolverContext): ArrayList<Any> {
        return ArrayList()
    }

    override fun getStaticFunctionNames(thisDescriptor: ContainerDescriptor, c: ResolverContext): ArrayList<Any> {
        return ArrayList()
    }

    override fun addStaticFunctions(thisDescriptor: ContainerDescriptor, name: f_2, result: ArrayList<*>?, c: ResolverContext) {
    }

    override fun getNestedClassNames(thisDescriptor: OwnerDescriptor, c: ResolverContext): ArrayList<Any> {
        return ArrayList()
    }

    override fun addConstructors(thisDescriptor: OwnerDescriptor, result: ArrayList<*>?, c: ResolverContext) {
    }

    companion object {
        @JvmStatic
        fun contentTypeOf(hint: String): AndroidContentType {
            // The content type carries just the one hint; autofillHintsOf reads it back out.
            return AndroidContentType(setOfHints(hint))
        }

        @JvmStatic
        fun createImageBitmap(width: Int, height: Int, config: Int): BitmapImage {
            val colorSpace = ColorSpaces.defaultColorSpace
            val bitmapConfig = toBitmapConfig(config)
            val bitmap: Bitmap
            // Only API 26 and later get a bitmap in the default colour space.
            if (Build.VERSION.SDK_INT >= 26) {
                bitmap = createBitmapWithColorSpace(width, height, toBitmapConfig(config), toAndroidColorSpace(colorSpace))
            } else {
                // The pre-26 factory takes no colour space, and the bitmap is then marked as
                // having alpha explicitly.
                bitmap = Bitmap.createBitmap(null as DisplayMetrics?, width, height, bitmapConfig)
                bitmap.setHasAlpha(true)
            }
            return BitmapImage(bitmap)
        }

        @JvmStatic
        fun autofillHintsOf(contentType: ContentType): Array<String> {
            // The cast accepts only an AndroidContentType; any other ContentType throws
            // ClassCastException here. The array's order follows the hint set's iteration order.
            return (contentType as AndroidContentType).hints.toTypedArray()
        }
    }
}
