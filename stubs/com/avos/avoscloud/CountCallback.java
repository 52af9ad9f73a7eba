// Stand-in for LeanCloud's CountCallback.
package com.avos.avoscloud;

public abstract class CountCallback {
    public abstract void done(int count, AVException e);
}
