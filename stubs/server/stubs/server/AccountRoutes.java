// Stand-in for the app's web API, account area, written from the app's callers: login user info
// (/api/Login), account, sign-up and two-factor calls (/api/Account), the person of the signed-in
// user (/api/persons/me), app feedback (/api/persons-feedback), push tokens, messages, invoices and
// translations. Answers come from the users in seed.json and the changes these calls make.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import stubs.server.StandInServer.Call;
import stubs.server.StandInServer.Fail;
import stubs.server.StandInServer.Reply;

import java.nio.charset.StandardCharsets;

final class AccountRoutes {
    private final StandInServer server;
    private final Store store;

    AccountRoutes(StandInServer server) { this.server = server; this.store = server.store; }

    void register() {
        server.route("GET", "/api/Login/GetUser", true, c -> Reply.json(loginResponse(c.user, c.headers.get("Authorization"))));
        server.route("POST", "/api/Login/Login", false, this::legacyLogin);
        server.route("POST", "/api/Login/AcceptLatestTerms", true, c -> { c.user.addProperty("updatedTermsRequired", false); return Reply.ok(); });
        server.route("POST", "/api/Login/ForgotPassword", false, this::forgotPassword);
        server.route("POST", "/api/Account/SetNewPassword", false, this::setNewPassword);
        server.route("POST", "/api/Account/SetCulture", true, c -> { c.user.addProperty("culture", c.q("culture")); return Reply.ok(); });
        server.route("GET", "/api/Account/GetTextByCultureAndPlatform", false, this::translations);
        server.route("GET", "/api/Account/GetInvoices", true, c -> Reply.json(Store.wire(Store.arr(c.user, "invoices"))));
        server.route("GET", "/api/Account/GetInvoice", true, this::invoicePdf);
        server.route("POST", "/api/Account/ChangePassword", true, this::changePassword);
        server.route("GET", "/api/Account/GetCustomerPhoneNumberLastDigits", true, this::phoneDigits);
        server.route("GET", "/api/Account/RequestSMSValidationCode", true, this::requestSms);
        server.route("POST", "/api/Account/AuthenticateSMSCode", true, this::authenticateSms);
        server.route("POST", "/api/Account/ValidateCustomerNrAndPhone", false, this::signUpStep1);
        server.route("POST", "/api/Account/ValidateSMSCode", false, this::signUpStep2);
        server.route("POST", "/api/Account/Register", false, this::signUpStep3);
        server.route("POST", "/api/Account/RegisterPushToken", true, this::registerPush);
        server.route("POST", "/api/Account/UnregisterPushToken", true, c -> { Store.remove(Store.arr(c.user, "_devices"), "deviceId", c.q("deviceId")); return Reply.ok(); });
        server.route("GET", "/api/Account/GetUserMessages", true, this::messages);
        server.route("GET", "/api/Account/GetUserMessage/{id}", true, this::message);
        server.route("GET", "/api/persons/me", true, c -> Reply.json(personMe(c.user)));
        server.route("POST", "/api/persons/me/delete", true, this::deleteMe);
        server.route("POST", "/api/persons/me/resendemailverification", true, c -> { c.user.addProperty("_verificationMailSent", store.utcNow()); return Reply.ok(); });
        server.route("POST", "/api/persons-feedback/feedback", true, this::feedback);
        server.route("GET", "/api/persons-feedback/{personId}/status", true, c -> Reply.json(feedbackStatus(c)));
        server.route("POST", "/api/persons-feedback/{personId}/status", true, this::feedbackReset);
        // Chat in the app: a chat token for the signed-in user, kept on the user.
        server.route("POST", "/api/chatinapp/token/create", true, this::chatToken);
    }

    private Reply chatToken(Call c) {
        String token = store.randomToken();
        Store.arr(c.user, "_chatTokens").add(token);
        JsonObject out = new JsonObject();
        out.addProperty("AuthorizationToken", token);
        return Reply.json(out);
    }

