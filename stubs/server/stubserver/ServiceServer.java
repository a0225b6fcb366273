package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.List;
import java.util.Random;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.GZIPInputStream;

/**
 * Test-only replacement for the app's web service (Constants.head / Constants.ImageUrl), on the
 * JDK's HTTP server, with its data in memory (Store, from seed.json). It speaks the app's protocol:
 * POST /ServiceALDPublish/ServiceALD.svc/Name/ with {"json":"Base64 of a JSON text"}, answered by
 * the reply object written as a quoted string; GET /ServiceALDPublish/path serves files.
 */
public class ServiceServer {
    static final String CALLS = "/ServiceALDPublish/ServiceALD.svc/";
    static final String FILES = "/ServiceALDPublish/";
    static final String[] ROLES = {"", "", "", "", "", "visitor", "principal", "parent", "teacher"};
    static final String[] PERFORMANCE = {"", "学习表现", "卫生习惯", "动作体能", "语言表达", "人际交往", "自我服务", "行为习惯", "情绪感情"};

    static Store store;
    /** The server's own address (http://127.0.0.1:port), for the reply fields the app reads as absolute URLs. */
    static String url;
    private static String started;
    private static final Random random = new Random();

    /** Runs the server alone: args[0] = port on the loopback address. */
    public static void main(String[] args) throws IOException {
        String url = start(Integer.parseInt(args[0]));
        System.out.println("stubserver: " + url + " (run the app with -Dshanhaijin.server=" + url + ")");
        for (JSONObject u : store.table("users")) {
            JSONObject p = store.first("patriarchs", "UserID", u.get("ID"));
            System.out.println("  " + u.getString("UserName") + " / " + u.getString("Password") + "  "
                    + ROLES[u.getIntValue("CategoryID")] + (p != null && "".equals(p.getString("Relation")) ? " (relation not set)" : ""));
        }
    }

