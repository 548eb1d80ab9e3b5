// Stand-in for the app's business server (not to be had): a small HTTP server on 127.0.0.1 that answers
// the app's "Controller/index" form posts (field "act") and the Kotlin mall's, in the app's envelopes,
// keeping what the app sends in a Store (see Acts). Uploads are kept and served back from /files/.
// Standalone: java -cp <classes>:gson-2.8.9.jar server.StubServer --port 8085 [--account phone:password[:shopname]]...
// Tests: StubServer s = StubServer.start(0); s.url(); s.store(); s.addAccount(..); s.stop();
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class StubServer {

    /** System property naming accounts to create at start: "phone:password[:shopname[:version]],..." (version "0": the old v6 app). */
    public static final String ACCOUNTS_PROPERTY = "clb.server.account";

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().serializeNulls().create();
    static final SecureRandom RANDOM = new SecureRandom();

    private final HttpServer http;
    private final Store store = new Store();
    private final Acts acts = new Acts(this);
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();

    private StubServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
    }

    /** Starts a server on 127.0.0.1 (port 0 = a free one), with the accounts of the system property. */
    public static StubServer start(int port) throws IOException {
        StubServer s = new StubServer(port);
        String prop = System.getProperty(ACCOUNTS_PROPERTY, "");
        for (String a : prop.split(",")) {
            if (!a.trim().isEmpty()) s.addAccount(a.trim());
        }
        s.http.start();
        log("listening on " + s.url());
        return s;
    }

    public static void main(String[] args) throws IOException {
        int port = 8085;
        List<String> accounts = new ArrayList<>();
        for (int i = 0; i < args.length; i++) {
            if ("--port".equals(args[i]) && i + 1 < args.length) port = Integer.parseInt(args[++i]);
            else if ("--account".equals(args[i]) && i + 1 < args.length) accounts.add(args[++i]);
            else {
                System.err.println("usage: server.StubServer [--port N] [--account phone:password[:shopname[:version]]]...");
                System.exit(2);
            }
        }
        StubServer s = start(port);
        for (String a : accounts) s.addAccount(a);
    }

    /** Base URL, e.g. http://127.0.0.1:8085/ */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public Store store() {
        return store;
    }

    public void stop() {
        http.stop(0);
    }

    /** Creates a shop and its owner, as register does; answers the user record. */
    public Map<String, Object> addAccount(String phone, String password, String shopname) {
        synchronized (store) {
            return acts.newAccount(phone, password, shopname, true);
        }
    }

    /** As above, the shop on this system version ("0" the old v6 app, "1" the current one). */
    public Map<String, Object> addAccount(String phone, String password, String shopname, String version) {
        synchronized (store) {
            Map<String, Object> u = acts.newAccount(phone, password, shopname, true);
            store.find("shop", String.valueOf(u.get("shopid"))).put("system_version", version);
            return u;
        }
    }

    /** Creates a visitor account, with no shop (shopid "0"), as a visitor registration does. */
    public Map<String, Object> addVisitor(String phone, String password) {
        synchronized (store) {
            return acts.newAccount(phone, password, "", false);
        }
    }

    private void addAccount(String spec) {
        String[] p = spec.split(":", 4);
        if (p.length < 2) throw new IllegalArgumentException("account must be phone:password[:shopname[:version]]: " + spec);
        addAccount(p[0], p[1], p.length > 2 ? p[2] : "", p.length > 3 ? p[3] : "1");
        log("account " + p[0]);
    }

    static void log(String s) {
        System.out.println("[stub-server] " + s);
        System.out.flush();
    }

    // ---- HTTP ----

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if ("GET".equals(ex.getRequestMethod()) || "HEAD".equals(ex.getRequestMethod())) {
                byte[] f = path.startsWith("/files/") ? files.get(path.substring(7)) : null;
                if (f == null) {
                    send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                } else {
                    send(ex, 200, guessType(path), f);
                }
                return;
            }
            byte[] body = readAll(ex.getRequestBody());
            String ctype = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            Map<String, String> params = new LinkedHashMap<>();
            parseForm(ex.getRequestURI().getRawQuery(), params);
            List<String> uploaded = new ArrayList<>();
            if (ctype.startsWith("multipart/")) {
                parseMultipart(ctype, body, params, uploaded);
            } else if (!ctype.contains("json")) {
                parseForm(new String(body, StandardCharsets.UTF_8), params);
            }
            String[] seg = path.replaceAll("^/+|/+$", "").split("/");
            String controller = seg.length >= 2 ? seg[seg.length - 2] : seg[0];
            String method = seg.length >= 2 ? seg[seg.length - 1] : "index";
            Reply r;
            synchronized (store) {
                r = acts.handle(controller, method, params, uploaded);
            }
            log("POST " + controller + "/" + method + " " + (params.containsKey("act") ? "act=" + params.get("act") : "")
                    + (params.containsKey("type") && !params.containsKey("act") ? "type=" + params.get("type") : "")
                    + " -> " + r.code);
            send(ex, 200, "application/json; charset=utf-8", r.toJson(acts.newStyle(controller)).getBytes(StandardCharsets.UTF_8));
        } catch (Throwable t) {
            t.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(t).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private static void send(HttpExchange ex, int code, String type, byte[] b) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        if ("HEAD".equals(ex.getRequestMethod())) {
            ex.sendResponseHeaders(code, -1);
            return;
        }
        ex.sendResponseHeaders(code, b.length);
        OutputStream os = ex.getResponseBody();
        os.write(b);
        os.close();
    }

    private static String guessType(String path) {
        String p = path.toLowerCase();
        if (p.endsWith(".png")) return "image/png";
        if (p.endsWith(".gif")) return "image/gif";
        if (p.endsWith(".jpg") || p.endsWith(".jpeg")) return "image/jpeg";
        return "application/octet-stream";
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream bo = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) bo.write(buf, 0, n);
        return bo.toByteArray();
    }

    /** Form fields; a repeated field keeps its last value. */
    static void parseForm(String s, Map<String, String> out) throws UnsupportedEncodingException {
        if (s == null || s.isEmpty()) return;
        for (String kv : s.split("&")) {
            if (kv.isEmpty()) continue;
            int i = kv.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), "UTF-8");
            out.put(k, i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), "UTF-8"));
        }
    }

    /** Text parts go to params; each part with a filename is kept and its absolute URL added to uploaded. */
    private void parseMultipart(String ctype, byte[] body, Map<String, String> params, List<String> uploaded) {
        int bi = ctype.indexOf("boundary=");
        if (bi < 0) return;
        String boundary = ctype.substring(bi + 9).split(";")[0].replace("\"", "").trim();
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            int next = indexOf(body, delim, start);
            if (next < 0) break;
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headEnd > 0 && headEnd < next) {
                String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
                int end = next - 2 >= headEnd + 4 ? next - 2 : headEnd + 4; // part ends with CRLF before delim
                byte[] content = java.util.Arrays.copyOfRange(body, headEnd + 4, end);
                String name = attr(head, "name");
                String filename = attr(head, "filename");
                if (filename != null) {
                    String ext = filename.contains(".") ? filename.substring(filename.lastIndexOf('.')) : ".bin";
                    String key = store.newId() + ext.replaceAll("[^A-Za-z0-9.]", "");
                    files.put(key, content);
                    uploaded.add(url() + "files/" + key);
                } else if (name != null) {
                    params.put(name, new String(content, StandardCharsets.UTF_8));
                }
            }
            pos = next;
        }
    }

    private static String attr(String head, String name) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("[;\\s]" + name + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] a, byte[] b, int from) {
        outer:
        for (int i = Math.max(0, from); i <= a.length - b.length; i++) {
            for (int j = 0; j < b.length; j++) if (a[i + j] != b[j]) continue outer;
            return i;
        }
        return -1;
    }

    // ---- envelopes ----

    /** One answer: code "0" = success (written in both spellings), else an error in the controller's spelling. */
    static final class Reply {
        final String code;
        final String msg;
        final Object data; // null or "" = no data; a String is sent as text, anything else as JSON
        Map<String, Object> pageInfo;
        Map<String, Object> extendField;

        Reply(String code, String msg, Object data) {
            this.code = code;
            this.msg = msg == null ? "" : msg;
            this.data = data;
        }

        static Reply ok(Object data) {
            return new Reply("0", "操作成功", data);
        }

        static Reply fail(String code, String msg) {
            return new Reply(code, msg, null);
        }

        String toJson(boolean newStyle) {
            String d = "";
            if (data instanceof String) {
                d = ((String) data).isEmpty() ? "" : b64((String) data);
            } else if (data != null) {
                d = b64(GSON.toJson(data));
            }
            Map<String, Object> m = new LinkedHashMap<>();
            boolean ok = "0".equals(code);
            if (ok || !newStyle) {
                m.put("Result", code);
                m.put("Message", msg);
                m.put("Data", d);
                m.put("Desc", "");
            }
            if (ok || newStyle) {
                m.put("result", code);
                m.put("msg", msg);
                m.put("data", d);
                m.put("desc", "");
            }
            if (pageInfo != null) m.put("page_info", pageInfo);
            if (extendField != null) m.put("extend_field", extendField);
            return GSON.toJson(m);
        }

        private static String b64(String s) {
            return Base64.getEncoder().encodeToString(s.getBytes(StandardCharsets.UTF_8));
        }
    }
}
