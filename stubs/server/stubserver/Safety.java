package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

import static stubserver.ServiceServer.*;

/** The web service replacement's endpoints for watch and bus GPS, live video, sign-in overview and video permissions. Part of the test-only server; not the app. */
final class Safety {
    private Safety() {
    }

    /** Handles one call; null for a name this part doesn't answer. */
    static JSONObject call(String name, JSONObject req) {
        switch (name) {
            case "GetWatchGpsByUserName": {
                // the watch's newest point (its last row)
                JSONObject w = last(store.rows("watchGps", "UserName", req.get("UserName")));
                return w == null ? obj("WResult", 0, "Result", 0)
                        : obj("WResult", 1, "Result", 1, "WGps", pick(w, "GSMSignal", "Power", "BD09Latitude", "BD09Longitude"));
            }
            case "GetBusDeviceList": {
                JSONArray list = new JSONArray();
                for (JSONObject d : store.rows("busDevices", "SchoolID", req.get("SchoolID"))) {
                    list.add(pick(d, "DeviceId", "DeviceName", "LicensePlateName"));
                }
                return obj("Result", 1, "BusDevices", list);
            }
            case "GetBusGpsByDevice": {
                JSONObject g = last(store.rows("busGps", "DeviceID", req.get("DeviceID")));
                return found("Gps", g == null ? null : pick(g, "Latitude", "Longitude"));
            }
            case "CSGetSurveillanceByUser": return surveillance(req);
            case "GetSchoolSignInCount": {
                int all = 0;
                int signed = 0;
                JSONArray classes = new JSONArray();
                for (JSONObject c : store.rows("classes", "SchoolID", req.get("SchoolID"))) {
                    List<JSONObject> students = store.rows("students", "ClassID", c.get("ID"));
                    int in = 0;
                    for (JSONObject s : students) {
                        in += signedInToday(s) ? 1 : 0;
                    }
                    all += students.size();
                    signed += in;
                    classes.add(obj("ClassID", c.getString("ID"), "ClassName", c.get("ClassName"), "HeadPortrait", c.get("HeadPortrait"),
                            "SignInCount", in, "UnSignInCount", students.size() - in));
                }
                return obj("Result", 1, "SchoolSignInCount", obj("StudentCount", all, "SignInCount", signed,
                        "UnSignInCount", all - signed, "ClassSignInCount", classes));
            }
            case "GetClassSignInByClassID": {
                JSONArray list = new JSONArray();
                for (JSONObject s : store.rows("students", "ClassID", req.get("ClassID"))) {
                    list.add(obj("IsSignIn", signedInToday(s),
                            "Student", pick(s, "ID", "Name", "Sex", "Birthday", "ClassID", "SchoolID", "HeadPortrait")));
                }
                return obj("Result", 1, "ClassSignIn", list);
            }
            case "CSGetStudentState": {
                JSONArray list = new JSONArray();
                for (JSONObject p : store.rows("patriarchs", "StudentID", req.get("ID"))) {
                    JSONObject u = user(p.get("UserID"));
                    String nick = u == null ? "" : u.getString("NickName");
                    list.add(obj("ID", p.get("ID"), "Name", nick == null || nick.isEmpty() ? p.getString("Relation") : nick,
                            "CanUseCSurveillance", p.getBooleanValue("CanUseCSurveillance")));
                }
                return obj("Result", 1, "PatriarchState", list);
            }
            case "CSCloseClass": {
                if (store.first("classes", "ID", req.get("ID")) == null) {
                    return obj("Result", 0);
                }
                for (JSONObject s : store.rows("students", "ClassID", req.get("ID"))) {
                    allow(store.rows("patriarchs", "StudentID", s.get("ID")), false);
                }
                return obj("Result", 1);
            }
            case "CSCloseStudent":
                return obj("Result", store.first("students", "ID", req.get("ID")) == null ? 0
                        : allow(store.rows("patriarchs", "StudentID", req.get("ID")), false));
            case "CSOpenPatriarch": return obj("Result", allow(store.rows("patriarchs", "ID", req.get("ID")), true));
            case "CSClosePatriarch": return obj("Result", allow(store.rows("patriarchs", "ID", req.get("ID")), false));
            default: return null;
        }
    }

    private static JSONObject last(List<JSONObject> rows) {
        return rows.isEmpty() ? null : rows.get(rows.size() - 1);
    }

    /** Sets the parents' video permission; 1, or 0 when there is none to set. */
    private static int allow(List<JSONObject> patriarchs, boolean can) {
        for (JSONObject p : patriarchs) {
            p.put("CanUseCSurveillance", can);
        }
        return patriarchs.isEmpty() ? 0 : 1;
    }

    /** A sign-in (Status 1) whose GenerationTime is today's. */
    private static boolean signedInToday(JSONObject student) {
        for (JSONObject a : store.rows("attendance", "StudentID", student.get("ID"))) {
            if (a.getIntValue("Status") == 1 && a.getString("GenerationTime").startsWith(Store.now().substring(0, 10))) {
                return true;
            }
        }
        return false;
    }

    /**
     * IPC_List: the cameras of the user's school that the user may watch: the principal all, a
     * teacher those of the own classes and the shared ones (ClassID 0), a parent with the video
     * permission those of the child's class and the shared ones. The addresses are played as they
     * come, so they are absolute URLs (an empty one stays empty); each HLS one serves a short
     * generated sound (a WAV, as the paradise videos), which the player takes.
     */
    static JSONObject surveillance(JSONObject req) {
        JSONObject u = store.first("users", "UserName", req.get("User"));
        if (u == null) {
            return obj("Result", -1);
        }
        if (store.first("schoolConfigs", "SchoolID", u.get("SchoolID")) == null) {
            return obj("Result", -2);
        }
        List<Object> classes = new ArrayList<>();
        int role = u.getIntValue("CategoryID");
        if (role == 7) {
            JSONObject p = store.first("patriarchs", "UserID", u.get("ID"));
            if (p == null) {
                return obj("Result", -3);
            }
            if (!p.getBooleanValue("CanUseCSurveillance")) {
                return obj("Result", -5);
            }
            classes.add(p.get("ClassID"));
        } else if (role == 8) {
            JSONObject t = store.first("teachers", "UserID", u.get("ID"));
            if (t == null) {
                return obj("Result", -4);
            }
            for (JSONObject c : classesOfTeacher(t.get("ID"))) {
                classes.add(c.get("ID"));
            }
        }
        JSONArray list = new JSONArray();
        for (JSONObject cam : store.rows("cameras", "SchoolID", u.get("SchoolID"))) {
            boolean mine = role == 6 || cam.getIntValue("ClassID") == 0;
            for (Object c : classes) {
                mine |= Store.same(c, cam.get("ClassID"));
            }
            if (mine) {
                if (!cam.getString("CSourceHLS").isEmpty()) {
                    store.files.computeIfAbsent(cam.getString("CSourceHLS"), path -> Parenting.tone(440));
                }
                list.add(obj("IPCName", cam.get("IPCName"), "CSourceHLS", address(cam.getString("CSourceHLS")),
                        "CSourceFLV", address(cam.getString("CSourceFLV")), "CSourceRTMP", cam.get("CSourceRTMP"), "CanUse", cam.get("CanUse")));
            }
        }
        return obj("Result", 1, "IPC_List", list);
    }

    private static String address(String path) {
        return path == null || path.isEmpty() ? "" : url + FILES + path;
    }
}
