// Stand-in for Realm Java 3.x io.realm.Case: case handling of string conditions.
package io.realm;

public enum Case {
    INSENSITIVE
}
