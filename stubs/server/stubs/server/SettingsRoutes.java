// Stand-in for the app's web API, settings area, written from the app's callers: panel settings and
// codes (/api/Settings), people on a panel (/api/persons), key tags (/api/vs2/learnings), onboarding
// (/api/onboarding), automations (/api/vs2/automations), temperature alerts (/api/vs2/telemetry) and
// camera recording rules (/api/panels/{id}/settings/videorecording). State: the panels in seed.json.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import stubs.server.StandInServer.Call;
import stubs.server.StandInServer.Fail;
import stubs.server.StandInServer.Reply;

import java.time.DayOfWeek;
import java.time.Duration;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.util.Locale;
import java.util.Map;

final class SettingsRoutes {
    private final StandInServer server;
    private final Store store;

    SettingsRoutes(StandInServer server) { this.server = server; this.store = server.store; }

    void register() {
        String s = "/api/Settings/";
        server.route("POST", s + "GetPanelUsers", true, this::panelUsers);
        server.route("POST", s + "AddPanelUser", true, this::addPanelUser);
        server.route("POST", s + "DeactivatePanelUser", true, c -> changePanelUser(c, false));
        server.route("POST", s + "DeletePanelUser", true, c -> changePanelUser(c, true));
        server.route("GET", s + "GetAppUsers", true, c -> Reply.json(Store.wire(Store.arr(queryPanel(c), "appUsers"))));
        server.route("POST", s + "InviteUser", true, this::inviteUser);
        server.route("POST", s + "ResendUserInvite", true, c -> { appUser(adminPanel(c), c.s("AppUserId")).addProperty("_invitedAt", store.utcNow()); return Reply.ok(); });
        server.route("POST", s + "UnInviteUser", true, this::unInvite);
        server.route("GET", s + "GetPropertyContacts", true, c -> Reply.json(Store.wire(Store.arr(queryPanel(c), "appUsers"))));
        server.route("POST", s + "SetPropertyContact", true, this::setPropertyContact);
        server.route("POST", s + "InvitePropertyContact", true, this::invitePropertyContact);
        server.route("POST", s + "GetContactPersons", true, this::contacts);
        server.route("POST", s + "SetContactPersons", true, this::setContacts);
        server.route("GET", s + "GetAvailableTimeSlots", true, c -> Reply.json(Store.wire(Store.arr(queryPanel(c), "timeSlots"))));
        server.route("POST", s + "BookTimeSlot", true, c -> book(adminPanel(c), c.s("Id"), c.s("StartDate")));
        server.route("POST", s + "BookInstallation", true, c -> { JsonObject p = queryPanel(c); requireAdmin(p, c.user); return book(p, null, c.s("startField")); });
        server.route("POST", s + "GetNotificationSettings", true, c -> Reply.json(Store.wire(Store.arr(bodyPanel(c), "notifications"))));
        server.route("POST", s + "ToggleNotificationSetting", true, this::toggleNotification);
        server.route("POST", s + "GetLockLanguage", true, this::lockLanguages);
        server.route("POST", s + "SetLockLanguage", true, this::setLockLanguage);
        server.route("POST", s + "SetLockSettings", true, this::setLockSettings);
        server.route("GET", s + "GetSmartplugDetails", true, c -> Reply.json(Store.wire(Store.arr(Store.obj(queryPanel(c), "smartplugTimers"), c.q("serial")))));
        server.route("POST", s + "SetSmartplugDetails", true, this::setPlugTimers);
        server.route("POST", s + "GetCodewordStatus", true, c -> Reply.json(Store.wire(Store.obj(checkedPanel(c), "codeword"))));
        server.route("POST", s + "SetSecurityQuestion", true, this::setCodewords);
        server.route("POST", s + "GetLocationDetails", true, c -> { JsonObject o = new JsonObject(); o.addProperty("Note", Store.str(checkedPanel(c), "directions")); return Reply.json(o); });
        server.route("POST", s + "SetLocationDetails", true, c -> { checkedPanel(c).addProperty("directions", c.s("directions")); return Reply.ok(); });
        server.route("POST", s + "GetCoordinates", true, c -> Reply.json(Store.wire(Store.obj(checkedPanel(c), "coordinates"))));
        server.route("POST", s + "SetArcDalsaTro", true, c -> { panelDto(checkedPanel(c)).addProperty("ArcDalsaTro", c.b("Consent")); return Reply.ok(); });
        server.route("POST", s + "SetPanelSettings", true, this::setPanelSettings);
        server.route("POST", s + "SetPanelBrameNia", true, c -> { panelDto(checkedAdminPanel(c)).addProperty("BrameNiaEnabled", c.b("brameNiaEnabled")); return Reply.ok(); });
        server.route("POST", s + "SetChime", true, this::setChime);

        server.route("GET", "/api/persons/panels/{panelId}", true, c -> Reply.json(Store.wire(Store.arr(pathPanel(c), "persons"))));
        server.route("POST", "/api/persons/panels/{panelId}", true, this::createPerson);
        server.route("PATCH", "/api/persons/{personId}", true, this::changeName);
        server.route("PATCH", "/api/persons/{personId}/panels/{panelId}", true, this::changeAccess);
        server.route("POST", "/api/persons/{personId}/panels/{panelId}/delete", true, this::deletePerson);
        server.route("POST", "/api/persons/{personId}/panels/{panelId}/pincode", true, this::changePin);
        server.route("GET", "/api/panels/{panelId}/persons/{personId}/keytag", true, this::keyTag);
        server.route("POST", "/api/vs2/learnings/panels/{panelId}/Keytags", true, this::pairKeyTag);
        server.route("POST", "/api/vs2/learnings/panels/{panelId}/persons/{personId}/keytags/remove", true, this::removeKeyTag);

        String ob = "/api/onboarding/panels/{panelId}/steps";
        server.route("GET", ob, true, this::onboardingSteps);
        server.route("GET", ob + "/contacts", true, c -> { JsonObject o = new JsonObject(); o.add("contacts", Store.wire(Store.arr(onboarding(c), "contacts"))); return Reply.json(o); });
        server.route("POST", ob + "/complete", true, this::onboardingComplete);
        server.route("POST", ob + "/{step}", true, this::onboardingStep);

        String au = "/api/vs2/automations/panels/{panelId}/";
        server.route("GET", au + "Rules", true, c -> Reply.json(rulesDto(automations(c))));
        server.route("POST", au + "Rules", true, this::addRule);
        server.route("PUT", au + "Rules/{ruleId}", true, this::updateRule);
        server.route("DELETE", au + "Rules/{ruleId}", true, c -> { if (!Store.remove(Store.arr(adminAutomations(c), "rules"), "id", c.v("ruleId"))) throw Fail.api(404, "rule_not_found"); return Reply.ok(); });
        server.route("PUT", au + "Rules/{ruleId}/skip", true, this::skipRule);
        server.route("GET", au + "Events", true, c -> Reply.json(Store.wire(Store.obj(automations(c), "events"))));
        server.route("PATCH", au + "Events/{eventType}", true, this::updateEvent);

        String ta = "/api/vs2/telemetry/panels/{panelId}/temperaturealerts";
        server.route("GET", ta, true, this::alerts);
        server.route("POST", ta, true, this::addAlert);
        server.route("PUT", ta, true, this::updateAlert);
        server.route("DELETE", ta + "/{alertId}", true, c -> { if (!Store.remove(Store.arr(adminPathPanel(c), "temperatureAlerts"), "id", c.v("alertId"))) throw Fail.api(404, "alert_not_found"); return Reply.ok(); });

        server.route("GET", "/api/panels/{panelId}/settings/videorecording", true, c -> Reply.json(Store.wire(Store.arr(pathPanel(c), "videoRecording"))));
        server.route("PUT", "/api/panels/{panelId}/settings/videorecording", true, this::putVideoRule);
    }

