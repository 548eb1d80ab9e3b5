/*
 * Handles broadcasts from the JPush SDK. Registration, custom messages, received notifications,
 * rich-push callbacks and connection changes are only logged, while a tapped notification opens
 * screens. On a tap, printBundle pulls the custom tag out of the JSON extra (and, for
 * server-driven pushes, jump_type and jump_detail). onReceive then picks a main screen by the
 * user's system_version and whether the device is a pad, and picks at most one target screen by
 * tag, permission codes and JumpType. Main and target are launched together with startActivities,
 * so the target sits on top of the main screen.
 */
package com.calmeno.clb.jpush.receiver;

import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.calmeno.clb.manage.Permission;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.model.entity.VideoInfoEntity;
import com.calmeno.clb.mvp.ui.activity.BookingManageActivity;
import com.calmeno.clb.mvp.ui.activity.CommerceCollegeActivity;
import com.calmeno.clb.mvp.ui.activity.CommerceCollegeMyCourseDetailActivity;
import com.calmeno.clb.mvp.ui.activity.CommerceCollegeMyMessageActivity;
import com.calmeno.clb.mvp.ui.activity.CostStoreActivity;
import com.calmeno.clb.mvp.ui.activity.FosterVedioRequestActivity;
import com.calmeno.clb.mvp.ui.activity.GroupBookAreaActivity;
import com.calmeno.clb.mvp.ui.activity.InviteAwardActivity;
import com.calmeno.clb.mvp.ui.activity.JDFastAreaActivity;
import com.calmeno.clb.mvp.ui.activity.LiveRoomActivity;
import com.calmeno.clb.mvp.ui.activity.MessageCentersListActivity;
import com.calmeno.clb.mvp.ui.activity.MessageCentersNewActivity;
import com.calmeno.clb.mvp.ui.activity.MessageItem2Activity;
import com.calmeno.clb.mvp.ui.activity.MyOrder2Activity;
import com.calmeno.clb.mvp.ui.activity.NewPhoneMainActivity;
import com.calmeno.clb.mvp.ui.activity.NewStoreNewProductZoneActivity;
import com.calmeno.clb.mvp.ui.activity.NewcomerAreaActivity;
import com.calmeno.clb.mvp.ui.activity.OneKeyBehalfActivity;
import com.calmeno.clb.mvp.ui.activity.OutboundActivity;
import com.calmeno.clb.mvp.ui.activity.SalesQueryActivity;
import com.calmeno.clb.mvp.ui.activity.StoreSeckillActivity;
import com.calmeno.clb.mvp.ui.activity.StoreSpecialSaleActivity;
import com.calmeno.clb.mvp.ui.activity.WebViewActivity;
import com.calmeno.clb.mvp.ui.tablet.TabMainActivity;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.LogUtils;

