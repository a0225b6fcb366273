package stubserver;

import com.alibaba.fastjson.JSONObject;

import static stubserver.ServiceServer.*;

/** The web service replacement's endpoints for the teacher-talent market. Part of the test-only server; not the app. */
final class Talent {
    private Talent() {
    }

    /** Handles one call; null for a name this part doesn't answer. */
    static JSONObject call(String name, JSONObject req) {
        switch (name) {
            default: return null;
        }
    }
}
