// Stand-in for LeanCloud IM's AVIMMessageManager: the handlers that received messages go to.
package com.avos.avoscloud.im.v2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AVIMMessageManager {

    private static final Map<Class<?>, List<AVIMTypedMessageHandler<?>>> HANDLERS = new HashMap<>();

    /** A handler of a class already registered replaces it (each Application start registers again). */
    public static synchronized void registerMessageHandler(Class<? extends AVIMMessage> clazz, AVIMTypedMessageHandler<?> handler) {
        List<AVIMTypedMessageHandler<?>> handlers = HANDLERS.computeIfAbsent(clazz, k -> new ArrayList<>());
        handlers.removeIf(h -> h.getClass() == handler.getClass());
        handlers.add(handler);
    }

    /** The handlers of the message's class, else of its nearest superclass that has some. */
    static synchronized List<AVIMTypedMessageHandler<?>> handlers(Class<?> clazz) {
        for (Class<?> c = clazz; c != null; c = c.getSuperclass()) {
            if (HANDLERS.containsKey(c)) {
                return new ArrayList<>(HANDLERS.get(c));
            }
        }
        return Collections.emptyList();
    }
}
