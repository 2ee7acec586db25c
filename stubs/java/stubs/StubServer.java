/*
 * StubServer: a small replacement, for this machine, of the app's prediction/menu server
 * (MdssServlet: PredictionServlet and PredictionXML2) and of its inquiry (contact) server
 * (api/REST/SendKontaktMdss/). The real servers cannot be reached from here, so this one answers
 * the same POST requests on 127.0.0.1:
 *  - PredictionServlet scores the answers with the app's own klase.Disease* classes;
 *  - PredictionXML2 returns the text of a menu file from a data folder (the app's assets);
 *  - SendKontaktMdss/ appends the inquiry to a text file and prints it.
 * Plain JDK 17 (com.sun.net.httpserver) plus org.json from the Android class path.
 */
package stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.torvatra.brunotrstenjak.mdss_pro.klase.DiseaseColon;
import com.torvatra.brunotrstenjak.mdss_pro.klase.DiseaseDiabetes;
import com.torvatra.brunotrstenjak.mdss_pro.klase.DiseaseDiabetesAdv;
import com.torvatra.brunotrstenjak.mdss_pro.klase.DiseaseHeartAttact;
import com.torvatra.brunotrstenjak.mdss_pro.klase.DiseaseKidney;
import com.torvatra.brunotrstenjak.mdss_pro.klase.DiseaseMelanom;
import com.torvatra.brunotrstenjak.mdss_pro.klase.DiseaseProstate;
import com.torvatra.brunotrstenjak.mdss_pro.klase.DiseaseStroke;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.Writer;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardOpenOption;
import java.util.Date;
import java.util.Iterator;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import org.json.JSONException;
import org.json.JSONObject;

public final class StubServer {

    private static final String PREDICTION = "/MdssServlet/PredictionServlet";
    private static final String MENU = "/MdssServlet/PredictionXML2";
    private static final String CONTACT = "/api/REST/SendKontaktMdss/";
    private static final String PREDICTION_FAILED = "{\"rezultat\":\"\",\"analiza\":\"\",\"error\":\"-200\"}";
    private static final String MENU_FAILED = "{\"rezultat\":\"\",\"error\":\"-200\"}";

    private final HttpServer server;
    private final ExecutorService executor;
    private final File dataDir;
    private final File inquiryFile;

    private StubServer(HttpServer server, ExecutorService executor, File dataDir, File inquiryFile) {
        this.server = server; this.executor = executor; this.dataDir = dataDir; this.inquiryFile = inquiryFile;
    }