    private JsonObject queryPanel(Call c) { return store.panelFor(c.user, c.q("panelId")); }
    private JsonObject pathPanel(Call c) { return store.panelFor(c.user, c.v("panelId")); }
    private JsonObject bodyPanel(Call c) { return store.panelFor(c.user, c.s("PanelId")); }
    private static JsonObject panelDto(JsonObject p) { return p.getAsJsonObject("panel"); }

    /** The body's panel after the two-factor check of its ValidationCode. */
    private JsonObject checkedPanel(Call c) {
        JsonObject p = bodyPanel(c);
        store.checkValidationCode(c.user, c.s("ValidationCode"));
        return p;
    }

    /** A TC panel user's change carries the account's password, which the service checks as the password change does; a missing one is wrong. */
    private void requirePassword(Call c) {
        if (c.s("password") == null || !c.s("password").equals(Store.str(c.user, "password"))) throw Fail.api(403, "wrong_password");
    }

    static boolean blank(String s) { return s == null || s.isBlank(); }

    /** Only legal owners ("1") and admins ("2") change who may use a panel and its panel-wide settings. */
    private void requireAdmin(JsonObject p, JsonObject user) { store.requireAdmin(p, user); }

    /** The body's panel after the two-factor check, when the caller administers it. */
    private JsonObject checkedAdminPanel(Call c) {
        JsonObject p = checkedPanel(c);
        requireAdmin(p, c.user);
        return p;
    }

    /** The path's panel, when the caller administers it. */
    private JsonObject adminPathPanel(Call c) {
        JsonObject p = pathPanel(c);
        requireAdmin(p, c.user);
        return p;
    }

    /** The body's panel, when the caller administers it. */
    private JsonObject adminPanel(Call c) {
        JsonObject p = bodyPanel(c);
        requireAdmin(p, c.user);
        return p;
    }

    /** A person's own PIN, name and so on are theirs to change; anyone else's need an admin of the panel. */
    private void requireSelfOrAdmin(JsonObject p, JsonObject user, String personId) {
        if (personId == null || !personId.equalsIgnoreCase(Store.str(user, "personId"))) requireAdmin(p, user);
    }

    // ---- panel users (codes): PanelUsers {MaxNameLength, CodeLength, HasAvailableSlots, Users} ----

