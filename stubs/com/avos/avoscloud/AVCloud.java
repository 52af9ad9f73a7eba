// Stand-in for LeanCloud's cloud functions A_DxtGetVideoUrl, A_DxtIncrement and A_DxtAppVersion,
// run over the rows of LeanStore.
package com.avos.avoscloud;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class AVCloud {

    @SuppressWarnings("unchecked")
    public static <T> void callFunctionInBackground(String name, Map<String, ?> params, FunctionCallback<T> callback) {
        LeanStore.inBackground(() -> {
            synchronized (LeanStore.class) {
                switch (name) {
                    case "A_DxtGetVideoUrl":
                        return (T) videoUrl((String) params.get("courseObjectId"));
                    case "A_DxtIncrement":
                        return (T) increment((String) params.get("incrementObjectId"), (String) params.get("cloumn"));
                    case "A_DxtAppVersion":
                        return (T) appVersion((String) params.get("type"), (String) params.get("version"));
                    default:
                        // Any other name fails here at once with code 1, without a request; the
                        // real SDK sends every name to the server.
                        throw LeanStore.error(1, "Cloud function not found: " + name);
                }
            }
        }, callback::done);
    }

    /** {"data":{"m3u8":...}} from the course's m3u8 field, else {"error":...}. */
    private static HashMap<String, Object> videoUrl(String courseObjectId) {
        Map<String, Object> course = LeanStore.find("A_DxtCourse", courseObjectId);
        HashMap<String, Object> reply = new HashMap<>();
        if (course == null || course.get("m3u8") == null) {
            reply.put("error", "视频不存在");
        } else {
            HashMap<String, Object> data = new HashMap<>();
            data.put("m3u8", course.get("m3u8"));
            reply.put("data", data);
        }
        return reply;
    }

    /** Adds one to the counter column of the row with this objectId; returns the new count. */
    private static Integer increment(String objectId, String column) throws AVException {
        Map<String, Object> row = LeanStore.findAnywhere(objectId);
        if (row == null) {
            throw LeanStore.error(101, "Object not found.");
        }
        Object value = row.get(column);
        int count = (value == null ? 0 : (int) Double.parseDouble(value.toString())) + 1;
        row.put(column, count);
        row.put("updatedAt", new Date());
        return count;
    }

    /**
     * Compares the version asked with the highest A_DxtAppVersion row of that type:
     * {"errorCode":"0","data":{"isLatest":"1"|"0","version","downloadUrl","memo"}}.
     */
    private static HashMap<String, Object> appVersion(String type, String version) {
        Map<String, Object> latest = null;
        for (Map<String, Object> row : LeanStore.select("A_DxtAppVersion", row -> type.equals(row.get("type")))) {
            if (latest == null || compareVersions((String) row.get("version"), (String) latest.get("version")) > 0) {
                latest = row;
            }
        }
        HashMap<String, Object> data = new HashMap<>();
        if (latest == null || compareVersions(version, (String) latest.get("version")) >= 0) {
            data.put("isLatest", "1");
        } else {
            data.put("isLatest", "0");
            data.put("version", latest.get("version"));
            data.put("downloadUrl", latest.get("downloadUrl"));
            data.put("memo", latest.get("memo"));
        }
        HashMap<String, Object> reply = new HashMap<>();
        reply.put("errorCode", "0");
        reply.put("data", data);
        return reply;
    }

    /** "v2.1.10" against "2.1.9": numbers part by part, a leading letter ignored. */
    private static int compareVersions(String a, String b) {
        String[] x = a.replaceFirst("^[^0-9]*", "").split("\\.");
        String[] y = b.replaceFirst("^[^0-9]*", "").split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int c = Integer.compare(i < x.length ? Integer.parseInt(x[i]) : 0, i < y.length ? Integer.parseInt(y[i]) : 0);
            if (c != 0) {
                return c;
            }
        }
        return 0;
    }
}
