// Stand-in for JPush (cn.jpush.android, cn.jiguang.sdk:jpush), not served: a notification the app asks the
// push SDK to post locally.
package cn.jpush.android.data;

public class JPushLocalNotification {
    private long builderId;
    private long notificationId;
    private long broadcastTime;
    private String title;
    private String content;
    private String extras;

    public void setBuilderId(long builderId) {
        this.builderId = builderId;
    }

    public void setNotificationId(long notificationId) {
        this.notificationId = notificationId;
    }

    public void setBroadcastTime(long broadcastTime) {
        this.broadcastTime = broadcastTime;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setExtras(String extras) {
        this.extras = extras;
    }

    /**
     * The only getter here; JPush's class also has getters for the title, content and other
     * fields.
     */
    public long getNotificationId() {
        return notificationId;
    }
}
