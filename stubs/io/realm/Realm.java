// Stand-in for Realm Java 3.x io.realm.Realm: an in-memory database; the Realm instances of one
// configuration share its tables, which hold the model objects themselves.
package io.realm;

import android.content.Context;

import io.realm.annotations.PrimaryKey;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;

public class Realm {

    private static final Map<String, Store> STORES = new HashMap<>();
    static File filesDir;
    private static RealmConfiguration defaultConfiguration;

    private final Store store;
    private boolean closed;

    /** Tables by model class; a write transaction holds the lock from start to end. */
    private static final class Store {
        final ReentrantLock lock = new ReentrantLock();
        Map<Class<?>, List<RealmModel>> tables = new HashMap<>();

        List<RealmModel> table(Class<?> clazz) {
            return tables.computeIfAbsent(clazz, c -> new ArrayList<>());
        }
    }

    public interface Transaction {
        void execute(Realm realm);
    }

    private Realm(Store store) {
        this.store = store;
    }

    public static synchronized void init(Context context) {
        filesDir = context.getFilesDir();
        defaultConfiguration = new RealmConfiguration.Builder().build();
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        defaultConfiguration = configuration;
    }

    public static synchronized Realm getDefaultInstance() {
        if (defaultConfiguration == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        }
        return new Realm(STORES.computeIfAbsent(defaultConfiguration.path, p -> new Store()));
    }

    public void close() {
        closed = true;
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        checkOpen();
        return new RealmQuery<>(this, clazz);
    }

    /** Runs the transaction as one write: if it throws, the tables are put back as they were. */
    public void executeTransaction(Transaction transaction) {
        checkOpen();
        // The lock is reentrant, so a nested executeTransaction on the same thread runs here,
        // while Realm throws because a write transaction is already open.
        store.lock.lock();
        // Only the lists are copied. A failed transaction therefore drops rows it added and brings
        // back rows it removed, but keeps any field changes made to stored objects, which Realm
        // would also revert.
        Map<Class<?>, List<RealmModel>> before = new HashMap<>();
        for (Map.Entry<Class<?>, List<RealmModel>> e : store.tables.entrySet()) {
            before.put(e.getKey(), new ArrayList<>(e.getValue()));
        }
        try {
            transaction.execute(this);
        } catch (Throwable e) {
            store.tables = before;
            throw e;
        } finally {
            store.lock.unlock();
        }
    }

    /** Runs at once, on a Realm instance of its own: no caller needs it to end later. */
    public void executeTransactionAsync(Transaction transaction) {
        checkOpen();
        new Realm(store).executeTransaction(transaction);
    }

    public <E extends RealmModel> E createObject(Class<E> clazz) {
        // There is no primary key check here, while Realm refuses createObject(Class) for a model
        // with a @PrimaryKey and asks for the key value.
        E object = newInstance(clazz);
        writeTable(clazz).add(object);
        return object;
    }

    public void delete(Class<? extends RealmModel> clazz) {
        writeTable(clazz).clear();
    }

    public <E extends RealmModel> E copyToRealm(E object) {
        // Makes a shallow copy and never checks for a duplicate key, while Realm throws on an
        // existing primary key and also copies the linked objects into the Realm.
        E copy = copy(object, newInstance(object.getClass()));
        writeTable(object.getClass()).add(copy);
        return copy;
    }

    @SuppressWarnings("unchecked")
    public <E extends RealmModel> E copyToRealmOrUpdate(E object) {
        Field key = null;
        for (Field f : object.getClass().getDeclaredFields()) {
            if (f.isAnnotationPresent(PrimaryKey.class)) {
                key = f;
                key.setAccessible(true);
            }
        }
        if (key == null) {
            throw new IllegalArgumentException("A RealmObject with no @PrimaryKey cannot be updated: " + object.getClass());
        }
        Object id = read(key, object);
        for (RealmModel row : writeTable(object.getClass())) {
            if (Objects.equals(read(key, row), id)) {
                return copy(object, (E) row);
            }
        }
        return copyToRealm(object);
    }

    public <E extends RealmModel> E copyFromRealm(E object) {
        // Makes a shallow copy of any object, managed or not, while Realm rejects objects it does
        // not manage and detaches the linked objects as well.
        return copy(object, newInstance(object.getClass()));
    }

    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> objects) {
        List<E> copies = new ArrayList<>();
        for (E object : objects) {
            copies.add(copyFromRealm(object));
        }
        return copies;
    }

    @SuppressWarnings("unchecked")
    <E extends RealmModel> List<E> rows(Class<E> clazz) {
        store.lock.lock();
        try {
            return new ArrayList<>((List<E>) store.table(clazz));
        } finally {
            store.lock.unlock();
        }
    }

    void remove(Collection<? extends RealmModel> objects) {
        Set<Object> gone = Collections.newSetFromMap(new IdentityHashMap<>());
        gone.addAll(objects);
        Set<Class<?>> classes = new HashSet<>();
        for (RealmModel object : objects) {
            classes.add(object.getClass());
        }
        for (Class<?> clazz : classes) {
            writeTable(clazz).removeIf(gone::contains);
        }
    }

    static void deleteManaged(RealmModel object) {
        for (Store store : stores()) {
            if (store.lock.isHeldByCurrentThread() && store.table(object.getClass()).stream().anyMatch(r -> r == object)) {
                new Realm(store).remove(Collections.singleton(object));
                return;
            }
        }
        throw new IllegalArgumentException("Object not managed by a Realm in a write transaction, so it cannot be removed.");
    }

    static boolean isManaged(RealmModel object) {
        for (Store store : stores()) {
            store.lock.lock();
            try {
                if (store.table(object.getClass()).stream().anyMatch(r -> r == object)) {
                    return true;
                }
            } finally {
                store.lock.unlock();
            }
        }
        return false;
    }

    private static synchronized List<Store> stores() {
        return new ArrayList<>(STORES.values());
    }

    static Field field(Class<?> clazz, String name) {
        try {
            Field f = clazz.getDeclaredField(name);
            f.setAccessible(true);
            return f;
        } catch (NoSuchFieldException e) {
            throw new IllegalArgumentException("Field '" + name + "' does not exist in " + clazz.getSimpleName(), e);
        }
    }

    static Object read(Field field, Object row) {
        try {
            return field.get(row);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private List<RealmModel> writeTable(Class<?> clazz) {
        checkOpen();
        if (!store.lock.isHeldByCurrentThread()) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
        return store.table(clazz);
    }

    private void checkOpen() {
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
    }

    @SuppressWarnings("unchecked")
    private static <E> E newInstance(Class<?> clazz) {
        try {
            return (E) clazz.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Cannot create an object of " + clazz, e);
        }
    }

    /** Copies every field value of {@code from} into {@code to}, which it returns. */
    private static <E> E copy(Object from, E to) {
        for (Field f : from.getClass().getDeclaredFields()) {
            if (!Modifier.isStatic(f.getModifiers())) {
                f.setAccessible(true);
                try {
                    f.set(to, f.get(from));
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        return to;
    }
}
