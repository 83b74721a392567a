/*
 * Serves two single-argument callbacks chosen by mode. Mode 0 accepts a new label only when it
 * fits the plug's maximum length and has no other-symbol characters, and then passes it to a
 * Function1. Any other mode sets a semantics content description formatted from a string resource
 * with one argument. source and callback change type with the mode.
 */
package smartplug.ui;

import kotlin.jvm.functions.Function1;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import kotlin.jvm.internal.Intrinsics;
import localization.StringProvider;
import com.selvozo.domain.evdavo.model.SmartPlugItemModel;

import java.util.regex.Pattern;

import kotlin.Unit;
import com.selvozo.R;

public final class ValidatedInputHandler implements Function1 {

    public final int mode;
    public final Object source;
    public final Object callback;

    public ValidatedInputHandler(int mode, Object source, Object callback) {
        this.mode = mode;
        this.source = source;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object input) {
        switch (mode) {
            case 0: {

                String newValue = (String) input;
                Intrinsics.checkNotNullParameter(newValue, "it");
                // The limit is read on every call from the plug held in source.
                int maxLength = ((SmartPlugItemModel) this.source).getLabelMaxLength();

                // Labels longer than the limit or containing symbols such as emoji are ignored.
                boolean invalidLength = newValue.length() > maxLength;
                // \p{So} matches "other symbol" characters, and a single match anywhere rejects
                // the whole value. Length counts UTF-16 units: with a maximum of 20, a 21-unit
                // string is rejected.
                boolean containsRestricted = Pattern.compile("\\p{So}+", Pattern.CASE_INSENSITIVE)
                        .matcher(newValue)
                        .find();

                // Rejected input leads to no callback call at all; only an accepted value reaches
                // callback.
                if (!(invalidLength || containsRestricted)) {
                    ((Function1) this.callback).invoke(newValue);
                }
                return Unit.INSTANCE;
            }
            default: {        
                SemanticsPropertyReceiver semantics = (SemanticsPropertyReceiver) input;
                Intrinsics.checkNotNullParameter(semantics, "$this$clearAndSetSemantics");
                // In this mode callback is a String, not a function, and it becomes the single
                // format argument.
                String[] args = {(String) this.callback};
                String description = ((StringProvider) this.source).getFormattedString(R.string.validated_input_handler_description, args);
                SemanticsPropertiesKt.setContentDescription(semantics, description);
                return Unit.INSTANCE;
            }
        }
    }
}
