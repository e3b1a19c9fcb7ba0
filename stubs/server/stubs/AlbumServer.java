package stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.CRC32;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import javax.imageio.ImageIO;

/**
 * Stand-in for the album server (ws.awsyt.com and www.wsxcme.com), the Qiniu upload service
 * (uc.qbox.me, its upload host and uplog.qbox.me) and the image host xcimg.szwego.com, answering
 * from the "album" products and the Me_AppToken and _User objects in the Store:
 * <ul>
 *   <li>/album/moments: the feed by category ("1" or none: all) and page (from 0, limit), keyword
 *   search (searchValue) and image search (searchImg), paged from 1; /album/personal/all: one
 *   shop's products (albumId) with searchValue or searchImg, paged by the timestamp of the last
 *   product seen. Both newest first, as {errcode, result: {items}}; personal/all wants a token
 *   from Me_AppToken;</li>
 *   <li>/upload: keeps a posted image on the image host and answers its url as data.path;
 *   /service/get_qiuniu_token.jsp: a Qiniu upload token that the upload host checks;</li>
 *   <li>what qiniu-android-sdk 7.5.2 sends for a form upload, all over HTTPS: uc.qbox.me/v2/query
 *   (ak, bucket): the zone of the token's bucket, whose first upload host is upload.qiniup.com;
 *   POST / on that host: the upload itself (file, key, token, crc32), answered with X-Reqid and
 *   {hash, key}; POST /log/3 on uplog.qbox.me: the SDK's upload statistics, taken and dropped;</li>
 *   <li>the image host: uploaded images, and for each image url that the data names a placeholder
 *   in one colour: a 6-digit hex colour at the end of its file name, else one from the path. The
 *   query ?imageView/2/w/W/h/H sets its size. An image search finds the products with an image of
 *   the searched image's colour.</li>
 * </ul>
 */
final class AlbumServer implements HttpHandler {
  static final String IMAGE_HOST = "xcimg.szwego.com";
  static final String UPLOAD_HOST = "upload.qiniup.com";
  private static final String BUCKET = "xcimg";
  private static final String ACCESS_KEY = "stub-access-key";
  private static final int SHOP_PAGE = 20;
  private static final DateTimeFormatter TIME =
      DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm").withZone(ZoneOffset.ofHours(8));
  private final Store store;
  private final byte[] secret = new byte[20];

  AlbumServer(Store store) {
    this.store = store;
    new SecureRandom().nextBytes(secret);
  }

  @Override
  public void handle(HttpExchange ex) throws IOException {
    String host = String.valueOf(ex.getRequestHeaders().getFirst("Host")).replaceFirst(":\\d+$", "");
    String path = ex.getRequestURI().getPath();
    // The app encodes query values as a form does, a space as '+'.
    String raw = ex.getRequestURI().getRawQuery();
    Map<String, String> q = StubServers.query(raw == null ? null : raw.replace("+", "%20"));
    boolean post = ex.getRequestMethod().equals("POST");
    try {
      answer(ex, host, path, q, post);
    } catch (RuntimeException e) {
      StubServers.send(ex, 400, failure("bad request: " + e));
    }
  }

  private void answer(HttpExchange ex, String host, String path, Map<String, String> q, boolean post)
      throws IOException {
    synchronized (store) {
      if (host.equals(IMAGE_HOST)) {
        image(ex, path.substring(1), ex.getRequestURI().getRawQuery());
      } else if (host.equals("uc.qbox.me") && path.equals("/v2/query")) {
        zone(ex, q);
      } else if (host.equals(UPLOAD_HOST) && path.equals("/") && post) {
        qiniuUpload(ex);
      } else if (host.equals("uplog.qbox.me") && path.equals("/log/3") && post) {
        uplog(ex);
      } else if (path.equals("/album/moments")) {
        StubServers.send(ex, 200, moments(q));
      } else if (path.equals("/album/personal/all")) {
        StubServers.send(ex, 200, validToken(q.get("token")) ? shop(q) : failure("token invalid"));
      } else if (path.equals("/upload") && post) {
        upload(ex);
      } else if (path.equals("/service/get_qiuniu_token.jsp")) {
        StubServers.send(ex, 200, validToken(q.get("token")) ? upToken() : failure("token invalid"));
      } else {
        StubServers.send(ex, 404, failure("not found"));
      }
    }
  }

  private static JsonObject failure(String message) {
    JsonObject o = new JsonObject();
    o.addProperty("errcode", 1);
    o.addProperty("errmsg", message);
    return o;
  }