    /** LoginResponse: AuthorizationToken, User, Resources (com/selvozo/models/LoginResponse). */
    private JsonObject loginResponse(JsonObject user, String token) {
        JsonObject out = new JsonObject();
        out.addProperty("AuthorizationToken", token == null ? null : token.replaceFirst("^Bearer ", ""));
        JsonObject u = new JsonObject();
        u.addProperty("FirstName", Store.str(user, "firstName"));
        u.addProperty("LastName", Store.str(user, "lastName"));
        u.addProperty("UserCultureInfo", Store.str(user, "culture"));
        u.addProperty("CustomerNo", Store.str(user, "customerNo"));
        u.add("NationId", Store.get(user, "nationId"));
        u.addProperty("CountryCode", Store.str(user, "countryCode"));
        // User.Id is the user's person id (com/selvozo/models/User.personId), as the panel's persons and
        // persons-feedback name it: the app finds the signed-in user among a panel's people by it.
        u.addProperty("Id", Store.str(user, "personId"));
        u.add("UserId", Store.get(user, "userId"));
        u.addProperty("UserName", Store.str(user, "email"));
        u.addProperty("NationHasCRM", Store.bool(user, "nationHasCRM"));
        u.add("Roles", Store.arr(user, "roles").deepCopy());
        u.addProperty("UpdatedTermsRequired", Store.bool(user, "updatedTermsRequired"));
        u.add("Features", Store.arr(user, "features").deepCopy());
        u.addProperty("UnreadMessages", unread(user));
        u.addProperty("CellPhone", Store.str(user, "phone"));
        u.addProperty("CanDeleteOwnAccount", Store.bool(user, "canDeleteOwnAccount"));
        out.add("User", u);
        out.add("Resources", store.seed.get("resources").deepCopy());
        return out;
    }

    /** Volley's own login: {UserID, Password} gives a LoginResult with a token the API accepts; a blocked user gets none. */
    private Reply legacyLogin(Call c) {
        JsonObject user = store.userByEmail(c.s("UserID"));
        if (user == null || !Store.str(user, "password").equals(c.s("Password"))) throw Fail.api(401, "invalid_credentials");
        if (Store.bool(user, "blocked")) throw Fail.api(401, "user_blocked");
        String token = store.issueAccessToken(user, c.origin(), "legacy", "");
        return Reply.json(loginResponse(user, token));
    }

    /** Sends a new reset code of its own, by SMS to the user's phone when sms=true, else by mail. */
    private Reply forgotPassword(Call c) {
        JsonObject user = store.userByEmail(c.q("email"));
        if (user != null) {
            boolean sms = "true".equalsIgnoreCase(c.q("sms"));
            String to = sms ? Store.str(user, "phone") : Store.str(user, "email");
            String code = store.sendCode(user, "_reset", to, "reset");
            System.out.println("[stand-in] password reset code for " + c.q("email") + " to " + to + ": " + code);
        }
        return Reply.ok();
    }

    /** The reset code sets one new password (not an empty one), once, while it lasts. */
    private Reply setNewPassword(Call c) {
        JsonObject user = store.userByEmail(c.s("emailAddress"));
        if (user == null || !Store.validSentCode(user, "_reset", c.s("validationCode")))
            throw Fail.api(403, "wrong_pincode", store.problemType("wrongPincode"));
        requireNewPassword(c.s("newPassword"));
        user.addProperty("password", c.s("newPassword"));
        user.remove("_reset");
        return Reply.ok();
    }

    /** Texts for a culture ("nb-NO"), falling back to its language ("nb") and then to "default". */
    private Reply translations(Call c) {
        JsonObject all = store.seed.getAsJsonObject("translations");
        String culture = c.q("culture") == null ? "" : c.q("culture");
        JsonElement t = Store.get(all, culture);
        if (t == null && culture.contains("-")) t = Store.get(all, culture.substring(0, culture.indexOf('-')));
        if (t == null) t = Store.get(all, "default");
        return Reply.json(t);
    }

    /** The invoice as a small PDF document naming it. */
    private Reply invoicePdf(Call c) {
        JsonObject inv = Store.find(Store.arr(c.user, "invoices"), "invoiceNumber", c.q("id"));
        if (inv == null) throw Fail.api(404, "invoice_not_found");
        String text = "Invoice " + Store.str(inv, "invoiceNumber") + " " + Store.str(inv, "month") + "/" + Store.str(inv, "year")
                + " " + Store.str(inv, "status") + " - " + store.displayName(c.user);
        return Reply.bytes("application/pdf", pdf(text));
    }

    /** A new password is never empty (400 invalid_password). */
    private static void requireNewPassword(String password) {
        if (SettingsRoutes.blank(password)) throw Fail.api(400, "invalid_password");
    }

    private Reply changePassword(Call c) {
        store.checkValidationCode(c.user, c.s("validationCode"));
        if (!Store.str(c.user, "password").equals(c.s("oldPassword"))) throw Fail.api(403, "wrong_password");
        requireNewPassword(c.s("newPassword"));
        c.user.addProperty("password", c.s("newPassword"));
        return Reply.ok();
    }

    private Reply phoneDigits(Call c) {
        String phone = Store.str(c.user, "phone");
        JsonObject o = new JsonObject();
        o.addProperty("Digits", phone == null ? "" : phone.substring(Math.max(0, phone.length() - 2)));
        return Reply.json(o);
    }

    /**
     * Sends a new SMS code to the user's phone (also written to the server log). It holds for the
     * two-factor calls until it expires or the next code is requested; an earlier code no longer does.
     */
    private Reply requestSms(Call c) {
        String code = store.sendCode(c.user, "_sms", Store.str(c.user, "phone"), "sms");
        System.out.println("[stand-in] SMS code for " + Store.str(c.user, "email") + ": " + code);
        return Reply.ok();
    }

