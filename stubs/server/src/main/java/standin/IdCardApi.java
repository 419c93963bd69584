package standin;

import static standin.Http.obj;
import static standin.Http.str;
import static standin.Http.strings;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import standin.Data.Member;
import standin.Http.Fail;
import standin.Http.Reply;
import standin.Http.Req;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

/**
 * The ID cards part's routes (data: standin/idcards.json): the Medicaid card (a Base64 two-page
 * PDF, front and back), the DSNP virtual card (document search, then the PDF as a binary
 * document), the temporary proof of coverage PDF, the wallet pass of the card, and the
 * replacement-card requests by mail. Wallet passes and card requests are recorded (kinds
 * "idCardWallet", "idCardRequest"). A document search or PDF generation that is not for an ID
 * card answers null, so the next route of the same path (another part's) takes it.
 */
final class IdCardApi {
    private final Data data;
    private final LoginApi login;
    private final StandInServer.Records records;
    private final JsonObject cards;

    IdCardApi(Data data, LoginApi login, StandInServer.Records records) {
        this.data = data;
        this.login = login;
        this.records = records;
        this.cards = data.part("idcards");
    }

    void register(StandInServer s) {
        s.route("GET", "/v2/medicaid/members/([^/]+)/cards", this::medicaidCard);
        s.route("POST", "/v4/documents/search", this::dsnpCardSearch);
        s.route("GET", "/v4/documents/binary/(IDCARD-[^/]+)", this::dsnpCard);
        s.route("POST", "/v1/utilities/documents/pdfGeneration", this::proofOfCoverage);
        s.route("POST", "/v1/utilities/android/wallets", this::walletPass);
        s.route("POST", "/v1/medicaid/services/idCardRequest", r -> cardRequest(r, false));
        s.route("POST", "/v2/medicaid/services/idCardRequest", r -> cardRequest(r, true));
    }

    /** The signed-in member's Medicaid card, asked for by their medicaid x-id. */
    private Reply medicaidCard(Req r) {
        Member m = own(r, r.group(1));
        return Reply.ok(obj("card", Base64.getEncoder().encodeToString(cardPdf(m))));
    }

    /** DSNPIdCard documents of the signed-in DSNP member's plan, newest first. */
    private Reply dsnpCardSearch(Req r) {
        JsonObject in = r.json();
        if (!"DSNPIdCard".equals(str(in, "documentType"))) return null;
        Member m = own(r, str(in, "hnjhMemberId"));
        JsonArray docs = new JsonArray();
        for (JsonObject d : Http.objects(entry(m), "dsnpDocuments")) {
            if (!String.valueOf(str(d, "planId")).equals(str(in, "planId"))) continue;
            docs.add(obj("documentId", str(d, "documentId"), "documentName", "ID card " + str(d, "issueDate"),
                    "documentType", "DSNPIdCard", "documentDetail", obj("issueDate", str(d, "issueDate"))));
        }
        return Reply.ok(obj("documentSearchResponse", docs));
    }

    /** One of the signed-in member's DSNP card documents, as the card PDF. */
    private Reply dsnpCard(Req r) {
        Member m = login.memberFor(r);
        for (JsonObject d : Http.objects(entry(m), "dsnpDocuments")) {
            if (r.group(1).equals(str(d, "documentId"))) return Reply.bytes(cardPdf(m), "application/pdf");
        }
        throw new Fail(404, "not_found", "no ID card document " + r.group(1) + " for this member");
    }

    /** The temporary proof of coverage of the signed-in member, for the dates asked. */
    private Reply proofOfCoverage(Req r) {
        JsonObject in = r.json();
        if (!"TemporaryProofOfCoverage".equals(str(in, "pdfGenerationFor"))) return null;
        Member m = login.memberFor(r);
        JsonObject poc = in.getAsJsonObject("temporaryProofOfCoverage");
        String id = cardMemberId(m);
        if (poc == null || !id.equals(str(poc, "memberId"))) {
            throw new Fail(400, "bad_request", "proof of coverage is for the member's own id " + id);
        }
        List<String> lines = List.of("Member: " + str(poc, "memberName"), "Member ID: " + id,
                "Effective: " + str(poc, "planEffectiveDate"),
                "Valid " + str(in, "validFrom") + " to " + str(in, "validUntil"), str(in, "planName"));
        return Reply.bytes(pdf(612, 792, List.of(new Page("Temporary proof of coverage", lines))), "application/pdf");
    }

    /** A save-to-wallet pass of the signed-in member's card (its coverage must be theirs). */
    private Reply walletPass(Req r) {
        Member m = login.memberFor(r);
        JsonObject in = r.json();
        JsonObject cov = coverage(m, str(in, "coverageId"));
        if (!"idCard".equals(str(in, "functionality")) || !m.hasId(str(in, "memberId")) || cov == null) {
            throw new Fail(400, "bad_request", "no ID card of member " + str(in, "memberId") + " for coverage " + str(in, "coverageId"));
        }
        JsonObject pass = obj("id", "pass." + m.hnjhMemberId + "." + str(cov, "medicaidCoverageXId"),
                "issuerName", str(in, "organizationName"), "cardTitle", str(cov, "planDescription"),
                "header", m.fullName(), "memberId", cardMemberId(m));
        records.add("idCardWallet", pass);
        return new Reply(200, obj("genericObjects", Http.arr(List.of(pass))).toString(), "text/plain");
    }

