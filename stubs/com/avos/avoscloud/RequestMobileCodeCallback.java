// Stand-in for LeanCloud's RequestMobileCodeCallback.
package com.avos.avoscloud;

public abstract class RequestMobileCodeCallback {
    public abstract void done(AVException e);
}
