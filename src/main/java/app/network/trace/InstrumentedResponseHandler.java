/*
 * Wraps an Apache ResponseHandler so that each response first has its timing, status and header
 * values handed to the metrics builder, followed by b(); the response then goes to the wrapped
 * handler, whose result is returned unchanged.
 */
package app.network.trace;

import com.google.firebase.perf.util.i_2;

import java.io.IOException;

import org.apache.http.HttpResponse;
import org.apache.http.client.ResponseHandler;

public final class InstrumentedResponseHandler<T> implements ResponseHandler<T> {
    public final n7.c_2 metricsBuilder;
    public final ResponseHandler<? extends T> delegate;
    public final i_2 timer;

    public InstrumentedResponseHandler(ResponseHandler<? extends T> delegate, i_2 timer, n7.c_2 metricsBuilder) {
        this.delegate = delegate;
        this.timer = timer;
        this.metricsBuilder = metricsBuilder;
    }

    @Override
    public final T handleResponse(HttpResponse response) throws IOException {
        this.metricsBuilder.k(this.timer.a());
        this.metricsBuilder.d(response.getStatusLine().getStatusCode());
        // Length and type come from response headers through ResponseHeaders; when either is null
        // it is skipped rather than passed.
        Long contentLength = ResponseHeaders.contentLength(response);
        if (contentLength != null) {
            this.metricsBuilder.j(contentLength);
        }

        String contentType = ResponseHeaders.contentType(response);
        if (contentType != null) {
            this.metricsBuilder.h(contentType);
        }

        // b() is called before the delegate, and the end time was read from timer.a() at the top,
        // so the delegate's own work is not part of that value.
        this.metricsBuilder.b();
        return this.delegate.handleResponse(response);
    }
}