    /** A replacement card by mail, to the member's address on file. */
    private Reply cardRequest(Req r, boolean dsnp) {
        Member m = own(r, str(r.json(), "medicaidMemberXId"));
        if (dsnp != m.dsnpIndicator) throw new Fail(400, "bad_request", "member " + m + " is not on this plan line");
        int n = records.add("idCardRequest", obj("medicaidMemberXId", m.medicaidMemberXId, "dsnp", dsnp,
                "planName", str(r.json(), "planName")));
        return Reply.ok(obj("documentId", "IDREQ-" + m.hnjhMemberId + "-" + n));
    }

    // ---- helpers ---------------------------------------------------------------------------

    /** The signed-in member, who must carry the id; 404 when they have no card on file. */
    private Member own(Req r, String id) {
        Member m = login.memberFor(r);
        if (!m.hasId(id)) throw new Fail(403, "forbidden", "id " + id + " is not the signed-in member's");
        if (!entry(m).has("card")) throw new Fail(404, "not_found", "no ID card on file for member " + id);
        return m;
    }

    private JsonObject entry(Member m) {
        JsonObject e = cards.getAsJsonObject(m.username);
        return e == null ? new JsonObject() : e;
    }

    private static JsonObject coverage(Member m, String coverageId) {
        for (JsonObject c : m.coverages) {
            if (coverageId != null && (coverageId.equals(str(c, "medicaidCoverageXId")) || coverageId.equals(str(c, "coverageId")))) return c;
        }
        return null;
    }

    private static String cardMemberId(Member m) {
        return (m.coverages.isEmpty() ? "" : str(m.coverages.get(0), "alphaPrefix")) + m.hnjhMemberId;
    }

    /** The member's card: front with name, id and plan, back with the data file's lines. */
    private byte[] cardPdf(Member m) {
        JsonObject card = entry(m).getAsJsonObject("card");
        JsonObject cov = m.coverages.get(0);
        List<String> front = new ArrayList<>(List.of(m.fullName(), "Member ID: " + cardMemberId(m),
                "Effective: " + str(cov, "effectiveDate")));
        front.addAll(strings(card, "front"));
        return pdf(243, 153, List.of(new Page(str(cov, "planDescription"), front),
                new Page("Member services", strings(card, "back"))));
    }

    /** One page: a title in a coloured band, then lines of text. */
    record Page(String title, List<String> lines) {}

    /** A PDF of pages of the size given (points). */
    static byte[] pdf(int width, int height, List<Page> pages) {
        List<String> objects = new ArrayList<>();
        objects.add("<< /Type /Catalog /Pages 2 0 R >>");
        StringBuilder kids = new StringBuilder();
        for (int i = 0; i < pages.size(); i++) kids.append(4 + 2 * i).append(" 0 R ");
        objects.add("<< /Type /Pages /Kids [" + kids + "] /Count " + pages.size() + " >>");
        objects.add("<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>");
        for (int i = 0; i < pages.size(); i++) {
            Page p = pages.get(i);
            StringBuilder text = new StringBuilder("0.05 0.27 0.55 rg 0 " + (height - 28) + " " + width + " 28 re f\n"
                    + "BT 1 1 1 rg /F1 11 Tf 10 " + (height - 19) + " Td (" + esc(p.title) + ") Tj ET\n"
                    + "BT 0 0 0 rg /F1 8 Tf 10 " + (height - 42) + " Td");
            for (String line : p.lines) text.append(" (").append(esc(line)).append(") Tj 0 -11 Td");
            text.append(" ET");
            objects.add("<< /Type /Page /Parent 2 0 R /MediaBox [0 0 " + width + " " + height + "] /Contents "
                    + (5 + 2 * i) + " 0 R /Resources << /Font << /F1 3 0 R >> >> >>");
            objects.add("<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream");
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        StringBuilder xref = new StringBuilder("xref\n0 " + (objects.size() + 1) + "\n0000000000 65535 f \n");
        out.writeBytes("%PDF-1.4\n".getBytes(StandardCharsets.ISO_8859_1));
        for (int i = 0; i < objects.size(); i++) {
            xref.append(String.format("%010d 00000 n \n", out.size()));
            out.writeBytes(((i + 1) + " 0 obj\n" + objects.get(i) + "\nendobj\n").getBytes(StandardCharsets.ISO_8859_1));
        }
        int start = out.size();
        out.writeBytes((xref + "trailer\n<< /Size " + (objects.size() + 1) + " /Root 1 0 R >>\nstartxref\n" + start
                + "\n%%EOF\n").getBytes(StandardCharsets.ISO_8859_1));
        return out.toByteArray();
    }

    private static String esc(String s) {
        return String.valueOf(s).replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)");
    }
}
