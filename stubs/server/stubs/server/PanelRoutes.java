// Stand-in for the app's web API, panel area, written from the app's callers: panel list and
// details, status and arming (/api/Panel), locks, smart plugs, sensors by room (/api/lanredex,
// /api/v2/lanredex), cameras and photos, Wi-Fi, history, alarm-system capabilities and keypads
// (/api/vs2/alarmsystems) and panel communications. State: the panels in seed.json, changed by the calls.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import stubs.server.StandInServer.Call;
import stubs.server.StandInServer.Fail;
import stubs.server.StandInServer.Reply;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;

final class PanelRoutes {
    private final StandInServer server;
    private final Store store;

    PanelRoutes(StandInServer server) { this.server = server; this.store = server.store; }

    void register() {
        server.route("GET", "/api/Account/GetPanelList", true, this::panelList);
        server.route("GET", "/api/Panel/GetPanel", true, c -> Reply.json(panelDto(panelFromQuery(c))));
        server.route("GET", "/api/Panel/GetPanelStatus", true, c -> Reply.json(Store.wire(panelFromQuery(c).get("status"))));
        server.route("GET", "/api/Panel/GetComponents", true, c -> Reply.json(Store.wire(Store.obj(panelFromQuery(c), "components"))));
        server.route("POST", "/api/Panel/SetDefaultPanel", true, c -> { panelFromQuery(c); c.user.addProperty("defaultPanel", c.q("panelId")); return Reply.ok(); });
        server.route("POST", "/api/Panel/ActivatePanel", true, this::activatePanel);
        server.route("POST", "/api/Panel/ActivateVideo", true, this::activateVideo);
        server.route("GET", "/api/Panel/GetLockStatus", true, c -> Reply.json(Store.wire(Store.arr(panelFromQuery(c).getAsJsonObject("panel"), "Locks"))));
        server.route("GET", "/api/Panel/GetSmartplugStatus", true, c -> Reply.json(Store.wire(Store.arr(panelFromQuery(c).getAsJsonObject("panel"), "Evdavo"))));
        server.route("POST", "/api/Panel/TurnOnSmartplug", true, c -> switchPlug(c, "On"));
        server.route("POST", "/api/Panel/TurnOffSmartplug", true, c -> switchPlug(c, "Off"));
        server.route("POST", "/api/settings/setsmartpluglabel", true, this::plugLabel);
        server.route("GET", "/api/Panel/GetTemperatures", true, c -> Reply.json(temperatureList(panelFromQuery(c))));
        server.route("GET", "/api/Panel/TakePicture", true, this::takePicture);
        server.route("GET", "/api/Panel/GetLogs", true, c -> Reply.json(Store.wire(Store.arr(panelFromQuery(c), "history"))));
        server.route("GET", "/api/v2/panel/logs", true, this::historyPage);
        server.route("POST", "/api/Panel/GetWifiNetworks", true, this::wifiNetworks);
        server.route("POST", "/api/Panel/ConnectToWifi", true, this::connectWifi);
        server.route("POST", "/api/Panel/DisconnectFromWifi", true, this::disconnectWifi);
        // the template last, so the named /api/Panel routes above win
        server.route("POST", "/api/Panel/{action}", true, this::action);

        server.route("POST", "/api/v2/lanredex/temperatures", true, c -> Reply.json(sections(bodyPanel(c), "temperature", "Temperature", "AverageTemperature", true)));
        server.route("POST", "/api/lanredex/temperatures/average", true, c -> Reply.json(propertyAverage(bodyPanel(c), "temperature", "Temperature", "AverageTemperature")));
        server.route("POST", "/api/lanredex/temperatures/average/places", true, c -> Reply.json(averages(bodyPanel(c), "temperature", "Temperature", "AverageTemperature", false)));
        server.route("POST", "/api/lanredex/temperatures/average/sections", true, c -> Reply.json(averages(bodyPanel(c), "temperature", "Temperature", "AverageTemperature", true)));
        server.route("GET", "/api/lanredex/panels/{panelId}/humidity", true, c -> Reply.json(sections(pathPanel(c), "humidity", "Humidity", "AverageHumidity", false)));
        server.route("GET", "/api/lanredex/panels/{panelId}/humidity/average", true, c -> Reply.json(propertyAverage(pathPanel(c), "humidity", "Humidity", "AverageHumidity")));
        server.route("GET", "/api/lanredex/panels/{panelId}/humidity/average/places", true, c -> Reply.json(averages(pathPanel(c), "humidity", "Humidity", "AverageHumidity", false)));
        server.route("GET", "/api/lanredex/panels/{panelId}/humidity/average/sections", true, c -> Reply.json(averages(pathPanel(c), "humidity", "Humidity", "AverageHumidity", true)));
        server.route("GET", "/api/v2/lanredex/cameras/{panelId}", true, c -> Reply.json(sections(pathPanel(c), "camera", null, null, false)));
        server.route("POST", "/api/lanredex/doorsandwindows", true, c -> Reply.json(doorsAndWindows(bodyPanel(c))));

        server.route("GET", "/api/vs2/alarmsystems/panels/{panelId}/capabilities", true, c -> Reply.json(Store.wire(Store.arr(pathPanel(c).getAsJsonObject("panel"), "Capabilities"))));
        server.route("GET", "/api/vs2/alarmsystems/panels/{panelId}/components/keypads/withproperty", true, c -> Reply.json(Store.wire(Store.obj(pathPanel(c), "keypads"))));
        server.route("PATCH", "/api/vs2/alarmsystems/panels/{panelId}/components/keypads/{id}", true, this::keypad);

        server.route("GET", "/api/notifications/panels/{panelId}/communications", true, this::communications);
        server.route("POST", "/api/notifications/panels/{panelId}/communications/dismiss", true, this::dismiss);
    }

