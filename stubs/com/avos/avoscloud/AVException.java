// Stand-in for LeanCloud's AVException; server errors carry {"code":...,"error":...} as message.
package com.avos.avoscloud;

public class AVException extends Exception {

    /**
     * Takes no error code, unlike LeanCloud's AVException, which also carries a code read through
     * getCode.
     */
    public AVException(String message) {
        super(message);
    }
}
