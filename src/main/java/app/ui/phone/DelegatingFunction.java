/*
 * A one-argument function whose kind decides how the incoming value, the stored owner and the
 * stored argument combine; every case ends by returning Unit. Kind 0 ignores the incoming string
 * and has the PhoneNumberInputView owner notify a number change for its binding. Kind 1 passes a
 * LiveAppLockItemModel and the incoming Boolean to a Function2. Any other kind adds one LazyColumn
 * item for each entry of the rule model's evdaVo list.
 */
package app.ui.phone;

import androidx.compose.foundation.lazy.LazyListScope;

import ui.UiReceiver;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import app.home.actions.OrderingComparator;

import app.automation.ui6.SmartPlugItemsContent;

import com.selvozo.crow.home.allefen.doorlock.model.LiveAppLockItemModel;
import com.selvozo.domain.automation.model.TimeBasedRuleModel;
import com.selvozo.ui.people.view.PhoneNumberInputView;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import java.util.List;

import kotlin.Unit;

import people.binding.PhoneNumberInputBinding;

import sorting.SelectorComparator;

public final class DelegatingFunction implements Function1 {
    public final Object owner;
    public final Object argument;
    public final int kind;

    public DelegatingFunction(int kind, final Object owner, final Object argument) {
        this.kind = kind;
        this.owner = owner;
        this.argument = argument;
    }


    @Override
    public final Object invoke(final Object o) {
        Object target = argument;
        Object result = owner;

        switch (kind) {
            case 0 -> {
                final String s = (String) o;
                final int zero = PhoneNumberInputView.zero;
                final PhoneNumberInputView phoneNumberInputView = (PhoneNumberInputView) result;
                phoneNumberInputView.notifyNumberChanged((PhoneNumberInputBinding) target);
            }

            case 1 -> {
                final Boolean b = (Boolean) o;
                // Unboxing makes a null Boolean throw before the callback runs.
                b.booleanValue();
                final Function2 function2 = (Function2) result;

                final LiveAppLockItemModel model = (LiveAppLockItemModel) target;

                function2.D(model, b);
            }

            default -> {
                final LazyListScope lazyListIntervalContent = (LazyListScope) o;
                Intrinsics.f(lazyListIntervalContent, "$this$LazyColumn");
                final TimeBasedRuleModel timeBasedRuleModel = (TimeBasedRuleModel) result;

                final List evdaVo = timeBasedRuleModel.getEvdaVo();

                // The single list from Ng.s_2.x0 sets the item count and is given to both
                // UiReceiver and the item content, so all three use the same order. For example,
                // five entries give five items.
                final List sortedPlugs = Ng.s_2.x0(evdaVo, new SelectorComparator(1));
                final int size = sortedPlugs.size();
                final UiReceiver uiReceiver = new UiReceiver(3, sortedPlugs);

                final OrderingComparator orderingComparator = (OrderingComparator) target;

                // The item content receives both the ordered list and the OrderingComparator
                // target.
                final ComposableLambdaImpl itemContent = new ComposableLambdaImpl(-632812321, true, new SmartPlugItemsContent(sortedPlugs, orderingComparator));

                lazyListIntervalContent.f(size, uiReceiver, itemContent);
            }
        }

        return Unit.INSTANCE;
    }
}