    private Reply panelUsers(Call c) {
        JsonObject pu = Store.obj(bodyPanel(c), "panelUsers");
        JsonObject out = (JsonObject) Store.wire(pu);
        out.addProperty("HasAvailableSlots", Store.arr(pu, "Users").size() < Store.get(pu, "_maxUsers").getAsInt());
        return Reply.json(out);
    }

    private JsonObject slot(JsonObject pu, Integer index, Integer type) {
        for (JsonElement e : Store.arr(pu, "Users")) {
            JsonObject u = e.getAsJsonObject();
            if (index != null && index == Store.get(u, "Index").getAsInt() && type != null && type == Store.get(u, "Type").getAsInt()) return u;
        }
        return null;
    }

    private Reply addPanelUser(Call c) {
        JsonObject p = checkedPanel(c);
        requireAdmin(p, c.user);
        requirePassword(c);
        JsonObject pu = Store.obj(p, "panelUsers");
        String code = c.s("panelCode");
        JsonObject held = slot(pu, c.i("index"), c.i("userType"));
        // Access granted again to a deactivated slot without a new code (the 24-hour user's overview) keeps its code.
        if ((code == null || code.isEmpty()) && held != null && !Store.bool(held, "IsActive")) code = Store.str(held, "_code");
        int length = Store.get(pu, "CodeLength").getAsInt();
        JsonObject u = slot(pu, c.i("index"), c.i("userType"));
        // A code user's change without a code (the code form's name-only edit) keeps the code it has.
        boolean keepCode = (code == null || code.isEmpty()) && u != null && Store.has(u, "_code");
        if (keepCode) code = Store.str(u, "_code");
        else if (code == null || code.length() != length || !code.chars().allMatch(Character::isDigit)) throw Fail.api(400, "invalid_panel_code");
        else if (store.validPanelCode(p, code)) throw Fail.api(400, "panel_code_in_use");
        if (u == null) {
            if (Store.arr(pu, "Users").size() >= Store.get(pu, "_maxUsers").getAsInt()) throw Fail.api(400, "no_available_slots");
            u = new JsonObject();
            // A new code user comes with index -1 (the code form's add): the panel gives it the next free index.
            Integer index = c.i("index");
            if (index == null || index < 0) {
                index = 0;
                for (JsonElement e : Store.arr(pu, "Users")) index = Math.max(index, Store.get(e.getAsJsonObject(), "Index").getAsInt());
                index++;
            }
            u.addProperty("Index", index);
            u.addProperty("Type", c.i("userType"));
            Store.arr(pu, "Users").add(u);
        }
        String name = c.s("name");
        if (name != null && name.length() > Store.get(pu, "MaxNameLength").getAsInt()) throw Fail.api(400, "name_too_long");
        u.addProperty("IsActive", true);
        u.addProperty("HasCode", true);
        if (!u.has("HasTag")) u.addProperty("HasTag", false);
        u.addProperty("Name", name);
        u.addProperty("_code", code);
        return Reply.ok();
    }

    private Reply changePanelUser(Call c, boolean delete) {
        JsonObject p = checkedPanel(c);
        requireAdmin(p, c.user);
        requirePassword(c);
        JsonObject pu = Store.obj(p, "panelUsers");
        JsonObject u = slot(pu, c.i("index"), c.i("userType"));
        if (u == null) throw Fail.api(404, "panel_user_not_found");
        if (delete) Store.arr(pu, "Users").remove(u);
        else u.addProperty("IsActive", false);
        return Reply.ok();
    }

    // ---- app users and property contact: AppUser {AppUserId, FirstName, LastName, PhoneNumber, AccessGroup, IsPropertyContact, IsInvite} ----

    private JsonObject appUser(JsonObject p, String id) {
        JsonObject u = Store.find(Store.arr(p, "appUsers"), "AppUserId", id);
        if (u == null) throw Fail.api(404, "app_user_not_found");
        return u;
    }

    private JsonObject newAppUser(JsonObject p, Call c, String group) {
        JsonObject u = new JsonObject();
        u.addProperty("AppUserId", store.newId("au"));
        u.addProperty("FirstName", c.s("FirstName"));
        u.addProperty("LastName", c.s("LastName"));
        u.addProperty("PhoneNumber", c.s("PhoneNumber"));
        u.addProperty("AccessGroup", group);
        u.addProperty("IsPropertyContact", false);
        u.addProperty("IsInvite", true);
        u.addProperty("_invitedAt", store.utcNow());
        Store.arr(p, "appUsers").add(u);
        return u;
    }

    private Reply inviteUser(Call c) {
        JsonObject p = checkedPanel(c);
        requireAdmin(p, c.user);
        String group = c.s("AccessGroup");
        if (!"1".equals(group) && !"2".equals(group) && !"3".equals(group)) throw Fail.api(400, "invalid_access_group");
        newAppUser(p, c, group);
        return Reply.ok();
    }

    private Reply unInvite(Call c) {
        JsonObject p = bodyPanel(c);
        requireAdmin(p, c.user);
        JsonObject u = appUser(p, c.s("AppUserId"));
        if (!Store.bool(u, "IsInvite")) throw Fail.api(400, "not_an_invite");
        Store.arr(p, "appUsers").remove(u);
        return Reply.ok();
    }

