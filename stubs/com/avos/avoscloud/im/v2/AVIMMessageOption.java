// Stand-in for LeanCloud IM's AVIMMessageOption: a transient message is delivered but not kept.
package com.avos.avoscloud.im.v2;

public class AVIMMessageOption {

    boolean isTransient;

    public void setTransient(boolean isTransient) {
        this.isTransient = isTransient;
    }
}