import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MyReceiver extends BroadcastReceiver {
    private static final String TAG = "print";

    @Override
    public void onReceive(Context context, Intent intent) {
        // Every branch below runs inside this try. Any exception, such as a missing extras bundle
        // or a failed parse, is caught and dropped, so the broadcast ends with nothing launched
        // past that point.
        try {
            Bundle bundle = intent.getExtras();
            // Each branch compares the action with a JPush SDK action string; only
            // NOTIFICATION_OPENED starts activities, and the rest just log.
            if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
                String regId = bundle.getString("cn.jpush.android.REGISTRATION_ID");
                Log.e(TAG, "[MyReceiver] 接收Registration Id : " + regId);

            } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
                Log.e(TAG, "[MyReceiver] 接收到推送下来的自定义消息: " + bundle.getString("cn.jpush.android.MESSAGE"));
            } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
                Log.e(TAG, "[MyReceiver] 接收到推送下来的通知");
                // getInt gives 0 when the extra is absent, so a logged ID of 0 may mean no ID was
                // sent.
                int notifactionId = bundle.getInt("cn.jpush.android.NOTIFICATION_ID");
                Log.e(TAG, "[MyReceiver] 接收到推送下来的通知的ID: " + notifactionId);
            } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
                Log.e(TAG, "[MyReceiver] 用户点击打开了通知    " + bundle.toString());
                // vank is the value of the "tag" key in the JSON extra when one exists. Otherwise
                // printBundle returns its debug dump of the bundle, which matches none of the tags
                // below and so falls through to the default handling.
                String vank = printBundle(bundle);
                Log.e(TAG, "[MyReceiver] onReceive - " + intent.getAction() + ", 自定义标签为：：" + vank);

                // An empty or "1" system_version takes the phone path with NewPhoneMainActivity as
                // the base screen; any other value takes the TabMainActivity path. isEmpty also
                // covers null, so the equals call after || never sees null.
                if (TextUtils.isEmpty(UserManage.getInstance().getUser().system_version) || UserManage.getInstance().getUser().system_version.equals("1")) {
                    if (AppUtils.isPad(context)) {
                        // On a pad with this system_version the tap is ignored and nothing is
                        // opened.
                        return;
                    }
                    // These twelve tags all lead to the same place: the message center on top of
                    // the main screen.
                    if (vank.equals("4") || vank.equals("5") || vank.equals("8") || vank.equals("9") ||
                            vank.equals("repurchase") || vank.equals("inventory_remind") || vank.equals("member_loss") || vank.equals("member_birthday")
                            || vank.equals("pet_birthday") || vank.equals("11") || vank.equals("13") || vank.equals("14")) {
                        Intent intent1 = new Intent(context, NewPhoneMainActivity.class);
                        // A receiver's context is not an activity, so the first intent needs
                        // FLAG_ACTIVITY_NEW_TASK to start a task. startActivities stacks the
                        // following intents in that task, so Back from the message center returns
                        // to the main screen.
                        intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        Intent[] intents = {intent1, new Intent(context, MessageCentersNewActivity.class)};
                        context.startActivities(intents);
                    }else if(vank.equals("adminNoMsgPush")){
                        Intent intent1 = new Intent(context, NewPhoneMainActivity.class);
                        intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                        // Both values come from the same JSON extra as the tag. A missing key
                        // yields "", which JumpType sends to its default case and maps to null.
                        String jump_type = printBundle(bundle,"jump_type");
                        String jump_detail = printBundle(bundle,"jump_detail");

                        LogUtils.i("adminNoMsgPushjump_type","    "+jump_type);
                        LogUtils.i("adminNoMsgPushjump_detail","    "+jump_detail);

                        // A null result (jump_type "0", "" or any unknown value) leaves just the
                        // main screen in the array, so only it opens.
                        Intent jumpIntent = JumpType(context,null,jump_type,jump_detail);
                        Intent[] intents = jumpIntent == null ? new Intent[]{intent1} : new Intent[]{intent1, jumpIntent};
                        context.startActivities(intents);
                    } else {
                        // Any other tag opens only the main screen, including the debug dump
                        // returned when no tag exists.
                        Intent mainIntent = new Intent(context, NewPhoneMainActivity.class);
                        mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(mainIntent);
                    }

                } else {
                    if (AppUtils.isPad(context)) {
                        // This TabMainActivity is the one from the tablet package; the non-pad
                        // branch uses a different class of the same name from the activity
                        // package.
                        Intent intent1 = new Intent(context, TabMainActivity.class);
                        intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                        Intent intent2 = null;
                        // Tags are checked with separate ifs, not else-if, but since every tag
                        // string differs, at most one block sets intent2. Tags 4, 8/9 and 11 also
                        // need the given permission code in the user's auth list; when checkAccess
                        // fails, intent2 stays null.
                        if (vank.equals("4")) {
                            if (Permission.checkAccess(context, UserManage.getInstance().getAuthList(), "64")) {
                                intent2 = new Intent(context, OutboundActivity.class);
                                // The target gets an int extra "id" (1 here, 2 for
                                // SalesQueryActivity), unlike the String "id" that JumpType puts
                                // for course details.
                                intent2.putExtra("id", 1);
                            }
                        }
                        if (vank.equals("5")) {
                            intent2 = new Intent(context, MessageItem2Activity.class);
                        }

                        if (vank.equals("8") || vank.equals("9")) {
                            if (Permission.checkAccess(context, UserManage.getInstance().getAuthList(), "132")) {
                                intent2 = new Intent(context, SalesQueryActivity.class);
                                intent2.putExtra("id", 2);
                            }
                        }

                        if (vank.equals("11")) {
                            if (Permission.checkAccess(context, UserManage.getInstance().getAuthList(), "12")) {
                                intent2 = new Intent(context, BookingManageActivity.class);
                            }
                        }
                        // When no tag matched or access was denied, intent2 is still null, so
                        // only the main screen is started.
                        Intent[] intents = intent2 == null ? new Intent[]{intent1} : new Intent[]{intent1, intent2};
                        context.startActivities(intents);

                    } else {
                        Intent intent1 = new Intent(context, com.calmeno.clb.mvp.ui.activity.TabMainActivity.class);
                        intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                        Intent intent2 = null;
                        // Same checks as the pad branch, plus permission-gated orders for tags 13
                        // and 14 and ungated screens for the remaining tags.
                        if (vank.equals("4")) {
                            if (Permission.checkAccess(context, UserManage.getInstance().getAuthList(), "64")) {
                                intent2 = new Intent(context, OutboundActivity.class);
                                intent2.putExtra("id", 1);
                            }
                        }
                        if (vank.equals("5")) {
                            intent2 = new Intent(context, MessageItem2Activity.class);
                        }
                        if (vank.equals("8") || vank.equals("9")) {
                            if (Permission.checkAccess(context, UserManage.getInstance().getAuthList(), "132")) {
                                intent2 = new Intent(context, SalesQueryActivity.class);
                                intent2.putExtra("id", 2);
                            }
                        }
                        if (vank.equals("11")) {
                            if (Permission.checkAccess(context, UserManage.getInstance().getAuthList(), "12")) {
                                intent2 = new Intent(context, BookingManageActivity.class);
                            }
                        }
                        if (vank.equals("13") || vank.equals("14")) {
                            if (Permission.checkAccess(context, UserManage.getInstance().getAuthList(), "120")) {
                                intent2 = new Intent(context, MyOrder2Activity.class);
                            }
                        }
                        if (vank.equals("vedioRequest")) {
                            intent2 = new Intent(context, FosterVedioRequestActivity.class);
                        }
                        if (vank.equals("videoCourse")) {
                            intent2 = new Intent(context, CommerceCollegeMyMessageActivity.class);
                        }
                        if (vank.equals("sys_message")) {
                            intent2 = new Intent(context, MessageCentersListActivity.class);
                            // The three message-list tags share one activity and differ only in
                            // the String "type" extra: sys_message "1", video_message "2",
                            // active_message "3".
                            intent2.putExtra("type", "1");
                        }
                        if (vank.equals("video_message")) {
                            intent2 = new Intent(context, MessageCentersListActivity.class);
                            intent2.putExtra("type", "2");
                        }
                        if (vank.equals("active_message")) {
                            intent2 = new Intent(context, MessageCentersListActivity.class);
                            intent2.putExtra("type", "3");
                        }

                        if (vank.equals("videolive")) {
                            // The "data" key of the JSON extra holds the live-room JSON as text,
                            // or "" when the key is missing.
                            String messageBean = printBundle(bundle, "data");
                            Log.i("-----接收的推送=", messageBean);
                            try {
                                Gson gson = new Gson();
                                VideoInfoEntity videoInfoEntity = gson.fromJson(messageBean, new TypeToken<VideoInfoEntity>() {
                                }.getType());
                                List<VideoInfoEntity.ListsBean> lists = videoInfoEntity.getLists();
                                // Only the first list entry is used. Gson returns null for "", so
                                // empty input, a null or empty list, or malformed JSON all throw
                                // here, and the catch returns without opening even the main
                                // screen.
                                VideoInfoEntity.ListsBean listsBean = lists.get(0);
                                intent2 = new Intent(context, LiveRoomActivity.class);
                                intent2.putExtra("listsBean", listsBean);
                            } catch (Exception e) {
                                return;
                            }
                        }
                        //服务器推送跳转消息类型,根据后台给的类型跳转
                        if (vank.equals("adminNoMsgPush")) {
                            // intent2 is still null at this point, because no earlier tag can
                            // equal "adminNoMsgPush".
                            String jump_type = printBundle(bundle,"jump_type");
                            String jump_detail = printBundle(bundle,"jump_detail");

                            intent2 = JumpType(context,intent2,jump_type,jump_detail);
                        }
                        //邀请有礼活动跳转
                        if (vank.equals("invitation")) {
                            intent2 = new Intent(context, InviteAwardActivity.class);
                        }
                        Intent[] intents = intent2 == null ? new Intent[]{intent1} : new Intent[]{intent1, intent2};
                        context.startActivities(intents);
                    }
                }

            } else if ("cn.jpush.android.intent.ACTION_RICHPUSH_CALLBACK".equals(intent.getAction())) {
                Log.e(TAG, "[MyReceiver] 用户收到到RICH PUSH CALLBACK: " + bundle.getString("cn.jpush.android.EXTRA"));

            } else if ("cn.jpush.android.intent.CONNECTION".equals(intent.getAction())) {
                // getBooleanExtra defaults to false, so a missing extra logs as disconnected.
                boolean connected = intent.getBooleanExtra("cn.jpush.android.CONNECTION_CHANGE", false);
                Log.e(TAG, "[MyReceiver]" + intent.getAction() + " connected state change to " + connected);
            } else {
                Log.e(TAG, "[MyReceiver] Unhandled intent - " + intent.getAction());
            }
        } catch (Exception e) {

        }

    }

    // 打印所有的 intent extra 数据
    private static String printBundle(Bundle bundle) {
        // The builder collects one readable line per extra; that text is the return value only
        // when no "tag" key is found.
        StringBuilder sb = new StringBuilder();
        // Bundle key order is not fixed, so which extras reach the text before a return depends on
        // iteration; the tag search happens only in the EXTRA entry.
        for (String key : bundle.keySet()) {
            // NOTIFICATION_ID is read as an int and CONNECTION_CHANGE as a boolean; every other
            // key goes through the untyped get.
            if (key.equals("cn.jpush.android.NOTIFICATION_ID")) {
                sb.append("\nkey:" + key + ", value:" + bundle.getInt(key));
            } else if (key.equals("cn.jpush.android.CONNECTION_CHANGE")) {
                sb.append("\nkey:" + key + ", value:" + bundle.getBoolean(key));
            } else if (key.equals("cn.jpush.android.EXTRA")) {
                if (TextUtils.isEmpty(bundle.getString("cn.jpush.android.EXTRA"))) {
                    Log.e(TAG, "This message has no Extra data");
                    continue;
                }

                try {
                    // EXTRA is a JSON object string. For example, {"tag":"5","k":"v"} makes this
                    // method return "5" as soon as the iterator reaches "tag", whatever keys come
                    // before it.
                    JSONObject json = new JSONObject(bundle.getString("cn.jpush.android.EXTRA"));
                    Iterator<String> it = json.keys();

                    while (it.hasNext()) {
                        String myKey = it.next();
                        sb.append("\nkey:" + key + ", value: [" + myKey + " - " + json.optString(myKey) + "]");
                        //自定义标签查找只返回自定义标签
						if (myKey.equals("tag")) {
							// optString renders non-string values as text, so {"tag":5} also
							// yields "5" and still matches the tag checks in onReceive.
							return json.optString(myKey);
						}
                    }
                } catch (JSONException e) {
                    // A malformed EXTRA is only logged; the loop goes on with the remaining keys
                    // and the method ends up returning the dump.
                    Log.e(TAG, "printBundle: Get message extra JSON error!");
                }

            } else {
                sb.append("\nkey:" + key + ", value:" + bundle.get(key));
            }
        }
        // Reached only when no "tag" key was found, so callers get the debug text instead of a
        // tag.
        return sb.toString();
    }

    /**
     * Same walk as above, but returns the value of the JSON key named by keys. When the key is
     * missing it returns an empty string.
     */
    private static String printBundle(Bundle bundle,String keys) {
        StringBuilder sb = new StringBuilder();
        for (String key : bundle.keySet()) {
            if (key.equals("cn.jpush.android.NOTIFICATION_ID")) {
                sb.append("\nkey:" + key + ", value:" + bundle.getInt(key));
            } else if (key.equals("cn.jpush.android.CONNECTION_CHANGE")) {
                sb.append("\nkey:" + key + ", value:" + bundle.getBoolean(key));
            } else if (key.equals("cn.jpush.android.EXTRA")) {
                if (TextUtils.isEmpty(bundle.getString("cn.jpush.android.EXTRA"))) {
                    Log.e(TAG, "This message has no Extra data");
                    continue;
                }

                try {
                    JSONObject json = new JSONObject(bundle.getString("cn.jpush.android.EXTRA"));
                    Iterator<String> it = json.keys();

                    while (it.hasNext()) {
                        String myKey = it.next();
                        sb.append("\nkey:" + key + ", value: [" + myKey + " - " + json.optString(myKey) + "]");
                        // The match is exact and case-sensitive. With EXTRA
                        // {"jump_type":"2","jump_detail":"15"}, keys "jump_type" gives "2" and
                        // "jump_detail" gives "15", which JumpType turns into the course detail
                        // screen with id "15".
                        if (myKey.equals(keys)) {
							return json.optString(myKey);
						}
                    }
                } catch (JSONException e) {
                    Log.e(TAG, "printBundle: Get message extra JSON error!");
                }

            } else {
                sb.append("\nkey:" + key + ", value:" + bundle.get(key));
            }
        }
        // An empty EXTRA or malformed JSON also ends here, so callers can't tell those cases from
        // a missing key.
        return "";
    }


    //检测应用是否被关闭
    public static boolean isAppRunning(Context context, String packageName) {
        // Looks at no more than 100 running tasks and reports true for the first whose base
        // activity belongs to packageName.
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> runningTasks = am.getRunningTasks(100);
        // An empty task list logs and returns false; a non-empty list with no match returns false
        // without logging.
        if (runningTasks.size() > 0) {
            for (ActivityManager.RunningTaskInfo rti : runningTasks) {
                //查找指定包名的应用
                if (rti.baseActivity.getPackageName().equals(packageName)) {
                    Log.e(TAG, "isAppRunning: 宠物店掌柜还活着");
                    return true;
                }
            }
            return false;
        }
        Log.e(TAG, "isAppRunning: 宠物店掌柜已死");
        return false;
    }

    /**
     * Maps jump_type to a screen intent. "0" and unknown values give null.
     */
    public Intent JumpType(Context context,Intent intent,String type,String jump_detail){
        Intent jumpIntent = null;
        // The result is built from type and jump_detail alone. A String switch compares with
        // equals, so type must be non-null, which holds for printBundle results since they fall
        // back to "". Values must match exactly, so "01" or " 1" fall to the default.
        switch (type) {
            case "0":
                jumpIntent = null;
                break;
            case "1"://web跳转
                jumpIntent = new Intent(context, WebViewActivity.class);
                // jump_detail is passed through unchanged as the page URL, while the title is
                // fixed.
                String webUrl = jump_detail;
                String webTitle = "网页";
                jumpIntent.putExtra("title", webTitle);
                jumpIntent.putExtra("url", webUrl);
                break;
            case "2"://视频详情
                // An empty jump_detail, as from a missing key, opens the college home instead of a
                // course; otherwise jump_detail becomes the String extra "id".
                if (TextUtils.isEmpty(jump_detail)) {
                    //跳入学院首页
                    jumpIntent = new Intent(context, CommerceCollegeActivity.class);
                } else {
                    //跳入视频详情
                    jumpIntent = new Intent(context, CommerceCollegeMyCourseDetailActivity.class);
                    jumpIntent.putExtra("id", jump_detail);
                }
                break;
            // Types "3" to "10" each open a fixed screen with no extras, and jump_detail is not
            // used for them.
            case "3"://成本商品专区
                jumpIntent = new Intent(context, CostStoreActivity.class);
                break;
            case "4"://最新上架
                jumpIntent = new Intent(context, NewStoreNewProductZoneActivity.class);
                break;
            case "5"://门店秒杀
                jumpIntent = new Intent(context, StoreSeckillActivity.class);
                break;
            case "6"://门店特价
                jumpIntent = new Intent(context, StoreSpecialSaleActivity.class);
                break;
            case "7"://一键代发
                jumpIntent = new Intent(context, OneKeyBehalfActivity.class);
                break;
            case "8"://京东下单
                jumpIntent = new Intent(context, JDFastAreaActivity.class);
                break;
            case "9"://新手专区
                jumpIntent = new Intent(context, NewcomerAreaActivity.class);
                break;
            case "10"://团购专区
                jumpIntent = new Intent(context, GroupBookAreaActivity.class);
                break;
            default:
                jumpIntent = null;
                break;
        }

        return jumpIntent;
    }
}
