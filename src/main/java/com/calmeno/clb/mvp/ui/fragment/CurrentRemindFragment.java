/*
 * Shows a paged list of current reminders, lets the user send, edit or delete each one, and
 * reloads the list after each successful action. Every load goes through getData, which stores the
 * filter in static fields and asks the injected presenter for one page. The presenter answers
 * through the view callbacks: showData fills or extends the adapter, and the show…State methods
 * react to send, delete, add and edit results. Item clicks record the tapped position and reminder
 * in fields. The delete callback and the edit popup then read those fields, so they rely on a
 * click having happened first.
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
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.di.component.DaggerCurrentRemindComponent;
import com.calmeno.clb.di.module.CurrentRemindModule;
import com.calmeno.clb.manage.Permission;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.CurrentRemindContract;
import com.calmeno.clb.mvp.model.entity.CurrentRemind;
import com.calmeno.clb.mvp.presenter.CurrentRemindPresenter;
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

public class CurrentRemindFragment extends BaseFragment<CurrentRemindPresenter> implements CurrentRemindContract.View {

    private RecyclerView mRecyclerView;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private View containerView;

    /**
     * Next page to request. It is static, so it is shared by every instance. showData advances it
     * after each page arrives, and onDestroy resets it to 1.
     */
    private static int indexs = 1;
    /**
     * Page size. A page shorter or longer than this ends load-more.
     */
    private int pageNumber = 10;
    /**
     * The filter fields typeid, time1 and time2 are static like indexs. getData overwrites them,
     * and later reloads reuse them.
     */
    private static int typeid;
    private static String time1, time2;
    /**
     * Starts out as the adapter's backing list. showData replaces it with the first page received,
     * and the load-more listener compares its size with pageNumber.
     */
    private ArrayList<CurrentRemind> jhtjBeanArrayList = new ArrayList<>();
    private CurrentRemindConsumeAdapter mAdapter = new CurrentRemindConsumeAdapter(jhtjBeanArrayList);
    private View headView, emptyView;
    private TextView mHendText1, mHendText2, mHendText3;
    private PopupWindow popupWindow1;
    private TagAdapter mAdapter1;
    private TagFlowLayout tagFlowLayout;
    /**
     * Parallel to tagNameId1: the tag at position i is sent as typeid tagNameId1[i]. The two
     * arrays must keep the same length and order.
     */
    private static String[] tagName1 = new String[]{"疫苗", "驱虫", "洗澡", "美容", "SPA"};
    private static int[] tagNameId1 = new int[]{9, 10, 11, 1, 13};
    /**
     * Tag currently chosen in the edit popup. Tapping a tag overwrites it, and on submit it
     * selects the typeid.
     */
    private String tag1 = "疫苗";
    private Dialog mDialog1, mDialog2;
    /**
     * Host activity, cast in initView. Used to dim the window, to anchor the popup and to close
     * the add window.
     */
    private AutomaticReminderActivity activity;

    public static CurrentRemindFragment newInstance() {
        CurrentRemindFragment fragment = new CurrentRemindFragment();
        return fragment;
    }
    /**
     * Filled by CurrentRemindFragment_ViewBinding. It is the overlay shown when the user lacks the
     * required permission.
     */
    @BindView(R.id.layout_access)
    RelativeLayout layoutAccess;
    @Override
    public void onResume() {
        super.onResume();
        // Checked on every resume, so the overlay follows changes to the user's auth list.
        if (!Permission.hasAuth(UserManage.getInstance().getAuthList(), "174")) {
            layoutAccess.setVisibility(View.VISIBLE);
            // An empty listener still makes the overlay clickable, so it takes the taps meant for
            // the list underneath.
            layoutAccess.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
        } else {
            layoutAccess.setVisibility(View.GONE);
        }
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the component around a module holding this view and injects mPresenter. That
        // field must be set before getData can reach the server.
        DaggerCurrentRemindComponent.builder()
                .appComponent(appComponent)
                .currentRemindModule(new CurrentRemindModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle
            savedInstanceState) {
        // Layout ids come from com.calmeno.clb.R here, while bound views use com.calmeno.tatavet.R. Both
        // must resolve to the same resources.
        containerView = inflater.inflate(com.calmeno.clb.R.layout.fragment_current_remind, container, false);
        // Throws ClassCastException if the fragment is hosted by any other activity.
        activity = (AutomaticReminderActivity) getActivity();
        mRecyclerView = containerView.findViewById(R.id.recyclerView);
        mSwipeRefreshLayout = containerView.findViewById(R.id.swipeRefreshLayout);
        emptyView = inflater.inflate(com.calmeno.clb.R.layout.common_empty, null, false);
        emptyView.findViewById(com.calmeno.clb.R.id.layout_empty).setVisibility(View.VISIBLE);
        // Clears the shared time filter, so a new view starts unfiltered even if another instance
        // set it.
        time1 = "";
        time2 = "";
        // Tapping the empty placeholder reloads page 1 with the current filter.
        View.OnClickListener onClickListener = v -> {
            mSwipeRefreshLayout.setRefreshing(true);
            indexs = 1;
            getData("", typeid, time1, time2, 1, pageNumber);
        };
        emptyView.setOnClickListener(onClickListener);
        headView = LayoutInflater.from(getContext()).inflate(com.calmeno.clb.R.layout.layout_head5, null);
        mHendText1 = headView.findViewById(com.calmeno.clb.R.id.head_text1);
        mHendText2 = headView.findViewById(com.calmeno.clb.R.id.head_text2);
        mHendText3 = headView.findViewById(com.calmeno.clb.R.id.head_text3);
        text1 = headView.findViewById(com.calmeno.clb.R.id.text1);
        text2 = headView.findViewById(com.calmeno.clb.R.id.text2);
        text3 = headView.findViewById(com.calmeno.clb.R.id.text3);
        mHendText3 = headView.findViewById(com.calmeno.clb.R.id.head_text3);
        LinearLayout linearLayout = (LinearLayout) headView.findViewById(com.calmeno.clb.R.id.ll_center);
        linearLayout.setVisibility(View.GONE);
        mAdapter.setEmptyView(emptyView);
        // Tablets get a three-column grid and phones a vertical list. Both use the same adapter.
        if (AppUtils.isPad(getContext())) {
            UiUtils.configRecycleView(mRecyclerView, new GridLayoutManager(getActivity(), 3));
        } else {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
            linearLayoutManager.setOrientation(OrientationHelper.VERTICAL);
            mRecyclerView.setLayoutManager(linearLayoutManager);
        }
        mRecyclerView.setAdapter(mAdapter);
        mSwipeRefreshLayout.setColorSchemeResources(com.calmeno.clb.R.color.refresh_color1, com.calmeno.clb.R.color.refresh_color2);
        mSwipeRefreshLayout.setRefreshing(true);

        // The reload runs 1200 ms after the pull. It first puts the held list back into the
        // adapter, then requests page 1 and stops the spinner without waiting for the response.
        mSwipeRefreshLayout.setOnRefreshListener(() -> new Handler().postDelayed(() -> {
            mAdapter.setNewData(jhtjBeanArrayList);
            indexs = 1;
            getData("", typeid, time1, time2, 1, pageNumber);
            mSwipeRefreshLayout.setRefreshing(false);
        }, 1200));
        return containerView;
    }

    private TextView text1;
    private TextView text2;
    private TextView text3;

    /**
     * Overrides the shared page counter used by the next load-more request.
     */
    public void setIndex(int i) {
        indexs = i;
    }

    public void getData(String tag, int typeid, String time1, String time2, int index, int
            pageNumber) {
        // The parameters shadow the static fields, so the this.-qualified writes update the shared
        // filter. Later reloads repeat the same query.
        this.time1 = time1;
        this.time2 = time2;
        CurrentRemindFragment.indexs = index;
        this.typeid = typeid;
        // With no presenter injected, the filter is still stored but nothing is fetched and the
        // spinner keeps running.
        if (mPresenter != null) {
            mPresenter.getData("remindList", UserManage.getInstance().getUser()
                    .token, tag, this.typeid, "3", this.time1, this.time2, index, pageNumber);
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

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The first load uses whatever page and filter the static fields hold, which is page 1 and
        // typeid 0 after onDestroy.
        getData("", typeid, time1, time2, indexs, pageNumber);
        mAdapter.setOnLoadMoreListener(() -> {
            // If the held list has fewer than pageNumber items, there is no further page.
            // Otherwise the page number showData has already advanced is requested.
            if (jhtjBeanArrayList.size() < pageNumber) {
                mAdapter.loadMoreEnd();
            } else {
                mRecyclerView.postDelayed(() -> getData("", typeid, time1, time2, indexs, pageNumber), 0);
            }
        }, mRecyclerView);

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Stored for the callbacks that follow: showDelectState removes this position, and
                // the edit popup reads currentRemind.
                index = position;
                currentRemind = (CurrentRemind) adapter.getItem(position);
                switch (view.getId()) {
                    case com.calmeno.clb.R.id.tv_weixin:
                        wechat(currentRemind.getId());
                        break;
                    case com.calmeno.clb.R.id.tv_sms:
                        // SMS and delete first pass an access check on the user's auth list.
                        // WeChat and edit have no such check.
                        if (Permission.checkAccess(getActivity(), UserManage.getInstance()
                                .getAuthList(), "94")) {
                            sms(currentRemind.getId());
                        }
                        break;
                    case com.calmeno.clb.R.id.tv_edit:
                        Intent intent = new Intent(getContext(), NewAutomaticReminderActivity.class);
                        intent.putExtra("currentRemind", currentRemind);
                        startActivity(intent);
                        break;
                    case com.calmeno.clb.R.id.tv_delect:
                        if (Permission.checkAccess(getActivity(), UserManage.getInstance()
                                .getAuthList(), "117")) {
                            delect(currentRemind.getId());
                        }
                        break;
                }
            }
        });
    }

    private int index;
    private CurrentRemind currentRemind;

    @Override
    public void showData(ArrayList<CurrentRemind> jhtjBeanArrayList) {
        mSwipeRefreshLayout.setRefreshing(false);
        // A null result only stops the spinner. The list and the page counter stay as they are.
        if (jhtjBeanArrayList == null) {
            return;
        }
        // Page 1 replaces the contents and later pages append. Example with pageNumber 10: the
        // first page has 10 items, so indexs becomes 2 and load-more stays open. The second page
        // has 4 items, which are appended, indexs becomes 3, and loadMoreEnd closes paging.
        if (indexs == 1) {
            if (jhtjBeanArrayList != null) {
                this.jhtjBeanArrayList = jhtjBeanArrayList;
                mAdapter.setNewData(jhtjBeanArrayList);
                indexs += 1;
                if (jhtjBeanArrayList.size() != pageNumber) {
                    mAdapter.loadMoreEnd();
                }
            } else {
                mAdapter.loadMoreEnd();
            }
        } else {
            if (jhtjBeanArrayList != null) {
                indexs += 1;
                // Finishes the load-more in progress before the new rows are added.
                mAdapter.loadMoreComplete();
                mAdapter.addData(jhtjBeanArrayList);
                if (jhtjBeanArrayList.size() != pageNumber) {
                    mAdapter.loadMoreEnd();
                }
            } else {
                mAdapter.loadMoreEnd();
            }
        }

    }

    /**
     * The SMS, WeChat and delete methods share mDialog1. Each confirm button calls the presenter
     * with the captured id and closes the dialog. The other button only closes it.
     */
    private void sms(final String id) {
        mDialog1 = DialogUtil.showCommonConfirm(getContext(),
                "确认发送短信提醒？", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mPresenter.sendMessage(id);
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

    private void wechat(final String id) {
        mDialog1 = DialogUtil.showCommonConfirm(getContext(),
                "确认发送微信提醒？", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mPresenter.sendWeChat(id);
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

    private void delect(final String id) {
        mDialog1 = DialogUtil.showCommonConfirm(getContext(),
                "确认删除提醒？", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mPresenter.delect(id);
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
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Only rejects null. No message is displayed.
        Preconditions.checkNotNull(message);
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
    public void showMessageState(Boolean isSuccess) {
        // On success this shows an alert and reloads from page 1 with the current filter, so the
        // list reflects the new send state.
        if (isSuccess) {
            UiUtils.alertShowCommon(getContext(), "短信提醒成功！");
            getData("", typeid, time1, time2, 1, pageNumber);
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showWeChatState(Boolean isSuccess) {
        if (isSuccess) {
            UiUtils.alertShowCommon(getContext(), "微信提醒成功！");
            getData("", typeid, time1, time2, 1, pageNumber);
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showDelectState(Boolean isSuccess) {
        if (isSuccess) {
            // Removes the row at the position recorded by the last item-child click. The result
            // must arrive before another row is tapped.
            mAdapter.getData().remove(index);
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showAadReminState(Boolean isSuccess) {
        if (isSuccess) {
            // Closes the host activity's add window and reloads page 1. Passing 0 also resets the
            // shared typeid filter.
            activity.dismissWindow();
            getData("", 0, time1, time2, 1, pageNumber);
        }
    }

    @Override
    public void showEditReminState(Boolean isSuccess) {
        if (isSuccess) {
            // popupWindow1 exists only after initPopupWindow1 has run.
            popupWindow1.dismiss();
            getData("", 0, time1, time2, 1, pageNumber);
        }
    }

    private TextView tvTime;
    private ClearEditText ctvName;
    private ClearEditText ctvPhone;
    private Button btnSubmit;
    private ClearEditText ctvPatname;

    /**
     * Sends the caller's form map straight to the presenter. The result comes back through
     * showAadReminState.
     */
    public void addRemin(HashMap<String, String> map) {
        mPresenter.addRemin(map);
    }

    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        // The window alpha ranges from 0.0, fully transparent, to 1.0, opaque. The popup dims the
        // window to 0.7 while it is shown.
        lp.alpha = bgAlpha;  //0.0-1.0
        activity.getWindow().setAttributes(lp);
    }

    private void initPopupWindow1() {
        popupWindow1 = new PopupWindow(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup
                .LayoutParams.WRAP_CONTENT);
        popupWindow1.setAnimationStyle(com.calmeno.clb.R.style.mypopwindow_anim_style);
        View view = LayoutInflater.from(getContext()).inflate(com.calmeno.clb.R.layout.add_reminder, null);
        popupWindow1.setContentView(view);
        // The literal 000000 is an octal zero, so the background is a fully transparent colour.
        popupWindow1.setBackgroundDrawable(new ColorDrawable(000000));
        popupWindow1.setOutsideTouchable(true);
        popupWindow1.setClippingEnabled(true);
        popupWindow1.setFocusable(true);
        // Closing the popup in any way restores full window alpha.
        popupWindow1.setOnDismissListener(() -> {
            backgroundAlpha(1f);
            popupWindow1.dismiss();
        });
        // The window is dimmed before the popup is filled and shown by initPopupView1.
        backgroundAlpha(0.7f);
        initPopupView1(view);
    }

    int typeIds = 0;

    private void initPopupView1(View view) {
        tagFlowLayout = view.findViewById(com.calmeno.clb.R.id.flowlayout);
        tvTime = view.findViewById(R.id.tv_time);
        // bespeaktime must be a numeric millisecond string, otherwise Long.parseLong throws
        // NumberFormatException.
        tvTime.setText(TimeUtils.getTimeStrDate3(Long.parseLong(currentRemind.getBespeaktime())));
        ctvName = view.findViewById(R.id.tv_name);
        ctvName.setText(currentRemind.getRemindman());
        ctvPhone = view.findViewById(R.id.tv_phone);
        ctvPhone.setText(currentRemind.getPhone());
        ctvPatname = view.findViewById(com.calmeno.clb.R.id.tv_patname);
        ctvPatname.setText(currentRemind.getPetname());
        btnSubmit = view.findViewById(com.calmeno.clb.R.id.btn_submit);
        TextView edit = view.findViewById(com.calmeno.clb.R.id.edit);
        edit.setText("修改数据");
        tvTime.setOnClickListener(view1 -> TimeUtils.showTime2(getContext(), tvTime, "选择时间"));
        btnSubmit.setOnClickListener(v -> {
            if (TextUtils.isEmpty(tvTime.getText().toString())) {

            }
            if (TextUtils.isEmpty(ctvName.getText().toString())) {

            }
            if (TextUtils.isEmpty(ctvPhone.getText().toString())) {

            }
            // The map starts from the stored reminder and overrides the fields edited in the form.
            // bespeaktime is sent as the displayed text, and times is set to the current date.
            HashMap<String, String> map = new HashMap<>();
            map.put("token", UserManage.getInstance().getUser().token);
            map.put("act", "editRemin");
            map.put("id", currentRemind.getId());
            map.put("shopid", currentRemind.getShopid());
            map.put("openid", currentRemind.getOpenid());
            map.put("bespeaktime", tvTime.getText().toString());
            map.put("phone", ctvPhone.getText().toString());
            map.put("remindman", ctvName.getText().toString());
            map.put("remindtime", currentRemind.getRemindtime());
            map.put("sendsms", currentRemind.getSendsms());
            map.put("issend", currentRemind.getIssend());
            map.put("times", TimeUtils.getCurrentDate());
            map.put("userid", currentRemind.getUserid());
            map.put("inputtime", currentRemind.getInputtime());
            map.put("petname", ctvPatname.getText().toString());
            map.put("name", currentRemind.getName());
            map.put("typeid", "" + typeIds);
            map.put("openid", currentRemind.getOpenid());
            // typeid defaults to typeIds but is overwritten when tag1 matches a known tag. For
            // example, tag1 equal to tagName1[2] sends "11".
            for (int i = 0; i < tagName1.length; i++) {
                if (tag1.equals(tagName1[i])) {
                    Log.e(TAG, "initPopupView1: " + tagName1[i]);
                    map.put("typeid", "" + tagNameId1[i]);
                }
            }

            mPresenter.editRemin(map);
        });
        //最多选中1个标签
        tagFlowLayout.setMaxSelectCount(1);
        // Each tag is inflated into its own TextView from flowlayout_item.
        mAdapter1 = new TagAdapter<String>(tagName1) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) LayoutInflater.from(getContext()).inflate(com.calmeno.clb.R.layout
                        .flowlayout_item, tagFlowLayout, false);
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
                // Records the tapped tag's name for the submit handler.
                tag1 = tagName1[position];
                return true;
            }
        });
        // Preselects the reminder's own type. The name must be non-null, because equals is called
        // on it. If it matches no tag, typeIds keeps its earlier value.
        tag1 = currentRemind.getName();

        for (int i = 0; i < tagName1.length; i++) {
            if (tag1.equals(tagName1[i])) {
                typeIds = tagNameId1[i];
                mAdapter1.setSelectedList(i);
            }
        }
        // Centred on the activity's decor view, so it shows over the whole screen.
        popupWindow1.showAtLocation(activity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Resets the shared paging and type filter, so the next instance loads page 1 unfiltered.
        indexs = 1;
        typeid = 0;
    }
}
