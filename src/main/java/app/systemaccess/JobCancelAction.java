/*
 * A single Function0 that runs one of several unrelated actions chosen by type, casting the stored
 * target to whatever class that branch needs. Type 0 calls q0 with two false arguments on a
 * TwentyFourHoursUserFragment, 1 sets a MutableState to false, and 2 reschedules work on a
 * WorkManagerImpl. Type 3 reports whether a SmartPlugDto's type is known, and any other value pops
 * a NavHostController's back stack.
 */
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

import androidx.navigation.NavHostController;

public final class JobCancelAction implements Function0 {
    /**
     * Selects the branch in invoke; if the target is not of the class that branch casts to, invoke
     * throws ClassCastException.
     */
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
                // Cancels WorkManager's jobs, resets their scheduled state and schedules eligible work again.
                ((androidx.work.impl.WorkManagerImpl) target).rescheduleEligibleWork();
                return Unit.INSTANCE;
            case 3:
                SmartPlugDto.SmartplugType type = ((SmartPlugDto) target)
                        .getSmartplugType();
                // This branch returns a boxed Boolean rather than Unit: true for any smartplug
                // type except UNKNOWN.
                return type != SmartPlugDto.SmartplugType.UNKNOWN ? true : false;
            // Types 4 and above pop the NavHostController target's back stack.
            default:
                ((NavHostController) target).popBackStack();
                return Unit.INSTANCE;
        }
    }
}
