package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import static stubserver.ServiceServer.*;

/**
 * The web service replacement's endpoints for stars, the growth tree and its rewards. Part of the
 * test-only server; not the app. A reward is a row of the table "performances" (StudentID, Type
 * 1-8, GiverUserID, DT): given by a parent it is a 小太阳 (flower), by anyone else a 小水滴 (drip).
 */
final class Tree {
    private Tree() {
    }

    /** Handles one call; null for a name this part doesn't answer. */
    static JSONObject call(String name, JSONObject req) {
        switch (name) {
            case "WeeklyStar": return stars(req);
            case "GetTree": return tree(req);
            case "GetRedFlower": return redFlower(req);
            case "TreeGetStudentByClassID": return classForType(req);
            case "WrapperAddPerformance": return add(req);
            default: return null;
        }
    }

    static List<JSONObject> rewards() {
        return store.table("performances");
    }

    static boolean fromParent(JSONObject reward) {
        JSONObject giver = user(reward.get("GiverUserID"));
        return giver != null && giver.getIntValue("CategoryID") == 7;
    }

    /** Start of the period that holds today: 0 this week (from Monday), 1 this month, 2 this term (from 1 Feb or 1 Sep). */
    static Date since(int period) {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        if (period == 0) {
            c.add(Calendar.DAY_OF_MONTH, -((c.get(Calendar.DAY_OF_WEEK) + 5) % 7));
        } else {
            c.set(Calendar.DAY_OF_MONTH, 1);
        }
        if (period == 2) {
            int month = c.get(Calendar.MONTH);
            if (month == Calendar.JANUARY) {
                c.add(Calendar.YEAR, -1);
            }
            c.set(Calendar.MONTH, month >= Calendar.FEBRUARY && month < Calendar.SEPTEMBER ? Calendar.FEBRUARY : Calendar.SEPTEMBER);
        }
        return c.getTime();
    }

    static boolean within(JSONObject reward, Date since) {
        try {
            return !new SimpleDateFormat("yyyy-MM-dd HH:mm").parse(reward.getString("DT")).before(since);
        } catch (ParseException | NullPointerException e) {
            return false;
        }
    }

    /** Rewards of the student since the date (null: all), from parents or from the others. */
    static int count(Object studentId, Date since, boolean parents) {
        int n = 0;
        for (JSONObject r : rewards()) {
            if (Store.same(r.get("StudentID"), studentId) && fromParent(r) == parents && (since == null || within(r, since))) {
                n++;
            }
        }
        return n;
    }

    /** FlowerCount (parents), DripCount (others) and SerialNum, the tree picture: one stage per reward, at most 30. */
    static JSONObject tree(JSONObject req) {
        JSONObject s = store.first("students", "ID", req.get("StudentID"));
        if (s == null) {
            return obj("Result", 0, "FlowerCount", 0, "DripCount", 0, "SerialNum", 0);
        }
        int flowers = count(s.get("ID"), null, true);
        int drips = count(s.get("ID"), null, false);
        return obj("Result", 1, "FlowerCount", flowers, "DripCount", drips, "SerialNum", Math.min(30, flowers + drips));
    }

    /** The week's, month's and term's flowers from the parents (Patriarch) and the drips from the teachers (Teacher). */
    static JSONObject redFlower(JSONObject req) {
        Object id = req.get("StudentID");
        JSONObject r = obj("Result", store.first("students", "ID", id) == null ? 0 : 1);
        for (boolean parents : new boolean[]{true, false}) {
            r.put(parents ? "Patriarch" : "Teacher", obj("WeekFlower", count(id, since(0), parents),
                    "MonthFlower", count(id, since(1), parents), "HalvesFlower", count(id, since(2), parents)));
        }
        return r;
    }

    /** The school's three students with the most rewards of the month, the term and the week, as "HeadPortrait#**#ClassName#**#Name". */
    static JSONObject stars(JSONObject req) {
        List<JSONObject> students = store.rows("students", "SchoolID", req.get("SchoolID"));
        String[] keys = {"WeekStar", "MonthStar", "TermStar"};
        JSONObject data = new JSONObject(true);
        for (int period = 0; period < 3; period++) {
            final Date since = since(period);
            List<JSONObject> ranked = new ArrayList<>();
            final List<Integer> counts = new ArrayList<>();
            for (JSONObject s : students) {
                int n = count(s.get("ID"), since, true) + count(s.get("ID"), since, false);
                int at = 0;
                while (n > 0 && at < ranked.size() && counts.get(at) >= n) {
                    at++;
                }
                if (n > 0) {
                    ranked.add(at, s);
                    counts.add(at, n);
                }
            }
            JSONArray top = new JSONArray();
            for (JSONObject s : ranked.subList(0, Math.min(3, ranked.size()))) {
                JSONObject c = store.first("classes", "ID", s.get("ClassID"));
                top.add(s.getString("HeadPortrait") + "#**#" + (c == null ? "" : c.getString("ClassName")) + "#**#" + s.getString("Name"));
            }
            data.put(keys[period], top);
        }
        return obj("Result", 1, "Data", data);
    }

    /** The class's students; CanAdd false for those who got a drip of this type today. */
    static JSONObject classForType(JSONObject req) {
        JSONArray list = new JSONArray();
        String today = Store.now().substring(0, 10);
        for (JSONObject s : store.rows("students", "ClassID", req.get("ClassID"))) {
            boolean given = false;
            for (JSONObject r : rewards()) {
                given |= Store.same(r.get("StudentID"), s.get("ID")) && Store.same(r.get("Type"), req.get("PerformanceType"))
                        && !fromParent(r) && String.valueOf(r.get("DT")).startsWith(today);
            }
            JSONObject item = pick(s, "ID", "Name", "HeadPortrait", "ClassID", "SchoolID");
            item.put("CanAdd", !given);
            item.put("UIConst", false);
            list.add(item);
        }
        return obj("Result", 1, "Student", list);
    }

    /** One reward per student and type, from UserID; Result 0 for an unknown giver, student or type. */
    static JSONObject add(JSONObject req) {
        JSONArray types = req.getJSONArray("TypeArray");
        JSONArray students = req.getJSONArray("StudentArray");
        if (user(req.get("UserID")) == null || types == null || students == null || types.isEmpty() || students.isEmpty()) {
            return obj("Result", 0);
        }
        for (Object t : types) {
            if (!String.valueOf(t).matches("[1-8]")) {
                return obj("Result", 0);
            }
        }
        for (Object s : students) {
            if (store.first("students", "ID", s) == null) {
                return obj("Result", 0);
            }
        }
        rewards();
        for (Object s : students) {
            for (Object t : types) {
                store.insert("performances", obj("StudentID", Integer.valueOf(String.valueOf(s)), "Type", Integer.valueOf(String.valueOf(t)),
                        "GiverUserID", user(req.get("UserID")).get("ID"), "DT", Store.now()));
            }
        }
        return obj("Result", 1);
    }
}