  private static JsonObject items(List<JsonObject> items) {
    JsonObject result = new JsonObject();
    JsonArray array = new JsonArray();
    items.forEach(array::add);
    result.add("items", array);
    JsonObject reply = new JsonObject();
    reply.addProperty("errcode", 0);
    reply.addProperty("errmsg", "");
    reply.add("result", result);
    return reply;
  }

  private boolean validToken(String token) {
    if (token == null || token.isEmpty()) return false;
    for (JsonObject o : store.list("Me_AppToken")) {
      if (token.equals(Store.str(o, "token")) || token.equals(Store.str(o, "groupToken"))) return true;
    }
    return false;
  }

  /** The products that a request's searchValue and searchImg select, newest first, as items. */
  private List<JsonObject> select(Map<String, String> q, String category, String albumId) {
    String keyword = q.getOrDefault("searchValue", "").toLowerCase(Locale.ROOT);
    int colour = q.containsKey("searchImg") ? colourOfUrl(q.get("searchImg")) : -1;
    List<JsonObject> found = new ArrayList<>();
    for (JsonObject p : store.list("album")) {
      JsonObject goods = goods(p);
      if (category != null && !category.equals(Store.str(p, "category"))) continue;
      if (albumId != null && !albumId.equals(Store.str(p, "shop_id"))) continue;
      String text = (Store.str(goods, "title") + " " + Store.str(goods, "shop_name")).toLowerCase(Locale.ROOT);
      if (!text.contains(keyword)) continue;
      if (q.containsKey("searchImg") && !hasColour(p, colour)) continue;
      found.add(goods);
    }
    found.sort(Comparator.comparingLong((JsonObject g) -> g.get("time_stamp").getAsLong()).reversed());
    return found;
  }

  private JsonObject moments(Map<String, String> q) {
    String category = q.get("category");
    List<JsonObject> found = select(q, "1".equals(category) ? null : category, null);
    int limit = Integer.parseInt(q.getOrDefault("limit", "32"));
    // The app's feed counts pages from 0 (its refresh asks for page 0), its searches from 1.
    int first = q.containsKey("searchValue") || q.containsKey("searchImg") ? 1 : 0;
    int from = (Math.max(first, Integer.parseInt(q.getOrDefault("page", "" + first))) - first) * limit;
    return items(found.subList(Math.min(from, found.size()), Math.min(from + limit, found.size())));
  }

  private JsonObject shop(Map<String, String> q) {
    List<JsonObject> found = select(q, null, q.getOrDefault("albumId", ""));
    if ("1".equals(q.get("slipType")) && q.containsKey("timestamp")) {
      long before = Long.parseLong(q.get("timestamp"));
      found.removeIf(g -> g.get("time_stamp").getAsLong() >= before);
    }
    return items(found.subList(0, Math.min(SHOP_PAGE, found.size())));
  }

  /** A product as the album server sends it: shop name and icon from the shop's user, a thumbnail
   * url per image in imgs and the originals in imgsSrc. */
  private JsonObject goods(JsonObject p) {
    JsonObject g = p.deepCopy();
    g.remove("category");
    g.remove("objectId");
    g.remove("createdAt");
    g.remove("updatedAt");
    for (JsonObject u : store.list("_User")) {
      if (String.valueOf(Store.str(p, "shop_id")).equals(Store.str(u, "shopID"))) {
        g.add("shop_name", u.get("nickName"));
        g.add("user_icon", u.get("userIcon"));
      }
    }
    g.addProperty("time", TIME.format(Instant.ofEpochMilli(p.get("time_stamp").getAsLong())));
    JsonArray thumbnails = new JsonArray();
    for (JsonElement url : p.getAsJsonArray("imgs")) {
      thumbnails.add(url.getAsString() + "?imageView/2/w/300/h/300");
    }
    g.add("imgs", thumbnails);
    g.add("imgsSrc", p.get("imgs"));
    return g;
  }

  private boolean hasColour(JsonObject p, int colour) {
    for (JsonElement url : p.getAsJsonArray("imgs")) {
      int c = colourOfUrl(url.getAsString());
      if (colour >= 0 && c >= 0 && near(c, colour)) return true;
    }
    return false;
  }

  private static boolean near(int a, int b) {
    for (int shift = 0; shift <= 16; shift += 8) {
      if (Math.abs(((a >> shift) & 0xff) - ((b >> shift) & 0xff)) > 16) return false;
    }
    return true;
  }

