/*
 * Function1 that consumes an operation result for a screen, with its meaning fixed by the type
 * code. Type 0 ends the smart plug settings screen when a save succeeds, or shows the error and
 * brings the save controls back when it fails. Any other type passes a panel result and its
 * command to the active panel fragment.
 */
package app.handlers;

import kotlin.jvm.functions.Function1;
import app.home.update.PanelResult;
import kotlin.NoWhenBranchMatchedException;
import result.Result;
import app.settings.temperature.ViewVisibilityKt;
import app.ui.binding.ScrollableListBinding;

import com.selvozo.commons.views.Loader;
import com.selvozo.models.commands.CodeCommand;
import com.selvozo.models.error.ApiError;
import com.selvozo.tc.ui.home.panel.ActivePanelFragment;
import com.selvozo.tc.ui.settings.evdavo.SmartplugSettingsActivity;
import com.selvozo.ui.widget.CustomArcButton;

import kotlin.Unit;

public final class ResultHandler implements Function1<Object, Unit> {

    public final int type;
    public final Object target;
    /**
     * Second context value whose type depends on type: the screen's ScrollableListBinding for 0,
     * and the CodeCommand that produced the result otherwise.
     */
    public final Object extra;

    public ResultHandler(int type, Object target, Object extra) {
        this.type = type;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final Unit invoke(Object obj) {
        Object extra = this.extra;
        Object target = this.target;
        switch (type) {
            case 0 -> {
                Result result = (Result) obj;
                SmartplugSettingsActivity activity = (SmartplugSettingsActivity) target;
                // Success just finishes the activity; no views are reset because the screen goes
                // away.
                if (result instanceof Result.Success) {
                    activity.finish();
                } else if (result instanceof Result.Failure) {
                    activity.showApiError((ApiError) ((Result.Failure) result).getError());
                    // Restore the save button after a failed save
                    ScrollableListBinding viewBinding = (ScrollableListBinding) extra;
                    Loader loader = viewBinding.secondaryLoader;
                    ViewVisibilityKt.setGone(loader);
                    CustomArcButton button = viewBinding.actionButton;
                    ViewVisibilityKt.setVisible(button);
                } else {
                    // A Result that is neither Success nor Failure throws instead of passing
                    // silently.
                    throw new NoWhenBranchMatchedException();
                }
            }
            default -> {
                PanelResult result = (PanelResult) obj;
                ((ActivePanelFragment) target).handlePanelResult(result, (CodeCommand) extra);
            }
        }
        return Unit.INSTANCE;
    }
}