    /** Checks the code last sent (the app checks a code it keeps again before it uses it). */
    private Reply authenticateSms(Call c) {
        if (!Store.validSentCode(c.user, "_sms", c.s("validationCode"))) throw Fail.api(403, "wrong_pincode", store.problemType("wrongPincode"));
        return Reply.ok();
    }

    // ---- sign-up: RegisterAccount {customerNumber, phone, countryCode, oneTimeCode, accountName, email, password} ----

    /** The customer of the sign-up steps; a customer who has registered an account signs up no second one. */
    private JsonObject customer(Call c) {
        JsonObject cust = Store.find(store.seed.getAsJsonArray("customers"), "customerNumber", c.s("customerNumber"));
        if (cust == null || !Store.str(cust, "phone").equals(c.s("phone"))) throw Fail.api(400, "customer_not_found");
        if (Store.has(cust, "_registered")) throw Fail.api(400, "customer_already_registered");
        return cust;
    }

    /** Sends a sign-up code to the customer's phone; it holds for the next two steps, until the account is made. */
    private Reply signUpStep1(Call c) {
        JsonObject cust = customer(c);
        String code = store.sendCode(cust, "_signUp", Store.str(cust, "phone"), "signup");
        System.out.println("[stand-in] sign-up SMS code for " + Store.str(cust, "phone") + ": " + code);
        JsonObject o = new JsonObject();
        o.addProperty("CountryCode", Store.str(cust, "countryCode"));
        return Reply.json(o);
    }

    private Reply signUpStep2(Call c) {
        JsonObject cust = customer(c);
        if (!Store.validSentCode(cust, "_signUp", c.s("oneTimeCode"))) throw Fail.api(403, "wrong_pincode", store.problemType("wrongPincode"));
        JsonObject o = new JsonObject();
        o.addProperty("EulaUrl", Store.str(cust, "eulaUrl"));
        o.addProperty("CountryCode", Store.str(cust, "countryCode"));
        o.addProperty("AccountName", Store.str(cust, "accountName"));
        o.addProperty("Email", Store.str(cust, "email"));
        return Reply.json(o);
    }

    /** Creates the account; the new user can then sign in through the sign-in stand-in. */
    private Reply signUpStep3(Call c) {
        JsonObject cust = customer(c);
        if (!Store.validSentCode(cust, "_signUp", c.s("oneTimeCode"))) throw Fail.api(403, "wrong_pincode", store.problemType("wrongPincode"));
        String email = c.s("email") != null ? c.s("email") : Store.str(cust, "email");
        if (store.userByEmail(email) != null) throw Fail.api(400, "user_already_exists");
        requireNewPassword(c.s("password"));
        String name = c.s("accountName") != null ? c.s("accountName") : Store.str(cust, "accountName");
        String[] parts = name == null ? new String[]{"", ""} : name.split(" ", 2);
        JsonObject u = new JsonObject();
        String id = store.newId("u");
        u.addProperty("id", id);
        u.addProperty("sub", "auth0|" + id);
        u.addProperty("personId", store.newId("p"));
        u.addProperty("email", email);
        u.addProperty("password", c.s("password"));
        u.addProperty("firstName", parts[0]);
        u.addProperty("lastName", parts.length > 1 ? parts[1] : "");
        u.addProperty("phone", Store.str(cust, "phone"));
        u.addProperty("customerNo", Store.str(cust, "customerNumber"));
        u.addProperty("countryCode", Store.str(cust, "countryCode"));
        u.addProperty("culture", Store.str(cust, "culture"));
        u.addProperty("canDeleteOwnAccount", true);
        u.add("features", Store.arr(cust, "features").deepCopy());
        store.users.add(u);
        cust.remove("_signUp");
        cust.addProperty("_registered", id);
        for (JsonElement pid : Store.arr(cust, "panels")) {
            JsonObject panel = store.panel(pid.getAsString());
            if (panel != null) Store.obj(panel, "_access").addProperty(id, "1");
        }
        JsonObject o = new JsonObject();
        o.addProperty("CustomerServicePhone", Store.str(store.seed.getAsJsonObject("resources"), "CustomerServicePhone"));
        return Reply.json(o);
    }

    private Reply registerPush(Call c) {
        JsonArray devices = Store.arr(c.user, "_devices");
        Store.remove(devices, "deviceId", c.q("deviceId"));
        JsonObject d = new JsonObject();
        d.addProperty("deviceId", c.q("deviceId"));
        d.addProperty("deviceName", c.q("deviceName"));
        d.addProperty("pushToken", c.q("pushToken"));
        d.addProperty("pushService", c.q("pushService"));
        devices.add(d);
        return Reply.ok();
    }

