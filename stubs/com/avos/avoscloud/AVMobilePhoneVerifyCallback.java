// Stand-in for LeanCloud's AVMobilePhoneVerifyCallback.
package com.avos.avoscloud;

public abstract class AVMobilePhoneVerifyCallback {
    public abstract void done(AVException e);
}
