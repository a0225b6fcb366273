package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import static stubserver.ServiceServer.*;

/** The web service replacement's endpoints for homework, weekly activities and recipes. Part of the test-only server; not the app. */
final class Homework {
    private Homework() {
    }

    static final String[] DAYS = {"Monday", "Tuesday", "Wednesday", "Thursday", "Friday"};
    static final long WEEK = 7 * 86400000L;

    /** Handles one call; null for a name this part doesn't answer. */
    static JSONObject call(String name, JSONObject req) {
        switch (name) {
            case "GetHomeWorkByClassID": {
                JSONArray list = new JSONArray();
                List<JSONObject> all = store.table("homeworks");
                Collections.reverse(all);
                for (JSONObject h : all) {
                    if (inClasses(h, req.get("ClassID"))) {
                        list.add(obj("ID", h.get("ID"), "CanEdit", Store.same(h.get("UserID"), req.get("UserID")),
                                "UserName", publisher(h), "DT", h.get("DT"), "Title", h.get("Title")));
                    }
                }
                return obj("Result", 1, "HomeWorkArr", list);
            }
            case "GetHomeWorkDetail": return homeworkDetail(req);
            case "AddHomeWork": {
                JSONObject u = user(req.get("UserID"));
                JSONObject t = u == null ? null : store.first("teachers", "UserID", u.get("ID"));
                JSONArray classes = req.getJSONArray("ClassArr");
                if (t == null || classes == null || classes.isEmpty()) {
                    return obj("Result", 0);
                }
                for (Object c : classes) {
                    if (!teaches(t, c)) {
                        return obj("Result", 0);
                    }
                }
                store.insert("homeworks", obj("SchoolID", u.get("SchoolID"), "ClassIDs", classes, "UserID", u.get("ID"),
                        "Title", req.getString("Title"), "Content", req.getString("Content"), "DT", Store.now()));
                return obj("Result", 1);
            }
            case "ModifyHomeWork": {
                JSONObject h = own(req);
                if (h == null) {
                    return obj("Result", 0);
                }
                h.put("Title", req.getString("Title"));
                h.put("Content", req.getString("Content"));
                return obj("Result", 1);
            }
            case "DeleteHomeWork": {
                JSONObject h = own(req);
                if (h == null) {
                    return obj("Result", 0);
                }
                store.delete("homeworks", h);
                for (JSONObject r : store.rows("homeworkReads", "HomeWorkID", h.get("ID"))) {
                    store.delete("homeworkReads", r);
                }
                return obj("Result", 1);
            }
            case "GetWeek": return obj("Result", 1, "Week", currentWeek());
            case "GetWeeklyActivity": return weeklyActivity(req);
            case "AddWeeklyActivity": {
                JSONObject u = user(req.get("UserID"));
                JSONObject t = u == null ? null : store.first("teachers", "UserID", u.get("ID"));
                int week = req.getIntValue("Week");
                if (t == null || !teaches(t, req.get("ClassID")) || week < 1 || week > currentWeek()) {
                    return obj("Result", 0);
                }
                JSONObject a = plan(req.get("ClassID"), week);
                if (a == null) {
                    a = store.insert("weeklyActivities", obj("SchoolID", u.get("SchoolID"), "ClassID", req.getIntValue("ClassID"),
                            "Week", week, "UserID", u.get("ID")));
                }
                fill(a, req);
                return obj("Result", 1);
            }
            case "UpdateWeeklyActivity": {
                JSONObject in = req.getJSONObject("WeeklyActivity");
                JSONObject a = in == null ? null : store.first("weeklyActivities", "ID", in.get("ID"));
                if (a == null) {
                    return obj("Result", 0);
                }
                fill(a, in);
                return obj("Result", 1);
            }
            case "GetWeeklyRecipesV2": return recipes(req.get("SchoolID"), req.getString("StrDT"));
            case "SaveWeeklyRecipes": {
                JSONObject in = req.getJSONObject("WeeklyRecipes");
                if (in == null || store.first("schools", "ID", req.get("SchoolID")) == null) {
                    return obj("Result", 0);
                }
                JSONObject r = recipesOf(req.get("SchoolID"), monday(req.getString("StrDT")));
                if (r == null) {
                    r = store.insert("weeklyRecipes", obj("SchoolID", req.getIntValue("SchoolID"),
                            "WeekStart", day(monday(req.getString("StrDT")))));
                }
                for (String d : DAYS) {
                    for (int i = 1; i <= 5; i++) {
                        String v = in.getString(d + "Food" + i);
                        r.put(d + "Food" + i, v == null ? "" : v);
                    }
                }
                return obj("Result", 1, "GWRV2", recipes(req.get("SchoolID"), req.getString("StrDT")));
            }
            default: return null;
        }
    }

