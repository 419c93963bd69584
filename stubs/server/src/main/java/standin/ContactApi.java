package standin;

import static standin.Http.arr;
import static standin.Http.obj;
import static standin.Http.objects;
import static standin.Http.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import standin.Data.Member;
import standin.Http.Fail;
import standin.Http.Reply;
import standin.Http.Req;

import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Contact and help's routes, from standin/contact.json: the call-us entries of an organization
 * (hnjhealth, dsnp) and language, the email-us form, the glossary terms of an organization and
 * language, the help center's FAQs (search by words, category and topic, by id, the most frequent,
 * suggestions), and the member's secure messages (conversations with member services): the inbox,
 * its unread count, a thread, marking it read, a new message (a new conversation) and a reply (a
 * message added to its conversation, which is open again). The conversations live in memory per
 * server instance, seeded per member from the data file.
 */
final class ContactApi {
    private static final String HELP = "/mp/outbound/help-center/helpcenter";
    private static final DateTimeFormatter ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");

    private final Data data;
    private final LoginApi login;
    private final StandInServer.Records records;
    private final JsonObject contact;
    private final Map<String, List<JsonObject>> conversations = new ConcurrentHashMap<>();
    private final AtomicInteger ids = new AtomicInteger(4100);

    ContactApi(Data data, LoginApi login, StandInServer.Records records) {
        this.data = data;
        this.login = login;
        this.records = records;
        this.contact = data.part("contact");
    }

    void register(StandInServer s) {
        s.route("GET", "/mp/outbound/content-management/api/v1/call_us/search", this::callUs);
        s.route("GET", "/mp/outbound/content-management/api/v1/glossary/search", this::glossary);
        s.route("POST", "/mp/outbound/content-management/api/v1/email_us/create", this::emailUs);
        s.route("GET", HELP + "/api/v1/search", r -> faqs(r, f -> matches(f, r.q("category"), r.q("topic"), r.q("search"))));
        s.route("GET", HELP + "/api/v1/faqs/search", r -> faqs(r, f -> Http.first(r.q("id"), "").matches("(.*,)?" + str(f, "id") + "(,.*)?")));
        s.route("GET", HELP + "/api/v1/faqs/mfq", this::mostFrequent);
        s.route("GET", HELP + "/api/v1/reference/category", r -> reference(r, null));
        s.route("GET", HELP + "/api/v1/reference/topic", r -> reference(r, r.q("category")));
        s.route("GET", HELP + "/api/v1/categories", this::categories);
        s.route("GET", HELP + "/autocomplete-list", this::suggestions);
        s.route("GET", "/(v\\d)/members/([^/]+)/services/conversations", this::inbox);
        s.route("GET", "/(v\\d)/members/([^/]+)/services/conversationsCount", this::unread);
        s.route("GET", "/(v\\d)/members/([^/]+)/services/conversations/([^/]+)", this::thread);
        s.route("POST", "/(v\\d)/members/([^/]+)/services/conversations/([^/]+)/status", this::read);
        s.route("POST", "/(v\\d)/members/([^/]+)/services/conversations", this::send);
    }