    // ---- messages (Volley: Messages = List<MessageMetaData>, Message) ----

    private int unread(JsonObject user) {
        int n = 0;
        for (JsonElement m : Store.arr(user, "messages")) if (!Store.bool(m.getAsJsonObject(), "IsRead")) n++;
        return n;
    }

    private Reply messages(Call c) {
        JsonArray out = new JsonArray();
        for (JsonElement e : Store.arr(c.user, "messages")) {
            JsonObject m = e.getAsJsonObject();
            JsonObject meta = new JsonObject();
            for (String k : new String[]{"Id", "Subject", "IsRead", "TemplateId", "CreatedDate"}) meta.add(k, Store.get(m, k));
            out.add(meta);
        }
        return Reply.json(out);
    }

    /** Reading a message marks it read. */
    private Reply message(Call c) {
        JsonObject m = Store.find(Store.arr(c.user, "messages"), "Id", c.v("id"));
        if (m == null) throw Fail.api(404, "message_not_found");
        m.addProperty("IsRead", true);
        JsonObject out = new JsonObject();
        for (String k : new String[]{"Subject", "Body", "IsRead", "TemplateId", "CreatedDate"}) out.add(k, Store.get(m, k));
        out.addProperty("UnreadMessages", unread(c.user));
        return Reply.json(out);
    }

    // ---- persons/me ----

    private JsonObject personMe(JsonObject user) {
        JsonObject o = new JsonObject();
        o.addProperty("PersonId", Store.str(user, "personId"));
        o.addProperty("FirstName", Store.str(user, "firstName"));
        o.addProperty("LastName", Store.str(user, "lastName"));
        o.addProperty("Initials", Store.str(user, "initials"));
        o.addProperty("Email", Store.str(user, "email"));
        o.addProperty("PhoneNumber", Store.str(user, "phone"));
        return o;
    }

    /** Deletes the signed-in account: its tokens stop working and it leaves every panel. */
    private Reply deleteMe(Call c) {
        if (!Store.bool(c.user, "canDeleteOwnAccount")) throw Fail.api(403, "cannot_delete_account");
        store.checkValidationCode(c.user, c.s("validationCode"));
        String id = Store.str(c.user, "id");
        for (JsonElement e : store.panels) {
            JsonObject p = e.getAsJsonObject();
            Store.obj(p, "_access").remove(id);
            Store.remove(Store.arr(p, "persons"), "PersonId", Store.str(c.user, "personId"));
        }
        Store.remove(store.users, "id", id);
        store.revokeAll(id);
        return Reply.ok();
    }

    // ---- feedback ----

    private JsonObject feedbackState(Call c) {
        if (!c.v("personId").equalsIgnoreCase(Store.str(c.user, "personId"))) throw Fail.api(403, "not_your_person");
        JsonObject f = Store.obj(c.user, "feedback");
        for (String k : new String[]{"CanAskForNative", "CanAskForFeedback"}) if (!f.has(k)) f.addProperty(k, true);
        if (!f.has("HasDeclinedFeedback")) f.addProperty("HasDeclinedFeedback", false);
        return f;
    }

    private JsonObject feedbackStatus(Call c) { return (JsonObject) Store.wire(feedbackState(c)); }

    private Reply feedback(Call c) {
        JsonObject user = c.user;
        JsonObject f = Store.obj(user, "feedback");
        f.addProperty("CanAskForFeedback", false);
        Store.arr(f, "_given").add(c.obj());
        return Reply.ok();
    }

    private Reply feedbackReset(Call c) {
        JsonObject f = feedbackState(c);
        if (Store.has(c.obj(), "CanAskForNative")) f.addProperty("CanAskForNative", c.b("CanAskForNative"));
        if (Store.has(c.obj(), "HasDeclinedFeedback")) f.addProperty("HasDeclinedFeedback", c.b("HasDeclinedFeedback"));
        return Reply.ok();
    }

    /** A one-page PDF with one line of text. */
    static byte[] pdf(String text) {
        String safe = text.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)");
        String content = "BT /F1 14 Tf 50 780 Td (" + safe + ") Tj ET";
        String[] objs = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + content.length() + " >>\nstream\n" + content + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder sb = new StringBuilder("%PDF-1.4\n");
        int[] offsets = new int[objs.length];
        for (int i = 0; i < objs.length; i++) {
            offsets[i] = sb.length();
            sb.append(i + 1).append(" 0 obj\n").append(objs[i]).append("\nendobj\n");
        }
        int xref = sb.length();
        sb.append("xref\n0 ").append(objs.length + 1).append("\n0000000000 65535 f \n");
        for (int off : offsets) sb.append(String.format("%010d 00000 n \n", off));
        sb.append("trailer\n<< /Size ").append(objs.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return sb.toString().getBytes(StandardCharsets.ISO_8859_1);
    }
}
