/*
 * Shows a paged, pull-to-refresh list of reminders and lets the user edit, delete, or send an SMS
 * or WeChat reminder for each item. Requests go through presenter3, a CurrentRemindPresenter built
 * by hand in initView, and results come back through the CurrentRemindContract.View callbacks such
 * as showData and the show...State methods. The page counter, type id and date range are static,
 * so every instance shares them; getData writes them, and onDestroy resets the page and type. An
 * edit popup filled from the last tapped item maps the chosen tag name to a numeric type id before
 * it submits.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.jess.arms.base.BaseApplication;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.di.component.DaggerWaitRemindComponent;
import com.calmeno.clb.di.module.WaitRemindModule;
import com.calmeno.clb.manage.Permission;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.CurrentRemindContract;
import com.calmeno.clb.mvp.contract.WaitRemindContract;
import com.calmeno.clb.mvp.model.CurrentRemindModel;
import com.calmeno.clb.mvp.model.entity.CurrentRemind;
import com.calmeno.clb.mvp.presenter.CurrentRemindPresenter;
import com.calmeno.clb.mvp.presenter.WaitRemindPresenter;
import com.calmeno.clb.mvp.ui.activity.AutomaticReminderActivity;
import com.calmeno.clb.mvp.ui.activity.NewAutomaticReminderActivity;
import com.calmeno.clb.mvp.ui.adapter.CurrentRemindConsumeAdapter;
import com.calmeno.clb.mvp.ui.widget.ClearEditText;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.TimeUtils;
import com.calmeno.clb.utils.UiUtils;
import com.calmeno.tatavet.R;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

/**
 * Implements two view contracts: the injected WaitRemindPresenter is attached through
 * BaseFragment, while the CurrentRemindContract callbacks are driven by presenter3.
 */
public class WaitRemindFragment extends BaseFragment<WaitRemindPresenter> implements WaitRemindContract.View, CurrentRemindContract.View {
    private TextView mHendText1, mHendText2, mHendText3;
    private RecyclerView mRecyclerView;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * Page size sent with every list request; showData and the load-more listener compare response
     * sizes against it to decide whether another page exists.
     */
    private int pageNumber = 10;
    private ArrayList<CurrentRemind> jhtjBeanArrayList = new ArrayList<>();
    /**
     * The adapter starts on the same list instance as jhtjBeanArrayList; showData later swaps in
     * the list returned for page 1.
     */
    private CurrentRemindConsumeAdapter mAdapter = new CurrentRemindConsumeAdapter(jhtjBeanArrayList);
    private View emptyView;
    private View headView;
    /**
     * Next page to request. It is static, so all instances share it, and it keeps its value until
     * onDestroy sets it back to 1.
     */
    private static int indexs = 1;
    private View containerView;
    private TextView text1, text2, text3;
    private CurrentRemindPresenter presenter3;
    private CurrentRemind currentRemind;
    private int index;
    /**
     * The date range filters are static alongside typeid, so getTime1, getTime2 and getTypeid
     * return the last values passed to getData.
     */
    private static String time1;
    private static String time2;
    private AutomaticReminderActivity activity;
    private static int typeid;
    private Dialog mDialog1, mDialog2;
    private Button btnSubmit;
    private ClearEditText ctvName, ctvPhone, ctvPatname;
    private PopupWindow popupWindow1;
    private TagFlowLayout tagFlowLayout;
    private String tag1 = "疫苗";
    private TagAdapter mAdapter1;
    int typeIds = 0;
    private TextView tvTime;
    /**
     * Parallel arrays: the tag at position i maps to the type id at the same position, so position
     * 3 maps to id 1. Both arrays must keep the same length and order.
     */
    private static String[] tagName1 = {"疫苗", "驱虫", "洗澡", "美容", "SPA"};
    private static int[] tagNameId1 = {9, 10, 11, 1, 13};

    public static WaitRemindFragment newInstance() {
        WaitRemindFragment fragment = new WaitRemindFragment();
        return fragment;
    }

    public WaitRemindFragment() {

    }

    /**
     * Overlay shown over the list when the user lacks the required permission;
     * WaitRemindFragment_ViewBinding fills this field.
     */
    @BindView(R.id.layout_access)
    RelativeLayout layoutAccess;