    private Reply setPropertyContact(Call c) {
        JsonObject p = adminPanel(c);
        JsonObject chosen = appUser(p, c.s("appUserId"));
        for (JsonElement e : Store.arr(p, "appUsers")) e.getAsJsonObject().addProperty("IsPropertyContact", false);
        chosen.addProperty("IsPropertyContact", true);
        return Reply.ok();
    }

    private Reply invitePropertyContact(Call c) {
        JsonObject p = adminPanel(c);
        for (JsonElement e : Store.arr(p, "appUsers")) e.getAsJsonObject().addProperty("IsPropertyContact", false);
        newAppUser(p, c, "3").addProperty("IsPropertyContact", true);
        return Reply.ok();
    }

    // ---- contact persons: ContactDto {FirstName, LastName, Home, Work, Mobile, Type}; TC's Contact reads "type" ----

    private Reply contacts(Call c) {
        JsonArray out = new JsonArray();
        for (JsonElement e : Store.arr(checkedPanel(c), "contacts")) {
            JsonObject o = (JsonObject) Store.wire(e);
            o.add("type", o.get("Type"));
            out.add(o);
        }
        JsonObject o = new JsonObject();
        o.add("Contacts", out);
        return Reply.json(o);
    }

    private Reply setContacts(Call c) {
        JsonObject p = checkedAdminPanel(c);
        JsonArray stored = new JsonArray();
        for (JsonElement e : Store.arr(c.obj(), "ContactPersons")) {
            JsonObject in = e.getAsJsonObject();
            JsonObject o = new JsonObject();
            for (String k : new String[]{"FirstName", "LastName", "Home", "Work", "Mobile"}) o.addProperty(k, Store.str(in, k));
            String type = Store.str(in, "Type");
            o.addProperty("Type", type == null ? 0 : (int) Double.parseDouble(type));
            stored.add(o);
        }
        int max = p.has("_maxContacts") ? p.get("_maxContacts").getAsInt() : Integer.MAX_VALUE;
        if (stored.size() > max) throw Fail.api(400, "too_many_contacts");
        p.add("contacts", stored);
        return Reply.ok();
    }

    /** Books an installation time (a free slot, by its id or its start): the panel shows the slot's dates, and the slot is taken. */
    private Reply book(JsonObject p, String slotId, String start) {
        JsonArray slots = Store.arr(p, "timeSlots");
        JsonObject slot = slotId != null ? Store.find(slots, "Id", slotId) : null;
        if (slot == null) for (JsonElement e : slots) if (start != null && start.equals(Store.str(e.getAsJsonObject(), "StartDate"))) slot = e.getAsJsonObject();
        if (slot == null) throw Fail.api(400, "time_slot_not_available");
        slots.remove(slot);
        panelDto(p).addProperty("BookedStartDate", Store.str(slot, "StartDate"));
        panelDto(p).addProperty("BookedEndDate", Store.str(slot, "EndDate"));
        return Reply.ok();
    }

    /** ToggleEventSettingDto {PanelId, Channel, EventType, Enabled}. */
    private Reply toggleNotification(Call c) {
        JsonObject channel = Store.find(Store.arr(adminPanel(c), "notifications"), "Channel", c.s("Channel"));
        JsonObject event = channel == null ? null : Store.find(Store.arr(channel, "Events"), "EventType", c.s("EventType"));
        if (event == null) throw Fail.api(404, "notification_setting_not_found");
        event.addProperty("Enabled", c.b("Enabled"));
        return Reply.ok();
    }

    // ---- locks: LockLanguages {Languages, Selected}; LockDto on the panel ----

    private Reply lockLanguages(Call c) {
        JsonObject p = checkedPanel(c);
        JsonArray langs = Store.arr(p, "lockLanguages");
        JsonObject o = new JsonObject();
        o.add("Languages", Store.wire(langs));
        o.add("Selected", Store.wire(Store.find(langs, "Id", Store.str(panelDto(p), "LockLanguage"))));
        return Reply.json(o);
    }

    private void applyLanguage(JsonObject p, String lang) {
        JsonObject l = Store.find(Store.arr(p, "lockLanguages"), "Id", lang);
        if (l == null) throw Fail.api(400, "unknown_lock_language");
        panelDto(p).addProperty("LockLanguage", Store.str(l, "Id"));
        for (JsonElement lock : Store.arr(panelDto(p), "Locks")) lock.getAsJsonObject().add("SelectedLanguage", l.deepCopy());
    }

    private Reply setLockLanguage(Call c) {
        applyLanguage(checkedAdminPanel(c), c.s("language"));
        return Reply.ok();
    }

