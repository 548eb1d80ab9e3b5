/*
 * Runs the anchor's side of a live broadcast: it pushes the camera stream with TXLivePusher, hosts
 * a Tencent IM group for the room's chat, and drives the room through presenter calls. initData
 * reads the intent extras, starts the pusher, keyboard tracking and IM, then loads the viewer
 * strip and like count. IM text messages whose text starts with a LiveConfig prefix are control
 * notices (mute, enter, leave, like); any other text becomes a chat row. Presenter results come
 * back through the show* callbacks. Closing goes closevideo, then getroomstat, then a summary
 * popup, or closerooms for a temporary leave. mHandler's delayed messages time the banners, heart
 * bursts and the return to chat auto-scroll.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.config.LiveConfig;
import com.calmeno.clb.di.component.DaggerLiveAnchorActivityComponent;
import com.calmeno.clb.live.ui.hearview.HeartLayout;
import com.calmeno.clb.live.ui.view.KeyboardStateObserver;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.LiveAnchorActivityContract;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.entity.LiveAnchorEntity;
import com.calmeno.clb.mvp.model.entity.LiveChatRoomEntity;
import com.calmeno.clb.mvp.model.entity.LiveRoomStatEntity;
import com.calmeno.clb.mvp.model.entity.LiveRoomUserEntity;
import com.calmeno.clb.mvp.model.entity.VideoInfoEntity;
import com.calmeno.clb.mvp.presenter.LiveAnchorActivityPresenter;
import com.calmeno.clb.mvp.ui.adapter.LiveChatRoomAdapter;
import com.calmeno.clb.mvp.ui.adapter.LiveViewerAdapter;
import com.calmeno.clb.mvp.ui.adapter.LiveViewerListAdapter;
import com.calmeno.clb.mvp.ui.dialog.LiveAnchorFunctionPopuWindow;
import com.calmeno.clb.mvp.ui.dialog.LiveBeautyPopuWindow;
import com.calmeno.clb.mvp.ui.dialog.LiveFilterDialog;
import com.calmeno.clb.mvp.ui.dialog.LiveFilterPopuWindow;
import com.calmeno.clb.mvp.ui.dialog.LiveMicPopuWindow;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.clb.mvp.ui.widget.SelectableRoundedImageView;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.BitmapUtils;
import com.calmeno.clb.utils.DateUtils;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.GenerateTestUserSig;
import com.calmeno.clb.utils.LogUtils;
import com.calmeno.clb.utils.ScreenUtils;
import com.calmeno.clb.utils.SharedPreferencesUtils;
import com.calmeno.clb.utils.TextViewUtil;
import com.calmeno.clb.utils.ViewUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMGroupInfo;
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSDKConfig;
import com.tencent.imsdk.v2.V2TIMSDKListener;
import com.tencent.imsdk.v2.V2TIMSimpleMsgListener;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.rtmp.ITXLivePushListener;
import com.tencent.rtmp.TXLivePushConfig;
import com.tencent.rtmp.TXLivePusher;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 主播开播页
 */

public class LiveAnchorActivityActivity extends BaseActivity<LiveAnchorActivityPresenter> implements LiveAnchorActivityContract.View {
    @BindView(R.id.ll_buttom)
    LinearLayout ll_buttom;
    @BindView(R.id.iv_more_function)
    ImageView iv_more_function;
    @BindView(R.id.et_msg)
    EditText et_msg;
    @BindView(R.id.tv_send_msg)
    TextView tv_send_msg;
    @BindView(R.id.rl_title)
    RelativeLayout rl_title;
    @BindView(R.id.iv_authorHead)
    SelectableRoundedImageView iv_authorHead;
    @BindView(R.id.ll_head)
    LinearLayout ll_head;
    @BindView(R.id.tv_authorName)
    TextView tv_authorName;
    @BindView(R.id.tv_viewer_num)
    TextView tv_viewer_num;
    @BindView(R.id.rv_viewer)
    RecyclerView rv_viewer;
    @BindView(R.id.rv_chatroom)
    RecyclerView rv_chatroom;
    @BindView(R.id.rl_parent)
    FrameLayout rl_parent;
    @BindView(R.id.rl_dianzhan)
    RelativeLayout rl_dianzhan;
    @BindView(R.id.heartlayout)
    HeartLayout heartlayout;
    @BindView(R.id.ll_viewer_num)
    LinearLayout ll_viewer_num;
    /**
     * Shared banner line for enter, leave and like notices; it is shown by showMemberEnter or
     * showZanMsg and set INVISIBLE again by handler messages 1001, 1002 or 1004.
     */
    @BindView(R.id.tv_memberEnter)
    TextView tv_memberEnter;
    /**
     * Like counter in the title area, written only through changeZanShow so the "W" formatting
     * applies each time.
     */
    @BindView(R.id.tv_zan)
    TextView tv_zan;


    /**
     * Pusher config and pusher are created once in initLive; lifecycle callbacks, the function
     * popups and the close flows all reach the stream through mLivePusher.
     */
    private TXLivePushConfig mLivePushConfig;
    private TXLivePusher mLivePusher;
    private TXCloudVideoView mPusherView;
    /**
     * Push URL from the intent; initLive calls trim() on it, so the "pushURL" extra must be
     * present.
     */
    private String pushURL = "";
    private String authorid = "";//主播ID
    private String roomid = "";//房间ID
    private String aid = ""; //当前登录用户ID

    private LiveChatRoomAdapter chatRoomAdapter;
    private List<LiveChatRoomEntity> chatRoomList;
    /**
     * Anchor profile from the intent, or replaced by showAnchorInfo after a fetch; IM login
     * success, createGroup and sendMessage all read it, so it must be non-null before IM login
     * completes.
     */
    LiveAnchorEntity.DataBean AnchorInfo;
    LiveViewerAdapter mViewerAdapter;
    /**
     * Viewer avatar strip data; the same list instance is owned by mViewerAdapter, so it is only
     * cleared and refilled in place, never reassigned.
     */
    List<LiveRoomUserEntity.ListsBean> viewerList = new ArrayList<>();
    /**
     * Set when the pusher reports event -1307, read once by showFinishPopu to show the tip line,
     * then reset to false.
     */
    boolean isForce = false;
    /**
     * Broadcast start in milliseconds, taken in initData; showFinishPopu measures the duration
     * from it to the current time.
     */
    long startTime;
    /**
     * Chat auto-scroll switch: a touch on the chat list clears it and handler message 1005 sets it
     * back 15000 ms later, so new messages don't yank the list while the anchor reads.
     */
    boolean isScroll = true;
    /**
     * Video entry from the intent; its start time decides whether the temporary-leave dialog says
     * 1 or 6 hours.
     */
    VideoInfoEntity.ListsBean listsBean;
    /**
     * Row index of the last button click in the viewer-list popup; showChangelook and
     * showSetauthority use it to update that row once the server confirms.
     */
    private int clickPosition;

