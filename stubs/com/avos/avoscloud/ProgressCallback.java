// Stand-in for LeanCloud's ProgressCallback (upload percentage).
package com.avos.avoscloud;

public abstract class ProgressCallback {
    public abstract void done(Integer percentDone);
}
