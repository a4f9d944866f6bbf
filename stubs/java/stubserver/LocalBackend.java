// Stand-in for the app's HTTP back end (the *.example hosts, which can't be had): a small server on 127.0.0.1 with only the endpoints the app calls.
package stubserver;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.Timestamp;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FieldValue;
import com.google.firebase.firestore.FirebaseFirestore;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.format.DateTimeParseException;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Serves, on one port of 127.0.0.1, what the app asks of its three hosts (see README):
 * app/version.json; /v1/regulations (list, file, accept); /v1/fcm/register;
 * /v1/requests/notify-approvers and /review; /v1/overtime/notify-on-exit; /v1/photos/upload (and
 * the uploaded files under /files/). Callers prove who they are with the Firebase Auth stand-in's
 * ID token ("Authorization: Bearer ..."); the app's data (users, requests, userNotifications,
 * attendances) is read and written through the Firestore stand-in. Regulations and the published
 * version come from backend-seed.json and its PDFs on the class path; acceptances and uploads
 * are kept in memory while the server runs. start() points the app's URL settings
 * (checador.service.url, checador.backend.url, checador.updates.url) at it; stop() puts them back.
 */
public final class LocalBackend {
    private static final String[] URL_SETTINGS = {"checador.service.url", "checador.backend.url", "checador.updates.url"};
    private static final int MAX_BODY = 12 * 1024 * 1024;
    private static final int MAX_FILES = 64;
    private static final long MAX_FILE_BYTES = 32L * 1024 * 1024;

    private final HttpServer server;
    private final ExecutorService executor;
    private final Map<String, String> previousSettings = new HashMap<>();
    private final JSONObject seed;
    // "uid|regulationId" -> acceptance (version, acceptedAt, device, branchId, signed).
    private final Map<String, JSONObject> acceptances = new HashMap<>();
    // File key -> {content type, bytes}, oldest first.
    private final LinkedHashMap<String, Object[]> files = new LinkedHashMap<>();
    private long fileBytes;
    private String versionJson;

