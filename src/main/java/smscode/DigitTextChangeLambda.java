/*
 * Text-change handler for one slot of a multi-digit code entry. It keeps only the last typed
 * character as a Digit and replaces that slot in the shared list held by the digits delegate. If
 * any slot is then still empty, it calls onComplete and focusRequester.l(1). Otherwise it enables
 * submission and passes the combined code to onCodeChanged. When the new digit equals the slot's
 * current one, it changes nothing.
 */
package smscode;

import Z.l0_2;

import androidx.compose.ui.text.input.G_2;

import com.selvozo.ui.twofactor.smscode.Digit;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;

public final class DigitTextChangeLambda implements kotlin.jvm.functions.Function1 {
    public final /* synthetic */ int $index;
    public final /* synthetic */ kotlin.jvm.functions.Function1 $onCodeChanged;
    public final /* synthetic */ kotlin.jvm.functions.Function0 $onComplete;
    public final /* synthetic */ q0.j_2 $focusRequester;
    public final /* synthetic */ l0_2 $digitsState$delegate;
    public final /* synthetic */ l0_2 $submitEnabled$delegate;

    public DigitTextChangeLambda(int index, kotlin.jvm.functions.Function1 onCodeChanged, kotlin.jvm.functions.Function0 onComplete, q0.j_2 focusRequester, l0_2 digitsStateDelegate, l0_2 submitEnabledDelegate) {
        this.$index = index;
        this.$onCodeChanged = onCodeChanged;
        this.$onComplete = onComplete;
        this.$focusRequester = focusRequester;
        this.$digitsState$delegate = digitsStateDelegate;
        this.$submitEnabled$delegate = submitEnabledDelegate;
    }

    @Override
    public final Object invoke(Object obj) {
        G_2 typed = (G_2) obj;
        ah.k.f(typed, "typedTxt");
        String str = typed.a_5.u;
        ah.k.f(str, "<this>");
        // Only the last character counts, so pasting "47" into a slot yields the Digit for '7'.
        // Empty text is passed to toDigit as null.
        Digit digit = SmsCodeViewKt.toDigit(str.length() == 0 ? null : Character.valueOf(str.charAt(str.length() - 1)));
        l0_2 digitsState = this.$digitsState$delegate;
        String current = ((G_2) ((List) digitsState.getValue()).get(this.$index)).a_5.u;
        ah.k.f(current, "<this>");
        // Comparing with the slot's current digit means retyping the same digit writes no state
        // and fires no callbacks.
        if (SmsCodeViewKt.toDigit(current.length() == 0 ? null : Character.valueOf(current.charAt(current.length() - 1))) != digit) {
            Iterable iterable = (Iterable) digitsState.getValue();
            int index = this.$index;
            // A new list is built instead of the old one being changed, so setValue receives a
            // different object.
            ArrayList updated = new ArrayList(Ng.o_2.E(iterable, 10));
            int i = 0;
            for (Object element : iterable) {
                int next = i + 1;
                if (i < 0) {
                    Ng.n_2.D();
                    throw null;
                }
                G_2 fieldValue = (G_2) element;
                // Only the slot at the captured index is replaced. For example, typing 5 at index
                // 2 turns 1,2,empty,empty into 1,2,5,empty, which still has an empty slot, so the
                // loop below returns early.
                if (i == index) {
                    fieldValue = SmsCodeViewKt.toTextFieldValue(digit);
                }
                updated.add(fieldValue);
                i = next;
            }
            digitsState.setValue(updated);
            List list = (List) digitsState.getValue();
            // While any digit is still empty, move focus on instead of submitting the code.
            if (list == null || !list.isEmpty()) {
                Iterator iterator = list.iterator();
                while (iterator.hasNext()) {
                    // A slot counts as empty when its text equals Digit.EMPTY.toString(). The
                    // first such slot ends the handler before submission is enabled.
                    if (ah.k.b(((G_2) iterator.next()).a_5.u, Digit.EMPTY.toString())) {
                        this.$onComplete.invoke();
                        this.$focusRequester.l(1);
                        return Unit.INSTANCE;
                    }
                }
            }
            // This point is reached only when no slot is empty, so submission turns on just once
            // every slot holds a digit.
            this.$submitEnabled$delegate.setValue(Boolean.TRUE);
            Iterator it = ((List) digitsState.getValue()).iterator();
            String code = "";
            while (it.hasNext()) {
                // Each slot's text is folded into code through E6.g_2.d, one slot at a time, in
                // list order.
                code = E6.g_2.d(code, ((G_2) it.next()).a_5.u);
            }
            this.$onCodeChanged.invoke(code);
        }
        return Unit.INSTANCE;
    }
}
