package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static stubserver.ServiceServer.*;

/**
 * The web service replacement's endpoints for the baby albums. Part of the test-only server; not the app.
 * Tables: albums (Type 0 school, 1 class, 2 child), albumImages, albumLikes, albumComments, and the
 * unread counters of seed.json's "rp" (one row per user, in the shape Login sends).
 */
final class Albums {
    private Albums() {
    }

    /** Handles one call; null for a name this part doesn't answer. */
    static JSONObject call(String name, JSONObject req) {
        switch (name) {
            case "GetSchoolAlbumT0": return obj("Result", 1, "AlbumArray", list("SchoolID", req.get("SchoolID"), 0));
            case "GetSchoolAlbumT1": {
                JSONObject u = user(req.get("UserID"));
                JSONObject c = store.first("classes", "ID", req.get("ClassID"));
                return obj("Result", 1, "CanCreat", c != null && mayCreateForClass(u, c), "AlbumArray", list("ClassID", req.get("ClassID"), 1));
            }
            case "GetSchoolAlbumT2ByStudentID": return obj("Result", 1, "AlbumArray", list("StudentID", req.get("StudentID"), 2));
            case "AddAlbum": return addAlbum(req);
            case "ModifylAlbum": {
                JSONObject a = store.first("albums", "ID", req.get("AlbumID"));
                if (a == null) {
                    return obj("Result", 0);
                }
                a.put("Name", req.getString("Name"));
                a.put("Description", req.getString("Description"));
                return obj("Result", 1);
            }
            case "UserDeleteAlbum": {
                JSONObject a = store.first("albums", "ID", req.get("ID"));
                if (a == null || !mayEdit(user(req.get("UserID")), a)) {
                    return obj("Result", 0);
                }
                for (String t : new String[]{"albumImages", "albumLikes", "albumComments"}) {
                    for (JSONObject r : store.rows(t, "AlbumID", a.get("ID"))) {
                        store.delete(t, r);
                    }
                }
                store.delete("albums", a);
                return obj("Result", 1);
            }
            case "CheckAlbumUser": {
                JSONObject a = store.first("albums", "ID", req.get("AlbumID"));
                return obj("Result", a == null ? 0 : 1, "Like", a != null && liked(a, req.get("UserID")) == null,
                        "Delete", a != null && mayEdit(user(req.get("UserID")), a));
            }
            case "GetAlbumImage": return images(req);
            case "AddAlbumImage": {
                JSONObject a = store.first("albums", "ID", req.get("AlbumID"));
                JSONArray paths = req.getJSONArray("Image");
                if (a == null || paths == null) {
                    return obj("Result", 0);
                }
                for (int i = 0; i < paths.size(); i++) {
                    store.insert("albumImages", obj("AlbumID", a.get("ID"), "Image", paths.getString(i), "DT", Store.now()));
                }
                bump(a, a.get("UserID"));
                return obj("Result", 1);
            }
            case "DeleteAlbumImage": {
                JSONArray ids = req.getJSONArray("ImageIDArray");
                int n = 0;
                for (int i = 0; ids != null && i < ids.size(); i++) {
                    JSONObject img = store.first("albumImages", "ID", ids.get(i));
                    if (img != null) {
                        store.delete("albumImages", img);
                        n++;
                    }
                }
                return obj("Result", n > 0 ? 1 : 0);
            }
            case "AddAlbumLike": {
                JSONObject a = store.first("albums", "ID", req.get("AlbumID"));
                if (a == null || user(req.get("UserID")) == null) {
                    return obj("Result", 0, "Count", 0);
                }
                if (liked(a, req.get("UserID")) == null) {
                    store.insert("albumLikes", obj("AlbumID", a.get("ID"), "UserID", req.getIntValue("UserID")));
                }
                return obj("Result", 1, "Count", store.rows("albumLikes", "AlbumID", a.get("ID")).size());
            }
            case "GetAlbumComment": {
                JSONArray list = new JSONArray();
                for (JSONObject c : store.rows("albumComments", "AlbumID", req.get("AlbumID"))) {
                    JSONObject u = user(c.get("UserID"));
                    JSONObject row = pick(c, "ID", "AlbumID", "UserID", "CommentContent", "Datetime");
                    row.put("HeadPortrait", u == null ? "" : u.getString("HeadPortraitName"));
                    row.put("UserNickName", u == null ? "" : u.getString("NickName"));
                    list.add(row);
                }
                return obj("Result", 1, "AlbumCommentArray", list);
            }
            case "AddAlbumComment": {
                JSONObject a = store.first("albums", "ID", req.get("AlbumID"));
                if (a == null) {
                    return obj("Result", -1);
                }
                JSONObject config = store.first("schoolConfigs", "SchoolID", a.get("SchoolID"));
                if (config == null) {
                    return obj("Result", -2);
                }
                if (config.getIntValue("AllowComment") == 0) {
                    return obj("Result", -3);
                }
                store.insert("albumComments", obj("AlbumID", a.get("ID"), "UserID", req.getIntValue("UserID"),
                        "CommentContent", req.getString("Content"), "Datetime", Store.now()));
                return obj("Result", 0);
            }
            case "SetAlbumRPType0": rp(req.get("UserID")).put("T0Count", req.getIntValue("Value")); return obj("Result", 1);
            case "SetAlbumRPType1": t1(rp(req.get("UserID")), req.get("ClassID")).put("T1Count", req.getIntValue("Value")); return obj("Result", 1);
            case "SetAlbumRPType2":
                t2(rp(req.get("UserID")), req.get("ClassID"), req.get("StudentID")).put("T2Count", req.getIntValue("Value"));
                return obj("Result", 1);
            default: return null;
        }
    }