    private LocalBackend(int port) throws IOException, JSONException {
        seed = new JSONObject(new String(resource("backend-seed.json"), StandardCharsets.UTF_8));
        versionJson = seed.getJSONObject("version").toString();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 16);
        executor = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "local-backend");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", this::handle);
    }

    /** Starts on the given port (0 for any free one) and points the app's URL settings here. */
    public static LocalBackend start(int port) throws IOException, JSONException {
        LocalBackend backend = new LocalBackend(port);
        backend.server.start();
        for (String key : URL_SETTINGS) {
            backend.previousSettings.put(key, System.getProperty(key));
            System.setProperty(key, backend.baseUrl());
        }
        return backend;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** Stops the server and puts the URL settings back as they were. */
    public void stop() {
        server.stop(0);
        executor.shutdownNow();
        for (String key : URL_SETTINGS) {
            String previous = previousSettings.get(key);
            if (previous == null) {
                System.clearProperty(key);
            } else {
                System.setProperty(key, previous);
            }
        }
    }

    /** Publishes a new app/version.json, as an operator of the real host would. */
    public synchronized void publishVersion(String json) throws JSONException {
        versionJson = new JSONObject(json).toString();
    }

    /** An error answered as {"error": message} with its HTTP status. */
    private static final class Failure extends RuntimeException {
        final int status;

        Failure(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String method = exchange.getRequestMethod();
            String path = exchange.getRequestURI().getRawPath();
            if (method.equals("GET") && path.equals("/app/version.json")) {
                String json;
                synchronized (this) {
                    json = versionJson;
                }
                send(exchange, 200, "application/json", json.getBytes(StandardCharsets.UTF_8));
            } else if (method.equals("GET") && path.startsWith("/files/")) {
                Object[] file;
                synchronized (this) {
                    file = files.get(path.substring("/files/".length()));
                }
                if (file == null) {
                    throw new Failure(404, "Archivo no encontrado");
                }
                send(exchange, 200, (String) file[0], (byte[]) file[1]);
            } else if (method.equals("GET") && path.equals("/v1/regulations")) {
                sendJson(exchange, 200, listRegulations(callerOf(exchange)));
            } else if (method.equals("GET") && path.startsWith("/v1/regulations/") && path.endsWith("/file")) {
                String id = URLDecoder.decode(path.substring("/v1/regulations/".length(), path.length() - "/file".length()), "UTF-8");
                String version = queryOf(exchange).get("version");
                byte[] pdf = regulationFile(callerOf(exchange), id, version);
                send(exchange, 200, "application/pdf", pdf);
            } else if (method.equals("POST")) {
                String caller = callerOf(exchange);
                JSONObject body = bodyOf(exchange);
                switch (path) {
                    case "/v1/regulations/accept":
                        sendJson(exchange, 200, accept(caller, body));
                        break;
                    case "/v1/fcm/register":
                        sendJson(exchange, 200, registerToken(caller, body));
                        break;
                    case "/v1/requests/notify-approvers":
                        sendJson(exchange, 200, notifyApprovers(caller, body));
                        break;
                    case "/v1/requests/review":
                        sendJson(exchange, 200, review(caller, body));
                        break;
                    case "/v1/overtime/notify-on-exit":
                        sendJson(exchange, 200, notifyOvertime(caller, body));
                        break;
                    case "/v1/photos/upload":
                        sendJson(exchange, 200, upload(caller, body));
                        break;
                    default:
                        throw new Failure(404, "Ruta no encontrada");
                }
            } else {
                throw new Failure(404, "Ruta no encontrada");
            }
        } catch (Failure f) {
            sendError(exchange, f.status, f.getMessage());
        } catch (JSONException | RuntimeException e) {
            sendError(exchange, 500, "Error interno: " + e.getMessage());
        } finally {
            exchange.close();
        }
    }

    // ---- Regulations ----

    private JSONObject listRegulations(String uid) throws JSONException {
        Map<String, Object> user = userOf(uid);
        JSONArray list = new JSONArray();
        JSONArray all = seed.getJSONArray("regulations");
        for (int i = 0; i < all.length(); i++) {
            JSONObject regulation = all.getJSONObject(i);
            if (appliesTo(regulation, user)) {
                list.put(describe(regulation, uid));
            }
        }
        return new JSONObject().put("regulations", list);
    }

    private byte[] regulationFile(String uid, String id, String version) throws JSONException {
        JSONObject regulation = regulationFor(userOf(uid), id);
        if (version != null && !version.equals(String.valueOf(regulation.getInt("version")))) {
            throw new Failure(404, "Esa versión del reglamento ya no está disponible");
        }
        return resource("backend/" + regulation.getString("fileName"));
    }

    private JSONObject accept(String uid, JSONObject body) throws JSONException {
        JSONObject regulation = regulationFor(userOf(uid), body.optString("regulationId"));
        int version = regulation.getInt("version");
        if (body.optInt("version", -1) != version) {
            throw new Failure(409, "El reglamento cambió. Vuelva a abrirlo para aceptar la versión vigente.");
        }
        boolean signed = false;
        if (regulation.optString("mode", "signature").equals("signature")) {
            byte[] png = decodeBase64(body.optString("signaturePng"));
            if (png == null || png.length < 8 || (png[0] & 0xFF) != 0x89 || png[1] != 'P' || png[2] != 'N' || png[3] != 'G') {
                throw new Failure(400, "Se requiere la firma");
            }
            signed = true;
        }
        String acceptedAt = Instant.now().toString();
        JSONObject acceptance = new JSONObject()
                .put("version", version)
                .put("acceptedAt", acceptedAt)
                .put("device", body.optString("device"))
                .put("branchId", body.optString("branchId"))
                .put("signed", signed);
        synchronized (this) {
            acceptances.put(uid + "|" + regulation.getString("id"), acceptance);
        }
        return new JSONObject().put("ok", true).put("acceptedAt", acceptedAt);
    }

    private JSONObject regulationFor(Map<String, Object> user, String id) throws JSONException {
        JSONArray all = seed.getJSONArray("regulations");
        for (int i = 0; i < all.length(); i++) {
            JSONObject regulation = all.getJSONObject(i);
            if (regulation.getString("id").equals(id) && appliesTo(regulation, user)) {
                return regulation;
            }
        }
        throw new Failure(404, "Reglamento no encontrado");
    }

    private static boolean appliesTo(JSONObject regulation, Map<String, Object> user) throws JSONException {
        if (!regulation.getString("companyId").equals(user.get("companyId"))) {
            return false;
        }
        JSONArray branches = regulation.optJSONArray("appliesToBranchIds");
        if (branches == null || branches.length() == 0) {
            return true;
        }
        for (int i = 0; i < branches.length(); i++) {
            String branch = branches.getString(i);
            if (branch.equals("*") || branch.equals(user.get("branchId"))) {
                return true;
            }
        }
        return false;
    }

    /** The regulation as the app reads it, with this user's acceptance and grace period. */
    private JSONObject describe(JSONObject regulation, String uid) throws JSONException {
        int version = regulation.getInt("version");
        JSONObject acceptance;
        synchronized (this) {
            acceptance = acceptances.get(uid + "|" + regulation.getString("id"));
        }
        boolean accepted = acceptance != null && acceptance.getInt("version") == version;
        String publishedAt = regulation.getString("publishedAt");
        JSONArray branchIds = regulation.optJSONArray("appliesToBranchIds");
        JSONArray branchNames = new JSONArray();
        for (int i = 0; branchIds != null && i < branchIds.length(); i++) {
            if (!branchIds.getString(i).equals("*")) {
                Map<String, Object> branch = documentOf("branches/" + branchIds.getString(i));
                branchNames.put(branch != null && branch.get("name") != null ? branch.get("name") : branchIds.getString(i));
            }
        }
        JSONObject out = new JSONObject()
                .put("id", regulation.getString("id"))
                .put("title", regulation.getString("title"))
                .put("version", version)
                .put("mode", regulation.optString("mode", "signature"))
                .put("graceDays", regulation.optInt("graceDays", 0))
                .put("scope", branchNames.length() > 0 ? "branch" : "company")
                .put("branchNames", branchNames)
                // A company-wide one (no branches in the seed) is listed for "*", as the app reads it.
                .put("appliesToBranchIds", branchIds == null || branchIds.length() == 0 ? new JSONArray().put("*") : branchIds)
                .put("fileName", regulation.getString("fileName"))
                .put("fileSize", resource("backend/" + regulation.getString("fileName")).length)
                .put("publishedAt", publishedAt)
                .put("accepted", accepted)
                .put("acceptedVersion", acceptance == null ? JSONObject.NULL : acceptance.get("version"))
                .put("acceptedAt", acceptance == null ? JSONObject.NULL : acceptance.get("acceptedAt"));
        if (!accepted) {
            Instant pendingSince = Instant.parse(publishedAt);
            Instant graceUntil = pendingSince.plus(regulation.optInt("graceDays", 0), ChronoUnit.DAYS);
            out.put("pendingSince", pendingSince.toString())
                    .put("graceUntil", graceUntil.toString())
                    .put("blocking", Instant.now().isAfter(graceUntil));
        } else {
            out.put("blocking", false);
        }
        return out;
    }

    // ---- Push tokens ----

    private JSONObject registerToken(String uid, JSONObject body) throws JSONException {
        String token = body.optString("token").trim();
        if (token.isEmpty()) {
            throw new Failure(400, "Falta el token");
        }
        Map<String, Object> data = new HashMap<>();
        data.put("fcmTokens", FieldValue.arrayUnion(token));
        data.put("fcmPlatform", body.optString("platform", "android"));
        data.put("fcmUpdatedAt", Instant.now().toString());
        await(FirebaseFirestore.getInstance().collection("users").document(uid).update(data));
        return new JSONObject().put("ok", true);
    }

    // ---- Requests ----

    private JSONObject notifyApprovers(String uid, JSONObject body) throws JSONException {
        String requestId = body.optString("requestId");
        Map<String, Object> request = requestOf(requestId);
        Map<String, Object> caller = userOf(uid);
        if (!uid.equals(request.get("userId")) || !String.valueOf(caller.get("companyId")).equals(request.get("companyId"))) {
            throw new Failure(403, "La solicitud no es suya");
        }
        String name = text(request.get("userName"), text(caller.get("displayName"), "Un empleado"));
        String period = text(request.get("startDate"), "");
        if (!text(request.get("endDate"), period).equals(period)) {
            period = period + " a " + request.get("endDate");
        }
        String message = name + " solicitó " + text(request.get("type"), "una solicitud").replace('_', ' ') + (period.isEmpty() ? "" : " (" + period + ")") + ".";
        int notified = 0;
        for (String approver : approversOf(request, uid)) {
            notify(request.get("companyId"), approver, "Nueva solicitud", message, "request_new", requestId, name);
            notified++;
        }
        return new JSONObject().put("ok", true).put("notified", notified);
    }

    private JSONObject review(String uid, JSONObject body) throws JSONException {
        String requestId = body.optString("requestId");
        String status = body.optString("status");
        if (!status.equals("approved") && !status.equals("rejected")) {
            throw new Failure(400, "Estado no válido");
        }
        Map<String, Object> request = requestOf(requestId);
        if (!approversOf(request, null).contains(uid)) {
            throw new Failure(403, "No tiene permiso para revisar esta solicitud");
        }
        if (!"pending".equals(text(request.get("status"), "pending"))) {
            throw new Failure(409, "La solicitud ya fue revisada");
        }
        String reviewer = text(userOf(uid).get("displayName"), "Administración");
        String comment = body.optString("reviewComment").trim();
        Map<String, Object> changes = new HashMap<>();
        changes.put("status", status);
        changes.put("reviewComment", comment);
        changes.put("reviewedBy", uid);
        changes.put("reviewedByName", reviewer);
        changes.put("reviewedAt", Instant.now().toString());
        await(FirebaseFirestore.getInstance().collection("requests").document(requestId).update(changes));
        String title = status.equals("approved") ? "Solicitud aprobada" : "Solicitud rechazada";
        String message = "Su solicitud de " + text(request.get("type"), "").replace('_', ' ') + " del " + text(request.get("startDate"), "")
                + (status.equals("approved") ? " fue aprobada" : " fue rechazada") + (comment.isEmpty() ? "." : ": " + comment);
        notify(request.get("companyId"), String.valueOf(request.get("userId")), title, message, "request_review", requestId, reviewer);
        return new JSONObject().put("ok", true);
    }

    /**
     * Who may approve a request: active users of its company, other than the one excluded, who are
     * admins or have approveRequests (their own or their assigned company role's) and cover the
     * request's branch (their own branch, or allowedBranchIds with it or "*").
     */
    private List<String> approversOf(Map<String, Object> request, String excluded) {
        List<String> approvers = new ArrayList<>();
        Object company = request.get("companyId");
        for (DocumentSnapshot user : await(FirebaseFirestore.getInstance().collection("users").whereEqualTo("companyId", company).get()).getDocuments()) {
            if (user.getId().equals(excluded) || !Boolean.TRUE.equals(user.getBoolean("active"))) {
                continue;
            }
            boolean mayApprove = "admin".equals(user.getString("role")) || grants(user.get("permissions"));
            String roleId = user.getString("assignedRoleId");
            if (!mayApprove && roleId != null && !roleId.isEmpty()) {
                Map<String, Object> role = documentOf("companyRoles/" + roleId);
                mayApprove = role != null && company.equals(role.get("companyId")) && grants(role.get("permissions"));
            }
            Object branch = request.get("branchId");
            Object allowed = user.get("allowedBranchIds");
            boolean coversBranch = branch == null || "".equals(branch) || branch.equals(user.getString("branchId"))
                    || (allowed instanceof List && (((List<?>) allowed).contains("*") || ((List<?>) allowed).contains(branch)));
            if (mayApprove && coversBranch) {
                approvers.add(user.getId());
            }
        }
        return approvers;
    }

    private static boolean grants(Object permissions) {
        return permissions instanceof Map && Boolean.TRUE.equals(((Map<?, ?>) permissions).get("approveRequests"));
    }

    private Map<String, Object> requestOf(String requestId) {
        Map<String, Object> request = requestId.isEmpty() ? null : documentOf("requests/" + requestId);
        if (request == null) {
            throw new Failure(404, "Solicitud no encontrada");
        }
        return request;
    }

    // ---- Overtime ----

    /**
     * Reads the user's day (attendances, daily_v1) for the date; when its exit punch is later than
     * the day's scheduled exit (daySchedules for that weekday, else scheduleExit), the approvers
     * are told how many minutes over.
     */
    private JSONObject notifyOvertime(String uid, JSONObject body) throws JSONException {
        String userId = body.optString("userId");
        String date = body.optString("date");
        Map<String, Object> worker = userOf(userId);
        if (!uid.equals(userId) && !approversOf(worker, null).contains(uid)) {
            throw new Failure(403, "No autorizado");
        }
        LocalDate day;
        try {
            day = LocalDate.parse(date);
        } catch (DateTimeParseException e) {
            throw new Failure(400, "Fecha no válida");
        }
        Instant exit = null;
        for (DocumentSnapshot doc : await(FirebaseFirestore.getInstance().collection("attendances")
                .whereEqualTo("userId", userId).whereEqualTo("workDate", date).get()).getDocuments()) {
            Object salida = doc.get("salida");
            if ("daily_v1".equals(doc.getString("schemaType")) && salida instanceof Map && ((Map<?, ?>) salida).get("createdAt") instanceof Timestamp) {
                exit = ((Timestamp) ((Map<?, ?>) salida).get("createdAt")).toDate().toInstant();
            }
        }
        String scheduled = text(worker.get("scheduleExit"), "");
        Object daySchedules = worker.get("daySchedules");
        if (daySchedules instanceof Map) {
            Object today = ((Map<?, ?>) daySchedules).get(String.valueOf(day.getDayOfWeek().getValue() % 7));
            if (today instanceof Map && ((Map<?, ?>) today).get("exit") != null) {
                scheduled = String.valueOf(((Map<?, ?>) today).get("exit"));
            }
        }
        long minutes = 0;
        int notified = 0;
        if (exit != null && !scheduled.isEmpty()) {
            Instant due = day.atTime(LocalTime.parse(scheduled)).atZone(ZoneId.systemDefault()).toInstant();
            minutes = Math.max(0, ChronoUnit.MINUTES.between(due, exit));
        }
        if (minutes > 0) {
            String name = text(worker.get("displayName"), "Un empleado");
            String message = name + " registró su salida el " + date + ", " + minutes + " min después de su horario (" + scheduled + ").";
            for (String approver : approversOf(worker, userId)) {
                notify(worker.get("companyId"), approver, "Tiempo extra", message, "overtime", null, name);
                notified++;
            }
        }
        return new JSONObject().put("ok", true).put("overtimeMinutes", minutes).put("notified", notified);
    }

    // ---- Photos ----

    private JSONObject upload(String uid, JSONObject body) throws JSONException {
        Map<String, Object> caller = userOf(uid);
        String companyId = body.optString("companyId");
        if (!companyId.equals(caller.get("companyId"))) {
            throw new Failure(403, "No autorizado para esa empresa");
        }
        byte[] bytes = decodeBase64(body.optString("base64"));
        if (bytes == null || bytes.length == 0) {
            throw new Failure(400, "Imagen no válida");
        }
        String type = bytes.length > 3 && (bytes[0] & 0xFF) == 0x89 && bytes[1] == 'P' ? "image/png"
                : bytes.length > 2 && (bytes[0] & 0xFF) == 0xFF && (bytes[1] & 0xFF) == 0xD8 ? "image/jpeg" : null;
        if (type == null) {
            throw new Failure(400, "Solo se aceptan imágenes JPG o PNG");
        }
        String owner = body.optString("targetUserId", uid);
        String name = body.optString("relPath", owner).replaceAll("[^A-Za-z0-9._-]", "_");
        String key = companyId.replaceAll("[^A-Za-z0-9._-]", "_") + "/" + body.optString("kind", "photo").replaceAll("[^A-Za-z0-9._-]", "_")
                + "/" + UUID.randomUUID() + "/" + name;
        synchronized (this) {
            files.put(key, new Object[]{type, bytes});
            fileBytes += bytes.length;
            // Oldest files go first once the store is full.
            for (Iterator<Object[]> it = files.values().iterator(); it.hasNext() && (files.size() > MAX_FILES || fileBytes > MAX_FILE_BYTES); ) {
                fileBytes -= ((byte[]) it.next()[1]).length;
                it.remove();
            }
        }
        return new JSONObject().put("success", true).put("url", baseUrl() + "/files/" + key);
    }

    // ---- Shared ----

    private void notify(Object companyId, String userId, String title, String body, String type, String requestId, String byName) {
        Map<String, Object> data = new HashMap<>();
        data.put("companyId", companyId);
        data.put("userId", userId);
        data.put("title", title);
        data.put("body", body);
        data.put("type", type);
        data.put("read", false);
        data.put("createdAt", Instant.now().toString());
        data.put("createdByName", byName);
        if (requestId != null) {
            data.put("requestId", requestId);
        }
        await(FirebaseFirestore.getInstance().collection("userNotifications").add(data));
    }

    /** The uid of the caller's ID token, or a 401. */
    private static String callerOf(HttpExchange exchange) {
        String header = exchange.getRequestHeaders().getFirst("Authorization");
        String uid = header != null && header.startsWith("Bearer ") ? FirebaseAuth.getInstance().checkIdToken(header.substring(7).trim()) : null;
        if (uid == null) {
            throw new Failure(401, "Sesión no válida");
        }
        return uid;
    }

    private Map<String, Object> userOf(String uid) {
        Map<String, Object> user = uid == null || uid.isEmpty() ? null : documentOf("users/" + uid);
        if (user == null) {
            throw new Failure(404, "Usuario no encontrado");
        }
        return user;
    }

    private static Map<String, Object> documentOf(String path) {
        int slash = path.indexOf('/');
        DocumentReference ref = FirebaseFirestore.getInstance().collection(path.substring(0, slash)).document(path.substring(slash + 1));
        DocumentSnapshot snapshot = await(ref.get());
        return snapshot.exists() ? snapshot.getData() : null;
    }

    private static <T> T await(Task<T> task) {
        try {
            return Tasks.await(task);
        } catch (Exception e) {
            throw new IllegalStateException(e.getMessage(), e);
        }
    }

    private static String text(Object value, String fallback) {
        return value == null || String.valueOf(value).trim().isEmpty() ? fallback : String.valueOf(value);
    }

    private static byte[] decodeBase64(String text) {
        try {
            return text == null || text.isEmpty() ? null : Base64.getMimeDecoder().decode(text);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    private static Map<String, String> queryOf(HttpExchange exchange) throws IOException {
        Map<String, String> query = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                query.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return query;
    }

    private static JSONObject bodyOf(HttpExchange exchange) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (InputStream in = exchange.getRequestBody()) {
            byte[] chunk = new byte[8192];
            int n;
            while ((n = in.read(chunk)) > 0) {
                out.write(chunk, 0, n);
                if (out.size() > MAX_BODY) {
                    throw new Failure(413, "Solicitud demasiado grande");
                }
            }
        }
        try {
            return new JSONObject(out.toString(StandardCharsets.UTF_8.name()));
        } catch (JSONException e) {
            throw new Failure(400, "JSON no válido");
        }
    }

    private static void sendError(HttpExchange exchange, int status, String message) throws IOException {
        sendJson(exchange, status, "{\"error\":" + JSONObject.quote(message) + "}");
    }

    private static void sendJson(HttpExchange exchange, int status, JSONObject json) throws IOException {
        sendJson(exchange, status, json.toString());
    }

    private static void sendJson(HttpExchange exchange, int status, String json) throws IOException {
        send(exchange, status, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String contentType, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.getResponseHeaders().set("Cache-Control", "no-cache");
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static byte[] resource(String name) {
        try (InputStream in = LocalBackend.class.getClassLoader().getResourceAsStream(name)) {
            if (in == null) {
                throw new IllegalStateException("Missing seed file " + name);
            }
            return in.readAllBytes();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
