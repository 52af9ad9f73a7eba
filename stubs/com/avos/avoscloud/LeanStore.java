// Stand-in for the LeanCloud server: rows by class name (a new collection row embeds what it collects),
// passwords and SMS codes, in memory for the process; starts from -Dleancloud.data ({"Class":[{...}], ...}),
// whose A_DxtUserAccess rows are not loaded.
package com.avos.avoscloud;

import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.parser.Feature;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.TimeZone;
import java.util.function.BiConsumer;
import java.util.function.Predicate;

public final class LeanStore {

    private static final Map<String, List<Map<String, Object>>> ROWS = new HashMap<>();
    private static final Map<String, String> PASSWORDS = new HashMap<>();
    private static final Map<String, String> SMS_CODES = new HashMap<>();
    private static final Random RANDOM = new Random();
    private static File filesDir;
    static volatile AVUser currentUser;

    static {
        load();
    }

    private LeanStore() {
    }

    /** Empties the store, logs out and loads the -Dleancloud.data file again. */
    public static synchronized void reset() {
        ROWS.clear();
        PASSWORDS.clear();
        SMS_CODES.clear();
        currentUser = null;
        load();
    }

    /** The last SMS code sent to this phone number and not yet used. */
    public static synchronized String smsCode(String phone) {
        return SMS_CODES.get(phone);
    }

    /** Copies of the rows of a class that pass the filter, in insertion order. */
    public static synchronized List<Map<String, Object>> select(String className, Predicate<Map<String, Object>> filter) {
        List<Map<String, Object>> result = new ArrayList<>();
        for (Map<String, Object> row : table(className)) {
            if (filter.test(row)) {
                result.add(copy(row));
            }
        }
        return result;
    }

    /** Stores the fields: a new row when objectId is null, else into that row. Returns a copy. */
    public static synchronized Map<String, Object> save(String className, String objectId, Map<String, Object> fields) throws AVException {
        Map<String, Object> row;
        if (objectId == null) {
            row = new HashMap<>();
            table(className).add(row);
        } else {
            row = find(className, objectId);
            if (row == null) {
                throw error(101, "Object not found.");
            }
        }
        put(className, row, fields);
        if ("A_DxtMyCollection".equals(className) && row.get("collectData") == null) {
            Map<String, Object> collected = find("course".equals(row.get("collectType")) ? "A_DxtCourse" : "A_DxtInformation",
                    String.valueOf(row.get("collectObjectId")));
            if (collected != null) {
                row.put("collectData", json(collected));
            }
        }
        row.put("updatedAt", new Date());
        return copy(row);
    }

    /** Removes the row with this objectId. */
    static synchronized void delete(String className, String objectId) throws AVException {
        if (!table(className).remove(find(className, objectId))) {
            throw error(101, "Object not found.");
        }
    }

