package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;

import static stubserver.ServiceServer.*;

/** The web service replacement's endpoints for baby paradise, the forum and safety knowledge. Part of the test-only server; not the app. */
final class Parenting {
    private Parenting() {
    }

    /** Handles one call; null for a name this part doesn't answer. */
    static JSONObject call(String name, JSONObject req) {
        switch (name) {
            case "GetFriendlyLinkAll": return friendlyLinks();
            case "QueryParadiseSwf": return videos(req);
            case "GetParadiseTBList": return obj("Result", 1, "ParadiseTB", store.rows("paradiseTB", "TA", req.get("TA")));
            case "QueryParadiseRiddle": return obj("Result", 1, "ParadiseRiddle", page(store.table("paradiseRiddles"), req));
            case "QueryParadiseImage":
                return obj("Result", 1, "ParadiseImage", page(store.rows("paradiseImages", "CategoryID", req.get("CategoryID")), req));
            case "GetTopArticle": {
                JSONArray list = new JSONArray();
                for (JSONObject a : newest(store.rows("articles", "Category", req.get("Category")))) {
                    if (a.getIntValue("IsTop") == 1) {
                        list.add(pick(a, "ID", "Title"));
                    }
                }
                return obj("Result", 1, "ArticleArray", list);
            }
            case "QueryArticle": {
                JSONArray list = new JSONArray();
                for (JSONObject a : page(newest(store.rows("articles", "Category", req.get("Category"))), req)) {
                    list.add(article(a, user(req.get("UserID"))));
                }
                return obj("Result", 1, "ArticleListArray", list);
            }
            case "GetArticleDetail": return articleDetail(store.first("articles", "ID", req.get("ID")));
            case "AddArticle": {
                JSONObject u = user(req.get("UserID"));
                if (u == null || empty(req, "Title") || empty(req, "Content")) {
                    return obj("Result", 0);
                }
                JSONObject a = store.insert("articles", obj("UserID", u.get("ID"), "SchoolID", req.get("SchoolID"),
                        "Category", req.getString("Category"), "Title", req.getString("Title"), "Content", req.getString("Content"),
                        "DT", Store.now(), "Images", images(req), "IsTop", 0));
                return obj("Result", 1, "ID", a.get("ID"));
            }
            case "AddArticleLike": {
                JSONObject a = store.first("articles", "ID", req.get("ArticleID"));
                JSONObject u = user(req.get("UserID"));
                if (a == null || u == null) {
                    return obj("Result", 0, "Count", 0);
                }
                boolean liked = false;
                for (JSONObject l : store.rows("articleLikes", "ArticleID", a.get("ID"))) {
                    liked |= Store.same(l.get("UserID"), u.get("ID"));
                }
                if (!liked) {
                    store.insert("articleLikes", obj("ArticleID", a.get("ID"), "UserID", u.get("ID")));
                }
                return obj("Result", liked ? 0 : 1, "Count", store.rows("articleLikes", "ArticleID", a.get("ID")).size());
            }
            case "AddArticleComment": {
                // 0 done, -1 no such post or user, -2 the post's school has comments switched off
                JSONObject a = store.first("articles", "ID", req.get("ArticleID"));
                JSONObject u = user(req.get("UserID"));
                if (a == null || u == null || empty(req, "Content")) {
                    return obj("Result", -1);
                }
                JSONObject config = store.first("schoolConfigs", "SchoolID", a.get("SchoolID"));
                if (config != null && config.getIntValue("AllowComment") == 0) {
                    return obj("Result", -2);
                }
                JSONObject c = store.insert("articleComments", obj("ArticleID", a.get("ID"), "UserID", u.get("ID"),
                        "CommentContent", req.getString("Content"), "CommentDT", Store.now()));
                return obj("Result", 0, "Comment", comment(c));
            }
            case "AddAppReport": {
                if (empty(req, "Content")) {
                    return obj("Result", 0);
                }
                JSONObject r = store.insert("appReports", obj("ReportType", req.getString("ReportType"), "UserID", req.get("UserID"),
                        "Content", req.getString("Content"), "DT", Store.now()));
                return obj("Result", 1, "ID", r.get("ID"));
            }
            case "GetTopKnowledge": {
                JSONArray list = new JSONArray();
                for (JSONObject k : newest(store.rows("knowledge", "Category", req.get("Category")))) {
                    if (k.getIntValue("IsTop") == 1) {
                        list.add(knowledgeItem(k));
                    }
                }
                return obj("Result", 1, "Knowledge", list);
            }
            case "QueryKnowledge": {
                JSONArray list = new JSONArray();
                for (JSONObject k : page(newest(store.rows("knowledge", "Category", req.get("Category"))), req)) {
                    list.add(knowledgeItem(k));
                }
                return obj("Result", 1, "KnowledgeArray", list);
            }
            case "GetKnowledge": {
                JSONObject k = store.first("knowledge", "ID", req.get("ID"));
                return found("Knowledge", k == null ? null : obj("ID", k.get("ID"), "Title", k.get("Title"),
                        "Content", lines(k.getString("Content")), "SchoolName", schoolName(k), "Images", images(k), "DT", k.get("DT")));
            }
            case "AddKnowledge": {
                if (empty(req, "Title") || empty(req, "Content")) {
                    return obj("Result", 0);
                }
                JSONObject k = store.insert("knowledge", obj("SchoolID", req.get("SchoolID"), "Category", req.getString("Category"),
                        "Title", req.getString("Title"), "Content", req.getString("Content"), "DT", Store.now(),
                        "Images", images(req), "IsTop", 0));
                return obj("Result", 1, "ID", k.get("ID"));
            }
            default: return null;
        }
    }

