/*
 * Diff callback that treats two Result values as having the same content only when both are
 * successes whose panel statuses match. Both arguments are unwrapped inside one raise scope, and
 * any failure turns the pair into a Failure. In that case the comparison answers false, so a
 * change into or out of an error state, and two errors, both count as different.
 */
package app.panel.diff;

import kotlin.jvm.internal.Intrinsics;

import com.selvozo.domain.panel.model.PanelStatusModel;
import com.selvozo.models.error.ApiError;

import core.NoWhenBranchException;
import core.Pair;

import result.Result;

import errors.Throwables;

import kotlin.jvm.functions.Function2;

import raise.RaiseCancelled;
import arrow.core.raise.RaiseContext;
import raise.RaiseErrors;
import raise.RaiseScope;

public final class PanelStatusComparator implements Function2 {
    public final HistoryViewModel owner;

    public PanelStatusComparator(HistoryViewModel owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object oldValue, Object newValue) {
        return areContentsTheSame(oldValue, newValue);
    }

    // Two results count as the same when both hold statuses with equal alarm and annex status.
    public final Object areContentsTheSame(Object oldValue, Object newValue) {
        Result old = (Result) oldValue;
        Result new_ = (Result) newValue;
        Intrinsics.checkNotNullParameter(old, "old");
        Intrinsics.checkNotNullParameter(new_, "new");
        RaiseScope raise = new RaiseScope();
        Result result;
        try {
            // Old is bound first; if it is a failure, the raise stops here and new is never
            // unwrapped.
            Pair pair = new Pair<>(RaiseContext.DefaultImpls.bind(raise, old), RaiseContext.DefaultImpls.bind(raise, new_));
            // The scope is completed on every exit path before the result is inspected or the
            // exception is rethrown.
            raise.complete();
            result = new Result.Success<>(pair);
        } catch (RaiseCancelled cancelled) {
            raise.complete();
            Object error = RaiseErrors.raisedOrRethrow(cancelled, raise);
            result = new Result.Failure<>(error);
        } catch (Throwable e) {
            raise.complete();
            Throwables.nonFatalOrThrow(e);
            throw e;
        }
        boolean same = false;
        if (result instanceof Result.Success) {
            Pair statuses = (Pair) ((Result.Success) result).value;
            PanelStatusModel oldStatus = (PanelStatusModel) statuses.first;
            PanelStatusModel newStatus = (PanelStatusModel) statuses.second;
            // Statuses are compared with ==, so both the alarm values and the annex values must be
            // identical references.
            if (oldStatus.getAlarmStatus() == newStatus.getAlarmStatus() && oldStatus.getAnnexStatus() == newStatus.getAnnexStatus()) {
                same = true;
            }
        } else {
            if (!(result instanceof Result.Failure)) {
                // Guards against a Result that is neither a Success nor a Failure.
                throw new NoWhenBranchException(0);
            }
            ApiError error = (ApiError) ((Result.Failure) result).value;
        }
        return same;
    }
}