    /** The albums of one type whose field matches, newest first, with their counts and cover. */
    static JSONArray list(String field, Object value, int type) {
        JSONArray list = new JSONArray();
        List<JSONObject> albums = store.rows("albums", field, value);
        Collections.reverse(albums);
        for (JSONObject a : albums) {
            if (a.getIntValue("Type") != type) {
                continue;
            }
            List<JSONObject> imgs = store.rows("albumImages", "AlbumID", a.get("ID"));
            JSONObject row = pick(a, "ID", "Name", "Datetime", "SchoolID", "Type", "UserID");
            row.put("Description", String.valueOf(a.getString("Description")).replace("<br>", "u000du000a"));
            row.put("ClassID", a.getString("ClassID"));
            row.put("ImageCount", "" + imgs.size());
            row.put("AlbumCovers", imgs.isEmpty() ? "" : imgs.get(imgs.size() - 1).getString("Image"));
            row.put("LikeCount", store.rows("albumLikes", "AlbumID", a.get("ID")).size());
            row.put("CommentCount", store.rows("albumComments", "AlbumID", a.get("ID")).size());
            list.add(row);
        }
        return list;
    }

    /** The principal of the class's school and the class's teachers. */
    static boolean mayCreateForClass(JSONObject u, JSONObject c) {
        if (u == null || !Store.same(u.get("SchoolID"), c.get("SchoolID"))) {
            return false;
        }
        if (u.getIntValue("CategoryID") == 6) {
            return true;
        }
        JSONObject t = store.first("teachers", "UserID", u.get("ID"));
        for (JSONObject own : t == null || u.getIntValue("CategoryID") != 8 ? new ArrayList<JSONObject>() : classesOfTeacher(t.get("ID"))) {
            if (Store.same(own.get("ID"), c.get("ID"))) {
                return true;
            }
        }
        return false;
    }

    /** Its creator, and the principal of its school, may edit, upload to and delete an album. */
    static boolean mayEdit(JSONObject u, JSONObject a) {
        return u != null && (Store.same(u.get("ID"), a.get("UserID"))
                || u.getIntValue("CategoryID") == 6 && Store.same(u.get("SchoolID"), a.get("SchoolID")));
    }

    static JSONObject liked(JSONObject a, Object userId) {
        for (JSONObject l : store.rows("albumLikes", "AlbumID", a.get("ID"))) {
            if (Store.same(l.get("UserID"), userId)) {
                return l;
            }
        }
        return null;
    }

    /**
     * Type 0 by a principal or teacher of the school; 1 by one who may create for the class
     * (ClassID); 2 by a parent for their child (ClassID carries the child's id, or is absent).
     */
    static JSONObject addAlbum(JSONObject req) {
        JSONObject u = user(req.get("UserID"));
        int type = req.getIntValue("Type");
        if (u == null || req.getString("Name") == null || req.getString("Name").isEmpty()) {
            return obj("Result", 0);
        }
        JSONObject a = obj("SchoolID", u.getIntValue("SchoolID"), "Type", type, "Name", req.getString("Name"),
                "Description", req.getString("Description"), "UserID", u.getIntValue("ID"), "Datetime", Store.now());
        if (type == 0) {
            int role = u.getIntValue("CategoryID");
            if (role != 6 && role != 8) {
                return obj("Result", 0);
            }
        } else if (type == 1) {
            JSONObject c = store.first("classes", "ID", req.get("ClassID"));
            if (c == null || !mayCreateForClass(u, c)) {
                return obj("Result", 0);
            }
            a.put("ClassID", c.getIntValue("ID"));
        } else if (type == 2) {
            JSONObject p = store.first("patriarchs", "UserID", u.get("ID"));
            Object studentId = req.containsKey("ClassID") ? req.get("ClassID") : p == null ? null : p.get("StudentID");
            JSONObject s = store.first("students", "ID", studentId);
            if (p == null || s == null || !Store.same(p.get("StudentID"), s.get("ID"))) {
                return obj("Result", 0);
            }
            a.put("ClassID", s.getIntValue("ClassID"));
            a.put("StudentID", s.getIntValue("ID"));
        } else {
            return obj("Result", 0);
        }
        store.insert("albums", a);
        bump(a, u.get("ID"));
        return obj("Result", 1);
    }

