// Stand-in for Realm Java 3.x io.realm.RealmQuery: conditions on model fields, read by name;
// conditions are ANDed, or() separates alternatives, beginGroup()/endGroup() nest.
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.function.BiPredicate;
import java.util.function.Predicate;

public class RealmQuery<E extends RealmModel> {

    private final Realm realm;
    private final Class<E> clazz;
    // each group: alternatives, each a list of conditions that must all hold
    private final Deque<List<List<Predicate<Object>>>> groups = new ArrayDeque<>();

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
        beginGroup();
    }

    public RealmQuery<E> beginGroup() {
        List<List<Predicate<Object>>> group = new ArrayList<>();
        group.add(new ArrayList<>());
        groups.push(group);
        return this;
    }

    public RealmQuery<E> endGroup() {
        List<List<Predicate<Object>>> group = groups.pop();
        return add(row -> matches(group, row));
    }

    public RealmQuery<E> or() {
        groups.peek().add(new ArrayList<>());
        return this;
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        Field field = Realm.field(clazz, fieldName);
        return add(row -> Objects.equals(Realm.read(field, row), value));
    }

    public RealmQuery<E> contains(String fieldName, String value) {
        return text(fieldName, value, false, String::contains);
    }

    public RealmQuery<E> contains(String fieldName, String value, Case casing) {
        return text(fieldName, value, casing == Case.INSENSITIVE, String::contains);
    }

    public RealmQuery<E> beginsWith(String fieldName, String value) {
        return text(fieldName, value, false, String::startsWith);
    }

    public RealmQuery<E> beginsWith(String fieldName, String value, Case casing) {
        return text(fieldName, value, casing == Case.INSENSITIVE, String::startsWith);
    }

    public long count() {
        return find().size();
    }

    public E findFirst() {
        List<E> rows = find();
        return rows.isEmpty() ? null : rows.get(0);
    }

    public RealmResults<E> findAll() {
        // A snapshot of the matches at this moment, whereas Realm's results update live as the
        // store changes.
        return new RealmResults<>(realm, find());
    }

    public RealmResults<E> findAllSorted(String fieldName) {
        Field field = Realm.field(clazz, fieldName);
        List<E> rows = find();
        // ascending, null first, stable for equal values
        rows.sort((a, b) -> {
            Comparable x = (Comparable) Realm.read(field, a);
            Object y = Realm.read(field, b);
            return x == null ? (y == null ? 0 : -1) : y == null ? 1 : x.compareTo(y);
        });
        return new RealmResults<>(realm, rows);
    }

    public RealmResults<E> findAllSorted(String fieldName, Sort sortOrder) {
        // sortOrder is ignored, so rows always come ascending; Realm sorts descending when asked.
        return findAllSorted(fieldName);
    }

    private RealmQuery<E> text(String fieldName, String value, boolean ignoreCase, BiPredicate<String, String> test) {
        Field field = Realm.field(clazz, fieldName);
        String wanted = ignoreCase && value != null ? value.toLowerCase(Locale.ROOT) : value;
        return add(row -> {
            Object v = Realm.read(field, row);
            if (v == null || wanted == null) {
                return false;
            }
            return test.test(ignoreCase ? v.toString().toLowerCase(Locale.ROOT) : v.toString(), wanted);
        });
    }

    private RealmQuery<E> add(Predicate<Object> condition) {
        List<List<Predicate<Object>>> group = groups.peek();
        group.get(group.size() - 1).add(condition);
        return this;
    }

    private static boolean matches(List<List<Predicate<Object>>> group, Object row) {
        for (List<Predicate<Object>> all : group) {
            if (all.stream().allMatch(c -> c.test(row))) {
                return true;
            }
        }
        return false;
    }

    private List<E> find() {
        List<List<Predicate<Object>>> group = groups.getLast();
        List<E> found = new ArrayList<>();
        for (E row : realm.rows(clazz)) {
            if (matches(group, row)) {
                found.add(row);
            }
        }
        return found;
    }
}
