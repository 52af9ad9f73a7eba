// Stand-in for LeanCloud's DeleteCallback.
package com.avos.avoscloud;

public abstract class DeleteCallback {
    public abstract void done(AVException e);
}
