// Stand-in for the app's backend, which cannot be had: the in-memory store behind the replacement
// server. It holds the seeded data and every change the calls make; nothing is persisted.
package com.lorritec.stubs.backend;

import com.google.gson.JsonElement;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Staff users, clients, events, per-event assignments of staff, one-time codes, access tokens and
 * ratings. The HTTP layer ({@link Api}) runs every call while holding this object's monitor; the
 * public read methods for tests are synchronized as well.
 *
 * <p>Event model: an event is <em>open</em> while its close date has not passed and fewer staff
 * have taken it (accepted or completed) than it needs. An open event is offered to every staff
 * member without an assignment for it. Accepting makes an ACCEPTED assignment, cancelling a
 * CANCELLED one; checking out turns ACCEPTED into COMPLETED. REJECTED only comes from the seed.
 */
public final class Store {

    /** The state of one staff member's assignment to one event. */
    public enum State { ACCEPTED, CANCELLED, REJECTED, COMPLETED }

    /** A rating a client gave a staff member for an event. */
    public record Rating(int clientId, int eventId, int staffId, float rate, String comment) {}

    /** A read-only copy of an assignment, for tests. */
    public record AssignmentView(int eventId, String eventCode, int staffId, State state,
                                 Integer timeStatus, String timeRun, String totalTime) {}

    /** Who an access token belongs to. */
    record Principal(boolean client, int id) {}

    static final class Staff {
        int id;
        String lang = "en", name, gender, dob, nationality, city, iqama, covidVacine = "";
        int jobType, jobPosition;
        String jobExperience = "", phoneCode, mobileNumber, email = "";
        String deviceId = "", devicePlatform = "", images, healthCard;
        List<String> languages = new ArrayList<>();
    }

    static final class Client {
        int id;
        String username, password, name, company, phone, email, city;
        String deviceId = "", devicePlatform = "";
    }

    static final class Event {
        int id, clientId, staffNeeded = 1;
        String name, address, code, time, currency, packageType, packageDuration, remarks, lat, lng;
        LocalDate date, closeDate;
        double price;
        String zone, taskName, taskDetail; // all null when the event has no task
    }

    static final class Assignment {
        final int eventId, staffId;
        State state;
        Integer timeStatus; // null before check in, 1 running, 3 paused
        String timeRun, totalTime;

        Assignment(int eventId, int staffId, State state) {
            this.eventId = eventId;
            this.staffId = staffId;
            this.state = state;
        }
    }

    int pageSize = 10;
    final List<String> jobTypes = new ArrayList<>(), jobPositions = new ArrayList<>();
    final List<String> languages = new ArrayList<>(), countries = new ArrayList<>();
    final Map<Integer, Staff> staff = new LinkedHashMap<>();
    final Map<Integer, Client> clients = new LinkedHashMap<>();
    final Map<Integer, Event> events = new LinkedHashMap<>();
    private final Map<String, Assignment> assignments = new LinkedHashMap<>();
    private final Map<Integer, String> pendingCodes = new HashMap<>();
    private final Map<String, String> lastCodes = new HashMap<>();
    private final Map<String, Principal> tokens = new HashMap<>();
    private final List<Rating> ratings = new ArrayList<>();
    private final SecureRandom random = new SecureRandom();

    // ---------------------------------------------------------------- identities and sign-in

    /** "+966" from "966", "+966" or "00966"; null stays null. */
    static String normPhoneCode(String code) {
        if (code == null) return null;
        String digits = code.replaceAll("\\D", "").replaceFirst("^0+", "");
        return digits.isEmpty() ? "" : "+" + digits;
    }

    /** Digits only, without leading zeros ("0500 000 001" gives "500000001"). */
    static String normMobile(String mobile) {
        return mobile == null ? null : mobile.replaceAll("\\D", "").replaceFirst("^0+", "");
    }

