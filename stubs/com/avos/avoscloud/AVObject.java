// Stand-in for LeanCloud's AVObject: a row of a class, saved into the in-process LeanStore.
package com.avos.avoscloud;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

public class AVObject implements Parcelable {

    public static final Creator<AVObject> CREATOR = new Creator<AVObject>() {
        @Override
        public AVObject createFromParcel(Parcel in) {
            AVObject object = new AVObject(in.readString());
            in.readMap(object.data, AVObject.class.getClassLoader());
            return object;
        }

        @Override
        public AVObject[] newArray(int size) {
            return new AVObject[size];
        }
    };

    final String className;
    final Map<String, Object> data = new HashMap<>();
    private final Set<String> changed = new HashSet<>();

    public AVObject() {
        this(null);
    }

    public AVObject(String className) {
        this.className = className;
    }

    public String getObjectId() {
        return (String) data.get("objectId");
    }

    public void setObjectId(String objectId) {
        data.put("objectId", objectId);
    }

    public void put(String key, Object value) {
        data.put(key, value);
        changed.add(key);
    }

    public Object get(String key) {
        return data.get(key);
    }

    public String getString(String key) {
        Object value = data.get(key);
        return value instanceof String ? (String) value : null;
    }

    public boolean getBoolean(String key) {
        Object value = data.get(key);
        return value instanceof Boolean && (Boolean) value;
    }

    public int getInt(String key) {
        Object value = data.get(key);
        return value instanceof Number ? ((Number) value).intValue() : 0;
    }

    public double getDouble(String key) {
        Object value = data.get(key);
        return value instanceof Number ? ((Number) value).doubleValue() : 0;
    }

    public Number getNumber(String key) {
        Object value = data.get(key);
        return value instanceof Number ? (Number) value : null;
    }

    public Date getDate(String key) {
        Object value = data.get(key);
        return value instanceof Date ? (Date) value : null;
    }

    @SuppressWarnings("rawtypes")
    public List getList(String key) {
        Object value = data.get(key);
        return value instanceof List ? (List) value : null;
    }

    @SuppressWarnings("unchecked")
    public <V> Map<String, V> getMap(String key) {
        Object value = data.get(key);
        return value instanceof Map ? (Map<String, V>) value : null;
    }

    public JSONObject getJSONObject(String key) {
        Object value = data.get(key);
        return value instanceof Map ? new JSONObject((Map<?, ?>) value) : null;
    }

    /** Saves the fields put since the last save; the row gets objectId, createdAt and updatedAt. */
    public void saveInBackground(SaveCallback callback) {
        // The row is saved before saveInBackground returns, and only the callback waits for the
        // main thread. LeanCloud's saveInBackground returns first and does the save on another
        // thread.
        LeanStore.inBackground(() -> {
            save();
            return null;
        }, (none, e) -> callback.done(e));
    }

    /** Removes the row from its class. */
    public void deleteInBackground(DeleteCallback callback) {
        LeanStore.inBackground(() -> {
            LeanStore.delete(className, getObjectId());
            return null;
        }, (none, e) -> callback.done(e));
    }

    void save() throws AVException {
        Map<String, Object> fields = new HashMap<>();
        for (String key : changed) {
            fields.put(key, data.get(key));
        }
        data.putAll(LeanStore.save(className, getObjectId(), fields));
        changed.clear();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(className);
        dest.writeMap(data);
    }
}