    @Override
    public void onResume() {
        super.onResume();
        // The check runs on every resume, so a change to the auth list takes effect when the user
        // returns to the screen.
        if (!Permission.hasAuth(UserManage.getInstance().getAuthList(), "97")) {
            layoutAccess.setVisibility(View.VISIBLE);
            // The listener does nothing, but it makes the overlay clickable, so the overlay
            // consumes taps that would otherwise reach the list beneath.
            layoutAccess.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    return;
                }
            });
        } else {
            layoutAccess.setVisibility(View.GONE);
        }

    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

        DaggerWaitRemindComponent
                .builder()
                .appComponent(appComponent)
                .waitRemindModule(new WaitRemindModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        containerView = inflater.inflate(com.calmeno.clb.R.layout.fragment_wait_remind, container, false);
        // presenter3 must exist before initData calls getData; otherwise the null check in getData
        // skips the first request.
        setupActivityComponent();
        // The cast throws ClassCastException under any other host activity; the activity is needed
        // later for dismissWindow and the window alpha.
        activity = (AutomaticReminderActivity) getActivity();
        mRecyclerView = containerView.findViewById(R.id.recyclerView);
        mSwipeRefreshLayout = containerView.findViewById(R.id.swipeRefreshLayout);
        //会员空视图
        emptyView = inflater.inflate(com.calmeno.clb.R.layout.common_empty, null, false);
        emptyView.findViewById(com.calmeno.clb.R.id.layout_empty).setVisibility(View.VISIBLE);
        // Clears the shared date range each time the view is built, so filters left by an earlier
        // instance are dropped.
        time1 = "";
        time2 = "";
        // Tapping the empty view reloads page 1 with the current type and date filters.
        emptyView.setOnClickListener(view -> {
            mSwipeRefreshLayout.setRefreshing(true);
            indexs = 1;
            getData("", typeid, time1, time2, 1, pageNumber);
        });

//        数据统计
        headView = LayoutInflater.from(getContext()).inflate(com.calmeno.clb.R.layout.layout_head5, null);
        mHendText1 = headView.findViewById(com.calmeno.clb.R.id.head_text1);
        mHendText2 = headView.findViewById(com.calmeno.clb.R.id.head_text2);
        mHendText3 = headView.findViewById(com.calmeno.clb.R.id.head_text3);
        text1 = headView.findViewById(com.calmeno.clb.R.id.text1);
        text2 = headView.findViewById(com.calmeno.clb.R.id.text2);
        text3 = headView.findViewById(com.calmeno.clb.R.id.text3);
        mHendText3 = headView.findViewById(com.calmeno.clb.R.id.head_text3);
        ((LinearLayout) headView.findViewById(com.calmeno.clb.R.id.ll_center)).setVisibility(View.GONE);

        mAdapter.setEmptyView(emptyView);

        // Tablets get a three-column grid; phones get a vertical list.
        if (AppUtils.isPad(getContext())) {
            UiUtils.configRecycleView(mRecyclerView, new GridLayoutManager(getActivity(), 3));
        } else {
            LinearLayoutManager manager = new LinearLayoutManager(getContext());
            manager.setOrientation(LinearLayoutManager.VERTICAL);
            mRecyclerView.setLayoutManager(manager);
        }
        mRecyclerView.setAdapter(mAdapter);
        mSwipeRefreshLayout.setColorSchemeResources(com.calmeno.clb.R.color.refresh_color1, com.calmeno.clb.R.color.refresh_color2);
        mSwipeRefreshLayout.setRefreshing(true);
        mSwipeRefreshLayout.setOnRefreshListener(() -> {
            // The reload waits 1200 ms. The spinner is turned off right after the request is
            // issued, not when showData receives the result.
            new Handler().postDelayed((() -> {
                mAdapter.setNewData(jhtjBeanArrayList);
                indexs = 1;
                getData("", typeid, time1, time2, 1, pageNumber);
                mSwipeRefreshLayout.setRefreshing(false);
            }), 1200);
        });
        return containerView;
    }

    public void setIndex(int index) {
        indexs = index;
    }

    /**
     * Stores the filters and the page in the static fields, then asks presenter3 for the list; the
     * "remindList" action and "1" are passed through unchanged.
     */
    public void getData(String keyword, int typeid, String time1, String time2, int indexs, int pageSize) {
        this.time1 = time1;
        this.time2 = time2;
        // Assigning through this still writes the static fields, so the change is visible to every
        // instance.
        this.indexs = indexs;
        this.typeid = typeid;
        if (presenter3 != null) {
            presenter3.getData("remindList", UserManage.getInstance().getUser().token, keyword, this.typeid, "1", this.time1, this.time2, indexs, pageSize);
        }
    }

    public int getTypeid() {
        return typeid;
    }

    public String getTime1() {
        return time1;
    }

    public String getTime2() {
        return time2;
    }

    private void setupActivityComponent() {
        presenter3 = new CurrentRemindPresenter(new CurrentRemindModel(BaseApplication.GetAppContext().getAppComponent().repositoryManager(), new Gson(), BaseApplication.GetAppContext()), this, BaseApplication.GetAppContext().getAppComponent().rxErrorHandler(),
                BaseApplication.GetAppContext(), BaseApplication.GetAppContext().getAppComponent().imageLoader(), BaseApplication.GetAppContext().getAppComponent().appManager());
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The first load uses the current static page and type, which are 1 and 0 unless setIndex
        // or an earlier getData changed them.
        getData("", typeid, time1, time2, indexs, pageNumber);
        mAdapter.setOnLoadMoreListener(() -> {
            // A list holding fewer than a full page, for example 7 of 10, has no further page, so
            // loading ends without a request.
            if (jhtjBeanArrayList.size() < pageNumber) {
                mAdapter.loadMoreEnd();
            } else {
                // Posting defers the request until the adapter's load-more callback has finished;
                // indexs already points at the next page because showData advanced it.
                mRecyclerView.postDelayed(() -> getData("", typeid, time1, time2, indexs, pageNumber), 0);
            }
        }, mRecyclerView);

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The position and item are kept for later callbacks: showDelectState removes the
                // item at index, and the edit popup reads currentRemind.
                index = position;
                currentRemind = (CurrentRemind) adapter.getItem(position);
                switch (view.getId()) {
                    case com.calmeno.clb.R.id.tv_edit:
                        Intent intent = new Intent(getContext(), NewAutomaticReminderActivity.class);
                        intent.putExtra("currentRemind", currentRemind);
                        startActivity(intent);
                        break;
                    case com.calmeno.clb.R.id.tv_sms:
                        // SMS and delete pass through a permission check that can block the
                        // action; WeChat has no such check.
                        if (Permission.checkAccess(getActivity(), UserManage.getInstance().getAuthList(), "94")) {
                            sms(currentRemind.getId());
                        }
                        break;
                    case com.calmeno.clb.R.id.tv_weixin:
                        wechat(currentRemind.getId());
                        break;
                    case com.calmeno.clb.R.id.tv_delect:
                        if (Permission.checkAccess(getActivity(), UserManage.getInstance().getAuthList(), "117")) {
                            delect(currentRemind.getId());
                        }
                        break;
                }

            }
        });


    }

    @Override
    public void showData(ArrayList<CurrentRemind> jhtjBeans) {
        mSwipeRefreshLayout.setRefreshing(false);
        if (jhtjBeans == null) {
            return;
        }
        // Page 1 replaces the adapter data and later pages are appended; in both cases indexs
        // moves to the next page. With pageNumber 10, a first page of 10 leaves load-more open and
        // sets indexs to 2. A second page of 4 is then appended and calls loadMoreEnd.
        if (indexs == 1) {
            if (jhtjBeans != null) {
                jhtjBeanArrayList = jhtjBeans;
                mAdapter.setNewData(jhtjBeanArrayList);
                indexs++;
                // Any page whose size is not exactly pageNumber marks the end of the list.
                if (jhtjBeans.size() != pageNumber) {
                    mAdapter.loadMoreEnd();
                }
            } else {
                mAdapter.loadMoreEnd();
            }
        } else {
            if (jhtjBeans != null) {
                indexs++;
                // Completes the pending load-more before appending, so the adapter can offer its
                // load-more footer again.
                mAdapter.loadMoreComplete();
                mAdapter.addData(jhtjBeans);
                if (jhtjBeans.size() != pageNumber) {
                    mAdapter.loadMoreEnd();
                }
            } else {
                mAdapter.loadMoreEnd();
            }
        }


    }

    private void sms(String id) {
        // The dialog is kept in mDialog1 so its buttons can dismiss it; the confirm button sends
        // the request for the given id before dismissing.
        mDialog1 = DialogUtil.showCommonConfirm(getContext(), "确认发送短信提醒？",
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        presenter3.sendMessage(id);
                        mDialog1.dismiss();
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mDialog1.dismiss();
                    }
                });
        mDialog1.show();
    }

    private void wechat(String id) {
        mDialog1 = DialogUtil.showCommonConfirm(getContext(), "确认发送微信提醒？",
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        presenter3.sendWeChat(id);
                        mDialog1.dismiss();
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mDialog1.dismiss();
                    }
                });
        mDialog1.show();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String s) {
        // Only checks the message for null; nothing is shown to the user.
        Preconditions.checkNotNull(s);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        UiUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void setData(Object o) {

    }

    private void delect(String id) {
        mDialog1 = DialogUtil.showCommonConfirm(getContext(), "确认删除提醒？",
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        presenter3.delect(id);
                        mDialog1.dismiss();
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mDialog1.dismiss();
                    }
                });
        mDialog1.show();
    }

    public void addRemin(HashMap<String, String> params) {
        presenter3.addRemin(params);
    }

    @Override
    public void showMessageState(Boolean result) {
        if (result) {
            UiUtils.alertShowCommon(getContext(), "短信提醒成功！");
            // After a successful send, the list reloads from page 1 so the item's new state
            // appears.
            getData("", typeid, time1, time2, 1, pageNumber);
            mAdapter.notifyDataSetChanged();
        }

    }

    @Override
    public void showWeChatState(Boolean result) {
        if (result) {
            UiUtils.alertShowCommon(getContext(), "微信提醒成功！");
            getData("", typeid, time1, time2, 1, pageNumber);
            mAdapter.notifyDataSetChanged();
        }

    }

    @Override
    public void showDelectState(Boolean result) {
        if (result) {
            // Removes the item at the position saved when its delete button was tapped, locally
            // and without reloading from the server.
            mAdapter.getData().remove(index);
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showAadReminState(Boolean result) {
        if (result) {
            // After an add succeeds, closes the host activity's window and reloads page 1 with
            // type id 0, which also becomes the stored typeid.
            activity.dismissWindow();
            getData("", 0, time1, time2, 1, pageNumber);
        }
    }

    @Override
    public void showEditReminState(Boolean result) {
        if (result) {
            // popupWindow1 is only assigned in initPopupWindow1; the reload then uses type id 0,
            // as after an add.
            popupWindow1.dismiss();
            getData("", 0, time1, time2, 1, pageNumber);
        }
    }

    /**
     * View遮挡一半显示，背景变半透明
     *
     * @param bgAlpha
     */
    public void backgroundAlpha(float bgAlpha) {
        // The alpha applies to the whole host activity window: 0.7 dims it while the popup is
        // open, and 1.0 restores it on dismiss.
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        activity.getWindow().setAttributes(lp);
    }

    /**
     * 初始化悬浮框
     */
    private void initPopupWindow1() {
        //初始化窗口
        popupWindow1 = new PopupWindow(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        //添加渐变动画
        popupWindow1.setAnimationStyle(com.calmeno.clb.R.style.mypopwindow_anim_style);
//设置加载的视图
        View view = LayoutInflater.from(getContext()).inflate(com.calmeno.clb.R.layout.add_reminder, null);
        popupWindow1.setContentView(view);
//设置背景
        popupWindow1.setBackgroundDrawable(new ColorDrawable(0x00000000));
//外部触摸
        popupWindow1.setOutsideTouchable(true);
        popupWindow1.setClippingEnabled(true);
//保证可以获取焦点
        popupWindow1.setFocusable(true);
//显示消失的监听
        popupWindow1.setOnDismissListener(() -> {
//设置背景透明读
            backgroundAlpha(1.0f);
            popupWindow1.dismiss();
        });
//设置背景透明
        backgroundAlpha(0.7f);
        // initPopupView1 also shows the popup, so this call must come after the window is fully
        // configured.
        initPopupView1(view);
    }

    /**
     * 初始化悬浮窗内容
     *
     * @param view
     */
    private void initPopupView1(View view) {
        tagFlowLayout = view.findViewById(com.calmeno.clb.R.id.flowlayout);
        tvTime = view.findViewById(R.id.tv_time);
        // bespeaktime must parse as a long; otherwise NumberFormatException is thrown before the
        // popup appears.
        tvTime.setText(TimeUtils.getTimeStrDate3(Long.parseLong(currentRemind.getBespeaktime())));
        ctvName = view.findViewById(R.id.tv_name);
        ctvName.setText(currentRemind.getRemindman());
        ctvPhone = view.findViewById(R.id.tv_phone);
        ctvPhone.setText(currentRemind.getPhone());
        ctvPatname = view.findViewById(com.calmeno.clb.R.id.tv_patname);
        ctvPatname.setText(currentRemind.getPetname());
        btnSubmit = view.findViewById(com.calmeno.clb.R.id.btn_submit);
        TextView tv = view.findViewById(com.calmeno.clb.R.id.edit);
        tv.setText("修改数据");

        tvTime.setOnClickListener(view12 -> {
            TimeUtils.showTime2(getContext(), tvTime, "选择时间");
        });
        // Builds the editRemin request from the edited text fields plus the unchanged fields of
        // currentRemind.
        btnSubmit.setOnClickListener(v -> {
            // the results of these checks are not used; the request is sent regardless
            TextUtils.isEmpty(tvTime.getText().toString());
            TextUtils.isEmpty(ctvName.getText().toString());
            TextUtils.isEmpty(ctvPhone.getText().toString());
            HashMap<String, String> params = new HashMap<>();
            params.put("token", UserManage.getInstance().getUser().token);
            params.put("act", "editRemin");
            params.put("id", currentRemind.getId());
            params.put("shopid", currentRemind.getShopid());
            params.put("openid", currentRemind.getOpenid());
            params.put("bespeaktime", tvTime.getText().toString());
            params.put("phone", ctvPhone.getText().toString());
            params.put("remindman", ctvName.getText().toString());
            params.put("remindtime", currentRemind.getRemindtime());
            params.put("sendsms", currentRemind.getSendsms());
            params.put("issend", currentRemind.getIssend());
            params.put("times", TimeUtils.getCurrentDate());
            params.put("userid", currentRemind.getUserid());
            params.put("inputtime", currentRemind.getInputtime());
            params.put("petname", ctvPatname.getText().toString());
            params.put("name", currentRemind.getName());
            // typeid first takes the id matched when the popup opened, then is overwritten if tag1
            // equals one of the five names; for example, tag1 set to tagName1[1] sends "10".
            params.put("typeid", typeIds + "");
            params.put("openid", currentRemind.getOpenid());
            for (int i = 0; i < tagName1.length; i++) {
                if (tag1.equals(tagName1[i])) {
                    Log.e(TAG, "initPopupView1: " + tagName1[i]);
                    params.put("typeid", tagNameId1[i] + "");
                }
            }
            presenter3.editRemin(params);

        });
        // Only one tag can be selected at a time, so tag1 always holds a single name.
        tagFlowLayout.setMaxSelectCount(1);
        mAdapter1 = new TagAdapter<String>(tagName1) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) LayoutInflater.from(getContext()).inflate(com.calmeno.clb.R.layout.flowlayout_item, tagFlowLayout, false);
                tv.setText(s);
                return tv;
            }
        };
        tagFlowLayout.setAdapter(mAdapter1);
        tagFlowLayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {

            }
        });
//设置标签点击监听
        tagFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Records the tapped tag name; the submit handler converts it to an id.
                tag1 = tagName1[position];
                return true;
            }
        });
        // Preselects the tag whose name equals the item's name and records its id. If no name
        // matches, typeIds keeps its previous value and no tag is selected; a null name throws
        // NullPointerException in the loop.
        String name = currentRemind.getName();
        tag1 = name;
        for (int i = 0; i < tagName1.length; i++) {
            if (tag1.equals(tagName1[i])) {
                typeIds = tagNameId1[i];
                mAdapter1.setSelectedList(i);
            }
        }
//显示PopupWindow
        popupWindow1.showAtLocation(activity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Resets the shared page and type so the next instance starts at page 1 with type 0;
        // initView clears the date range instead.
        indexs = 1;
        typeid = 0;
    }
}