    /** LockSettingsRequestDto {panelId, validationCode, serial, label, soundLevel, autoLock, language}. */
    private Reply setLockSettings(Call c) {
        JsonObject p = checkedAdminPanel(c);
        JsonObject lock = Store.find(Store.arr(panelDto(p), "Locks"), "Serial", c.s("serial"));
        if (lock == null) throw Fail.api(404, "lock_not_found");
        if (c.s("label") != null) lock.addProperty("Label", c.s("label"));
        else if (c.s("friendlyName") != null) lock.addProperty("Label", c.s("friendlyName"));
        if (c.s("soundLevel") != null) lock.addProperty("SoundLevel", String.valueOf(c.i("soundLevel")));
        if (c.s("autoLock") != null) lock.addProperty("AutoLockEnabled", c.b("autoLock"));
        if (c.s("language") != null) applyLanguage(p, c.s("language"));
        return Reply.ok();
    }

    /** The timer list (SmartPlugTimerDto) of one plug; a plug with timers shows TimerActive. */
    private Reply setPlugTimers(Call c) {
        JsonObject p = queryPanel(c);
        JsonObject plug = Store.find(Store.arr(panelDto(p), "Evdavo"), "SerialNo", c.q("serial"));
        if (plug == null) throw Fail.api(404, "smartplug_not_found");
        JsonArray timers = c.body != null && c.body.isJsonArray() ? c.body.getAsJsonArray() : new JsonArray();
        Store.obj(p, "smartplugTimers").add(c.q("serial"), timers);
        plug.addProperty("TimerActive", !timers.isEmpty());
        return Reply.ok();
    }

    /** Sets the codewords; a call without either codeword sets nothing (400). */
    private Reply setCodewords(Call c) {
        JsonObject p = checkedAdminPanel(c);
        if (blank(c.s("alarmCenterCodeword")) && blank(c.s("customerCodeword"))) throw Fail.api(400, "codeword_missing");
        JsonObject cw = Store.obj(p, "codeword");
        cw.addProperty("_alarmCenterCodeword", c.s("alarmCenterCodeword"));
        cw.addProperty("_customerCodeword", c.s("customerCodeword"));
        cw.addProperty("isSet", true);
        return Reply.ok();
    }

    /** PanelSettingsDto {panelId, validationCode, displayName, brameNia}; a name, when sent, is not empty. */
    private Reply setPanelSettings(Call c) {
        JsonObject p = checkedAdminPanel(c);
        if (c.s("displayName") != null && c.s("displayName").isBlank()) throw Fail.api(400, "invalid_display_name");
        if (c.s("displayName") != null) panelDto(p).addProperty("DisplayName", c.s("displayName"));
        if (Store.has(c.obj(), "brameNia")) panelDto(p).addProperty("BrameNiaEnabled", c.b("brameNia"));
        return Reply.ok();
    }

    /** SetChimeDto {PanelId, Serial, Enabled, Sound}: the door/window sensor's ChimeSettings. */
    private Reply setChime(Call c) {
        JsonObject p = adminPanel(c);
        JsonObject sensor = null;
        for (JsonElement r : Store.arr(p, "rooms"))
            for (JsonElement d : Store.arr(r.getAsJsonObject(), "devices"))
                if (c.s("Serial") != null && c.s("Serial").equalsIgnoreCase(Store.str(d.getAsJsonObject(), "SerialString"))) sensor = d.getAsJsonObject();
        if (sensor == null) throw Fail.api(404, "device_not_found");
        JsonObject chime = Store.obj(sensor, "ChimeSettings");
        if ("NotSupported".equals(Store.str(chime, "Status"))) throw Fail.api(400, "chime_not_supported");
        chime.addProperty("Status", c.b("Enabled") ? "Enabled" : "Disabled");
        chime.addProperty("Sound", c.s("Sound"));
        return Reply.ok();
    }

    // ---- people: PersonExtendedDto {PersonId, FirstName, LastName, Initials, Tag {Color}, PhoneNumber, Accesses} ----

    private JsonObject person(JsonObject p, String personId) {
        JsonObject person = Store.find(Store.arr(p, "persons"), "PersonId", personId);
        if (person == null) throw Fail.api(404, "person_not_found");
        return person;
    }

    private static final String[] ACCESS_FLAGS = {"IsLegalOwner", "IsSystemUser", "IsAppUser", "IsAdminUser", "IsChild"};

    private Reply createPerson(Call c) {
        JsonObject p = pathPanel(c);
        requireAdmin(p, c.user);
        store.checkValidationCode(c.user, c.s("ValidationCode"));
        JsonObject person = new JsonObject();
        person.addProperty("PersonId", store.newId("p"));
        person.addProperty("FirstName", c.s("FirstName"));
        person.addProperty("LastName", c.s("LastName"));
        person.addProperty("Initials", c.s("Initials"));
        JsonObject tag = new JsonObject();
        tag.add("Color", null);
        person.add("Tag", tag);
        person.addProperty("PhoneNumber", c.s("PhoneNumber"));
        JsonObject access = new JsonObject();
        for (String f : ACCESS_FLAGS) access.addProperty(f, c.b(f));
        access.add("FeatureAccesses", new JsonArray());
        person.add("Accesses", access);
        if (c.s("PanelPinCode") != null) setPin(p, person, c.s("PanelPinCode"));
        Store.arr(p, "persons").add(person);
        return Reply.json(Store.wire(person));
    }

