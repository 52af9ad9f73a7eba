// Stand-in for Realm Java 3.x io.realm.RealmModel: the marker interface of model classes.
package io.realm;

public interface RealmModel {
}
