/*
 * Single-method callback carrying a result together with its AVException.
 */
package com.welritor.ysj.base.control;

import com.avos.avoscloud.AVException;

public interface Callback<T> {
    void call(T t, AVException avException);
}
