/*
 * Turns a single callback value into a state update chosen by kind, using the receiver and
 * argument fixed at construction. Kind 0 maps an ApiError to a message code and sets an error
 * state on a TwentyFourHoursUserViewModel. Kind 1 reacts to a ZalviVioResult on behalf of a
 * MiniAppsFragment. Any other kind selects the resident group on a ContactGroupsUiModel and hands
 * the result to a callback. Every completed branch returns Unit.INSTANCE.
 */
package app.systemaccess;

import app.zalvivio.ZalviVioResult;
import doorlock.viewmodel.ChangeLockStateFailedContinuation;
import doorlock.viewmodel.LiveAppDoorlockViewModelDelegateImpl;
import app.interop.SharedCache;
import app.allefen.AlleFenViewModel;

import com.selvozo.crow.home.allefen.doorlock.model.LockEvent;
import com.selvozo.crow.home.miniapps.MiniAppsFragment;
import com.selvozo.models.LockingEvent;
import com.selvozo.models.error.ApiError;
import com.selvozo.ui.people.contacts.model.ContactGroupsUiModel;
import com.selvozo.ui.people.model.tc.StateTcUiModel;
import com.selvozo.ui.people.twentyfourhoursusers.detail.ui.TwentyFourHoursUserViewModel;

import kotlin.Unit;

// Handles a single result value, selected by kind.
public final class ResultHandler implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final Object receiver;
    public final Object argument;

    public ResultHandler(int kind, Object receiver, Object argument) {
        this.kind = kind;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object p1) {
        // The slot types depend on kind: kind 0 needs a TwentyFourHoursUserViewModel and a
        // StateTcUiModel, kind 1 a MiniAppsFragment and a LockEvent.
        final Object stateholder = receiver;
        final Object extra = argument;

        switch (kind) {
            case 0: {
                final ApiError failure = (ApiError) p1;
                // A null error makes this throw NullPointerException that names the parameter
                // "it".
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(failure, "it");
                final int code = SharedCache.errorMessageRes(failure);
                ((TwentyFourHoursUserViewModel) stateholder).setUserStateWithError((StateTcUiModel) extra, code);
                return Unit.INSTANCE;
            }
            case 1: {
                final ZalviVioResult result = (ZalviVioResult) p1;
                final kotlin.reflect.KProperty<Object>[] prop = MiniAppsFragment.properties;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(result, "zalviVioResult");

                // Cancelled and Success both only relaunch the lock watcher; only Failure reads
                // the captured LockEvent. Cancelled and Failure are matched by equals against
                // single instances, Success by instanceof.
                final boolean cancelled = result.equals(ZalviVioResult.Cancelled.INSTANCE);
                final MiniAppsFragment activity = (MiniAppsFragment) stateholder;
                if (cancelled) {
                    AlleFenViewModel vm = activity.getJobsViewModel();
                    vm.launchLockWatcher();
                } else if (result.equals(ZalviVioResult.Failure.INSTANCE)) {
                    final AlleFenViewModel vm2 = activity.getJobsViewModel();
                    final LockEvent event = (LockEvent) extra;
                    final LockingEvent lockEvt = event.getLockingEvent();
                    // Throws NullPointerException here if getJobsViewModel returned null, before
                    // any work is started.
                    vm2.getClass();
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lockEvt, "lockingEvent");
                    final LiveAppDoorlockViewModelDelegateImpl handler = vm2.lockRunner;
                    handler.getClass();
                    final ChangeLockStateFailedContinuation task = new ChangeLockStateFailedContinuation(handler, lockEvt, null);
                    // The failure continuation for this LockingEvent is started in the delegate's
                    // liveAppViewModelScope rather than run in this call.
                    ni.e_2.c(handler.liveAppViewModelScope, null, null, task, 3);
                } else if (result instanceof ZalviVioResult.Success) {
                    AlleFenViewModel vm3 = activity.getJobsViewModel();
                    vm3.launchLockWatcher();
                } else {
                    // Any other result type throws, so a new ZalviVioResult subtype needs its own
                    // branch.
                    throw new Mg.l_2(0);
                }
                return Unit.INSTANCE;
            }
            default: {
                ((Boolean) p1).booleanValue();
                final ContactGroupsUiModel.GroupSelected choice = ContactGroupsUiModel.GroupSelected.RESIDENT;
                // The argument must be a ContactGroupsUiModel; select's result, not the captured
                // model, is what the callback receives.
                ContactGroupsUiModel state = ((ContactGroupsUiModel) extra).select(choice);

                kotlin.jvm.functions.Function1 handler = (kotlin.jvm.functions.Function1) stateholder;
                handler.invoke(state);
                return Unit.INSTANCE;
            }
        }
    }
}
