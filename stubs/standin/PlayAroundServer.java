// Stand-in for the PlayAround server, which can't be had here: a small HTTP server on this machine's
// loopback that answers the app's REST interface from its state in memory. Its partner games and
// constants come from playaround-server.json beside it; players sign in with the Facebook
// stand-in's token. Tests and the launcher create other users and act as them through its methods.
package standin;

import com.facebook.FacebookTestAccount;
import com.google.android.gms.gcm.GoogleCloudMessaging;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.Period;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.CRC32;

import javax.imageio.ImageIO;

public class PlayAroundServer {

    /** A user of the service. */
    public static class User {
        public final long id;
        public final String name;
        public final int gender;
        public final String birthdate;
        String facebookId;
        String token;
        public String mood;
        public String profilePhotoUrl;
        public final Map<Integer, String> photos = new LinkedHashMap<>();
        public int genderInterest = 2;
        public int locationRadius = 50;
        public int ageRangeMin = 18;
        public int ageRangeMax = 99;
        public Double latitude;
        public Double longitude;
        public String pushToken;
        public boolean loggedIn;
        public final Set<Long> likes = new LinkedHashSet<>();
        public final Set<Long> contacts = new LinkedHashSet<>();
        public final Set<Long> blocked = new LinkedHashSet<>();
        public final Set<Long> reported = new LinkedHashSet<>();
        public final Map<String, String> apps = new LinkedHashMap<>();
        /** Per contact, the last message of the conversation when the user last fetched it. */
        final Map<Long, Message> lastRead = new HashMap<>();

        User(long id, String name, int gender, String birthdate) {
            this.id = id;
            this.name = name;
            this.gender = gender;
            this.birthdate = birthdate;
        }
    }

    /** A message or a contact event between two users. */
    public static class Message {
        public final long from;
        public final long to;
        public final String type;
        public final String text;
        public final long utcTimestampMs;

        Message(long from, long to, String type, String text, long utcTimestampMs) {
            this.from = from;
            this.to = to;
            this.type = type;
            this.text = text;
            this.utcTimestampMs = utcTimestampMs;
        }
    }

    private static final Pattern USER_PATH = Pattern.compile("/users/(\\d+)(/.*)?");

    private static PlayAroundServer running;

    private final HttpServer server;
    private final PusherServer pusher;
    private JsonObject data;
    private final Map<Long, User> users = new LinkedHashMap<>();
    private final List<Message> messages = new ArrayList<>();
    private final Map<Long, List<JsonObject>> notifications = new HashMap<>();
    private final Map<Long, List<JsonObject>> timelines = new HashMap<>();
    private final List<String> requests = new ArrayList<>();
    private long nextId = 1;
    private long lastTimestamp;
    private boolean offline;

    /**
     * Starts on the port of the "playaround.webService.url" setting, and the Pusher stand-in on the
     * port of the "playaround.pusher.port" setting. A server already running in this process is
     * emptied and returned instead; it runs until the process ends.
     */
    public static synchronized PlayAroundServer start() throws IOException {
        if (running == null) {
            int port = URI.create(baseUrl()).getPort();
            int pusherPort = Integer.parseInt(System.getProperty("playaround.pusher.port", "8755"));
            running = new PlayAroundServer(port, new PusherServer(pusherPort));
        }
        running.reset();
        return running;
    }

    private PlayAroundServer(int port, PusherServer pusher) throws IOException {
        this.pusher = pusher;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.setExecutor(Executors.newSingleThreadExecutor(runnable -> {
            Thread thread = new Thread(runnable, "PlayAround server");
            thread.setDaemon(true);
            return thread;
        }));
        server.start();
        pusher.start();
    }