    /** The panel named by ?panelId; a call without it is refused (400), never served from another panel. */
    private JsonObject panelFromQuery(Call c) {
        String id = c.q("panelId");
        if (id == null || id.isEmpty()) throw Fail.api(400, "panel_id_missing");
        return store.panelFor(c.user, id);
    }
    private JsonObject pathPanel(Call c) { return store.panelFor(c.user, c.v("panelId")); }
    private JsonObject bodyPanel(Call c) { return store.panelFor(c.user, c.s("PanelId")); }

    /** PanelListItemDto for each panel the user reaches. */
    private Reply panelList(Call c) {
        // Signing in, signing up and signing out: the panels are refused until the e-mail is confirmed.
        if (!Store.bool(c.user, "emailVerified")) throw Fail.api(403, "email_not_verified");
        JsonArray out = new JsonArray();
        for (Map.Entry<String, JsonElement> e : store.panelsOf(c.user)) {
            JsonObject p = e.getValue().getAsJsonObject();
            JsonObject panel = p.getAsJsonObject("panel");
            JsonObject item = new JsonObject();
            item.addProperty("PanelId", e.getKey());
            item.addProperty("DisplayName", Store.str(panel, "DisplayName"));
            item.addProperty("AccessGroup", store.accessGroup(p, c.user));
            item.addProperty("Status", Store.str(p.getAsJsonObject("status"), "Status"));
            item.addProperty("InstallationStatus", Store.str(panel, "InstallationStatus"));
            item.addProperty("IsDefaultPanel", e.getKey().equalsIgnoreCase(Store.str(c.user, "defaultPanel")));
            out.add(item);
        }
        return Reply.json(out);
    }

    /** PanelDto: the stored panel plus the parts read from other state (temperatures, property contact). */
    private JsonObject panelDto(JsonObject p) {
        JsonObject dto = (JsonObject) Store.wire(p.getAsJsonObject("panel"));
        dto.add("Temperatures", temperatureList(p));
        JsonObject contact = null;
        for (JsonElement e : Store.arr(p, "appUsers")) if (Store.bool(e.getAsJsonObject(), "IsPropertyContact")) contact = e.getAsJsonObject();
        dto.add("PropertyContact", Store.wire(contact));
        return dto;
    }

