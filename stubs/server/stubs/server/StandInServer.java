// Stand-in for the app's web API and its sign-in service (Auth0), written from the app's callers
// (the Retrofit interfaces created in app/di/AppComponent2.java and app/panel/api/PanelApiFactory.kt,
// the Volley calls in com/selvozo/services/actuals, and the Auth0 SDK calls in app/auth). Not the
// real backend: it answers from in-memory state loaded from seed.json, which the calls change.
// Layout: web API under /api/ (Retrofit and Volley base URL http://127.0.0.1:PORT/api/), sign-in
// routes at the root (/oauth/token, /authorize, ...), served over HTTP and, for the Auth0 SDK, which
// only accepts https domains, also over HTTPS on a second port (Auth0 domain "127.0.0.1:TLSPORT").
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class StandInServer {
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    /** One request as the handlers see it. */
    static final class Call {
        String method, path, host;
        boolean tls;
        final Map<String, String> query = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        final Map<String, String> vars = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        final Map<String, String> headers = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        byte[] rawBody = new byte[0];
        JsonElement body;
        JsonObject user;

        JsonObject obj() { return body != null && body.isJsonObject() ? body.getAsJsonObject() : new JsonObject(); }
        String s(String name) { return Store.str(obj(), name); }
        boolean b(String name) { return Store.bool(obj(), name); }
        Integer i(String name) { String v = s(name); return v == null || v.isEmpty() ? null : (int) Double.parseDouble(v); }
        String q(String name) { return query.get(name); }
        String v(String name) { return vars.get(name); }
        /** The sign-in domain as the SDK sees it, e.g. https://127.0.0.1:8443/ */
        String origin() { return (tls ? "https://" : "http://") + host + "/"; }
    }

    /** A reply: status, content type, body and extra headers. */
    static final class Reply {
        final int status; final String type; final byte[] body;
        final Map<String, String> headers = new LinkedHashMap<>();
        Reply(int status, String type, byte[] body) { this.status = status; this.type = type; this.body = body; }
        static Reply json(Object o) { return json(200, o); }
        static Reply json(int status, Object o) {
            return new Reply(status, "application/json; charset=utf-8", GSON.toJson(o).getBytes(StandardCharsets.UTF_8));
        }
        /** 200 with {}: Retrofit's Unit converter ignores the body, Volley's ObjectResult reads it as no error. */
        static Reply ok() { return json(new JsonObject()); }
        static Reply bytes(String type, byte[] b) { return new Reply(200, type, b); }
        static Reply redirect(String to) { Reply r = new Reply(302, null, new byte[0]); r.headers.put("Location", to); return r; }
    }

    /** Thrown by handlers for an error reply in the API's error shape. */
    static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int status; final JsonObject body;
        Fail(int status, JsonObject body) { super(String.valueOf(body)); this.status = status; this.body = body; }
        /** {"Error": key, ...} as com/selvozo/dto/ErrorDto.kt reads it, with an RFC 7807 type when given. */
        static Fail api(int status, String key, String problemType) {
            JsonObject o = new JsonObject();
            o.addProperty("Error", key);
            o.addProperty("StatusCode", status);
            o.addProperty("IsSuccessStatusCode", false);
            o.addProperty("ReasonPhrase", key);
            if (problemType != null) { o.addProperty("type", problemType); o.addProperty("title", key); o.addProperty("status", status); }
            return new Fail(status, o);
        }
        static Fail api(int status, String key) { return api(status, key, null); }
        /** Auth0's error body: {"error": code, "error_description": text}. */
        static Fail auth(int status, String code, String description) {
            JsonObject o = new JsonObject();
            o.addProperty("error", code);
            o.addProperty("error_description", description);
            return new Fail(status, o);
        }
    }

    interface Handler { Reply handle(Call c) throws Exception; }

    private record Route(String method, Pattern pattern, List<String> names, boolean auth, Handler handler) {}

    private final List<Route> routes = new ArrayList<>();
    final Store store;
    private HttpServer http;
    private HttpsServer https;
    private SSLContext sslContext;
    private java.net.ServerSocket tunnel;

    private StandInServer(Store store) { this.store = store; }

    /** Adds a route; {name} in the template matches one path segment. Matching ignores case. */
    void route(String method, String template, boolean auth, Handler h) {
        List<String> names = new ArrayList<>();
        Matcher m = Pattern.compile("\\{(\\w+)}").matcher(template);
        StringBuilder re = new StringBuilder();
        int last = 0;
        while (m.find()) {
            re.append(Pattern.quote(template.substring(last, m.start()))).append("([^/]+)");
            names.add(m.group(1));
            last = m.end();
        }
        re.append(Pattern.quote(template.substring(last)));
        routes.add(new Route(method, Pattern.compile(re + "/?", Pattern.CASE_INSENSITIVE), names, auth, h));
    }

    /** Starts on 127.0.0.1:port (0 = any free port) over HTTP, plus HTTPS on a free port. */
    public static StandInServer start(int port) throws IOException { return start(port, 0); }

    /** Starts HTTP on port and HTTPS on tlsPort (0 = any free port, -1 = no HTTPS). */
    public static StandInServer start(int port, int tlsPort) throws IOException {
        Store store;
        try (InputStream in = seedStream()) { store = new Store(JsonParser.parseReader(new java.io.InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject()); }
        StandInServer s = new StandInServer(store);
        new SignInStandIn(s).register();
        new AccountRoutes(s).register();
        new PanelRoutes(s).register();
        new SettingsRoutes(s).register();
        s.http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        s.http.createContext("/", ex -> s.serve(ex, false));
        s.http.setExecutor(Executors.newCachedThreadPool());
        s.http.start();
        if (tlsPort >= 0) {
            s.sslContext = selfSignedContext();
            s.https = HttpsServer.create(new InetSocketAddress("127.0.0.1", tlsPort), 0);
            s.https.setHttpsConfigurator(new HttpsConfigurator(s.sslContext));
            s.https.createContext("/", ex -> s.serve(ex, true));
            s.https.setExecutor(Executors.newCachedThreadPool());
            s.https.start();
            s.startTunnel();
        }
        return s;
    }

    /** seed.json beside the sources (or the path in -Dstandin.seed), else from the class path. */
    private static InputStream seedStream() throws IOException {
        String p = System.getProperty("standin.seed");
        if (p != null) return new FileInputStream(p);
        InputStream in = StandInServer.class.getResourceAsStream("seed.json");
        if (in != null) return in;
        for (String cand : new String[]{"stubs/server/seed.json", "../stubs/server/seed.json", "seed.json"}) {
            if (new File(cand).isFile()) return new FileInputStream(cand);
        }
        throw new IOException("seed.json not found (set -Dstandin.seed=/path/to/seed.json)");
    }

    /** Base URL of the web API, e.g. http://127.0.0.1:8089/ (Retrofit and Volley take baseUrl() + "api/"). */
    public String baseUrl() { return "http://127.0.0.1:" + http.getAddress().getPort() + "/"; }

    /** Base URL for the Retrofit builder and the Volley prefix: http://127.0.0.1:PORT/api/ */
    public String apiBaseUrl() { return baseUrl() + "api/"; }

    /** The Auth0 domain to give the SDK (https is implied): 127.0.0.1:TLSPORT */
    public String auth0Domain() { return https == null ? null : "127.0.0.1:" + https.getAddress().getPort(); }

    /** An SSLContext that trusts the self-signed certificate of the HTTPS listener (for test clients). */
    public SSLContext clientSslContext() { return sslContext; }

    public void stop() {
        if (http != null) http.stop(0);
        if (https != null) https.stop(0);
        if (tunnel != null) try { tunnel.close(); } catch (IOException ignored) { }
    }

    /**
     * The address of a small HTTP proxy that tunnels every CONNECT to the HTTPS listener: a client
     * that names the sign-in service by a fixed address (the app's auth0_domain, 127.0.0.1:8443) reaches
     * it on its free port when its proxy setting sends that address here.
     */
    public InetSocketAddress signInProxy() { return tunnel == null ? null : (InetSocketAddress) tunnel.getLocalSocketAddress(); }

    /** How many calls the web API and the sign-in service have been sent since the start (a test waits while they go on). */
    public long callsServed() { return served.get(); }

    /** The last one-time code sent to a phone number or e-mail address (as the person reads it there), or null. */
    public String lastCodeSentTo(String to) { synchronized (store) { return store.lastSent(to); } }

    private void startTunnel() throws IOException {
        tunnel = new java.net.ServerSocket(0, 50, java.net.InetAddress.getLoopbackAddress());
        java.util.concurrent.ExecutorService pool = Executors.newCachedThreadPool(r -> { Thread t = new Thread(r, "stand-in tunnel"); t.setDaemon(true); return t; });
        pool.execute(() -> {
            while (!tunnel.isClosed()) {
                try { java.net.Socket client = tunnel.accept(); pool.execute(() -> tunnelOne(client, pool)); } catch (IOException e) { return; }
            }
        });
    }

    private void tunnelOne(java.net.Socket client, java.util.concurrent.ExecutorService pool) {
        try (client; java.net.Socket target = new java.net.Socket(java.net.InetAddress.getLoopbackAddress(), https.getAddress().getPort())) {
            InputStream in = client.getInputStream();
            OutputStream out = client.getOutputStream();
            StringBuilder head = new StringBuilder();
            for (int b; !head.toString().endsWith("\r\n\r\n") && (b = in.read()) != -1; ) head.append((char) b);
            if (!head.toString().startsWith("CONNECT ")) {
                out.write("HTTP/1.1 405 Method Not Allowed\r\nContent-Length: 0\r\nConnection: close\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
                return;
            }
            out.write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
            out.flush();
            pool.execute(() -> {
                try { in.transferTo(target.getOutputStream()); target.shutdownOutput(); } catch (IOException ignored) { }
            });
            target.getInputStream().transferTo(out);
        } catch (IOException ignored) {
            // the client or the listener went away
        }
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        int tls = args.length > 1 ? Integer.parseInt(args[1]) : 8443;
        StandInServer s = start(port, tls);
        System.out.println(s.baseUrl());
        System.out.println("api: " + s.apiBaseUrl() + "  auth0 domain: " + s.auth0Domain() + "  sign-in proxy: " + s.signInProxy());
        Thread.currentThread().join();
    }

    private void serve(HttpExchange ex, boolean tls) throws IOException {
        Reply reply;
        try {
            reply = dispatch(ex, tls);
        } catch (Fail f) {
            reply = Reply.json(f.status, f.body);
        } catch (Exception e) {
            e.printStackTrace();
            reply = Reply.json(500, Fail.api(500, String.valueOf(e)).body);
        }
        reply.headers.forEach((k, v) -> ex.getResponseHeaders().add(k, v));
        if (reply.type != null) ex.getResponseHeaders().add("Content-Type", reply.type);
        boolean empty = reply.body.length == 0 || "HEAD".equals(ex.getRequestMethod());
        ex.sendResponseHeaders(reply.status, empty ? -1 : reply.body.length);
        if (!empty) try (OutputStream out = ex.getResponseBody()) { out.write(reply.body); }
        ex.close();
    }

    private final java.util.concurrent.atomic.AtomicLong served = new java.util.concurrent.atomic.AtomicLong();

    private Reply dispatch(HttpExchange ex, boolean tls) throws Exception {
        served.incrementAndGet();
        Call c = new Call();
        c.tls = tls;
        c.method = ex.getRequestMethod();
        c.path = ex.getRequestURI().getRawPath();
        String host = ex.getRequestHeaders().getFirst("Host");
        c.host = host != null ? host : "127.0.0.1:" + ex.getLocalAddress().getPort();
        ex.getRequestHeaders().forEach((k, v) -> c.headers.put(k, v.isEmpty() ? "" : v.get(0)));
        parseForm(ex.getRequestURI().getRawQuery(), c.query);
        c.rawBody = ex.getRequestBody().readAllBytes();
        String text = new String(c.rawBody, StandardCharsets.UTF_8).trim();
        String ctype = c.headers.getOrDefault("Content-Type", "");
        if (ctype.startsWith("application/x-www-form-urlencoded")) {
            Map<String, String> form = new LinkedHashMap<>();
            parseForm(text, form);
            JsonObject o = new JsonObject();
            form.forEach(o::addProperty);
            c.body = o;
        } else if (!text.isEmpty()) {
            try { c.body = JsonParser.parseString(text); } catch (RuntimeException e) { throw Fail.api(400, "invalid_json"); }
        }
        boolean pathKnown = false;
        for (Route r : routes) {
            Matcher m = r.pattern.matcher(c.path);
            if (!m.matches()) continue;
            pathKnown = true;
            if (!r.method.equalsIgnoreCase(c.method)) continue;
            for (int i = 0; i < r.names.size(); i++) c.vars.put(r.names.get(i), URLDecoder.decode(m.group(i + 1), StandardCharsets.UTF_8));
            synchronized (store) {
                c.user = store.userForToken(c.headers.get("Authorization"));
                if (r.auth && c.user == null) throw Fail.api(401, "unauthorized");
                return r.handler.handle(c);
            }
        }
        if (pathKnown) throw Fail.api(405, "method_not_allowed");
        throw Fail.api(404, "not_found");
    }

    private static void parseForm(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    /** A key pair and self-signed certificate for 127.0.0.1/localhost, made with the JDK's keytool. */
    private static SSLContext selfSignedContext() throws IOException {
        try {
            Path dir = Files.createTempDirectory("standin-tls");
            File ks = dir.resolve("server.p12").toFile();
            char[] pw = "standin".toCharArray();
            String keytool = Path.of(System.getProperty("java.home"), "bin", "keytool").toString();
            Process p = new ProcessBuilder(keytool, "-genkeypair", "-alias", "standin", "-keyalg", "RSA", "-keysize", "2048",
                    "-validity", "30", "-dname", "CN=127.0.0.1", "-ext", "SAN=ip:127.0.0.1,dns:localhost",
                    "-storetype", "PKCS12", "-keystore", ks.getPath(), "-storepass", "standin", "-keypass", "standin")
                    .redirectErrorStream(true).start();
            p.getInputStream().readAllBytes();
            if (p.waitFor() != 0) throw new IOException("keytool failed");
            KeyStore store = KeyStore.getInstance("PKCS12");
            try (InputStream in = new FileInputStream(ks)) { store.load(in, pw); }
            ks.delete();
            dir.toFile().delete();
            KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            kmf.init(store, pw);
            KeyStore trust = KeyStore.getInstance(KeyStore.getDefaultType());
            trust.load(null, null);
            trust.setCertificateEntry("standin", store.getCertificate("standin"));
            TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            tmf.init(trust);
            SSLContext ctx = SSLContext.getInstance("TLS");
            ctx.init(kmf.getKeyManagers(), tmf.getTrustManagers(), null);
            return ctx;
        } catch (IOException e) {
            throw e;
        } catch (Exception e) {
            throw new IOException(e);
        }
    }

    // History, inbox, push and widgets
    /** The push tokens registered for a user's devices (RegisterPushToken), for tests that read back what the app sent. */
    public List<String> pushTokens(String email) {
        List<String> tokens = new ArrayList<>();
        synchronized (store) {
            for (JsonElement d : Store.arr(store.userByEmail(email), "_devices")) tokens.add(Store.str(d.getAsJsonObject(), "pushToken"));
        }
        return tokens;
    }

    // Signing in, signing up and signing out
    /** When a password reset was last asked for a user (dbconnections/change_password), or null. */
    public String passwordResetRequested(String email) {
        synchronized (store) { return Store.str(store.userByEmail(email), "_passwordResetRequested"); }
    }

    /** The app feedback that a user has sent (persons-feedback/feedback bodies, as JSON), oldest first. */
    public java.util.List<String> feedbackGiven(String email) {
        synchronized (store) {
            java.util.List<String> out = new java.util.ArrayList<>();
            com.google.gson.JsonElement f = Store.get(store.userByEmail(email), "feedback");
            com.google.gson.JsonElement given = f != null && f.isJsonObject() ? Store.get(f.getAsJsonObject(), "_given") : null;
            if (given != null && given.isJsonArray()) given.getAsJsonArray().forEach(g -> out.add(g.toString()));
            return out;
        }
    }

    /** A user's value under [key] as the stand-in holds it now (e.g. the culture that SetCulture set), or null. */
    public String userValue(String email, String key) {
        synchronized (store) { return Store.str(store.userByEmail(email), key); }
    }

    /** The sign-in service ends a user's sessions: the refresh tokens it gave her are refused from now on. */
    public void endSessions(String email) {
        synchronized (store) { store.refreshTokens.values().removeIf(Store.str(store.userByEmail(email), "id")::equals); }
    }

    /** How long the access tokens issued from now on last (the seed's tokenLifetimeSeconds). */
    public void tokenLifetime(long seconds) {
        synchronized (store) { store.seed.addProperty("tokenLifetimeSeconds", seconds); }
    }
}
