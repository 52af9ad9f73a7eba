// Stand-in for LeanCloud's UpdatePasswordCallback.
package com.avos.avoscloud;

public abstract class UpdatePasswordCallback {
    public abstract void done(AVException e);
}