    /** ArmingChangeRequestDto {panelCode, panelId, platform}; Volley adds lockSerial for Lock/Unlock. */
    private Reply action(Call c) {
        String action = c.v("action");
        JsonObject p = store.panelFor(c.user, c.s("panelId"));
        JsonObject panel = p.getAsJsonObject("panel");
        JsonObject status = p.getAsJsonObject("status");
        String code = c.s("panelCode");
        // Quick arm (the panel's setting BrameNiaEnabled, which the app reads and changes) lets arming
        // and locking go without a code, never disarming or unlocking.
        boolean quickArm = Store.bool(panel, "BrameNiaEnabled") && (code == null || code.isEmpty())
                && (action.equalsIgnoreCase("Arm") || action.equalsIgnoreCase("PartialArm") || action.equalsIgnoreCase("ArmAnnex")
                    || action.equalsIgnoreCase("Lock"));
        if (!quickArm && !store.validPanelCode(p, code)) throw Fail.api(403, "wrong_pincode");
        if (!Store.bool(status, "IsOnline")) throw Fail.api(503, "panel_offline");
        switch (action.toLowerCase()) {
            case "arm" -> arm(p, status, "Status", "3", "armed", c.user);
            case "partialarm" -> {
                if (!Store.bool(panel, "CanPartialArm")) throw Fail.api(400, "partial_arm_not_supported");
                arm(p, status, "Status", "2", "partialarmed", c.user);
            }
            case "disarm" -> arm(p, status, "Status", "1", "disarmed", c.user);
            case "armannex", "disarmannex" -> {
                if (!Store.bool(panel, "HasAnnex")) throw Fail.api(400, "no_annex");
                boolean on = action.equalsIgnoreCase("ArmAnnex");
                arm(p, status, "AnnexStatus", on ? "3" : "1", on ? "armedannex" : "disarmedannex", c.user);
            }
            case "lock", "unlock" -> setLock(p, c.s("lockSerial"), action.toLowerCase(), c.user);
            default -> throw Fail.api(404, "not_found");
        }
        return Reply.ok();
    }

    private void arm(JsonObject p, JsonObject status, String field, String value, String event, JsonObject user) {
        status.addProperty(field, value);
        status.addProperty("StatusTime", store.localNow());
        status.addProperty("StatusTimeUtc", store.utcNow());
        store.logEvent(p, event, user, null);
    }

    /** Lock or unlock one lock (LockDto Status "lock"/"unlock"), logged in the history. */
    private void setLock(JsonObject p, String serial, String status, JsonObject user) {
        JsonObject lock = Store.find(Store.arr(p.getAsJsonObject("panel"), "Locks"), "Serial", serial);
        if (lock == null) throw Fail.api(404, "lock_not_found");
        lock.addProperty("Status", status);
        lock.addProperty("LastChanged", store.localNow());
        store.logEvent(p, status, user, Store.str(lock, "Label"));
    }

    /** The body is the panel id as a JSON string ("PANEL1") from Retrofit, or {panelId} from Volley. */
    private String rawPanelId(Call c) {
        if (c.body != null && c.body.isJsonPrimitive()) return c.body.getAsString();
        return c.s("panelId");
    }

    private Reply activatePanel(Call c) {
        JsonObject p = store.panelFor(c.user, rawPanelId(c));
        store.requireAdmin(p, c.user);
        JsonObject panel = p.getAsJsonObject("panel");
        if (!"2".equals(Store.str(panel, "InstallationStatus"))) throw Fail.api(400, "panel_cannot_be_activated");
        panel.addProperty("InstallationStatus", "3");
        return Reply.ok();
    }

    private Reply activateVideo(Call c) {
        JsonObject panel = store.panelFor(c.user, rawPanelId(c)).getAsJsonObject("panel");
        // The DIY screen activates a video kit that was ordered ("1"): it is then installed ("2"); nothing else can be activated.
        if (!"1".equals(Store.str(panel, "Video"))) throw Fail.api(400, "video_cannot_be_activated");
        panel.addProperty("Video", "2");
        return Reply.ok();
    }

