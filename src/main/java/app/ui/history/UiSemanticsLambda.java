package app.ui.history;

import semantics.SemanticsHelper;
import semantics.SemanticsScope;

import android.content.Context;
import android.content.ContextWrapper;

import androidx.compose.ui.Modifier;

import checks.ParamChecks;

import com.selvozo.domain.automation.model.WeekdaysModel;

import functions.Lambda1;

import kotlin.Unit;

/**
 * One class serves several call sites, chosen by type. Each branch casts obj to a different class,
 * so type and argument must match.
 */
public final class UiSemanticsLambda implements Lambda1 {
    public final int type;

    public UiSemanticsLambda(int i) {
        this.type = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                SemanticsScope semanticsScope = (SemanticsScope) obj;
                ParamChecks.checkParameter(semanticsScope, "$this$semantics");
                SemanticsHelper.heading(semanticsScope);
                return Unit.INSTANCE;
            case 1:
                Modifier maxWidth = (Modifier) obj;
                ParamChecks.checkParameter(maxWidth, "$this$Navigation");
                return androidx.compose.ui.platform.d_2.a(maxWidth, "Settings.Property.Options.PanelName");
            case 2:
                // Only the parameter check runs; the weekday value itself is not used further.
                ParamChecks.checkParameter((WeekdaysModel) obj, "it");
                return Unit.INSTANCE;
            case 3:
                Context it = (Context) obj;
                ParamChecks.checkParameter(it, "it");
                // Unwraps a single level. A ContextWrapper yields its base context; any other
                // Context yields null.
                return it instanceof ContextWrapper ? ((ContextWrapper) it).getBaseContext() : null;
            // Every type other than 0 to 3 lands here.
            default:
                Modifier generic = (Modifier) obj;
                ParamChecks.checkParameter(generic, "$this$Generic");
                return androidx.compose.ui.platform.d_2.a(generic, "Account.Information.Screen.UserName");

        }
    }

}