  /** The colour of an image on the image host (an upload's mean colour, or a placeholder's), or
   * -1 for an image it doesn't have. */
  private int colourOfUrl(String url) {
    URI uri = URI.create(url);
    if (!IMAGE_HOST.equals(uri.getHost())) return -1;
    String key = uri.getPath().substring(1);
    byte[] bytes = store.files.get(key);
    if (bytes == null) return store.imagePaths.contains("/" + key) ? placeholderColour(key) : -1;
    try {
      BufferedImage image = ImageIO.read(new ByteArrayInputStream(bytes));
      long r = 0, g = 0, b = 0, n = 0;
      for (int y = 0; y < image.getHeight(); y += 4) {
        for (int x = 0; x < image.getWidth(); x += 4) {
          int rgb = image.getRGB(x, y);
          r += (rgb >> 16) & 0xff;
          g += (rgb >> 8) & 0xff;
          b += rgb & 0xff;
          n++;
        }
      }
      return (int) (r / n) << 16 | (int) (g / n) << 8 | (int) (b / n);
    } catch (IOException | RuntimeException notAnImage) {
      return -1;
    }
  }

  private static int placeholderColour(String key) {
    Matcher m = Pattern.compile("([0-9a-fA-F]{6})\\.\\w+$").matcher(key);
    if (m.find()) return Integer.parseInt(m.group(1), 16);
    return Color.HSBtoRGB((key.hashCode() & 0xffff) / 65536f, 0.6f, 0.85f) & 0xffffff;
  }

  private void image(HttpExchange ex, String key, String rawQuery) throws IOException {
    byte[] bytes = store.files.get(key);
    if (bytes != null) {
      StubServers.send(ex, 200, bytes[0] == (byte) 0x89 ? "image/png" : "image/jpeg", bytes);
      return;
    }
    if (!store.imagePaths.contains("/" + key)) {
      StubServers.send(ex, 404, "text/plain", "no such image".getBytes(StandardCharsets.UTF_8));
      return;
    }
    String query = rawQuery == null ? "" : rawQuery;
    int width = number(query, "/w/(\\d+)", 600);
    int height = number(query, "/h/(\\d+)", width);
    Matcher format = Pattern.compile("format/(\\w+)").matcher(query);
    String type = format.find() ? format.group(1) : key.replaceFirst(".*\\.", "");
    type = type.equalsIgnoreCase("jpg") || type.equalsIgnoreCase("jpeg") ? "jpg" : "png";
    BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
    int rgb = placeholderColour(key);
    for (int y = 0; y < height; y++) {
      for (int x = 0; x < width; x++) image.setRGB(x, y, rgb);
    }
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    ImageIO.write(image, type, out);
    StubServers.send(ex, 200, type.equals("png") ? "image/png" : "image/jpeg", out.toByteArray());
  }

  private static int number(String text, String regex, int fallback) {
    Matcher m = Pattern.compile(regex).matcher(text);
    return m.find() ? Math.max(1, Math.min(2000, Integer.parseInt(m.group(1)))) : fallback;
  }

  private void upload(HttpExchange ex) throws IOException {
    byte[] file = multipart(ex).get("file");
    if (file == null || file.length == 0) {
      StubServers.send(ex, 200, failure("no file"));
      return;
    }
    String key = "upload/" + Store.newId() + ".jpg";
    store.files.put(key, file);
    JsonObject data = new JsonObject();
    data.addProperty("path", "https://" + IMAGE_HOST + "/" + key);
    JsonObject reply = new JsonObject();
    reply.addProperty("errcode", 0);
    reply.add("data", data);
    StubServers.send(ex, 200, reply);
  }

  private JsonObject upToken() {
    JsonObject policy = new JsonObject();
    policy.addProperty("scope", BUCKET);
    policy.addProperty("deadline", Instant.now().getEpochSecond() + 3600);
    String encoded = base64(policy.toString().getBytes(StandardCharsets.UTF_8));
    JsonObject reply = new JsonObject();
    reply.addProperty("errcode", 0);
    reply.addProperty("errmsg", "");
    reply.addProperty("uptoken", ACCESS_KEY + ":" + sign(encoded) + ":" + encoded);
    return reply;
  }

  private String sign(String data) {
    try {
      Mac mac = Mac.getInstance("HmacSHA1");
      mac.init(new SecretKeySpec(secret, "HmacSHA1"));
      return base64(mac.doFinal(data.getBytes(StandardCharsets.UTF_8)));
    } catch (Exception e) {
      throw new IllegalStateException(e);
    }
  }

  private static String base64(byte[] bytes) {
    return Base64.getUrlEncoder().encodeToString(bytes);
  }