    private Reply switchPlug(Call c, String state) {
        JsonObject p = panelFromQuery(c);
        JsonArray plugs = Store.arr(p.getAsJsonObject("panel"), "Evdavo");
        JsonObject plug = Store.find(plugs, "Id", c.q("switchId"));
        if (plug == null) plug = Store.find(plugs, "SerialNo", c.q("switchId"));
        if (plug == null) throw Fail.api(404, "smartplug_not_found");
        if ("Unreachable".equalsIgnoreCase(Store.str(plug, "Status"))) throw Fail.api(503, "smartplug_unreachable");
        plug.addProperty("Status", state);
        plug.addProperty("LastChanged", store.localNow());
        return Reply.ok();
    }

    /** SetSmartplugLabelDto {panelId, serial, label}. */
    private Reply plugLabel(Call c) {
        JsonObject p = store.panelFor(c.user, c.s("panelId"));
        JsonObject plug = Store.find(Store.arr(p.getAsJsonObject("panel"), "Evdavo"), "SerialNo", c.s("serial"));
        if (plug == null) throw Fail.api(404, "smartplug_not_found");
        plug.addProperty("Label", c.s("label"));
        return Reply.ok();
    }

    // ---- devices by room: rooms[] {Name, Key, Index, floor {Name, Key}, devices[] {_kind, ...wire fields}} ----

    private Iterable<JsonElement> rooms(JsonObject p) { return Store.arr(p, "rooms"); }

    private JsonArray devices(JsonObject room, String kind) {
        JsonArray out = new JsonArray();
        for (JsonElement d : Store.arr(room, "devices")) if (kind.equals(Store.str(d.getAsJsonObject(), "_kind"))) out.add(Store.wire(d));
        return out;
    }

    private static Double average(JsonArray devices, String field) {
        double sum = 0;
        int n = 0;
        for (JsonElement d : devices) {
            String v = Store.str(d.getAsJsonObject(), field);
            if (v == null || v.isEmpty()) continue;
            sum += Double.parseDouble(v.replace(',', '.'));
            n++;
        }
        return n == 0 ? null : Math.round(sum / n * 10) / 10.0;
    }

    /** TemperatureDto {Label, SerialNo, Temprature} for each temperature sensor. */
    private JsonArray temperatureList(JsonObject p) {
        JsonArray out = new JsonArray();
        for (JsonElement r : rooms(p)) {
            for (JsonElement d : devices(r.getAsJsonObject(), "temperature")) {
                JsonObject t = new JsonObject();
                t.addProperty("Label", Store.str(d.getAsJsonObject(), "Label"));
                t.addProperty("SerialNo", Store.str(d.getAsJsonObject(), "SerialNo"));
                t.addProperty("Temprature", Store.str(d.getAsJsonObject(), "Temperature"));
                out.add(t);
            }
        }
        return out;
    }

    /**
     * {Sections: [{Name, Key, Places: [{Name, Id, Key, Floorkey, Index, Components, Average*}], Average*}]}
     * for temperatures, humidity and cameras. Temperature averages are whole numbers (Int in the DTOs),
     * humidity averages are strings.
     */
    private JsonObject sections(JsonObject p, String kind, String valueField, String avgField, boolean intAverage) {
        Map<String, JsonObject> floors = new LinkedHashMap<>();
        Map<String, JsonArray> floorDevices = new LinkedHashMap<>();
        for (JsonElement re : rooms(p)) {
            JsonObject room = re.getAsJsonObject();
            JsonArray devs = devices(room, kind);
            if (devs.isEmpty()) continue;
            JsonObject floor = Store.obj(room, "floor");
            String fkey = Store.str(floor, "Key");
            JsonObject section = floors.computeIfAbsent(fkey, k -> {
                JsonObject s = new JsonObject();
                s.addProperty("Name", Store.str(floor, "Name"));
                s.addProperty("Key", k);
                s.add("Places", new JsonArray());
                return s;
            });
            JsonObject place = new JsonObject();
            place.addProperty("Name", Store.str(room, "Name"));
            place.addProperty("Id", Store.str(room, "Id"));
            place.addProperty("Key", Store.str(room, "Key"));
            place.addProperty("Floorkey", fkey);
            place.add("Index", Store.get(room, "Index"));
            place.add("Components", devs);
            if (avgField != null) putAverage(place, avgField, average(devs, valueField), intAverage);
            section.getAsJsonArray("Places").add(place);
            floorDevices.computeIfAbsent(fkey, k -> new JsonArray()).addAll(devs);
        }
        JsonArray out = new JsonArray();
        floors.forEach((k, s) -> {
            if (avgField != null) putAverage(s, avgField, average(floorDevices.get(k), valueField), intAverage);
            out.add(s);
        });
        JsonObject o = new JsonObject();
        o.add("Sections", out);
        return o;
    }

