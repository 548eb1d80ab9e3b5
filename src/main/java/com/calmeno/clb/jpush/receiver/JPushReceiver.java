/*
 * Subclasses JPush's JPushMessageReceiver without overriding anything, keeping its inherited
 * behavior.
 */
package com.calmeno.clb.jpush.receiver;

import cn.jpush.android.service.JPushMessageReceiver;

public class JPushReceiver extends JPushMessageReceiver {
}
