/*
 * Wraps an HttpURLConnection so that connecting, sending and reading also feed a shared metrics
 * builder and timer. The URL is handed to the builder at construction; the first of connect or a
 * response accessor stamps the connect start, and response code, content type and length follow as
 * they are read. Streams come back wrapped in InstrumentedInputStream or InstrumentedOutputStream
 * with the same builder and timer, and IOExceptions raised inside the guarded calls go to E_2.c
 * before being rethrown.
 */
package app.network.trace;

import C.E_2;

import com.google.firebase.perf.util.i_2;
import com.google.firebase.perf.v1.NetworkRequestMetric;
import com.google.protobuf.GeneratedMessageLite;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;

public final class InstrumentedHttpUrlConnection {
    public static final m7.a_2 logger = m7.a_2.d();
    public final n7.c_2 metricsBuilder;
    public final HttpURLConnection connection;
    public final i_2 timer;
    /**
     * -1 means no connect start yet; connect and recordRequestMethod set it once, and later calls
     * keep the first value.
     */
    public long connectStartTime = -1;
    /**
     * -1 until getResponseCode or getResponseMessage first stores timer.a() here.
     */
    public long requestStartTime = -1;

    public InstrumentedHttpUrlConnection(HttpURLConnection connection, i_2 timer, n7.c_2 metricsBuilder) {
        this.connection = connection;
        this.metricsBuilder = metricsBuilder;
        this.timer = timer;
        metricsBuilder.l(connection.getURL().toString());
    }

    public final void connect() throws IOException {
        // Repeated connect calls keep the first start stamp, but each still calls the wrapped
        // connect.
        if (this.connectStartTime == -1) {
            this.timer.c();
            long startTime = this.timer.t;
            this.connectStartTime = startTime;
            this.metricsBuilder.f(startTime);
        }

        try {
            this.connection.connect();
        } catch (IOException e) {
            // The failure goes to E_2.c with the timer and builder before the exception reaches
            // the caller.
            E_2.c(this.timer, this.metricsBuilder, this.metricsBuilder);
            throw e;
        }
    }

    public final Object getContent() throws IOException {
        this.recordRequestMethod();
        this.metricsBuilder.d(this.connection.getResponseCode());

        Object content;
        try {
            content = this.connection.getContent();
        } catch (IOException e) {
            E_2.c(this.timer, this.metricsBuilder, this.metricsBuilder);
            throw e;
        }

        // A stream result is wrapped with the builder and timer and left open, so no length, end
        // time or b() call is made here; any other object is complete at once, so type, length,
        // timer.a() and b() are all passed now.
        if (content instanceof InputStream) {
            this.metricsBuilder.h(this.connection.getContentType());
            return new InstrumentedInputStream((InputStream) content, this.metricsBuilder, this.timer);
        } else {
            this.metricsBuilder.h(this.connection.getContentType());
            this.metricsBuilder.j(this.connection.getContentLength());
            this.metricsBuilder.k(this.timer.a());
            this.metricsBuilder.b();
            return content;
        }
    }

    /**
     * Same flow as getContent() but forwards the accepted classes to the wrapped connection.
     */
    public final Object getContent(Class[] classes) throws IOException {
        this.recordRequestMethod();
        this.metricsBuilder.d(this.connection.getResponseCode());

        Object content;
        try {
            content = this.connection.getContent(classes);
        } catch (IOException e) {
            E_2.c(this.timer, this.metricsBuilder, this.metricsBuilder);
            throw e;
        }

        if (content instanceof InputStream) {
            this.metricsBuilder.h(this.connection.getContentType());
            return new InstrumentedInputStream((InputStream) content, this.metricsBuilder, this.timer);
        } else {
            this.metricsBuilder.h(this.connection.getContentType());
            this.metricsBuilder.j(this.connection.getContentLength());
            this.metricsBuilder.k(this.timer.a());
            this.metricsBuilder.b();
            return content;
        }
    }