    synchronized Staff addStaff(Staff s) {
        s.id = staff.size() + 1;
        s.phoneCode = normPhoneCode(s.phoneCode);
        s.mobileNumber = normMobile(s.mobileNumber);
        staff.put(s.id, s);
        return s;
    }

    synchronized Client addClient(Client c) {
        c.id = clients.size() + 1;
        clients.put(c.id, c);
        return c;
    }

    synchronized Event addEvent(Event e) {
        e.id = events.size() + 1;
        events.put(e.id, e);
        return e;
    }

    synchronized Staff staffByPhone(String phoneCode, String mobile) {
        String code = normPhoneCode(phoneCode), number = normMobile(mobile);
        for (Staff s : staff.values()) {
            if (s.phoneCode.equals(code) && s.mobileNumber.equals(number)) return s;
        }
        return null;
    }

    synchronized Staff staffByMobile(String mobile) {
        String number = normMobile(mobile);
        for (Staff s : staff.values()) if (s.mobileNumber.equals(number)) return s;
        return null;
    }

    synchronized Staff staffByIqama(String iqama) {
        for (Staff s : staff.values()) if (s.iqama.equals(iqama.trim())) return s;
        return null;
    }

    synchronized Client clientByUsername(String username) {
        for (Client c : clients.values()) if (c.username.equals(username)) return c;
        return null;
    }

    synchronized Event eventByCode(String code) {
        for (Event e : events.values()) if (e.code.equals(code)) return e;
        return null;
    }

    /** Makes a new 4-digit code for the user and "sends" it: one line on the console. */
    synchronized String sendCode(Staff s) {
        String code = String.valueOf(1000 + random.nextInt(9000));
        pendingCodes.put(s.id, code);
        lastCodes.put(s.phoneCode + s.mobileNumber, code);
        System.out.println("SMS to " + s.phoneCode + s.mobileNumber + ": code " + code);
        System.out.flush();
        return code;
    }

    /** True and the code consumed when it is the one pending for the user. */
    synchronized boolean consumeCode(int staffId, String code) {
        String pending = pendingCodes.get(staffId);
        if (pending == null || code == null || !pending.equals(code.trim())) return false;
        pendingCodes.remove(staffId);
        return true;
    }

    synchronized String newToken(boolean client, int id) {
        byte[] bytes = new byte[24];
        random.nextBytes(bytes);
        StringBuilder token = new StringBuilder();
        for (byte b : bytes) token.append(String.format("%02x", b));
        tokens.put(token.toString(), new Principal(client, id));
        return token.toString();
    }

    synchronized Principal principal(String token) {
        return token == null ? null : tokens.get(token);
    }

    // ---------------------------------------------------------------- events

    synchronized Assignment assignment(int eventId, int staffId) {
        return assignments.get(eventId + ":" + staffId);
    }

    synchronized Assignment putAssignment(int eventId, int staffId, State state) {
        Assignment a = new Assignment(eventId, staffId, state);
        assignments.put(eventId + ":" + staffId, a);
        return a;
    }

    synchronized List<Assignment> assignmentsOfEvent(int eventId) {
        List<Assignment> list = new ArrayList<>();
        for (Assignment a : assignments.values()) if (a.eventId == eventId) list.add(a);
        return list;
    }

    synchronized List<Assignment> assignmentsOfStaff(int staffId) {
        List<Assignment> list = new ArrayList<>();
        for (Assignment a : assignments.values()) if (a.staffId == staffId) list.add(a);
        list.sort(Comparator.comparing((Assignment a) -> events.get(a.eventId).date)
                .thenComparingInt(a -> a.eventId));
        return list;
    }

    /** Staff who took the event: accepted or completed. */
    synchronized List<Assignment> takers(int eventId) {
        List<Assignment> list = new ArrayList<>();
        for (Assignment a : assignmentsOfEvent(eventId)) {
            if (a.state == State.ACCEPTED || a.state == State.COMPLETED) list.add(a);
        }
        return list;
    }

