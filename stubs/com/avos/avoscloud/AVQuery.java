// Stand-in for LeanCloud's AVQuery: filters, orders and pages the rows of a class in LeanStore.
package com.avos.avoscloud;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public class AVQuery<T extends AVObject> {

    public enum CachePolicy {
        NETWORK_ELSE_CACHE
    }

    private final String className;
    private final List<Predicate<Map<String, Object>>> conditions = new ArrayList<>();
    private String order;
    private boolean descending;
    private int skip;
    private int limit = 100;

    private AVQuery(String className) {
        this.className = className;
    }

    public static <T extends AVObject> AVQuery<T> getQuery(String className) {
        return new AVQuery<>(className);
    }

    /** Rows of the queries' class that match any one of them. */
    public static <T extends AVObject> AVQuery<T> or(List<AVQuery<T>> queries) {
        AVQuery<T> query = new AVQuery<>(queries.get(0).className);
        query.conditions.add(row -> queries.stream().anyMatch(q -> q.conditions.stream().allMatch(c -> c.test(row))));
        return query;
    }

    /** A dotted key reads into nested objects; on an array field it matches any of its items. */
    public void whereEqualTo(String key, Object value) {
        conditions.add(row -> LeanStore.matches(LeanStore.path(row, key), value));
    }

    public void whereContainedIn(String key, Collection<?> values) {
        conditions.add(row -> values.stream().anyMatch(value -> LeanStore.matches(LeanStore.path(row, key), value)));
    }

    public void whereGreaterThanOrEqualTo(String key, Object value) {
        conditions.add(row -> LeanStore.path(row, key) != null && LeanStore.compare(LeanStore.path(row, key), value) >= 0);
    }

    public void whereLessThanOrEqualTo(String key, Object value) {
        conditions.add(row -> LeanStore.path(row, key) != null && LeanStore.compare(LeanStore.path(row, key), value) <= 0);
    }

    public void orderByAscending(String key) {
        order = key;
        descending = false;
    }

    public void orderByDescending(String key) {
        order = key;
        descending = true;
    }

    public void skip(int skip) {
        this.skip = skip;
    }

    /** As on the server: 100 rows unless asked, at most 1000. */
    public void limit(int limit) {
        this.limit = Math.min(limit, 1000);
    }

    // Every query reaches the in-process store, so there is no cache to use.
    public void setPolicy(CachePolicy policy) {
    }

    /**
     * The age is ignored here, as the cache policy is. LeanCloud's AVQuery keeps it as the longest
     * time a cached result may be used.
     */
    public void setMaxCacheAge(long maxCacheAge) {
    }

    @SuppressWarnings("unchecked")
    public List<T> find() {
        List<Map<String, Object>> rows = rows();
        if (order != null) {
            rows.sort((a, b) -> (descending ? -1 : 1) * LeanStore.compare(LeanStore.path(a, order), LeanStore.path(b, order)));
        }
        List<T> result = new ArrayList<>();
        for (Map<String, Object> row : rows.subList(Math.min(skip, rows.size()), Math.min(skip + limit, rows.size()))) {
            result.add((T) LeanStore.object(className, row));
        }
        return result;
    }

    public void findInBackground(FindCallback<T> callback) {
        LeanStore.inBackground(this::find, callback::done);
    }

    public void countInBackground(CountCallback callback) {
        LeanStore.inBackground(() -> rows().size(), callback::done);
    }

    private List<Map<String, Object>> rows() {
        return LeanStore.select(className, row -> conditions.stream().allMatch(c -> c.test(row)));
    }
}
