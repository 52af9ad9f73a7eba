// Stand-in for LeanCloud's FunctionCallback (cloud function results).
package com.avos.avoscloud;

public abstract class FunctionCallback<T> {
    public abstract void done(T object, AVException e);
}
