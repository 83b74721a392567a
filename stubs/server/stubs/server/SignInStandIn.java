// Stand-in for the sign-in service (Auth0), written from what the Auth0 Android SDK 2.10.2 asks for
// the calls the app makes (app/auth/credentials/CredentialsRepository.kt, the WebAuthProvider login
// and logout builders in app/di/AppComponent2.java, SecureCredentialsManager renewals). Users and
// passwords are the API stand-in's users from seed.json; the access tokens it issues are what the
// API stand-in accepts. ID tokens are signed RS256 with a key made at start (JWKS served), since the
// SDK verifies them after the universal-login code exchange. The universal login's page is a plain
// form asking for the e-mail and password; only a matching password gets a code.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.interfaces.RSAPublicKey;
import java.util.Base64;

/**
 * Serves the sign-in endpoints on the shared server, keeping users, codes and refresh tokens in
 * its Store. In a browser sign-in, GET /authorize shows a form. Its POST checks the password,
 * stores a one-time code in store.authCodes and redirects with that code. POST /oauth/token then
 * removes the code, checks the PKCE verifier and answers with access, ID and refresh tokens. The
 * password and refresh grants reach the same reply, and /.well-known/jwks.json publishes the
 * public key that verifies the ID tokens.
 */
final class SignInStandIn {
    private final StandInServer server;
    private final Store store;

    SignInStandIn(StandInServer server) { this.server = server; this.store = server.store; }

    void register() {
        server.route("POST", "/oauth/token", false, this::token);
        server.route("GET", "/authorize", false, this::authorize);
        server.route("POST", "/authorize", false, this::signInForm);
        server.route("GET", "/userinfo", false, this::userInfo);
        server.route("POST", "/dbconnections/change_password", false, this::changePassword);
        server.route("GET", "/v2/logout", false, this::logout);
        server.route("GET", "/.well-known/jwks.json", false, c -> StandInServer.Reply.json(jwks()));
    }

    private StandInServer.Reply token(StandInServer.Call c) {
        String grant = c.s("grant_type");
        String clientId = c.s("client_id");
        if (grant == null) throw StandInServer.Fail.auth(400, "invalid_request", "Missing required parameter: grant_type");
        JsonObject user;
        String scope = c.s("scope");
        String audience = c.s("audience");
        String nonce = null;
        String refresh;
        switch (grant) {
            case "password", "http://auth0.com/oauth/grant-type/password-realm" -> {
                user = store.userByEmail(c.s("username"));
                if (user == null || !Store.str(user, "password").equals(c.s("password")))
                    throw StandInServer.Fail.auth(403, "invalid_grant", "Wrong email or password.");
                if (Store.bool(user, "blocked"))
                    throw StandInServer.Fail.auth(401, "unauthorized", "user is blocked");
                refresh = store.issueRefreshToken(user);
            }
            case "refresh_token" -> {
                refresh = c.s("refresh_token");
                String userId = refresh == null ? null : store.refreshTokens.get(refresh);
                user = userId == null ? null : store.userById(userId);
                if (user == null) throw StandInServer.Fail.auth(403, "invalid_grant", "Unknown or invalid refresh token.");
                if (Store.bool(user, "blocked"))
                    throw StandInServer.Fail.auth(401, "unauthorized", "user is blocked");
            }
            case "authorization_code" -> {
                // Codes are single-use here but never expire, unlike Auth0, where codes lapse
                // after a short time.
                JsonObject code = store.authCodes.remove(c.s("code"));
                if (code == null) throw StandInServer.Fail.auth(403, "invalid_grant", "Invalid authorization code");
                String challenge = Store.str(code, "codeChallenge");
                if (challenge != null && !challenge.equals(s256(c.s("code_verifier"))))
                    throw StandInServer.Fail.auth(403, "invalid_grant", "Failed to verify code verifier");
                String redirect = Store.str(code, "redirectUri");
                if (redirect != null && c.s("redirect_uri") != null && !redirect.equals(c.s("redirect_uri")))
                    throw StandInServer.Fail.auth(403, "invalid_grant", "Redirect URI mismatch");
                user = store.userById(Store.str(code, "userId"));
                scope = Store.str(code, "scope");
                audience = Store.str(code, "audience");
                nonce = Store.str(code, "nonce");
                clientId = Store.str(code, "clientId");
                refresh = store.issueRefreshToken(user);
            }
            default -> throw StandInServer.Fail.auth(403, "unsupported_grant_type", "Unsupported grant type: " + grant);
        }
        if (scope == null || scope.isBlank()) scope = "openid profile email offline_access";
        JsonObject out = new JsonObject();
        out.addProperty("access_token", store.issueAccessToken(user, c.origin(), audience, scope));
        out.addProperty("id_token", idToken(user, c.origin(), clientId, nonce));
        // A refresh token is always returned whatever the scope, where Auth0 returns one only when
        // offline_access was asked for.
        out.addProperty("refresh_token", refresh);
        out.addProperty("token_type", "Bearer");
        out.addProperty("expires_in", store.tokenLifetime());
        out.addProperty("scope", scope);
        return StandInServer.Reply.json(out);
    }