    private void setPin(JsonObject p, JsonObject person, String pin) {
        int length = Store.get(panelDto(p), "PanelCodeLength").getAsInt();
        if (pin.length() != length || !pin.chars().allMatch(Character::isDigit)) throw Fail.api(400, "invalid_panel_code");
        if (!pin.equals(Store.str(person, "_PanelPinCode")) && store.validPanelCode(p, pin)) throw Fail.api(400, "panel_code_in_use");
        person.addProperty("_PanelPinCode", pin);
    }

    /** ChangeNameDto {FirstName, LastName, Initials} on every panel, giving back a PersonDto. */
    private Reply changeName(Call c) {
        String id = c.v("personId");
        JsonObject found = null;
        for (Map.Entry<String, JsonElement> e : store.panelsOf(c.user)) {
            JsonObject person = Store.find(Store.arr(e.getValue().getAsJsonObject(), "persons"), "PersonId", id);
            if (person == null) continue;
            requireSelfOrAdmin(e.getValue().getAsJsonObject(), c.user, id);
            found = person;
            person.addProperty("FirstName", c.s("FirstName"));
            person.addProperty("LastName", c.s("LastName"));
            if (c.s("Initials") != null) person.addProperty("Initials", c.s("Initials"));
        }
        JsonObject account = Store.find(store.users, "personId", id);
        // an account on none of the caller's panels is only its owner's to rename
        if (account != null && found == null && !id.equalsIgnoreCase(Store.str(c.user, "personId"))) throw Fail.api(403, "access_denied");
        if (account != null) {
            account.addProperty("firstName", c.s("FirstName"));
            account.addProperty("lastName", c.s("LastName"));
            if (c.s("Initials") != null) account.addProperty("initials", c.s("Initials"));
        }
        if (found == null && account == null) throw Fail.api(404, "person_not_found");
        JsonObject o = new JsonObject();
        o.addProperty("PersonId", id);
        o.addProperty("FirstName", c.s("FirstName"));
        o.addProperty("LastName", c.s("LastName"));
        o.addProperty("Initials", found != null ? Store.str(found, "Initials") : Store.str(account, "initials"));
        o.addProperty("Email", account == null ? null : Store.str(account, "email"));
        return Reply.json(o);
    }

    /** ChangeAccessDto: the given flags, feature accesses and PIN; gives back the AccessDto. */
    private Reply changeAccess(Call c) {
        JsonObject p = pathPanel(c);
        requireAdmin(p, c.user);
        store.checkValidationCode(c.user, c.s("ValidationCode"));
        JsonObject person = person(p, c.v("personId"));
        JsonObject access = Store.obj(person, "Accesses");
        for (String f : ACCESS_FLAGS) if (Store.has(c.obj(), f)) access.addProperty(f, c.b(f));
        if (Store.has(c.obj(), "FeatureAccesses")) access.add("FeatureAccesses", Store.get(c.obj(), "FeatureAccesses").deepCopy());
        if (c.s("PanelPinCode") != null) setPin(p, person, c.s("PanelPinCode"));
        if (c.s("InvitePhoneNumber") != null) person.addProperty("PhoneNumber", c.s("InvitePhoneNumber"));
        return Reply.json(Store.wire(access));
    }

    private Reply deletePerson(Call c) {
        JsonObject p = pathPanel(c);
        requireAdmin(p, c.user);
        store.checkValidationCode(c.user, c.s("ValidationCode"));
        Store.arr(p, "persons").remove(person(p, c.v("personId")));
        return Reply.ok();
    }

    private Reply changePin(Call c) {
        JsonObject p = pathPanel(c);
        requireSelfOrAdmin(p, c.user, c.v("personId"));
        store.checkValidationCode(c.user, c.s("ValidationCode"));
        setPin(p, person(p, c.v("personId")), c.s("PanelPinCode"));
        return Reply.ok();
    }

    private Reply keyTag(Call c) {
        JsonObject person = person(pathPanel(c), c.v("personId"));
        JsonObject o = new JsonObject();
        o.add("KeytagColor", Store.get(Store.obj(person, "Tag"), "Color"));
        return Reply.json(o);
    }

    /** StartPairingBodyDto {personIdToPair, KeytagColor, ValidationCode}: the person gets the tag. */
    private Reply pairKeyTag(Call c) {
        JsonObject p = pathPanel(c);
        requireAdmin(p, c.user);
        store.checkValidationCode(c.user, c.s("ValidationCode"));
        JsonObject person = person(p, c.s("personIdToPair"));
        Store.obj(person, "Tag").addProperty("Color", c.s("KeytagColor"));
        return Reply.ok();
    }

    private Reply removeKeyTag(Call c) {
        JsonObject p = pathPanel(c);
        requireAdmin(p, c.user);
        store.checkValidationCode(c.user, c.s("ValidationCode"));
        Store.obj(person(p, c.v("personId")), "Tag").add("Color", null);
        return Reply.ok();
    }

    // ---- onboarding: onboarding {steps: [StepId wire names], contacts, answers} ----

