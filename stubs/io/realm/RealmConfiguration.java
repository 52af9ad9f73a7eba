// Stand-in for Realm Java 3.x io.realm.RealmConfiguration: names the database (default.realm in
// the app's files folder); Realm instances of one path share one in-memory store.
package io.realm;

import java.io.File;

public class RealmConfiguration {

    final String path;

    private RealmConfiguration(String path) {
        this.path = path;
    }

    public static class Builder {

        public Builder() {
            if (Realm.filesDir == null) {
                throw new IllegalStateException("Call `Realm.init(Context)` before creating a RealmConfiguration");
            }
        }

        // The in-memory store has no schema on disk, so no migration is ever needed.
        public Builder deleteRealmIfMigrationNeeded() {
            return this;
        }

        /**
         * Only the path is kept; Realm's configuration also holds schema version and encryption
         * key.
         */
        public RealmConfiguration build() {
            return new RealmConfiguration(new File(Realm.filesDir, "default.realm").getPath());
        }
    }
}