    /** The request parameters of the universal login, carried by the sign-in page as hidden fields. */
    private static final String[] AUTHORIZE_PARAMS = {"redirect_uri", "state", "code_challenge", "code_challenge_method",
            "nonce", "scope", "audience", "client_id", "response_type"};

    /** Universal login: the browser gets the sign-in page, a plain form asking for the e-mail and password. */
    private StandInServer.Reply authorize(StandInServer.Call c) {
        if (c.q("redirect_uri") == null) throw StandInServer.Fail.auth(400, "invalid_request", "Missing redirect_uri");
        java.util.Map<String, String> params = new java.util.LinkedHashMap<>();
        // Any client_id and redirect_uri are taken as given, where Auth0 refuses an unknown client
        // or a redirect_uri outside its allowed callbacks.
        for (String k : AUTHORIZE_PARAMS) if (c.q(k) != null) params.put(k, c.q(k));
        return signInPage(params, c.q("login_hint"), null);
    }

    /**
     * The sign-in page's form: a user whose password matches gets a code, and the browser goes back
     * to redirect_uri with code and state; otherwise the page comes again with the error.
     */
    private StandInServer.Reply signInForm(StandInServer.Call c) {
        java.util.Map<String, String> params = new java.util.LinkedHashMap<>();
        for (String k : AUTHORIZE_PARAMS) if (c.s(k) != null) params.put(k, c.s(k));
        String redirect = params.get("redirect_uri");
        if (redirect == null) throw StandInServer.Fail.auth(400, "invalid_request", "Missing redirect_uri");
        JsonObject user = store.userByEmail(c.s("username"));
        if (user == null || !Store.str(user, "password").equals(c.s("password")))
            return signInPage(params, c.s("username"), "Wrong email or password.");
        if (Store.bool(user, "blocked")) return signInPage(params, c.s("username"), "Your account has been blocked.");
        JsonObject code = new JsonObject();
        code.addProperty("userId", Store.str(user, "id"));
        code.addProperty("redirectUri", redirect);
        code.addProperty("codeChallenge", params.get("code_challenge"));
        code.addProperty("nonce", params.get("nonce"));
        code.addProperty("scope", params.get("scope"));
        code.addProperty("audience", params.get("audience"));
        code.addProperty("clientId", params.get("client_id"));
        String value = store.randomToken();
        store.authCodes.put(value, code);
        String sep = redirect.contains("?") ? "&" : "?";
        String state = params.get("state") == null ? "" : "&state=" + enc(params.get("state"));
        return StandInServer.Reply.redirect(redirect + sep + "code=" + enc(value) + state);
    }

