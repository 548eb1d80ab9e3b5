/*
 * Shows a paged list of reminders fetched through a CurrentRemindPresenter that the fragment
 * builds itself, with pull-to-refresh and load-more. Every fetch goes through getData, which
 * stores the type filter, two time strings and page index in static fields before asking the
 * presenter for "remindList" with a fixed "2". The presenter answers through showData, which
 * replaces the list for page 1, appends for later pages and advances the page counter. Row buttons
 * open an edit screen or confirmation dialogs for WeChat, SMS and delete, and the show*State
 * callbacks reload or patch the list after a successful reply.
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
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.jess.arms.base.BaseApplication;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.di.component.DaggerPastRemindComponent;
import com.calmeno.clb.di.module.PastRemindModule;
import com.calmeno.clb.manage.Permission;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.CurrentRemindContract;
import com.calmeno.clb.mvp.contract.PastRemindContract;
import com.calmeno.clb.mvp.model.CurrentRemindModel;
import com.calmeno.clb.mvp.model.entity.CurrentRemind;
import com.calmeno.clb.mvp.presenter.CurrentRemindPresenter;
import com.calmeno.clb.mvp.presenter.PastRemindPresenter;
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
 * Implements two view contracts: the PastRemind one, wired up by Dagger in setupFragmentComponent,
 * and the CurrentRemind one, whose callbacks receive every result from presenter3.
 */
public class PastRemindFragment extends BaseFragment<PastRemindPresenter> implements PastRemindContract.View, CurrentRemindContract.View {

    /**
     * Overlay that onResume shows when a permission check fails; its empty click listener makes it
     * clickable, so it consumes taps that would otherwise reach the list beneath.
     */
    @BindView(R.id.layout_access)
    RelativeLayout layoutAccess;
    //分页
    private static int indexs = 1;
    /**
     * Page size sent with every request. A response whose row count differs from it ends
     * load-more, and the load-more listener also stops when the list holds fewer rows than this.
     */
    private int pageNumber = 10;//当前页的数目
    private RecyclerView mRecyclerView;
    /**
     * Backing list for the adapter; showData swaps this reference for the presenter's list on page
     * 1.
     */
    private ArrayList<CurrentRemind> jhtjBeanArrayList = new ArrayList<>();
    private CurrentRemindConsumeAdapter mAdapter = new CurrentRemindConsumeAdapter(jhtjBeanArrayList);
    private SwipeRefreshLayout mSwipeRefreshLayout;
    //缺省页
    private View emptyView;

    /**
     * Created in initView by setupActivityComponent. getData skips the request while it is null,
     * but the dialogs, addRemin and the edit popup call it directly.
     */
    private CurrentRemindPresenter presenter3;
    private View headView;
    private TextView mHendText1;
    private TextView mHendText2;
    private TextView mHendText3;
    /**
     * Shared by all three confirmation dialogs; each button dismisses whatever this field holds
     * when it is clicked.
     */
    private Dialog mDialog1;
    private Dialog mDialog2;
    /**
     * Set by a cast in initView, so the host must be an AutomaticReminderActivity or a
     * ClassCastException is thrown; used for window dimming, the popup anchor and dismissWindow.
     */
    private AutomaticReminderActivity activity;
    private View containerView;
    private PopupWindow popupWindow1;
    private TagFlowLayout tagFlowLayout;
    private TagAdapter mAdapter1;
    private TextView tvTime;
    private ClearEditText ctvName;
    private ClearEditText ctvPhone;
    private Button btnSubmit;
    /**
     * Type filter, static like the page counter and time filters, so every instance of this
     * fragment shares it; onDestroy resets it to 0.
     */
    private static int typeid = 0;

    /**
     * Time filters passed to every request; initView resets both to empty strings because static
     * values would otherwise carry over from an earlier instance.
     */
    private static String time1;
    private static String time2;
    private ClearEditText ctvPatname;
    /**
     * Labels offered in the edit popup; tagNameId1 holds the type id sent for the label at the
     * same index, so both arrays must keep the same length and order.
     */
    private  static  String[] tagName1 = {"疫苗", "驱虫", "洗澡", "美容", "SPA"};
    private  static  int[] tagNameId1 = {9, 10, 11, 1, 13};
    /**
     * Label currently chosen in the edit popup; replaced by the reminder's name when the popup
     * opens and by any tag click.
     */
    private String tag1 = "疫苗";
    /**
     * Type id found from the reminder's name when the popup opens; it is sent as typeid unless
     * tag1 matches one of the labels.
     */
    int typeIds = 0;
    private TextView text1;
    private TextView text2;
    private TextView text3;
    /**
     * Position of the last tapped row; showDelectState removes the row at this position.
     */
    private int index;
    /**
     * Item of the last tapped row, read by the dialogs and by the edit popup.
     */
    private CurrentRemind currentRemind;