    /** Back to no users, and the partner games and constants of the data file. */
    private synchronized void reset() throws IOException {
        try (InputStream in = PlayAroundServer.class.getResourceAsStream("/playaround-server.json")) {
            data = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        users.clear();
        messages.clear();
        notifications.clear();
        timelines.clear();
        requests.clear();
        nextId = 1;
        offline = false;
        pusher.closeConnections();
    }

    //region Calls with which tests and the launcher act as other users

    public synchronized User createUser(String name, int gender, String birthdate) {
        User user = new User(nextId++, name, gender, birthdate);
        users.put(user.id, user);
        return user;
    }

    /** The requests received so far, as "GET /constants". */
    public synchronized List<String> requests() {
        return new ArrayList<>(requests);
    }

    public synchronized User getUser(long id) {
        return users.get(id);
    }

    /** The user signed in with the Facebook stand-in's account, or null. */
    public synchronized User getPlayer() {
        return userWithFacebookId(FacebookTestAccount.get().optJSONObject("me").optString("id"));
    }

    /** The two users played a partner game together: each meets the other in the timeline. */
    public synchronized void meet(long a, long b, String packageName) {
        users.get(a).apps.putIfAbsent(packageName, users.get(a).name);
        users.get(b).apps.putIfAbsent(packageName, users.get(b).name);
        addTimelineEvent(a, b, b, packageName);
        addTimelineEvent(b, a, a, packageName);
    }

    /** A likes B; a like in return makes them contacts, and each is told of the match. */
    public synchronized void like(long from, long to) {
        User liker = users.get(from);
        User liked = users.get(to);
        liker.likes.add(to);
        String packageName = liker.apps.keySet().stream().filter(liked.apps::containsKey).findFirst().orElse(null);
        if (packageName != null) {
            addTimelineEvent(from, from, to, packageName);
            addTimelineEvent(to, from, from, packageName);
        }
        if (liked.likes.contains(from) && !liker.contacts.contains(to)) {
            liker.contacts.add(to);
            liked.contacts.add(from);
            long time = now();
            messages.add(new Message(from, to, "contact", null, time));
            notify(to, notification("contact", liker, null, time));
            notify(from, notification("contact", liked, null, time));
            notify(to, notification("match", liker, null, time));
            notify(from, notification("match", liked, null, time));
        }
    }

    public synchronized Message sendMessage(long from, long to, String text) {
        Message message = new Message(from, to, "message", text, now());
        messages.add(message);
        notify(to, notification("message", users.get(from), text, message.utcTimestampMs));
        return message;
    }

    /** A ends the contact with B, who is told. */
    public synchronized void removeContact(long a, long b) {
        users.get(a).contacts.remove(b);
        users.get(b).contacts.remove(a);
        notify(b, notification("delete", users.get(a), null, now()));
    }

    public synchronized List<Message> messagesBetween(long a, long b) {
        List<Message> between = new ArrayList<>();
        for (Message message : messages) {
            if ((message.from == a && message.to == b) || (message.from == b && message.to == a)) {
                between.add(message);
            }
        }
        return between;
    }

    /** The server no longer accepts the user's sign-in, as when it has expired. */
    public synchronized void expireSession(long userId) {
        users.get(userId).token = null;
    }

    /** While offline, every request fails as when the server is down. */
    public synchronized void setOffline(boolean offline) {
        this.offline = offline;
    }

    /** Whether the user's app listens for real-time notifications. */
    public boolean isSubscribed(long userId) {
        return pusher.isSubscribed("presence-user_" + userId);
    }

    /** Sets the versions the server asks for. */
    public synchronized void setVersions(String minimumVersion, String criticalVersion) {
        JsonObject constants = data.getAsJsonObject("constants");
        constants.addProperty("minimum_version", minimumVersion);
        constants.addProperty("critical_version", criticalVersion);
    }

    //endregion

    private long now() {
        // Each event gets its own millisecond, since the app tells messages apart by their time.
        lastTimestamp = Math.max(System.currentTimeMillis(), lastTimestamp + 1);
        return lastTimestamp;
    }

    private User userWithFacebookId(String facebookId) {
        for (User user : users.values()) {
            if (facebookId.equals(user.facebookId)) {
                return user;
            }
        }
        return null;
    }

    private User authorizedUser(String authorization) {
        if (authorization == null || !authorization.startsWith("Token token=")) {
            return null;
        }
        String token = authorization.substring("Token token=".length());
        for (User user : users.values()) {
            if (token.equals(user.token)) {
                return user;
            }
        }
        return null;
    }

    private void addTimelineEvent(long owner, long from, long about, String packageName) {
        JsonObject event = new JsonObject();
        event.addProperty("from", from);
        event.addProperty("about", about);
        event.addProperty("package_name", packageName);
        event.addProperty("utc_timestamp_ms", now());
        timelines.computeIfAbsent(owner, k -> new ArrayList<>()).add(event);
    }

    private JsonObject notification(String type, User from, String text, long time) {
        JsonObject notification = new JsonObject();
        notification.addProperty("type", type);
        notification.addProperty("from", from.id);
        notification.addProperty("friend_name", from.name);
        if (text != null) {
            notification.addProperty("message", text);
        }
        notification.addProperty("utc_timestamp", time);
        return notification;
    }

    /**
     * Sends the notification over Pusher to a user whose app listens; otherwise queues it for the
     * app to fetch, and pushes it to the user's device.
     */
    private void notify(long userId, JsonObject notification) {
        if (isSubscribed(userId)) {
            pusher.publish("presence-user_" + userId, "notifications", notification.toString());
            return;
        }
        notifications.computeIfAbsent(userId, k -> new ArrayList<>()).add(notification);
        User user = users.get(userId);
        if (user.pushToken != null) {
            GoogleCloudMessaging.deliver(user.pushToken, "notification", notification.toString());
        }
    }

    //region HTTP

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            if (path.startsWith("/photos/") || path.startsWith("/apps/") || path.matches("/users/\\d+/photos/.*\\.png")
                    || path.matches("/\\d+/picture")) {
                respondImage(exchange, path);
                return;
            }
            JsonElement answer;
            synchronized (this) {
                if (offline) {
                    respond(exchange, 503, error("Unavailable"));
                    return;
                }
                requests.add(exchange.getRequestMethod() + " " + path);
                answer = route(exchange, exchange.getRequestMethod(), path, query(exchange.getRequestURI().getRawQuery()), body(exchange));
            }
            if (answer == null) {
                respond(exchange, 401, error("BadCredentials"));
            } else {
                respond(exchange, 200, answer);
            }
        } catch (NotFound e) {
            respond(exchange, 404, error("NotFound"));
        } catch (RuntimeException e) {
            e.printStackTrace();
            respond(exchange, 500, error("Exception"));
        }
    }

    private static class NotFound extends RuntimeException {
    }

    /** The answer to one request; null when the caller is not signed in. */
    private JsonElement route(HttpExchange exchange, String method, String path, Map<String, String> query, String body) {
        if (path.equals("/constants")) {
            return envelope(data.get("constants"));
        }
        if (path.equals("/apps")) {
            return envelope(apps());
        }
        if (path.equals("/auth/facebook/callback")) {
            return login(query);
        }
        Matcher isMember = Pattern.compile("/users/([^/]+)/is_member").matcher(path);
        if (isMember.matches()) {
            JsonObject answer = new JsonObject();
            answer.addProperty("is_member", userWithFacebookId(isMember.group(1)) != null ? 1 : 0);
            return answer;
        }

        User player = authorizedUser(exchange.getRequestHeaders().getFirst("Authorization"));
        if (player == null) {
            return null;
        }
        if (path.equals("/pusher/auth")) {
            return pusher.authorize(query(body), player.id);
        }
        if (path.equals("/logout")) {
            player.loggedIn = false;
            return envelope(null);
        }
        if (path.equals("/events/acquaintance")) {
            return envelope(timeline(player));
        }
        if (path.equals("/events") && method.equals("POST")) {
            return envelope(postEvent(player, JsonParser.parseString(body).getAsJsonObject()));
        }
        Matcher messagesPath = Pattern.compile("/events/message/(\\d+)").matcher(path);
        if (messagesPath.matches()) {
            long since = query.containsKey("time") ? Long.parseLong(query.get("time")) : 0;
            long contactId = Long.parseLong(messagesPath.group(1));
            JsonArray list = new JsonArray();
            for (Message message : messagesBetween(player.id, contactId)) {
                if (message.utcTimestampMs > since) {
                    list.add(messageJson(message));
                }
                player.lastRead.put(contactId, message);
            }
            return envelope(list);
        }

        Matcher userPath = USER_PATH.matcher(path);
        if (!userPath.matches()) {
            throw new NotFound();
        }
        User user = users.get(Long.parseLong(userPath.group(1)));
        if (user == null) {
            throw new NotFound();
        }
        String rest = userPath.group(2) == null ? "" : userPath.group(2);
        if (rest.isEmpty() && method.equals("GET")) {
            return envelope(userJson(user, player));
        }
        if (user != player) {
            return null;
        }
        if (rest.isEmpty() && method.equals("PUT")) {
            JsonObject settings = JsonParser.parseString(body).getAsJsonObject().getAsJsonObject("user");
            player.genderInterest = settings.get("gender_interest").getAsInt();
            player.locationRadius = settings.get("location_radius").getAsInt();
            player.ageRangeMin = settings.get("age_range_min").getAsInt();
            player.ageRangeMax = settings.get("age_range_max").getAsInt();
            if (settings.has("mood")) {
                player.mood = settings.get("mood").getAsString();
            }
            return envelope(null);
        }
        if (rest.isEmpty() && method.equals("DELETE")) {
            for (User other : users.values()) {
                other.contacts.remove(player.id);
                other.likes.remove(player.id);
            }
            users.remove(player.id);
            return envelope(null);
        }
        if (rest.equals("/contacts")) {
            JsonArray contacts = new JsonArray();
            for (long id : player.contacts) {
                contacts.add(contactJson(users.get(id), player));
            }
            return envelope(contacts);
        }
        if (rest.equals("/notifications")) {
            JsonArray queued = new JsonArray();
            List<JsonObject> pending = notifications.remove(player.id);
            if (pending != null) {
                pending.forEach(queued::add);
            }
            return envelope(queued);
        }
        if (rest.equals("/location")) {
            JsonObject location = JsonParser.parseString(body).getAsJsonObject();
            player.latitude = location.get("lat").getAsDouble();
            player.longitude = location.get("lon").getAsDouble();
            return envelope(null);
        }
        if (rest.equals("/photos") && method.equals("POST")) {
            int position = JsonParser.parseString(body).getAsJsonObject().get("position").getAsInt();
            player.photos.put(position, "/users/" + player.id + "/photos/" + position + ".png");
            return envelope(photoJson(player.photos.get(position), position));
        }
        Matcher photo = Pattern.compile("/photos/(\\d+)").matcher(rest);
        if (photo.matches() && method.equals("DELETE")) {
            player.photos.remove(Integer.parseInt(photo.group(1)));
            return envelope(null);
        }
        Matcher action = Pattern.compile("/(block|report)/(\\d+)").matcher(rest);
        if (action.matches()) {
            long other = Long.parseLong(action.group(2));
            if (action.group(1).equals("block")) {
                player.blocked.add(other);
                player.contacts.remove(other);
                users.get(other).contacts.remove(player.id);
            } else {
                player.reported.add(other);
            }
            return envelope(null);
        }
        throw new NotFound();
    }

    private JsonObject login(Map<String, String> query) {
        org.json.JSONObject account = FacebookTestAccount.get();
        if (!account.optString("token").equals(query.get("access_token"))) {
            return null;
        }
        org.json.JSONObject me = account.optJSONObject("me");
        User player = userWithFacebookId(me.optString("id"));
        boolean registration = player == null;
        if (registration) {
            player = createUser(me.optString("name"), Integer.parseInt(query.get("gender")), query.get("birthdate"));
            player.facebookId = me.optString("id");
            player.profilePhotoUrl = query.get("profile_picture");
        }
        player.token = query.get("access_token");
        player.pushToken = query.get("device_push[token]");
        player.loggedIn = true;
        JsonObject json = userJson(player, player);
        json.addProperty("registration", registration ? 1 : 0);
        json.addProperty("age_range_min", player.ageRangeMin);
        json.addProperty("age_range_max", player.ageRangeMax);
        json.addProperty("gender_interest", player.genderInterest);
        json.addProperty("location_radius", player.locationRadius);
        return envelope(json);
    }

    private JsonObject postEvent(User player, JsonObject event) {
        long to = event.get("id").getAsLong();
        JsonObject answer = new JsonObject();
        if (event.get("type").getAsString().equals("like")) {
            like(player.id, to);
            answer.addProperty("utc_timestamp_ms", now());
        } else {
            if (!player.contacts.contains(to)) {
                throw new NotFound();
            }
            Message message = sendMessage(player.id, to, event.getAsJsonObject("data").get("value").getAsString());
            answer.addProperty("utc_timestamp_ms", message.utcTimestampMs);
        }
        return answer;
    }

    private JsonArray apps() {
        JsonArray apps = new JsonArray();
        for (JsonElement element : data.getAsJsonArray("apps")) {
            JsonObject app = element.getAsJsonObject().deepCopy();
            String packageName = app.get("package_name").getAsString();
            completeAppUrls(app);
            JsonArray players = new JsonArray();
            for (User user : users.values()) {
                if (user.apps.containsKey(packageName)) {
                    players.add(userJson(user, null));
                }
            }
            app.add("users", players);
            apps.add(app);
        }
        return apps;
    }

    private JsonObject app(String packageName) {
        for (JsonElement element : data.getAsJsonArray("apps")) {
            if (element.getAsJsonObject().get("package_name").getAsString().equals(packageName)) {
                JsonObject app = element.getAsJsonObject().deepCopy();
                app.remove("tutorials");
                completeAppUrls(app);
                return app;
            }
        }
        throw new NotFound();
    }

    private void completeAppUrls(JsonObject app) {
        for (String key : new String[]{"icon", "banner_image"}) {
            app.addProperty(key, baseUrl() + app.get(key).getAsString());
        }
        if (app.has("tutorials")) {
            for (JsonElement item : app.getAsJsonObject("tutorials").getAsJsonArray("start_game_with_single")) {
                item.getAsJsonObject().addProperty("image", baseUrl() + item.getAsJsonObject().get("image").getAsString());
            }
        }
    }

    private JsonArray timeline(User player) {
        JsonArray events = new JsonArray();
        for (JsonObject stored : timelines.getOrDefault(player.id, new ArrayList<>())) {
            User about = users.get(stored.get("about").getAsLong());
            if (about == null || player.blocked.contains(about.id)) {
                continue;
            }
            JsonObject event = new JsonObject();
            event.addProperty("from", stored.get("from").getAsLong());
            event.add("app", app(stored.get("package_name").getAsString()));
            event.add("user", userJson(about, player));
            event.addProperty("utc_timestamp_ms", stored.get("utc_timestamp_ms").getAsLong());
            events.add(event);
        }
        return events;
    }

    private JsonObject userJson(User user, User viewer) {
        JsonObject json = new JsonObject();
        json.addProperty("id", user.id);
        json.addProperty("name", user.name);
        json.addProperty("nickname", user.name);
        json.addProperty("age", age(user.birthdate));
        json.addProperty("gender", Integer.toString(user.gender));
        json.addProperty("locale", "en_US");
        if (user.mood != null) {
            json.addProperty("mood", user.mood);
        }
        json.addProperty("photo_host", baseUrl());
        if (user.profilePhotoUrl != null) {
            json.addProperty("profile_photo_url", user.profilePhotoUrl);
        }
        JsonArray photos = new JsonArray();
        user.photos.forEach((position, path) -> photos.add(photoJson(path, position)));
        json.add("photos", photos);
        json.addProperty("liked", viewer != null && viewer.likes.contains(user.id) ? 1 : 0);
        json.addProperty("distance", distance(user, viewer));
        json.addProperty("last_online", user.loggedIn ? "now" : "a while ago");
        JsonArray apps = new JsonArray();
        for (Map.Entry<String, String> played : user.apps.entrySet()) {
            JsonObject app = app(played.getKey());
            app.addProperty("user_nickname", played.getValue());
            apps.add(app);
        }
        json.add("apps", apps);
        return json;
    }

    private JsonObject contactJson(User contact, User player) {
        JsonObject json = userJson(contact, player);
        List<Message> between = messagesBetween(player.id, contact.id);
        Message last = between.get(between.size() - 1);
        JsonObject lastMessage = messageJson(last);
        // A contact's last message counts as new when the contact wrote it and the player hasn't
        // fetched the conversation since.
        lastMessage.addProperty("is_new", last.from == contact.id && player.lastRead.get(contact.id) != last ? 1 : 0);
        json.add("last_message", lastMessage);
        json.add("messages", new JsonArray());
        return json;
    }

    private JsonObject messageJson(Message message) {
        JsonObject json = new JsonObject();
        json.addProperty("type", message.type);
        json.addProperty("from", message.from);
        if (message.text != null) {
            json.addProperty("text", message.text);
        }
        json.addProperty("is_new", 0);
        json.addProperty("utc_timestamp_ms", message.utcTimestampMs);
        return json;
    }

    private static JsonObject photoJson(String path, int position) {
        JsonObject json = new JsonObject();
        json.addProperty("small", path + "?size=small");
        json.addProperty("medium", path + "?size=medium");
        json.addProperty("large", path + "?size=large");
        json.addProperty("position", position);
        return json;
    }

    /** The age today of someone born on the given month/day/year date; 0 without one. */
    public static int age(String birthdate) {
        if (birthdate == null || birthdate.isEmpty()) {
            return 0;
        }
        return Period.between(LocalDate.parse(birthdate, DateTimeFormatter.ofPattern("M/d/yyyy")), LocalDate.now()).getYears();
    }

    private static String distance(User user, User viewer) {
        if (viewer == null || user.latitude == null || viewer.latitude == null) {
            return "";
        }
        double km = 111.2 * Math.hypot(user.latitude - viewer.latitude,
                (user.longitude - viewer.longitude) * Math.cos(Math.toRadians(viewer.latitude)));
        return Math.round(km) + " km";
    }

    private static String baseUrl() {
        return System.getProperty("playaround.webService.url", "http://localhost:8754");
    }

    private static JsonObject envelope(JsonElement content) {
        JsonObject envelope = new JsonObject();
        envelope.add("data", content);
        return envelope;
    }

    private static JsonObject error(String code) {
        JsonObject error = new JsonObject();
        error.addProperty("code", code);
        JsonObject envelope = new JsonObject();
        envelope.add("error", error);
        return envelope;
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> query = new HashMap<>();
        if (raw != null && !raw.isEmpty()) {
            for (String pair : raw.split("&")) {
                String[] parts = pair.split("=", 2);
                query.put(URLDecoder.decode(parts[0], StandardCharsets.UTF_8),
                        parts.length > 1 ? URLDecoder.decode(parts[1], StandardCharsets.UTF_8) : "");
            }
        }
        return query;
    }

    private static String body(HttpExchange exchange) throws IOException {
        return new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
    }

    private static void respond(HttpExchange exchange, int status, JsonElement json) throws IOException {
        send(exchange, status, "application/json; charset=utf-8", new Gson().toJson(json).getBytes(StandardCharsets.UTF_8));
    }

    /** Every picture is a square of one colour, taken from its path. */
    private static void respondImage(HttpExchange exchange, String path) throws IOException {
        CRC32 crc = new CRC32();
        crc.update(path.getBytes(StandardCharsets.UTF_8));
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        Graphics2D graphics = image.createGraphics();
        graphics.setColor(new Color((int) crc.getValue() | 0x404040));
        graphics.fillRect(0, 0, 64, 64);
        graphics.dispose();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        send(exchange, 200, "image/png", png.toByteArray());
    }

    private static void send(HttpExchange exchange, int status, String contentType, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    //endregion
}