    /** Up to PageSize pictures of page PageIndex, newest first, grouped by the day they came. */
    static JSONObject images(JSONObject req) {
        List<JSONObject> imgs = store.rows("albumImages", "AlbumID", req.get("AlbumID"));
        Collections.reverse(imgs);
        int size = Math.max(1, req.getIntValue("PageSize"));
        int from = Math.max(0, req.getIntValue("PageIndex") - 1) * size;
        JSONArray days = new JSONArray();
        JSONObject day = null;
        for (JSONObject img : imgs.subList(Math.min(from, imgs.size()), Math.min(from + size, imgs.size()))) {
            String key = img.getString("DT").substring(0, 10) + " 00:00:00";
            if (day == null || !key.equals(day.getString("Key"))) {
                day = obj("Key", key, "Data", new JSONArray());
                days.add(day);
            }
            day.getJSONArray("Data").add(pick(img, "ID", "Image"));
        }
        return obj("Result", 1, "Image", days);
    }

    /** New content in an album: every other user of its school gets its unread counter raised. */
    static void bump(JSONObject a, Object actorId) {
        for (JSONObject u : store.rows("users", "SchoolID", a.get("SchoolID"))) {
            if (Store.same(u.get("ID"), actorId)) {
                continue;
            }
            JSONObject rp = rp(u.get("ID"));
            int type = a.getIntValue("Type");
            if (type == 0) {
                rp.put("T0Count", rp.getIntValue("T0Count") + 1);
            } else if (type == 1) {
                JSONObject t = t1(rp, a.get("ClassID"));
                t.put("T1Count", t.getIntValue("T1Count") + 1);
            } else {
                JSONObject t = t2(rp, a.get("ClassID"), a.get("StudentID"));
                t.put("T2Count", t.getIntValue("T2Count") + 1);
            }
        }
    }

    /** The user's row of counters, made on first use. */
    static JSONObject rp(Object userId) {
        JSONObject rp = store.first("rp", "UserID", userId);
        if (rp == null) {
            rp = store.insert("rp", obj("T0Count", 0, "UserID", Integer.parseInt(String.valueOf(userId)),
                    "T1ClassList", new JSONArray(), "T2ClassList", new JSONArray()));
        }
        return rp;
    }

    static JSONObject t1(JSONObject rp, Object classId) {
        JSONArray list = rp.getJSONArray("T1ClassList");
        for (int i = 0; i < list.size(); i++) {
            if (Store.same(list.getJSONObject(i).get("ClassID"), classId)) {
                return list.getJSONObject(i);
            }
        }
        JSONObject t = obj("ClassID", Integer.parseInt(String.valueOf(classId)), "T1Count", 0);
        list.add(t);
        return t;
    }

    static JSONObject t2(JSONObject rp, Object classId, Object studentId) {
        JSONArray list = rp.getJSONArray("T2ClassList");
        JSONObject c = null;
        for (int i = 0; i < list.size() && c == null; i++) {
            c = Store.same(list.getJSONObject(i).get("ClassID"), classId) ? list.getJSONObject(i) : null;
        }
        if (c == null) {
            c = obj("ClassID", Integer.parseInt(String.valueOf(classId)), "T2StudentList", new JSONArray());
            list.add(c);
        }
        JSONArray students = c.getJSONArray("T2StudentList");
        for (int i = 0; i < students.size(); i++) {
            if (Store.same(students.getJSONObject(i).get("StudentID"), studentId)) {
                return students.getJSONObject(i);
            }
        }
        JSONObject s = obj("StudentID", Integer.parseInt(String.valueOf(studentId)), "T2Count", 0);
        students.add(s);
        return s;
    }
}