    /**
     * Starts the server once (per class loader) on a free loopback port, points the JVM property
     * shanhaijin.server at it and returns its URL. Call it before the app's Constants is loaded.
     */
    public static synchronized String startInProcess() {
        if (started == null) {
            final String[] url = new String[1];
            // Started from a daemon thread, so the server's own dispatcher thread is a daemon too.
            Thread starter = new Thread(new Runnable() {
                public void run() {
                    try {
                        url[0] = start(0);
                    } catch (IOException e) {
                        throw new IllegalStateException(e);
                    }
                }
            });
            starter.setDaemon(true);
            starter.start();
            try {
                starter.join();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            if (url[0] == null) {
                throw new IllegalStateException("stubserver did not start");
            }
            started = url[0];
            System.setProperty("shanhaijin.server", started);
        }
        return started;
    }

    /** The last verification code sent to the number (what the console shows), for the tests. */
    public static synchronized String verificationCode(String mobile) {
        synchronized (store) {
            return store.codes.get(mobile);
        }
    }

    static String start(int port) throws IOException {
        store = new Store();
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stubserver");
            t.setDaemon(true);
            return t;
        }));
        server.createContext("/", ServiceServer::handle);
        server.start();
        url = "http://127.0.0.1:" + server.getAddress().getPort();
        return url;
    }

    static void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        int status = 200;
        byte[] body = null;
        String type = "text/plain; charset=utf-8";
        try {
            if (path.startsWith(CALLS)) {
                String name = path.substring(CALLS.length()).replace("/", "");
                InputStream in = ex.getRequestBody();
                if ("gzip".equalsIgnoreCase(ex.getRequestHeaders().getFirst("Content-Encoding"))) {
                    in = new GZIPInputStream(in);
                }
                JSONObject req = decode(new String(Store.read(in), StandardCharsets.UTF_8));
                JSONObject reply;
                synchronized (store) {
                    reply = call(name, req);
                }
                if (reply != null) {
                    // The app keeps what lies between the first quote and the last two characters
                    // and drops every backslash, which gives the object back.
                    String text = JSON.toJSONString(reply, SerializerFeature.DisableCircularReferenceDetect);
                    body = ("\"" + text.replace("\"", "\\\"") + "\"\n").getBytes(StandardCharsets.UTF_8);
                    type = "application/json; charset=utf-8";
                }
            } else if (path.startsWith(FILES)) {
                String rel = path.substring(FILES.length());
                body = store.files.get(rel);
                if (body == null && rel.startsWith("seed/") && rel.endsWith(".png")) {
                    body = Store.png(rel);
                }
                type = rel.endsWith(".png") ? "image/png" : rel.matches(".*\\.jpe?g") ? "image/jpeg" : rel.endsWith(".html") ? "text/html; charset=utf-8" : "application/octet-stream";
            }
            if (body == null) {
                status = 404;
                body = ("not found: " + path).getBytes(StandardCharsets.UTF_8);
            }
        } catch (Exception e) {
            e.printStackTrace();
            status = 500;
            body = String.valueOf(e).getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    /** The request's inner JSON text, read leniently: an empty body, a missing "}", bad quotes. */
    static JSONObject decode(String body) throws IOException {
        body = body.trim();
        if (body.isEmpty()) {
            return new JSONObject();
        }
        String b64 = body.startsWith("{") ? JSON.parseObject(body).getString("json")
                : URLDecoder.decode(body.replaceFirst("^json=", "").replaceAll("&.*", ""), "UTF-8");
        if (b64 == null || "null".equals(b64)) {
            return new JSONObject();
        }
        String text = new String(Base64.getMimeDecoder().decode(b64), StandardCharsets.UTF_8).trim();
        for (String t : new String[]{text, text + "}"}) {
            try {
                JSONObject o = JSON.parseObject(t);
                if (o != null) {
                    return (JSONObject) clean(o);
                }
            } catch (Exception ignored) {
                // tried again below
            }
        }
        JSONObject o = new JSONObject();
        Matcher m = Pattern.compile("\"(\\w+)\"\\s*:\\s*\"([^\"]*)\"").matcher(text);
        while (m.find()) {
            o.put(m.group(1), m.group(2));
        }
        return (JSONObject) clean(o);
    }

    /** Keeps quotes, backslashes and control characters out of stored text (replies can't escape). */
    static Object clean(Object v) {
        if (v instanceof String) {
            return ((String) v).replace("\r\n", "<br>").replace("\n", "<br>").replace('\\', '/').replace('"', '\u201c')
                    .replaceAll("[\\x00-\\x1f\\x7f\\u2028\\u2029]", " ");
        } else if (v instanceof JSONObject) {
            for (java.util.Map.Entry<String, Object> e : ((JSONObject) v).entrySet()) {
                e.setValue(clean(e.getValue()));
            }
        } else if (v instanceof JSONArray) {
            JSONArray a = (JSONArray) v;
            for (int i = 0; i < a.size(); i++) {
                a.set(i, clean(a.get(i)));
            }
        }
        return v;
    }

    static JSONObject obj(Object... kv) {
        JSONObject o = new JSONObject(true);
        for (int i = 0; i + 1 < kv.length; i += 2) {
            o.put((String) kv[i], kv[i + 1]);
        }
        return o;
    }

    static JSONObject pick(JSONObject row, String... keys) {
        JSONObject o = new JSONObject(true);
        for (String k : keys) {
            o.put(k, row.get(k));
        }
        return o;
    }

    /** Result 1 with the row under the key, or Result 0 if there is no row. */
    static JSONObject found(String key, Object row) {
        return row == null ? obj("Result", 0) : obj("Result", 1, key, row);
    }

    /** The page of the rows that PageIndex (from 1) and PageSize (20 when absent) ask for. */
    static List<JSONObject> page(List<JSONObject> rows, JSONObject req) {
        int size = req.getIntValue("PageSize") > 0 ? req.getIntValue("PageSize") : 20;
        int from = (Math.max(1, req.getIntValue("PageIndex")) - 1) * size;
        return from >= rows.size() ? new ArrayList<JSONObject>() : rows.subList(from, Math.min(rows.size(), from + size));
    }

    /** The rows, the last added first. */
    static List<JSONObject> newest(List<JSONObject> rows) {
        Collections.reverse(rows);
        return rows;
    }

    /**
     * Stored line breaks (<br>) as the detail screens read them: the marker u000du000a, the original
     * service's escaped CR LF, whose backslashes the app drops.
     */
    static String lines(String text) {
        return (text == null ? "" : text).replace("<br>", "u000du000a");
    }

    static JSONObject user(Object id) {
        return store.first("users", "ID", id);
    }

    static List<JSONObject> classesOfTeacher(Object teacherId) {
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject tc : store.rows("teacherClasses", "TeacherID", teacherId)) {
            JSONObject c = store.first("classes", "ID", tc.get("ClassID"));
            if (c != null) {
                list.add(c);
            }
        }
        return list;
    }

    /** Handles one call; null for an unknown endpoint. */
    static JSONObject call(String name, JSONObject req) {
        switch (name) {
            case "Login": return login(req);
            case "SendVerification": {
                String mobile = req.getString("Mobile");
                if (mobile == null || mobile.isEmpty()) {
                    return obj("Result", 0);
                }
                String code = String.format("%06d", random.nextInt(1000000));
                store.codes.put(mobile, code);
                System.out.println("stubserver: verification code for " + mobile + " is " + code);
                return obj("Result", 1);
            }
            case "AddVister": {
                String mobile = req.getString("Mobile");
                if (store.first("users", "UserName", mobile) != null) {
                    return obj("Result", 2);
                }
                if (mobile == null || !Store.same(store.codes.get(mobile), req.getString("VerificationCode"))) {
                    return obj("Result", 3);
                }
                store.codes.remove(mobile);
                store.insert("users", obj("UserName", mobile, "Password", req.getString("Password"), "CategoryID", 5,
                        "NickName", mobile, "SchoolID", 0));
                return obj("Result", 1);
            }
            case "SMSResetPassword": {
                String mobile = req.containsKey("Mobile") ? req.getString("Mobile") : req.getString("UserName");
                JSONObject u = store.first("users", "UserName", mobile);
                if (u == null) {
                    return obj("Result", 2);
                }
                if (!Store.same(store.codes.get(mobile), req.getString("VerificationCode"))) {
                    return obj("Result", 3);
                }
                store.codes.remove(mobile);
                u.put("Password", req.getString("Password"));
                return obj("Result", 1);
            }
            case "UpdatePatriarch": {
                JSONObject p = store.first("patriarchs", "ID", req.get("ID"));
                if (p == null || req.getString("Relation") == null) {
                    return obj("Result", 0);
                }
                p.put("Relation", req.getString("Relation"));
                return obj("Result", 1);
            }
            case "GetSHJConfig": return found("SHJConfig", store.data.getJSONObject("shjConfig"));
            case "UploadPlatformFile": {
                JSONArray paths = new JSONArray();
                JSONArray files = req.getJSONArray("FileArray");
                for (int i = 0; files != null && i < files.size(); i++) {
                    JSONObject f = files.getJSONObject(i);
                    String data = String.valueOf(f.getString("Data")).replace("<br>", "");
                    String ext = String.valueOf(f.getString("Extensions"));
                    ext = ext.substring(ext.lastIndexOf('.') + 1).replaceAll("[^A-Za-z0-9]", "").toLowerCase();
                    byte[] bytes = "null".equals(data) ? new byte[0] : Base64.getMimeDecoder().decode(data);
                    paths.add(store.saveFile(bytes, ext.isEmpty() ? "jpg" : ext));
                }
                return obj("FilePathArray", paths);
            }
            case "SetUserHeadPortrait": {
                JSONObject u = user(req.get("UserID"));
                if (u == null) {
                    return obj("Result", 0);
                }
                u.put("HeadPortraitName", req.getString("HeadPortrait"));
                return obj("Result", 1, "Path", req.getString("HeadPortrait"));
            }
            case "SetUserNickName": {
                JSONObject u = user(req.get("UserID"));
                if (u == null) {
                    return obj("Result", 0);
                }
                u.put("NickName", req.getString("NickName"));
                return obj("Result", 1);
            }
            case "GetSchool": return found("School", store.first("schools", "ID", req.get("ID")));
            case "GetSchoolConfig": return found("SchoolConfig", store.first("schoolConfigs", "SchoolID", req.get("SchoolID")));
            case "GetAllTeacher": return obj("Result", 1, "TeacherArray", store.rows("teachers", "SchoolID", req.get("SchoolID")));
            case "GetTeacher": return found("Teacher", store.first("teachers", "ID", req.get("ID")));
            case "GetKindergartenLeaderBySchool":
                return found("KindergartenLeader", store.first("kindergartenLeaders", "SchoolID", req.get("SchoolID")));
            case "GetClassBySchoolID": return obj("Result", 1, "Class", store.rows("classes", "SchoolID", req.get("SchoolID")));
            case "GetTeacherClass": return obj("Result", 1, "ClassList", classesOfTeacher(req.get("TeacherID")));
            case "GetStudentByClassID": return obj("Result", 1, "Student", store.rows("students", "ClassID", req.get("ClassID")));
            case "GetAllGroup": {
                JSONArray groups = new JSONArray();
                for (JSONObject c : store.rows("classes", "SchoolID", req.get("SchoolID"))) {
                    JSONObject g = pick(c, "ClassName", "HeadPortrait", "GroupAccount", "GroupID");
                    g.put("ClassID", c.get("ID"));
                    groups.add(g);
                }
                return obj("Result", 1, "Group", groups);
            }
            case "GetAllGroupMember": {
                JSONArray members = new JSONArray();
                for (JSONObject u : store.rows("users", "SchoolID", req.get("SchoolID"))) {
                    members.add(obj("NickName", u.getString("NickName"), "Category", u.getString("CategoryID"),
                            "HeadPortrait", u.getString("HeadPortraitName"),
                            "IsGroupHolder", u.getIntValue("CategoryID") == 6 ? "1" : "0", "Phone", u.getString("UserName")));
                }
                return obj("Result", 1, "Members", members);
            }
            case "GetNoticeList": return noticeList(req);
            case "GetNoticeDetail": {
                JSONObject n = notice(req);
                return n == null ? obj("Result", 0) : obj("Result", 1, "Notice", noticeItem(n, user(req.get("UserID"))));
            }
            case "DeleteNotice": {
                JSONObject n = notice(req);
                JSONObject u = user(req.get("UserID"));
                if (n == null || u == null || !(Store.same(n.get("PublisherID"), u.get("ID"))
                        || u.getIntValue("CategoryID") == 6 && Store.same(n.get("SchoolID"), u.get("SchoolID")))) {
                    return obj("Result", 0);
                }
                store.delete("notices", n);
                return obj("Result", 1);
            }
            case "AddNotice": {
                JSONObject u = user(req.get("PublisherID"));
                if (u == null) {
                    return obj("Result", 1);
                }
                int role = u.getIntValue("CategoryID");
                if (role != 6 && role != 8) {
                    return obj("Result", 2);
                }
                if (role == 8 && req.getIntValue("NoticeType") == 0) {
                    return obj("Result", 3);
                }
                if (role == 8 && store.first("teachers", "UserID", u.get("ID")) == null) {
                    return obj("Result", 4);
                }
                store.insert("notices", obj("SchoolID", u.get("SchoolID"), "PublisherID", u.get("ID"),
                        "NoticeType", req.getIntValue("NoticeType"), "Content", req.getString("Content"), "DT", Store.now()));
                return obj("Result", 0);
            }
            case "ModifyNotice": {
                JSONObject n = notice(req);
                if (n == null || !Store.same(n.get("PublisherID"), req.get("UserID"))) {
                    return obj("Result", 0);
                }
                n.put("Content", req.getString("Content"));
                return obj("Result", 1);
            }
            case "TreeGetPerformance": return performanceFeed(req);
            case "GetAttendanceDataStudent": return attendanceToday(req);
            default: return more(name, req);
        }
    }

    /** The endpoints of the app's other parts, each answered in its own class; null when none knows the name. */
    static JSONObject more(String name, JSONObject req) {
        JSONObject r = Tree.call(name, req);
        r = r != null ? r : Albums.call(name, req);
        r = r != null ? r : Homework.call(name, req);
        r = r != null ? r : Safety.call(name, req);
        r = r != null ? r : Parenting.call(name, req);
        r = r != null ? r : Talent.call(name, req);
        r = r != null ? r : Me.call(name, req);
        return r != null ? r : Chat.call(name, req);
    }

    static JSONObject login(JSONObject req) {
        JSONObject u = store.first("users", "UserName", req.getString("UserName"));
        if (u == null) {
            return obj("Result", 2);
        }
        if (!Store.same(u.get("Password"), req.getString("Password"))) {
            return obj("Result", 3);
        }
        u.put("JPushID", req.getString("JPushID"));
        Object id = u.get("ID");
        JSONObject rp = store.first("rp", "UserID", id);
        JSONObject r = obj("Result", 1, "User", pick(u, "ID", "CategoryID", "UserName", "NickName", "HeadPortraitName"),
                "RP", rp != null ? rp : obj("T0Count", 0, "UserID", id, "T1ClassList", new JSONArray(), "T2ClassList", new JSONArray()));
        JSONObject school = store.first("schools", "ID", u.get("SchoolID"));
        if (school != null) {
            r.put("School", pick(school, "ID", "SchoolName"));
            r.put("SchoolConfig", store.first("schoolConfigs", "SchoolID", school.get("ID")));
        }
        JSONObject p = store.first("patriarchs", "UserID", id);
        if (u.getIntValue("CategoryID") == 7 && p != null) {
            JSONObject student = store.first("students", "ID", p.get("StudentID"));
            r.put("Patriarch", obj("ID", p.get("ID"), "Relation", p.get("Relation"), "ClassID", p.get("ClassID"),
                    "StudentID", p.get("StudentID"), "Name", student == null ? null : student.get("Name"),
                    "ClassObject", store.first("classes", "ID", p.get("ClassID"))));
        }
        JSONObject t = store.first("teachers", "UserID", id);
        if (u.getIntValue("CategoryID") == 8 && t != null) {
            r.put("Teacher", obj("ID", t.get("ID"), "Name", t.get("Name"), "TeacherClassMapped", classesOfTeacher(t.get("ID"))));
        }
        return r;
    }

    static JSONObject notice(JSONObject req) {
        return store.first("notices", "ID", req.containsKey("NoticeID") ? req.get("NoticeID") : req.get("ID"));
    }

    /** What the notice lists and the detail show; CanEdit for the publisher. */
    static JSONObject noticeItem(JSONObject n, JSONObject viewer) {
        JSONObject pub = user(n.get("PublisherID"));
        JSONObject person = pub == null ? null : store.first(pub.getIntValue("CategoryID") == 6 ? "kindergartenLeaders" : "teachers", "UserID", pub.get("ID"));
        String content = n.getString("Content");
        String plain = content.replace("<br>", " ");
        return obj("ID", n.get("ID"), "NoticeType", n.get("NoticeType"), "DT", n.get("DT"),
                "PublisherName", person != null ? person.getString("Name") : pub != null ? pub.getString("NickName") : "",
                "ShortContent", plain.length() > 30 ? plain.substring(0, 30) + "…" : plain, "Content", content,
                "CanEdit", viewer != null && Store.same(n.get("PublisherID"), viewer.get("ID")));
    }

    /**
     * KLNotice: the principal's notices, TNotice: the teachers'. Each reader sees what is meant for
     * them: type 0 goes to the teachers, type 1 to the parents (a teacher's to the parents of that
     * teacher's classes); the principal sees all of the school's, a publisher their own.
     */
    static JSONObject noticeList(JSONObject req) {
        JSONArray kl = new JSONArray();
        JSONArray tn = new JSONArray();
        JSONObject u = user(req.get("UserID"));
        List<JSONObject> notices = u == null ? new ArrayList<JSONObject>() : store.rows("notices", "SchoolID", u.get("SchoolID"));
        Collections.reverse(notices);
        for (JSONObject n : notices) {
            JSONObject pub = user(n.get("PublisherID"));
            if (pub == null) {
                continue;
            }
            int role = u.getIntValue("CategoryID");
            boolean fromLeader = pub.getIntValue("CategoryID") == 6;
            boolean seen = Store.same(pub.get("ID"), u.get("ID")) || role == 6;
            if (fromLeader) {
                seen |= n.getIntValue("NoticeType") == 0 ? role == 8 : role == 7;
            } else if (role == 7) {
                JSONObject p = store.first("patriarchs", "UserID", u.get("ID"));
                JSONObject t = store.first("teachers", "UserID", pub.get("ID"));
                for (JSONObject c : t == null || p == null ? new ArrayList<JSONObject>() : classesOfTeacher(t.get("ID"))) {
                    seen |= Store.same(c.get("ID"), p.get("ClassID"));
                }
            }
            if (seen) {
                (fromLeader ? kl : tn).add(noticeItem(n, u));
            }
        }
        return obj("Result", 1, "KLNotice", kl, "TNotice", tn);
    }

    /** MsgList: the performance rewards of the user's child (parent), classes (teacher) or school. */
    static JSONObject performanceFeed(JSONObject req) {
        JSONArray list = new JSONArray();
        JSONObject u = user(req.get("UserID"));
        List<JSONObject> students = new ArrayList<>();
        if (u != null && u.getIntValue("CategoryID") == 7) {
            JSONObject p = store.first("patriarchs", "UserID", u.get("ID"));
            students = p == null ? students : store.rows("students", "ID", p.get("StudentID"));
        } else if (u != null && u.getIntValue("CategoryID") == 8) {
            JSONObject t = store.first("teachers", "UserID", u.get("ID"));
            for (JSONObject c : t == null ? new ArrayList<JSONObject>() : classesOfTeacher(t.get("ID"))) {
                students.addAll(store.rows("students", "ClassID", c.get("ID")));
            }
        } else if (u != null && u.getIntValue("CategoryID") == 6) {
            students = store.rows("students", "SchoolID", u.get("SchoolID"));
        }
        List<JSONObject> events = store.table("performances");
        Collections.reverse(events);
        for (JSONObject e : events) {
            for (JSONObject s : students) {
                if (Store.same(s.get("ID"), e.get("StudentID"))) {
                    JSONObject giver = user(e.get("GiverUserID"));
                    int type = e.getIntValue("Type");
                    String what = giver != null && giver.getIntValue("CategoryID") == 7 ? "一个小太阳" : "一滴小水滴";
                    list.add(obj("DT", e.get("DT"), "StudentID", s.get("ID"),
                            "Msg", s.getString("Name") + "在" + (type > 0 && type < PERFORMANCE.length ? PERFORMANCE[type] : "表现") + "方面获得了" + what));
                }
            }
        }
        return obj("Result", 1, "MsgList", list);
    }

    /** StudentAttendance: the student's sign-ins of today; StuPhoto is loaded as it comes, so it is an absolute URL. */
    static JSONObject attendanceToday(JSONObject req) {
        JSONArray list = new JSONArray();
        JSONObject s = store.first("students", "ID", req.get("StudentID"));
        for (JSONObject a : s == null ? new ArrayList<JSONObject>() : store.rows("attendance", "StudentID", s.get("ID"))) {
            if (a.getString("GenerationTime").startsWith(Store.now().substring(0, 10))) {
                list.add(obj("StuPhoto", url + FILES + a.getString("StuPhoto"), "StuName", s.getString("Name"),
                        "Status", a.get("Status"), "GenerationTime", a.get("GenerationTime")));
            }
        }
        return obj("Result", 1, "StudentAttendance", list);
    }
}
