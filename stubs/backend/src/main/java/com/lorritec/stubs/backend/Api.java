// Stand-in for the app's backend, which cannot be had: the API's routes. Each route reads the
// request's fields, works on the in-memory Store and fills a JSON body of the shape the app's
// response model expects.
package com.lorritec.stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.lorritec.stubs.backend.Store.Assignment;
import com.lorritec.stubs.backend.Store.Client;
import com.lorritec.stubs.backend.Store.Event;
import com.lorritec.stubs.backend.Store.Principal;
import com.lorritec.stubs.backend.Store.Staff;
import com.lorritec.stubs.backend.Store.State;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** The routes under /api/ and their handlers. */
final class Api {

    /** One request: method, path below /api/, decoded fields (query and form) and bearer tokens. */
    record Request(String method, String path, Map<String, String> fields, List<String> tokens) {
        String get(String name) {
            String v = fields.get(name);
            return v == null ? "" : v.trim();
        }

        /** The field as an int, or null when it is missing or not a number. */
        Integer getInt(String name) {
            try {
                return Integer.valueOf(get(name));
            } catch (NumberFormatException e) {
                return null;
            }
        }
    }

    /** Thrown by a handler to refuse a call with message.error. */
    private static final class Refusal extends RuntimeException {
        Refusal(String error) {
            super(error, null, false, false);
        }
    }

    private enum Auth { NONE, STAFF, CLIENT }

    private interface Handler {
        void handle(Request r, Principal who, JsonObject out);
    }

    private record Route(Auth auth, String[] shape, Handler handler) {}

    // The fields of each response model, in the order of the app's data classes.
    private static final String[] PLAIN = {"status", "message", "data"};
    private static final String[] VERIFY = {"status", "message", "code", "data", "access_token"};
    private static final String[] CLIENT_SIGN_IN = {"status", "message", "data", "access_token"};
    private static final String[] FORMS = {"status", "message", "data", "code"};
    private static final String[] EVENTS = {"status", "message", "data", "total_page",
            "total_result", "current_page", "remaining_page", "code"};
    private static final String[] FREELANCERS = {"status", "message", "code", "data"};

    private final Store store;
    private final Map<String, Route> routes = new LinkedHashMap<>();

    Api(Store store) {
        this.store = store;
        route("POST register", Auth.NONE, PLAIN, this::register);
        route("POST login", Auth.NONE, PLAIN, this::login);
        route("POST verify", Auth.NONE, VERIFY, this::verify);
        route("POST verify/resend", Auth.NONE, PLAIN, this::resend);
        route("POST device", Auth.NONE, PLAIN, this::device);
        route("GET profile", Auth.STAFF, VERIFY, this::profile);
        route("POST profile/update", Auth.STAFF, VERIFY, this::updateProfile);
        route("POST client", Auth.NONE, CLIENT_SIGN_IN, this::clientSignIn);
        route("POST client/device", Auth.CLIENT, PLAIN, this::clientDevice);
        route("GET form", Auth.NONE, FORMS, this::forms);
        route("GET form/country", Auth.NONE, PLAIN, this::countries);
        route("GET events", Auth.STAFF, EVENTS, this::offers);
        route("POST events/requests", Auth.STAFF, EVENTS, this::answer);
        route("GET events/ongoing", Auth.STAFF, EVENTS, this::ongoing);
        route("POST events/checkin", Auth.STAFF, EVENTS, this::checkin);
        route("GET events/all", Auth.STAFF, EVENTS, this::history);
        route("GET client/events", Auth.CLIENT, EVENTS, (r, who, out) -> clientEvents(r, who, out, "PENDING"));
        route("GET client/ongoing", Auth.CLIENT, EVENTS, (r, who, out) -> clientEvents(r, who, out, "ONGOING"));
        route("GET client/eventsall", Auth.CLIENT, EVENTS, (r, who, out) -> clientEvents(r, who, out, null));
        route("GET client/freelancer", Auth.CLIENT, FREELANCERS, this::freelancers);
        route("POST client/eventrate", Auth.CLIENT, FREELANCERS, this::rate);
    }

    private void route(String key, Auth auth, String[] shape, Handler handler) {
        routes.put(key, new Route(auth, shape, handler));
    }

