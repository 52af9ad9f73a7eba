// Stand-in for LeanCloud's push connection: IM runs inside the process, so there is no connection.
package com.avos.avoscloud;

public class AVPushConnectionManager {

    public static void customStop() {
    }
}
