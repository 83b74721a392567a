/*
 * Looks up the numberpad's ten digit buttons and its backspace button once and keeps them as typed
 * fields. inflate always inflates the view unattached and adds it to the parent itself only when
 * asked. It then hands the view to bind, which casts the root to LinearLayout and requires every
 * id to be present.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import com.selvozo.crow.R

/**
 * The views of numberpad: the ten digit buttons and the backspace button.
 */
class NumberpadBinding(
    private val root: LinearLayout,
    val button0: Button,
    val button1: Button,
    val button2: Button,
    val button3: Button,
    val button4: Button,
    val button5: Button,
    val button6: Button,
    val button7: Button,
    val button8: Button,
    val button9: Button,
    val backspace: ImageButton,
) : ViewBinding {
    override fun getRoot(): LinearLayout = root

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): NumberpadBinding {
            // Passing false stops inflate from attaching, so the view is added at most once, by
            // the next line.
            val root = inflater.inflate(R.layout.numberpad, parent, false)
            // A null parent with attachToParent true adds the view nowhere and raises no error.
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        /**
         * Each !! makes a missing id fail with NullPointerException here, at bind time, not later
         * at first use. A root that is not a LinearLayout fails the cast with ClassCastException.
         */
        @JvmStatic
        fun bind(root: View): NumberpadBinding = NumberpadBinding(
            root as LinearLayout,
            root.findViewById<Button>(R.id.button0)!!,
            root.findViewById<Button>(R.id.button1)!!,
            root.findViewById<Button>(R.id.button2)!!,
            root.findViewById<Button>(R.id.button3)!!,
            root.findViewById<Button>(R.id.button4)!!,
            root.findViewById<Button>(R.id.button5)!!,
            root.findViewById<Button>(R.id.button6)!!,
            root.findViewById<Button>(R.id.button7)!!,
            root.findViewById<Button>(R.id.button8)!!,
            root.findViewById<Button>(R.id.button9)!!,
            root.findViewById<ImageButton>(R.id.backspace)!!,
        )
    }
}
