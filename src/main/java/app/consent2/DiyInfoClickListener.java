package app.consent2;

import android.view.View;

import coroutines.CoroutineLauncher;
import app.scope.ContextScopeProvider;
import app.ui.binding.LoaderButtonBindingBase;

import com.selvozo.tc.ui.DiyInfoActivity;

import kotlin.Lazy;
import kotlin.Unit;

/**
 * Handles the DIY info button; the "terms.diy" intent extra picks which of two jobs is launched.
 */
public final class DiyInfoClickListener implements View.OnClickListener {
    public final DiyInfoActivity activity;

    public DiyInfoClickListener(DiyInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int defaultFlags = DiyInfoActivity.DEFAULT_FLAGS;
        DiyInfoActivity activity = this.activity;
        // binding is a Lazy; getValue builds it on first use.
        LoaderButtonBindingBase value = (LoaderButtonBindingBase) ((Lazy) activity.binding).getValue();
        // A missing extra counts as false, so the proceed job runs.
        if (activity.getIntent().getBooleanExtra("terms.diy", false)) {
            ContextScopeProvider.getScope(activity).launch(new ActivateVideoJob(value, activity, null));
            return;
        }
        CoroutineLauncher.launch(ContextScopeProvider.getScope(activity), null, null, new DiyProceedJob(activity, null), 3);
        Unit unit = Unit.INSTANCE;
    }
}