    // ---- homework

    static boolean inClasses(JSONObject h, Object classId) {
        for (Object c : h.getJSONArray("ClassIDs")) {
            if (Store.same(c, classId)) {
                return true;
            }
        }
        return false;
    }

    static boolean teaches(JSONObject teacher, Object classId) {
        for (JSONObject c : classesOfTeacher(teacher.get("ID"))) {
            if (Store.same(c.get("ID"), classId)) {
                return true;
            }
        }
        return false;
    }

    static String publisher(JSONObject h) {
        JSONObject t = store.first("teachers", "UserID", h.get("UserID"));
        JSONObject u = user(h.get("UserID"));
        return t != null ? t.getString("Name") : u != null ? u.getString("NickName") : "";
    }

    /** The homework of the request, if the user of the request published it. */
    static JSONObject own(JSONObject req) {
        JSONObject h = store.first("homeworks", "ID", req.get("HomeWorkID"));
        return h != null && Store.same(h.get("UserID"), req.get("UserID")) ? h : null;
    }

    /** HomeWork with the students of its classes and who has read it; a parent's opening counts as their child's read. */
    static JSONObject homeworkDetail(JSONObject req) {
        JSONObject h = store.first("homeworks", "ID", req.get("HomeWorkID"));
        if (h == null) {
            return obj("Result", 0);
        }
        JSONObject p = store.first("patriarchs", "UserID", req.get("UserID"));
        JSONObject u = user(req.get("UserID"));
        if (p != null && u != null && u.getIntValue("CategoryID") == 7 && inClasses(h, p.get("ClassID"))
                && !read(h, p.get("StudentID"))) {
            store.insert("homeworkReads", obj("HomeWorkID", h.get("ID"), "StudentID", p.get("StudentID")));
        }
        JSONArray students = new JSONArray();
        int readCount = 0;
        for (Object c : h.getJSONArray("ClassIDs")) {
            for (JSONObject s : store.rows("students", "ClassID", c)) {
                boolean r = read(h, s.get("ID"));
                readCount += r ? 1 : 0;
                students.add(obj("ID", s.get("ID"), "Name", s.get("Name"), "HeadPortrait", s.get("HeadPortrait"), "ISReaded", r));
            }
        }
        return obj("Result", 1, "HomeWork", obj("ID", h.get("ID"), "Title", h.get("Title"),
                "Content", h.getString("Content").replace("<br>", "u000du000a"), "DT", h.get("DT"),
                "ReadedCount", readCount, "UnReadedCount", students.size() - readCount, "Student", students));
    }

    static boolean read(JSONObject h, Object studentId) {
        for (JSONObject r : store.rows("homeworkReads", "HomeWorkID", h.get("ID"))) {
            if (Store.same(r.get("StudentID"), studentId)) {
                return true;
            }
        }
        return false;
    }

    // ---- weeks: the term began "WeeksAgo" weeks before this week's Monday (seed-homework.json "term")

    static long thisMonday() {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        c.add(Calendar.DAY_OF_MONTH, -((c.get(Calendar.DAY_OF_WEEK) + 5) % 7));
        return c.getTimeInMillis();
    }

    static int currentWeek() {
        JSONObject term = store.data.getJSONObject("term");
        return (term == null ? 0 : term.getIntValue("WeeksAgo")) + 1;
    }

