/*
 * Plays one room's live stream and runs that room's group chat beside it. On start it reads the
 * room entry from the intent, builds three pager pages, shows a loading dialog, starts the player
 * and sends the entry request through the presenter. The reply (showLookerin) decodes the viewer
 * record and starts the IM SDK, whose connect callback logs in, sets the nickname and joins the
 * room group. Incoming group texts are routed by prefix to the middle page (index 1), which also
 * receives the shared chatRoomList on each refresh. Back sends the exit request, whose reply
 * finishes the activity; onDestroy announces leaving, quits the group and stops playback.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;
import com.calmeno.clb.R;
import com.calmeno.clb.config.LiveConfig;
import com.calmeno.clb.di.component.DaggerLiveRoomComponent;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.LiveRoomContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.entity.LiveChatRoomEntity;
import com.calmeno.clb.mvp.model.entity.LiveViewerInfo;
import com.calmeno.clb.mvp.model.entity.VideoInfoEntity;
import com.calmeno.clb.mvp.presenter.LiveRoomPresenter;
import com.calmeno.clb.mvp.ui.fragment.LiveRoomLeftFragment;
import com.calmeno.clb.mvp.ui.fragment.LiveRoomMiddleFragment;
import com.calmeno.clb.mvp.ui.fragment.LiveRoomRightFragment;
import com.calmeno.clb.mvp.ui.widget.NoScrollViewPager;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.GenerateTestUserSig;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMSDKConfig;
import com.tencent.imsdk.v2.V2TIMSDKListener;
import com.tencent.imsdk.v2.V2TIMSimpleMsgListener;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.rtmp.ITXLivePlayListener;
import com.tencent.rtmp.TXLivePlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import pl.droidsonroids.gif.GifDrawable;

/**
 * 直播间
 */
public class LiveRoomActivity extends BaseActivity<LiveRoomPresenter> implements LiveRoomContract.View {
    @BindView(com.calmeno.tatavet.R.id.view_pager)
    NoScrollViewPager viewPager;
    /**
     * Titles for the pager pages; title i labels page i.
     */
    private static final String[] sTitle = new String[]{"全部", "正在直播", "即将开始","精彩回放"};

    /**
     * Built in initSmartTab; getPage(1) and getPage(2) are cast to the middle and right fragment
     * types, so the page order there must stay in step with every such cast.
     */
    FragmentPagerItemAdapter adapter;
    /**
     * Room entry passed in the intent under "listsBean"; supplies the pull URL, the room id and
     * the author id.
     */
    public VideoInfoEntity.ListsBean listsBean;

    TXLivePlayer mLivePlayer;
    /**
     * Stream address the player plays; it is also put into each page's arguments.
     */
    String pullURL = "";
    /**
     * Room id from the entry; sent with the entry and exit requests and used as the IM group id
     * joined after login.
     */
    public String roomid = "";
    /**
     * Viewer record decoded from the entry reply; it is null until then, so code that can run
     * earlier must check it, as the connect callback does.
     */
    public LiveViewerInfo liveViewerInfo;
    @BindView(R.id.pusher_tx_cloud_view)
    TXCloudVideoView pusher_tx_cloud_view;
    private Dialog loadingDialog;

