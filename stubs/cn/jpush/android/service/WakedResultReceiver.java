// Stand-in for JPush (cn.jpush.android, cn.jiguang.sdk:jpush), not served: the receiver told when the push SDK
// was woken by another app (the app's jpush.receiver.MyWakedResultReceiver extends it). Nothing
// wakes the SDK here, so a broadcast that reaches it is ignored.
package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class WakedResultReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