    /** The organization's call-us entries in the language asked for (English when it has none). */
    private Reply callUs(Req r) {
        login.requireAnyToken(r);
        String org = r.q("organization");
        JsonObject byOrg = contact.getAsJsonObject("callUs");
        if (org == null || !byOrg.has(org)) return Reply.ok(obj("meta", obj("total", 0), "data", new JsonArray()));
        String lang = r.q("lang") == null ? "en" : r.q("lang").toLowerCase(Locale.ROOT);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject e : objects(byOrg, org)) {
            JsonObject item = e.deepCopy();
            String title = str(e, "field_title_" + lang), summary = str(e, "field_summary_" + lang);
            item.addProperty("field_title", title != null ? title : str(e, "field_title_en"));
            item.addProperty("field_summary", summary != null ? summary : str(e, "field_summary_en"));
            item.addProperty("field_organization", org);
            out.add(item);
        }
        return Reply.ok(obj("meta", obj("total", out.size(), "query_params",
                obj("appcontext", r.q("appcontext"), "lang", lang)), "data", arr(out)));
    }

    /** The organization's glossary terms in the language asked for, those starting with the prefix. */
    private Reply glossary(Req r) {
        login.requireAnyToken(r);
        String org = r.q("organization"), prefix = r.q("prefix") == null ? "" : r.q("prefix").toLowerCase(Locale.ROOT);
        String lang = r.q("language") == null ? "en" : r.q("language");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject t : objects(contact, "glossary")) {
            JsonObject byLang = t.getAsJsonObject(lang);
            if (byLang == null || !Http.strings(t, "organization").contains(org)) continue;
            String title = str(byLang, "title");
            if (!title.toLowerCase(Locale.ROOT).startsWith(prefix)) continue;
            out.add(obj("id", str(t, "id"), "type", "glossary", "title", title, "prefix", title.substring(0, 1).toUpperCase(Locale.ROOT),
                    "organization", org, "description", str(byLang, "description")));
        }
        return Reply.ok(obj("meta", obj("total", out.size(), "queryParams", obj("prefix", prefix, "organization", org)), "data", arr(out)));
    }

    /**
     * The email-us form (HNJH, DSNP): recorded (kind "emailUs") with a category and a message (a
     * pharmacy prior-authorization request: the drug and the reason); 400 without.
     */
    private Reply emailUs(Req r) {
        Member m = login.memberFor(r);
        JsonObject in = r.json();
        boolean pharmacy = str(in, "drug_name") != null;
        String message = pharmacy ? str(in, "drug_reason") : str(in, "content");
        if (str(in, "category") == null || message == null || (!pharmacy && str(in, "subject") == null)) {
            throw new Fail(400, "bad_request", "category, subject and content (or drug name and reason) are required");
        }
        int n = records.add("emailUs", obj("memberId", m.memberId, "category", str(in, "category"),
                "subject", str(in, "subject"), "message", message, "request", in.deepCopy()));
        return Reply.ok(obj("status", "success", "status_message", "Message " + n + " received"));
    }

    // ---- FAQ (help center) -------------------------------------------------------------------

    /**
     * The FAQs the filter keeps, each as a help-center search item, in the data file's order, after
     * a first entry that holds only their count (the app reads the items from the second entry on).
     */
    private Reply faqs(Req r, java.util.function.Predicate<JsonObject> keep) {
        login.requireAnyToken(r);
        List<JsonObject> out = new ArrayList<>();
        String epoch = String.valueOf(data.today.atStartOfDay(ZoneOffset.UTC).toEpochSecond()); // the CMS's dates
        for (JsonObject f : objects(contact, "faqs")) {
            if (!keep.test(f)) continue;
            JsonObject attributes = obj("id", str(f, "id"), "type", "faq", "title", str(f, "question"),
                    "content", obj("value", str(f, "answer"), "summary", "", "format", "basic_html"),
                    "related_faq", obj("data", obj("attributes", new JsonArray())), "rating", true,
                    "links", obj("self", r.baseUrl() + HELP + "/api/v1/faqs/search?id=" + str(f, "id")),
                    "created", epoch, "changed", epoch, "image", "");
            JsonObject relationships = obj("lob_include", include(r.q("lob")), "audience_include", include("NextGen"),
                    "category_include", include(str(f, "category")), "topic_include", include(str(f, "topic")));
            out.add(obj("meta", obj("total", 1), "data", obj("attributes", attributes, "relationships", relationships)));
        }
        out.add(0, obj("meta", obj("total", out.size())));
        return Reply.ok(arr(out));
    }

    private static JsonObject include(String name) {
        return obj("data", arr(List.of(obj("id", name, "name", name, "links", obj("self", "", "faqs", "")))));
    }

    /** Category and topic (when asked) equal, every word of the search in the question or answer. */
    private static boolean matches(JsonObject f, String category, String topic, String search) {
        if (category != null && !category.equalsIgnoreCase(str(f, "category"))) return false;
        if (topic != null && !topic.equalsIgnoreCase(str(f, "topic"))) return false;
        String text = (str(f, "question") + " " + str(f, "answer")).toLowerCase(Locale.ROOT);
        for (String word : (search == null ? "" : search.toLowerCase(Locale.ROOT)).split("\\W+")) {
            if (!word.isEmpty() && !text.contains(word)) return false;
        }
        return true;
    }

    private Reply mostFrequent(Req r) {
        login.requireAnyToken(r);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject f : objects(contact, "faqs")) {
            if (Http.flag(f, "frequent")) out.add(obj("nid", str(f, "id"), "lob", r.q("lob")));
        }
        return Reply.ok(arr(out));
    }

    /** The categories (or the topics of one category) the FAQs name, as reference attributes. */
    private Reply reference(Req r, String category) {
        login.requireAnyToken(r);
        List<String> names = new ArrayList<>();
        for (JsonObject f : objects(contact, "faqs")) {
            String name = category == null ? str(f, "category") : category.equalsIgnoreCase(str(f, "category")) ? str(f, "topic") : null;
            if (name != null && !names.contains(name)) names.add(name);
        }
        List<JsonObject> attributes = new ArrayList<>();
        for (String n : names) attributes.add(obj("id", n, "name", n, "links", obj("self", "", "faqs", "")));
        return Reply.ok(obj("data", obj("attributes", arr(attributes)), "meta", obj("total", names.size())));
    }

    private Reply categories(Req r) {
        login.requireAnyToken(r);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject f : objects(contact, "faqs")) {
            String c = str(f, "category");
            if (out.stream().noneMatch(o -> c.equals(str(o, "name")))) out.add(obj("id", c, "name", c, "topics", ""));
        }
        return Reply.ok(arr(out));
    }

    /** The questions holding the typed text. */
    private Reply suggestions(Req r) {
        login.requireAnyToken(r);
        String q = Http.first(r.q("q"), "").toLowerCase(Locale.ROOT);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject f : objects(contact, "faqs")) {
            if (str(f, "question").toLowerCase(Locale.ROOT).contains(q)) {
                out.add(obj("value", str(f, "question"), "link", r.baseUrl() + HELP + "/api/v1/faqs/search?id=" + str(f, "id"), "id", str(f, "id")));
            }
        }
        return Reply.ok(arr(out));
    }

    /** The member's conversations, newest first, without their messages. */
    private Reply inbox(Req r) {
        Member m = member(r);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : of(m)) {
            out.add(0, obj("conversationId", str(c, "conversationId"), "conversationCategory", categoryName(str(c, "conversationCategory")),
                    "conversationSubject", str(c, "conversationSubject"), "conversationDateTime", str(c, "conversationDateTime"),
                    "messageRead", str(c, "messageRead"), "csrStatus", str(c, "csrStatus")));
        }
        return Reply.ok(obj("memberId", r.group(2), "conversations", arr(out)));
    }

    /**
     * The name of the e-mail-us category whose code (or whose sub-category's code) a new message
     * was sent with, from the category lists of the data file's "digital"; other values as they are.
     */
    private String categoryName(String code) {
        for (JsonObject d : objects(data.root, "digital")) {
            if (!str(d, "key").endsWith("email_us_category_list") || !"en".equals(str(d, "language"))) continue;
            for (JsonElement e : JsonParser.parseString(str(d, "description")).getAsJsonArray()) {
                JsonObject c = e.getAsJsonObject();
                if (String.valueOf(code).equals(str(c, "csCategory"))
                        || objects(c, "subCategory").stream().anyMatch(sub -> String.valueOf(code).equals(str(sub, "csCategory")))) {
                    return str(c, "category");
                }
            }
        }
        return code;
    }

    /** How many of the member's conversations are unread. */
    private Reply unread(Req r) {
        Member m = member(r);
        long count = of(m).stream().filter(c -> "N".equals(str(c, "messageRead"))).count();
        return Reply.ok(obj("memberId", r.group(2), "messageCount", count));
    }

    private Reply thread(Req r) {
        JsonObject c = conversation(member(r), r.group(3));
        JsonObject out = c.deepCopy();
        out.remove("messageRead");
        out.remove("csrStatus");
        return Reply.ok(obj("memberId", r.group(2), "conversation", out));
    }

    private Reply read(Req r) {
        conversation(member(r), r.group(3)).addProperty("messageRead", "Y");
        return Reply.empty(200);
    }

    /**
     * A new message (no conversation id: a new open conversation) or a reply (its message added to
     * the thread, which is open again); 400 without a message, 404 for another's conversation.
     */
    private Reply send(Req r) {
        Member m = member(r);
        JsonObject in = r.json();
        String text = str(in, "message");
        if (text == null) throw new Fail(400, "bad_request", "message is required");
        String now = OffsetDateTime.now(ZoneOffset.UTC).format(ISO);
        String messageId = "M" + ids.incrementAndGet();
        JsonObject message = obj("messageId", messageId, "message", text.trim(), "messageDateTime", now, "responses", new JsonArray());
        String id = str(in, "conversationId");
        JsonObject c;
        if (id == null) {
            if (str(in, "conversationSubject") == null) throw new Fail(400, "bad_request", "conversationSubject is required");
            id = String.valueOf(ids.incrementAndGet());
            c = obj("conversationId", id, "conversationCategory", str(in, "conversationCategory"),
                    "conversationSubject", str(in, "conversationSubject"), "conversationDateTime", now,
                    "messageRead", "Y", "csrStatus", "Open", "messages", arr(List.of(message)));
            synchronized (this) {
                of(m).add(c);
            }
        } else {
            c = conversation(m, id);
            c.getAsJsonArray("messages").add(message);
            c.addProperty("conversationDateTime", now);
            c.addProperty("csrStatus", "Open");
        }
        records.add("secureMessage", obj("memberId", m.memberId, "conversationId", id, "messageId", messageId,
                "category", str(c, "conversationCategory"), "subject", str(c, "conversationSubject"), "message", text.trim()));
        return Reply.ok(obj("memberId", r.group(2), "conversationId", id, "messageId", messageId));
    }

    /** The signed-in member, whose id (or a family member's) the path names; else 403. */
    private Member member(Req r) {
        Member caller = login.memberFor(r);
        String id = r.group(2);
        if (caller.hasId(id) || id.equals(caller.appMemberId())) return caller;
        Member m = data.byAnyId(id);
        if (m == null || !m.subscriberId.equals(caller.subscriberId)) {
            throw new Fail(403, "forbidden", id + " does not belong to the signed-in member");
        }
        return m;
    }

    private JsonObject conversation(Member m, String id) {
        for (JsonObject c : of(m)) {
            if (id.equals(str(c, "conversationId"))) return c;
        }
        throw new Fail(404, "not_found", "no conversation " + id);
    }

    /** The member's conversations, oldest first, seeded from contact.json's "conversations". */
    private List<JsonObject> of(Member m) {
        return conversations.computeIfAbsent(m.memberId, k -> {
            List<JsonObject> list = new ArrayList<>();
            JsonObject seeds = contact.getAsJsonObject("conversations");
            for (JsonObject seed : objects(seeds, String.valueOf(m.username))) {
                JsonObject c = seed.deepCopy();
                int days = c.remove("daysAgo").getAsInt();
                String at = OffsetDateTime.now(ZoneOffset.UTC).minusDays(days).format(ISO);
                c.addProperty("conversationDateTime", at);
                for (JsonObject msg : objects(c, "messages")) {
                    msg.addProperty("messageDateTime", at);
                    for (JsonObject resp : objects(msg, "responses")) resp.addProperty("responseDateTime", at);
                }
                list.add(c);
            }
            return java.util.Collections.synchronizedList(list);
        });
    }
}
