// Stand-in for the app's backend, which cannot be had: loads the seed data (seed.json, or a file
// given at start) into a fresh Store.
package com.lorritec.stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lorritec.stubs.backend.Store.Client;
import com.lorritec.stubs.backend.Store.Event;
import com.lorritec.stubs.backend.Store.Staff;
import com.lorritec.stubs.backend.Store.State;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.util.List;

/**
 * Reads the seed. Event dates are relative: {@code day_offset} days from today gives the date, and
 * {@code days} (default 1) how many days the event runs, so close_date = date + days - 1.
 */
final class Seed {

    private Seed() {}

    /** The store seeded from the file, or from the bundled seed.json when file is null. */
    static Store load(Path file) throws IOException {
        if (file != null) {
            try (Reader in = Files.newBufferedReader(file, StandardCharsets.UTF_8)) {
                return fill(JsonParser.parseReader(in).getAsJsonObject());
            }
        }
        try (InputStream raw = Seed.class.getResourceAsStream("/seed.json")) {
            if (raw == null) throw new IOException("seed.json is missing from the class path");
            return fill(JsonParser.parseReader(new InputStreamReader(raw, StandardCharsets.UTF_8)).getAsJsonObject());
        }
    }

    private static Store fill(JsonObject seed) {
        Store store = new Store();
        if (seed.has("page_size")) store.pageSize = seed.get("page_size").getAsInt();
        names(seed, "job_types", store.jobTypes);
        names(seed, "job_positions", store.jobPositions);
        names(seed, "languages", store.languages);
        names(seed, "countries", store.countries);

        for (JsonElement el : array(seed, "clients")) {
            JsonObject o = el.getAsJsonObject();
            Client c = new Client();
            c.username = required(o, "username");
            c.password = required(o, "password");
            c.name = text(o, "name", c.username);
            c.company = text(o, "company", "");
            c.phone = text(o, "phone", "");
            c.email = text(o, "email", null);
            c.city = text(o, "city", "");
            store.addClient(c);
        }

        for (JsonElement el : array(seed, "staff")) {
            JsonObject o = el.getAsJsonObject();
            Staff s = new Staff();
            s.lang = text(o, "lang", "en");
            s.name = required(o, "name");
            s.gender = text(o, "gender", "");
            s.dob = text(o, "dob", "");
            s.nationality = text(o, "nationality", "");
            s.city = text(o, "city", "");
            s.iqama = required(o, "iqama");
            s.covidVacine = text(o, "covid_vacine", "");
            s.jobType = o.has("job_type") ? o.get("job_type").getAsInt() : 1;
            s.jobPosition = o.has("job_postion") ? o.get("job_postion").getAsInt() : 1;
            s.jobExperience = text(o, "job_experince", "");
            s.phoneCode = required(o, "phone_code");
            s.mobileNumber = required(o, "mobile_number");
            s.email = text(o, "email", "");
            s.images = text(o, "images", null);
            s.healthCard = text(o, "health_card", null);
            names(o, "languages", s.languages);
            store.addStaff(s);
        }

        LocalDate today = LocalDate.now();
        for (JsonElement el : array(seed, "events")) {
            JsonObject o = el.getAsJsonObject();
            Event e = new Event();
            Client owner = store.clientByUsername(required(o, "client"));
            if (owner == null) throw new IllegalArgumentException("seed: unknown client in event " + o);
            e.clientId = owner.id;
            e.name = required(o, "name");
            e.address = text(o, "address", "");
            e.code = required(o, "events_id_code");
            e.date = today.plusDays(o.has("day_offset") ? o.get("day_offset").getAsInt() : 0);
            e.closeDate = e.date.plusDays(Math.max(1, o.has("days") ? o.get("days").getAsInt() : 1) - 1);
            e.staffNeeded = o.has("staff_needed") ? o.get("staff_needed").getAsInt() : 1;
            e.time = text(o, "time", "");
            e.currency = text(o, "currency", "SAR");
            e.packageType = text(o, "package_type", "");
            e.packageDuration = text(o, "package_duration", "");
            e.remarks = text(o, "remarks", "");
            e.lat = text(o, "lat", "");
            e.lng = text(o, "lng", "");
            e.price = o.has("price") ? o.get("price").getAsDouble() : 0;
            if (o.has("task") && o.get("task").isJsonObject()) {
                JsonObject task = o.getAsJsonObject("task");
                e.zone = text(task, "zone", "");
                e.taskName = required(task, "taskname");
                e.taskDetail = text(task, "taskdetail", "");
            }
            store.addEvent(e);
        }

        for (JsonElement el : array(seed, "assignments")) {
            JsonObject o = el.getAsJsonObject();
            Staff s = store.staffByMobile(required(o, "staff_mobile"));
            Event e = store.eventByCode(required(o, "event"));
            if (s == null || e == null) throw new IllegalArgumentException("seed: unknown staff or event in " + o);
            Store.Assignment a = store.putAssignment(e.id, s.id, State.valueOf(required(o, "state")));
            a.totalTime = text(o, "total_time", a.state == State.COMPLETED ? "" : null);
            if (o.has("time_status")) a.timeStatus = o.get("time_status").getAsInt();
            a.timeRun = text(o, "time_run", null);
        }
        return store;
    }

    private static JsonArray array(JsonObject o, String name) {
        return o.has(name) && o.get(name).isJsonArray() ? o.getAsJsonArray(name) : new JsonArray();
    }

    private static void names(JsonObject o, String name, List<String> into) {
        for (JsonElement el : array(o, name)) into.add(el.getAsString());
    }

    private static String text(JsonObject o, String name, String fallback) {
        JsonElement v = o.get(name);
        return v == null || v.isJsonNull() ? fallback : v.getAsString();
    }

    private static String required(JsonObject o, String name) {
        String v = text(o, name, null);
        if (v == null || v.isBlank()) throw new IllegalArgumentException("seed: " + name + " missing in " + o);
        return v;
    }
}
