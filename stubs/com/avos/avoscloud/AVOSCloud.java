// Stand-in for LeanCloud's AVOSCloud: SMS codes to any phone number, and their check, over LeanStore.
package com.avos.avoscloud;

public class AVOSCloud {

    /** LeanStore.smsCode(phone) reads the code sent. */
    public static void requestSMSCodeInBackground(String phone, RequestMobileCodeCallback callback) {
        LeanStore.inBackground(() -> {
            LeanStore.sendSmsCode(phone);
            return null;
        }, (none, e) -> callback.done(e));
    }

    public static void verifySMSCodeInBackground(String code, String phone, AVMobilePhoneVerifyCallback callback) {
        LeanStore.inBackground(() -> {
            LeanStore.verifySmsCode(code, phone);
            return null;
        }, (none, e) -> callback.done(e));
    }
}
