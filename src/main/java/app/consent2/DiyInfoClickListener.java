package app.consent2;

import android.view.View;

import coroutines.CoroutineLauncher;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwnerKt;
import app.ui.binding.LoaderButtonBindingBase;

import com.selvozo.tc.ui.DiyInfoActivity;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

/**
 * On click, starts one of two coroutine jobs in the activity's lifecycle scope, chosen by the
 * "terms.diy" boolean extra of the activity's intent. If the extra is true, it runs
 * ActivateVideoJob with the clicked view's binding. If it is false or absent, it runs
 * DiyProceedJob.
 */
public final class DiyInfoClickListener implements View.OnClickListener {
    public final DiyInfoActivity activity;

    public DiyInfoClickListener(DiyInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        DiyInfoActivity activity = this.activity;
        // The clicked button sits in the activity's binding, which is found from the view.
        LoaderButtonBindingBase value = DataBindingUtil.findBinding(view);
        // lifecycleScope ties both jobs to the activity, so they are cancelled when it is
        // destroyed.
        CoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(activity);
        if (activity.getIntent().getBooleanExtra("terms.diy", false)) {
            CoroutineLauncher.launch(scope, null, null, (s, c) -> new ActivateVideoJob(value, activity).execute(c), 3);
            return;
        }
        CoroutineLauncher.launch(scope, null, null, (s, c) -> new DiyProceedJob(activity).execute(c), 3);
        Unit unit = Unit.INSTANCE;
    }
}
