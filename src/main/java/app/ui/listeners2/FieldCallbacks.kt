/*
 * Gathers several unrelated callbacks on one object, and each of them casts the shared target
 * field to the type it needs. a hands an event with an app id to an H3_2 task, or logs it when the
 * id is empty. b writes a callback binder and a request into a Parcel and sends it. c fits window
 * insets around O and keeps the guard view W in step. validatePhoneNumber checks a phone field.
 * Each method works only when the object holds the target type that method casts to.
 */
package app.ui.listeners2

import H1.E_2
import H1.b0_2
import H1.x0_2
import android.content.Context
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.os.RemoteException
import android.telephony.PhoneNumberUtils
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.widget.FrameLayout
import com.google.android.gms.measurement.internal.H3_2
import com.google.android.gms.measurement.internal.L3_2
import com.google.android.gms.measurement.internal.P0_2
import com.google.android.gms.measurement.internal.S3_2
import com.google.android.material.textfield.TextInputEditText
import c5.n_2
import c5.v_2
import app.wifi.settings.AppUtils
import app.contacts.getTrimmedText
import localization.StringProvider
import java.lang.reflect.Method
import p.h0_2

/**
 * Shared callback object; [target] holds whatever the chosen callback works on.
 */
class FieldCallbacks : L4.j_2, S3_2, E_2 {

    /**
     * JvmField exposes target as a plain field to Java callers, and it is mutable, so it can be
     * assigned after the no-argument constructor.
     */
    @JvmField
    var target: Any? = null

    constructor(target: Any?) {
        this.target = target
    }

    /**
     * Leaves target null, so a and c, which cast target to non-null types, fail until it is
     * assigned.
     */
    constructor()

    override fun a(appId: String?, eventName: String?, bundle: Bundle?) {
        // A null or empty app id stops here: the event name is logged only when host exists, and
        // nothing is handed on.
        val empty = TextUtils.isEmpty(appId)
        val service = target as L3_2
        if (empty) {
            val host = service.E
            if (host != null) {
                val logger = host.B
                P0_2.k(logger)
                logger.y.b(eventName, "AppId not known when logging event")
            }
            return
        }
        // With an app id, the id, event name and bundle are kept together in an H3_2 built with
        // this object.
        service.h().u(H3_2(this, appId, eventName, bundle))
    }

    @Throws(RemoteException::class)
    override fun b(client: Any?, completionSource: Any?) {
        // client and completionSource arrive untyped and are cast. target is the request here and
        // may be null.
        val gmsClient: M4.b_2 = client as c5.j_2
        val taskSource = completionSource as o5.j_2
        val callback = c5.g_2(taskSource)
        val service: c5.a_2 = gmsClient.w() as v_2
        val request = target as E4.a_2?
        val parcel = Parcel.obtain()
        // Parcel values are read back in the order they were written, so the interface token,
        // callback binder and request have to stay in this order.
        parcel.writeInterfaceToken(service.e)
        parcel.writeStrongBinder(callback)
        n_2.c(parcel, request)
        service.f(parcel, 1)
    }