    private static void putAverage(JsonObject o, String field, Double avg, boolean asInt) {
        if (avg == null) o.add(field, null);
        else if (asInt) o.addProperty(field, (int) Math.round(avg));
        else o.addProperty(field, String.valueOf(avg));
    }

    private JsonObject propertyAverage(JsonObject p, String kind, String valueField, String avgField) {
        JsonArray all = new JsonArray();
        for (JsonElement r : rooms(p)) all.addAll(devices(r.getAsJsonObject(), kind));
        JsonObject o = new JsonObject();
        o.addProperty(avgField, average(all, valueField));
        return o;
    }

    /** {Averages: [{Name, Key, Index, SectionKey, Average*, Id}]} by room, or by floor when bySection. */
    private JsonObject averages(JsonObject p, String kind, String valueField, String avgField, boolean bySection) {
        JsonArray out = new JsonArray();
        Map<String, JsonArray> byFloor = new LinkedHashMap<>();
        Map<String, JsonObject> floorInfo = new LinkedHashMap<>();
        for (JsonElement re : rooms(p)) {
            JsonObject room = re.getAsJsonObject();
            JsonArray devs = devices(room, kind);
            if (devs.isEmpty()) continue;
            JsonObject floor = Store.obj(room, "floor");
            String fkey = Store.str(floor, "Key");
            byFloor.computeIfAbsent(fkey, k -> new JsonArray()).addAll(devs);
            floorInfo.putIfAbsent(fkey, floor);
            if (bySection) continue;
            JsonObject a = new JsonObject();
            a.addProperty("Name", Store.str(room, "Name"));
            a.addProperty("Key", Store.str(room, "Key"));
            a.add("Index", Store.get(room, "Index"));
            a.addProperty("SectionKey", fkey);
            a.addProperty(avgField, average(devs, valueField));
            a.addProperty("Id", Store.str(room, "Id"));
            out.add(a);
        }
        if (bySection) {
            int i = 0;
            for (Map.Entry<String, JsonArray> e : byFloor.entrySet()) {
                JsonObject a = new JsonObject();
                a.addProperty("Name", Store.str(floorInfo.get(e.getKey()), "Name"));
                a.addProperty("Key", e.getKey());
                a.addProperty("Index", i++);
                a.addProperty("SectionKey", e.getKey());
                a.addProperty(avgField, average(e.getValue(), valueField));
                out.add(a);
            }
        }
        JsonObject o = new JsonObject();
        o.add("Averages", out);
        return o;
    }

    /** HouseEntrancesDto {Floors: [{Name, Key, Rooms: [{Name, Key, floorKey, Index, Devices}]}]} */
    private JsonObject doorsAndWindows(JsonObject p) {
        Map<String, JsonObject> floors = new LinkedHashMap<>();
        for (JsonElement re : rooms(p)) {
            JsonObject room = re.getAsJsonObject();
            JsonArray devs = devices(room, "magnet");
            if (devs.isEmpty()) continue;
            JsonObject floor = Store.obj(room, "floor");
            String fkey = Store.str(floor, "Key");
            JsonObject f = floors.computeIfAbsent(fkey, k -> {
                JsonObject s = new JsonObject();
                s.addProperty("Name", Store.str(floor, "Name"));
                s.addProperty("Key", k);
                s.add("Rooms", new JsonArray());
                return s;
            });
            JsonObject r = new JsonObject();
            r.addProperty("Name", Store.str(room, "Name"));
            r.addProperty("Key", Store.str(room, "Key"));
            r.addProperty("floorKey", fkey);
            r.add("Index", Store.get(room, "Index"));
            r.add("Devices", devs);
            f.getAsJsonArray("Rooms").add(r);
        }
        JsonArray out = new JsonArray();
        floors.values().forEach(out::add);
        JsonObject o = new JsonObject();
        o.add("Floors", out);
        return o;
    }

