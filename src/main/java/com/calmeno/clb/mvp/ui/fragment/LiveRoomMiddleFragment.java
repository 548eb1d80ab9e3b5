/*
 * Drives the overlay layer of a live room screen: the header with the anchor and viewer avatars,
 * the chat list, the message input, likes, share sheets and several popups. User actions go out
 * either as group text messages through the V2TIM SDK in sendMessage or as parameter maps handed
 * to the injected presenter, whose results come back through the show* callbacks of
 * LiveRoomMiddleContract.View. Control messages share the chat channel and are told apart by
 * LiveConfig prefixes, so a successful send either refreshes the viewer list or appends a chat
 * row. One Handler batches likes, hides the join banner and resumes chat auto-scroll. ViewerInfo,
 * the current user's record, gates speaking, muting and the search box and is replaced whenever a
 * lookup of the current user returns.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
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
import android.view.GestureDetector;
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.config.LiveConfig;
import com.calmeno.clb.di.component.DaggerLiveRoomMiddleComponent;
import com.calmeno.clb.live.ui.hearview.HeartLayout;
import com.calmeno.clb.live.ui.hearview.LoveView;
import com.calmeno.clb.live.ui.view.KeyboardStateObserver;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.LiveRoomMiddleContract;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.entity.LiveAnchorEntity;
import com.calmeno.clb.mvp.model.entity.LiveChatRoomEntity;
import com.calmeno.clb.mvp.model.entity.LiveRoomUserEntity;
import com.calmeno.clb.mvp.presenter.LiveRoomMiddlePresenter;
import com.calmeno.clb.mvp.ui.activity.LiveRoomActivity;
import com.calmeno.clb.mvp.ui.adapter.LiveChatRoomAdapter;
import com.calmeno.clb.mvp.ui.adapter.LiveViewerAdapter;
import com.calmeno.clb.mvp.ui.adapter.LiveViewerListAdapter;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.clb.mvp.ui.widget.SelectableRoundedImageView;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.LogUtils;
import com.calmeno.clb.utils.ScreenUtils;
import com.calmeno.clb.utils.TextViewUtil;
import com.calmeno.clb.utils.UiUtils;
import com.calmeno.clb.utils.ViewUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * <pre>
 *     desc   : 直播间中间层
 * </pre>
 */
public class LiveRoomMiddleFragment extends BaseFragment<LiveRoomMiddlePresenter> implements LiveRoomMiddleContract.View {

    /**
     * Page index of the most recent getViewerList request; static, so every instance of this
     * fragment writes the same value.
     */
    private static int indexs=1;
    /**
     * Static, so the adapter created by the latest initData call is the one every instance refers
     * to; refreshChatRoom notifies it after the list grows.
     */
    private static LiveChatRoomAdapter chatRoomAdapter; //聊天列表适配器
    /**
     * Taken from the host activity in initData and handed to chatRoomAdapter, so appending to it
     * and then notifying the adapter is how new chat rows appear.
     */
    private List<LiveChatRoomEntity> chatRoomList; //聊天列表源数据
    @BindView(R.id.rl_title)
    RelativeLayout rl_title;
    @BindView(R.id.ll_head)
    LinearLayout ll_head;
    @BindView(R.id.ll_viewer_num)
    LinearLayout ll_viewer_num;
    @BindView(R.id.ll_buttom)
    LinearLayout ll_buttom;
    @BindView(R.id.iv_authorHead)
    SelectableRoundedImageView iv_authorHead;
    @BindView(R.id.ll_dianzhan)
    RelativeLayout ll_dianzhan;
    @BindView(R.id.tv_authorName)
    TextView tv_authorName;
    @BindView(R.id.tv_viewer_num)
    TextView tv_viewer_num;//观众数量
    @BindView(R.id.iv_share)
    ImageView iv_share;
    @BindView(R.id.iamge_heart)
    ImageView iamge_heart;
    @BindView(R.id.et_msg)
    EditText et_msg;
    @BindView(R.id.tv_send_msg)
    TextView tv_send_msg;
    @BindView(R.id.rv_viewer) //房间用户列表
            RecyclerView rv_viewer;
    @BindView(R.id.rv_chatroom) //聊天列表
            RecyclerView rv_chatroom;
    @BindView(R.id.view_top)
    View view_top;
    @BindView(R.id.view_bottom)
    View view_bottom;
    @BindView(R.id.ll_Auto)
    LinearLayout ll_Auto;
    View rootview;
    /**
     * Adapter for the horizontal avatar row, backed by viewerList.
     */
    LiveViewerAdapter mViewerAdapter;
    /**
     * Host activity, set in initData; supplies roomid, listsBean, liveViewerInfo, leaveClose and
     * the chat list used throughout.
     */
    LiveRoomActivity mActivity;
    @BindView(R.id.rl_parent)
    FrameLayout rl_parent;
    /**
     * Popup showing the screenshot card built from popupView; created in initShare and shown
     * centred by showShareWindow.
     */
    PopupWindow mPopupWindow;
    /**
     * Bottom sheet with the share target buttons; created in initShare, and whether it exists
     * tells showAnchorInfoNoShow whether to rebuild the share popups or only refill the card.
     */
    PopupWindow mPopupWindow1;
    /**
     * Content view inflated from the same layout by both showPopuInfo and showPopuViewerInfo; each
     * inflation replaces the field, and each show call toggles the anchor and viewer sections
     * before displaying it.
     */
    View popupViewInfo;
    /**
     * Backs mViewerAdapter; cleared and refilled on every full viewer-list response.
     */
    List<LiveRoomUserEntity.ListsBean> viewerList=new ArrayList<>();
    /**
     * Screenshot card layout inflated by initShare; while it is null showScreenshotWindow returns
     * null and no share can start.
     */
    View popupView;
    /**
     * Anchor profile decoded from the server; null until showAnchorInfo or showAnchorInfoNoShow
     * parses one, and the click handlers fall back to fetching it.
     */
    LiveAnchorEntity.DataBean AnchorInfo;
    /**
     * Likes tapped since the last flush; message 1000 sends this count and resets it to 0.
     */
    int zanNum=0;
    /**
     * Displayed like total; bumped locally per tap and overwritten by the server total in
     * showChangeuserparam.
     */
    int zanSum=0;
    /**
     * Record of the current user in this room; starts as an empty bean and is replaced by lookups
     * in showRoomUseriInfos. Its id, Isspeak and Nospeak values drive sending, muting and the
     * search box.
     */
    LiveRoomUserEntity.ListsBean ViewerInfo=new LiveRoomUserEntity.ListsBean();
    String pullURL;
    @BindView(R.id.heartlayout)
    HeartLayout heartlayout;
    @BindView(R.id.loveView)
    LoveView loveView;
    @BindView(R.id.tv_zan)
    TextView tv_zan;
    /**
     * True while the chat list should follow new messages; a touch clears it and message 1002 sets
     * it back 15 seconds later.
     */
    boolean isScroll=true;
    /**
     * Set by the keyboard callbacks and read by the layout listener they register.
     */
    boolean isKeyboardShow=false;
    /**
     * Remembers that the last keyboard-hidden layout found the visible frame reaching past the
     * screen height, so keyboard-shown layouts add the status bar height the same way.
     */
    boolean isNoBottomStatus=false;
    @BindView(R.id.tv_memberEnter)
    TextView tv_memberEnter;


    /**
     * Sets no arguments, yet initView reads pullURL from getArguments(), so the caller must attach
     * a Bundle before the view is created or initView throws a NullPointerException.
     */
    public static LiveRoomMiddleFragment newInstance() {
        LiveRoomMiddleFragment fragment = new LiveRoomMiddleFragment();
        return fragment;
    }

