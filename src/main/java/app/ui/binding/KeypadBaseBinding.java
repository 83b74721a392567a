package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selvozo.util.binding.BindingComponent;
import app.ui.binder.BindingInflater;

/**
 * class KeypadBaseBinding. Base-binding. Holds the bound views of its layout.
 */
public abstract class KeypadBaseBinding extends BindingInflater {

    /**
     * Every base binding shown passes this same value as the third BindingInflater argument.
     */
    public static final int UNSET = 0;
    /**
     * Buttons are declared 4 down to 0, then 9 down to 5, and labels 5 down to 0. The constructor
     * takes them in the same order.
     */
    public final Button mButton4;
    public final Button mButton3;
    public final Button mButton2;
    public final Button mButton1;
    public final Button mButton0;
    public final Button mButton9;
    public final Button mButton8;
    public final Button mButton7;
    public final Button mButton6;
    public final Button mButton5;
    public final TextView mLabel5;
    public final TextView mLabel4;
    public final TextView mLabel3;
    public final TextView mLabel2;
    public final TextView mLabel1;
    public final TextView mLabel0;
    public final RelativeLayout mKeypadLayout;

    /**
     * creates binding for inflated xml view
     *
     * @param component            super class dependency
     * @param view                 inflated view for xml
     * @param button4              button4 view field
     * @param button3              button3 view field
     * @param button2              button2 view field
     * @param button1              button1 view field
     * @param button0              button0 view field
     * @param button9              button9 view field
     * @param button8              button8 view field
     * @param button7              button7 view field
     * @param button6              button6 view field
     * @param button5              button5 view field
     * @param keypadLayout         keypad layout view field
     * @param label5               label5 view field
     * @param label4               label4 view field
     * @param label3               label3 view field
     * @param label2               label2 view field
     * @param label1               label1 view field
     * @param label0               label0 view field
     */
    public KeypadBaseBinding(BindingComponent component, View view, Button button4, Button button3, Button button2, Button button1, Button button0, Button button9, Button button8, Button button7, Button button6, Button button5, RelativeLayout keypadLayout, TextView label5, TextView label4, TextView label3, TextView label2, TextView label1, TextView label0) {
        // Ten Button and six TextView parameters are passed by position. Any swap among same-typed
        // arguments compiles and binds the wrong view.
        super(component, view, UNSET);
        mButton4 = button4;
        mButton3 = button3;
        mButton2 = button2;
        mButton1 = button1;
        mButton0 = button0;
        mButton9 = button9;
        mButton8 = button8;
        mButton7 = button7;
        mButton6 = button6;
        mButton5 = button5;
        mKeypadLayout = keypadLayout;
        mLabel5 = label5;
        mLabel4 = label4;
        mLabel3 = label3;
        mLabel2 = label2;
        mLabel1 = label1;
        mLabel0 = label0;
    }
}