    /**
     * Outline: if O exists with margin params and is shown, the insets are fitted against U and
     * the result is copied into O's margins. W is then created or resized to that top margin and
     * coloured, and the top inset is cleared when b0 is false. Otherwise O's top margin is reset
     * and W is hidden.
     */
    override fun c(view: View, insets: x0_2): x0_2 {
        var result = insets
        // The incoming top is kept so the method can tell at the end whether the top changed, and
        // rebuild the insets only in that case.
        val originalTop = insets.d()
        val delegate = target as j.h_2
        var newTop = insets.d()

        // Keeps the status guard view in sync with the top system window inset.
        val messageKit = delegate.O
        val guardVisible: Boolean
        if (messageKit != null && messageKit.layoutParams is ViewGroup.MarginLayoutParams) {
            val marginLayoutParams = delegate.O.layoutParams as ViewGroup.MarginLayoutParams
            val needsUpdate: Boolean

            if (delegate.O.isShown) {
                // Both Rects are allocated on the first shown pass and reused by every later call.
                if (delegate.w0 == null) {
                    delegate.w0 = Rect()
                    delegate.x0 = Rect()
                }
                val rect = delegate.w0
                val rect2 = delegate.x0
                // The rect is filled as left b, top d, right c, bottom a, the same mapping used
                // when the insets are rebuilt below.
                rect.set(insets.b(), insets.d(), insets.c(), insets.a())
                val subDecor = delegate.U
                // API 29 and later use h0_2.a_2.a; older releases call
                // View.computeFitSystemWindows by reflection.
                if (Build.VERSION.SDK_INT >= 29) {
                    h0_2.a_2.a(subDecor, rect, rect2)
                } else {
                    // computeFitSystemWindows
                    if (!h0_2.a) {
                        // The flag is set before the lookup, so a missing method is searched for
                        // only once, and later calls find b null and skip fitting.
                        h0_2.a = true
                        try {
                            h0_2.b = View::class.java.getDeclaredMethod("computeFitSystemWindows", Rect::class.java, Rect::class.java)
                            if (!h0_2.b.isAccessible) {
                                h0_2.b.isAccessible = true
                            }
                        } catch (ignored: NoSuchMethodException) {
                        }
                    }
                    val computeFitSystemWindows: Method? = h0_2.b
                    if (computeFitSystemWindows != null) {
                        try {
                            // Any failure of the reflective call is ignored, and rect keeps the
                            // values copied from the insets.
                            computeFitSystemWindows.invoke(subDecor, rect, rect2)
                        } catch (ignored: Exception) {
                        }
                    }
                }
                val top = rect.top
                val left = rect.left
                val right = rect.right

                val rootInsets = b0_2.e_2.a(delegate.U)
                // Without root insets, W's side margins are 0.
                val rootLeft = if (rootInsets == null) 0 else rootInsets.b()
                val rootRight = if (rootInsets == null) 0 else rootInsets.c()

                // needsUpdate records whether O's margins really changed, so layoutParams is
                // reassigned, and relayout requested, only on a real change.
                if (marginLayoutParams.topMargin == top && marginLayoutParams.leftMargin == left && marginLayoutParams.rightMargin == right) {
                    needsUpdate = false
                } else {
                    marginLayoutParams.topMargin = top
                    marginLayoutParams.leftMargin = left
                    marginLayoutParams.rightMargin = right
                    needsUpdate = true
                }

                val context: Context = delegate.D
                // W is created only once a positive top appears. It starts GONE, with its height
                // set to O's top margin and its side margins taken from the root insets.
                if (top > 0 && delegate.W == null) {
                    val shadowView = View(context)
                    delegate.W = shadowView
                    shadowView.visibility = View.GONE
                    val layoutParams = FrameLayout.LayoutParams(-1, marginLayoutParams.topMargin, 51)
                    layoutParams.leftMargin = rootLeft
                    layoutParams.rightMargin = rootRight
                    delegate.U.addView(delegate.W, -1, layoutParams)
                } else {
                    val shadowView2 = delegate.W
                    if (shadowView2 != null) {
                        val shadowParams = shadowView2.layoutParams as ViewGroup.MarginLayoutParams
                        val height = shadowParams.height
                        val topMargin = marginLayoutParams.topMargin
                        // An existing W is resized only when its height or side margins differ;
                        // for example, a top margin moving from 24 to 0 sets its height to 0.
                        if (height != topMargin || shadowParams.leftMargin != rootLeft || shadowParams.rightMargin != rootRight) {
                            shadowParams.height = topMargin
                            shadowParams.leftMargin = rootLeft
                            shadowParams.rightMargin = rootRight
                            delegate.W.layoutParams = shadowParams
                        }
                    }
                }

                val shadowView3 = delegate.W
                guardVisible = shadowView3 != null

                // The colour is set only while W is not yet visible, so it follows the
                // light-status-bar flag at the moment W is about to show.
                if (guardVisible && shadowView3.visibility != View.VISIBLE) {
                    val shadowView4 = delegate.W
                    // Light or dark guard colour depending on the light status bar flag.
                    shadowView4.setBackgroundColor(
                            if ((shadowView4.windowSystemUiVisibility and 0x2000) != 0) context.getColor(2131099654)
                            else context.getColor(2131099653)
                    )
                }

                // When b0 is false and W exists, the top passed on becomes 0; for example, an
                // incoming top of 63 is returned as 0 while W is 63 high.
                if (!delegate.b0 && guardVisible) {
                    newTop = 0
                }
            } else if (marginLayoutParams.topMargin != 0) {
                marginLayoutParams.topMargin = 0
                guardVisible = false
                needsUpdate = true
            } else {
                guardVisible = false
                needsUpdate = false
            }

            if (needsUpdate) {
                delegate.O.layoutParams = marginLayoutParams
            }
        } else {
            // Without O or margin params, W, if present, is hidden.
            guardVisible = false
        }

        val shadowViewFinal = delegate.W
        if (shadowViewFinal != null) {
            shadowViewFinal.visibility = if (guardVisible) View.VISIBLE else View.GONE
        }

        // Insets are rebuilt only when the top changed, keeping left, right and bottom. The
        // builder class is picked by SDK level: 34, 30, 29, or older.
        if (originalTop != newTop) {
            val left = insets.b()
            val right = insets.c()
            val bottom = insets.a()
            val sdkInt = Build.VERSION.SDK_INT
            val builder: x0_2.e_2 = if (sdkInt >= 34) {
                x0_2.d_2(insets)
            } else if (sdkInt >= 30) {
                x0_2.c_2(insets)
            } else if (sdkInt >= 29) {
                x0_2.b_2(insets)
            } else {
                x0_2.a_2(insets)
            }
            builder.g(y1.d_2.b(left, newTop, right, bottom))
            result = builder.b()
        }

        // The platform insets are also passed through b0_2.c_2.b for view, and they are wrapped
        // again only when the result differs.
        val platformInsets: WindowInsets? = result.f()
        if (platformInsets != null) {
            val provided = b0_2.c_2.b(view, platformInsets)
            if (!provided.equals(platformInsets)) {
                result = x0_2.g(view, provided)
            }
        }

        return result
    }