    /**
     * Chat lines in arrival order, including the rules tip added after joining; the whole list is
     * handed to the middle page on each refresh.
     */
    private List<LiveChatRoomEntity> chatRoomList = new ArrayList<>();
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the component with this activity as the view and injects mPresenter.
        DaggerLiveRoomComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }


    @Override
    public int initView(Bundle savedInstanceState) {
        setStatusBarFullTransparent();
        return R.layout.activity_live_room;
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        // The activity needs this extra: without it listsBean is null and the next line throws a
        // NullPointerException.
        listsBean = (VideoInfoEntity.ListsBean) getIntent().getSerializableExtra("listsBean");
        pullURL = listsBean.getPull();
        roomid = listsBean.getId();
        Log.i("推流=", listsBean.getPush());
        showLoading();
        // The pages must exist before the entry request and the player start, because their
        // callbacks reach the pages through adapter.getPage.
        initSmartTab();
        // Status "0" is the entry request; its reply in showLookerin drives viewer setup and IM
        // login.
        getLookerin("0");
        initLive();
    }

    private void initSmartTab() {


        Bundle bundle = new Bundle();
        // All three pages get this same argument bundle holding the pull URL.
        bundle.putString("pullURL", pullURL);

        adapter = new FragmentPagerItemAdapter(
                getSupportFragmentManager(), FragmentPagerItems.with(this)
                .add(sTitle[0], LiveRoomLeftFragment.class, bundle)
                .add(sTitle[1], LiveRoomMiddleFragment.class, bundle)
                .add(sTitle[2], LiveRoomRightFragment.class, bundle)
                .create());

        viewPager.setAdapter(adapter);
        // Opens on the middle page, the one this activity forwards chat and player events to.
        viewPager.setCurrentItem(1);
        viewPager.setOffscreenPageLimit(7);
        viewPager.setNoScroll(false);
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                Log.e("print", "onPageSelected:---> " + i);

            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The null checks here and in the three methods below make these calls no-ops until
        // initLive has created the player.
        if (mLivePlayer != null) {
            mLivePlayer.resume();
        }
    }
    /**
     * Same as the lifecycle hooks, but callable directly from other code.
     */
    public void resumeLivePlayer() {
        if (mLivePlayer != null) {
            mLivePlayer.resume();
        }
    }
    public void pauseLivePlayer() {
        if (mLivePlayer != null) {
            mLivePlayer.pause();
        }
    }
    @Override
    public void onPause() {
        super.onPause();
        if (mLivePlayer != null) {
            mLivePlayer.pause();
        }
    }
