package app.systemaccess;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.os.Build;

import androidx.work.impl.WorkDatabase;

import com.selvozo.models.evdavo.SmartPlugDto;
import com.selvozo.ui.people.twentyfourhoursusers.detail.ui.TwentyFourHoursUserFragment;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Unit;

import v2.H_2;

/**
 * Runs the action chosen by type on a target of the matching class. Type 3 returns a Boolean; the
 * others return Unit.
 */
public final class JobCancelAction implements Function0 {
    public final int type;
    public final Object target;

    public JobCancelAction(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (type) {
            case 0:
                boolean isAutomation = false;
                ((TwentyFourHoursUserFragment) target).q0(false, isAutomation);
                return Unit.INSTANCE;
            case 1:
                Boolean cancelled = Boolean.FALSE;
                ((MutableState) target).setValue(cancelled);
                return Unit.INSTANCE;
            case 2:
                altelix.P_2 state = (altelix.P_2) target;
                // On API 34 and later, e3.b_2.a(context).cancelAll() runs before the per-job loop.
                int sdkLevel = Build.VERSION.SDK_INT;
                Context context = state.a;
                if (sdkLevel >= 34) {
                    e3.b_2.a(context).cancelAll();
                }
                JobScheduler scheduler = (JobScheduler)
                        context.getSystemService("jobscheduler");
                // A null or empty list skips the loop. Otherwise each JobInfo's id is passed to
                // e3.h_2.a.
                ArrayList jobs = e3.h_2.d(context, scheduler);
                if (jobs != null && !jobs.isEmpty()) {
                    Iterator it = jobs.iterator();
                    while (it.hasNext()) {
                        JobInfo next = (JobInfo) it.next();
                        e3.h_2.a(scheduler, next.getId());
                    }
                }
                // The database call and b3.t_2.b run only after the scheduler loop, in this order.
                WorkDatabase workDatabase = state.c;
                workDatabase.t().z();
                b3.t_2.b(state.b, workDatabase, state.e);
                return Unit.INSTANCE;
            case 3:
                // True for any smart plug type except UNKNOWN.
                SmartPlugDto.SmartplugType type = ((SmartPlugDto) target)
                        .getSmartplugType();
                return type != SmartPlugDto.SmartplugType.UNKNOWN ? true : false;
            // Types 4 and above call g() on the H_2 target.
            default:
                ((H_2) target).g();
                return Unit.INSTANCE;
        }
    }
}
