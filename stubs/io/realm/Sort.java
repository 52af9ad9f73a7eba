// Stand-in for Realm Java 3.x io.realm.Sort: sort order of query results.
package io.realm;

public enum Sort {
    /**
     * Realm also has DESCENDING.
     */
    ASCENDING
}