    /**
     * Receives the room's group text messages once createGroup has registered it. Prefixed texts
     * are handled as notices and return early; only plain text reaches the chat list.
     */
    V2TIMSimpleMsgListener v2TIMSimpleMsgListener = new V2TIMSimpleMsgListener() {
        @Override
        public void onRecvGroupTextMessage(String msgID, String groupID, V2TIMGroupMemberInfo sender, String text) {
            super.onRecvGroupTextMessage(msgID, groupID, sender, text);
            Log.i("-----接收消息=", msgID + "     " + groupID + "    " + sender.toString() + "     " + text);
            // The display name falls back to the user ID when the sender has no nickname, for both
            // notices and chat rows.
            String viewerName = "";
            if (!TextUtils.isEmpty(sender.getNickName())) {
                viewerName = sender.getNickName();
            } else {
                viewerName = sender.getUserID();
            }
            // A mute notice carries the target's id after the prefix; the strip reloads only if
            // that id is currently in it.
            if (text.startsWith(LiveConfig.PEOPLE_MUTE)) {
                String cid = text.replace(LiveConfig.PEOPLE_MUTE, "");
                changePowerRefreshViewerInfo(cid);
                return;
            }
            if (text.startsWith(LiveConfig.PEOPLE_ENTER)) {
                //                这是一条通知
                showMemberEnter(viewerName, true);
                return;
            }
            if (text.startsWith(LiveConfig.PEOPLE_LEAVE)) {
                //                这是一条通知
                showMemberEnter(viewerName, false);
                return;
            }

            // A like notice carries the new total after the prefix. For example, the total 12345
            // shows as "1.2345W". A non-numeric tail is caught and skipped, but the like banner is
            // still shown.
            if (text.startsWith(LiveConfig.PEOPLE_ZAN)) {
                String zan = text.replace(LiveConfig.PEOPLE_ZAN, "");
                try {
                    changeZanShow(Integer.valueOf(zan));
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                showZanMsg(viewerName);
                return;
            }
            LiveChatRoomEntity chatRoomEntity = new LiveChatRoomEntity();
            chatRoomEntity.setMessege(text);
            if (!TextUtils.isEmpty(sender.getNickName())) {
                chatRoomEntity.setViewerName(sender.getNickName());
            } else {
                chatRoomEntity.setViewerName(sender.getUserID());
            }
            chatRoomEntity.setUserID(sender.getUserID());
            // The entity is appended first and the same list is passed on, so refreshChatRoom only
            // has to notify the last position.
            chatRoomList.add(chatRoomEntity);
            refreshChatRoom(chatRoomList);

        }
    };

    /**
     * ButterKnife binding runs after super.onCreate. initView and initData, which use the bound
     * views, run later from the base activity.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Dagger injection supplies mPresenter. Every request method checks it for null except
        // getViewerList.
        DaggerLiveAnchorActivityComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // The status bar is made transparent before the layout id is returned. initData then
        // pushes rl_title down by the status bar height so the title is not drawn under it.
        setStatusBarFullTransparent();
        return R.layout.activity_live_anchor; //如果你不需要框架帮你设置 setContentView(id) 需要自行设置,请返回 0
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) rl_title.getLayoutParams();
        // Side margins of 10 are raw pixels, and the top margin equals the status bar height,
        // because the layout is drawn full screen.
        layoutParams.setMargins(10, ScreenUtils.getStatusHeight(this), 10, 0);
        rl_title.setLayoutParams(layoutParams);
        listsBean = (VideoInfoEntity.ListsBean) getIntent().getSerializableExtra("listsBean");
        AnchorInfo = (LiveAnchorEntity.DataBean) getIntent().getSerializableExtra("AnchorInfo");
        pushURL = getIntent().getStringExtra("pushURL");
        authorid = getIntent().getStringExtra("authorid");//主播ID
        roomid = getIntent().getStringExtra("roomid");//房间ID
        aid = getIntent().getStringExtra("aid"); //当前登录用户ID
        // decorView must be set before initKeyboardChange, because the global layout listener
        // reads its visible frame.
        decorView = getWindow().getDecorView();
        startTime = System.currentTimeMillis();
        // Startup order: the camera and push start first, then keyboard tracking, then IM setup,
        // which logs in and creates the group asynchronously. After that come the first viewer
        // strip load and a like-count query with all counters at zero.
        initLive();
        initKeyboardChange();
        initIM();
        showLoading();
        getRoomUseriInfos("");
        // With zan, talk and share all 0, the request carries only token, act, roomid and id, so
        // the reply just reports the current like total to showChangeuserparam.
        getChangeuserparam(roomid, aid, 0, 0, 0);
        if (AnchorInfo != null) {
            ImageUrl.setImageURL5(LiveAnchorActivityActivity.this, iv_authorHead, AnchorInfo.getThumb(), 0);
            tv_authorName.setText(AnchorInfo.getName());
        }
        mViewerAdapter = new LiveViewerAdapter(viewerList);
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(this);
        linearLayoutManager1.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_viewer.setLayoutManager(linearLayoutManager1);
        rv_viewer.setAdapter(mViewerAdapter);
        mViewerAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Guards against a click arriving after the strip list was cleared for a reload.
                if (viewerList.size() > 0) {
                    showPopuViewerInfo(viewerList.get(position));
                }
            }
        });

        //    聊天室列表
        chatRoomList = new ArrayList<>();
        chatRoomAdapter = new LiveChatRoomAdapter(chatRoomList);
        rv_chatroom.setAdapter(chatRoomAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_chatroom.setLayoutManager(linearLayoutManager);
//    点击观众或者主播 弹出 个人信息
        chatRoomAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Anchor rows are detected by comparing with AnchorInfo's id, or with the intent's
                // authorid when AnchorInfo is null. Other users' rows trigger a lookup by id,
                // which opens the viewer popup in showRoomUseriInfos.
                String userID = ((LiveChatRoomEntity) adapter.getData().get(position)).getUserID();
                if (!TextUtils.isEmpty(userID)) {
                    if (userID.equals(AnchorInfo != null ? AnchorInfo.getId() : authorid)) {
                        if (AnchorInfo != null) {
                            showPopuInfo(AnchorInfo);
                        } else {
                            getAnchorInfo();
                        }
                    } else {
                        getRoomUseriInfos(userID);
                    }
                }
            }
        });
        onMyClick();

        rv_chatroom.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Only ACTION_DOWN matters. Each new touch cancels the pending 1005 and restarts
                // the 15 s wait, and returning false leaves scrolling to the RecyclerView.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    isScroll = false;
                    mHandler.removeMessages(1005);
                    mHandler.sendEmptyMessageDelayed(1005, 15000);
                }
                return false;
            }
        });
    }

    /**
     * Registers the head-area click through the AppUtils repetition helper with the argument 2. It
     * shows the cached anchor popup, or fetches the profile first when none is cached.
     */
    public void onMyClick() {
        AppUtils.setOnRepetitionView(ll_head, 2, new AppUtils.Repetition() {
            @Override
            public void OnRepetitionView() {
                if (AnchorInfo != null) {
                    showPopuInfo(AnchorInfo);
                } else {
                    getAnchorInfo();
                }
            }
        });
    }

    /**
     * Builds the pusher: pause image and pause behaviour, camera preview in pusher_tx_cloud_view,
     * saved beauty, filter and ratio values, then starts pushing to pushURL and attaches the event
     * listener.
     */
    public void initLive() {
        mLivePushConfig = new TXLivePushConfig();
        mLivePusher = new TXLivePusher(this);
//    暂停背景资源
        Bitmap bitmap = BitmapUtils.decodeResource(getResources(), R.mipmap.pause_publish);
        mLivePushConfig.setPauseImg(bitmap);

        mLivePushConfig.setPauseImg(1800, 5);                       //暂停推流时的时长和帧率
        // The pause settings take effect only through the setConfig call that follows, so they
        // must be set before it.
        mLivePushConfig.setPauseFlag(3);

        mLivePusher.setConfig(mLivePushConfig);

        mPusherView = (TXCloudVideoView) findViewById(R.id.pusher_tx_cloud_view);
//  设置预览视图
        mLivePusher.startCameraPreview(mPusherView);
//        默认美颜参数
        mLivePusher.setBeautyFilter(0,
                (int) SharedPreferencesUtils.getData("whitening", 5),
                (int) SharedPreferencesUtils.getData("beauty", 5),
                0);
        // The filter index saved by the filter dialog (default 0) is turned back into a bitmap
        // through LiveFilterDialog, and the saved ratio defaults to 0.5.
        mLivePusher.setFilter(LiveFilterDialog.getInstance().getFilterBitmapByIndex(this, (int) SharedPreferencesUtils.getData("filter", 0)));
        mLivePusher.setSpecialRatio((float) SharedPreferencesUtils.getData("ratio", 0.5f));
        // The return code is only logged, with -5 logged as a license check failure. Startup
        // continues whatever the value is.
        int ret = mLivePusher.startPusher(pushURL.trim());//推流地址

        Log.i(TAG, "-----ret=" + ret);
        // The listener is attached after startPusher, so events raised during the start call
        // itself are not seen here.
        if (ret == -5) {
            Log.i(TAG, "startRTMPPush: license 校验失败");
        }


        mLivePusher.setPushListener(new ITXLivePushListener() {
            @Override
            public void onPushEvent(int events, Bundle bundle) {

                // Event -1307 flags the close as forced and starts the normal close request, which
                // ends in the summary popup with its tip visible. Event 1101 only shows a network
                // warning.
                if (events == -1307) {
                    isForce = true;
                    getCloseVideo();
                } else if (events == 1101) {
                    DialogUtil.showFail("您当前的网络环境不佳，请尽快更换网络保证正常直播!");
                }
            }

            @Override
            public void onNetStatus(Bundle status) {
            }
        });

    }

    /**
     * Starts the IM SDK. Once it connects it logs in as authorid with a signature from
     * GenerateTestUserSig, and on login success renames the user and creates the room group.
     * Failures are only logged, so chat simply stays inactive.
     */
    public void initIM() {
        Log.i(TAG, "------初始化腾讯云服务器");
//        初始化sdk
        V2TIMSDKConfig sdkConfig = new V2TIMSDKConfig();
        sdkConfig.setLogLevel(V2TIMSDKConfig.V2TIM_LOG_INFO);
        V2TIMManager.getInstance().initSDK(this, LiveConfig.IMsdkAppID, sdkConfig, new V2TIMSDKListener() {
            @Override
            public void onConnecting() {
                Log.i(TAG, "------正在连接到腾讯云服务器");
            }

            @Override
            public void onConnectSuccess() {
                Log.i(TAG, "-------已经成功连接到腾讯云服务器");
                Log.i("------authorid=", authorid);
                // Login runs inside onConnectSuccess, so a later reconnect calls login again.
                V2TIMManager.getInstance().login(authorid, GenerateTestUserSig.genTestUserSig(authorid), new V2TIMCallback() {
                    @Override
                    public void onSuccess() {
                        // AnchorInfo is dereferenced here, so the anchor profile extra must be
                        // present by the time login succeeds.
                        alterNickName(AnchorInfo.getName());
                        Log.i(TAG, "--------登录成功");
                        createGroup();
                    }

                    @Override
                    public void onError(int code, String desc) {
                        Log.i(TAG, "------登录失败");
                    }
                });
            }

            @Override
            public void onConnectFailed(int code, String error) {
                Log.i(TAG, "------连接腾讯云服务器失败");
            }
        });


    }

    /**
     * Sets the IM nickname, which is what receivers show as the sender's name in chat and notices.
     * The result is only logged.
     */
    public void alterNickName(String name) {
        V2TIMUserFullInfo info = new V2TIMUserFullInfo();
        info.setNickname(name);
        V2TIMManager.getInstance().setSelfInfo(info, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                Log.i("------改名成功==", "cc");
            }

            @Override
            public void onError(int code, String desc) {
                Log.i("------改名==", desc);
            }
        });
    }

    /**
     * Creates an AVChatRoom group whose ID is the room id, so viewers address the same roomid. It
     * then registers the message listener.
     */
    public void createGroup() {
        V2TIMGroupInfo info = new V2TIMGroupInfo();
        // Group names longer than 8 characters are cut to the first 8, so a 10-character anchor
        // name keeps characters 0 to 7.
        info.setGroupName(AnchorInfo.getName().length() > 8 ? AnchorInfo.getName().substring(0, 8) : AnchorInfo.getName());
        info.setGroupID(roomid);
        info.setGroupType("AVChatRoom");
        info.setIntroduction("this is a AVChatRoom");

        V2TIMManager.getGroupManager().createGroup(info, /* memberList = */null, new V2TIMValueCallback<String>() {
            @Override
            public void onSuccess(String s) {
                Log.d(TAG, "----创建群聊成功=" + s);
            }

            @Override
            public void onError(int code, String desc) {
                Log.d(TAG, "----创建群聊失败" + code + desc);

            }
        });
        // The listener is added right after the create request, without waiting for its result, so
        // messages are received even when the group already exists and creation fails.
        V2TIMManager.getInstance().addSimpleMsgListener(v2TIMSimpleMsgListener);

    }

    /**
     * Notifies the insertion of the last item, scrolls to it when isScroll allows, and caps the
     * list. The list handed in replaces chatRoomList, and callers pass that same list after
     * appending.
     */
    public void refreshChatRoom(List<LiveChatRoomEntity> entityList) {
        if (chatRoomList == null) {
            chatRoomList = new ArrayList<>();
        }
        chatRoomList = entityList;
        if (chatRoomList.size() > 0) {
            chatRoomAdapter.notifyItemInserted(chatRoomList.size() - 1);
            if (isScroll) {
                rv_chatroom.scrollToPosition(chatRoomList.size() - 1);
            }
        }
        // The cap trims one item per call: when a 201st message is added, index 0 is removed,
        // leaving 200.
        if (chatRoomList.size() > 200) {
            chatRoomList.remove(0);
            chatRoomAdapter.notifyItemRemoved(0);
        }

    }

    /**
     * Counts of 10000 and up are divided by 10000 as a double and suffixed "W". For example, 10000
     * gives "1.0W" and 25000 gives "2.5W", while 9999 stays "9999".
     */
    public void changeZanShow(int num) {
        if (num >= 10000) {
            tv_zan.setText((double) num / 10000 + "W");
        } else {
            tv_zan.setText(num + "");
        }
    }

    /**
     * Sends text to the room group. Only after a successful send is the anchor's own message added
     * to the chat list, because the anchor's own sends do not come back through the receive
     * listener.
     */
    public void sendMessage(String message) {
        V2TIMManager.getInstance().sendGroupTextMessage(message, roomid, V2TIMMessage.V2TIM_PRIORITY_NORMAL, new V2TIMValueCallback<V2TIMMessage>() {
            @Override
            public void onSuccess(V2TIMMessage v2TIMMessage) {
                // Admin and mute control messages use the same channel but are not echoed into the
                // anchor's chat list.
                if (message.startsWith(LiveConfig.PEOPLE_ADMIN)) {
//                设为管理员不显示在聊天框
                    return;
                }
                if (message.startsWith(LiveConfig.PEOPLE_MUTE)) {
//                禁言/取消禁言
                    return;
                }
                Log.d(TAG, "----发送消息成功" + message);
                LiveChatRoomEntity livechatRoom = new LiveChatRoomEntity();
                livechatRoom.setMessege(message);
                // Anchor rows are tagged with the anchor's id, so tapping them in chat opens the
                // anchor profile popup.
                livechatRoom.setUserID(AnchorInfo.getId());
                if (!TextUtils.isEmpty(v2TIMMessage.getNickName())) {
                    livechatRoom.setViewerName(v2TIMMessage.getNickName());
                } else {
                    livechatRoom.setViewerName(v2TIMMessage.getSender());
                }
                chatRoomList.add(livechatRoom);
                refreshChatRoom(chatRoomList);
            }

            @Override
            public void onError(int code, String desc) {
                Log.d(TAG, "----发送消息失败" + desc);
            }
        });

    }

    /**
     * Teardown order: pending handler work is dropped so no delayed message touches views, the
     * push and camera stop, the room group is dismissed, the listener is removed, and the IM SDK
     * is released.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mHandler.removeCallbacksAndMessages(null);
        if (mLivePusher != null) {
            mLivePusher.stopPusher();
            mLivePusher.stopCameraPreview(true);
        }
        V2TIMManager.getInstance().dismissGroup(roomid, new V2TIMCallback() {
            @Override
            public void onError(int code, String desc) {
                Log.d(TAG, "----------解散群聊 " + code + " errmsg: " + desc);
            }

            @Override
            public void onSuccess() {
                Log.d(TAG, "----------解散群聊 ");
            }
        });

        if (v2TIMSimpleMsgListener != null) {
            V2TIMManager.getInstance().removeSimpleMsgListener(v2TIMSimpleMsgListener);
        }
        V2TIMManager.getInstance().unInitSDK();

    }

    @Override
    protected void onStop() {
        super.onStop();
        // Hides the soft keyboard whenever the activity leaves the screen.
        hideInput();
    }

    /**
     * Keyboard layout state: isKeyboardShow tracks the last visibility callback, and
     * isNoBottomStatus records whether the visible frame went past the screen height while the
     * keyboard was hidden.
     */
    View decorView;
    boolean isKeyboardShow = false;
    boolean isNoBottomStatus = false;

    /**
     * Each keyboard show or hide adds the one-shot global layout listener so the bottom bar margin
     * is recomputed on the next layout. It also switches the input bar between a white typing
     * style and a transparent overlay style, and hides the like area and hearts while typing.
     */
    public void initKeyboardChange() {


        KeyboardStateObserver.getKeyboardStateObserver(this)
                .setKeyboardVisibilityListener(new KeyboardStateObserver.OnKeyboardVisibilityListener() {
                    @Override
                    public void onKeyboardShow() {
                        decorView.getViewTreeObserver().addOnGlobalLayoutListener(onGlobalLayoutListener);
                        isKeyboardShow = true;
                        tv_send_msg.setVisibility(View.VISIBLE);
                        iv_more_function.setVisibility(View.GONE);
                        ll_buttom.setBackgroundResource(R.color.white);
                        et_msg.setTextColor(getResources().getColor(R.color.colorText));
                        et_msg.setHintTextColor(getResources().getColor(R.color.colorHint));
                        et_msg.setBackgroundResource(R.color.white);
                        rl_dianzhan.setVisibility(View.GONE);
                        heartlayout.setVisibility(View.GONE);

                    }

                    @Override
                    public void onKeyboardHide() {
                        decorView.getViewTreeObserver().addOnGlobalLayoutListener(onGlobalLayoutListener);
                        isKeyboardShow = false;
                        tv_send_msg.setVisibility(View.GONE);
                        iv_more_function.setVisibility(View.VISIBLE);
                        et_msg.setTextColor(getResources().getColor(R.color.white));
                        et_msg.setHintTextColor(getResources().getColor(R.color.white));
                        ll_buttom.setBackgroundResource(R.color.transparent);
                        et_msg.setBackgroundResource(R.drawable.round_half_transparent_bg);
                        rl_dianzhan.setVisibility(View.VISIBLE);
                        heartlayout.setVisibility(View.VISIBLE);

                    }
                });

    }

    /**
     * Computes the bottom bar margin from the window's visible frame, then removes itself, so it
     * runs once per keyboard change. For example, a screen height of 2340 and a visible bottom of
     * 1500 with the keyboard shown give an 840 px margin.
     */
    ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            Rect r = new Rect();

            decorView.getWindowVisibleDisplayFrame(r);

            int keyboardHeight = 0;
            int screenHeight = getScreenHeight();
            if (isKeyboardShow) {
                // The status-bar correction is added only when the previous hidden-keyboard pass
                // found the visible frame taller than the screen.
                if (!isNoBottomStatus) {
                    keyboardHeight = screenHeight - r.bottom;
                } else {
                    keyboardHeight = (screenHeight - r.bottom) + ScreenUtils.getStatusHeight(LiveAnchorActivityActivity.this);

                }
            } else {
//                键盘不可见
                if (r.bottom <= screenHeight) {
                    isNoBottomStatus = false;
                    keyboardHeight = screenHeight - r.bottom;
                } else {
                    isNoBottomStatus = true;
                    keyboardHeight = (screenHeight - r.bottom) + ScreenUtils.getStatusHeight(LiveAnchorActivityActivity.this);

                }

            }
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(0, 0, 0, keyboardHeight);
            ll_buttom.setLayoutParams(layoutParams);

            try {
                decorView.getViewTreeObserver().removeOnGlobalLayoutListener(onGlobalLayoutListener);
            } catch (Exception e) {

            }
        }

        // Uses the default display metrics, so the height is the app's usable display height
        // rather than the decor frame.
        private int getScreenHeight() {

            WindowManager wm = LiveAnchorActivityActivity.this.getWindowManager();

            DisplayMetrics outMetrics = new DisplayMetrics();

            wm.getDefaultDisplay().getMetrics(outMetrics);

            return outMetrics.heightPixels;

        }

    };

    /**
     * 显示消息
     *
     * @param message
     */
    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    /**
     * 跳转页面
     *
     * @param intent
     */
    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    /**
     * 杀死自己
     */
    @Override
    public void killMyself() {
        finish();
    }

    private Dialog mDialog;
    private Dialog mDialogFinish;

    /**
     * Two-step close dialog. The first listener opens a second confirmation whose first listener
     * runs the close request (getCloseVideo). The other listener of the first dialog requests a
     * temporary leave through getCloseroomsMoment.
     */
    public void showCloseConfirm() {
        mDialog = DialogUtil.showCommonConfirm(this, "请选择关闭方式？", "暂时离开", "结束直播",
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mDialog.dismiss();
                        mDialogFinish = DialogUtil.showCommonConfirm(LiveAnchorActivityActivity.this, "确定结束直播吗？\n" +
                                "结束直播后本场次不可重新开启", "取消", "确认结束", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                showLoading();
                                // showLoading and hideLoading are empty here, so the close request
                                // itself is what moves the flow forward, via showCloseVideo.
                                getCloseVideo();
                                mDialogFinish.dismiss();
                            }
                        }, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                mDialogFinish.dismiss();
                            }
                        }, true);
                        mDialogFinish.show();
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        getCloseroomsMoment(roomid);
                        mDialog.dismiss();
                    }
                }, true);
        mDialog.show();

    }

    /**
     * Kept so onBackPressed can ignore the back key while this dialog is up; its only listener
     * finishes the activity.
     */
    Dialog dialogMomentLeave;

    /**
     * Handles the closerooms reply. When "result" is true it shows a dialog that finishes the
     * activity on confirm. Pushing is stopped whenever the reply parses as JSON, whatever its
     * result.
     */
    @Override
    public void showCloseroomsMoment(String response) {
        Log.i("------暂时离开返回", response);
        if (TextUtils.isEmpty(response)) return;
        try {
            JSONObject jsonObject = new JSONObject(response);
            if (jsonObject.getBoolean("result")) {
                // The hour count in the message comes from comparing the current time with the
                // video's start time as timestamps: a difference above 3600 * 6 = 21600 gives 1,
                // anything else gives 6. listsBean must be non-null.
                dialogMomentLeave = DialogUtil.showCommonConfirm(this, "请尽快继续直播哦，否则该场直播将在" + (DateUtils.date2TimeStamp(DateUtils.getCurrentDate()) - DateUtils.date2TimeStamp(listsBean.getStarttime()) > 3600 * 6 ? 1 : 6) + "小时后结束"
                        , "", "确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                finish();
                            }
                        }, null, false);
                dialogMomentLeave.show();
            }
            if (mLivePusher != null) {
                mLivePusher.stopPusher();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Sends the closerooms request only when a presenter exists, with the room id from the caller.
     */
    public void getCloseroomsMoment(String roomid) {
        if (mPresenter != null) {
            showLoading();
            HashMap<String, String> map = new HashMap<>();
            map.put("token", UserManage.getInstance().getUser().token);
            map.put("act", "closerooms");
            map.put("roomid", roomid);
            mPresenter.getCloseroomsMoment(map);
        }
    }

    /**
     * Dispatches the close button, send button, more-functions button and viewer count area
     * through ButterKnife.
     */
    @OnClick({R.id.iv_close, R.id.tv_send_msg, R.id.iv_more_function, R.id.ll_viewer_num})
    public void onClick(View view) {
        int i = view.getId();
        if (i == R.id.iv_close) {
//                暂时离开/结束
            showCloseConfirm();

        } else if (i == R.id.tv_send_msg) {
//                发送聊天消息
            if (TextUtils.isEmpty(et_msg.getText().toString())) {
                Toast.makeText(this, "发送内容不能为空", Toast.LENGTH_SHORT).show();
                return;
            }
            // The message is sent before the field is cleared, because sendMessage captures the
            // string for its echo and control checks.
            sendMessage(et_msg.getText().toString());
            et_msg.setText("");
            hideInput();

        } else if (i == R.id.iv_more_function) {
//                更多功能弹框
            LiveAnchorFunctionPopuWindow.getInstance().showFunPopu(this, rl_parent, new LiveAnchorFunctionPopuWindow.Callback() {
                @Override
                public void onFunction(String function) {

                    if (function.equals(LiveConfig.FUNCTION_MIC)) {
//                    麦克风弹框
                        LiveMicPopuWindow.getInstance().showMicPopu(LiveAnchorActivityActivity.this, rl_parent, new LiveMicPopuWindow.Callback() {
                            @Override
                            public void onCallback(float vloume) {
                                if (mLivePusher != null) {
                                    mLivePusher.setMicVolume(vloume);
                                }
                            }

                        });
                    } else if (function.equals(LiveConfig.FUNCTION_BEAUTY)) {
//                    美颜弹框
                        LiveBeautyPopuWindow.getInstance().showBeautyPopu(LiveAnchorActivityActivity.this, rl_parent, new LiveBeautyPopuWindow.Callback() {
                            @Override
                            public void onLevel(int level, int whitening) {
                                mLivePusher.setBeautyFilter(0, level, whitening, 0);
                            }
                        });
                    } else if (function.equals(LiveConfig.FUNCTION_FILTER)) {
//                    滤镜彈框
                        LiveFilterPopuWindow.getInstance().showFilterPopu(LiveAnchorActivityActivity.this, rl_parent, new LiveFilterPopuWindow.Callback() {
                            @Override
                            public void onCallback(Bitmap bitmap, float rate) {
                                mLivePusher.setFilter(bitmap);
                                mLivePusher.setSpecialRatio(rate);
                            }
                        });
                    } else if (function.equals(LiveConfig.FUNCTION_TURN_OVER)) {
//                    翻转
                        mLivePusher.switchCamera();
                    } else if (function.equals(LiveConfig.FUNCTION_SHARE)) {
//                    分享
                        Toast.makeText(LiveAnchorActivityActivity.this, "点击分享", Toast.LENGTH_SHORT).show();
                    }
                }
            });
        } else if (i == R.id.ll_viewer_num) {
//                观众列表信息弹框
            if (tv_viewer_num.getText().equals("0")) {
                DialogUtil.showFail("暂无观众");
                return;
            }
            showLiveViewerListPopu(LiveAnchorActivityActivity.this, rl_parent);
        }
    }

    /**
     * 隐藏软键盘
     */
    protected void hideInput() {
        // peekDecorView returns null when no decor exists yet, and then there is no window token
        // to hide the keyboard from.
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        View v = getWindow().peekDecorView();
        if (null != v) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }

    }

    /**
     * Loads the first 10 room users. With an empty cid the reply refreshes the viewer strip and
     * count; with a cid it also sends "id" and the reply opens that user's popup.
     */
    public void getRoomUseriInfos(String cid) {
        showLoading();
        HashMap<String, String> map = new HashMap<>();
        map.put("token", UserManage.getInstance().getUser().token);
        map.put("act", "getroomuserinfos");
        map.put("roomid", roomid);
        map.put("type", "0");
        map.put("status", "0");
        map.put("p", "1");
        map.put("rollpage", "10");
        if (!TextUtils.isEmpty(cid)) {
            map.put("id", cid);
        }
        if (mPresenter != null) {
            mPresenter.getRoomUseriInfos(map, cid);
        }

    }

    PopupWindow mPopupWindowInfo = null;
    PopupWindow mPopupWindowViewer = null;
    /**
     * One inflated info view shared by showPopuInfo and showPopuViewerInfo. Whichever popup is
     * created first inflates it, and creating the other popup re-inflates and replaces this field.
     */
    View popupViewInfo;

    /**
     * Shows the anchor's own profile (head, name, intro, skill) in the shared info layout with the
     * power buttons hidden. It does nothing while it is already showing.
     */
    private void showPopuInfo(LiveAnchorEntity.DataBean item) {
        if (mPopupWindowInfo == null) {
            mPopupWindowInfo = new PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            popupViewInfo = LayoutInflater.from(this).inflate(R.layout.popu_live_anchor_info, null);
        }
        if (mPopupWindowInfo.isShowing()) {
            return;
        }
        mPopupWindowInfo.setContentView(popupViewInfo);

        mPopupWindowInfo.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        mPopupWindowInfo.setOutsideTouchable(true);
        mPopupWindowInfo.setFocusable(true);
        mPopupWindowInfo.setClippingEnabled(true);
        mPopupWindowInfo.setAnimationStyle(R.style.store_pop_anim);
        mPopupWindowInfo.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
            }
        });
        // Alpha 1f keeps the activity fully opaque behind the popup.
        ViewUtils.backgroundAlpha(LiveAnchorActivityActivity.this, 1f);


        SelectableRoundedImageView iv_head = (SelectableRoundedImageView) popupViewInfo.findViewById(R.id.iv_head);
        LinearLayout ll_anchorInfo = popupViewInfo.findViewById(R.id.ll_anchorInfo);
        LinearLayout ll_authorPower = popupViewInfo.findViewById(R.id.ll_authorPower);
        TextView tv_name = (TextView) popupViewInfo.findViewById(com.calmeno.tatavet.R.id.tv_name);
        TextView tv_intro = popupViewInfo.findViewById(R.id.tv_intro);
        TextView tv_skill = popupViewInfo.findViewById(R.id.tv_skill);

        ImageUrl.setImageURL5(LiveAnchorActivityActivity.this, iv_head, item.getThumb(), 0);
        ll_anchorInfo.setVisibility(View.VISIBLE);
        ll_authorPower.setVisibility(View.GONE);
        tv_name.setText(item.getName());
        tv_intro.setText(item.getIntro());
        tv_skill.setText(item.getSkill());


        mPopupWindowInfo.showAtLocation(rl_parent, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Isspeak and Nospeak mirror the user in the open viewer popup, so the button handlers choose
     * the opposite value, and the show* callbacks update them after a confirmed change.
     */
    TextView tv_isspeak, tv_admin;
    String Isspeak = "0";//0允许发言  1不允许发言
    String Nospeak = "0";//0：普通 1：管理员

    /**
     * Shows a viewer's head and name with mute and admin buttons. A "0" value shows the button
     * selected in pink, and a click sends the opposite setting for that user.
     */
    private void showPopuViewerInfo(LiveRoomUserEntity.ListsBean item) {
        if (mPopupWindowViewer == null) {
            mPopupWindowViewer = new PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            popupViewInfo = LayoutInflater.from(this).inflate(R.layout.popu_live_anchor_info, null);
        }
        if (mPopupWindowViewer.isShowing()) {
            return;
        }
        mPopupWindowViewer.setContentView(popupViewInfo);

        mPopupWindowViewer.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        mPopupWindowViewer.setOutsideTouchable(true);
        mPopupWindowViewer.setFocusable(true);
        mPopupWindowViewer.setClippingEnabled(true);
        mPopupWindowViewer.setAnimationStyle(R.style.store_pop_anim);
        mPopupWindowViewer.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
            }
        });
        ViewUtils.backgroundAlpha(LiveAnchorActivityActivity.this, 1f);


        SelectableRoundedImageView iv_head = (SelectableRoundedImageView) popupViewInfo.findViewById(R.id.iv_head);
        LinearLayout ll_anchorInfo = popupViewInfo.findViewById(R.id.ll_anchorInfo);
        LinearLayout ll_authorPower = popupViewInfo.findViewById(R.id.ll_authorPower);
        tv_isspeak = popupViewInfo.findViewById(R.id.tv_isspeak);
        tv_admin = popupViewInfo.findViewById(R.id.tv_admin);
        TextView tv_name = (TextView) popupViewInfo.findViewById(com.calmeno.tatavet.R.id.tv_name);

        ImageUrl.setImageURL5(LiveAnchorActivityActivity.this, iv_head, item.getThumb(), 0);
        Isspeak = item.getIsspeak();
        Nospeak = item.getNospeak();
        if (Isspeak.equals("0")) {
            tv_isspeak.setSelected(true);
            tv_isspeak.setTextColor(Color.parseColor("#FF6B7D"));
        } else {
            tv_isspeak.setSelected(false);
            tv_isspeak.setTextColor(Color.parseColor("#ff1a191e"));
        }
        if (item.getNospeak().equals("0")) {
            tv_admin.setSelected(true);
            tv_admin.setTextColor(Color.parseColor("#FF6B7D"));
        } else {
            tv_admin.setSelected(false);
            tv_admin.setTextColor(Color.parseColor("#ff1a191e"));
        }
        tv_name.setText(item.getName());
        ll_anchorInfo.setVisibility(View.GONE);
        ll_authorPower.setVisibility(View.VISIBLE);
        tv_isspeak.setOnClickListener(v -> {
            if (Isspeak.equals("0")) {
                // The click reads Isspeak when it fires, not the item's value at open time, so
                // after a confirmed change the next click toggles back.
                getChangelook(1, item.getId());
            } else {
                getChangelook(0, item.getId());
            }
        });
        tv_admin.setOnClickListener(v -> {
            if (Nospeak.equals("0")) {
                getSetauthority(item.getId(), "1");
            } else {
                getSetauthority(item.getId(), "0");
            }
        });


        mPopupWindowViewer.showAtLocation(rl_parent, Gravity.BOTTOM, 0, 0);
    }

    /**
     * 设置状态栏全透明
     */
    protected void setStatusBarFullTransparent() {
        // From API 21 the layout extends under a transparent status bar with dark status icons. On
        // API 19 and 20 only the translucent flag is available.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) { //21表示5.0
            Window window = getWindow();
            //去掉半透明状态栏
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;

            window.getDecorView().setSystemUiVisibility(option);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {//19表示4.4
            //状态栏半透明
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        }
    }

    @Override
    public void onBackPressed() {
        // While the temporary-leave dialog is up, back is ignored; that dialog's button is then
        // the only way out.
        if (dialogMomentLeave != null && dialogMomentLeave.isShowing()) {
            return;
        }
        showCloseConfirm();
    }

    /**
     * Requests the anchor profile for authorid; the reply goes to showAnchorInfo, which caches it
     * and opens the popup.
     */
    public void getAnchorInfo() {
        HashMap<String, String> map = new HashMap<>();

        map.put("token", UserManage.getInstance().getUser().token);
        map.put("act", "getauthorinfo");
        map.put("authorid", authorid);
        if (mPresenter != null) {
            mPresenter.getAnchorInfo(map);
        }
    }

    @Override
    public void showAnchorInfo(ReceiveData.BaseResponse response) {
        // Result "0" is the success branch. Data is Base64-encoded JSON, decoded with the platform
        // default charset and parsed with Gson. An empty value or the literal "null", before or
        // after decoding, shows the server message instead.
        if (response.Result.equals("0")) {
            if (TextUtils.isEmpty(response.Data) || response.Data.equals("null")) {
                DialogUtil.showFail(response.Message);
                return;
            }
            String encodedData = response.Data;
            String data = new String(Base64.decode(encodedData, Base64.DEFAULT));
            if (TextUtils.isEmpty(data)) {
                DialogUtil.showFail(response.Message);
                return;
            }
            LogUtils.i("print", "主播信息" + data);
            Gson gson = new Gson();
            Type jsonType = new TypeToken<LiveAnchorEntity.DataBean>() {
            }.getType();
            AnchorInfo = gson.fromJson(data, jsonType);
            if (AnchorInfo != null) {
                showPopuInfo(AnchorInfo);
            }
        } else {
            DialogUtil.showFail(response.Message);
        }
    }

    /**
     * With an empty cid, the strip is rebuilt from the reply's list, and the count shows allcount
     * even when the list is missing or empty. With a cid, the first returned user opens in the
     * viewer popup.
     */
    @Override
    public void showRoomUseriInfos(String response, String cid) {
        Log.i("-----观众头像信息=", response);
        if (TextUtils.isEmpty(response)) return;
        viewerList.clear();
        Gson gson = new Gson();
        Type jsonType = new TypeToken<LiveRoomUserEntity>() {
        }.getType();
        LiveRoomUserEntity entity = gson.fromJson(response, jsonType);
        if (entity != null) {
            if (TextUtils.isEmpty(cid)) {
                if (entity.getLists() == null) {
                    viewerList.clear();
                    mViewerAdapter.notifyDataSetChanged();
                    tv_viewer_num.setText(entity.getAllcount() + "");
                } else {
                    if (entity.getLists().size() == 0) {
                        viewerList.clear();
                        mViewerAdapter.notifyDataSetChanged();
                        tv_viewer_num.setText(entity.getAllcount() + "");
                    } else {

                        viewerList.addAll(entity.getLists());
                        mViewerAdapter.notifyDataSetChanged();
                        tv_viewer_num.setText(entity.getAllcount() + "");
                    }
                }
            } else {

                if (entity.getLists() != null && entity.getLists().size() > 0) {
                    showPopuViewerInfo(entity.getLists().get(0));
                }
            }
        }

    }

    /**
     * Runs after closevideo returns, whatever the reply content, and chains the getroomstat
     * request whose reply feeds the summary popup.
     */
    @Override
    public void showCloseVideo(ReceiveData.BaseResponse response) {
        Log.i("-----关闭直播间=", response.toString());
        HashMap<String, String> map = new HashMap<>();

        map.put("token", UserManage.getInstance().getUser().token);
        map.put("act", "getroomstat");
        map.put("roomid", roomid);

        if (mPresenter != null) {
            mPresenter.getGoomstat(map);
        }


    }

    /**
     * First request of the end-live flow, called from the confirm dialog and from pusher event
     * -1307; it sends both roomid and authorid.
     */
    public void getCloseVideo() {
        showLoading();
        HashMap<String, String> map = new HashMap<>();

        map.put("token", UserManage.getInstance().getUser().token);
        map.put("act", "closevideo");
        map.put("roomid", roomid);
        map.put("authorid", authorid);

        if (mPresenter != null) {
            mPresenter.getCloseVideo(map);
        }
    }

    /**
     * Shows the summary popup from the room stats; when parsing yields null the popup shows zeros.
     * Push and preview are stopped only when stats were parsed.
     */
    @Override
    public void showGoomstat(String response) {
        if (TextUtils.isEmpty(response)) return;

        Gson gson = new Gson();
        Type jsonType = new TypeToken<LiveRoomStatEntity>() {
        }.getType();
        LiveRoomStatEntity entity = gson.fromJson(response, jsonType);
        if (entity != null) {
            showFinishPopu(entity);
            if (mLivePusher != null) {
                mLivePusher.stopPusher();
                mLivePusher.stopCameraPreview(true);
            }
        } else {
            showFinishPopu(entity);
        }
    }

    /**
     * After a confirmed mute change, it reloads the strip, updates the open viewer popup and the
     * clicked row in the list popup (using clickPosition and the tv_isspeak_list payload), then
     * broadcasts the mute notice so other clients refresh.
     */
    @Override
    public void showChangelook(String response, String cid, int isspeak) {
        Log.i("--------禁言", response);
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(response);
            if (jsonObject.getBoolean("result")) {
                getRoomUseriInfos("");
                Isspeak = isspeak + "";
                if (mPopupWindowViewer != null && mPopupWindowViewer.isShowing()) {
                    if (isspeak == 0) {
                        tv_isspeak.setSelected(true);
                        tv_isspeak.setTextColor(Color.parseColor("#FF6B7D"));
                    } else {
                        tv_isspeak.setSelected(false);
                        tv_isspeak.setTextColor(Color.parseColor("#ff1a191e"));
                    }
                }
                if (mPopupWindowViewerList != null && mPopupWindowViewerList.isShowing()) {
                    mAdapter.getData().get(clickPosition).setIsspeak(Isspeak);
                    mAdapter.notifyItemChanged(clickPosition, R.id.tv_isspeak_list);
                }
//                禁言之后 聊天室发消息通知
                sendMessage(LiveConfig.PEOPLE_MUTE + cid);
            } else {
                DialogUtil.showFail("设置失败");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Same pattern as showChangelook for the admin flag: reload the strip, update the popup button
     * and the clicked list row, then broadcast the admin notice, which sendMessage keeps out of
     * the local chat.
     */
    @Override
    public void showSetauthority(String response, String cid, String nospeak) {
        Log.i("-----设置管理", response);
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(response);
            if (jsonObject.getBoolean("result")) {
                getRoomUseriInfos("");
                Nospeak = nospeak + "";
                if (mPopupWindowViewer != null && mPopupWindowViewer.isShowing()) {
                    if (nospeak.equals("0")) {
                        tv_admin.setSelected(true);
                        tv_admin.setTextColor(Color.parseColor("#FF6B7D"));
                    } else {
                        tv_admin.setSelected(false);
                        tv_admin.setTextColor(Color.parseColor("#ff1a191e"));
                    }
                }
                if (mPopupWindowViewerList != null && mPopupWindowViewerList.isShowing()) {
                    mAdapter.getData().get(clickPosition).setNospeak(Nospeak);
                    mAdapter.notifyItemChanged(clickPosition, R.id.tv_admin_list);
                }
//                设为管理员之后 聊天室发消息通知
                sendMessage(LiveConfig.PEOPLE_ADMIN + cid);
            } else {
                DialogUtil.showFail("设置失败");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends setauthority for user cid from the acting user aid. The nospeak value is sent only
     * when non-empty, and the presenter gets cid and nospeak back for the callback.
     */
    public void getSetauthority(String cid, String nospeak) {
        showLoading();
        HashMap map = new HashMap();
        map.put("token", UserManage.getInstance().getUser().token);
        map.put("act", "setauthority");
        map.put("roomid", roomid);
        map.put("aid", aid);
        map.put("cid", cid);
        if (!TextUtils.isEmpty(nospeak)) {
            map.put("nospeak", nospeak + "");
        }
        if (mPresenter != null) {
            mPresenter.getSetauthority(map, cid, nospeak);
        }

    }

    /**
     * Sends changelook with isspeak as 0 or 1. For example, a currently allowed user ("0") is sent
     * 1.
     */
    public void getChangelook(int isspeak, String cid) {
        showLoading();
        HashMap map = new HashMap();
        map.put("token", UserManage.getInstance().getUser().token);
        map.put("act", "changelook");
        map.put("roomid", roomid);
        map.put("aid", aid);
        map.put("cid", cid);
        map.put("isspeak", isspeak + "");

        if (mPresenter != null) {
            mPresenter.getChangelook(map, cid, isspeak);
        }

    }


    /**
     * 直播间   关闭   结束直播弹框
     */
    private void showFinishPopu(LiveRoomStatEntity item) {
        // A new full-screen popup is built on every call, so repeated stats replies would stack
        // popups. Its button and its dismissal both stop an active push; the button also finishes
        // the activity.
        PopupWindow popupWindow = new PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        View popupView = LayoutInflater.from(this).inflate(R.layout.dialog_live_anchor_finish, null);
        popupWindow.setContentView(popupView);

        popupWindow.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setClippingEnabled(true);
        popupWindow.setAnimationStyle(R.style.store_pop_anim);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
//        结束直播关闭资源
                if (mLivePusher != null && mLivePusher.isPushing()) {
                    mLivePusher.stopPusher();
                    mLivePusher.stopCameraPreview(true);
                }

            }
        });
        ViewUtils.backgroundAlpha(LiveAnchorActivityActivity.this, 1f);


        TextView btn = (TextView) popupView.findViewById(R.id.btn_confirm);
        btn.setOnClickListener((View.OnClickListener) v -> {
            if (mLivePusher != null && mLivePusher.isPushing()) {
                mLivePusher.stopPusher();
                mLivePusher.stopCameraPreview(true);
            }
            finish();
        });
//        本场直播数据
        TextView tv_viewer = popupView.findViewById(R.id.tv_viewer);
        TextView tv_news = popupView.findViewById(R.id.tv_news);
        TextView tv_olds = popupView.findViewById(R.id.tv_olds);
        TextView tv_zan = popupView.findViewById(R.id.tv_zan);
        TextView tv_content = popupView.findViewById(R.id.tv_content);
        TextView tv_share = popupView.findViewById(R.id.tv_share);
        TextView tv_tip = popupView.findViewById(R.id.tv_tip);
        TextView tv_longtime = popupView.findViewById(R.id.tv_longtime);
        // A null stats entity shows "0" in every counter, so a failed stats parse still lets the
        // anchor leave.
        if (null == item) {
            tv_viewer.setText("0");
            tv_news.setText("0");
            tv_olds.setText("0");
            tv_zan.setText("0");
            tv_content.setText("0");
            tv_share.setText("0");
        } else {
            tv_viewer.setText(item.getViewer());
            tv_news.setText(item.getNews());
            tv_olds.setText(item.getOlds());
            tv_zan.setText(item.getZanN());
            tv_content.setText(item.getCotentN());
            tv_share.setText(item.getSharesN());
        }

        if (isForce) {
            tv_tip.setVisibility(View.VISIBLE);
            isForce = false;
        } else {
            tv_tip.setVisibility(View.GONE);
        }

        // The duration spans from startTime in initData to the moment the popup is built, not to
        // when the push actually stopped.
        tv_longtime.setText("直播时长：" + DateUtils.getHMS(startTime, System.currentTimeMillis()));

        //    让弹框布局覆盖整个屏幕
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            try {
                // The field is private, so a missing or inaccessible field only prints a stack
                // trace and the popup opens with default placement.
                Field mLayoutInScreen = PopupWindow.class.getDeclaredField("mLayoutInScreen");
                mLayoutInScreen.setAccessible(true);
                mLayoutInScreen.set(popupWindow, true);
            } catch (NoSuchFieldException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
        popupWindow.showAtLocation(rl_parent, Gravity.BOTTOM, 0, 0);

    }


    /**
     * Timing hub: 1001 hides the banner and reloads the strip, 1002 and 1004 only hide the banner,
     * 1003 starts a heart burst, and 1005 turns auto-scroll back on and jumps to the newest chat
     * row. 1000 does nothing.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1000:

                    break;
                case 1001:
                    if (tv_memberEnter != null) {
                        tv_memberEnter.setVisibility(View.INVISIBLE);
                    }
                    getRoomUseriInfos("");
                    break;
                case 1002:
                    if (tv_memberEnter != null) {
                        tv_memberEnter.setVisibility(View.INVISIBLE);
                    }
                    break;
                case 1003:
                    // The runnable adds a heart and reposts itself every 100 ms until runRemove
                    // cancels it at 1500 ms, so one like gives a burst of about fifteen hearts.
                    mHandler.post(runnable);
                    mHandler.postDelayed(runRemove, 1500);
                    break;
                case 1004:
                    if (tv_memberEnter != null) {
                        tv_memberEnter.setVisibility(View.INVISIBLE);
                    }
                    break;
                case 1005:
                    isScroll = true;
                    rv_chatroom.scrollToPosition(chatRoomList.size() - 1);
                    break;
            }
        }
    };
    /**
     * Static, so the last requested page number is shared by every instance of this activity.
     * getViewerList always sets it to 1, and no load-more handler changes it.
     */
    private static int indexs = 1;//初始化请求数据页码数
    private LiveViewerListAdapter mAdapter;
    /**
     * Page size for the viewer list popup. A reply holding exactly 20 rows shows the footer,
     * hinting that more rows exist.
     */
    private int pageNumber = 20;//每页数据条数
    String type = "";

    /**
     * Enter and leave notices restart one shared 2000 ms timer: two enters 500 ms apart hide the
     * banner once, 2500 ms after the first, and trigger a single strip reload.
     */
    public void showMemberEnter(String name, boolean isEnter) {
        if (tv_memberEnter.getVisibility() == View.INVISIBLE) {
            tv_memberEnter.setVisibility(View.VISIBLE);
        }

        if (isEnter) {
            tv_memberEnter.setText(TextViewUtil.getSpanRoundBackgroundColor(name, getResources().getColor(R.color.colorYellowish), "进入直播间"));
        } else {
            tv_memberEnter.setText(TextViewUtil.getSpanRoundBackgroundColor(name, getResources().getColor(R.color.colorYellowish), "离开"));
        }
        mHandler.removeMessages(1001);
        mHandler.sendEmptyMessageDelayed(1001, 2000);
    }


    PopupWindow mPopupWindowViewerList;
    private RecyclerView mRecyclerView;
    private SmartRefreshLayout refreshLayout;
//观众列表弹框

    public void showLiveViewerListPopu(Activity activity, View parent) {

        if (mPopupWindowViewerList == null) {
            mPopupWindowViewerList = new PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        if (mPopupWindowViewerList.isShowing()) {
            return;
        }
        View popupViewInfo = LayoutInflater.from(activity).inflate(R.layout.popu_live_viewer_list, null);
        mPopupWindowViewerList.setContentView(popupViewInfo);

        mPopupWindowViewerList.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mPopupWindowViewerList.setOutsideTouchable(true);
        mPopupWindowViewerList.setFocusable(true);
        mPopupWindowViewerList.setClippingEnabled(false);

        mPopupWindowViewerList.setAnimationStyle(R.style.store_pop_anim);
        mPopupWindowViewerList.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                ViewUtils.backgroundAlpha(activity, 1f);
            }
        });

        ViewUtils.backgroundAlpha(activity, 1f);
        NewClearEditText et_search = popupViewInfo.findViewById(R.id.et_search);
        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Every text change, including clearing the field, reloads page 1 filtered by the
            // current text.
            @Override
            public void afterTextChanged(Editable s) {
                getViewerList(1, et_search.getText().toString());
            }
        });
        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The IME search action rejects an empty query with a toast; returning false keeps
                // the default editor handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (TextUtils.isEmpty(et_search.getText().toString())) {
                        Toast.makeText(LiveAnchorActivityActivity.this, "请输入用户名称", Toast.LENGTH_SHORT).show();
                    } else {
                        getViewerList(1, et_search.getText().toString());
                    }
                }
                return false;
            }
        });
        refreshLayout = popupViewInfo.findViewById(com.calmeno.tatavet.R.id.refreshLayout);
        mRecyclerView = popupViewInfo.findViewById(com.calmeno.tatavet.R.id.recyclerView);
        refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int maxDragHeight) {

            }

            // The refresh indicator is closed after 300 ms, whenever the reload reply arrives.
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                refreshlayout.finishRefresh(300);
                getViewerList(1, et_search.getText().toString());
            }

            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {

            }
        });