    private StandInServer.Reply signInPage(java.util.Map<String, String> params, String email, String error) {
        StringBuilder html = new StringBuilder("<!DOCTYPE html>\n<html><head><meta charset=\"utf-8\"><title>Log in</title></head><body>\n")
                .append("<form method=\"post\" action=\"/authorize\">\n");
        if (error != null) html.append("<p id=\"error\">").append(html(error)).append("</p>\n");
        html.append("<label>E-mail <input type=\"email\" name=\"username\" value=\"").append(html(email)).append("\"></label>\n")
                .append("<label>Password <input type=\"password\" name=\"password\"></label>\n");
        params.forEach((k, v) -> html.append("<input type=\"hidden\" name=\"").append(html(k)).append("\" value=\"").append(html(v)).append("\">\n"));
        html.append("<button type=\"submit\">Log in</button>\n</form></body></html>\n");
        return StandInServer.Reply.bytes("text/html; charset=utf-8", html.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static String html(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private StandInServer.Reply userInfo(StandInServer.Call c) {
        JsonObject user = c.user;
        if (user == null) throw StandInServer.Fail.auth(401, "invalid_token", "Invalid or missing access token");
        // The full profile comes back whatever the token's scope, with updated_at set to the time
        // of the call, whereas Auth0 returns only the claims the scope allows.
        return StandInServer.Reply.json(profile(user));
    }

    /** Password reset mail: Auth0 answers 200 with a text line, also for unknown addresses. */
    private StandInServer.Reply changePassword(StandInServer.Call c) {
        if (c.s("email") == null) throw StandInServer.Fail.auth(400, "bad.email", "email is required");
        JsonObject user = store.userByEmail(c.s("email"));
        if (user != null) user.addProperty("_passwordResetRequested", store.utcNow());
        return StandInServer.Reply.bytes("text/plain; charset=utf-8",
                "We've just sent you an email to reset your password.".getBytes(StandardCharsets.UTF_8));
    }

    private StandInServer.Reply logout(StandInServer.Call c) {
        String to = c.q("returnTo");
        // returnTo is followed unchecked, whereas Auth0 accepts only its allowed logout URLs.
        return to == null ? StandInServer.Reply.ok() : StandInServer.Reply.redirect(to);
    }

    private JsonObject profile(JsonObject user) {
        JsonObject o = new JsonObject();
        o.addProperty("sub", Store.str(user, "sub"));
        o.addProperty("name", store.displayName(user));
        o.addProperty("given_name", Store.str(user, "firstName"));
        o.addProperty("family_name", Store.str(user, "lastName"));
        o.addProperty("email", Store.str(user, "email"));
        o.addProperty("email_verified", Store.bool(user, "emailVerified"));
        o.addProperty("updated_at", store.utcNow());
        return o;
    }

    private String idToken(JsonObject user, String issuer, String clientId, String nonce) {
        long now = System.currentTimeMillis() / 1000;
        JsonObject claims = profile(user);
        claims.addProperty("iss", issuer);
        claims.addProperty("aud", clientId == null ? "" : clientId);
        claims.addProperty("iat", now);
        claims.addProperty("exp", now + store.tokenLifetime());
        claims.addProperty("auth_time", now);
        if (nonce != null) claims.addProperty("nonce", nonce);
        return store.signJwt(claims);
    }

    private JsonObject jwks() {
        RSAPublicKey pub = (RSAPublicKey) store.keys.getPublic();
        Base64.Encoder enc = Base64.getUrlEncoder().withoutPadding();
        JsonObject key = new JsonObject();
        key.addProperty("kty", "RSA");
        key.addProperty("use", "sig");
        key.addProperty("alg", "RS256");
        key.addProperty("kid", store.kid);
        key.addProperty("n", enc.encodeToString(unsigned(pub.getModulus().toByteArray())));
        key.addProperty("e", enc.encodeToString(unsigned(pub.getPublicExponent().toByteArray())));
        JsonArray keys = new JsonArray();
        keys.add(key);
        JsonObject out = new JsonObject();
        out.add("keys", keys);
        return out;
    }

    private static byte[] unsigned(byte[] b) {
        return b.length > 1 && b[0] == 0 ? java.util.Arrays.copyOfRange(b, 1, b.length) : b;
    }

    private static String s256(String verifier) {
        if (verifier == null) return null;
        try {
            byte[] d = MessageDigest.getInstance("SHA-256").digest(verifier.getBytes(StandardCharsets.US_ASCII));
            return Base64.getUrlEncoder().withoutPadding().encodeToString(d);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String enc(String s) { return URLEncoder.encode(s, StandardCharsets.UTF_8); }
}
