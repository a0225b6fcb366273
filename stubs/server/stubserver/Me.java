package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Arrays;
import java.util.List;

import static stubserver.ServiceServer.*;

/** The web service replacement's endpoints for the 我的 tab and its settings. Part of the test-only server; not the app. */
final class Me {
    private Me() {
    }

    /** The school switches of the settings screen, kept in the school's "schoolConfigs" row and sent at login. */
    static final List<String> SWITCHES = Arrays.asList("CSurveillanceStatus", "AllowComment", "AllowPrivateChat", "AllowGroupChat");

    /** Handles one call; null for a name this part doesn't answer. */
    static JSONObject call(String name, JSONObject req) {
        switch (name) {
            case "ModifySchoolSwitcher": {
                JSONObject config = store.first("schoolConfigs", "SchoolID", req.get("SchoolID"));
                String value = req.getString("SwitchValue");
                if (config == null || !SWITCHES.contains(req.getString("SwitchName")) || !("0".equals(value) || "1".equals(value))) {
                    return obj("Result", 0);
                }
                config.put(req.getString("SwitchName"), Integer.parseInt(value));
                return obj("Result", 1);
            }
            case "QueryUserArticle": {
                JSONArray list = new JSONArray();
                JSONObject viewer = user(req.get("UserID"));
                for (JSONObject row : page(newest(store.rows("articles", "UserID", req.get("UserID"))), req)) {
                    list.add(Parenting.article(row, viewer));
                }
                return obj("Result", 1, "ArticleListArray", list);
            }
            case "DeleteArticle": {
                JSONObject row = store.first("articles", "ID", req.get("ArticleID"));
                if (row == null) {
                    return obj("Result", 0);
                }
                for (String table : new String[]{"articleComments", "articleLikes"}) {
                    for (JSONObject r : store.rows(table, "ArticleID", row.get("ID"))) {
                        store.delete(table, r);
                    }
                }
                store.delete("articles", row);
                return obj("Result", 1);
            }
            case "GetUserJobWanted": {
                JSONArray list = new JSONArray();
                for (JSONObject row : page(newest(store.rows("jobWanted", "UserID", req.get("UserID"))), req)) {
                    list.add(Talent.jobWanted(row));
                }
                return obj("Result", 1, "JobWantedArray", list);
            }
            case "DeleteJobWanted": {
                JSONObject row = store.first("jobWanted", "ID", req.get("JobWantedID"));
                if (row == null) {
                    return obj("Result", 0);
                }
                store.delete("jobWanted", row);
                return obj("Result", 1);
            }
            case "GetUserJob": {
                JSONArray list = new JSONArray();
                JSONObject viewer = user(req.get("UserID"));
                for (JSONObject row : page(newest(store.rows("jobs", "KindergartenLeaderUserID", req.get("UserID"))), req)) {
                    list.add(Talent.job(row, viewer));
                }
                return obj("Result", 1, "JobArray", list);
            }
            default: return null;
        }
    }
}