/**初始化直播设置**/
    private void initLive() {
        // Reads the render view from the layout again, then binds it to a new player that starts
        // playing pullURL right away.
        pusher_tx_cloud_view = findViewById(R.id.pusher_tx_cloud_view);
        mLivePlayer = new TXLivePlayer(this);
        mLivePlayer.setPlayerView(pusher_tx_cloud_view);
        mLivePlayer.startPlay(pullURL, 0);
        Log.i(TAG, "播流=" + pullURL);
        mLivePlayer.setPlayListener(new ITXLivePlayListener() {
            @Override
            public void onPlayEvent(int i, Bundle bundle) {
                // On event code -2301 the middle page shows its finish popup; every other event,
                // and the network status callback, are ignored.
                if(i==-2301){
                    ((LiveRoomMiddleFragment) adapter.getPage(1)).showFinishPopu();
                }


            }

            @Override
            public void onNetStatus(Bundle bundle) {

            }
        });
    }
    @Override
    public void hideLoading() {
        // Dismisses the loading dialog and cancels its pending auto-close; if the dialog was never
        // created or is already hidden, nothing happens and any posted close stays queued,
        // harmlessly finding nothing to dismiss.
        try {
            if (null != loadingDialog) {
                if (loadingDialog.isShowing()) {
                    {
                        loadingDialog.dismiss();
                        mHandler.removeCallbacks(runnableLoading);
                    }

                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (loadingDialog != null) {
            if(loadingDialog.isShowing()){loadingDialog.dismiss();}
            loadingDialog=null;

        }
        ((LiveRoomMiddleFragment) adapter.getPage(1)).sendMessage(LiveConfig.PEOPLE_LEAVE);

        if(v2TIMSimpleMsgListener != null){
            V2TIMManager.getInstance().removeSimpleMsgListener(v2TIMSimpleMsgListener);
        }

        // Quits the fixed chat group from LiveConfig; both callbacks uninitialize the IM SDK, so
        // teardown happens whatever the quit result.
        V2TIMManager.getInstance().quitGroup(LiveConfig.ChatRoomGroupId, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                Log.i(TAG, "quitGroup success");
                V2TIMManager.getInstance().unInitSDK();
            }
            @Override
            public void onError(int code, String desc) {
                Log.e(TAG, "quitGroup err code = " + code + ", desc = " + desc);
                V2TIMManager.getInstance().unInitSDK();
            }
        });
        // Stops playback and releases the video view only when a player was created.
        if (mLivePlayer != null) {
            mLivePlayer.stopPlay(false);
            if (pusher_tx_cloud_view != null) {
                pusher_tx_cloud_view.onDestroy();
            }
        }
    }

    /**
     * Created with the activity, so it runs on that thread's looper; it schedules the auto-close
     * of the loading dialog.
     */
    private Handler mHandler = new Handler();
    private Runnable runnableLoading = new Runnable() {
        @Override
        public void run() {
            closeDialog();
        }
    };
    @Override
    public void showLoading() {

        try {
            // The dialog is built once and reused: a 60 dp square GIF that the user can dismiss
            // with back or by tapping outside.
            if (null == loadingDialog) {
                GifDrawable gifDrawable = new GifDrawable(getResources(), R.mipmap.loadding);

                loadingDialog = new Dialog(this, R.style.CustomDialog);
                ImageView imageView = new ImageView(this);
                ViewGroup.LayoutParams params =
                        new ViewGroup.LayoutParams(
                                AppUtils.dip2px(this, 60),
                                AppUtils.dip2px(this, 60));
                imageView.setImageDrawable(gifDrawable);
                loadingDialog.setContentView(imageView, params);
                loadingDialog.setCanceledOnTouchOutside(true);
                loadingDialog.setCancelable(true);
            }
            if (!loadingDialog.isShowing()) {loadingDialog.show(); }
            // Each call posts another close after 20 * 1000 = 20000 ms; removeCallbacks in
            // closeDialog or hideLoading drops every pending post of this runnable at once.
            mHandler.postDelayed(runnableLoading, 20*1000);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
    /**
     * Same steps as hideLoading; this is what the timed runnable calls.
     */
    protected void closeDialog() {
        try {
            if (null != loadingDialog) {
                if (loadingDialog.isShowing()) {
                    {
                        loadingDialog.dismiss();
                        mHandler.removeCallbacks(runnableLoading);
                    }

                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showMessage(String message) {
        // Both checks throw on null before anything is shown or started.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void onBackPressed() {

    // Back does not finish directly: it shows loading and sends the exit request, and showLookerin
    // finishes the activity when that reply arrives.
    leaveClose();

    }

    protected void setStatusBarFullTransparent() {
        // On API 21 and up it lays content out under a transparent status bar with the
        // light-status-bar flag; on API 19 and 20 it only marks the status bar translucent;
        // earlier versions are left unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            //取消设置透明状态栏,使 ContentView 内容不再覆盖状态栏
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            //需要设置这个 flag 才能调用 setStatusBarColor 来设置状态栏颜色
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            window.setStatusBarColor(Color.TRANSPARENT);//设置透明
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    /*********注册IM***********/
    public void initIM() {
        // Initializes the IM SDK with the app id from LiveConfig; login waits for the connect
        // callback.
        V2TIMSDKConfig config = new V2TIMSDKConfig();
        config.setLogLevel(4);
        V2TIMManager.getInstance().initSDK(this, LiveConfig.IMsdkAppID, config, new V2TIMSDKListener() {
            @Override
            public void onConnecting() {
                Log.i(TAG, "------正在连接到腾讯云服务器");
            }

            @Override
            public void onConnectSuccess() {
                Log.i(TAG, "--------已经成功连接到腾讯云服务器");
                // Joins only once the viewer record exists; showLookerin assigns it before calling
                // initIM.
                if(liveViewerInfo!=null){
                    addChatRoom();
                }
            }

            @Override
            public void onConnectFailed(int code, String error) {
                // A failed connection is only logged; no retry or login follows here.
                Log.i(TAG, "------连接腾讯云服务器失败");
            }
        });
    }

    /****添加聊天室登陆****/
    public void addChatRoom(){
        Log.i("加入聊天室--观众id=", liveViewerInfo.getId());
        // Logs in as the viewer id with a signature from GenerateTestUserSig for that id; on
        // success it sets the nickname, joins the room group, announces entry, starts listening
        // for group texts and adds the rules tip as a chat line.
        V2TIMManager.getInstance().login(liveViewerInfo.getId(), GenerateTestUserSig.genTestUserSig(liveViewerInfo.getId()), new V2TIMCallback() {
            @Override
            public void onSuccess() {
                alterNickName(liveViewerInfo.getName());
                Log.i(TAG, "登录成功 聊天室id==" + roomid);

                V2TIMManager.getInstance().joinGroup(roomid, "申请加入群聊", new V2TIMCallback() {
                    @Override
                    public void onError(int code, String desc) {
                        Log.e(TAG, "加入群聊失败 " + desc);
                    }

                    @Override
                    public void onSuccess() {
                        ((LiveRoomMiddleFragment) adapter.getPage(1)).sendMessage(LiveConfig.PEOPLE_ENTER);
                        // The listener is added only after a successful join, so incoming texts
                        // can rely on liveViewerInfo being set.
                        V2TIMManager.getInstance().addSimpleMsgListener(v2TIMSimpleMsgListener);
                        LiveChatRoomEntity entity = new LiveChatRoomEntity();
                        entity.setViewerName(getResources().getString(R.string.str_tip_live_watch_rule));
                        chatRoomList.add(entity);
                        ((LiveRoomMiddleFragment) adapter.getPage(1)).refreshChatRoom(chatRoomList);
                    }
                });

            }
            @Override
            public void onError(int code, String desc) {
                // On login failure the middle page is asked to reload member info twice, once for
                // this viewer and once with an empty id.
                Log.i(TAG, "-----登录失败" + desc);
                ((LiveRoomMiddleFragment) adapter.getPage(1)).getRoomUseriInfos(liveViewerInfo.getId(),0);
                ((LiveRoomMiddleFragment) adapter.getPage(1)).getRoomUseriInfos("",0);
            }
        });
    }

    /*******聊天室监听********/
    V2TIMSimpleMsgListener v2TIMSimpleMsgListener = new V2TIMSimpleMsgListener() {
        @Override
        public void onRecvGroupTextMessage(String msgID, String groupID, V2TIMGroupMemberInfo sender, String text) {
            super.onRecvGroupTextMessage(msgID, groupID, sender, text);
            Log.i("-----接收消息=", msgID + "     " + groupID + "    " + sender.toString() + "     " + text);

            // Texts are checked by prefix in this order: admin change, mute change, like count,
            // then entry, leave and plain chat.
            if(text.startsWith(LiveConfig.PEOPLE_ADMIN)){
                // replace strips every occurrence of the prefix, leaving the affected user id; the
                // middle page refreshes that user and, if it is this viewer, also reloads this
                // viewer's own info.
                String changeAdmin = text.replace(LiveConfig.PEOPLE_ADMIN, "");
                ((LiveRoomMiddleFragment) adapter.getPage(1)).changePowerRefreshViewerInfo(changeAdmin);
                if(changeAdmin.equals(liveViewerInfo.getId())){
                    ((LiveRoomMiddleFragment) adapter.getPage(1)).getRoomUseriInfos(liveViewerInfo.getId(),0);
                }

            }else if(text.startsWith(LiveConfig.PEOPLE_MUTE)){

                // Mute changes follow the same steps as admin changes.
                String changeMute = text.replace(LiveConfig.PEOPLE_MUTE, "");
                ((LiveRoomMiddleFragment) adapter.getPage(1)).changePowerRefreshViewerInfo(changeMute);

                if(changeMute.equals(liveViewerInfo.getId())){
                    ((LiveRoomMiddleFragment) adapter.getPage(1)).getRoomUseriInfos(liveViewerInfo.getId(),0);
                }
            }else if(text.startsWith(LiveConfig.PEOPLE_ZAN)){

                // The remainder must parse as an integer; for example, the prefix followed by 12
                // gives 12, while a non-number is caught and skipped.
                String dzShow = text.replace(LiveConfig.PEOPLE_ZAN, "");
                // A new like count is dropped while the middle page's handler still has a message
                // with what 1000 queued.
                if(!((LiveRoomMiddleFragment) adapter.getPage(1)).getmHandler().hasMessages(1000)){
                    try {
                        ((LiveRoomMiddleFragment) adapter.getPage(1)).changeZanShow(Integer.valueOf(dzShow));//显示点赞动画
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }


            }else{
                // The display name is the sender's nickname, or their user id when the nickname is
                // empty.
                String name = "";
                if (!TextUtils.isEmpty(sender.getNickName())) {
                    name = sender.getNickName();
                } else {
                    name = sender.getUserID();
                }
                if(text.startsWith(LiveConfig.PEOPLE_ENTER)){
                    ((LiveRoomMiddleFragment) adapter.getPage(1)).showMemberEnter(name, true);
                }else if(text.startsWith(LiveConfig.PEOPLE_LEAVE)){
                    ((LiveRoomMiddleFragment) adapter.getPage(1)).showMemberEnter(name, false);
                }else{
                    // Any other text becomes a chat line, and the full list is sent to the middle
                    // page again.
                    LiveChatRoomEntity entity = new LiveChatRoomEntity();
                    entity.setMessege(text);
                    if (!TextUtils.isEmpty(sender.getNickName())) {
                        entity.setViewerName(sender.getNickName());
                    } else {
                        entity.setViewerName(sender.getUserID());
                    }
                    entity.setUserID(sender.getUserID());

                    chatRoomList.add(entity);
                    ((LiveRoomMiddleFragment) adapter.getPage(1)).refreshChatRoom(chatRoomList);
                }

            }

        }
    };

/**观众入场/出场请求**/
    private void getLookerin(String status) {
        // Builds the entry or exit request: user token and id from UserManage, the fixed act
        // "lookerin", the room id and the status ("0" on entry, "1" from leaveClose).
        HashMap<String, String> paramsMap = new HashMap<>();

        paramsMap.put("token", UserManage.getInstance().getUser().token);
        paramsMap.put("act", "lookerin");
        paramsMap.put("shop_manager_id", UserManage.getInstance().getUser().id);
        paramsMap.put("roomid", roomid);
        paramsMap.put("status", status);
        // The status is passed along so the reply reaches showLookerin with the same value;
        // nothing is sent if no presenter was injected.
        if (null != mPresenter) {
            mPresenter.getLookerin(paramsMap, status);
        }
    }


    /**观众入场/出场回调**/
    @Override
    public void showLookerin(ReceiveData.BaseResponse baseResponse, String status) {
        Log.i("观众入场出场", baseResponse.toString());
        // Any status other than "0" is the exit reply and only finishes the activity, whatever the
        // response says.
        if(status.equals("0")){
            // Entry needs Result "0" with Data that is non-empty and not the text "null"; each
            // failure shows a message and finishes, and Result "7041" gets the fixed blacklist
            // message instead of the server message.
            if (baseResponse.Result.equals("0")) {
                if (!TextUtils.isEmpty(baseResponse.Data) && !baseResponse.Data.equals("null")) {

                    //Base64 解码
                    String decodeData = "";
                    // Data is Base64 text, decoded with default flags, of a JSON LiveViewerInfo.
                    decodeData = new String(Base64.decode(baseResponse.Data, 0));
                    if (!TextUtils.isEmpty(decodeData)) {
                        Gson gson = new Gson();
                        liveViewerInfo = gson.fromJson(decodeData, new TypeToken<LiveViewerInfo>() {
                        }.getType());
                        // IM starts only after liveViewerInfo is set, which the connect callback
                        // relies on; then the middle page loads anchor, user settings and member
                        // info, and the right page loads the author's info.
                        initIM();//再注册IM
                        ((LiveRoomMiddleFragment) adapter.getPage(1)).getAnchorInfo(false);
                        ((LiveRoomMiddleFragment) adapter.getPage(1)).getChangeuserparam(liveViewerInfo.getRoomid(),liveViewerInfo.getId(),0,0,0);
                        ((LiveRoomMiddleFragment) adapter.getPage(1)).getRoomUseriInfos(liveViewerInfo.getId(),0);
                        ((LiveRoomRightFragment) adapter.getPage(2)).getAnchorInfo(listsBean.getAuthorid());
                    } else {
                        DialogUtil.showFail(baseResponse.Message);
                       finish();
                    }
                } else {
                    DialogUtil.showFail(baseResponse.Message);
                    finish();
                }

            } else if (baseResponse.Result.equals("7041")) {
                DialogUtil.showFail("您已经被拉入黑名单");
                finish();
            }else{
                DialogUtil.showFail(baseResponse.Message);
                finish();
            }
        }else{    //出场退出
            finish();
        }


    }

  /**修改用户名**/
    public void alterNickName(String nickname){
        // Sets this viewer's IM nickname; the result is only logged.
        V2TIMUserFullInfo info = new V2TIMUserFullInfo();
        info.setNickname(nickname);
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

public List<LiveChatRoomEntity> getchatRoomList(){
        // Returns the list itself, not a copy, so changes made by callers show up in later
        // refreshes.
        return   chatRoomList;
}

    @Override
    protected void onStop() {
        // Hides the middle page's input whenever the activity stops.
        super.onStop();
        ((LiveRoomMiddleFragment) adapter.getPage(1)).hideInput();
    }

    public void leaveClose(){

        // Loading stays up until the exit reply finishes the activity or the 20-second auto-close
        // runs.
        showLoading();
        getLookerin("1");
    }
}
