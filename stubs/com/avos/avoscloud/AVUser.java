// Stand-in for LeanCloud's AVUser: a _User row of the in-process LeanStore, with log-in, the current
// user and password changes.
package com.avos.avoscloud;

public class AVUser extends AVObject {

    public AVUser() {
        super("_User");
    }

    /**
     * The current user lives only in LeanStore's memory and is cleared by LeanStore.reset.
     * LeanCloud's AVUser keeps the current user on disk across launches.
     */
    public static AVUser getCurrentUser() {
        return LeanStore.currentUser;
    }

    public static void logInInBackground(String username, String password, LogInCallback<AVUser> callback) {
        LeanStore.inBackground(() -> LeanStore.logIn(username, password), callback::done);
    }

    public static void logOut() {
        LeanStore.currentUser = null;
    }

    /** Sends a 6-digit code to the user with this phone number; LeanStore.smsCode(phone) reads it. */
    public static void requestPasswordResetBySmsCodeInBackground(String phone, RequestMobileCodeCallback callback) {
        LeanStore.inBackground(() -> {
            LeanStore.requestSmsCode(phone);
            return null;
        }, (none, e) -> callback.done(e));
    }

    public static void resetPasswordBySmsCodeInBackground(String smsCode, String newPassword, UpdatePasswordCallback callback) {
        LeanStore.inBackground(() -> {
            LeanStore.resetPasswordBySmsCode(smsCode, newPassword);
            return null;
        }, (none, e) -> callback.done(e));
    }

    public void updatePasswordInBackground(String oldPassword, String newPassword, UpdatePasswordCallback callback) {
        LeanStore.inBackground(() -> {
            LeanStore.updatePassword(getObjectId(), oldPassword, newPassword);
            return null;
        }, (none, e) -> callback.done(e));
    }

    /** Creates the _User row (username and phone number unique: errors 202, 214) and logs it in. */
    public void signUpInBackground(SignUpCallback callback) {
        LeanStore.inBackground(() -> {
            LeanStore.signUp(this);
            return null;
        }, (none, e) -> callback.done(e));
    }

    public void setUsername(String username) {
        put("username", username);
    }

    public void setPassword(String password) {
        put("password", password);
    }

    public void setMobilePhoneNumber(String mobilePhoneNumber) {
        put("mobilePhoneNumber", mobilePhoneNumber);
    }

    public String getUsername() {
        return getString("username");
    }

    public String getMobilePhoneNumber() {
        return getString("mobilePhoneNumber");
    }

    public String getSessionToken() {
        return getString("sessionToken");
    }
}