    /**
     * Builds the Dagger component with this fragment as the view and injects mPresenter, which the
     * request builders check for null before use.
     */
    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerLiveRoomMiddleComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    /**
     * Makes the status bar transparent, inflates the overlay layout and reads the pullURL argument
     * before returning the root view.
     */
    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setStatusBarFullTransparent();
        rootview = inflater.inflate(R.layout.fragment_live_room_middle, container, false);
        pullURL = getArguments().getString("pullURL");
        return rootview;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Pushes the title bar down by the status bar height, with 10 px side margins, because the
        // window is laid out full screen under a transparent status bar.
        RelativeLayout.LayoutParams layoutParams= (RelativeLayout.LayoutParams) rl_title.getLayoutParams();
        layoutParams.setMargins(10,ScreenUtils.getStatusHeight(getActivity()),10,0);
        rl_title.setLayoutParams(layoutParams);
        // The cast fails unless the host is LiveRoomActivity; the request builders below depend on
        // this field.
        mActivity= (LiveRoomActivity) getActivity();
        // The listeners it installs read decorView, which is assigned further down in this method.
        initKeyboardChange();
        mViewerAdapter=new LiveViewerAdapter(viewerList);
        LinearLayoutManager layoutmanager=new LinearLayoutManager(getActivity());
        layoutmanager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_viewer.setLayoutManager(layoutmanager);
        rv_viewer.setAdapter(mViewerAdapter);
        /** 聊天室列表 */
        chatRoomList=((LiveRoomActivity)getActivity()).getchatRoomList();
        chatRoomAdapter = new LiveChatRoomAdapter(chatRoomList);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_chatroom.setLayoutManager(manager);
        rv_chatroom.setAdapter(chatRoomAdapter);

