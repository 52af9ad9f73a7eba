// Stand-in for Realm Java 3.x io.realm.internal.RealmObjectProxy: the interface of generated
// proxies; the in-memory store keeps plain model objects, so no class implements it here.
package io.realm.internal;

public interface RealmObjectProxy {
    void realm$injectObjectContext();
}
