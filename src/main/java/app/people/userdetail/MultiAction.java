/*
 * Zero-argument callback whose variant picks one action on target: report the user-name field to a
 * callback, read a value from a paging provider's delegate, build a fresh history paging source,
 * or refresh the home view model. Any exception, checked ones included, is rethrown unchanged
 * through sneakyThrow.
 */
package app.people.userdetail;

import com.selvozo.ui.people.permanent.detail.userdetail.FieldTc;

import app.datetime.PanelTimeZone;
import app.home.HomeViewModel;
import app.paging.PagingProvider;
import app.panel.diff.HistoryViewModel;
import history.paging.HistoryPagingSource;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class MultiAction implements Function0 {
    public final int variant;
    public final Object target;

    public MultiAction(int variant, Object target) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        try {
            switch (this.variant) {
                case 0:
                    ((Function1) this.target).invoke(FieldTc.USER_NAME);
                    return Unit.INSTANCE;
                case 1:
                    // Returns whatever the delegate's get yields, read again on every call.
                    return ((PagingProvider) this.target).delegate.get();
                case 2:
                    HistoryViewModel historyViewModel = (HistoryViewModel) this.target;
                    PanelTimeZone timeZone = historyViewModel.session.panel.getTimeZone();
                    // Reads the panel's time zone on each call, then stores the new source on the
                    // view model before returning it. The view model's field therefore always
                    // holds the most recent source built here.
                    return historyViewModel.pagingSource = new HistoryPagingSource(historyViewModel.historyRepository, timeZone);
                default:
                    ((HomeViewModel) this.target).onRefresh();
                    return Unit.INSTANCE;
            }
        } catch (Throwable thrown) {
            // sneakyThrow always throws, so this throw statement itself is never reached. It only
            // lets the catch block end without a return.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