    /** Finds a device of any room by one of its fields. */
    JsonObject device(JsonObject p, String kind, String field, String value) {
        for (JsonElement r : rooms(p)) {
            for (JsonElement d : Store.arr(r.getAsJsonObject(), "devices")) {
                JsonObject o = d.getAsJsonObject();
                if (kind.equals(Store.str(o, "_kind")) && value != null && value.equalsIgnoreCase(Store.str(o, field))) return o;
            }
        }
        return null;
    }

    /**
     * PhotographDto {Image (base64 JPEG), Label}: a frame drawn now with the camera's label and time. The panel takes
     * pictures only when it is online and fully armed (the app asks for full arming first).
     */
    private Reply takePicture(Call c) throws Exception {
        JsonObject p = panelFromQuery(c);
        JsonObject cam = Store.find(Store.arr(p.getAsJsonObject("panel"), "Photos"), "Id", c.q("deviceId"));
        if (cam == null) throw Fail.api(404, "camera_not_found");
        JsonObject status = p.getAsJsonObject("status");
        if (!Store.bool(status, "IsOnline")) throw Fail.api(503, "panel_offline");
        if (!"3".equals(Store.str(status, "Status"))) throw Fail.api(400, "panel_not_armed");
        BufferedImage img = new BufferedImage(320, 240, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(new Color(40, 60, 80));
        g.fillRect(0, 0, 320, 240);
        g.setColor(Color.WHITE);
        g.drawString(String.valueOf(Store.str(cam, "Label")), 12, 24);
        g.drawString(store.localNow(), 12, 228);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "jpg", out);
        JsonObject o = new JsonObject();
        o.addProperty("Image", Base64.getEncoder().encodeToString(out.toByteArray()));
        o.addProperty("Label", Store.str(cam, "Label"));
        Store.arr(p, "_pictures").add(o.get("Label"));
        return Reply.json(o);
    }