    /** Monday of the term's week n. */
    static long mondayOfWeek(int n) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(thisMonday());
        c.add(Calendar.DAY_OF_MONTH, 7 * (n - currentWeek()));
        return c.getTimeInMillis();
    }

    static String day(long t) {
        return new SimpleDateFormat("yyyy/MM/dd").format(new Date(t));
    }

    static JSONObject plan(Object classId, int week) {
        for (JSONObject a : store.rows("weeklyActivities", "ClassID", classId)) {
            if (a.getIntValue("Week") == week) {
                return a;
            }
        }
        return null;
    }

    static void fill(JSONObject a, JSONObject in) {
        for (String d : DAYS) {
            for (String half : new String[]{"AM", "PM"}) {
                String v = in.getString(d + half);
                a.put(d + half, v == null ? "" : v);
            }
        }
    }

    /** One week's plan of a class; an empty one (ID "", CanUse false) where none was saved yet. */
    static JSONObject weeklyActivity(JSONObject req) {
        int week = req.getIntValue("Week");
        Object classId = req.get("ClassID");
        JSONObject u = user(req.get("UserID"));
        JSONObject t = u == null ? null : store.first("teachers", "UserID", u.get("ID"));
        boolean inClass = t != null && u.getIntValue("CategoryID") == 8 && teaches(t, classId);
        JSONObject a = plan(classId, week);
        long monday = mondayOfWeek(week);
        JSONObject r = obj("ID", a == null ? "" : a.getString("ID"), "CreatDate", day(monday), "EndWeek", day(monday + 4 * 86400000L + 3600000L),
                "Week", week, "NextWeek", week < currentWeek() ? String.valueOf(week + 1) : "-1",
                "PrvWeek", week > 1 ? String.valueOf(week - 1) : "-1", "InClass", inClass,
                "CanEdit", inClass && a != null && Store.same(a.get("UserID"), req.get("UserID")), "CanUse", a != null);
        for (String d : DAYS) {
            for (String half : new String[]{"AM", "PM"}) {
                // the app shows these in EditTexts as they come: a line break becomes a space
                r.put(d + half, a == null || a.getString(d + half) == null ? "" : a.getString(d + half).replace("<br>", " "));
            }
        }
        return obj("Result", 1, "WeeklyActivity", r);
    }

    // ---- recipes: seeded weeks are "WeeksAgo" before this week; a saved week has its Monday in WeekStart

    static long monday(String strDt) {
        Calendar c = Calendar.getInstance();
        try {
            c.setTime(new SimpleDateFormat("yyyy/MM/dd").parse(strDt));
        } catch (Exception e) {
            c.setTimeInMillis(System.currentTimeMillis());
        }
        c.add(Calendar.DAY_OF_MONTH, -((c.get(Calendar.DAY_OF_WEEK) + 5) % 7));
        return c.getTimeInMillis();
    }

    static JSONObject recipesOf(Object schoolId, long monday) {
        for (JSONObject r : store.rows("weeklyRecipes", "SchoolID", schoolId)) {
            if (r.getString("WeekStart") == null) {
                r.put("WeekStart", day(thisMonday() - r.getIntValue("WeeksAgo") * WEEK + 3600000L));
            }
            if (day(monday).equals(r.getString("WeekStart"))) {
                return r;
            }
        }
        return null;
    }

    static JSONObject recipes(Object schoolId, String strDt) {
        long monday = monday(strDt);
        JSONObject r = recipesOf(schoolId, monday);
        JSONObject week = null;
        if (r != null) {
            week = obj("ID", r.get("ID"));
            for (String d : DAYS) {
                for (int i = 1; i <= 5; i++) {
                    String v = r.getString(d + "Food" + i);
                    week.put(d + "Food" + i, v == null ? "" : v.replace("<br>", "u000du000a"));
                }
            }
        }
        return obj("Result", 1, "WeeklyRecipes", week, "UIDateStr", day(monday) + "-" + day(monday + 4 * 86400000L + 3600000L).substring(5));
    }
}