    /** The row as the server writes it into another: dates as {"__type":"Date","iso":...}. */
    private static Object json(Object value) {
        if (value instanceof Date) {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
            format.setTimeZone(TimeZone.getTimeZone("UTC"));
            JsonMap date = new JsonMap();
            date.put("__type", "Date");
            date.put("iso", format.format((Date) value));
            return date;
        }
        if (value instanceof Map) {
            JsonMap map = new JsonMap();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                map.put(String.valueOf(entry.getKey()), json(entry.getValue()));
            }
            return map;
        }
        return copy(value);
    }

    /** Runs r on the main thread, after the current call returns. */
    public static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    interface Work<T> {
        T run() throws AVException;
    }

    /** Does the work now and hands its result or error to done on the main thread. */
    static <T> void inBackground(Work<T> work, BiConsumer<T, AVException> done) {
        T result = null;
        AVException error = null;
        try {
            // The work runs on the calling thread, so the store has already changed when
            // inBackground returns, and only done is posted to the main looper. LeanCloud's
            // InBackground calls return first and do their work on another thread.
            result = work.run();
        } catch (AVException e) {
            error = e;
        }
        T value = result;
        AVException failure = error;
        post(() -> done.accept(value, failure));
    }

    static AVException error(int code, String error) {
        Map<String, Object> body = new HashMap<>();
        body.put("code", code);
        body.put("error", error);
        return new AVException(JSON.toJSONString(body));
    }

    static AVObject object(String className, Map<String, Object> row) {
        AVObject object = "_User".equals(className) ? new AVUser() : new AVObject(className);
        object.data.putAll(row);
        return object;
    }

    static Map<String, Object> find(String className, String objectId) {
        for (Map<String, Object> row : table(className)) {
            if (objectId.equals(row.get("objectId"))) {
                return row;
            }
        }
        return null;
    }

    /** The row with this objectId in any class. */
    static Map<String, Object> findAnywhere(String objectId) {
        for (String className : ROWS.keySet()) {
            Map<String, Object> row = find(className, objectId);
            if (row != null) {
                return row;
            }
        }
        return null;
    }

    static synchronized AVUser logIn(String username, String password) throws AVException {
        Map<String, Object> row = first("_User", "username", username);
        if (row == null) {
            throw error(211, "Could not find user.");
        }
        if (!password.equals(PASSWORDS.get(row.get("objectId")))) {
            throw error(210, "The username and password mismatch.");
        }
        row.put("sessionToken", sessionToken());
        currentUser = (AVUser) object("_User", copy(row));
        return currentUser;
    }

    static synchronized void signUp(AVUser user) throws AVException {
        if (first("_User", "username", user.getUsername()) != null) {
            throw error(202, "Username has already been taken.");
        }
        if (first("_User", "mobilePhoneNumber", user.getMobilePhoneNumber()) != null) {
            throw error(214, "Mobile phone number has already been taken.");
        }
        user.put("sessionToken", sessionToken());
        user.save();
        user.data.remove("password");
        currentUser = user;
    }

    static synchronized void requestSmsCode(String phone) throws AVException {
        if (first("_User", "mobilePhoneNumber", phone) == null) {
            throw error(213, "Mobile phone number isn't registered.");
        }
        sendSmsCode(phone);
    }

    static synchronized void sendSmsCode(String phone) {
        SMS_CODES.put(phone, String.format("%06d", RANDOM.nextInt(1000000)));
    }

    /** A code sent to this phone number is used up by its check. */
    static synchronized void verifySmsCode(String code, String phone) throws AVException {
        if (code == null || !code.equals(SMS_CODES.get(phone))) {
            throw error(603, "Invalid SMS code.");
        }
        SMS_CODES.remove(phone);
    }

    static synchronized void resetPasswordBySmsCode(String code, String password) throws AVException {
        for (Map.Entry<String, String> entry : SMS_CODES.entrySet()) {
            if (entry.getValue().equals(code)) {
                Map<String, Object> row = first("_User", "mobilePhoneNumber", entry.getKey());
                SMS_CODES.remove(entry.getKey());
                PASSWORDS.put((String) row.get("objectId"), password);
                return;
            }
        }
        throw new AVException("Invalid Verify Code");
    }

    static synchronized void updatePassword(String objectId, String oldPassword, String newPassword) throws AVException {
        if (!oldPassword.equals(PASSWORDS.get(objectId))) {
            throw error(210, "The username and password mismatch.");
        }
        PASSWORDS.put(objectId, newPassword);
    }

    /** Writes the bytes to a file of their own and records it in _File; returns its file: URL. */
    static synchronized String saveFile(String name, byte[] bytes) throws IOException, AVException {
        if (filesDir == null) {
            filesDir = Files.createTempDirectory("leancloud-files").toFile();
        }
        File file = new File(filesDir, newId() + "-" + name);
        Files.write(file.toPath(), bytes);
        Map<String, Object> fields = new HashMap<>();
        fields.put("name", name);
        fields.put("url", file.toURI().toString());
        fields.put("size", bytes.length);
        save("_File", null, fields);
        return (String) fields.get("url");
    }

    static Object path(Map<String, Object> row, String key) {
        Object value = row;
        for (String part : key.split("\\.")) {
            if (value instanceof List) {
                // through an array of objects: the field of each item, as the server reads it
                List<Object> items = new ArrayList<>();
                for (Object item : (List<?>) value) {
                    items.add(item instanceof Map ? ((Map<?, ?>) item).get(part) : null);
                }
                value = items;
                continue;
            }
            if (!(value instanceof Map)) {
                return null;
            }
            value = ((Map<?, ?>) value).get(part);
        }
        return value;
    }

    /** Equality as a query sees it: numbers by value, an array field matches any of its items. */
    static boolean matches(Object stored, Object value) {
        if (stored instanceof List && !(value instanceof List)) {
            for (Object item : (List<?>) stored) {
                if (matches(item, value)) {
                    return true;
                }
            }
            return false;
        }
        if (stored instanceof Number && value instanceof Number) {
            return ((Number) stored).doubleValue() == ((Number) value).doubleValue();
        }
        return stored == null ? value == null : stored.equals(value);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    static int compare(Object a, Object b) {
        if (a == null || b == null) {
            return a == null ? (b == null ? 0 : -1) : 1;
        }
        if (a instanceof Number && b instanceof Number) {
            return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        }
        if (a instanceof Comparable && a.getClass() == b.getClass()) {
            return ((Comparable) a).compareTo(b);
        }
        return a.toString().compareTo(b.toString());
    }

    private static Map<String, Object> first(String className, String key, Object value) {
        for (Map<String, Object> row : table(className)) {
            if (value != null && value.equals(row.get(key))) {
                return row;
            }
        }
        return null;
    }

    private static List<Map<String, Object>> table(String className) {
        return ROWS.computeIfAbsent(className, k -> new ArrayList<>());
    }

    private static void put(String className, Map<String, Object> row, Map<String, Object> fields) {
        Date now = new Date();
        row.putIfAbsent("objectId", newId());
        row.putIfAbsent("createdAt", now);
        for (Map.Entry<String, Object> field : fields.entrySet()) {
            if ("_User".equals(className) && "password".equals(field.getKey())) {
                PASSWORDS.put((String) row.get("objectId"), String.valueOf(field.getValue()));
            } else {
                row.put(field.getKey(), copy(field.getValue()));
            }
        }
    }

    private static String sessionToken() {
        return Long.toHexString(RANDOM.nextLong()) + Long.toHexString(RANDOM.nextLong());
    }

    private static String newId() {
        return String.format("%08x%016x", (int) (System.currentTimeMillis() / 1000), RANDOM.nextLong());
    }

    @SuppressWarnings("unchecked")
    private static <T> T copy(T value) {
        if (value instanceof Map) {
            JsonMap map = new JsonMap();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                map.put(String.valueOf(entry.getKey()), copy(entry.getValue()));
            }
            return (T) map;
        }
        if (value instanceof List) {
            List<Object> list = new ArrayList<>();
            for (Object item : (List<?>) value) {
                list.add(copy(item));
            }
            return (T) list;
        }
        if (value instanceof Date) {
            return (T) new Date(((Date) value).getTime());
        }
        return value;
    }

    @SuppressWarnings("unchecked")
    private static void load() {
        String path = System.getProperty("leancloud.data");
        if (path == null) {
            return;
        }
        Map<String, Object> classes;
        try {
            classes = (Map<String, Object>) JSON.parse(new String(Files.readAllBytes(new File(path).toPath()), StandardCharsets.UTF_8),
                    JSON.DEFAULT_PARSER_FEATURE & ~Feature.UseBigDecimal.mask);
        } catch (IOException e) {
            throw new IllegalStateException("leancloud.data: " + path, e);
        }
        for (Map.Entry<String, Object> entry : classes.entrySet()) {
            // the access check stays in force: access rows come only from a test's own call
            if ("A_DxtUserAccess".equals(entry.getKey())) {
                continue;
            }
            for (Object item : (List<Object>) entry.getValue()) {
                Map<String, Object> row = new HashMap<>();
                for (Map.Entry<String, Object> field : ((Map<String, Object>) item).entrySet()) {
                    row.put(field.getKey(), topValue(field.getKey(), field.getValue()));
                }
                Map<String, Object> stored = new HashMap<>();
                stored.put("objectId", row.remove("objectId"));
                put(entry.getKey(), stored, row);
                stored.putIfAbsent("updatedAt", stored.get("createdAt"));
                table(entry.getKey()).add(stored);
            }
        }
    }

    /** A top-level {"__type":"Date","iso":...}, createdAt or updatedAt becomes a Date. */
    private static Object topValue(String key, Object value) {
        if (value instanceof Map && "Date".equals(((Map<?, ?>) value).get("__type"))) {
            return AVUtils.dateFromString((String) ((Map<?, ?>) value).get("iso"));
        }
        if (value instanceof String && ("createdAt".equals(key) || "updatedAt".equals(key))) {
            return AVUtils.dateFromString((String) value);
        }
        return value;
    }

    /** A nested object: a HashMap whose text is its JSON, as the server's objects print. */
    static final class JsonMap extends HashMap<String, Object> {
        @Override
        public String toString() {
            return JSON.toJSONString(this);
        }
    }
}