    private JsonObject onboarding(Call c) { return Store.obj(pathPanel(c), "onboarding"); }

    private Reply onboardingSteps(Call c) {
        JsonArray steps = new JsonArray();
        for (JsonElement id : Store.arr(onboarding(c), "steps")) {
            JsonObject s = new JsonObject();
            s.add("id", id);
            steps.add(s);
        }
        JsonObject o = new JsonObject();
        o.add("steps", steps);
        return Reply.json(o);
    }

    /**
     * Stores one step's answer (the fields of the step's body, each of them sent: 400 otherwise) and takes the step
     * off the list; the path names the step.
     */
    private Reply onboardingStep(Call c) {
        JsonObject ob = onboarding(c);
        JsonArray steps = Store.arr(ob, "steps");
        String path = c.v("step");
        JsonElement match = null;
        for (JsonElement id : steps) if (id.getAsString().equalsIgnoreCase(path)) match = id;
        String[] fields = STEP_FIELDS.get(path.toLowerCase(Locale.ROOT));
        if (fields == null) throw Fail.api(404, "not_found");
        JsonObject body = c.body != null && c.body.isJsonObject() ? c.obj() : new JsonObject();
        JsonObject answer = new JsonObject();
        for (String f : fields) {
            JsonElement v = Store.get(body, f);
            if (v == null || v.isJsonNull() || ("contacts".equals(f) && !v.isJsonArray())) throw Fail.api(400, "invalid_step_answer");
            answer.add(f, v.deepCopy());
        }
        if ("pets".equalsIgnoreCase(path) && Store.has(body, "petType")) answer.add("petType", Store.get(body, "petType").deepCopy());
        if ("contacts".equalsIgnoreCase(path)) ob.add("contacts", answer.get("contacts"));
        else Store.obj(ob, "answers").add(path.toLowerCase(Locale.ROOT), answer);
        if (match != null) steps.remove(match);
        return Reply.ok();
    }

    /** The steps' bodies: the fields each one carries (pets may add petType). */
    private static final Map<String, String[]> STEP_FIELDS = Map.of(
            "building", new String[]{"code"}, "gate", new String[]{"code"}, "keybox", new String[]{"location", "code"},
            "smartlock", new String[]{"code"}, "pets", new String[]{"numberOfPets"}, "directions", new String[]{"directions"},
            "contacts", new String[]{"contacts"}, "fusebox", new String[]{"locationDescription"},
            "watervalve", new String[]{"locationDescription"},
            "valneren", new String[]{"alarmCenterVerificationWord", "customerVerificationWord"});

    private Reply onboardingComplete(Call c) {
        JsonObject p = adminPathPanel(c);
        JsonObject ob = Store.obj(p, "onboarding");
        // the steps not answered stay on the list
        ob.addProperty("completed", true);
        panelDto(p).addProperty("PreInstallationWizardDone", true);
        panelDto(p).addProperty("DisplayWizard", false);
        return Reply.ok();
    }

    // ---- automations: automations {rules, restriction {maxRules}, events {arm, partialArm, disarm, alarm}} ----

    private JsonObject automations(Call c) { return Store.obj(pathPanel(c), "automations"); }

    /** The path panel's automations, when the caller administers the panel (the rules and events are changed). */
    private JsonObject adminAutomations(Call c) { return Store.obj(adminPathPanel(c), "automations"); }

    private JsonObject ruleDto(JsonObject rule) {
        JsonObject o = (JsonObject) Store.wire(rule);
        o.addProperty("remainingTime", minutesToNext(rule));
        return o;
    }

    private JsonObject rulesDto(JsonObject a) {
        JsonArray rules = new JsonArray();
        for (JsonElement r : Store.arr(a, "rules")) rules.add(ruleDto(r.getAsJsonObject()));
        JsonObject o = new JsonObject();
        o.add("rules", rules);
        o.add("restriction", Store.wire(Store.obj(a, "restriction")));
        return o;
    }

    /** Minutes until the rule next runs (when.time "HH:mm" on its weekdays), null when it has no day. */
    private Integer minutesToNext(JsonObject rule) {
        JsonObject when = Store.obj(rule, "when");
        String time = Store.str(when, "time");
        if (time == null) return null;
        LocalTime at = LocalTime.parse(time.length() == 5 ? time : time.substring(0, 5));
        LocalDateTime now = LocalDateTime.now(store.zone()).withSecond(0).withNano(0);
        JsonObject days = Store.obj(when, "weekdays");
        for (int i = 0; i <= 7; i++) {
            LocalDateTime cand = now.toLocalDate().plusDays(i).atTime(at);
            DayOfWeek d = cand.getDayOfWeek();
            if (cand.isAfter(now) && Store.bool(days, d.name().toLowerCase(Locale.ROOT))) return (int) Duration.between(now, cand).toMinutes();
        }
        return null;
    }

    private void applyRule(JsonObject rule, Call c) {
        rule.addProperty("name", c.s("name"));
        rule.add("when", Store.get(c.obj(), "when") == null ? new JsonObject() : Store.get(c.obj(), "when").deepCopy());
        rule.add("action", Store.get(c.obj(), "action") == null ? new JsonObject() : Store.get(c.obj(), "action").deepCopy());
        JsonElement slots = Store.get(c.obj(), "smartPlugSlotIds");
        rule.add("smartPlugSlotIds", slots == null ? null : slots.deepCopy());
    }

