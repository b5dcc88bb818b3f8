// Stand-in for the hotel's backend servers (the gth_zcs user/hotel API, the gth_zfus file server and the
// gth_zwsims websocket): a small HTTP server on 127.0.0.1 (okhttp MockWebServer) that answers the paths of
// server/ApiServer for real over in-memory state loaded from a seed JSON (stubs/seed.json by default, or the
// system property gcs.seed). Routes live in UserRoutes and HotelRoutes. It also holds "the other party's"
// entries for runs and tests: sentCode() reads a code "sent" by SMS or e-mail.
package standin.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.selviro.yscocoencrypt.AESUtils;

import java.io.IOException;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

public final class HotelBackend {

    public interface Route {
        /** Returns the reply's "data" (a JsonElement or any object Gson can write, or null). */
        Object handle(Req req) throws ApiError;
    }

    /** One request: the decoded reqData pairs (plus plain query parameters), its token and that token's user. */
    public static final class Req {
        public final Map<String, String> p;
        public final String token;
        public final JsonObject user;
        public final RecordedRequest http;

        Req(Map<String, String> p, String token, JsonObject user, RecordedRequest http) {
            this.p = p;
            this.token = token;
            this.user = user;
            this.http = http;
        }

        /** The text in the request's language (accept-language "CN", "EN" or "AR"; Chinese by default). */
        public String msg(String zh, String en, String ar) {
            String lang = http == null ? null : http.getHeader("accept-language");
            return "EN".equalsIgnoreCase(lang) ? en : "AR".equalsIgnoreCase(lang) ? ar : zh;
        }

        /** The parameter, or "" when it was not sent. */
        public String get(String key) {
            String v = p.get(key);
            return v == null ? "" : v;
        }
    }

    public static final class ApiError extends Exception {
        public final String code;