    /** True when some route serves this path with any method. */
    boolean knows(String path) {
        for (String key : routes.keySet()) if (key.substring(key.indexOf(' ') + 1).equals(path)) return true;
        return false;
    }

    /** The JSON body for the request, or null when no route takes its method and path. */
    JsonObject handle(Request r) {
        Route route = routes.get(r.method() + " " + r.path());
        if (route == null) return null;
        JsonObject out = new JsonObject();
        for (String key : route.shape()) {
            switch (key) {
                case "status" -> out.addProperty(key, false);
                case "message" -> out.add(key, new JsonObject());
                case "code" -> out.addProperty(key, 200);
                case "data", "access_token" -> out.add(key, JsonNull.INSTANCE);
                default -> out.addProperty(key, 0);
            }
        }
        synchronized (store) {
            Principal who = null;
            if (route.auth() != Auth.NONE) {
                boolean known = false;
                for (String token : r.tokens()) {
                    Principal p = store.principal(token);
                    known |= p != null;
                    if (p != null && p.client() == (route.auth() == Auth.CLIENT)) who = p;
                }
                // 401 only for a missing or unknown token; a signed-in user of the other kind
                // (a client on a staff path, say) is refused without being signed out.
                if (who == null) {
                    out.addProperty("code", known ? 403 : 401);
                    return fail(out, known ? "Not allowed for this account" : "Unauthenticated");
                }
            }
            try {
                route.handler().handle(r, who, out);
            } catch (Refusal refusal) {
                fail(out, refusal.getMessage());
            }
        }
        return out;
    }

    // ---------------------------------------------------------------- helpers

    private static JsonObject ok(JsonObject out, String success) {
        out.addProperty("status", true);
        JsonObject message = new JsonObject();
        message.addProperty("success", success);
        out.add("message", message);
        return out;
    }

    private static JsonObject fail(JsonObject out, String error) {
        out.addProperty("status", false);
        JsonObject message = new JsonObject();
        message.addProperty("error", error);
        out.add("message", message);
        return out;
    }

    private static Refusal refuse(String error) {
        return new Refusal(error);
    }

    private Staff staffOf(Principal who) {
        return store.staff.get(who.id());
    }

    private int requireInt(Request r, String name) {
        Integer v = r.getInt(name);
        if (v == null) throw refuse("The " + name + " field must be a number.");
        return v;
    }

    private static String orEmpty(String s) {
        return s == null ? "" : s;
    }

    private static String orNull(String s) {
        return s == null || s.isEmpty() ? null : s;
    }

    /** The User model: every string non-null except images and health_card. */
    static JsonObject userJson(Staff s) {
        JsonObject o = new JsonObject();
        o.addProperty("id", s.id);
        o.addProperty("name", orEmpty(s.name));
        o.addProperty("gender", orEmpty(s.gender));
        o.addProperty("dob", orEmpty(s.dob));
        o.addProperty("nationality", orEmpty(s.nationality));
        o.addProperty("city", orEmpty(s.city));
        o.addProperty("iqama", orEmpty(s.iqama));
        o.addProperty("covid_vacine", orEmpty(s.covidVacine));
        o.addProperty("job_type", s.jobType);
        o.addProperty("job_postion", s.jobPosition);
        o.addProperty("job_experince", orEmpty(s.jobExperience));
        o.addProperty("mobile_number", orEmpty(s.mobileNumber));
        o.addProperty("email", orEmpty(s.email));
        o.addProperty("device_id", orEmpty(s.deviceId));
        o.addProperty("device_platform", orEmpty(s.devicePlatform));
        o.addProperty("images", orNull(s.images));
        o.addProperty("health_card", orNull(s.healthCard));
        return o;
    }

    /** The FreeLancerModel: note job_position and job_experience are spelled right there. */
    private static JsonObject freelancerJson(Staff s) {
        JsonObject o = new JsonObject();
        o.addProperty("lang", orEmpty(s.lang));
        o.addProperty("id", s.id);
        o.addProperty("name", orEmpty(s.name));
        o.addProperty("gender", orEmpty(s.gender));
        o.addProperty("dob", orEmpty(s.dob));
        o.addProperty("nationality", orEmpty(s.nationality));
        o.addProperty("city", orEmpty(s.city));
        o.addProperty("iqama", orEmpty(s.iqama));
        o.addProperty("covid_vacine", orEmpty(s.covidVacine));
        o.addProperty("job_type", s.jobType);
        o.addProperty("job_position", s.jobPosition);
        o.addProperty("job_experience", orEmpty(s.jobExperience));
        o.addProperty("mobile_number", orEmpty(s.mobileNumber));
        o.addProperty("email", orEmpty(s.email));
        o.addProperty("images", orNull(s.images));
        return o;
    }