        // Tapping a chat row opens the anchor popup when the row's user id is the anchor's,
        // otherwise looks the sender up with type 1 and opens the viewer popup from the response.
        // Rows with an empty user id are ignored.
        chatRoomAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                List<LiveChatRoomEntity> list=adapter.getData();
                String userId=list.get(position).getUserID();
                if (!TextUtils.isEmpty(userId)) {
                    // Uses the loaded anchor id when present, else the author id from the
                    // activity's room record, so the check works before the anchor profile has
                    // arrived.
                    if (userId.equals(AnchorInfo != null ? AnchorInfo.getId() : mActivity.listsBean.getAuthorid())) {
                        if(AnchorInfo!=null){
                            showPopuInfo(AnchorInfo);
                        }else{
                            // No profile yet: fetching with isShow true routes the response to
                            // showAnchorInfo, which opens the popup once decoded.
                            getAnchorInfo(true);
                        }
                    } else {
                        getRoomUseriInfos(userId,1);
                    }
                }
            }
        });
        mViewerAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            // Guards against an empty list before indexing viewerList by the tapped position.
            if(viewerList.size()>0){
                showPopuViewerInfo(viewerList.get(position));
            }
            }
        });
        // Only double taps count on the heart image; see myOnGestureListener.
        myGestureDetector = new GestureDetector(getActivity(), new myOnGestureListener());
        // Feeds every touch to the detector and returns true so the image keeps receiving the rest
        // of the gesture, which double-tap detection needs.
        iamge_heart.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                myGestureDetector.onTouchEvent(event);
                return true;
            }
        });

        // Cached for the keyboard layout listener, which measures the visible frame of this decor
        // view.
        decorView=getActivity().getWindow().getDecorView();
        onMyClick();

        // Returns false so the RecyclerView still scrolls normally; the listener only notices that
        // the user touched the chat.
        rv_chatroom.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Each ACTION_DOWN stops auto-scroll and restarts a 15 second timer; touches at 0
                // s and 10 s resume following at 25 s, because the first pending 1002 is removed.
                if(event.getAction()==MotionEvent.ACTION_DOWN){
                    isScroll=false;
                    mHandler.removeMessages(1002);
                    mHandler.sendEmptyMessageDelayed(1002,15000);
                }
                return false;
            }
        });
    }

    /**
     * Header taps open the anchor popup, fetching the profile first when needed, and the share
     * icon opens the share window; both go through AppUtils.setOnRepetitionView, each with its own
     * numeric argument.
     */
    public void onMyClick(){
        AppUtils.setOnRepetitionView(ll_head, 2, new AppUtils.Repetition() {
            @Override
            public void OnRepetitionView() {
                if (AnchorInfo != null) {
                    showPopuInfo(AnchorInfo);
                } else {
                    getAnchorInfo(true);
                }
            }
        });
        AppUtils.setOnRepetitionView(iv_share, 0, new AppUtils.Repetition() {
            @Override
            public void OnRepetitionView() {
                showShareWindow();
            }
        });
    }

    private GestureDetector myGestureDetector;

    /**
     * Each double tap floats a heart at the raw touch point, counts one like locally and re-arms a
     * 5 second flush. Three double taps 1 s apart cancel the first two pending flushes, so one
     * request with zan=3 goes out 5 s after the last tap.
     */
    class myOnGestureListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onDoubleTap(MotionEvent e) {
            loveView.addLoveView(e.getRawX(), e.getRawY());
            zanNum++;
            zanSum++;
            changeZanShow(zanSum);
            mHandler.removeMessages(1000);
            mHandler.sendEmptyMessageDelayed(1000,5*1000);
            return super.onDoubleTap(e);
        }
    }

    /**
     * Sends the text as a normal-priority group message to mActivity.roomid. Messages starting
     * with a LiveConfig prefix are control signals: on success the admin, enter and leave prefixes
     * trigger a full viewer-list refresh, while mute and like prefixes stop there. Any other text
     * counts as chat: it is appended to the chat list as the current viewer, then recorded as a
     * comment and counted as one talk.
     */
    public void sendMessage(final String message){
        V2TIMManager.getInstance().sendGroupTextMessage(message,mActivity.roomid, V2TIMMessage.V2TIM_PRIORITY_NORMAL, new V2TIMValueCallback<V2TIMMessage>() {
            @Override
            public void onError(int code, String s) {//消息发送失败回调
                Log.d(TAG, "----发送消息失败="+s);
                // Only the enter prefix refreshes the viewer list on failure; other failed sends
                // are just logged.
                if(message.startsWith(LiveConfig.PEOPLE_ENTER)){
                    getRoomUseriInfos("",0);
                }
            }

            @Override
            public void onSuccess(V2TIMMessage v2TIMMessage) { //消息发送成功回调
                //获取用户信息和房间信息
                Log.d(TAG, "----发送消息成功="+v2TIMMessage.getUserID());
                // The prefix checks each return, so a message matching one prefix never reaches
                // the chat-row code below.
                if(message.startsWith(LiveConfig.PEOPLE_ADMIN)){//管理员
                    getRoomUseriInfos("",0);
                    return;
                }
                if(message.startsWith(LiveConfig.PEOPLE_ENTER)){//观众进入
                    getRoomUseriInfos("",0);
                    return;
                }
                if(message.startsWith(LiveConfig.PEOPLE_LEAVE)){//观众退出
                    getRoomUseriInfos("",0);
                    return;
                }
                if(message.startsWith(LiveConfig.PEOPLE_MUTE)){//屏蔽观众 刷新刷新有禁言提示
                    return;
                }
                if(message.startsWith(LiveConfig.PEOPLE_ZAN)){//点赞刷新
                    return;
                }
                //其他消息 刷新聊天
                LiveChatRoomEntity liveChatRoomEntity=new LiveChatRoomEntity();
                // The local chat row is built only after the send succeeded, so a failed send
                // leaves the chat list unchanged.
                liveChatRoomEntity.setMessege(message);
                // When ViewerInfo has a name, the nickname carried by the sent message is shown;
                // otherwise the viewer id is used as the display name.
                if (!TextUtils.isEmpty(ViewerInfo.getName())) {
                    liveChatRoomEntity.setViewerName(v2TIMMessage.getNickName());
                } else {
                    liveChatRoomEntity.setViewerName(ViewerInfo.getId());
                }
                liveChatRoomEntity.setUserID(ViewerInfo.getId());
                // Appends to the shared list and lets refreshChatRoom notify the adapter, scroll
                // and trim to 200 rows.
                chatRoomList.add(liveChatRoomEntity);
                refreshChatRoom(chatRoomList);
                //发布即评论，并记录发言
                getComment(mActivity.roomid, ViewerInfo.getId(), message);
                // Passing talk=1 with zan and share at 0 makes getChangeuserparam tag the request
                // as talk, so showChangeuserparam ignores its response.
                getChangeuserparam(mActivity.listsBean.getId(), ViewerInfo.getId(), 0,1 ,0);
            }
        });
    }
    /**
     * 设置状态栏全透明
     */
    protected void setStatusBarFullTransparent() {
        // On API 21 and up the window draws its own system bar background, made transparent, with
        // content laid out under the status bar and the light-status-bar flag set; on API 19 and
        // 20 it falls back to the translucent status flag.
        if (Build.VERSION.SDK_INT >= 21) {//5.0及以上
            Window window = getActivity().getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        } else if (Build.VERSION.SDK_INT >= 19) {
            getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }
    View decorView;
    /**
     * Recomputes the bottom margin of the input bar from the visible window frame so the bar sits
     * above the keyboard. With the keyboard up, a 2340 px screen and a visible bottom of 1500 px
     * give an 840 px margin; once hidden, a visible bottom of 2340 px gives 0.
     */
    ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener=new  ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            Rect rect = new Rect();
            //获取root在窗体的可视区域
            decorView.getWindowVisibleDisplayFrame(rect);

            // Full display height from the default display metrics; its difference to rect.bottom
            // is the space covered below the visible frame.
            int height = getScreenHeight() ;
            int bottomMargin = 0;

            // While the keyboard is up, the flag left by the last hidden layout decides whether
            // the status bar height is added, so both states are measured the same way.
            if (isKeyboardShow) {
                if (!isNoBottomStatus) {
                    bottomMargin = height - rect.bottom;
                } else {
                    bottomMargin = (height - rect.bottom) + ScreenUtils.getStatusHeight(getActivity());
                }

            } else {
                // A visible bottom past the reported screen height gives a negative difference:
                // height 2280 and bottom 2340 give -60, plus a 70 px status bar, for a 10 px
                // margin. The flag records this case for keyboard-shown layouts.
                if (rect.bottom <= height) {
                    isNoBottomStatus = false;
                    bottomMargin = height - rect.bottom;

                } else {
                    isNoBottomStatus = true;
                    bottomMargin = (height - rect.bottom) + ScreenUtils.getStatusHeight(getActivity());

                }

            }
            // 新建ll的布局参数对象
            LinearLayout.LayoutParams marginLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

            // 设置ll的 marginBottom 属性  值为 键盘高度
            marginLayoutParams.setMargins(0, 0, 0, bottomMargin);

            // Replaces the layout params outright with MATCH_PARENT by WRAP_CONTENT LinearLayout
            // params, so any other params ll_buttom had are dropped.
            ll_buttom.setLayoutParams(marginLayoutParams);

            // Removes itself after one pass; the keyboard callbacks add it again on each show or
            // hide, so it runs once per change instead of on every layout.
            try {
                decorView.getViewTreeObserver().removeOnGlobalLayoutListener(onGlobalLayoutListener);
            }catch (Exception e){}
        }
    };
    /**
     * 设置键盘显示隐藏监听
     */
    public void initKeyboardChange() {
        // Swaps the input bar between chat mode, with the send button, white bar and dark text,
        // and idle mode, with the like and share buttons, transparent bar and white text. Both
        // callbacks re-add the layout listener so the bar margin is recomputed at the next layout.
        KeyboardStateObserver.getKeyboardStateObserver(getActivity()).
                setKeyboardVisibilityListener(new KeyboardStateObserver.OnKeyboardVisibilityListener() {
                    @Override
                    public void onKeyboardShow() {
                        decorView.getViewTreeObserver().addOnGlobalLayoutListener(onGlobalLayoutListener);
                        isKeyboardShow=true;
                        tv_send_msg.setVisibility(View.VISIBLE);
                        ll_dianzhan.setVisibility(View.GONE);
                        iv_share.setVisibility(View.GONE);
                        ll_buttom.setBackgroundResource(R.color.white);
                        et_msg.setTextColor(getResources().getColor(R.color.colorText));
                        et_msg.setHintTextColor(getResources().getColor(R.color.colorHint));
                        et_msg.setBackgroundResource(R.color.transparent);
                    }

                    @Override
                    public void onKeyboardHide() {
                        decorView.getViewTreeObserver().addOnGlobalLayoutListener(onGlobalLayoutListener);
                        isKeyboardShow=false;
                        tv_send_msg.setVisibility(View.GONE);
                        ll_dianzhan.setVisibility(View.VISIBLE);
                        iv_share.setVisibility(View.VISIBLE);
                        et_msg.setTextColor(getResources().getColor(R.color.white));
                        et_msg.setHintTextColor(getResources().getColor(R.color.white));
                        ll_buttom.setBackgroundResource(R.color.transparent);
                        et_msg.setBackgroundResource(R.drawable.round_half_transparent_bg);
                    }
                });
    }

    /**
     * 隐藏软键盘
     */
    public void hideInput() {
        // Hides the soft keyboard using the decor view's window token, and does nothing when the
        // decor view has not been created.
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        View view = getActivity().getWindow().peekDecorView();
        if (view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message is rejected before the snackbar is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
    }

    /**
     * Branches on the clicked view's id; ids that match no case are ignored.
     */
    @OnClick({2131298032, 2131301778, 2131302224, 2131302249, 2131298332, 2131298447})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                mActivity.leaveClose();
                break;
            // A tap on the like button counts like a double tap on the heart image: the shown
            // total rises at once, the batch flushes 5 s after the last tap, and heartlayout plays
            // its animation.
            case R.id.ll_dianzhan:
                zanNum++;
                zanSum++;
                changeZanShow(zanSum);
                heartlayout.addFavor();
                mHandler.removeMessages(1000);
                mHandler.sendEmptyMessageDelayed(1000,5*1000);
                break;
            case R.id.ll_viewer_num:
                // Compares the displayed count text, so a room showing 0 viewers gets a notice
                // instead of an empty list popup.
                if(tv_viewer_num.getText().equals("0")){
                    DialogUtil.showFail("暂无观众");
                }else{
                    showLiveViewerListPopu(getActivity(),rl_parent);
                }
                break;
            case R.id.tv_send_msg:
                // Empty input shows a toast and keeps the keyboard up; otherwise the text is sent
                // only when ViewerInfo allows speaking with Isspeak "0", and in both cases the box
                // is cleared and the keyboard hidden.
                if(TextUtils.isEmpty(et_msg.getText().toString())){
                    Toast.makeText(getActivity(), "发送内容不能为空", Toast.LENGTH_SHORT).show();
                }else{
                    if(ViewerInfo.getIsspeak().equals("0")){
                        sendMessage(et_msg.getText().toString());
                        et_msg.setText("");
                    }else{
                        DialogUtil.showFail("您已被禁言");
                        et_msg.setText("");
                    }
                    hideInput();
                }
                break;
        }
    }

    /**
     * Created on first use and reused; the show methods return early while their popup is already
     * showing.
     */
    PopupWindow mPopupWindowInfo=null;
    PopupWindow mPopupWindowViewer=null;
    /**
     * Fills the shared popup content with the anchor's avatar, name, intro and skill and shows it
     * at the bottom of rl_parent.
     */
    private void showPopuInfo(LiveAnchorEntity.DataBean liveAnchorInfo) {
        //显示主播信息弹窗
        if (mPopupWindowInfo == null) {
            // The window is created once, but its settings and listener are reapplied on every
            // show.
            mPopupWindowInfo = new PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            popupViewInfo = LayoutInflater.from(getActivity()).inflate(R.layout.popu_live_anchor_info, null);
        }
        if (mPopupWindowInfo.isShowing()) {
            return;
        }
        mPopupWindowInfo.setContentView(popupViewInfo);
        mPopupWindowInfo.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mPopupWindowInfo.setOutsideTouchable(true);
        mPopupWindowInfo.setFocusable(true);// 设置PopupWindow可获得焦点
        mPopupWindowInfo.setClippingEnabled(true);
        mPopupWindowInfo.setAnimationStyle(R.style.store_pop_anim);
        mPopupWindowInfo.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
            }
        });
        ViewUtils.backgroundAlpha(getActivity(), 1f);
        SelectableRoundedImageView iv_head = (SelectableRoundedImageView) popupViewInfo.findViewById(R.id.iv_head);
        TextView tv_name = (TextView) popupViewInfo.findViewById(R.id.tv_name);
        TextView tv_intro = (TextView) popupViewInfo.findViewById(R.id.tv_intro);
        TextView tv_skill = (TextView) popupViewInfo.findViewById(R.id.tv_skill);
        LinearLayout ll_anchorInfo = (LinearLayout) popupViewInfo.findViewById(R.id.ll_anchorInfo);
        ImageUrl.setImageURL5(getActivity(), iv_head, liveAnchorInfo.getThumb(), 0);
        tv_name.setText(liveAnchorInfo.getName());
        tv_intro.setText(liveAnchorInfo.getIntro());
        tv_skill.setText(liveAnchorInfo.getSkill());
        ll_anchorInfo.setVisibility(View.VISIBLE);
        mPopupWindowInfo.showAtLocation(rl_parent, Gravity.BOTTOM, 0, 0);

    }
    /**
     * Views of the viewer popup kept in fields so showChangelook can restyle the toggle after a
     * response.
     */
    TextView tv_isspeak,tv_admin;
    /**
     * Shows a viewer's avatar and name with the anchor section hidden and the moderation row
     * visible. The mute toggle appears only when the current user's Nospeak is not "0", the target
     * is someone else, and the target's Nospeak is not "1".
     */
    private void showPopuViewerInfo(LiveRoomUserEntity.ListsBean listsBean) {
        //显示观众信息弹窗
        if (mPopupWindowViewer == null) {
            mPopupWindowViewer = new PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Inflates the same layout as the anchor popup and overwrites popupViewInfo, so both
            // popups end up using whichever view was inflated last.
            popupViewInfo = LayoutInflater.from(getActivity()).inflate(R.layout.popu_live_anchor_info, null);
        }
        if (mPopupWindowViewer.isShowing()) {
            return;
        }
        mPopupWindowViewer.setContentView(popupViewInfo);
        mPopupWindowViewer.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mPopupWindowViewer.setOutsideTouchable(true);
        mPopupWindowViewer.setFocusable(true);// 设置PopupWindow可获得焦点
        mPopupWindowViewer.setClippingEnabled(true);
        mPopupWindowViewer.setAnimationStyle(R.style.store_pop_anim);
        mPopupWindowViewer.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
            }
        });
        ViewUtils.backgroundAlpha(getActivity(), 1f);
        SelectableRoundedImageView iv_head = (SelectableRoundedImageView) popupViewInfo.findViewById(R.id.iv_head);
        LinearLayout ll_anchorInfo = (LinearLayout) popupViewInfo.findViewById(R.id.ll_anchorInfo);
        LinearLayout ll_authorPower = (LinearLayout) popupViewInfo.findViewById(R.id.ll_authorPower);
        tv_isspeak = (TextView) popupViewInfo.findViewById(R.id.tv_isspeak);
        tv_admin = (TextView) popupViewInfo.findViewById(R.id.tv_admin);
        TextView tv_name = (TextView) popupViewInfo.findViewById(R.id.tv_name);
        ImageUrl.setImageURL5(getActivity(), iv_head, listsBean.getThumb(), 0);
        // Copies the target's speaking state into the field that the toggle and showChangelook
        // read and update.
        Isspeak = listsBean.getIsspeak();
        tv_name.setText(listsBean.getName());
        ll_anchorInfo.setVisibility(View.GONE);
        ll_authorPower.setVisibility(View.VISIBLE);
        tv_admin.setVisibility(View.GONE);
        //无禁言权限或查看的是自己时不显示禁言按钮
        if (ViewerInfo.getNospeak().equals("0")) {
            tv_isspeak.setVisibility(View.GONE);
        } else if (ViewerInfo.getId().equals(listsBean.getId())) {
            tv_isspeak.setVisibility(View.GONE);
        } else {
            tv_isspeak.setVisibility(View.VISIBLE);
        }
        // "0" (may speak) shows the toggle selected in the highlight color; any other value shows
        // it unselected in the dark color.
        if (Isspeak.equals("0")) {
            tv_isspeak.setSelected(true);
            tv_isspeak.setTextColor(Color.parseColor("#FF6B7D"));
        } else {
            tv_isspeak.setSelected(false);
            tv_isspeak.setTextColor(Color.parseColor("#ff1a191e"));
        }
        if (listsBean.getNospeak().equals("1")) {
            tv_isspeak.setVisibility(View.GONE);
        }
        // Requests the opposite state: "0" sends look=1 to mute, anything else sends look=0 to
        // unmute. The button changes only after showChangelook gets a successful result.
        tv_isspeak.setOnClickListener(v -> {
            if (Isspeak.equals("0")) {
                getChangelook(1, listsBean.getId());
            } else {
                getChangelook(0, listsBean.getId());
            }
        });
        mPopupWindowViewer.showAtLocation(rl_parent, Gravity.BOTTOM, 0, 0);
    }
    /**
     * isShow true routes the response to showAnchorInfo, which opens the popup; false routes it to
     * showAnchorInfoNoShow, which fills the header and share card. Without a presenter nothing is
     * sent.
     */
    public void getAnchorInfo(boolean isShow){
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("token", UserManage.getInstance().getUser().token);
        params.put("act", "getauthorinfo");
        params.put("authorid", mActivity.listsBean.getAuthorid());
        if(isShow){
            if(mPresenter!=null)
            mPresenter.getAnchorInfo(params);
        }else{
            if(mPresenter!=null)
            mPresenter.getAnchorInfoNoShow(params);
        }
    }
    @Override
    public void showAnchorInfo(ReceiveData.BaseResponse response) {
        // Result "0" means success and Data is Base64 text that decodes to the anchor JSON. An
        // empty Data or the literal text null shows the server message as an error; an empty
        // decoded string is ignored without a message.
        if (response.Result.equals("0")) {
            if (!TextUtils.isEmpty(response.Data) &&!response.Data.equals("null")){
                String decode = new String(Base64.decode(response.Data, Base64.DEFAULT));
                if(TextUtils.isEmpty(decode)){
                    return;
                }
                LogUtils.i("print", "主播信息" + decode);
                Gson gson = new Gson();
                LiveAnchorEntity.DataBean liveAnchorInfo = gson.fromJson(decode, new TypeToken<LiveAnchorEntity.DataBean>() {}.getType());
                AnchorInfo = liveAnchorInfo;
                if (liveAnchorInfo != null) {
                   showPopuInfo(liveAnchorInfo);
                }
            }else{
                DialogUtil.showCommonError(getActivity(), response.Message);
            }
        }else{
            DialogUtil.showCommonError(getActivity(), response.Message);
        }
    }

    @Override
    public void showAnchorInfoNoShow(ReceiveData.BaseResponse response) {
        if (response.Result.equals("0")) {
            if (!TextUtils.isEmpty(response.Data) &&!response.Data.equals("null")){
                String decode = new String(Base64.decode(response.Data, Base64.DEFAULT));
                if(TextUtils.isEmpty(decode)){
                    return;
                }
                LogUtils.i("print", "主播信息" + decode);
                Gson gson = new Gson();
                AnchorInfo = gson.fromJson(decode, new TypeToken<LiveAnchorEntity.DataBean>() {}.getType());
                // Fills the header avatar and name from the decoded profile.
                ImageUrl.setImageURL5(getActivity(), iv_authorHead, AnchorInfo.getThumb(), 0);
                tv_authorName.setText(AnchorInfo.getName());
            }else{
                DialogUtil.showCommonError(getActivity(), response.Message);
            }
        }else{
            DialogUtil.showCommonError(getActivity(), response.Message);
        }

        // Runs whatever the result: if the share sheet exists only the screenshot card is refilled
        // with room name, theme and thumb, plus the anchor avatar when loaded; otherwise initShare
        // builds both share popups now.
        if(mPopupWindow1!=null){
            tv_name_share.setText(mActivity.listsBean.getName()); //直播名称
            tv_theme_share.setText(mActivity.listsBean.getTheme());// 直播主题
            ImageUrl.setImageURL5(getActivity(), iv_thumb_share, mActivity.listsBean.getThumb(), 0);
            if (AnchorInfo != null) {
                ImageUrl.setImageURL5(getActivity(), iv_head_share, AnchorInfo.getThumb(), 0);
            }
        }else{
            initShare();
        }
    }

    /**
     * Height in pixels of the default display, compared with the visible frame's bottom in the
     * layout listener.
     */
    private int getScreenHeight() {
        WindowManager wm = getActivity().getWindowManager();
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.heightPixels;
    }

    /**
     * 显示评论列表
     *
     * @param list
     */
    public void refreshChatRoom(List<LiveChatRoomEntity> list) {
        // Adopts the given list, normally the same chatRoomList reference, announces its last item
        // as inserted and scrolls to it unless the user is reading. Past 200 rows only the oldest
        // row is removed, so one call trims at most one row: adding the 201st row leaves 200.
        if (chatRoomList == null) {
            chatRoomList = new ArrayList<>();
        }
        chatRoomList = list;
        if (chatRoomList.size() > 0 && chatRoomAdapter != null) {
            chatRoomAdapter.notifyItemInserted(chatRoomList.size() - 1);
            if(isScroll){
                rv_chatroom.scrollToPosition(chatRoomList.size() - 1);
            }
        }
        if (chatRoomList.size() > 200) {
            chatRoomList.remove(0);
            chatRoomAdapter.notifyItemRemoved(0);
        }
    }

    //获取房间用户信息列表
    public void getRoomUseriInfos(String userId,int type){
        // Builds a first-page request for 10 users of the room by listsBean id; a non-empty userId
        // narrows it to that user. userId and type pass through unchanged so showRoomUseriInfos
        // can tell self lookups (0), other-user lookups (1) and full refreshes (empty id) apart.
        showLoading();
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("token", UserManage.getInstance().getUser().token);
        params.put("act", "getroomuserinfos");
        params.put("roomid", mActivity.listsBean.getId());
        params.put("type", "0");
        params.put("status", "0");
        if(!TextUtils.isEmpty(userId)) {
            params.put("id", userId);
        }
        params.put("p", "1");
        params.put("rollpage", "10");
        if(mPresenter!=null)
        mPresenter.getRoomUseriInfos(params,userId,type);
    }

    /**
     * Parses the room user JSON and routes by userId and type; any exception, including a parse
     * error, is caught and dropped, leaving the views as they were.
     */
    @Override
    public void showRoomUseriInfos(String decode,String userId,int type) {
            try {
                if (TextUtils.isEmpty(decode)) {
                    return;
                }
                Gson gson = new Gson();
                LiveRoomUserEntity liveRoomUserEntity = gson.fromJson(decode, new TypeToken<LiveRoomUserEntity>() {
                }.getType());

                // With a user id and type 0 the first entry becomes ViewerInfo, the viewer count
                // updates, an open viewer-list adapter and its search box get the user's
                // permissions, and the input box is enabled or locked from Isspeak.
                if(!TextUtils.isEmpty(userId)){
                    if(type==0){ //自己
                        if (!(liveRoomUserEntity == null || liveRoomUserEntity.getLists().size() <= 0)) {
                            ViewerInfo = liveRoomUserEntity.getLists().get(0);
                            virtualUserNum(liveRoomUserEntity.getAllcount());
                            if(mAdapter!=null){
                                mAdapter.setPower(true, ViewerInfo.getId(),ViewerInfo.getNospeak());
                                if(ll_search!=null){
                                    if(ViewerInfo.getNospeak().equals("1")){
                                        ll_search.setVisibility(View.VISIBLE);
                                    }else{
                                        ll_search.setVisibility(View.GONE);
                                    }
                                }
                            }
                            changeEditTextMsgStatus(ViewerInfo.getIsspeak());
                        }
                    }else{ //查别人
                        if (!(liveRoomUserEntity == null || liveRoomUserEntity.getLists().size() <= 0)) {
                            // When the looked-up user is the activity's current viewer, ViewerInfo
                            // is refreshed too before the popup opens.
                            if(userId.equals(mActivity.liveViewerInfo.getId())) {
                                ViewerInfo = liveRoomUserEntity.getLists().get(0);
                            }
                            showPopuViewerInfo(liveRoomUserEntity.getLists().get(0));
                        }
                    }
                }else {  //更新全列表
                    // The list is cleared first; notifyDataSetChanged and the count update run
                    // only when the response has entries.
                    viewerList.clear();
                    if (!(liveRoomUserEntity == null || liveRoomUserEntity.getLists().size() <= 0)) {
                        viewerList.addAll(liveRoomUserEntity.getLists());
                        mViewerAdapter.notifyDataSetChanged();
                        virtualUserNum(liveRoomUserEntity.getAllcount());
                    }
                }
            } catch (Exception e) {
            }
    }
    /**
     * Cleared after the first like response, so the initial sync is not broadcast to the room.
     */
    boolean isFirstGetChangeuserparam=true;
    @Override
    public void showChangeuserparam(String decode,String type) {
        if (TextUtils.isEmpty(decode)) {
            return;
        }
        if(!type.equals("zan")){
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject(decode);
            zanSum=Integer.valueOf(jsonObject.getString("zan"));
            changeZanShow(zanSum);
            if(!isFirstGetChangeuserparam){
                sendMessage(LiveConfig.PEOPLE_ZAN+zanSum);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Cleared even when parsing fails, so every later response broadcasts.
        isFirstGetChangeuserparam=false;
    }

    @Override
    public void showComment(String decode) {
        Log.i("发言成功=",decode);
    }
    /**发布评论*/
    public void getComment(String roomId,String cid,String content){
        // Records the sent chat line as a room comment with cid as the commenter id; showComment
        // only logs the response.
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("token", UserManage.getInstance().getUser().token);
        params.put("act", "addcomment");
        params.put("roomid",roomId);
        params.put("cid", cid);
        params.put("content",content);
        if(mPresenter!=null)
        mPresenter.getComment(params);
    }

    /**
     * Also stores num into zanSum. From 10000 up the label divides by 10000.0 and appends W
     * without rounding: 12345 shows 1.2345W and 10000 shows 1.0W.
     */
    public void changeZanShow(int num){
        zanSum=num;
    if(num>=10000){
        tv_zan.setText(num/10000.0+"W");
    }else{
        tv_zan.setText(""+num);
    }
    }
    /**改变用户参数（点赞、发言、分享）*/
    public void getChangeuserparam(String roomId,String id,int zan,int talk,int share){
        // Only non-zero counters are sent. The type tag defaults to zan and is overwritten by
        // talk, then by share, so share wins when both are set: (0,1,0) tags talk and (3,0,0) tags
        // zan. The tag goes to the presenter and comes back in showChangeuserparam.
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("token", UserManage.getInstance().getUser().token);
        params.put("act", "changeuserparam");
        params.put("roomid", roomId);
        if(!TextUtils.isEmpty(id)){
            params.put("id",id);
        }
        String params1="zan";
        if(zan!=0){
            params.put("zan",zan+"");
        }
        if(talk!=0){
            params.put("talk",talk+"");
            params1="talk";
        }
        if(share!=0){
            params.put("share",share+"");
            params1="share";
        }
        if(mPresenter!=null)
        mPresenter.getChangeuserparam(params,params1);
    }
    /**
     * Last screenshot rendered by showShareWindow; the share methods do nothing while it is null.
     */
    Bitmap bitmapShare;
    /**
     * Renders the share card to a bitmap first, then shows the share sheet at the bottom and the
     * card centred 130 px higher; a popup that is already showing is left alone. Until initShare
     * has run both popups are null and nothing is shown.
     */
    public void showShareWindow(){
        bitmapShare= showScreenshotWindow();
        if(mPopupWindow1!=null&&!mPopupWindow1.isShowing()){
            mPopupWindow1.showAtLocation(rl_parent, Gravity.BOTTOM,0,0);
            ViewUtils.backgroundAlpha(getActivity(), 1f);
        }
        if(mPopupWindow!=null&&!mPopupWindow.isShowing()){
            mPopupWindow.showAtLocation(rl_parent, Gravity.CENTER ,0,-130);
        }
    }
    /**
     * Views of the screenshot card kept so showAnchorInfoNoShow can refill them without rebuilding
     * the popup.
     */
    TextView tv_name_share,tv_theme_share;
    SelectableRoundedImageView iv_thumb_share,iv_head_share;
    /**
     * Most recent composited screenshot; recycled when the share popups are cancelled or
     * dismissed.
     */
    Bitmap bitmap;
    /**
     * Renders rl_group off screen: measures it with unspecified specs so it takes its natural
     * size, lays it out at that size, copies its drawing cache and composites the copy onto white.
     * Returns null when initShare has not built the card yet.
     */
    public Bitmap showScreenshotWindow() {
        if(popupView==null) return null;
        RelativeLayout rl_group = (RelativeLayout) popupView.findViewById(R.id.rl_group);
        rl_group.setDrawingCacheEnabled(true);
        rl_group.measure(
                View.MeasureSpec.makeMeasureSpec(0,
                        View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0,
                        View.MeasureSpec.UNSPECIFIED));

        rl_group.layout(0, 0, rl_group.getMeasuredWidth(),
                rl_group.getMeasuredHeight());

        rl_group.buildDrawingCache();
        // The cache is copied before caching is disabled, because disabling the drawing cache
        // destroys the cached bitmap.
        bitmap = Bitmap.createBitmap(rl_group.getDrawingCache());
        bitmap=getBitmapByBg(bitmap,Color.parseColor("#ffffff"));
        rl_group.setDrawingCacheEnabled(false);
        return bitmap;
    }
    private Bitmap getBitmapByBg(Bitmap srcBmp, int bgColor) {
        // Fills a same-size ARGB_4444 bitmap with the background color and draws the source over
        // it, so transparent pixels in the card come out as that color.
        Bitmap dstBitmap = Bitmap.createBitmap(srcBmp.getWidth(), srcBmp.getHeight(), Bitmap.Config.ARGB_4444);
        Canvas canvas = new Canvas(dstBitmap);
        canvas.drawColor(bgColor);
        canvas.drawBitmap(srcBmp, 0, 0, new Paint());
        return dstBitmap;
    }

    LinearLayout ll_search;
    /**
     * Builds the two share popups together: the bottom sheet with the platform buttons and cancel,
     * and the screenshot card filled from the room record and, when loaded, the anchor avatar.
     * Neither popup is focusable or closes on an outside touch, so cancel, a share result or the
     * card's dismiss listener closes them.
     */
    public void initShare(){
        if(mPopupWindow1==null){
            mPopupWindow1=new PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // A fresh content view is inflated on each call, so repeated calls replace the buttons and
        // their listeners.
        View viewG= LayoutInflater.from(getActivity()).inflate(R.layout.popu_live_share,null);
        mPopupWindow1.setContentView(viewG);
        mPopupWindow1.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mPopupWindow1.setOutsideTouchable(false);
        mPopupWindow1.setFocusable(false);
        mPopupWindow1.setClippingEnabled(true);
        mPopupWindow1.setAnimationStyle(R.style.store_pop_anim);
        mPopupWindow1. setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        mPopupWindow1.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                ViewUtils.backgroundAlpha(getActivity(), 1f);
            }
        });
        LinearLayout ll_weixin = (LinearLayout) viewG.findViewById(R.id.ll_weixin);
        LinearLayout ll_pengyouquan = (LinearLayout) viewG.findViewById(R.id.ll_pengyouquan);
        LinearLayout ll_qq= (LinearLayout) viewG.findViewById(R.id.ll_qq);
        LinearLayout ll_qqkj = (LinearLayout) viewG.findViewById(R.id.ll_qqkj);
        TextView tv_cancel = (TextView) viewG.findViewById(R.id.tv_cancel);

        // Each platform button first checks that its client app is installed, shows an alert if
        // not, and otherwise calls the matching share method.
        ll_weixin.setOnClickListener(v->{
            //微信
            if(AppUtils.isWxInstall(getActivity())){
                shareWinxin();
            }else{
                UiUtils.alertShowCommon(getActivity(),"请先安装微信客户端");
            }
        });
        ll_pengyouquan.setOnClickListener(v->{
            //朋友圈
            if(AppUtils.isWxInstall(getActivity())){
                sharePengyouq();
            }else{
                UiUtils.alertShowCommon(getActivity(),"请先安装微信客户端");
            }
        });
        ll_qq.setOnClickListener(v->{
            //qq好友
            if(AppUtils.isQQInstall(getActivity())){
                shareQQ();
            }else{
                UiUtils.alertShowCommon(getActivity(),"请先安装QQ客户端");
            }
        });
        ll_qqkj.setOnClickListener(v->{
            //QQ空间
            if(AppUtils.isQQInstall(getActivity())){
                shareQZone();
            }else{
                UiUtils.alertShowCommon(getActivity(),"请先安装QQ客户端");
            }
        });
        // Cancel closes both popups and recycles the last rendered screenshot.
        tv_cancel.setOnClickListener(v -> {
            mPopupWindow1.dismiss();
            mPopupWindow.dismiss();
            if(bitmap!=null){
                bitmap.recycle();
            }
        });
        if(mPopupWindow==null){
            mPopupWindow=new PopupWindow(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        RelativeLayout relativeLayout=new RelativeLayout(getActivity());
        // Inflated into a throwaway RelativeLayout; with a non-null root and no attach flag,
        // inflate attaches the layout and returns that root, so popupView is the wrapper holding
        // rl_group.
        popupView= LayoutInflater.from(getActivity()).inflate(R.layout.popu_live_share_screenshot,relativeLayout);
        mPopupWindow.setContentView(popupView);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mPopupWindow.setOutsideTouchable(false);
        mPopupWindow.setFocusable(false);
        mPopupWindow.setClippingEnabled(false);
        mPopupWindow.setAnimationStyle(R.style.store_pop_anim);
        // Dismissing the card closes the share sheet too and recycles the screenshot, keeping the
        // two popups in step.
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                mPopupWindow.dismiss();
                mPopupWindow1.dismiss();
                if(bitmap!=null){
                    bitmap.recycle();
                }
            }
        });
        tv_name_share= (TextView) popupView.findViewById(R.id.tv_name);
        tv_theme_share = (TextView) popupView.findViewById(R.id.tv_theme);
        iv_thumb_share = (SelectableRoundedImageView) popupView.findViewById(R.id.iv_thumb);
        iv_head_share = (SelectableRoundedImageView) popupView.findViewById(R.id.iv_head);
        tv_name_share.setText(mActivity.listsBean.getName()); //直播名称
        tv_theme_share.setText(mActivity.listsBean.getTheme());// 直播主题
        ImageUrl.setImageURL(getActivity(), iv_thumb_share, mActivity.listsBean.getThumb(), 0);//直播背景缩略图
        if (AnchorInfo != null) {
            ImageUrl.setImageURL5(getActivity(), iv_head_share, AnchorInfo.getThumb(), 0);//主播头像
        }

    }
    /**
     * Success and cancel close both share popups; start and error are only logged.
     */
    private UMShareListener shareListener = new UMShareListener() {
        /**
         * @descrption 分享开始的回调
         * @param platform 平台类型
         */
        @Override
        public void onStart(SHARE_MEDIA platform) {
            Log.e("print", "onStart: "+platform.toString() );
        }
        /**
         * @descrption 分享成功的回调
         * @param platform 平台类型
         */
        @Override
        public void onResult(SHARE_MEDIA platform) {
            Log.e("print", "onResult: "+platform.toString() );
            Toast.makeText(getActivity(), "分享成功", Toast.LENGTH_SHORT).show();
            if(mPopupWindow1!=null)
            mPopupWindow1.dismiss();
            if(mPopupWindow!=null)
            mPopupWindow.dismiss();
        }

        /**
         * @descrption 分享失败的回调
         * @param platform 平台类型
         * @param t 错误原因
         */
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Log.e("print", "onError: "+platform.toString() );
        }

        /**
         * @descrption 分享取消的回调
         * @param platform 平台类型
         */
        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Log.e("print", "onCancel: "+platform.toString() );
            if(mPopupWindow1!=null)
            mPopupWindow1.dismiss();
            if(mPopupWindow!=null)
                mPopupWindow.dismiss();
        }
    };
    //分享到朋友圈
    public void sharePengyouq(){
        // Does nothing until a screenshot exists. The share counter is reported before sharing
        // starts, so it counts attempts rather than completed shares; the image serves as its own
        // thumbnail.
        if(bitmapShare==null) return;
        getChangeuserparam(mActivity.listsBean.getId(), ViewerInfo.getId(), 0,0,1);
        UMImage image = new UMImage(getActivity(), bitmapShare);
        image.setThumb(image);
        new ShareAction(getActivity()).withMedia(image)
                .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                .setCallback(shareListener).share();
    }
    //分享到微信好友
    public void shareWinxin(){
        // Same flow as sharePengyouq with a different SHARE_MEDIA target.
        if(bitmapShare==null) return;
        getChangeuserparam(mActivity.listsBean.getId(), ViewerInfo.getId(), 0,0,1);
        UMImage image = new UMImage(getActivity(), bitmapShare);
        image.setThumb(image);
        new ShareAction(getActivity()).withMedia(image)
                .setPlatform(SHARE_MEDIA.WEIXIN)
                .setCallback(shareListener).share();
    }
    //分享到qq好友
    public void shareQQ(){
        // Same flow as sharePengyouq with a different SHARE_MEDIA target.
        if(bitmapShare==null) return;
        getChangeuserparam(mActivity.listsBean.getId(), ViewerInfo.getId(), 0,0,1);
        UMImage image = new UMImage(getActivity(), bitmapShare);
        image.setThumb(image);
        new ShareAction(getActivity()).withMedia(image)
                .setPlatform(SHARE_MEDIA.QQ)
                .setCallback(shareListener).share();
    }
    //分享到QQ空间
    public void shareQZone(){
        // Same flow as sharePengyouq with a different SHARE_MEDIA target.
        if(bitmapShare==null) return;
        getChangeuserparam(mActivity.listsBean.getId(), ViewerInfo.getId(), 0,0,1);
        UMImage image = new UMImage(getActivity(), bitmapShare);
        image.setThumb(image);
        new ShareAction(getActivity()).withMedia(image)
                .setPlatform(SHARE_MEDIA.QZONE)
                .setCallback(shareListener).share();
    }
    /**
     * Handles three delayed messages: 1000 flushes the batched likes, 1001 hides the join banner
     * and refreshes the viewer list, 1002 resumes chat auto-scroll and jumps to the newest row.
     * Senders remove a pending message of the same code before posting, so each acts as a
     * debounce.
     */
    Handler mHandler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // zanNum is read when the message fires, so taps made during the delay are included;
            // it is reset right after the request is handed off.
            if(msg.what==1000){
                //点赞
                getChangeuserparam(mActivity.listsBean.getId(), ViewerInfo.getId(), zanNum,0,0);
                zanNum=0;
            }else if(msg.what==1001){
                if(tv_memberEnter!=null)
                tv_memberEnter.setVisibility(View.INVISIBLE);
                getRoomUseriInfos("",0);
            }else if(msg.what==1002){
                isScroll=true;
                if(rv_chatroom!=null&&chatRoomList!=null)
                rv_chatroom.scrollToPosition(chatRoomList.size() - 1);
            }
        }
    };
    /**
     * Shows the join or leave banner for a named member and restarts a 2 second timer; when
     * message 1001 fires the banner hides and the viewer list refreshes. An empty name keeps the
     * previous text but still shows the banner.
     */
    public void showMemberEnter(String name,boolean isEnter){
        if(tv_memberEnter.getVisibility()==View.INVISIBLE){
            tv_memberEnter.setVisibility(View.VISIBLE);
        }
        if(isEnter){
            if(!TextUtils.isEmpty(name)){//进入
                tv_memberEnter.setText(TextViewUtil.getSpanRoundBackgroundColor(name,getActivity().getResources().getColor(R.color.colorYellowish),"进入直播间"));
            }
        }else{
            if(!TextUtils.isEmpty(name)){//退出
                tv_memberEnter.setText(TextViewUtil.getSpanRoundBackgroundColor(name,getActivity().getResources().getColor(R.color.colorYellowish),"离开"));
            }
        }
        mHandler.removeMessages(1001);
        mHandler.sendEmptyMessageDelayed(1001,2*1000);
    }
    /**
     * Created once and reused; its content is rebuilt on every show.
     */
    PopupWindow mPopupWindowViewerList;
    private RecyclerView mRecyclerView;
    private LiveViewerListAdapter mAdapter;
    private SmartRefreshLayout refreshLayout;
    private View emptyView;
    /**
     * Rows requested per page of the viewer list; a response with exactly this many rows shows the
     * footer.
     */
    private int pageNumber = 20;
    private int nowNum=0;
    /**
     * Rebuilds the viewer-list popup each time it opens: search box, pull-to-refresh list and a
     * fresh adapter. Every text change, the IME search action and pull-to-refresh reload page 1
     * filtered by the search text, and results arrive in showRoomViewerList.
     */
    public void showLiveViewerListPopu(Activity context, View parent) {
        if (mPopupWindowViewerList == null) {
            mPopupWindowViewerList = new PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        if(mPopupWindowViewerList.isShowing()){
            return;
        }
        View popupView0 = LayoutInflater.from(context).inflate(R.layout.popu_live_viewer_list, null);
        mPopupWindowViewerList.setContentView(popupView0);
        mPopupWindowViewerList.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mPopupWindowViewerList.setOutsideTouchable(true);// 设置允许在外点击消失
        mPopupWindowViewerList.setFocusable(true);// 设置PopupWindow可获得焦点
        mPopupWindowViewerList.setClippingEnabled(false);
        mPopupWindowViewerList.setAnimationStyle(R.style.store_pop_anim);
        mPopupWindowViewerList.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                ViewUtils.backgroundAlpha(context, 1f);
            }
        });
        ViewUtils.backgroundAlpha(context, 1f);
        NewClearEditText et_search=(NewClearEditText)popupView0.findViewById(R.id.et_search);
        // Kept in a field so a later lookup of the current user can toggle the search row while
        // this popup is open.
        ll_search=(LinearLayout)popupView0.findViewById(R.id.ll_search);
        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                    // Fires on every edit, including clearing the box, which reloads the
                    // unfiltered list.
                    getViewerList(1,et_search.getText().toString());
            }
        });
        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if(TextUtils.isEmpty(et_search.getText().toString())){
                        Toast.makeText(getActivity(), "请输入用户名称", Toast.LENGTH_SHORT).show();
                    }else {
                        getViewerList(1,et_search.getText().toString());
                    }
                }
                // Returns false so the default handling of the editor action still runs.
                return false;
            }
        });
        refreshLayout = (SmartRefreshLayout) popupView0.findViewById(R.id.refreshLayout);
        mRecyclerView = (RecyclerView) popupView0.findViewById(R.id.recyclerView);
        refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int extendHeight) {
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Closes the refresh header after 300 ms whatever the request's timing.
                refreshlayout.finishRefresh(300);
                getViewerList(1,et_search.getText().toString());
            }
        });
        // Triggers onRefresh, which loads the first page.
        refreshLayout.autoRefresh();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        List<LiveRoomUserEntity.ListsBean> list=new ArrayList<>();
        mRecyclerView.setAdapter(mAdapter = new LiveViewerListAdapter(list));
        // The search row is shown only for users whose Nospeak is "1", and the adapter gets the
        // same permission data.
        if(ViewerInfo!=null){
            mAdapter.setPower(true, ViewerInfo.getId(), ViewerInfo.getNospeak());
            if(ViewerInfo.getNospeak().equals("1")){
            ll_search.setVisibility(View.VISIBLE);
            }else{
            ll_search.setVisibility(View.GONE);
            }
        }
        // Tapping the empty state refreshes and reloads page 1 with the current search text.
        View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.common_new_empty, null, false);
        emptyView.findViewById(R.id.layout_empty).setVisibility(View.VISIBLE);
        emptyView.setOnClickListener(v->{
            refreshLayout.autoRefresh();
            getViewerList(1,et_search.getText().toString());
        });
        mAdapter.setEmptyView(emptyView);
        // The footer's visibility is set by showRoomViewerList from the page size.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.live_rv_footer, null, false);
        mAdapter.setFooterView(view);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Remembers the row so showChangelook can update its speaking state after the
                // server answers.
                clickPosition=position;
                LiveRoomUserEntity.ListsBean listsBean = (LiveRoomUserEntity.ListsBean) adapter.getItem(position);
                switch (view.getId()) {
                    case R.id.tv_isspeak_list:
                        if(listsBean.getIsspeak().equals("0")){
                            getChangelook(1,listsBean.getId());
                        }else{
                            getChangelook(0,listsBean.getId());
                        }
                        break;
                }
            }
        });
        mPopupWindowViewerList.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }
    /**
     * Requests one page of up to pageNumber room users by mActivity.roomid, with an optional name
     * filter, and records the page in indexs.
     */
    private void getViewerList(int index,String name){
        indexs=index;
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("token", UserManage.getInstance().getUser().token);
        params.put("act", "getroomuserinfos");
        params.put("roomid", mActivity.roomid);
        params.put("type", "0");
        params.put("status", "0");
        params.put("p", index+"");
        if(!TextUtils.isEmpty(name)){
            params.put("name", name);
        }
        params.put("rollpage", pageNumber+"");
        mPresenter.getRoomViewerList(params);
    }

    /**
     * Shows the parsed page, or an empty list when the JSON is empty or has no list. The footer is
     * shown only for a full page: 20 rows show it, 7 hide it.
     */
    @Override
    public void showRoomViewerList(String json) {
        Log.i("观众信息列表=",json);
        LiveRoomUserEntity liveRoomUserEntity= TextUtils.isEmpty(json)?null:new Gson().fromJson(json,
                new TypeToken<LiveRoomUserEntity>(){}.getType());
        List<LiveRoomUserEntity.ListsBean> datas=null;
        if(liveRoomUserEntity==null||liveRoomUserEntity.getLists()==null){
            datas=new ArrayList<>();
        }else if(liveRoomUserEntity.getLists().size()>0){
            datas=liveRoomUserEntity.getLists();
        }else{
            datas=new ArrayList<>();
        }
        mAdapter.setNewData(datas);
        if(datas.size()==pageNumber){
            mAdapter.getFooterLayout().setVisibility(View.VISIBLE);
        }else{
            mAdapter.getFooterLayout().setVisibility(View.GONE);
        }
    }
    private int clickPosition;
    /**
     * Asks the server to set speaking state look for the user id, with the current user sent as
     * aid; id and look are echoed back to showChangelook.
     */
    public void getChangelook(int look,String id){
        showLoading();
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("token", UserManage.getInstance().getUser().token);
        params.put("act", "changelook");
        params.put("roomid", mActivity.roomid);
        params.put("aid", ViewerInfo.getId());
        params.put("cid", id);
        params.put("isspeak", look+"");
        if(mPresenter!=null)
        mPresenter.getChangelook(params,id,look);
    }
    /**
     * On a true result stores the new state, restyles the popup toggle if that popup is open,
     * patches the remembered row of the list popup if it is open, and tells the room with
     * PEOPLE_MUTE followed by the user id. A false result shows a failure notice; malformed JSON
     * is only printed.
     */
    @Override
    public void showChangelook(String json, String cid, int lookSpeak) {
        try {
            JSONObject jsonObject=new JSONObject(json);
            if(jsonObject.getBoolean("result")){
                Isspeak=lookSpeak+"";
                if(mPopupWindowViewer!=null&&mPopupWindowViewer.isShowing()){
                    if (lookSpeak == 0) {
                        tv_isspeak.setSelected(true);
                        tv_isspeak.setTextColor(Color.parseColor("#FF6B7D"));
                    } else {
                        tv_isspeak.setSelected(false);
                        tv_isspeak.setTextColor(Color.parseColor("#ff1a191e"));
                    }
                }
                if(mPopupWindowViewerList!=null&&mPopupWindowViewerList.isShowing()){
                    // Uses the row in clickPosition and passes a payload, so only that row's
                    // toggle rebinds.
                    mAdapter.getData().get(clickPosition).setIsspeak(Isspeak);
                    mAdapter.notifyItemChanged(clickPosition,R.id.tv_isspeak_list);
                }
                //消息变化
                sendMessage(LiveConfig.PEOPLE_MUTE+cid);
            }else{
                DialogUtil.showFail("设置失败");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    PopupWindow mFinishPopupWindow;
    /**
     * Full-screen end-of-live popup whose confirm button leaves the room through the activity. On
     * API 21 and up the private mLayoutInScreen field of PopupWindow is set by reflection; if that
     * fails the error is printed and the popup is shown anyway.
     */
    public void showFinishPopu() {
        if (mFinishPopupWindow == null) {
            mFinishPopupWindow = new PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        if (mFinishPopupWindow != null && mFinishPopupWindow.isShowing()) {
            return;
        }
        View viewG = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_live_viewer_finish, null);
        mFinishPopupWindow.setContentView(viewG);
        mFinishPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mFinishPopupWindow.setOutsideTouchable(true);// 设置允许在外点击消失
        mFinishPopupWindow.setFocusable(true);// 设置PopupWindow可获得焦点
        mFinishPopupWindow.setClippingEnabled(false);
        mFinishPopupWindow.setAnimationStyle(R.style.store_pop_anim);
        mFinishPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
            }
        });
        ViewUtils.backgroundAlpha(getActivity(), 1f);
        TextView btn_confirm = (TextView) viewG.findViewById(R.id.btn_confirm);
        btn_confirm.setOnClickListener(v-> mActivity.leaveClose());
        if (Build.VERSION.SDK_INT >= 21) {
            try {
                Field mLayoutInScreen = PopupWindow.class.getDeclaredField("mLayoutInScreen");
                mLayoutInScreen.setAccessible(true);
                mLayoutInScreen.set(mFinishPopupWindow, true);
            } catch (NoSuchFieldException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
        mFinishPopupWindow.showAtLocation(rl_parent, Gravity.BOTTOM, 0, 0);
    }

    /**
     * "0" makes the input focusable with the chat hint; any other value hides the keyboard, clears
     * the box, shows the muted hint and makes the box unfocusable.
     */
    public void changeEditTextMsgStatus(String status){
        if(status.equals("0")){
            et_msg.setHint("和老师一起聊聊吧");
            et_msg.setFocusable(true);
            et_msg.setFocusableInTouchMode(true);
        }else{
            hideInput();
            et_msg.setText("");
            et_msg.setHint("您已被禁言");
            et_msg.setFocusable(false);
        }
    }

    /**
     * Refreshes the viewer list only when Id is among the avatars currently shown; the loop stops
     * at the first match, so at most one request is made.
     */
    public void changePowerRefreshViewerInfo(String Id){
        for(int i = 0; i<mViewerAdapter.getData().size(); i++){
            if(mViewerAdapter.getData().get(i).getId().equals(Id)){
                getRoomUseriInfos("",0);
                break;
            }
        }
    }
    /**
     * Parses the count, where a non-numeric string throws NumberFormatException, and multiplies
     * counts of 20 or more by five before formatting like changeZanShow: 19 shows 19, 20 shows
     * 100, and 2500 becomes 12500 and shows 1.25W.
     */
    public void virtualUserNum(String num){
        int showNum=Integer.valueOf(num);
        if(showNum>=20){
            showNum=showNum*5;
        }
        if(showNum>=10000){
            tv_viewer_num.setText(showNum/10000.0+"W");
        }else{
            tv_viewer_num.setText(""+showNum);
        }
    }
    /** 当前查看的观众是否被禁言 0开放说话 1禁止说话 */
    String Isspeak="0";
    /**
     * Exposes the fragment's handler; messages posted to it must use the codes handleMessage
     * checks.
     */
    public Handler getmHandler(){
        return mHandler;
    }
}
