/*
 * Subclasses JPush's WakedResultReceiver without overriding anything, keeping its inherited
 * behavior.
 */
package com.calmeno.clb.jpush.receiver;

import cn.jpush.android.service.WakedResultReceiver;

public class MyWakedResultReceiver extends WakedResultReceiver {
}