    private static JsonObject clientJson(Client c) {
        JsonObject o = new JsonObject();
        o.addProperty("id", c.id);
        o.addProperty("name", orEmpty(c.name));
        o.addProperty("company", orEmpty(c.company));
        o.addProperty("phone", orEmpty(c.phone));
        o.addProperty("email", orNull(c.email));
        o.addProperty("city", orEmpty(c.city));
        o.addProperty("username", c.username);
        o.addProperty("device_id", orEmpty(c.deviceId));
        o.addProperty("device_platform", orEmpty(c.devicePlatform));
        return o;
    }

    /** The EventModel as one viewer sees it: status, and the viewer's assignment if any. */
    private static JsonObject eventJson(Event e, String status, Assignment a) {
        JsonObject o = new JsonObject();
        o.addProperty("id", e.id);
        o.addProperty("name", e.name);
        o.addProperty("address", e.address);
        o.addProperty("events_id_code", e.code);
        o.addProperty("date", e.date.toString());
        o.addProperty("close_date", e.closeDate.toString());
        o.addProperty("time", e.time);
        o.addProperty("currency", e.currency);
        o.addProperty("package_type", e.packageType);
        o.addProperty("package_duration", orEmpty(e.packageDuration));
        o.addProperty("remarks", e.remarks);
        o.addProperty("status", status);
        o.addProperty("lat", e.lat);
        o.addProperty("lng", e.lng);
        o.addProperty("time_status", a == null ? null : a.timeStatus);
        o.addProperty("total_time", a == null ? null : a.state == State.COMPLETED ? a.totalTime : a.timeRun);
        if (e.taskName == null) {
            o.add("task", JsonNull.INSTANCE);
        } else {
            JsonObject task = new JsonObject();
            task.addProperty("zone", orEmpty(e.zone));
            task.addProperty("taskname", e.taskName);
            task.addProperty("taskdetail", orEmpty(e.taskDetail));
            o.add("task", task);
        }
        o.addProperty("price", e.price);
        return o;
    }

    /** The staff member's view of an event's status. */
    private static String staffStatus(Assignment a) {
        if (a == null) return "NEW";
        if (a.state == State.ACCEPTED) return a.timeStatus == null ? "ACCEPTED" : "ONGOING";
        return a.state.name();
    }

