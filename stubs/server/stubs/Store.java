package stubs;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Part of the stand-ins for the LeanCloud server and the album server (see StubServers): the data
 * both serve, held in memory. A JSON data file seeds it: an object whose keys are LeanCloud class
 * names (plus "album" for the album server's products), each holding a list of objects. Requests
 * change it; reseed() reads the file again. Uploaded images are kept by their key on the image host.
 */
final class Store {
  private static final DateTimeFormatter ISO =
      DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC);
  private String dataFile;
  final Map<String, List<JsonObject>> classes = new HashMap<>();
  /** Uploaded files by key (their path on the image host, without the leading slash). */
  final Map<String, byte[]> files = new HashMap<>();
  /** Paths on the image host that the seed data names (so that they can be served). */
  final Set<String> imagePaths = new HashSet<>();

  Store(String dataFile) throws IOException {
    reseed(dataFile);
  }

  /** Drops every change and every upload and reads the data file again (another one if given). */
  synchronized void reseed(String file) throws IOException {
    if (file != null && !file.isEmpty()) dataFile = file;
    String text = new String(Files.readAllBytes(Paths.get(dataFile)), StandardCharsets.UTF_8);
    JsonObject root = JsonParser.parseString(text).getAsJsonObject();
    classes.clear();
    files.clear();
    imagePaths.clear();
    String now = now();
    for (Map.Entry<String, JsonElement> entry : root.entrySet()) {
      List<JsonObject> list = new ArrayList<>();
      for (JsonElement e : entry.getValue().getAsJsonArray()) {
        JsonObject o = e.getAsJsonObject();
        if (!o.has("objectId")) o.addProperty("objectId", newId());
        if (!o.has("createdAt")) o.addProperty("createdAt", now);
        if (!o.has("updatedAt")) o.add("updatedAt", o.get("createdAt"));
        list.add(o);
      }
      classes.put(entry.getKey(), list);
    }
    collectImagePaths(root);
  }

  private void collectImagePaths(JsonElement e) {
    if (e.isJsonObject()) {
      e.getAsJsonObject().entrySet().forEach(x -> collectImagePaths(x.getValue()));
    } else if (e.isJsonArray()) {
      e.getAsJsonArray().forEach(this::collectImagePaths);
    } else if (e.isJsonPrimitive() && e.getAsString().startsWith("https://" + AlbumServer.IMAGE_HOST + "/")) {
      String path = e.getAsString().substring(AlbumServer.IMAGE_HOST.length() + 8);
      imagePaths.add(path.replaceFirst("\\?.*", ""));
    }
  }

  synchronized List<JsonObject> list(String className) {
    return classes.computeIfAbsent(className, k -> new ArrayList<>());
  }

  synchronized JsonObject find(String className, String objectId) {
    for (JsonObject o : list(className)) {
      if (objectId.equals(str(o, "objectId"))) return o;
    }
    return null;
  }

  /** The string value of a field, or null when it is missing or not a plain value. */
  static String str(JsonObject o, String key) {
    JsonElement e = o == null ? null : o.get(key);
    return e != null && e.isJsonPrimitive() ? e.getAsString() : null;
  }

  static String now() {
    return ISO.format(Instant.now());
  }

  static String newId() {
    return UUID.randomUUID().toString().replace("-", "").substring(0, 24);
  }
}
