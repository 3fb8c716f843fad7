/*
 * Part of the stand-in server program (see StubServer): the video server. Every playlist id of the
 * video platform's form (iqy_...) is a course whose episodes are derived from the id itself (their
 * number, titles and durations); getVideos pages through them, getVideoUrl names an episode's media
 * on this server, and the media and cover images are small bytes made from the episode's id.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

public class VideoApi implements HttpHandler {

    private final String base;

    VideoApi(String base) {
        this.base = base;
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring("/video/".length());
        Map<String, String> q = StubServer.query(exchange);
        if (path.equals("api/v1/getVideos")) {
            videoList(exchange, q.get("pid"), number(q.get("page"), 1), number(q.get("page_size"), 20));
        } else if (path.equals("api/v1/getVideoUrl")) {
            String vid = q.get("vid");
            JsonObject body = new JsonObject();
            if (episode(vid) < 0) {
                body.addProperty("code", 404);
                body.addProperty("msg", "unknown vid");
            } else {
                body.addProperty("code", 200);
                body.addProperty("data", base + "media/" + vid + ".mp4");
            }
            StubServer.json(exchange, body);
        } else if (path.startsWith("media/") && path.endsWith(".mp4") && episode(name(path)) >= 0) {
            StubServer.send(exchange, 200, "video/mp4", media(name(path)));
        } else if (path.startsWith("img/") && path.endsWith(".png") && episode(name(path)) >= 0) {
            StubServer.send(exchange, 200, "image/png", png(name(path).hashCode() * 0x9E3779B1));
        } else {
            StubServer.notFound(exchange);
        }
    }

    /** A playlist id the platform knows: "iqy_" followed by letters, digits and underscores. */
    private static boolean knownPid(String pid) {
        return pid != null && pid.matches("iqy_[a-z0-9_]+");
    }

    /** A course has 3 to 8 episodes, decided by its id. */
    private static int episodes(String pid) {
        return 3 + Math.floorMod(pid.hashCode(), 6);
    }

    /** The 0-based episode number of a vid ("<pid>-<n>", n from 1), or -1 when there is no such episode. */
    private static int episode(String vid) {
        int dash = vid == null ? -1 : vid.lastIndexOf('-');
        if (dash < 0 || !knownPid(vid.substring(0, dash))) return -1;
        int n = number(vid.substring(dash + 1), 0);
        return n >= 1 && n <= episodes(vid.substring(0, dash)) ? n - 1 : -1;
    }

    private void videoList(HttpExchange exchange, String pid, int page, int pageSize) throws IOException {
        JsonObject body = new JsonObject();
        if (!knownPid(pid) || page < 1 || pageSize < 1) {
            body.addProperty("code", 404);
            body.addProperty("msg", "unknown playlist");
            StubServer.json(exchange, body);
            return;
        }
        String course = "课程" + pid.substring(pid.length() - 4).toUpperCase();
        JsonArray items = new JsonArray();
        long from = (long) (page - 1) * pageSize;
        for (long i = from; i < Math.min(episodes(pid), from + pageSize); i++) {
            String vid = pid + "-" + (i + 1);
            int seconds = 120 + (int) Math.floorMod(vid.hashCode() * 2654435761L, 600L);
            JsonObject item = new JsonObject();
            item.addProperty("vid", vid);
            item.addProperty("pid", pid);
            item.addProperty("desc", course + " 第" + (i + 1) + "讲");
            item.addProperty("title", "第" + (i + 1) + "集");
            item.addProperty("img", base + "img/" + vid + ".png");
            item.addProperty("badge", String.format("%02d:%02d", seconds / 60, seconds % 60));
            items.add(item);
        }
        JsonObject data = new JsonObject();
        data.add("search_lists", items);
        body.addProperty("code", 200);
        body.add("data", data);
        StubServer.json(exchange, body);
    }

    private static String name(String path) {
        return path.substring(path.indexOf('/') + 1, path.lastIndexOf('.'));
    }

    private static int number(String text, int fallback) {
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    /** A small MP4-shaped file: an ftyp box, then the episode's id repeated to 64 KiB as the payload. */
    private static byte[] media(String vid) {
        byte[] id = vid.getBytes(StandardCharsets.UTF_8);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{0, 0, 0, 20, 'f', 't', 'y', 'p', 'i', 's', 'o', 'm', 0, 0, 2, 0, 'i', 's', 'o', 'm'}, 0, 20);
        for (int i = 0; i < 65536 / id.length; i++) out.write(id, 0, id.length);
        return out.toByteArray();
    }

    /** A 64x36 PNG in one colour taken from the seed. */
    private static byte[] png(int seed) {
        int w = 64, h = 36;
        byte[] raw = new byte[h * (1 + w * 3)];
        for (int y = 0, p = 0; y < h; y++) {
            raw[p++] = 0;
            for (int x = 0; x < w; x++, p += 3) {
                raw[p] = (byte) (seed >> 16);
                raw[p + 1] = (byte) (seed >> 8);
                raw[p + 2] = (byte) seed;
            }
        }
        Deflater deflater = new Deflater();
        deflater.setInput(raw);
        deflater.finish();
        byte[] buffer = new byte[raw.length + 64];
        byte[] idat = java.util.Arrays.copyOf(buffer, deflater.deflate(buffer));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'}, 0, 8);
        chunk(out, "IHDR", new byte[]{0, 0, 0, (byte) w, 0, 0, 0, (byte) h, 8, 2, 0, 0, 0});
        chunk(out, "IDAT", idat);
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        writeInt(out, data.length);
        out.write(t, 0, 4);
        out.write(data, 0, data.length);
        writeInt(out, (int) crc.getValue());
    }

    private static void writeInt(ByteArrayOutputStream out, int v) {
        out.write(v >>> 24);
        out.write(v >>> 16);
        out.write(v >>> 8);
        out.write(v);
    }
}
