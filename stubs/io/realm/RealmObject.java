// Stand-in for Realm Java 3.x io.realm.RealmObject: its static helpers for model objects.
package io.realm;

public abstract class RealmObject {

    public static <E extends RealmModel> void deleteFromRealm(E object) {
        Realm.deleteManaged(object);
    }

    public static <E extends RealmModel> boolean isManaged(E object) {
        return Realm.isManaged(object);
    }
}
