/*
 * Declares a view-model contract whose only operation is destroy, taking no arguments and
 * returning nothing.
 */
package com.welritor.ysj.base.viewmodel;

public interface ViewModel {

    void destroy();
}