    /**
     * HistoryPageDto {Records, TotalRecords, TotalPages, PageSize}; PageNumber counts from 1. A panel whose status
     * names its time zone gets each record's Time as a UTC instant (as its StatusTimeUtc), which the app reads with the
     * panel's zone; the older GetLogs keeps the panel's local time.
     */
    private Reply historyPage(Call c) {
        JsonObject panel = panelFromQuery(c);
        JsonArray all = Store.arr(panel, "history");
        JsonObject status = panel.getAsJsonObject("status");
        String zone = status == null ? null : Store.str(status, "TimeZoneName");
        int size = c.q("PageSize") == null ? 20 : Math.max(1, Integer.parseInt(c.q("PageSize")));
        int page = c.q("PageNumber") == null ? 1 : Math.max(1, Integer.parseInt(c.q("PageNumber")));
        JsonArray records = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) {
            JsonObject record = Store.wire(all.get(i)).getAsJsonObject();
            String time = Store.str(record, "Time");
            if (zone != null && time != null && time.length() == 19) {
                record.addProperty("Time", LocalDateTime.parse(time).atZone(ZoneId.of(zone)).withZoneSameInstant(ZoneOffset.UTC)
                        .format(DateTimeFormatter.ISO_OFFSET_DATE_TIME).replace("+00:00", "Z"));
            }
            records.add(record);
        }
        JsonObject o = new JsonObject();
        o.add("Records", records);
        o.addProperty("TotalRecords", all.size());
        o.addProperty("TotalPages", (all.size() + size - 1) / size);
        o.addProperty("PageSize", size);
        return Reply.json(o);
    }

    // ---- Wi-Fi: {ValidationCode, PanelId, Ssid, Password} ----

    private JsonObject wifiPanel(Call c) {
        JsonObject p = bodyPanel(c);
        store.checkValidationCode(c.user, c.s("ValidationCode"));
        return p;
    }

    private Reply wifiNetworks(Call c) { return Reply.json(Store.wire(Store.arr(wifiPanel(c), "wifiNetworks"))); }

    /** The body's panel after the two-factor check, when the caller administers it (its network is changed). */
    private JsonObject adminWifiPanel(Call c) {
        JsonObject p = wifiPanel(c);
        store.requireAdmin(p, c.user);
        return p;
    }

    /** A secured network (EncryptionType other than "0") takes only its own password; an open one takes none. */
    private Reply connectWifi(Call c) {
        JsonObject p = adminWifiPanel(c);
        JsonObject net = Store.find(Store.arr(p, "wifiNetworks"), "Name", c.s("Ssid"));
        if (net == null) throw Fail.api(404, "wifi_not_found");
        boolean secured = !"0".equals(Store.str(net, "EncryptionType"));
        if (secured && (!Store.has(net, "_password") || !Store.str(net, "_password").equals(c.s("Password")))) throw Fail.api(400, "wifi_wrong_password");
        for (JsonElement e : Store.arr(p, "wifiNetworks")) e.getAsJsonObject().addProperty("Connected", "false");
        net.addProperty("Connected", "true");
        Store.obj(p.getAsJsonObject("panel"), "Wifi").addProperty("WifiExist", true);
        return Reply.ok();
    }

    private Reply disconnectWifi(Call c) {
        JsonObject p = adminWifiPanel(c);
        // A panel that is on no network (it lost it since the app last scanned) has nothing to disconnect from.
        boolean connected = false;
        for (JsonElement e : Store.arr(p, "wifiNetworks")) connected |= "true".equals(Store.str(e.getAsJsonObject(), "Connected"));
        if (!connected) throw Fail.api(400, "wifi_not_connected");
        for (JsonElement e : Store.arr(p, "wifiNetworks")) e.getAsJsonObject().addProperty("Connected", "false");
        return Reply.ok();
    }

    /** KeypadConfigurationDto {silentModeOnDisarmFromPartialArmEnabled} gives back the KeypadComponentDto. */
    private Reply keypad(Call c) {
        JsonObject p = pathPanel(c);
        store.requireAdmin(p, c.user);
        JsonObject keypads = Store.obj(p, "keypads");
        for (JsonElement s : Store.arr(keypads, "sections"))
            for (JsonElement pl : Store.arr(s.getAsJsonObject(), "places")) {
                JsonObject k = Store.find(Store.arr(pl.getAsJsonObject(), "components"), "id", c.v("id"));
                if (k != null) {
                    k.addProperty("silentModeOnDisarmFromPartialArmEnabled", c.b("silentModeOnDisarmFromPartialArmEnabled"));
                    return Reply.json(Store.wire(k));
                }
            }
        throw Fail.api(404, "keypad_not_found");
    }

    /** CommunicationsDto list without the ones this user dismissed. */
    private Reply communications(Call c) {
        JsonObject p = pathPanel(c);
        JsonArray dismissed = Store.arr(p, "_dismissed_" + Store.str(c.user, "id"));
        JsonArray out = new JsonArray();
        for (JsonElement e : Store.arr(p, "communications")) {
            // the app dismisses by campaign code (the hub's rows), the id is taken as well
            JsonObject o = e.getAsJsonObject();
            if (!dismissed.contains(Store.get(o, "id")) && !dismissed.contains(Store.get(o, "campaignCode"))) out.add(Store.wire(e));
        }
        return Reply.json(out);
    }

    private Reply dismiss(Call c) {
        JsonArray dismissed = Store.arr(pathPanel(c), "_dismissed_" + Store.str(c.user, "id"));
        for (JsonElement id : Store.arr(c.obj(), "ids")) if (!dismissed.contains(id)) dismissed.add(id);
        return Reply.ok();
    }

}