    public static PastRemindFragment newInstance() {
        return new PastRemindFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger graph with this fragment as the view of PastRemindModule and injects
        // it; presenter3 is not part of this graph.
        DaggerPastRemindComponent
                .builder()
                .appComponent(appComponent)
                .pastRemindModule(new PastRemindModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The auth list is checked on every resume, so a change to it takes effect when the user
        // comes back to this screen.
        if (!Permission.hasAuth(UserManage.getInstance().getAuthList(), "98")) {
            layoutAccess.setVisibility(View.VISIBLE);
            layoutAccess.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });


        } else {
            layoutAccess.setVisibility(View.GONE);

        }
    }

    //手动创建提醒列表的 presenter
    private void setupActivityComponent() {
        // Assembles the model and presenter from the application's shared components, passing this
        // fragment as the CurrentRemindContract view that receives results.
        presenter3 = new CurrentRemindPresenter(new CurrentRemindModel(BaseApplication.GetAppContext().getAppComponent()
                .repositoryManager(), new Gson(), BaseApplication.GetAppContext()), this,
                BaseApplication.GetAppContext().getAppComponent().rxErrorHandler(), BaseApplication.GetAppContext(),
                BaseApplication.GetAppContext().getAppComponent().imageLoader(),
                BaseApplication.GetAppContext().getAppComponent().appManager());
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        containerView = inflater.inflate(com.calmeno.clb.R.layout.fragment_wait_remind, container, false);
        setupActivityComponent();
        // The presenter must exist before the first getData call in initData, otherwise that
        // request is skipped.
        activity = (AutomaticReminderActivity) getActivity();
        mRecyclerView = containerView.findViewById(R.id.recyclerView);
        mSwipeRefreshLayout = containerView.findViewById(R.id.swipeRefreshLayout);
        //缺省数据
        emptyView = inflater.inflate(com.calmeno.clb.R.layout.common_empty, null, false);
        // Makes the placeholder content visible inside the empty view that the adapter shows when
        // it has no rows.
        emptyView.findViewById(com.calmeno.clb.R.id.layout_empty).setVisibility(View.VISIBLE);
        time1 = "";
        time2 = "";
        // Tapping the empty placeholder shows the spinner and reloads page 1 with the stored type
        // and time filters.
        emptyView.setOnClickListener(v -> {
            mSwipeRefreshLayout.setRefreshing(true);
            indexs = 1;
            getData("", typeid, time1, time2, 1, pageNumber);
        });
        //设置头部表格
        headView = LayoutInflater.from(getContext()).inflate(com.calmeno.clb.R.layout.layout_head5, null);
        mHendText1 = headView.findViewById(com.calmeno.clb.R.id.head_text1);
        mHendText2 = headView.findViewById(com.calmeno.clb.R.id.head_text2);
        mHendText3 = headView.findViewById(com.calmeno.clb.R.id.head_text3);
        text1 = headView.findViewById(com.calmeno.clb.R.id.text1);
        text2 = headView.findViewById(com.calmeno.clb.R.id.text2);
        text3 = headView.findViewById(com.calmeno.clb.R.id.text3);
        mHendText3 = headView.findViewById(com.calmeno.clb.R.id.head_text3);
        // Hides the centre block of the header layout.
        LinearLayout ll_center = (LinearLayout) headView.findViewById(com.calmeno.clb.R.id.ll_center);
        ll_center.setVisibility(View.GONE);
        mAdapter.setEmptyView(emptyView);
        // Tablets get a three-column grid configured through UiUtils; phones get a vertical list.
        if (AppUtils.isPad(getContext())) {
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 3);
            UiUtils.configRecycleView(mRecyclerView, gridLayoutManager);
        } else {
            //设置布局方式
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);//上下滚动
            mRecyclerView.setLayoutManager(linearLayoutManager);
        }
        mRecyclerView.setAdapter(mAdapter);

        mSwipeRefreshLayout.setColorSchemeResources(com.calmeno.clb.R.color.refresh_color1, com.calmeno.clb.R.color.refresh_color2);
        // The spinner starts on because initData sends the first request; showData turns it off
        // when the reply arrives.
        mSwipeRefreshLayout.setRefreshing(true);
        //刷新监听
        mSwipeRefreshLayout.setOnRefreshListener(() -> new Handler().postDelayed(() -> {
            // Runs 1200 ms after the pull. It hands the adapter the field list again, resets the
            // page to 1 and reloads; the spinner stops right after the request is sent, and
            // showData stops it again.
            mAdapter.setNewData(jhtjBeanArrayList);
            indexs = 1;
            getData("", typeid, time1, time2, 1, pageNumber);
            mSwipeRefreshLayout.setRefreshing(false);
        }, 1200));

        return containerView;
    }

    /**
     * The assignment writes the static counter, so the next load-more asks for this page.
     */
    public void setIndex(int index) {
        this.indexs = index;
    }

    /**
     * search
     */
    public void getData(String name, int typeid, String time1, String time2, int index, int pagenumber) {
        // These assignments reach the static fields, so later refreshes, load-more requests and
        // reloads reuse this filter. The name argument is not stored, and every call inside this
        // class passes "".
        PastRemindFragment.this.time1 = time1;
        PastRemindFragment.this.time2 = time2;
        PastRemindFragment.this.indexs = index;
        this.typeid = typeid;
        // presenter3 is null until initView has run; before that the call does nothing.
        if (presenter3 != null) {
            // Sends the user's token, the name, the stored type, a fixed "2", both time strings,
            // the page and the page size; the reply comes back through showData.
            presenter3.getData("remindList", UserManage.getInstance().getUser().token, name, PastRemindFragment.this.typeid, "2", PastRemindFragment.this.time1, PastRemindFragment.this.time2, index, pagenumber);
        }
    }

    /**
     * The three getters return the filter last stored by getData.
     */
    public int getTypeid() {
        return typeid;
    }

    public String getTime1() {
        return time1;
    }

    public String getTime2() {
        return time2;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        // The first request uses the page counter as it stands: 1 at class load or after
        // onDestroy, or the value from setIndex.
        getData("", typeid, time1, time2, indexs, pageNumber);
        mAdapter.setOnLoadMoreListener(() -> {
            // When the list holds fewer rows than a full page, there is nothing more to fetch.
            // Example: a first page of 10 rows passes this check, and page 2 is requested, because
            // showData has already raised the counter.
            if (jhtjBeanArrayList.size() < pageNumber) {
                mAdapter.loadMoreEnd();
            } else {
                // Posting the request queues it on the main thread, so it runs after this
                // load-more callback has returned.
                mRecyclerView.postDelayed(() -> {
                    getData("", typeid, time1, time2, indexs, pageNumber);
                }, 0);
            }
        }, mRecyclerView);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Position and item are saved before the switch so that the dialogs and
                // showDelectState can use them later.
                index = position;
                currentRemind = (CurrentRemind) adapter.getItem(position);
                switch (view.getId()) {
                    case com.calmeno.clb.R.id.tv_edit:
                        Intent intent = new Intent(getContext(), NewAutomaticReminderActivity.class);
                        intent.putExtra("currentRemind", currentRemind);
                        startActivity(intent);
                        break;
                    case com.calmeno.clb.R.id.tv_weixin:
                        wechat(currentRemind.getId());
                        break;
                    case com.calmeno.clb.R.id.tv_sms:
                        // SMS needs auth code "94", and delete below needs "117"; when checkAccess
                        // returns false, nothing is sent. WeChat has no check.
                        if (!Permission.checkAccess(getActivity(), UserManage.getInstance().getAuthList(), "94"))
                            return;
                        sms(currentRemind.getId());
                        break;
                    case com.calmeno.clb.R.id.tv_delect:
                        if (Permission.checkAccess(getActivity(), UserManage.getInstance().getAuthList(), "117")) {
                            delect(currentRemind.getId());
                        }
                        break;
                    default:
                }
            }
        });

    }

    @Override
    public void showData(ArrayList<CurrentRemind> remindList) {
        // The spinner stops on any reply. A null list then leaves the adapter and the page counter
        // unchanged.
        mSwipeRefreshLayout.setRefreshing(false);
        if (remindList == null)
            return;
        // Page 1 replaces the data; later pages append. Example with pageNumber 10: a first reply
        // of 10 rows sets the counter to 2 and keeps load-more on; a second reply of 4 rows is
        // appended, sets the counter to 3 and calls loadMoreEnd.
        if (indexs == 1) {
            if (remindList != null) {
                jhtjBeanArrayList = remindList;

                mAdapter.setNewData(jhtjBeanArrayList);
                indexs++;
                if (remindList.size() != pageNumber) {
                    mAdapter.loadMoreEnd();
                }
            } else {
                mAdapter.loadMoreEnd();
            }
        } else {
            if (remindList != null) {
                indexs++;
                // Clears the loading footer before the new rows are appended.
                mAdapter.loadMoreComplete();
                mAdapter.addData(remindList);
                if (remindList.size() != pageNumber) {
                    mAdapter.loadMoreEnd();
                }
            } else {
                mAdapter.loadMoreEnd();
            }
        }
    }


    /**
     * Asks for confirmation; confirming sends the SMS reminder, whose result arrives in
     * showMessageState. Both buttons close the dialog through mDialog1, which is assigned before
     * any click can happen.
     */
    private void sms(String id) {
        mDialog1 = DialogUtil.showCommonConfirm(getContext(), "确认发送短信提醒？", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter3.sendMessage(id);
                mDialog1.dismiss();

            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog1.dismiss();

            }
        });
        mDialog1.show();
    }

    /**
     * Same flow as sms, but sends a WeChat reminder; the result arrives in showWeChatState.
     */
    private void wechat(String id) {
        mDialog1 = DialogUtil.showCommonConfirm(getContext(), "确认发送微信提醒？", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter3.sendWeChat(id);
                mDialog1.dismiss();

            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog1.dismiss();

            }
        });
        mDialog1.show();
    }

    /**
     * Same flow for deletion; on success, showDelectState removes the row at the saved index.
     */
    private void delect(String id) {
        mDialog1 = DialogUtil.showCommonConfirm(getContext(), "确认删除提醒？", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter3.delect(id);
                mDialog1.dismiss();

            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog1.dismiss();

            }
        });
        mDialog1.show();
    }

    /**
     * Forwards the new reminder's fields to the presenter; the result arrives in
     * showAadReminState.
     */
    public void addRemin(HashMap<String, String> map) {
        presenter3.addRemin(map);
    }

    /**
     * Sets the alpha of the host activity's whole window: 0.7 dims it while the popup is open, and
     * 1 restores it.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        activity.getWindow().setAttributes(lp);
    }

    /**
     * 设置背景加深
     */
    private void initPopupWindow1() {
        // 创建PopupWindow对象，指定宽度和高度
        popupWindow1 = new PopupWindow(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置动画
        popupWindow1.setAnimationStyle(com.calmeno.clb.R.style.mypopwindow_anim_style);

        // 弹窗内容布局
        View view = LayoutInflater.from(getContext()).inflate(com.calmeno.clb.R.layout.add_reminder, null);

        // The content view is set before the dismiss listener and the dimming, and initPopupView1
        // fills in this same view.
        popupWindow1.setContentView(view);
        // 设置透明背景
        popupWindow1.setBackgroundDrawable(new ColorDrawable(0x00000000));
        // 点击窗口外的区域可关闭窗口
        popupWindow1.setOutsideTouchable(true);
        popupWindow1.setClippingEnabled(true);
        // Focusable, so the edit fields take input and a back press or an outside touch closes the
        // popup.
        popupWindow1.setFocusable(true);
        // 窗口关闭时恢复背景透明度
        popupWindow1.setOnDismissListener(() -> {
            // Restores full opacity on every way the popup closes, including dismissal from
            // showEditReminState.
            backgroundAlpha(1f);
            popupWindow1.dismiss();

        });
        backgroundAlpha(0.7f);
        // Reads currentRemind, so a row must have been tapped before the popup is built.
        initPopupView1(view);

    }

    private void initPopupView1(View view) {
        tagFlowLayout = (TagFlowLayout) view.findViewById(com.calmeno.clb.R.id.flowlayout);
        tvTime = (TextView) view.findViewById(R.id.tv_time);
        // bespeaktime must be a numeric string, since Long.parseLong throws NumberFormatException
        // on anything else.
        tvTime.setText(TimeUtils.getTimeStrDate3(Long.parseLong(currentRemind.getBespeaktime())));
        ctvName = (ClearEditText) view.findViewById(R.id.tv_name);
        ctvName.setText(currentRemind.getRemindman());
        ctvPhone = (ClearEditText) view.findViewById(R.id.tv_phone);
        ctvPhone.setText(currentRemind.getPhone());
        ctvPatname = (ClearEditText) view.findViewById(com.calmeno.clb.R.id.tv_patname);
        ctvPatname.setText(currentRemind.getPetname());
        btnSubmit = (Button) view.findViewById(com.calmeno.clb.R.id.btn_submit);
        TextView edit = (TextView) view.findViewById(com.calmeno.clb.R.id.edit);
        edit.setText("修改数据");

        // The time picker writes the chosen time straight into tvTime, which the submit button
        // reads.
        tvTime.setOnClickListener(v -> TimeUtils.showTime2(getContext(), tvTime, "选择时间"));
        btnSubmit.setOnClickListener(v -> {
            String tname = tvTime.getText().toString();
            String name = ctvName.getText().toString();
            String phone = ctvPhone.getText().toString();
            TextUtils.isEmpty(tname);
            TextUtils.isEmpty(name);
            TextUtils.isEmpty(phone);

            // Edited fields come from the popup views, the rest is copied from currentRemind, and
            // times is the current date. HashMap.put replaces an earlier value for the same key,
            // so openid is stored only once.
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
            // typeid starts as typeIds and is replaced when tag1 matches a label. Example: tag1
            // "驱虫" is at index 1, so typeid becomes "10".
            params.put("typeid", typeIds + "");
            params.put("openid", currentRemind.getOpenid());
            for (int i=0; i<tagName1.length; i++){
                if (tag1.equals(tagName1[i])) {
                    Log.e(TAG, "initPopupView1: " + tagName1[i]);
                    params.put("typeid", tagNameId1[i]+"");
                }
            }
            // The result arrives in showEditReminState.
            presenter3.editRemin(params);

        });


        // At most one tag can be selected at a time.
        tagFlowLayout.setMaxSelectCount(1);
        mAdapter1 = new TagAdapter<String>(tagName1) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) LayoutInflater.from(getContext()).inflate(com.calmeno.clb.R.layout.flowlayout_item,
                        tagFlowLayout, false);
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
        tagFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // A tap only records the label; the matching id is looked up when the form is
                // submitted.
                tag1 = tagName1[position];
                return true;
            }
        });
        // Preselects the tag whose label equals the reminder's name and sets typeIds to its id. If
        // no label matches, nothing is selected and typeIds keeps its earlier value. getName must
        // not be null, or equals throws.
        tag1 = currentRemind.getName();
        for (int i = 0; i < tagName1.length; i++) {
            if (tag1.equals(tagName1[i])) {
                typeIds = tagNameId1[i];
                mAdapter1.setSelectedList(i);
            }
        }
        // Centred on the host activity's decor view.
        popupWindow1.showAtLocation(activity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    @Override
    public void showMessageState(Boolean flag) {
        if (flag) {
            // After a successful send, the alert is shown and page 1 is reloaded with the stored
            // filter, so the list is refreshed.
            UiUtils.alertShowCommon(getContext(), "短信提醒成功！");
            getData("", typeid, time1, time2, 1, pageNumber);
            mAdapter.notifyDataSetChanged();

        }
    }

    @Override
    public void showWeChatState(Boolean flag) {
        if (flag) {
            UiUtils.alertShowCommon(getContext(), "微信提醒成功！");
            getData("", typeid, time1, time2, 1, pageNumber);
            mAdapter.notifyDataSetChanged();

        }
    }

    @Override
    public void showDelectState(Boolean flag) {
        // Removes the row locally without reloading. The saved index must still point at the
        // deleted row when the reply arrives.
        if (flag) {
            mAdapter.getData().remove(index);
            mAdapter.notifyDataSetChanged();

        }
    }

    @Override
    public void showAadReminState(Boolean flag) {
        if (flag) {
            // Closes the host activity's add window, then reloads page 1; passing 0 also stores 0
            // as the type filter.
            activity.dismissWindow();
            getData("", 0, time1, time2, 1, pageNumber);
        }
    }

    @Override
    public void showEditReminState(Boolean flag) {
        if (flag) {
            // Closing the popup also restores the window alpha through its dismiss listener; the
            // reload resets the type filter to 0.
            popupWindow1.dismiss();
            getData("", 0, time1, time2, 1, pageNumber);
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Resets the static page counter and type filter so that a new instance starts on page 1
        // with no type filter; initView clears the time filters.
        indexs = 1;
        typeid = 0;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }


    @Override
    public void killMyself() {

    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Only checks the message for null; nothing is shown to the user.
        Preconditions.checkNotNull(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        UiUtils.startActivity(intent);
    }

    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the @BindView fields, such as layoutAccess, to the view built by the base class;
        // onResume relies on this binding.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings; unbinder is always set in onCreateView before this
        // runs.
        unbinder.unbind();
    }
}
