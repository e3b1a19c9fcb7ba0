/*
 * Answers LeanCloud REST calls from the objects in a shared Store, all under the Store's lock.
 * handle takes the session token from the X-LC-Session header or the session_token query and
 * resolves it to a user with userBySession. It routes on the method, the first path segment after
 * /1.1/ and the segment count. A Failure becomes a {code, error} reply at its own HTTP status, and
 * any other runtime error becomes a 400 with code 107.
 */
package stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Stand-in for the LeanCloud server (the app's backend), answering the REST requests that the
 * client cn.leancloud:storage-core 8.2.19 sends for what the app calls, from the objects in the
 * Store:
 * <ul>
 *   <li>GET /1.1/classes/{class} and GET /1.1/users: queries with where (equal values, equal
 *   pointers), order, skip, limit and include (one level of pointers);</li>
 *   <li>GET, POST, PUT /1.1/classes/{class}[/{id}]: get by objectId, create, update (plain values
 *   and the Delete, Increment, Add, AddUnique and Remove operations);</li>
 *   <li>POST /1.1/users with authData (anonymous or third-party login, matched by id or unionid),
 *   POST /1.1/login (name and password), GET /1.1/users/me (session token);</li>
 *   <li>POST and DELETE /1.1/users/{user}/friendship/{target}: follow and unfollow, kept in the
 *   _Followee and _Follower classes that followee queries read.</li>
 * </ul>
 * Passwords are never sent back; session tokens and authData only to their own user. Errors come
 * as LeanCloud's {"code", "error"}.
 */
final class CloudServer implements HttpHandler {
  private static final String USER = "_User";
  private final Store store;

  CloudServer(Store store) {
    this.store = store;
  }

  /** An error reply: HTTP status, LeanCloud error code and message. */
  private static final class Failure extends Exception {
    final int status;
    final int code;

    Failure(int status, int code, String message) {
      super(message);
      this.status = status;
      this.code = code;
    }
  }

  @Override
  public void handle(HttpExchange ex) throws IOException {
    Map<String, String> q = StubServers.query(ex.getRequestURI().getRawQuery());
    String session = ex.getRequestHeaders().getFirst("X-LC-Session");
    if (session == null || session.isEmpty()) session = q.get("session_token");
    String[] path = ex.getRequestURI().getPath().substring("/1.1/".length()).split("/");
    String text = new String(StubServers.body(ex), StandardCharsets.UTF_8);
    try {
      JsonObject body = text.isEmpty() ? new JsonObject() : JsonParser.parseString(text).getAsJsonObject();
      JsonObject reply;
      int status = 200;
      synchronized (store) {
        JsonObject me = userBySession(session);
        String route = ex.getRequestMethod() + " " + path[0] + "/" + path.length;
        switch (route) {
          case "GET classes/2": reply = find(path[1], q, me); break;
          case "GET users/1": reply = find(USER, q, me); break;
          case "GET classes/3": reply = view(get(path[1], path[2]), me, includes(q)); break;
          case "POST classes/2": reply = create(path[1], body, q, me); status = 201; break;
          case "PUT classes/3": reply = update(path[1], path[2], body, q, me); break;
          case "POST login/1": reply = logIn(body); break;
          case "GET users/2":
            // Only users/me is answered here; GET /1.1/users/{objectId}, which LeanCloud serves,
            // gives a 404 in this stub.
            if (!path[1].equals("me")) throw new Failure(404, 404, "Not found.");
            if (me == null) throw new Failure(400, 211, "Could not find user.");
            reply = view(me, me, List.of());
            break;
          case "POST users/1":
            boolean known = body.has("authData") && findByAuthData(body.getAsJsonObject("authData")) != null;
            reply = logInWithAuthData(body, "true".equals(q.get("failOnNotExist")));
            if (!known) status = 201;
            break;
          case "POST users/4":
          case "DELETE users/4":
            if (!path[2].equals("friendship")) throw new Failure(404, 404, "Not found.");
            reply = friendship(ex.getRequestMethod().equals("POST"), path[1], path[3], me);
            break;
          default: throw new Failure(404, 404, "Not found.");
        }
      }
      StubServers.send(ex, status, reply);
    } catch (Failure f) {
      JsonObject error = new JsonObject();
      error.addProperty("code", f.code);
      error.addProperty("error", f.getMessage());
      StubServers.send(ex, f.status, error);
    } catch (RuntimeException e) {
      JsonObject error = new JsonObject();
      error.addProperty("code", 107);
      error.addProperty("error", "Malformed request: " + e);
      StubServers.send(ex, 400, error);
    }
  }

  private JsonObject find(String className, Map<String, String> q, JsonObject me) throws Failure {
    JsonObject where = q.containsKey("where") ? JsonParser.parseString(q.get("where")).getAsJsonObject() : new JsonObject();
    List<JsonObject> rows = new ArrayList<>();
    for (JsonObject o : store.list(className)) {
      if (matches(o, where)) rows.add(o);
    }
    if (q.containsKey("order")) rows.sort(order(q.get("order")));
    int skip = Math.max(0, Integer.parseInt(q.getOrDefault("skip", "0")));
    int limit = Math.min(1000, Integer.parseInt(q.getOrDefault("limit", "100")));
    JsonArray results = new JsonArray();
    for (JsonObject o : rows.subList(Math.min(skip, rows.size()), Math.min(skip + limit, rows.size()))) {
      results.add(view(o, me, includes(q)));
    }
    JsonObject reply = new JsonObject();
    reply.add("results", results);
    return reply;
  }

  private static boolean matches(JsonObject o, JsonObject where) throws Failure {
    for (Map.Entry<String, JsonElement> condition : where.entrySet()) {
      JsonElement wanted = condition.getValue();
      JsonElement actual = o.get(condition.getKey());
      if (condition.getKey().startsWith("$") || (wanted.isJsonObject() && !isPointer(wanted)
          && wanted.getAsJsonObject().keySet().stream().anyMatch(k -> k.startsWith("$")))) {
        // Query operators such as $gt, $in, $regex or $or, which LeanCloud evaluates, fail here
        // with a 400.
        throw new Failure(400, 102, "The stand-in answers equality conditions only: " + condition);
      }
      if (isPointer(wanted)) {
        if (!isPointer(actual) || !pointerKey(actual).equals(pointerKey(wanted))) return false;
      } else if (actual != null && actual.isJsonArray() && !wanted.isJsonArray()) {
        if (!actual.getAsJsonArray().contains(wanted)) return false;
      } else if (!wanted.equals(actual)) {
        return false;
      }
    }
    return true;
  }

  private static boolean isPointer(JsonElement e) {
    return e != null && e.isJsonObject() && "Pointer".equals(Store.str(e.getAsJsonObject(), "__type"));
  }

  private static String pointerKey(JsonElement e) {
    return Store.str(e.getAsJsonObject(), "className") + "/" + Store.str(e.getAsJsonObject(), "objectId");
  }

  private static Comparator<JsonObject> order(String keys) {
    Comparator<JsonObject> order = (a, b) -> 0;
    for (String key : keys.split(",")) {
      boolean descending = key.startsWith("-");
      String field = descending ? key.substring(1) : key;
      Comparator<JsonObject> byKey = (a, b) -> compare(a.get(field), b.get(field));
      order = order.thenComparing(descending ? byKey.reversed() : byKey);
    }
    return order;
  }

  private static int compare(JsonElement a, JsonElement b) {
    if (a == null || a.isJsonNull()) return b == null || b.isJsonNull() ? 0 : -1;
    if (b == null || b.isJsonNull()) return 1;
    if (a.isJsonPrimitive() && b.isJsonPrimitive()
        && a.getAsJsonPrimitive().isNumber() && b.getAsJsonPrimitive().isNumber()) {
      return Double.compare(a.getAsDouble(), b.getAsDouble());
    }
    return (a.isJsonPrimitive() ? a.getAsString() : a.toString())
        .compareTo(b.isJsonPrimitive() ? b.getAsString() : b.toString());
  }

  private static List<String> includes(Map<String, String> q) {
    return q.containsKey("include") ? Arrays.asList(q.get("include").split(",")) : List.of();
  }

  /** What a client sees of an object: no password, the private user fields only for their owner,
   * and the included pointers filled with the objects they point at. */
  private JsonObject view(JsonObject o, JsonObject me, List<String> include) {
    JsonObject v = o.deepCopy();
    v.remove("password");
    if (o != me) {
      v.remove("sessionToken");
      v.remove("authData");
    }
    for (String key : include) {
      JsonElement pointer = v.get(key);
      // An include path with dots, such as a.b, which LeanCloud resolves level by level, names no
      // field here and is skipped; included objects get no includes of their own.
      if (!isPointer(pointer)) continue;
      JsonObject target = store.find(Store.str(pointer.getAsJsonObject(), "className"),
          Store.str(pointer.getAsJsonObject(), "objectId"));
      if (target == null) continue;
      JsonObject full = view(target, me, List.of());
      full.addProperty("__type", "Pointer");
      full.addProperty("className", Store.str(pointer.getAsJsonObject(), "className"));
      v.add(key, full);
    }
    return v;
  }

  private JsonObject get(String className, String objectId) throws Failure {
    JsonObject o = store.find(className, objectId);
    if (o == null) throw new Failure(404, 101, "Object not found.");
    return o;
  }

  private JsonObject create(String className, JsonObject body, Map<String, String> q, JsonObject me)
      throws Failure {
    JsonObject o = new JsonObject();
    o.addProperty("objectId", Store.newId());
    o.addProperty("createdAt", Store.now());
    o.add("updatedAt", o.get("createdAt"));
    apply(o, body);
    store.list(className).add(o);
    return saved(o, "createdAt", q, me);
  }

  private JsonObject update(String className, String objectId, JsonObject body, Map<String, String> q,
      JsonObject me) throws Failure {
    JsonObject o = get(className, objectId);
    if (className.equals(USER) && o != me) {
      throw new Failure(403, 206, "The user cannot be altered by a client without the session.");
    }
    apply(o, body);
    o.addProperty("updatedAt", Store.now());
    return saved(o, "updatedAt", q, me);
  }

  private JsonObject saved(JsonObject o, String dateKey, Map<String, String> q, JsonObject me) {
    if ("true".equals(q.get("fetchWhenSave"))) return view(o, me, List.of());
    JsonObject reply = new JsonObject();
    reply.add("objectId", o.get("objectId"));
    reply.add(dateKey, o.get(dateKey));
    return reply;
  }

  /** Applies the fields of a create or update request: plain values, or LeanCloud operations. */
  private static void apply(JsonObject o, JsonObject body) throws Failure {
    for (Map.Entry<String, JsonElement> field : body.entrySet()) {
      String key = field.getKey();
      JsonElement value = field.getValue();
      if (key.equals("objectId") || key.equals("createdAt") || key.equals("updatedAt")) continue;
      String op = value.isJsonObject() ? Store.str(value.getAsJsonObject(), "__op") : null;
      if (op == null) {
        if (value.isJsonNull()) o.remove(key); else o.add(key, value);
        continue;
      }
      JsonObject operation = value.getAsJsonObject();
      JsonArray list = o.has(key) && o.get(key).isJsonArray() ? o.getAsJsonArray(key) : new JsonArray();
      switch (op) {
        case "Delete": o.remove(key); break;
        case "Increment":
        case "Decrement":
          double amount = operation.get("amount").getAsDouble() * (op.equals("Decrement") ? -1 : 1);
          double total = (o.has(key) ? o.get(key).getAsDouble() : 0) + amount;
          o.add(key, total == Math.rint(total) ? new JsonPrimitive((long) total) : new JsonPrimitive(total));
          break;
        case "Add":
        case "AddUnique":
        case "Remove":
          for (JsonElement item : operation.getAsJsonArray("objects")) {
            if (op.equals("Remove")) {
              while (list.remove(item)) { }
            } else if (op.equals("Add") || !list.contains(item)) {
              list.add(item);
            }
          }
          o.add(key, list);
          break;
        default: throw new Failure(400, 1, "The stand-in does not know the operation " + op);
      }
    }
  }

  private JsonObject userBySession(String session) {
    if (session == null || session.isEmpty()) return null;
    for (JsonObject u : store.list(USER)) {
      if (session.equals(Store.str(u, "sessionToken"))) return u;
    }
    return null;
  }

  private JsonObject signedIn(JsonObject user) {
    if (!user.has("sessionToken")) user.addProperty("sessionToken", UUID.randomUUID().toString().replace("-", ""));
    return view(user, user, List.of());
  }

  private JsonObject logIn(JsonObject body) throws Failure {
    String name = Store.str(body, "username");
    for (JsonObject u : store.list(USER)) {
      if (name != null && name.equals(Store.str(u, "username"))) {
        if (!String.valueOf(Store.str(body, "password")).equals(Store.str(u, "password"))) {
          throw new Failure(400, 210, "The username and password mismatch.");
        }
        return signedIn(u);
      }
    }
    throw new Failure(400, 211, "Could not find user.");
  }

  /** The user that one of the given authData entries names: by the platform's own id, else by the
   * unionid and its platform. */
  private JsonObject findByAuthData(JsonObject authData) {
    for (Map.Entry<String, JsonElement> entry : authData.entrySet()) {
      JsonObject data = entry.getValue().getAsJsonObject();
      String id = identity(data);
      for (JsonObject u : store.list(USER)) {
        JsonObject own = u.has("authData") ? u.getAsJsonObject("authData") : new JsonObject();
        if (own.has(entry.getKey()) && id != null && id.equals(identity(own.getAsJsonObject(entry.getKey())))) return u;
      }
      String unionId = Store.str(data, "unionid");
      if (unionId == null) continue;
      for (JsonObject u : store.list(USER)) {
        JsonObject own = u.has("authData") ? u.getAsJsonObject("authData") : new JsonObject();
        for (Map.Entry<String, JsonElement> other : own.entrySet()) {
          JsonObject o = other.getValue().getAsJsonObject();
          if (unionId.equals(Store.str(o, "unionid"))
              && String.valueOf(Store.str(data, "platform")).equals(Store.str(o, "platform"))) return u;
        }
      }
    }
    return null;
  }

  private static String identity(JsonObject data) {
    for (String key : new String[] {"uid", "id", "openid"}) {
      if (Store.str(data, key) != null) return Store.str(data, key);
    }
    return null;
  }

  private JsonObject logInWithAuthData(JsonObject body, boolean failOnNotExist) throws Failure {
    JsonObject authData = body.getAsJsonObject("authData");
    // A body with only a username and password, which LeanCloud signs up as a new user, fails
    // here.
    if (authData == null || authData.size() == 0) throw new Failure(400, 1, "The stand-in signs up with authData only.");
    JsonObject user = findByAuthData(authData);
    if (user == null) {
      if (failOnNotExist) throw new Failure(400, 211, "Could not find user.");
      user = new JsonObject();
      user.addProperty("objectId", Store.newId());
      user.addProperty("username", Store.newId().substring(0, 12));
      user.addProperty("createdAt", Store.now());
      user.add("updatedAt", user.get("createdAt"));
      user.add("authData", new JsonObject());
      store.list(USER).add(user);
    }
    if (!user.has("authData")) user.add("authData", new JsonObject());
    for (Map.Entry<String, JsonElement> entry : authData.entrySet()) {
      user.getAsJsonObject("authData").add(entry.getKey(), entry.getValue());
    }
    return signedIn(user);
  }

  /** Follow (or unfollow) target as user: rows in _Followee (user, followee) and _Follower (user,
   * follower), as LeanCloud keeps them. */
  private JsonObject friendship(boolean follow, String userId, String targetId, JsonObject me) throws Failure {
    if (me == null || !userId.equals(Store.str(me, "objectId"))) {
      throw new Failure(403, 206, "The user cannot be altered by a client without the session.");
    }
    if (store.find(USER, targetId) == null) throw new Failure(400, 211, "Could not find user.");
    JsonObject reply = new JsonObject();
    String[][] rows = {{"_Followee", userId, "followee", targetId}, {"_Follower", targetId, "follower", userId}};
    for (String[] row : rows) {
      JsonObject existing = null;
      for (JsonObject o : store.list(row[0])) {
        if (pointerKey(o.get("user")).equals(USER + "/" + row[1]) && isPointer(o.get(row[2]))
            && pointerKey(o.get(row[2])).equals(USER + "/" + row[3])) existing = o;
      }
      if (follow && existing == null) {
        existing = new JsonObject();
        existing.addProperty("objectId", Store.newId());
        existing.addProperty("createdAt", Store.now());
        existing.add("updatedAt", existing.get("createdAt"));
        existing.add("user", pointer(row[1]));
        existing.add(row[2], pointer(row[3]));
        store.list(row[0]).add(existing);
      } else if (!follow && existing != null) {
        store.list(row[0]).remove(existing);
      }
      if (row[0].equals("_Followee") && existing != null) {
        reply.add("objectId", existing.get("objectId"));
        reply.add("createdAt", existing.get("createdAt"));
      }
    }
    return reply;
  }

  private static JsonObject pointer(String userId) {
    JsonObject p = new JsonObject();
    p.addProperty("__type", "Pointer");
    p.addProperty("className", USER);
    p.addProperty("objectId", userId);
    return p;
  }
}