    public final InputStream getErrorStream() {
        InputStream errorStream;
        try {
            this.recordRequestMethod();
            int responseCode = this.connection.getResponseCode();
            this.metricsBuilder.d(responseCode);
        } catch (IOException e) {
            // A failure reading the response code is only logged; the error stream is still
            // fetched and returned.
            logger.a();
        }

        errorStream = this.connection.getErrorStream();
        // A null error stream, which HttpURLConnection gives when there is no error body, is
        // returned as null rather than wrapped.
        return errorStream != null ?
                new InstrumentedInputStream(errorStream, this.metricsBuilder, this.timer) : errorStream;
    }

    public final InputStream getInputStream() throws IOException {
        this.recordRequestMethod();
        int responseCode = this.connection.getResponseCode();
        this.metricsBuilder.d(responseCode);
        // Response code and content type reach the builder before the body stream is opened.
        this.metricsBuilder.h(this.connection.getContentType());

        try {
            InputStream inputStream = this.connection.getInputStream();
            return inputStream != null ? new InstrumentedInputStream(inputStream, this.metricsBuilder, this.timer) : inputStream;
        } catch (IOException e) {
            E_2.c(this.timer, this.metricsBuilder, this.metricsBuilder);
            throw e;
        }
    }

    @Override
    public final boolean equals(Object other) {
        // Equality defers to the wrapped connection's equals with the given object.
        return this.connection.equals(other);
    }

    /**
     * Unlike the read paths, opening the output stream records neither method nor connect start;
     * it only wraps the stream and reports failures.
     */
    public final OutputStream getOutputStream() throws IOException {
        try {
            OutputStream outputStream = this.connection.getOutputStream();
            return outputStream != null ? new InstrumentedOutputStream(outputStream, this.metricsBuilder, this.timer) : outputStream;
        } catch (IOException e) {
            E_2.c(this.timer, this.metricsBuilder, this.metricsBuilder);
            throw e;
        }
    }

    public final int getResponseCode() throws IOException {
        this.recordRequestMethod();
        // Only the first of getResponseCode and getResponseMessage stamps requestStartTime:
        // timer.a() is stored and, after builder.o(), written into the message under construction
        // via NetworkRequestMetric.H.
        if (this.requestStartTime == -1) {
            this.requestStartTime = this.timer.a();
            GeneratedMessageLite.a_2 builder = this.metricsBuilder.w;
            builder.o();
            NetworkRequestMetric.H((NetworkRequestMetric) builder.u, this.requestStartTime);
        }

        try {
            int responseCode = this.connection.getResponseCode();
            this.metricsBuilder.d(responseCode);
            return responseCode;
        } catch (IOException e) {
            E_2.c(this.timer, this.metricsBuilder, this.metricsBuilder);
            throw e;
        }
    }

    public final String getResponseMessage() throws IOException {
        this.recordRequestMethod();
        if (this.requestStartTime == -1) {
            this.requestStartTime = this.timer.a();
            GeneratedMessageLite.a_2 builder = this.metricsBuilder.w;
            builder.o();
            NetworkRequestMetric.H((NetworkRequestMetric) builder.u, this.requestStartTime);
        }

        try {
            String responseMessage = this.connection.getResponseMessage();
            // The response code is fetched again after the message so the builder still receives
            // it on this path.
            this.metricsBuilder.d(this.connection.getResponseCode());
            return responseMessage;
        } catch (IOException e) {
            E_2.c(this.timer, this.metricsBuilder, this.metricsBuilder);
            throw e;
        }
    }

    @Override
    public final int hashCode() {
        return this.connection.hashCode();
    }

    /**
     * Shared by every read path: stamps the connect start once, just as connect does, then hands
     * the request method to the builder on each call.
     */
    public final void recordRequestMethod() {
        if (this.connectStartTime == -1) {
            this.timer.c();
            long startTime = this.timer.t;
            this.connectStartTime = startTime;
            this.metricsBuilder.f(startTime);
        }

        // Without an explicit method, POST is assumed when output is enabled, else GET.
        String requestMethod = this.connection.getRequestMethod();
        if (requestMethod != null) {
            this.metricsBuilder.c(requestMethod);
        } else if (this.connection.getDoOutput()) {
            this.metricsBuilder.c("POST");
        } else {
            this.metricsBuilder.c("GET");
        }

    }

    @Override
    public final String toString() {
        return this.connection.toString();
    }
}
