/*
 * Bundles one of four no-argument actions with two captured objects and runs the action chosen by
 * kind when invoked. Kind 0 clears a MutableState and sends null to a callback. Kind 1 releases a
 * ContextHolder if one is present and then calls a follow-up action. Kind 2 builds a
 * BrameNiaOption from the settings panel name and passes it on. Any other kind returns what
 * HintReceiver.findNext gives for a matcher over the input, starting at offset 0.
 */
package app.chime;

import androidx.compose.runtime.MutableState;

import app.bindings.ContextHolder;
import app.handlers.HintReceiver;

import com.selvozo.crow.home.settings.property.PropertySettingsOption;
import com.selvozo.domain.settings.model.SettingsModel;

import java.util.regex.Matcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import text.delimiters.Regex;

public final class SettingsActionLambda implements Function0 {

    public final int kind;

    public final Object subject;

    public final Object argument;

    /**
     * This general constructor takes kind directly, while the settings constructor below fixes it
     * at 2.
     */
    public SettingsActionLambda(int i, Object obj, Object obj2) {

        this.kind = i;

        this.subject = obj;

        this.argument = obj2;
    }

    @Override

    public final Object invoke() {

        switch (kind) {

            case 0:

                ((MutableState) this.subject).setValue(null);

                ((Function1) this.argument).invoke(null);

                return Unit.INSTANCE;

            case 1:

                ContextHolder contextHolder = (ContextHolder) this.subject;

                // A null holder is allowed, and the follow-up action still runs.
                if (contextHolder != null) {

                    contextHolder.release();
                }

                ((Function0) this.argument).invoke();

                return Unit.INSTANCE;

            case 2:

                SettingsModel settings = (SettingsModel) this.subject;

                // Only the panel name is copied into the option.
                PropertySettingsOption.BrameNiaOption brameNiaOption = new PropertySettingsOption.BrameNiaOption(settings.getPanelName());

                ((Function1) this.argument).invoke(brameNiaOption);

                return Unit.INSTANCE;

            default:

                Regex regex = (Regex) this.subject;

                CharSequence charSequence = (CharSequence) this.argument;

                // A null input throws here, naming the parameter input, instead of failing inside
                // the matcher.
                Intrinsics.checkNotNullParameter(charSequence, "input");

                Matcher matcher = regex.pattern.matcher(charSequence);

                Intrinsics.checkNotNullExpressionValue(matcher, "matcher(...)");

                // The search starts at offset 0, so matching covers the whole input.
                return HintReceiver.findNext(matcher, 0, charSequence);
        }
    }

    /**
     * The parameters are assigned crosswise: the callback goes to argument and the settings to
     * subject, which is how case 2 casts them.
     */
    public SettingsActionLambda(Function1 function1, SettingsModel settingsModel) {

        this.kind = 2;

        this.argument = function1;

        this.subject = settingsModel;
    }
}