        public ApiError(String code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    public final Gson gson = new GsonBuilder().serializeNulls().create();
    private final JsonObject state;
    private final Map<String, Route> routes = new HashMap<>();
    private final Map<String, String> tokens = new HashMap<>();          // token -> user id
    private final Map<String, String> codes = new HashMap<>();           // type + "|" + phone/e-mail -> code
    private final Map<String, String> lastCodes = new HashMap<>();       // phone/e-mail -> last code
    private final Map<String, byte[]> files = new HashMap<>();           // file id -> bytes
    private final Map<String, List<WebSocket>> sockets = new HashMap<>(); // user id -> open websockets
    private final SecureRandom random = new SecureRandom();
    private final MockWebServer server = new MockWebServer();

    public HotelBackend(String seedPath) {
        String path = seedPath != null ? seedPath : System.getProperty("gcs.seed", "stubs/seed.json");
        try (Reader r = Files.newBufferedReader(Paths.get(path), StandardCharsets.UTF_8)) {
            state = JsonParser.parseReader(r).getAsJsonObject().deepCopy();
        } catch (IOException e) {
            throw new IllegalStateException("cannot read seed " + path, e);
        }
        UserRoutes.install(this);
        HotelRoutes.install(this);
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return HotelBackend.this.dispatch(request);
            }
        });
    }

    public HotelBackend start(int port) {
        try {
            server.start(InetAddress.getByName("127.0.0.1"), port);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return this;
    }

    public String url() {
        return "http://127.0.0.1:" + server.getPort() + "/";
    }

    /** The websocket address; the app appends the token (a "token" query parameter or a last path segment both work). */
    public String wsUrl() {
        return "ws://127.0.0.1:" + server.getPort() + "/ws/";
    }

    public void shutdown() {
        try {
            server.shutdown();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public JsonObject state() {
        return state;
    }

    public void route(String path, Route route) {
        routes.put(path, route);
    }

    public JsonObject requireUser(Req req) throws ApiError {
        if (req.user == null) {
            throw new ApiError("11009", req.msg("登录已失效，请重新登录", "Please log in again",
                    "يرجى تسجيل الدخول مرة أخرى"));
        }
        return req.user;
    }

    // ---- users and tokens ----

    public synchronized JsonObject userById(String id) {
        for (JsonElement e : array("users")) {
            JsonObject u = e.getAsJsonObject();
            if (id != null && id.equals(str(u, "id"))) {
                return u;
            }
        }
        return null;
    }

    /** Logs the user in: a new token for that user id (tests may call it to start logged in). */
    public synchronized String newToken(String userId) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, userId);
        return token;
    }

    /** The array under that key of the state, made when missing. */
    public synchronized JsonArray array(String key) {
        if (!state.has(key) || !state.get(key).isJsonArray()) {
            state.add(key, new JsonArray());
        }
        return state.getAsJsonArray(key);
    }

    public static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    // ---- one-time codes ("sent" by SMS or e-mail) ----

    /** Makes and "sends" a random 6-digit code for that phone (area code + number, e.g. "+8613800000001") or e-mail. */
    public synchronized String newCode(String type, String target) {
        String code = String.format(Locale.ROOT, "%06d", random.nextInt(1000000));
        codes.put(type + "|" + target, code);
        lastCodes.put(target, code);
        return code;
    }

    /** True once when the code matches the last one sent for that type and target; then it is used up. */
    public synchronized boolean useCode(String type, String target, String code) {
        String key = type + "|" + target;
        if (code == null || code.isEmpty() || !code.equals(codes.get(key))) {
            return false;
        }
        codes.remove(key);
        return true;
    }

    /** The phone's or mailbox's part: the last code sent to that phone ("+86" + "13800000001") or e-mail, or null. */
    public synchronized String sentCode(String phoneOrEmail) {
        return lastCodes.get(phoneOrEmail);
    }

    // ---- files (uploads) ----

    /** Keeps the bytes under a new id and returns that id; fileUrl(id) serves them. */
    public synchronized String putFile(byte[] bytes) {
        String id = UUID.randomUUID().toString().replace("-", "");
        files.put(id, bytes);
        return id;
    }

    /** The URL this server serves that file at, or null when there is no such file. */
    public synchronized String fileUrl(String id) {
        return id != null && files.containsKey(id) ? url() + "files/" + id : null;
    }

    // ---- websocket ----

    public void push(String userId, String text) {
        List<WebSocket> list;
        synchronized (this) {
            list = new ArrayList<>(sockets.getOrDefault(userId, Collections.emptyList()));
        }
        for (WebSocket ws : list) {
            ws.send(text);
        }
    }

    // ---- dispatch ----

    private MockResponse dispatch(RecordedRequest request) {
        String path = request.getRequestUrl().encodedPath().substring(1);
        if ("websocket".equalsIgnoreCase(request.getHeader("Upgrade"))) {
            return socket(request);
        }
        if (path.startsWith("files/")) {
            byte[] bytes;
            synchronized (this) {
                bytes = files.get(path.substring("files/".length()));
            }
            return bytes == null ? new MockResponse().setResponseCode(404)
                    : new MockResponse().setHeader("Content-Type", "application/octet-stream").setBody(new Buffer().write(bytes));
        }
        Route route = routes.get(path);
        if (route == null) {
            return new MockResponse().setResponseCode(404).setBody("no such path: " + path);
        }
        JsonObject reply = new JsonObject();
        try {
            Map<String, String> p = params(request);
            String token = p.remove("token");
            p.remove("url");
            Object data;
            synchronized (this) {
                JsonObject user = token == null || token.isEmpty() ? null : userById(tokens.get(token));
                data = route.handle(new Req(p, token, user, request));
            }
            reply.addProperty("code", "0");
            reply.addProperty("msg", "success");
            reply.add("data", data instanceof JsonElement ? (JsonElement) data : gson.toJsonTree(data));
        } catch (ApiError e) {
            reply.addProperty("code", e.code);
            reply.addProperty("msg", e.getMessage());
            reply.add("data", null);
        } catch (RuntimeException e) {
            e.printStackTrace();
            return new MockResponse().setResponseCode(500).setBody(String.valueOf(e));
        }
        return new MockResponse().setHeader("Content-Type", "application/json;charset=UTF-8")
                .setBody(gson.toJson(reply));
    }

    /** The plain query parameters, then the pairs of reqData (url, token, key=value...) over them. */
    private static Map<String, String> params(RecordedRequest request) {
        Map<String, String> p = new LinkedHashMap<>();
        okhttp3.HttpUrl url = request.getRequestUrl();
        for (String name : url.queryParameterNames()) {
            if (!name.equals("reqData")) {
                p.put(name, url.queryParameter(name));
            }
        }
        String reqData = url.queryParameter("reqData");
        if (reqData != null) {
            byte[] plain = AESUtils.decrypt(Base64.getDecoder().decode(reqData.replace(' ', '+')));
            for (String pair : new String(plain, StandardCharsets.UTF_8).split("&")) {
                int i = pair.indexOf('=');
                String k = dec(i < 0 ? pair : pair.substring(0, i));
                String v = dec(i < 0 ? "" : pair.substring(i + 1));
                if (k.equals("token") && v.isEmpty() && p.containsKey("token")) {
                    continue;   // no token in reqData: keep the one the app adds as a query parameter
                }
                p.put(k, v);
            }
        }
        return p;
    }

    private static String dec(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    private MockResponse socket(RecordedRequest request) {
        okhttp3.HttpUrl url = request.getRequestUrl();
        String token = url.queryParameter("token");
        if (token == null) {
            List<String> segs = url.pathSegments();
            token = segs.get(segs.size() - 1);
        }
        final String userId;
        synchronized (this) {
            userId = tokens.get(token);
        }
        if (userId == null) {
            return new MockResponse().setResponseCode(401);
        }
        return new MockResponse().withWebSocketUpgrade(new WebSocketListener() {
            @Override
            public void onOpen(WebSocket webSocket, Response response) {
                synchronized (HotelBackend.this) {
                    sockets.computeIfAbsent(userId, k -> new ArrayList<>()).add(webSocket);
                }
            }

            @Override
            public void onClosing(WebSocket webSocket, int code, String reason) {
                webSocket.close(code, null);
                gone(webSocket);
            }

            @Override
            public void onFailure(WebSocket webSocket, Throwable t, Response response) {
                gone(webSocket);
            }

            private void gone(WebSocket webSocket) {
                synchronized (HotelBackend.this) {
                    List<WebSocket> list = sockets.get(userId);
                    if (list != null) {
                        list.remove(webSocket);
                    }
                }
            }
        });
    }
}
