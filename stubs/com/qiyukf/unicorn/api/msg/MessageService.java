// Stand-in for the Qiyu chat SDK's com.qiyukf.unicorn.api.msg.MessageService (not served). A sent
// product card is kept in the local conversation that ServiceMessageActivity shows.
package com.qiyukf.unicorn.api.msg;

import com.qiyukf.unicorn.api.ProductDetail;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class MessageService {
    private static final List<Object> SENT = Collections.synchronizedList(new ArrayList<>());
    private static Runnable changeListener;

    private MessageService() {
    }

    public static void sendProductMessage(ProductDetail productDetail) {
        if (productDetail == null) return;
        SENT.add(productDetail);
        Runnable l = changeListener;
        if (l != null) l.run();
    }

    public static void sendMessage(String text) {
        if (text == null || text.isEmpty()) return;
        SENT.add(text);
        Runnable l = changeListener;
        if (l != null) l.run();
    }

    public static List<Object> getSentMessages() {
        synchronized (SENT) {
            return new ArrayList<>(SENT);
        }
    }

    public static void setOnChangeListener(Runnable listener) {
        changeListener = listener;
    }
}
