// Stand-in for Qiyu customer service (com.qiyukf.unicorn), not served: the customer service entry point.
// No service is reached here: opening a consultation opens nothing, the chat fragment shows an
// empty page, no message ever arrives (the unread count stays 0, so listeners are never told of
// a change), and the user info set is only kept in this process.
package com.qiyukf.unicorn.api;

import android.content.Context;

import com.qiyukf.unicorn.ui.fragment.ServiceMessageFragment;

import java.util.ArrayList;
import java.util.List;

public class Unicorn {
    private static YSFUserInfo userInfo;
    private static final List<UnreadCountChangeListener> unreadListeners = new ArrayList<>();

    private Unicorn() {
    }

    public static synchronized boolean setUserInfo(YSFUserInfo info) {
        userInfo = info;
        return true;
    }

    public static synchronized void logout() {
        userInfo = null;
    }

    public static void openServiceActivity(Context context, String title, ConsultSource source) {
    }

    public static ServiceMessageFragment newServiceFragment(String title, ConsultSource source) {
        return new ServiceMessageFragment();
    }

    public static synchronized void addUnreadCountChangeListener(UnreadCountChangeListener listener, boolean add) {
        if (listener == null) {
            return;
        }
        if (add) {
            if (!unreadListeners.contains(listener)) {
                unreadListeners.add(listener);
            }
        } else {
            unreadListeners.remove(listener);
        }
    }
}