    /**
     * Returns true without any check when the view with visibilityResId is GONE. Otherwise, an
     * empty trimmed text, or text that is not a global phone number once separators are stripped
     * (for example +1 555-0100 is checked as +15550100), sets the same error and returns false.
     */
    fun validatePhoneNumber(editText: TextInputEditText, visibilityResId: Int): Boolean {
        if (!isViewGone(editText, visibilityResId)) {
            // target is cast as nullable here, so this method also works after the no-argument
            // constructor; it becomes the error reporter.
            val errorReporter = target as StringProvider?
            if (editText.getTrimmedText().length == 0) {
                AppUtils.setErrorFromService(editText, 2132018771, errorReporter)
                return false
            }
            if (!PhoneNumberUtils.isGlobalPhoneNumber(PhoneNumberUtils.stripSeparators(editText.getTrimmedText()))) {
                AppUtils.setErrorFromService(editText, 2132018771, errorReporter)
                return false
            }
            AppUtils.clearError(editText)
        }
        return true
    }

    companion object {
        @JvmStatic
        fun isViewGone(editText: TextInputEditText, visibilityResId: Int): Boolean {
            // The id is looked up from the root view, so the view whose visibility decides can be
            // anywhere in the same hierarchy.
            return editText.rootView.findViewById<View>(visibilityResId).visibility == View.GONE
        }
    }
}
