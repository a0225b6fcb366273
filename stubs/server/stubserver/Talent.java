package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static stubserver.ServiceServer.*;

/**
 * The web service replacement's endpoints for the teacher-talent market. Part of the test-only server; not the app.
 * Table "jobs" holds the recruitment ads (owner KindergartenLeaderUserID), "jobWanted" the job seekers' CVs (owner
 * UserID); both keep codes (Age, Education, Salary, Position, WorkExperience, Sex, JobType and the region codes
 * PlaceOfWorkProvinceCode/CityCode/DistrictCode), "talentRegions" gives the region names of the codes of city.txt.
 */
final class Talent {
    private Talent() {
    }

    /** Handles one call; null for a name this part doesn't answer. */
    static JSONObject call(String name, JSONObject req) {
        switch (name) {
            case "GetJob": {
                JSONArray list = new JSONArray();
                JSONObject viewer = user(req.get("UserID"));
                for (JSONObject row : page(filter("jobs", req), req)) {
                    list.add(job(row, viewer));
                }
                return obj("Result", 1, "JobArray", list);
            }
            case "GetJobDetail": {
                JSONObject row = store.first("jobs", "ID", req.get("JobID"));
                if (row == null) {
                    return obj("Result", 0);
                }
                JSONObject j = job(row, user(req.get("UserID")));
                for (String k : JOB_TEXT) {
                    j.put(k, lines(row.getString(k)));
                }
                j.put("Age", row.getIntValue("Age"));
                j.put("Images", images(row));
                return obj("Result", 1, "Job", j);
            }
            case "PublishJob": {
                JSONObject in = req.getJSONObject("Job");
                if (in == null || user(in.get("KindergartenLeaderUserID")) == null) {
                    return obj("Result", 0, "JobID", 0);
                }
                JSONObject row = store.insert("jobs", jobFields(new JSONObject(true), in));
                row.put("KindergartenLeaderUserID", user(in.get("KindergartenLeaderUserID")).getIntValue("ID"));
                row.put("Images", new JSONArray());
                row.put("DT", Store.now());
                return obj("Result", 1, "JobID", row.getIntValue("ID"));
            }
            case "UpdateJob": {
                JSONObject in = req.getJSONObject("Job");
                JSONObject row = in == null ? null : store.first("jobs", "ID", in.get("ID"));
                if (row == null) {
                    return obj("Result", 0);
                }
                jobFields(row, in);
                return obj("Result", 1);
            }
            case "UpdateJobImage": return setImages(store.first("jobs", "ID", req.get("JobID")), req);
            case "DeleteJob": {
                JSONObject row = store.first("jobs", "ID", req.get("JobID"));
                if (row == null) {
                    return obj("Result", 0);
                }
                store.delete("jobs", row);
                return obj("Result", 1);
            }
            case "GetJobWanted": {
                JSONArray list = new JSONArray();
                for (JSONObject row : page(filter("jobWanted", req), req)) {
                    list.add(jobWanted(row));
                }
                return obj("Result", 1, "JobWantedArray", list);
            }
            case "GetJobWantedDetail": {
                JSONObject row = store.first("jobWanted", "ID", req.containsKey("JobWanteID") ? req.get("JobWanteID") : req.get("JobWantedID"));
                if (row == null) {
                    return obj("Result", 0);
                }
                JSONObject w = jobWanted(row);
                for (String k : WANTED_TEXT) {
                    w.put(k, lines(row.getString(k)));
                }
                for (String k : new String[]{"Sex", "Education", "JobType", "Position", "PlaceOfWorkProvinceCode", "PlaceOfWorkCityCode", "PlaceOfWorkDistrictCode"}) {
                    w.put(k, row.getIntValue(k));
                }
                w.put("Images", images(row));
                return obj("Result", 1, "JobWanted", w);
            }
            case "PublishJobWanted": {
                JSONObject in = req.getJSONObject("JobWanted");
                JSONObject u = in == null ? null : user(in.get("UserID"));
                if (u == null) {
                    return obj("Result", 0, "JobWantedID", "-1");
                }
                JSONObject row = new JSONObject(true);
                for (String k : WANTED_TEXT) {
                    row.put(k, text(in.getString(k)));
                }
                for (String k : WANTED_CODES) {
                    row.put(k, in.getIntValue(k));
                }
                row.put("Age", in.getIntValue("Age"));
                row.put("UserID", u.getIntValue("ID"));
                row.put("Images", new JSONArray());
                row.put("DT", Store.now());
                store.insert("jobWanted", row);
                return obj("Result", 1, "JobWantedID", String.valueOf(row.getIntValue("ID")));
            }
            case "UpdateJobWantedImage": return setImages(store.first("jobWanted", "ID", req.get("JobWantedID")), req);
            default: return null;
        }
    }

