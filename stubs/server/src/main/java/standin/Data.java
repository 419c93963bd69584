package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.google.gson.Strictness;
import com.google.gson.stream.JsonReader;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The stand-in's data file (standin/members.json on the class path, or the file named by the
 * system property standin.data), with relative dates resolved against the day it is loaded.
 */
final class Data {
    /** One member as the data file describes them; see members.json. */
    static final class Member {
        String username, password, plan, loginState;
        String userId, subscriberId, memberId, medicaidMemberXId, hnjhMemberId, medicaidId;
        String personId, cardId, horizonId, firstName, lastName, middleName, dob, gender, relationship, ssn;
        String email, mobile, registrationDate;
        boolean dsnpIndicator, mtmAuditFlag, emailVerified, phoneVerified;
        List<JsonObject> coverages = new ArrayList<>();
        JsonObject contacts = new JsonObject();
        List<String> hiddenFeatures = new ArrayList<>();
        List<JsonObject> notifications = new ArrayList<>();
        List<JsonObject> preferences = new ArrayList<>();
        List<JsonObject> advisories = new ArrayList<>();

        boolean isHnjh() {
            return "medicaid".equals(plan) || "dsnp".equals(plan);
        }

        /** The id the app uses as this member's MEMBER_ID: the medicaid x-id for HNJH members. */
        String appMemberId() {
            return isHnjh() && medicaidMemberXId != null ? medicaidMemberXId : memberId;
        }

        boolean hasId(String id) {
            return id != null && (id.equals(memberId) || id.equals(medicaidMemberXId) || id.equals(hnjhMemberId)
                    || id.equals(medicaidId) || id.equals(personId));
        }

        String fullName() {
            return firstName + " " + lastName;
        }

        int age(LocalDate today) {
            return java.time.Period.between(LocalDate.parse(dob), today).getYears();
        }

        @Override
        public String toString() {
            return username != null ? username : memberId;
        }
    }

    final JsonObject root;
    final List<Member> members = new ArrayList<>();
    final LocalDate today = LocalDate.now();

    Data(JsonObject raw) {
        this.root = resolveDates(raw).getAsJsonObject();
        for (JsonElement e : root.getAsJsonArray("members")) {
            members.add(Http.GSON.fromJson(e, Member.class));
        }
    }

    static Data load() {
        String file = System.getProperty("standin.data");
        try (Reader reader = file != null
                ? Files.newBufferedReader(Path.of(file), StandardCharsets.UTF_8)
                : new InputStreamReader(resource(), StandardCharsets.UTF_8)) {
            JsonReader json = new JsonReader(reader);
            json.setStrictness(Strictness.LENIENT); // the file starts with a comment
            return new Data(JsonParser.parseReader(json).getAsJsonObject());
        } catch (IOException e) {
            throw new IllegalStateException("cannot read the stand-in data file", e);
        }
    }

    private static InputStream resource() {
        InputStream in = Data.class.getResourceAsStream("/standin/members.json");
        return Objects.requireNonNull(in, "standin/members.json is not on the class path");
    }

    /**
     * A part's own data file, standin/<name>.json beside members.json (read leniently, relative
     * dates resolved as in members.json), for the routes of one part; its members are named by the
     * ids or user names of members.json.
     */
    JsonObject part(String name) {
        InputStream in = Data.class.getResourceAsStream("/standin/" + name + ".json");
        Objects.requireNonNull(in, "standin/" + name + ".json is not on the class path");
        try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            JsonReader json = new JsonReader(reader);
            json.setStrictness(Strictness.LENIENT);
            return resolveDates(JsonParser.parseReader(json)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("cannot read the stand-in data file " + name, e);
        }
    }

    JsonObject obj(String name) {
        return root.getAsJsonObject(name);
    }

    JsonArray array(String name) {
        return root.getAsJsonArray(name);
    }

    int setting(String name, int fallback) {
        JsonObject login = obj("login");
        return login != null && login.has(name) ? login.get(name).getAsInt() : fallback;
    }

    Member byUsername(String username) {
        if (username == null) return null;
        for (Member m : members) {
            if (m.username != null && m.username.equalsIgnoreCase(username)) return m;
        }
        return null;
    }

    /** The member carrying this id (member id, medicaid x-id, HNJH id, medicaid id or person id). */
    Member byAnyId(String id) {
        for (Member m : members) {
            if (m.hasId(id)) return m;
        }
        return null;
    }

    /** The member of the caller's family with this id (else 404 or 403). */
    Member familyMember(Member caller, String id) {
        Member m = byAnyId(id);
        if (m == null) throw new Http.Fail(404, "not_found", "no member " + id);
        if (!m.subscriberId.equals(caller.subscriberId)) throw new Http.Fail(403, "forbidden", id + " does not belong to the signed-in member");
        return m;
    }

    /** Everyone under the member's subscriber id, subscriber first. */
    List<Member> family(Member member) {
        List<Member> out = new ArrayList<>();
        for (Member m : members) {
            if (Objects.equals(m.subscriberId, member.subscriberId)) {
                if ("Self".equals(m.relationship)) out.add(0, m); else out.add(m);
            }
        }
        return out;
    }

    // ---- relative dates -------------------------------------------------------------------

    private static final Pattern RELATIVE = Pattern.compile("today(?:([+-]\\d+)d)?(?:T(\\d{1,2}):(\\d{2})(?::(\\d{2}))?)?");
    static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSZ");

    private JsonElement resolveDates(JsonElement e) {
        if (e.isJsonObject()) {
            JsonObject out = new JsonObject();
            for (Map.Entry<String, JsonElement> en : e.getAsJsonObject().entrySet()) {
                out.add(en.getKey(), resolveDates(en.getValue()));
            }
            return out;
        }
        if (e.isJsonArray()) {
            JsonArray out = new JsonArray();
            for (JsonElement item : e.getAsJsonArray()) out.add(resolveDates(item));
            return out;
        }
        if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) {
            Matcher m = RELATIVE.matcher(e.getAsString());
            if (m.matches()) return new JsonPrimitive(relative(m));
        }
        return e;
    }

    private String relative(Matcher m) {
        LocalDate day = m.group(1) == null ? today : today.plusDays(Long.parseLong(m.group(1)));
        if (m.group(2) == null) return day.toString();
        LocalTime time = LocalTime.of(Integer.parseInt(m.group(2)), Integer.parseInt(m.group(3)),
                m.group(4) == null ? 0 : Integer.parseInt(m.group(4)));
        return day.atTime(time).atOffset(ZoneOffset.UTC).format(DATE_TIME);
    }

    /** Parses yyyy-MM-dd or MM/dd/yyyy (the two date shapes the app sends); null when neither. */
    static LocalDate parseDate(String s) {
        if (s == null) return null;
        try {
            if (s.matches("\\d{4}-\\d{2}-\\d{2}.*")) return LocalDate.parse(s.substring(0, 10));
            if (s.matches("\\d{2}/\\d{2}/\\d{4}.*")) {
                return LocalDate.parse(s.substring(0, 10), DateTimeFormatter.ofPattern("MM/dd/yyyy"));
            }
        } catch (RuntimeException ignored) {
            // falls through
        }
        return null;
    }
}
