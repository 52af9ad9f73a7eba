// Stand-in for LeanCloud IM's AVIMTypedMessage, the base of the typed (text) messages.
package com.avos.avoscloud.im.v2;

public abstract class AVIMTypedMessage extends AVIMMessage {
}