    static final String[] JOB_TEXT = {"Title", "SchoolName", "Address", "Phone", "EMail", "QQ", "Description"};
    static final String[] JOB_CODES = {"WorkExperience", "Age", "Education", "Salary", "Position",
            "PlaceOfWorkProvinceCode", "PlaceOfWorkCityCode", "PlaceOfWorkDistrictCode"};
    static final String[] WANTED_TEXT = {"Name", "Birthdate", "Stature", "Nation", "NativePlace", "MobilePhone", "EMail",
            "GraduateSchool", "Major", "EducationDate", "Certifications", "Organization", "WorkDate", "Duty", "Evaluation", "Speciality"};
    static final String[] WANTED_CODES = {"Sex", "Education", "Position", "JobType",
            "PlaceOfWorkProvinceCode", "PlaceOfWorkCityCode", "PlaceOfWorkDistrictCode"};

    /** One item of GetJob's JobArray (also GetUserJob's): the ad with its region names; CanEdit for its owner. */
    static JSONObject job(JSONObject row, JSONObject viewer) {
        JSONObject owner = user(row.get("KindergartenLeaderUserID"));
        JSONObject school = owner == null ? null : store.first("schools", "ID", owner.get("SchoolID"));
        JSONObject j = obj("ID", row.getIntValue("ID"), "KindergartenLeaderUserID", row.getIntValue("KindergartenLeaderUserID"),
                "Title", text(row.getString("Title")), "SchoolName", text(row.getString("SchoolName")),
                "SchoolProfile", school == null ? "" : text(school.getString("Profile")),
                "HeadPortrait", school != null ? school.getString("HeadPortrait") : owner == null ? null : owner.getString("HeadPortraitName"),
                "Address", text(row.getString("Address")), "Phone", text(row.getString("Phone")),
                "Age", String.valueOf(row.getIntValue("Age")), "Education", row.getIntValue("Education"),
                "Salary", row.getIntValue("Salary"), "Position", row.getIntValue("Position"),
                "WorkExperience", row.getIntValue("WorkExperience"), "Description", text(row.getString("Description")).replace("<br>", " "),
                "DT", row.getString("DT"),
                "CanEdit", viewer != null && Store.same(viewer.get("ID"), row.get("KindergartenLeaderUserID")));
        places(j, row);
        return j;
    }

    /** One item of GetJobWanted's JobWantedArray (also GetUserJobWanted's): the CV's fields as text (line breaks as spaces). */
    static JSONObject jobWanted(JSONObject row) {
        JSONObject u = user(row.get("UserID"));
        JSONObject w = obj("ID", row.getIntValue("ID"), "UserID", row.getIntValue("UserID"),
                "HeadPortrait", u == null ? null : u.getString("HeadPortraitName"), "DT", row.getString("DT"), "DateTime", row.getString("DT"));
        for (String k : WANTED_TEXT) {
            w.put(k, text(row.getString(k)).replace("<br>", " "));
        }
        for (String k : WANTED_CODES) {
            w.put(k, String.valueOf(row.getIntValue(k)));
        }
        w.put("Age", String.valueOf(row.getIntValue("Age")));
        places(w, row);
        w.put("Images", images(row));   // a String field in the app's bean: fastjson gives it the array's text
        return w;
    }

    /** The names of the row's region codes (null where a code names nothing), next to the codes. */
    static void places(JSONObject out, JSONObject row) {
        for (String level : new String[]{"Province", "City", "District"}) {
            int code = row.getIntValue("PlaceOfWork" + level + "Code");
            JSONObject r = store.first("talentRegions", "Code", code);
            out.put("PlaceOfWork" + level, r == null ? null : r.getString("Name"));
            if (!out.containsKey("PlaceOfWork" + level + "Code")) {
                out.put("PlaceOfWork" + level + "Code", code);
            }
        }
    }

    static JSONArray images(JSONObject row) {
        JSONArray a = row.getJSONArray("Images");
        return a == null ? new JSONArray() : a;
    }

    static String text(String s) {
        return s == null ? "" : s;
    }

    static JSONObject jobFields(JSONObject row, JSONObject in) {
        for (String k : JOB_TEXT) {
            row.put(k, text(in.getString(k)));
        }
        for (String k : JOB_CODES) {
            row.put(k, in.getIntValue(k));
        }
        return row;
    }

    static JSONObject setImages(JSONObject row, JSONObject req) {
        if (row == null) {
            return obj("Result", 0);
        }
        JSONArray a = req.getJSONArray("Image");
        row.put("Images", a == null ? new JSONArray() : a);
        return obj("Result", 1);
    }

    /**
     * The rows whose region codes, age band and position match the request's ("0" or none = all), newest first.
     * The age band of an ad or a CV is its Age code (1 20-30, 2 30-40, 3 40+), as the app sends it.
     */
    static List<JSONObject> filter(String table, JSONObject req) {
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject row : store.table(table)) {
            boolean ok = true;
            for (String level : new String[]{"Province", "City", "District"}) {
                int want = req.getIntValue("PlaceOfWork" + level);
                ok &= want == 0 || want == row.getIntValue("PlaceOfWork" + level + "Code");
            }
            int age = req.getIntValue("Age");
            ok &= age == 0 || age == row.getIntValue("Age");
            int position = req.getIntValue("Position");
            ok &= position == 0 || position == row.getIntValue("Position");
            if (ok) {
                list.add(row);
            }
        }
        Collections.reverse(list);
        return list;
    }

}
