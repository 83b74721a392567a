// In-memory state of the stand-in for the app's web API and sign-in service: the seed.json data
// (users, panels, their devices and people), the tokens issued, and the lookups the handlers share.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.SecureRandom;
import java.security.Signature;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

final class Store {
    final JsonObject seed;
    final JsonArray users;
    final JsonArray panels;
    final KeyPair keys;
    final String kid = UUID.randomUUID().toString();
    private final SecureRandom random = new SecureRandom();
    /** access token -> {userId, expires (epoch s)} */
    private final Map<String, Object[]> accessTokens = new HashMap<>();
    /** refresh token -> user id */
    final Map<String, String> refreshTokens = new HashMap<>();
    /** authorization code -> {userId, redirectUri, codeChallenge, nonce, scope, audience, clientId} */
    final Map<String, JsonObject> authCodes = new HashMap<>();
    private int nextId = 1000;

    Store(JsonObject seed) {
        this.seed = seed;
        this.users = seed.getAsJsonArray("users");
        this.panels = seed.getAsJsonArray("panels");
        try {
            KeyPairGenerator g = KeyPairGenerator.getInstance("RSA");
            g.initialize(2048);
            keys = g.generateKeyPair();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- JSON helpers: request bodies come in camelCase (Moshi) or PascalCase (Volley/Jackson) ----

    static JsonElement get(JsonObject o, String name) {
        if (o == null) return null;
        if (o.has(name)) return o.get(name);
        for (Map.Entry<String, JsonElement> e : o.entrySet()) if (e.getKey().equalsIgnoreCase(name)) return e.getValue();
        return null;
    }

    static String str(JsonObject o, String name) {
        JsonElement e = get(o, name);
        if (e == null || e.isJsonNull()) return null;
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    /** Booleans arrive as true or as "true" (Volley sends strings). */
    static boolean bool(JsonObject o, String name) {
        String s = str(o, name);
        return s != null && (s.equalsIgnoreCase("true") || s.equals("1"));
    }

    static boolean has(JsonObject o, String name) {
        JsonElement e = get(o, name);
        return e != null && !e.isJsonNull();
    }

    static JsonArray arr(JsonObject o, String name) {
        JsonElement e = get(o, name);
        if (e == null || !e.isJsonArray()) { JsonArray a = new JsonArray(); o.add(name, a); return a; }
        return e.getAsJsonArray();
    }

    static JsonObject obj(JsonObject o, String name) {
        JsonElement e = get(o, name);
        if (e == null || !e.isJsonObject()) { JsonObject n = new JsonObject(); o.add(name, n); return n; }
        return e.getAsJsonObject();
    }

    /** Copy of o without the keys that hold the stand-in's own bookkeeping (they start with "_"). */
    static JsonElement wire(JsonElement e) {
        if (e == null) return JsonNull.INSTANCE;
        if (e.isJsonArray()) { JsonArray a = new JsonArray(); e.getAsJsonArray().forEach(x -> a.add(wire(x))); return a; }
        if (!e.isJsonObject()) return e;
        JsonObject out = new JsonObject();
        e.getAsJsonObject().entrySet().forEach(en -> { if (!en.getKey().startsWith("_")) out.add(en.getKey(), wire(en.getValue())); });
        return out;
    }

    static JsonObject find(JsonArray a, String key, String value) {
        if (a == null || value == null) return null;
        for (JsonElement e : a) if (e.isJsonObject() && value.equalsIgnoreCase(str(e.getAsJsonObject(), key))) return e.getAsJsonObject();
        return null;
    }

    static boolean remove(JsonArray a, String key, String value) {
        for (int i = 0; i < a.size(); i++) {
            if (value != null && value.equalsIgnoreCase(str(a.get(i).getAsJsonObject(), key))) { a.remove(i); return true; }
        }
        return false;
    }

    static JsonArray strings(Iterable<String> values) {
        JsonArray a = new JsonArray();
        values.forEach(a::add);
        return a;
    }

    String newId(String prefix) { return prefix + (nextId++); }

    // ---- time ----

    ZoneId zone() { return ZoneId.of(seed.has("timeZone") ? seed.get("timeZone").getAsString() : "Europe/Oslo"); }
    String localNow() { return LocalDateTime.now(zone()).withNano(0).format(DateTimeFormatter.ISO_LOCAL_DATE_TIME); }
    String utcNow() { return OffsetDateTime.now(ZoneOffset.UTC).withNano(0).format(DateTimeFormatter.ISO_OFFSET_DATE_TIME).replace("+00:00", "Z"); }

    // ---- users and tokens ----

    JsonObject userByEmail(String email) { return find(users, "email", email); }
    JsonObject userById(String id) { return find(users, "id", id); }

    String displayName(JsonObject user) { return str(user, "firstName") + " " + str(user, "lastName"); }

    /** The Authorization header carries the token raw (Retrofit, Volley) or as "Bearer token". */
    JsonObject userForToken(String header) {
        if (header == null || header.isBlank()) return null;
        String t = header.startsWith("Bearer ") ? header.substring(7).trim() : header.trim();
        Object[] entry = accessTokens.get(t);
        if (entry == null || (long) entry[1] < System.currentTimeMillis() / 1000) return null;
        return userById((String) entry[0]);
    }

    long tokenLifetime() { return seed.has("tokenLifetimeSeconds") ? seed.get("tokenLifetimeSeconds").getAsLong() : 86400; }

    /** A JWT-shaped access token, signed like the ID tokens; the API accepts it while it is listed here. */
    String issueAccessToken(JsonObject user, String issuer, String audience, String scope) {
        long now = System.currentTimeMillis() / 1000;
        JsonObject claims = new JsonObject();
        claims.addProperty("iss", issuer);
        claims.addProperty("sub", str(user, "sub"));
        claims.addProperty("aud", audience == null ? "" : audience);
        claims.addProperty("iat", now);
        claims.addProperty("exp", now + tokenLifetime());
        claims.addProperty("scope", scope == null ? "" : scope);
        claims.addProperty("jti", UUID.randomUUID().toString());
        String token = signJwt(claims);
        accessTokens.put(token, new Object[]{str(user, "id"), now + tokenLifetime()});
        return token;
    }

    String issueRefreshToken(JsonObject user) {
        String t = randomToken();
        refreshTokens.put(t, str(user, "id"));
        return t;
    }

    /** Drops every token of a user (its account was deleted). */
    void revokeAll(String userId) {
        accessTokens.values().removeIf(v -> userId.equals(v[0]));
        refreshTokens.values().removeIf(userId::equals);
    }

    String randomToken() {
        byte[] b = new byte[24];
        random.nextBytes(b);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(b);
    }

    String signJwt(JsonObject claims) {
        try {
            JsonObject header = new JsonObject();
            header.addProperty("alg", "RS256");
            header.addProperty("typ", "JWT");
            header.addProperty("kid", kid);
            Base64.Encoder enc = Base64.getUrlEncoder().withoutPadding();
            String signingInput = enc.encodeToString(header.toString().getBytes(StandardCharsets.UTF_8)) + "."
                    + enc.encodeToString(claims.toString().getBytes(StandardCharsets.UTF_8));
            Signature sig = Signature.getInstance("SHA256withRSA");
            sig.initSign(keys.getPrivate());
            sig.update(signingInput.getBytes(StandardCharsets.US_ASCII));
            return signingInput + "." + enc.encodeToString(sig.sign());
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- panels ----

    /** The panel state object (its "panel" member is the PanelDto on the wire). */
    JsonObject panel(String panelId) {
        for (JsonElement e : panels) {
            JsonObject p = e.getAsJsonObject();
            if (panelId != null && panelId.equalsIgnoreCase(str(p.getAsJsonObject("panel"), "PanelId"))) return p;
        }
        return null;
    }

    /** The panel the user may reach, or 404 / 403. */
    JsonObject panelFor(JsonObject user, String panelId) {
        JsonObject p = panel(panelId);
        if (p == null) throw StandInServer.Fail.api(404, "panel_not_found");
        if (user != null && accessGroup(p, user) == null) throw StandInServer.Fail.api(403, "no_access_to_panel");
        return p;
    }

    /** AccessGroup wire value ("1" legal owner, "2" admin, "3" user) of user on the panel, or null. */
    String accessGroup(JsonObject panel, JsonObject user) {
        JsonObject access = obj(panel, "_access");
        return str(access, str(user, "id"));
    }

    /** Only the panel's legal owner ("1") and admins ("2") manage it: who may use it and its panel-wide settings. */
    void requireAdmin(JsonObject panel, JsonObject user) {
        String g = accessGroup(panel, user);
        if (!"1".equals(g) && !"2".equals(g)) throw StandInServer.Fail.api(403, "access_denied");
    }

    Set<Map.Entry<String, JsonElement>> panelsOf(JsonObject user) {
        JsonObject out = new JsonObject();
        for (JsonElement e : panels) {
            JsonObject p = e.getAsJsonObject();
            String g = accessGroup(p, user);
            if (g != null) out.add(str(p.getAsJsonObject("panel"), "PanelId"), p);
        }
        return out.entrySet();
    }

    /** A panel code is valid when it is the panel's own code, a person's PIN or an active code user's code. */
    boolean validPanelCode(JsonObject panel, String code) {
        if (code == null || code.isEmpty()) return false;
        for (JsonElement c : arr(panel, "_codes")) if (code.equals(c.getAsString())) return true;
        for (JsonElement e : arr(panel, "persons")) if (code.equals(str(e.getAsJsonObject(), "_PanelPinCode"))) return true;
        for (JsonElement e : arr(obj(panel, "panelUsers"), "Users")) {
            JsonObject u = e.getAsJsonObject();
            if (bool(u, "IsActive") && code.equals(str(u, "_code"))) return true;
        }
        return false;
    }

    /**
     * Two-factor check of the settings calls: the validation code is the SMS code last sent to the user, while it
     * lasts (the app sends no panel code there: each of its flows asks for the SMS code). A call without a code is
     * refused like a wrong one.
     */
    void checkValidationCode(JsonObject user, String code) {
        if (user != null && validSentCode(user, "_sms", code)) return;
        throw StandInServer.Fail.api(403, "wrong_pincode", problemType("wrongPincode"));
    }

    // ---- one-time codes sent by SMS or mail ----

    /** What was sent to each phone number or address, newest last: {to, kind, code, at}. */
    final JsonArray outbox = new JsonArray();

    long codeLifetime() { return seed.has("codeLifetimeSeconds") ? seed.get("codeLifetimeSeconds").getAsLong() : 600; }

    /**
     * Makes a new code of six digits, keeps it on holder under key (with its end of life; the earlier
     * code under that key, which the new one never repeats, no longer holds) and "sends" it to the
     * phone number or address to.
     */
    String sendCode(JsonObject holder, String key, String to, String kind) {
        String code;
        do code = String.format("%06d", random.nextInt(1_000_000)); while (validSentCode(holder, key, code));
        JsonObject sent = new JsonObject();
        sent.addProperty("code", code);
        sent.addProperty("expires", System.currentTimeMillis() / 1000 + codeLifetime());
        holder.add(key, sent);
        JsonObject message = new JsonObject();
        message.addProperty("to", to);
        message.addProperty("kind", kind);
        message.addProperty("code", code);
        message.addProperty("at", utcNow());
        outbox.add(message);
        return code;
    }

    /** Whether code is the one last sent under key and still lasts. */
    static boolean validSentCode(JsonObject holder, String key, String code) {
        JsonObject sent = holder.has(key) && holder.get(key).isJsonObject() ? holder.getAsJsonObject(key) : null;
        return sent != null && code != null && code.equals(str(sent, "code"))
                && sent.get("expires").getAsLong() >= System.currentTimeMillis() / 1000;
    }

    /** The last code sent to a phone number or address, or null. */
    String lastSent(String to) {
        for (int i = outbox.size() - 1; i >= 0; i--) {
            JsonObject m = outbox.get(i).getAsJsonObject();
            if (to.equalsIgnoreCase(str(m, "to"))) return str(m, "code");
        }
        return null;
    }

    String problemType(String name) {
        JsonObject types = seed.getAsJsonObject("problemTypes");
        return types == null ? null : str(types, name);
    }

    /** Adds an entry on top of the panel's history (EventDto on the wire). */
    void logEvent(JsonObject panel, String eventType, JsonObject user, String lockName) {
        JsonObject ev = new JsonObject();
        ev.addProperty("EventType", eventType);
        ev.addProperty("User", user == null ? "" : displayName(user));
        ev.addProperty("UserTranslationKey", (String) null);
        ev.addProperty("Channel", "app");
        ev.addProperty("LockName", lockName == null ? "" : lockName);
        ev.addProperty("Time", localNow());
        JsonArray history = arr(panel, "history");
        JsonArray updated = new JsonArray();
        updated.add(ev);
        updated.addAll(history);
        panel.add("history", updated);
    }

    static JsonPrimitive p(String s) { return new JsonPrimitive(s); }
}