    private Reply addRule(Call c) {
        JsonObject a = adminAutomations(c);
        JsonArray rules = Store.arr(a, "rules");
        if (rules.size() >= Store.get(Store.obj(a, "restriction"), "maxRules").getAsInt())
            throw Fail.api(400, "maximum_automation_rules_reached", store.problemType("maxRules"));
        JsonObject rule = new JsonObject();
        rule.addProperty("id", store.newId("rule-"));
        applyRule(rule, c);
        rule.addProperty("isNew", false);
        rule.addProperty("canBeSkipped", true);
        rule.addProperty("willBeSkipped", false);
        rules.add(rule);
        JsonObject out = ruleDto(rule);
        out.addProperty("isNew", true);
        return Reply.json(out);
    }

    /** The path's rule, to change: the caller administers the panel. */
    private JsonObject rule(Call c) {
        JsonObject rule = Store.find(Store.arr(adminAutomations(c), "rules"), "id", c.v("ruleId"));
        if (rule == null) throw Fail.api(404, "rule_not_found");
        return rule;
    }

    private Reply updateRule(Call c) {
        JsonObject rule = rule(c);
        applyRule(rule, c);
        return Reply.json(ruleDto(rule));
    }

    /** Skips the next run, or takes the skip back when it was set. */
    private Reply skipRule(Call c) {
        JsonObject rule = rule(c);
        if (!Store.bool(rule, "canBeSkipped")) throw Fail.api(400, "rule_cannot_be_skipped");
        rule.addProperty("willBeSkipped", !Store.bool(rule, "willBeSkipped"));
        return Reply.json(ruleDto(rule));
    }

    /** EventActionResponseDto {evdaVo: [{slotId, action}]} for one event; gives back all events. */
    private Reply updateEvent(Call c) {
        JsonObject events = Store.obj(adminAutomations(c), "events");
        String wanted = c.v("eventType").replaceAll("[^A-Za-z]", "");
        String key = null;
        for (String k : events.keySet()) if (k.equalsIgnoreCase(wanted)) key = k;
        if (key == null) throw Fail.api(404, "event_not_found");
        JsonObject value = new JsonObject();
        value.add("evdaVo", Store.arr(c.obj(), "evdaVo").deepCopy());
        events.add(key, value);
        return Reply.json(Store.wire(events));
    }

    // ---- temperature alerts: TemperatureAlertDto {id, panelId, roomId, sensorId, thresholdHigh, thresholdLow} ----

    private Reply alerts(Call c) {
        JsonArray out = new JsonArray();
        for (JsonElement e : Store.arr(pathPanel(c), "temperatureAlerts"))
            if (c.q("roomId") == null || c.q("roomId").equalsIgnoreCase(Store.str(e.getAsJsonObject(), "roomId"))) out.add(Store.wire(e));
        return Reply.json(out);
    }

    private JsonObject alertFromBody(Call c, String id) {
        JsonObject a = new JsonObject();
        a.addProperty("id", id);
        a.addProperty("panelId", c.v("panelId"));
        a.addProperty("roomId", c.s("roomId"));
        a.addProperty("sensorId", c.s("sensorId"));
        a.addProperty("thresholdHigh", c.i("thresholdHigh"));
        a.addProperty("thresholdLow", c.i("thresholdLow"));
        return a;
    }

    private Reply addAlert(Call c) {
        JsonObject a = alertFromBody(c, store.newId("alert-"));
        Store.arr(adminPathPanel(c), "temperatureAlerts").add(a);
        return Reply.json(a);
    }

    private Reply updateAlert(Call c) {
        JsonArray alerts = Store.arr(adminPathPanel(c), "temperatureAlerts");
        JsonObject old = Store.find(alerts, "id", c.s("id"));
        if (old == null) throw Fail.api(404, "alert_not_found");
        alerts.set(indexOf(alerts, old), alertFromBody(c, c.s("id")));
        return Reply.ok();
    }

    private static int indexOf(JsonArray a, JsonElement e) {
        for (int i = 0; i < a.size(); i++) if (a.get(i) == e) return i;
        return -1;
    }

    /** VideoRecordingPutRequest {CameraId, EventType "partialarmed"/"disarmed", Pause}. */
    private Reply putVideoRule(Call c) {
        JsonObject cam = Store.find(Store.arr(adminPathPanel(c), "videoRecording"), "Id", c.s("CameraId"));
        if (cam == null) throw Fail.api(404, "camera_not_found");
        String type = c.s("EventType");
        if ("partialarmed".equalsIgnoreCase(type)) cam.addProperty("WhenPartiallyArming", c.b("Pause"));
        else if ("disarmed".equalsIgnoreCase(type)) cam.addProperty("WhenDisarming", c.b("Pause"));
        else throw Fail.api(400, "unknown_event_type");
        return Reply.ok();
    }
}
