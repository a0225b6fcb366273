package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

/**
 * The web service replacement's data, in memory: the tables of seed.json (rows are JSON objects
 * named after the fields the app reads), the SMS codes handed out and the files uploaded. Part of
 * the test-only server (stubserver.ServiceServer); not the app.
 */
public class Store {
    final JSONObject data;
    /** Mobile number -> last verification code sent to it. */
    final Map<String, String> codes = new HashMap<>();
    /** Relative path -> bytes of an uploaded file. */
    final Map<String, byte[]> files = new HashMap<>();
    private int fileCount;

    Store() {
        try (InputStream in = Store.class.getResourceAsStream("seed.json")) {
            data = JSON.parseObject(new String(read(in), StandardCharsets.UTF_8));
        } catch (Exception e) {
            throw new IllegalStateException("stubserver: cannot read seed.json", e);
        }
        // Each part's own seed-<part>.json adds its tables, and rows to the tables above.
        for (String part : new String[]{"tree", "albums", "homework", "safety", "parenting", "talent", "me", "chat"}) {
            try (InputStream in = Store.class.getResourceAsStream("seed-" + part + ".json")) {
                JSONObject more = in == null ? new JSONObject() : JSON.parseObject(new String(read(in), StandardCharsets.UTF_8));
                for (Map.Entry<String, Object> e : more.entrySet()) {
                    if (e.getValue() instanceof JSONArray && data.get(e.getKey()) instanceof JSONArray) {
                        data.getJSONArray(e.getKey()).addAll((JSONArray) e.getValue());
                    } else {
                        data.put(e.getKey(), e.getValue());
                    }
                }
            } catch (Exception e) {
                throw new IllegalStateException("stubserver: cannot read seed-" + part + ".json", e);
            }
        }
        // Sign-ins and recent rewards are seeded as "DaysAgo" + "Time"; they become dated rows relative to today.
        for (JSONObject a : table("attendance")) {
            long day = System.currentTimeMillis() - a.getLongValue("DaysAgo") * 86400000L;
            a.put("GenerationTime", new SimpleDateFormat("yyyy-MM-dd").format(new Date(day)) + " " + a.getString("Time"));
        }
        for (JSONObject p : table("performances")) {
            if (p.containsKey("DaysAgo")) {
                long day = System.currentTimeMillis() - p.getLongValue("DaysAgo") * 86400000L;
                p.put("DT", new SimpleDateFormat("yyyy-MM-dd").format(new Date(day)) + " " + p.getString("Time"));
            }
        }
    }

    static byte[] read(InputStream in) throws java.io.IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    /** The rows of a table (created empty if the seed has none). */
    List<JSONObject> table(String name) {
        JSONArray rows = data.getJSONArray(name);
        if (rows == null) {
            rows = new JSONArray();
            data.put(name, rows);
        }
        List<JSONObject> list = new ArrayList<>();
        for (int i = 0; i < rows.size(); i++) {
            list.add(rows.getJSONObject(i));
        }
        return list;
    }

    /** Rows of the table whose field equals the value, compared as text ("3" matches 3). */
    List<JSONObject> rows(String name, String field, Object value) {
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject row : table(name)) {
            if (same(row.get(field), value)) {
                list.add(row);
            }
        }
        return list;
    }

    /** The first such row, or null. */
    JSONObject first(String name, String field, Object value) {
        List<JSONObject> list = rows(name, field, value);
        return list.isEmpty() ? null : list.get(0);
    }

    static boolean same(Object a, Object b) {
        return a != null && b != null && String.valueOf(a).equals(String.valueOf(b));
    }

    /** Appends a row, giving it the next free numeric ID. */
    JSONObject insert(String name, JSONObject row) {
        int max = 0;
        for (JSONObject r : table(name)) {
            max = Math.max(max, r.getIntValue("ID"));
        }
        row.put("ID", max + 1);
        data.getJSONArray(name).add(row);
        return row;
    }

    void delete(String name, JSONObject row) {
        data.getJSONArray(name).remove(row);
    }

    String saveFile(byte[] bytes, String extension) {
        String path = "upload/" + (++fileCount) + "." + extension;
        files.put(path, bytes);
        return path;
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
    }

    /** A small one-colour PNG whose colour follows the name, for the seeded pictures. */
    static byte[] png(String name) {
        int rgb = 0x404040 | (name.hashCode() * 0x9E3779B1 & 0xBFBFBF);
        int w = 96;
        byte[] raw = new byte[w * (w * 3 + 1)];
        for (int y = 0; y < w; y++) {
            for (int x = 0; x < w; x++) {
                int p = y * (w * 3 + 1) + 1 + x * 3;
                raw[p] = (byte) (rgb >> 16);
                raw[p + 1] = (byte) (rgb >> 8);
                raw[p + 2] = (byte) rgb;
            }
        }
        Deflater deflater = new Deflater();
        deflater.setInput(raw);
        deflater.finish();
        byte[] z = new byte[raw.length + 64];
        int zn = deflater.deflate(z);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10}, 0, 8);
        chunk(out, "IHDR", new byte[]{0, 0, 0, (byte) w, 0, 0, 0, (byte) w, 8, 2, 0, 0, 0}, 13);
        chunk(out, "IDAT", z, zn);
        chunk(out, "IEND", new byte[0], 0);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] body, int n) {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(body, 0, n);
        int4(out, n);
        out.write(t, 0, 4);
        out.write(body, 0, n);
        int4(out, (int) crc.getValue());
    }

    private static void int4(ByteArrayOutputStream out, int v) {
        out.write(v >>> 24);
        out.write(v >>> 16);
        out.write(v >>> 8);
        out.write(v);
    }
}