//    自动刷新
        refreshLayout.autoRefresh();

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        List<LiveRoomUserEntity.ListsBean> listsBeanList = new ArrayList<>();
        mAdapter = new LiveViewerListAdapter(listsBeanList);

        mRecyclerView.setAdapter(mAdapter);
//        空数据视图
        View emptyView = LayoutInflater.from(this).inflate(R.layout.common_new_empty, null, false);
        emptyView.findViewById(R.id.layout_empty).setVisibility(View.VISIBLE);

        emptyView.setOnClickListener(v -> {
//      点击后 加载数据
            refreshLayout.autoRefresh();
            getViewerList(1, et_search.getText().toString());

        });
        mAdapter.setEmptyView(emptyView);
//        底部布局用于显示分页数据
        View footer = LayoutInflater.from(this).inflate(R.layout.live_rv_footer, null, false);

        mAdapter.setFooterView(footer);

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The position is stored before the request so the confirm callbacks can patch
                // this row. The clicked button toggles that user's admin or mute flag relative to
                // the row's current value.
                clickPosition = position;
                LiveRoomUserEntity.ListsBean listsBean = (LiveRoomUserEntity.ListsBean) adapter.getItem(position);
                switch (view.getId()) {
                    case R.id.tv_admin_list:
                        if (listsBean.getNospeak().equals("0")) {
                            getSetauthority(listsBean.getId(), "1");
                        } else {
                            getSetauthority(listsBean.getId(), "0");
                        }

                        break;
                    case R.id.tv_isspeak_list:
                        if (listsBean.getIsspeak().equals("0")) {
                            getChangelook(1, listsBean.getId());
                        } else {
                            getChangelook(0, listsBean.getId());

                        }
                        break;
                }
            }
        });
        mPopupWindowViewerList.showAtLocation(parent, Gravity.BOTTOM, 0, 0);


    }
    /**
     * Replaces the popup list with the reply. An empty response, a null entity or a missing list
     * all become an empty list, so the adapter's empty view appears.
     */
    @Override
    public void showRoomViewerList(String response) {
        Log.i("-----观众信息列表=", response);
        LiveRoomUserEntity entity = null;
        if (TextUtils.isEmpty(response)) {
            entity = null;
        } else {
            LogUtils.i("print", "更多视频列表" + response);
            Gson gson = new Gson();
            Type jsonType = new TypeToken<LiveRoomUserEntity>() {
            }.getType();
            entity = gson.fromJson(response, jsonType);
        }

        List lists = null;
        if (entity == null || entity.getLists() == null) {
            lists = new ArrayList<>();
        } else {
            if (entity.getLists().size() > 0) {
                lists = entity.getLists();
            } else {
                lists = new ArrayList<>();
            }
        }
        mAdapter.setNewData(lists);
        if (lists.size() == pageNumber) {
            mAdapter.getFooterLayout().setVisibility(View.VISIBLE);
        } else {
            mAdapter.getFooterLayout().setVisibility(View.GONE);
        }
    }

    private int nowNum = 0;
    /**
     * The type argument is used as the page number, and the name filter is added only when
     * non-empty. mPresenter is called without a null check here.
     */
    private void getViewerList(final int type, String name) {
        indexs = type;
        String p = indexs + "";
        HashMap map = new HashMap<>();
        map.put("token", UserManage.getInstance().getUser().token);
        map.put("act", "getroomuserinfos");
        map.put("roomid", roomid);
        map.put("type", "0");
        map.put("status", "0");
        map.put("p", p);
        if (!TextUtils.isEmpty(name)) {
            map.put("name", name);
        }
        map.put("rollpage", pageNumber + "");

        mPresenter.getRoomViewerList(map);

    }

    /**
     * Pushing pauses while the activity is in the background and resumes on return, so the stream
     * follows the screen state.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (mLivePusher != null) {
            mLivePusher.pausePusher();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mLivePusher != null) {
            mLivePusher.resumePusher();
        }
    }

    int zanSum = 0;


    /**
     * Each counter is sent only when non-zero. For example, zan 3 with isping 0 and share 0 adds
     * only "zan"="3" next to token, act, roomid and id.
     */
    public void getChangeuserparam(String roomid, String userid, int zan, int isping, int share) {
        HashMap map = new HashMap<>();
        map.put("token", UserManage.getInstance().getUser().token);
        map.put("act", "changeuserparam");
        map.put("roomid", roomid);
        if (!TextUtils.isEmpty(userid)) {
            map.put("id", userid);
        }
        if (zan != 0) {
            map.put("zan", zan + "");
        }
        if (isping != 0) {
            map.put("talk", isping + "");
        }
        if (share != 0) {
            map.put("share", share + "");
        }
        if (mPresenter != null) {
            mPresenter.getChangeuserparam(map);
        }
    }

    /**
     * Reads the like total from the reply's "zan" string. Only JSON errors are caught.
     */
    @Override
    public void showChangeuserparam(String response) {
        if (TextUtils.isEmpty(response)) return;
        try {
            JSONObject jsonObject = new JSONObject(response);
            zanSum = Integer.valueOf(jsonObject.getString("zan"));
            changeZanShow(zanSum);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the like banner and starts a heart burst at once. A 1004 hide follows 2000 ms later,
     * and earlier 1004 messages are not removed, so rapid likes can hide the banner sooner.
     */
    public void showZanMsg(String name) {
        if (tv_memberEnter.getVisibility() == View.INVISIBLE) {
            tv_memberEnter.setVisibility(View.VISIBLE);
        }
        tv_memberEnter.setText(TextViewUtil.getSpanRoundBackgroundColor(name, getResources().getColor(R.color.colorYellowish), "给你点赞"));
        mHandler.sendEmptyMessage(1003);
        mHandler.sendEmptyMessageDelayed(1004, 2000);
    }


    /**
     * 接收到禁言/设置管理  后 回调刷新列表数据
     * @param cid
     */
    public void changePowerRefreshViewerInfo(String cid) {
        for (int i = 0; i < mViewerAdapter.getData().size(); i++) {
            if (mViewerAdapter.getData().get(i).getId().equals(cid)) {
                getRoomUseriInfos("");
                return;
            }
        }
    }

    /**
     * Self-reposting heart animation, started by handler message 1003 and stopped by runRemove.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            heartlayout.addFavor();
            mHandler.postDelayed(runnable, 100);
        }
    };
    private Runnable runRemove = new Runnable() {

        @Override
        public void run() {
            mHandler.removeCallbacks(runnable);
        }
    };

    @Override
    public void hideLoading() {
    }

    @Override
    public void showLoading() {
    }

}