    /** Fills the paging fields and one page of items; an empty first page is a refusal. */
    private void page(Request r, JsonObject out, List<JsonObject> items) {
        int page = r.get("page").isEmpty() ? 1 : requireInt(r, "page");
        if (page < 1) throw refuse("The page field must be 1 or more.");
        int size = Math.max(1, store.pageSize);
        int totalPages = (items.size() + size - 1) / size;
        out.addProperty("total_page", totalPages);
        out.addProperty("total_result", items.size());
        out.addProperty("current_page", page);
        out.addProperty("remaining_page", Math.max(0, totalPages - page));
        JsonArray data = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(items.size(), page * size); i++) data.add(items.get(i));
        out.add("data", data);
        // An empty page, the first of an empty list or one past the last, answers status false.
        if (data.isEmpty()) {
            fail(out, "No events found");
        } else {
            ok(out, items.size() + (items.size() == 1 ? " event found" : " events found"));
        }
    }

    private Staff userOfRequest(Request r) {
        Integer id = r.getInt("user_id");
        Staff s = id == null ? null : store.staff.get(id);
        if (s == null) throw refuse("User not found.");
        return s;
    }

    // ---------------------------------------------------------------- staff accounts

    private void register(Request r, Principal who, JsonObject out) {
        List<String> missing = new ArrayList<>();
        for (String f : new String[] {"name", "gender", "dob", "nationality", "city", "iqama",
                "job_type", "job_postion", "phone_code", "mobile_number"}) {
            if (r.get(f).isEmpty()) missing.add(f);
        }
        if (!missing.isEmpty()) throw refuse("Required fields are missing: " + String.join(", ", missing) + ".");
        int jobType = requireInt(r, "job_type"), jobPosition = requireInt(r, "job_postion");
        if (jobType < 1 || jobType > store.jobTypes.size()) throw refuse("Unknown job_type " + jobType + ".");
        if (jobPosition < 1 || jobPosition > store.jobPositions.size()) {
            throw refuse("Unknown job_postion " + jobPosition + ".");
        }
        if (Store.normMobile(r.get("mobile_number")).isEmpty()) throw refuse("The mobile number is not valid.");
        JsonObject message = new JsonObject();
        if (store.staffByIqama(r.get("iqama")) != null) {
            message.addProperty("iqama", "The iqama has already been taken.");
        }
        if (store.staffByPhone(r.get("phone_code"), r.get("mobile_number")) != null) {
            message.addProperty("error", "The mobile number has already been taken.");
        }
        if (message.size() > 0) {
            out.add("message", message);
            return;
        }
        Staff s = new Staff();
        s.lang = r.get("lang").isEmpty() ? "en" : r.get("lang");
        s.name = r.get("name");
        s.gender = r.get("gender");
        s.dob = r.get("dob");
        s.nationality = r.get("nationality");
        s.city = r.get("city");
        s.iqama = r.get("iqama");
        s.covidVacine = r.get("covid_vacine");
        s.jobType = jobType;
        s.jobPosition = jobPosition;
        s.jobExperience = r.get("job_experince");
        s.phoneCode = r.get("phone_code");
        s.mobileNumber = r.get("mobile_number");
        s.email = r.get("email");
        s.images = orNull(r.get("images"));
        s.healthCard = orNull(r.get("health_card"));
        for (Map.Entry<String, String> f : r.fields().entrySet()) {
            if (f.getKey().startsWith("languages[")) s.languages.add(f.getValue());
        }
        store.addStaff(s);
        store.sendCode(s);
        ok(out, "Registered. A verification code was sent to " + s.phoneCode + s.mobileNumber + ".");
        JsonObject data = new JsonObject();
        data.addProperty("user_id", s.id);
        out.add("data", data);
    }

    private void login(Request r, Principal who, JsonObject out) {
        if (r.get("mobile_number").isEmpty() || r.get("phone_code").isEmpty()) {
            throw refuse("The mobile number and phone code are required.");
        }
        Staff s = store.staffByPhone(r.get("phone_code"), r.get("mobile_number"));
        if (s == null) throw refuse("This mobile number is not registered.");
        store.sendCode(s);
        ok(out, "A verification code was sent to " + s.phoneCode + s.mobileNumber + ".");
        out.addProperty("data", s.id);
    }

    private void verify(Request r, Principal who, JsonObject out) {
        Staff s = userOfRequest(r);
        if (!store.consumeCode(s.id, r.get("otp_code"))) throw refuse("The code is not valid.");
        ok(out, "Verified.");
        out.add("data", userJson(s));
        out.addProperty("access_token", store.newToken(false, s.id));
    }

    private void resend(Request r, Principal who, JsonObject out) {
        Staff s = userOfRequest(r);
        store.sendCode(s);
        ok(out, "A new verification code was sent to " + s.phoneCode + s.mobileNumber + ".");
    }

    private void device(Request r, Principal who, JsonObject out) {
        Staff s = userOfRequest(r);
        if (r.get("device_id").isEmpty()) throw refuse("The device_id field is required.");
        s.deviceId = r.get("device_id");
        s.devicePlatform = r.get("device_platform");
        ok(out, "Device saved.");
        out.addProperty("data", s.id);
    }

    private void profile(Request r, Principal who, JsonObject out) {
        ok(out, "Profile.");
        out.add("data", userJson(staffOf(who)));
    }

    private void updateProfile(Request r, Principal who, JsonObject out) {
        Staff s = staffOf(who);
        Integer jobType = r.getInt("job_type"), jobPosition = r.getInt("job_postion");
        if (!r.get("job_type").isEmpty() && (jobType == null || jobType < 1 || jobType > store.jobTypes.size())) {
            throw refuse("Unknown job_type " + r.get("job_type") + ".");
        }
        if (!r.get("job_postion").isEmpty()
                && (jobPosition == null || jobPosition < 1 || jobPosition > store.jobPositions.size())) {
            throw refuse("Unknown job_postion " + r.get("job_postion") + ".");
        }
        // An empty field keeps the stored value.
        if (!r.get("name").isEmpty()) s.name = r.get("name");
        if (!r.get("gender").isEmpty()) s.gender = r.get("gender");
        if (!r.get("dob").isEmpty()) s.dob = r.get("dob");
        if (!r.get("nationality").isEmpty()) s.nationality = r.get("nationality");
        if (!r.get("city").isEmpty()) s.city = r.get("city");
        if (!r.get("images").isEmpty()) s.images = r.get("images");
        if (!r.get("health_card").isEmpty()) s.healthCard = r.get("health_card");
        if (jobType != null) s.jobType = jobType;
        if (jobPosition != null) s.jobPosition = jobPosition;
        if (!r.get("job_experince").isEmpty()) s.jobExperience = r.get("job_experince");
        if (!r.get("covid_vacine").isEmpty()) s.covidVacine = r.get("covid_vacine");
        ok(out, "Profile updated.");
        out.add("data", userJson(s));
    }

    // ---------------------------------------------------------------- clients

    private void clientSignIn(Request r, Principal who, JsonObject out) {
        JsonObject message = new JsonObject();
        if (r.get("username").isEmpty()) message.addProperty("username", "The username field is required.");
        if (r.get("password").isEmpty()) message.addProperty("password", "The password field is required.");
        if (message.size() > 0) {
            message.addProperty("error", "The username and password are required.");
            out.add("message", message);
            return;
        }
        Client c = store.clientByUsername(r.get("username"));
        if (c == null || !c.password.equals(r.fields().get("password"))) {
            throw refuse("The username or password is incorrect.");
        }
        ok(out, "Signed in.");
        out.add("data", clientJson(c));
        out.addProperty("access_token", store.newToken(true, c.id));
    }

    private void clientDevice(Request r, Principal who, JsonObject out) {
        Client c = store.clients.get(who.id());
        if (r.get("device_id").isEmpty()) throw refuse("The device_id field is required.");
        c.deviceId = r.get("device_id");
        c.devicePlatform = r.get("device_platform");
        ok(out, "Device saved.");
        out.addProperty("data", c.id);
    }

    // ---------------------------------------------------------------- forms

    private static JsonArray items(List<String> names) {
        JsonArray list = new JsonArray();
        for (int i = 0; i < names.size(); i++) {
            JsonObject item = new JsonObject();
            item.addProperty("id", i + 1);
            item.addProperty("name", names.get(i));
            list.add(item);
        }
        return list;
    }

    private void forms(Request r, Principal who, JsonObject out) {
        JsonObject data = new JsonObject();
        data.add("job_type", items(store.jobTypes));
        data.add("job_postion", items(store.jobPositions));
        data.add("language", items(store.languages));
        ok(out, "Forms.");
        out.add("data", data);
    }

    private void countries(Request r, Principal who, JsonObject out) {
        JsonArray data = new JsonArray();
        store.countries.forEach(data::add);
        ok(out, "Countries.");
        out.add("data", data);
    }

    // ---------------------------------------------------------------- staff events

    private void offers(Request r, Principal who, JsonObject out) {
        List<JsonObject> items = new ArrayList<>();
        for (Event e : store.offersFor(who.id())) items.add(eventJson(e, "NEW", null));
        page(r, out, items);
    }

    private void answer(Request r, Principal who, JsonObject out) {
        int requestStatus = requireInt(r, "request_status"), eventId = requireInt(r, "event_id");
        Event e = store.events.get(eventId);
        if (e == null) throw refuse("Event not found.");
        Assignment a = store.assignment(eventId, who.id());
        boolean offered = a == null && store.isOpen(e);
        if (requestStatus == 2) {
            if (!offered) throw refuse("This event is not offered to you.");
            a = store.putAssignment(eventId, who.id(), State.ACCEPTED);
            ok(out, "Event accepted.");
        } else if (requestStatus == 4) {
            if (offered) {
                a = store.putAssignment(eventId, who.id(), State.CANCELLED);
            } else if (a != null && a.state == State.ACCEPTED) {
                a.state = State.CANCELLED;
                a.timeStatus = null;
            } else {
                throw refuse("This event cannot be cancelled.");
            }
            ok(out, "Event cancelled.");
        } else {
            throw refuse("Unknown request_status " + requestStatus + ".");
        }
        JsonArray data = new JsonArray();
        data.add(eventJson(e, staffStatus(a), a));
        out.add("data", data);
    }

    private void ongoing(Request r, Principal who, JsonObject out) {
        List<JsonObject> items = new ArrayList<>();
        for (Assignment a : store.assignmentsOfStaff(who.id())) {
            if (a.state == State.ACCEPTED) items.add(eventJson(store.events.get(a.eventId), staffStatus(a), a));
        }
        page(r, out, items);
    }

    private void checkin(Request r, Principal who, JsonObject out) {
        int eventId = requireInt(r, "event_id"), status = requireInt(r, "status");
        Assignment a = store.assignment(eventId, who.id());
        if (a == null || a.state != State.ACCEPTED) throw refuse("You have no accepted event with this id.");
        String timeRun = r.get("time_run");
        switch (status) {
            case 1 -> {
                a.timeStatus = 1;
                ok(out, "Checked in.");
            }
            case 3 -> {
                if (a.timeStatus == null) throw refuse("Check in before pausing.");
                a.timeStatus = 3;
                if (!timeRun.isEmpty()) a.timeRun = timeRun;
                ok(out, "Paused.");
            }
            case 2 -> {
                if (a.timeStatus == null) throw refuse("Check in before checking out.");
                if (!timeRun.isEmpty()) a.timeRun = timeRun;
                a.state = State.COMPLETED;
                a.timeStatus = null;
                a.totalTime = orEmpty(a.timeRun);
                ok(out, "Checked out.");
            }
            default -> throw refuse("Unknown status " + status + ".");
        }
        JsonArray data = new JsonArray();
        data.add(eventJson(store.events.get(eventId), staffStatus(a), a));
        out.add("data", data);
    }

    private void history(Request r, Principal who, JsonObject out) {
        List<JsonObject> items = new ArrayList<>();
        for (Assignment a : store.assignmentsOfStaff(who.id())) {
            if (a.state != State.ACCEPTED) items.add(eventJson(store.events.get(a.eventId), staffStatus(a), a));
        }
        page(r, out, items);
    }

    // ---------------------------------------------------------------- client events

    /** The client's events whose client status is the one asked (null: all of them). */
    private void clientEvents(Request r, Principal who, JsonObject out, String wanted) {
        List<JsonObject> items = new ArrayList<>();
        for (Event e : store.eventsOfClient(who.id())) {
            String status = store.clientStatus(e);
            if (wanted == null || wanted.equals(status)) items.add(eventJson(e, status, null));
        }
        page(r, out, items);
    }

    private Event clientEvent(Request r, Principal who) {
        Integer eventId = r.getInt("event_id");
        Event e = eventId == null ? null : store.events.get(eventId);
        if (e == null || e.clientId != who.id()) throw refuse("Event not found.");
        return e;
    }

    private void freelancers(Request r, Principal who, JsonObject out) {
        Event e = clientEvent(r, who);
        JsonArray data = new JsonArray();
        for (Assignment a : store.takers(e.id)) data.add(freelancerJson(store.staff.get(a.staffId)));
        if (data.isEmpty()) throw refuse("No freelancer has taken this event yet.");
        ok(out, data.size() + (data.size() == 1 ? " freelancer" : " freelancers"));
        out.add("data", data);
    }

    private void rate(Request r, Principal who, JsonObject out) {
        Event e = clientEvent(r, who);
        Integer staffId = r.getInt("freelance_id");
        Assignment a = staffId == null ? null : store.assignment(e.id, staffId);
        if (a == null || (a.state != State.ACCEPTED && a.state != State.COMPLETED)) {
            throw refuse("This freelancer did not work this event.");
        }
        float rate;
        try {
            rate = Float.parseFloat(r.get("rates"));
        } catch (NumberFormatException ex) {
            throw refuse("The rating must be a number from 1 to 5.");
        }
        if (!(rate >= 1 && rate <= 5)) throw refuse("The rating must be a number from 1 to 5.");
        if (r.get("comments").isEmpty()) throw refuse("The comment is required.");
        store.addRating(new Store.Rating(who.id(), e.id, staffId, rate, r.get("comments")));
        ok(out, "Rating saved.");
    }
}