    static boolean empty(JSONObject req, String field) {
        return req.getString(field) == null || req.getString(field).isEmpty();
    }

    /** A row's or a request's Images as a list of paths ([] when absent). */
    static JSONArray images(JSONObject o) {
        JSONArray images = new JSONArray();
        Object v = o.get("Images");
        if (v instanceof JSONArray) {
            for (Object p : (JSONArray) v) {
                if (p != null && !String.valueOf(p).isEmpty()) {
                    images.add(String.valueOf(p));
                }
            }
        }
        return images;
    }

    static Object schoolName(JSONObject row) {
        JSONObject school = store.first("schools", "ID", row.get("SchoolID"));
        return school == null ? null : school.get("SchoolName");
    }

    /**
     * The friendly links, each pointing at a small page that this server serves under
     * links/<ID>.html (written here from the link's Text and Page).
     */
    static JSONObject friendlyLinks() {
        JSONArray list = new JSONArray();
        for (JSONObject l : store.table("friendlyLinks")) {
            String path = "links/" + l.get("ID") + ".html";
            store.files.put(path, ("<!DOCTYPE html><html><head><meta charset=utf-8><title>" + l.getString("Text") + "</title></head><body><h1>"
                    + l.getString("Text") + "</h1><p>" + l.getString("Page") + "</p></body></html>").getBytes(StandardCharsets.UTF_8));
            list.add(obj("ID", l.get("ID"), "Text", l.get("Text"), "URL", url + FILES + path));
        }
        return obj("Result", 1, "FriendlyLink", list);
    }

    /** The videos of one collection (TB); each Swf path is served as a short generated sound, which the player takes. */
    static JSONObject videos(JSONObject req) {
        List<JSONObject> rows = page(store.rows("paradiseSwf", "TB", req.get("CategoryID")), req);
        for (JSONObject v : rows) {
            if (!store.files.containsKey(v.getString("Swf"))) {
                store.files.put(v.getString("Swf"), tone(220 + 110 * v.getIntValue("ID")));
            }
        }
        return obj("Result", 1, "ParadiseSwfArray", rows);
    }

