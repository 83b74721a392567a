/*
 * A Compose content lambda that draws the permanent-user list screen. It holds the list model,
 * four no-argument callbacks, a one-argument select callback, a companion Modifier and a flags
 * value. When Compose invokes it with a Composer and an Integer, it only casts the Integer and
 * then calls PermanentUserScreens.listScreen with the held values.
 */
package people.permanent.ui;

import app.ui.ClampUtils;

import androidx.compose.ui.Modifier;
import com.selvozo.ui.people.permanent.list.model.tc.PermanentUserListTcUiModel;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class PermanentUserListContent3 implements Function2 {
    public final PermanentUserListTcUiModel uiModel;
    public final Function0 onFirst;
    public final Function0 onSecond;
    public final Function1 onSelect;
    public final Function0 onThird;
    public final Function0 onFourth;
    public final Modifier.Companion modifier;
    public final int flags;

    public PermanentUserListContent3(PermanentUserListTcUiModel uiModel, Function0 onFirst, Function0 onSecond, Function1 onSelect, Function0 onThird, Function0 onFourth, Modifier.Companion modifier, int flags) {
        this.uiModel = uiModel;
        this.onFirst = onFirst;
        this.onSecond = onSecond;
        this.onSelect = onSelect;
        this.onThird = onThird;
        this.onFourth = onFourth;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        Composer composer = (Composer) a;
        ((Integer) b).getClass();
        // Flags with the lowest bit set goes through ClampUtils.mixBits, and the result is
        // listScreen's last argument; for example, flags 6 becomes 7 before the call.
        int i = ClampUtils.mixBits(flags | 1);
        Function0 _onFourth = this.onFourth;
        Modifier.Companion _modifier = this.modifier;
        // The arguments are positional, so swapping two of the Function0 callbacks still compiles
        // but connects the wrong actions.
        PermanentUserScreens.INSTANCE.listScreen(uiModel, onFirst, onSecond, onSelect, onThird, _onFourth, _modifier, composer, i);

        return Unit.INSTANCE;
    }
}
