/*
 * Wraps another Mi.c_2 callback so that each outcome of a call is passed to the metrics builder
 * before the wrapped callback sees it. The builder is created here from the transport manager, and
 * the request start time is fixed at construction and reused for both outcomes.
 */
package app.network.trace;

import C.E_2;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;
import com.google.firebase.perf.util.i_2;

import java.io.IOException;

import okhttp3.l_2;
import okhttp3.t_2;

public final class InstrumentedCallback implements Mi.c_2 {
    public final Mi.c_2 delegate;
    public final n7.c_2 metricsBuilder;
    public final long requestStartTime;
    public final i_2 timer;

    public InstrumentedCallback(Mi.c_2 delegate, s7.g_2 transportManager, i_2 timer, long requestStartTime) {
        this.delegate = delegate;
        this.metricsBuilder = new n7.c_2(transportManager);
        this.requestStartTime = requestStartTime;
        this.timer = timer;
    }

    @Override
    public final void onFailure(Mi.b_2 call, IOException e) {
        l_2 request = call.request();
        if (request != null) {
            okhttp3.i_2 url = request.a;
            if (url != null) {
                // URL and method are each filled only when present; a null request skips both, yet
                // the start time and E_2.c below still run.
                this.metricsBuilder.l(url.k().toString());
            }

            String method = request.b;
            if (method != null) {
                this.metricsBuilder.c(method);
            }
        }

        this.metricsBuilder.f(this.requestStartTime);
        E_2.c(this.timer, this.metricsBuilder, this.metricsBuilder);
        this.delegate.onFailure(call, e);
    }

    @Override
    public final void onResponse(Mi.b_2 call, t_2 response) throws IOException {
        // Elapsed time is read before the wrapped callback runs, so the delegate's own work is not
        // counted in it.
        long elapsed = this.timer.a();
        FirebasePerfOkHttpClient.a(response, this.metricsBuilder, this.requestStartTime, elapsed);
        this.delegate.onResponse(call, response);
    }
}
