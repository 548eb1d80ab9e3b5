// Stand-in for JPush (cn.jpush.android, cn.jiguang.sdk:jpush), not served: the receiver the push SDK hands
// its messages to (the app's jpush.receiver.JPushReceiver extends it). No push service sends
// anything here, so a broadcast that reaches it is ignored.
package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public abstract class JPushMessageReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
