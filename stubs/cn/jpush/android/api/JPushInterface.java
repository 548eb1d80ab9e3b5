// Stand-in for JPush (cn.jpush.android, cn.jiguang.sdk:jpush), not served: the push SDK's entry point. There is no
// push service here: nothing registers, so the registration id stays empty; what the app sets
// (init, alias, tags, stop, local notifications) is only kept in this process.
package cn.jpush.android.api;

import android.content.Context;

import cn.jpush.android.data.JPushLocalNotification;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class JPushInterface {
    private static boolean initialized;
    private static boolean stopped;
    private static String alias;
    private static final Set<String> tags = new LinkedHashSet<>();
    private static final List<JPushLocalNotification> localNotifications = new ArrayList<>();

    private JPushInterface() {
    }

    public static synchronized void init(Context context) {
        initialized = true;
        stopped = false;
    }

    // Empty until a push service has registered this device; none does here.
    public static String getRegistrationID(Context context) {
        return "";
    }

    public static synchronized void setAlias(Context context, int sequence, String newAlias) {
        alias = newAlias;
    }

    public static synchronized void setTags(Context context, int sequence, Set<String> newTags) {
        tags.clear();
        if (newTags != null) {
            tags.addAll(newTags);
        }
    }

    public static synchronized void addTags(Context context, int sequence, Set<String> newTags) {
        if (newTags != null) {
            tags.addAll(newTags);
        }
    }

    public static synchronized void deleteTags(Context context, int sequence, Set<String> oldTags) {
        if (oldTags != null) {
            tags.removeAll(oldTags);
        }
    }

    public static synchronized void cleanTags(Context context, int sequence) {
        tags.clear();
    }

    public static synchronized void stopPush(Context context) {
        stopped = true;
    }

    // Kept in a list; a notification with the same id replaces the one before it.
    public static synchronized void addLocalNotification(Context context, JPushLocalNotification notification) {
        if (notification == null) {
            return;
        }
        for (int i = localNotifications.size() - 1; i >= 0; i--) {
            if (localNotifications.get(i).getNotificationId() == notification.getNotificationId()) {
                localNotifications.remove(i);
            }
        }
        localNotifications.add(notification);
    }
}