  private static void zone(HttpExchange ex, Map<String, String> q) throws IOException {
    if (!ACCESS_KEY.equals(q.get("ak")) || !BUCKET.equals(q.get("bucket"))) {
      JsonObject error = new JsonObject();
      error.addProperty("error", "no such bucket");
      StubServers.send(ex, 612, error);
      return;
    }
    JsonObject up = new JsonObject();
    for (String tag : new String[] {"acc", "src", "old_acc", "old_src"}) {
      JsonObject hosts = new JsonObject();
      JsonArray main = new JsonArray();
      main.add(UPLOAD_HOST);
      hosts.add("main", main);
      up.add(tag, hosts);
    }
    JsonObject reply = new JsonObject();
    reply.addProperty("ttl", 86400);
    reply.add("up", up);
    StubServers.send(ex, 200, reply);
  }

  private void qiniuUpload(HttpExchange ex) throws IOException {
    Map<String, byte[]> form = multipart(ex);
    String token = form.containsKey("token") ? new String(form.get("token"), StandardCharsets.UTF_8) : "";
    String key = form.containsKey("key") ? new String(form.get("key"), StandardCharsets.UTF_8) : null;
    byte[] file = form.get("file");
    JsonObject reply = new JsonObject();
    int status = 200;
    CRC32 crc = new CRC32();
    if (file != null) crc.update(file);
    if (!validUpToken(token)) {
      status = 401;
      reply.addProperty("error", "bad token");
    } else if (file == null || key == null) {
      status = 400;
      reply.addProperty("error", "file and key wanted");
    } else if (form.containsKey("crc32")
        && !new String(form.get("crc32"), StandardCharsets.UTF_8).equals(Long.toString(crc.getValue()))) {
      status = 406;
      reply.addProperty("error", "crc32 not match");
    } else {
      store.files.put(key, file);
      try {
        reply.addProperty("hash", base64(MessageDigest.getInstance("SHA-1").digest(file)));
      } catch (Exception e) {
        throw new IllegalStateException(e);
      }
      reply.addProperty("key", key);
    }
    ex.getResponseHeaders().set("X-Reqid", UUID.randomUUID().toString());
    StubServers.send(ex, status, reply);
  }

  /** Whether this server signed an upload token, for its bucket, and it has not expired. */
  private boolean validUpToken(String token) {
    String[] parts = token.split(":");
    JsonObject policy = parts.length == 3 && parts[0].equals(ACCESS_KEY) && parts[1].equals(sign(parts[2]))
        ? JsonParser.parseString(new String(Base64.getUrlDecoder().decode(parts[2]), StandardCharsets.UTF_8)).getAsJsonObject()
        : null;
    return policy != null && policy.get("deadline").getAsLong() >= Instant.now().getEpochSecond()
        && Store.str(policy, "scope").split(":")[0].equals(BUCKET);
  }

  /** The SDK's upload statistics (lines of text, sent with "Authorization: UpToken ..."): taken
   * from a valid token, and dropped. */
  private void uplog(HttpExchange ex) throws IOException {
    String auth = String.valueOf(ex.getRequestHeaders().getFirst("Authorization"));
    StubServers.body(ex);
    ex.getResponseHeaders().set("X-Reqid", UUID.randomUUID().toString());
    StubServers.send(ex, validUpToken(auth.replaceFirst("^UpToken ", "")) ? 200 : 401, new JsonObject());
  }

  /** The parts of a multipart/form-data request by field name. */
  private static Map<String, byte[]> multipart(HttpExchange ex) throws IOException {
    Map<String, byte[]> parts = new HashMap<>();
    String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
    Matcher b = Pattern.compile("boundary=\"?([^\";]+)").matcher(type);
    if (!b.find()) return parts;
    byte[] body = StubServers.body(ex);
    byte[] boundary = ("--" + b.group(1)).getBytes(StandardCharsets.ISO_8859_1);
    byte[] separator = ("\r\n--" + b.group(1)).getBytes(StandardCharsets.ISO_8859_1);
    int pos = indexOf(body, boundary, 0);
    if (pos < 0) return parts;
    pos += boundary.length;
    while (pos + 2 <= body.length && !(body[pos] == '-' && body[pos + 1] == '-')) {
      int start = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), pos);
      int end = start < 0 ? -1 : indexOf(body, separator, start + 4);
      if (end < 0) break;
      String headers = new String(body, pos, start - pos, StandardCharsets.UTF_8);
      Matcher name = Pattern.compile("(?<![a-z])name=\"([^\"]*)\"").matcher(headers);
      if (name.find()) parts.put(name.group(1), java.util.Arrays.copyOfRange(body, start + 4, end));
      pos = end + separator.length;
    }
    return parts;
  }

  private static int indexOf(byte[] data, byte[] pattern, int from) {
    outer:
    for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
      for (int j = 0; j < pattern.length; j++) {
        if (data[i + j] != pattern[j]) continue outer;
      }
      return i;
    }
    return -1;
  }
}