    /** Binds 127.0.0.1:port (0 = any free port), starts serving and returns the server. */
    public static StubServer start(int port, File dataDir, File inquiryFile) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        ExecutorService pool = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        });
        StubServer stub = new StubServer(http, pool, dataDir, inquiryFile);
        http.createContext("/", stub::handle);
        http.setExecutor(pool);
        http.start();
        return stub;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 18080;
        File data = new File(args.length > 1 ? args[1] : "src/main/assets");
        File inquiries = new File(args.length > 2 ? args[2] : "target/inquiries.txt");
        StubServer stub = start(port, data, inquiries);
        System.out.println("StubServer listening on http://127.0.0.1:" + stub.port()
                + " (data " + data.getAbsolutePath() + ", inquiries " + inquiries.getAbsolutePath() + ")");
        // The server's own dispatcher thread is not a daemon, so the process keeps running.
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (!path.equals(PREDICTION) && !path.equals(MENU) && !path.equals(CONTACT)) {
                reply(ex, 404, "{\"error\":\"not found\"}");
            } else if (!"POST".equalsIgnoreCase(ex.getRequestMethod())) {
                ex.getResponseHeaders().set("Allow", "POST");
                reply(ex, 405, "{\"error\":\"method not allowed\"}");
            } else {
                String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
                if (path.equals(PREDICTION)) {
                    reply(ex, 200, prediction(body));
                } else if (path.equals(MENU)) {
                    reply(ex, 200, menu(body));
                } else if (contact(body)) {
                    reply(ex, 200, "{}");
                } else {
                    reply(ex, 400, "{\"error\":\"bad request\"}");
                }
            }
        } finally {
            ex.close();
        }
    }

    private static void reply(HttpExchange ex, int status, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** PredictionServlet: scores the answers (in the order sent) with the app's own class. */
    private static String prediction(String body) {
        try {
            JSONObject request = new JSONObject(body);
            String diseaseId = request.optString("diseaseID");
            JSONObject answers = new JSONObject(); // keeps insertion order, as the classes need
            StringBuilder analysis = new StringBuilder("<b>Answers</b><br>");
            Iterator<String> keys = request.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                if (key.equals("diseaseID") || key.equals("lan")) continue;
                Object value = request.get(key);
                answers.put(key, value);
                analysis.append(escape(key)).append(": ").append(escape(String.valueOf(value))).append("<br>");
            }
            String risk = risk(diseaseId, answers.toString());
            if (risk == null) return PREDICTION_FAILED;
            analysis.append("<b>Computed risk: ").append(escape(risk)).append(" (")
                    .append(risk.equals("1") ? "low" : risk.equals("2") ? "moderate" : risk.equals("3") ? "high" : "other")
                    .append(")</b><br>");
            return new JSONObject().put("rezultat", risk).put("analiza", analysis.toString())
                    .put("error", "0").toString();
        } catch (JSONException | RuntimeException e) {
            return PREDICTION_FAILED;
        }
    }

    private static String risk(String diseaseId, String json) {
        switch (diseaseId) {
            case "1": return new DiseaseDiabetes(json).prediction();
            case "2": return new DiseaseDiabetesAdv(json).prediction();
            case "3": return new DiseaseHeartAttact(json).prediction();
            case "4": return new DiseaseStroke(json).prediction();
            case "5": return new DiseaseColon(json).prediction();
            case "6": return new DiseaseKidney(json).prediction();
            case "7": return new DiseaseProstate(json).prediction();
            case "8": return new DiseaseMelanom(json).prediction();
            default: return null;
        }
    }

    /** PredictionXML2: the text of fileName from the data folder. */
    private String menu(String body) {
        try {
            String name = new JSONObject(body).optString("fileName");
            File file = new File(dataDir, name);
            if (name.isEmpty() || name.contains("/") || name.contains("\\") || name.contains("..")
                    || !file.isFile()) return MENU_FAILED;
            String text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
            return new JSONObject().put("rezultat", text).put("error", "0").toString();
        } catch (JSONException | IOException e) {
            return MENU_FAILED;
        }
    }

    /** SendKontaktMdss: appends a readable block to the inquiry file and prints it. */
    private boolean contact(String body) throws IOException {
        JSONObject request;
        try { request = new JSONObject(body); } catch (JSONException e) { return false; }
        String email = request.optString("email", null);
        String subject = request.optString("naslov", null);
        String message = request.optString("tekstPoruke", null);
        if (email == null || subject == null || message == null) return false;
        String text = message.replaceAll("(?i)<br\\s*/?>", "\n").replace("&lt;", "<").replace("&gt;", ">")
                .replace("&quot;", "\"").replace("&#39;", "'").replace("&amp;", "&");
        String block = "=== Inquiry " + new Date() + " ===\n"
                + "E-mail:  " + email + "\n"
                + "Subject: " + subject + "\n"
                + "Message:\n" + text + (text.endsWith("\n") ? "" : "\n") + "\n";
        synchronized (this) {
            File parent = inquiryFile.getAbsoluteFile().getParentFile();
            if (parent != null) parent.mkdirs();
            try (Writer w = Files.newBufferedWriter(inquiryFile.toPath(), StandardCharsets.UTF_8,
                    StandardOpenOption.CREATE, StandardOpenOption.APPEND)) {
                w.write(block);
            }
            System.out.print(block);
            System.out.flush();
        }
        return true;
    }

    private static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
                .replace("\"", "&quot;").replace("'", "&#39;");
    }
}