    synchronized boolean isOpen(Event e) {
        return !e.closeDate.isBefore(LocalDate.now()) && takers(e.id).size() < e.staffNeeded;
    }

    /** Open events the staff member has not answered yet, by date. */
    synchronized List<Event> offersFor(int staffId) {
        List<Event> list = new ArrayList<>();
        for (Event e : sortedEvents()) if (isOpen(e) && assignment(e.id, staffId) == null) list.add(e);
        return list;
    }

    synchronized List<Event> eventsOfClient(int clientId) {
        List<Event> list = new ArrayList<>();
        for (Event e : sortedEvents()) if (e.clientId == clientId) list.add(e);
        return list;
    }

    /** The client's view of an event: PENDING (nobody took it), ONGOING, or COMPLETED. */
    synchronized String clientStatus(Event e) {
        List<Assignment> takers = takers(e.id);
        if (takers.isEmpty()) return "PENDING";
        for (Assignment a : takers) if (a.state == State.ACCEPTED) return "ONGOING";
        return "COMPLETED";
    }

    private List<Event> sortedEvents() {
        List<Event> list = new ArrayList<>(events.values());
        list.sort(Comparator.comparing((Event e) -> e.date).thenComparingInt(e -> e.id));
        return list;
    }

    synchronized void addRating(Rating r) {
        ratings.removeIf(old -> old.clientId() == r.clientId() && old.eventId() == r.eventId()
                && old.staffId() == r.staffId());
        ratings.add(r);
    }

    // ---------------------------------------------------------------- read access for tests

    /** The last one-time code "sent" to that number (consumed or not), or null. */
    public synchronized String lastCode(String phoneCode, String mobileNumber) {
        return lastCodes.get(normPhoneCode(phoneCode) + normMobile(mobileNumber));
    }

    /** The id of the staff member with that number, or null. */
    public synchronized Integer staffId(String phoneCode, String mobileNumber) {
        Staff s = staffByPhone(phoneCode, mobileNumber);
        return s == null ? null : s.id;
    }

    /** The staff member's stored device token ("" when none). */
    public synchronized String staffDeviceId(int staffId) {
        return staff.get(staffId).deviceId;
    }

    public synchronized String staffDevicePlatform(int staffId) {
        return staff.get(staffId).devicePlatform;
    }

    /** The id of the client with that username, or null. */
    public synchronized Integer clientId(String username) {
        Client c = clientByUsername(username);
        return c == null ? null : c.id;
    }

    /** The client's stored device token ("" when none). */
    public synchronized String clientDeviceId(String username) {
        return clientByUsername(username).deviceId;
    }

    public synchronized String clientDevicePlatform(String username) {
        return clientByUsername(username).devicePlatform;
    }

    /** The id of the event with that events_id_code, or null. */
    public synchronized Integer eventId(String eventsIdCode) {
        Event e = eventByCode(eventsIdCode);
        return e == null ? null : e.id;
    }

    /** The staff member's assignment to the event, or null when there is none. */
    public synchronized AssignmentView assignmentOf(int eventId, int staffId) {
        Assignment a = assignment(eventId, staffId);
        return a == null ? null : view(a);
    }

    public synchronized List<AssignmentView> assignments() {
        List<AssignmentView> list = new ArrayList<>();
        for (Assignment a : assignments.values()) list.add(view(a));
        return list;
    }

    public synchronized List<Rating> ratings() {
        return List.copyOf(ratings);
    }

    /** A staff field by its JSON name (name, city, email, iqama, dob, ...), for tests. */
    public synchronized String staffField(int staffId, String jsonName) {
        JsonElement v = Api.userJson(Objects.requireNonNull(staff.get(staffId))).get(jsonName);
        return v == null || v.isJsonNull() ? null : v.getAsString();
    }

    private AssignmentView view(Assignment a) {
        return new AssignmentView(a.eventId, events.get(a.eventId).code, a.staffId, a.state,
                a.timeStatus, a.timeRun, a.totalTime);
    }
}
