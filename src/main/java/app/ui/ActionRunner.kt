/*
 * Runs one of several actions chosen by the tag given at construction; target holds what that
 * action needs and is cast to the type each branch expects. Tag 0 calls a listener. Tag 1 reports
 * a LayoutNode through the owner's W when node.K is false and AndroidComposeView.m() is true. Tag
 * 2 returns a new BaseInputConnection. Tag 3 keeps the node's N in step with a looked-up Q0_2. Any
 * other tag calls d() on a d.y_2. Every branch except tag 2 returns Unit.
 */
package app.ui

import R.e0_2
import Z.M_2
import android.view.inputmethod.BaseInputConnection
import androidx.compose.material.K_2
import androidx.compose.material.L_2
import androidx.compose.material.Q0_2
import androidx.compose.material.R0_2
import androidx.compose.ui.node.F_2
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.platform.AndroidComposeView
import kotlin.Unit
import z.F0_2

class ActionRunner : Function0<Any> {
    val tag: Int
    val target: Any

    constructor(listener: Function0<Unit>) {
        tag = 0
        target = listener
    }

    /**
     * Any Int is accepted, and values outside 0 to 3 reach the else branch. The target must fit
     * the chosen branch's cast, or invoke throws ClassCastException.
     */
    constructor(i: Int, o: Any) {
        tag = i
        target = o
    }

    override fun invoke(): Any {
        when (tag) {
            0 -> {
                (target as kotlin.jvm.functions.Function0<Any>).invoke()
                return Unit;
            }

            1 -> {
                val node: LayoutNode = androidx.compose.ui.node.k.f(target as R.f_2)
                if (!node.K) {
                    val owner = F_2.a(node) as AndroidComposeView
                    if (AndroidComposeView.m()) {
                        val view = owner.W
                        if (view != null) {
                            view.d.a.b(node.u, n0.e_2(view, node))
                        }
                    }
                }
                return Unit;
            }

            2 -> return BaseInputConnection((target as e0_2).a, false)

            3 -> {
                val a: M_2 = R0_2.a_5
                val layoutNode = target as androidx.compose.material.M_2
                val localValue: Q0_2? = androidx.compose.ui.node.i_2.a(layoutNode, a) as Q0_2?
                if (localValue == null) {
                    // With no Q0_2 found, an existing N is passed to N1 and then cleared, so the
                    // next call that finds a value builds a fresh one.
                    if (layoutNode.N != null) {
                        layoutNode.N1(layoutNode.N!!)
                    }
                    layoutNode.N = null
                    return Unit;
                }

                // An existing N is left as it is, so repeated calls while a value is present
                // create nothing new.
                if (layoutNode.N == null) {
                    val c_: K_2 = K_2(layoutNode)
                    val l_: L_2 = L_2(0, layoutNode)
                    val spec: F0_2<Float> = W.p_2.a

                    val created = W.c_2(
                        layoutNode.J,
                        layoutNode.K,
                        layoutNode.L,
                        c_,
                        l_
                    )
                    layoutNode.M1(created)
                    layoutNode.N = created
                    return Unit;
                }

                return Unit;
            }

            else -> {
                (target as d.y_2).d()
                return Unit;
            }
        }
    }
}