    /** Two seconds of a sine tone as a WAV file (8 kHz, 8 bit, mono). */
    static byte[] tone(int hz) {
        int n = 16000;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write('R'); out.write('I'); out.write('F'); out.write('F');
        le(out, 36 + n, 4);
        for (char c : "WAVEfmt ".toCharArray()) {
            out.write(c);
        }
        le(out, 16, 4); le(out, 1, 2); le(out, 1, 2); le(out, 8000, 4); le(out, 8000, 4); le(out, 1, 2); le(out, 8, 2);
        for (char c : "data".toCharArray()) {
            out.write(c);
        }
        le(out, n, 4);
        for (int i = 0; i < n; i++) {
            out.write(128 + (int) (60 * Math.sin(2 * Math.PI * hz * i / 8000.0)));
        }
        return out.toByteArray();
    }

    private static void le(ByteArrayOutputStream out, int v, int bytes) {
        for (int i = 0; i < bytes; i++) {
            out.write(v >>> (8 * i));
        }
    }

    static JSONObject comment(JSONObject c) {
        JSONObject u = user(c.get("UserID"));
        return obj("CommentContent", c.get("CommentContent"), "CommentDT", c.get("CommentDT"), "UserID", c.getIntValue("UserID"),
                "UserNickName", u == null || u.getString("NickName") == null ? "" : u.getString("NickName"),
                "UserHeadPortrait", u == null || u.getString("HeadPortraitName") == null ? "" : u.getString("HeadPortraitName"));
    }

    /** A post with its author, pictures and comments, as TieZhiDetailActivity reads it. */
    static JSONObject articleDetail(JSONObject a) {
        if (a == null) {
            return obj("Result", 0);
        }
        JSONObject author = user(a.get("UserID"));
        JSONArray comments = new JSONArray();
        for (JSONObject c : store.rows("articleComments", "ArticleID", a.get("ID"))) {
            comments.add(comment(c));
        }
        return obj("Result", 1, "Article", obj("ID", a.get("ID"), "Category", String.valueOf(a.get("Category")),
                "HeadPortrait", author == null || author.getString("HeadPortraitName") == null ? "" : author.getString("HeadPortraitName"),
                "UserNickName", author == null || author.getString("NickName") == null ? "" : author.getString("NickName"),
                "Title", lines(a.getString("Title")), "Content", lines(a.getString("Content")), "DT", a.get("DT"),
                "Images", images(a), "Comment", comments));
    }

    /** One safety article as the lists show it: the first picture, a short text, the school's name. */
    static JSONObject knowledgeItem(JSONObject k) {
        String plain = String.valueOf(k.getString("Content")).replace("<br>", " ");
        JSONArray images = images(k);
        return obj("ID", k.get("ID"), "Title", k.get("Title"), "ShortContent", plain.length() > 40 ? plain.substring(0, 40) + "…" : plain,
                "Image", images.isEmpty() ? "" : images.get(0), "SchoolName", schoolName(k), "DT", k.get("DT"));
    }

    /**
     * One forum post as the lists show it (QueryArticle, and QueryUserArticle of the 我的 part):
     * the author's name and picture, the counts, and CanLike for the viewer (null: anyone).
     */
    static JSONObject article(JSONObject row, JSONObject viewer) {
        JSONObject author = user(row.get("UserID"));
        String plain = String.valueOf(row.getString("Content")).replace("<br>", " ");
        boolean liked = false;
        for (JSONObject l : store.rows("articleLikes", "ArticleID", row.get("ID"))) {
            liked |= viewer != null && Store.same(l.get("UserID"), viewer.get("ID"));
        }
        return obj("ID", row.get("ID"), "Title", String.valueOf(row.getString("Title")).replace("<br>", " "),
                "ShortContent", plain.length() > 40 ? plain.substring(0, 40) + "…" : plain, "DT", row.get("DT"),
                "Images", images(row),
                "LikeCount", store.rows("articleLikes", "ArticleID", row.get("ID")).size(), "CanLike", !liked,
                "Category", String.valueOf(row.get("Category")),
                "CommentCount", String.valueOf(store.rows("articleComments", "ArticleID", row.get("ID")).size()),
                "UserHeadPortrait", author == null || author.getString("HeadPortraitName") == null ? "" : author.getString("HeadPortraitName"),
                "UserNickName", author == null || author.getString("NickName") == null ? "" : author.getString("NickName"),
                "UserID", row.get("UserID"));
    }
}
