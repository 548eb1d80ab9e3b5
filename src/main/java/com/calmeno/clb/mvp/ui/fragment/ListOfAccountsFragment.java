/*
 * Shows a paged, filterable list of bookkeeping entries with income, expense and balance totals,
 * and lets the user add, edit and delete entries. The filters (income/expense type in inEx,
 * project in projectIdTmp, the keyword box, and startTime/endTime) live in fields, and queries go
 * through the injected presenter's getBooksList for a first page or loadBooksList for a further
 * page. Results come back through onRefreshSuccess, which replaces the rows and totals, and
 * onLoadSuccess, which appends rows. Most filter changes end in refreshLayout.autoRefresh(), which
 * runs onRefresh and restarts paging at page 1. Deletion stores the row index in positon before
 * calling the presenter, and onDeleteSuccess uses that index to drop the row.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerListOfAccountsComponent;
import com.calmeno.clb.manage.NewPermission;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.ListOfAccountsContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.entity.BooksList;
import com.calmeno.clb.mvp.model.entity.DialogSelete;
import com.calmeno.clb.mvp.model.entity.Project2;
import com.calmeno.clb.mvp.presenter.ListOfAccountsPresenter;
import com.calmeno.clb.mvp.ui.activity.AccountProjectsManageActivity;
import com.calmeno.clb.mvp.ui.activity.AddAccountActivity;
import com.calmeno.clb.mvp.ui.activity.BkbBillEditActivity;
import com.calmeno.clb.mvp.ui.widget.FlowLayout;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.Constants;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.TimeUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class ListOfAccountsFragment extends BaseFragment<ListOfAccountsPresenter> implements ListOfAccountsContract.View {
    /**
     * Rows requested per page; sent with every list query.
     */
    private static final int pageSize = 20;
    /**
     * EventBus tag; any String posted under it makes resultData reload the list.
     */
    public static final String LISTOFACCOUNT = "LISTOFACCOUNT";
    ///账单管理的回调
    public static final int REQUEST_MANAGE_PROJECT = 28;
    ///添加账单的回调
    private static final int REQUEST_ADD_BILLS = 78;
    @BindView(com.calmeno.tatavet.R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(com.calmeno.tatavet.R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.inOutTv)
    TextView inOutTv;
    @BindView(R.id.selectProjectTv)
    TextView selectProjectTv;
    @BindView(R.id.inTv)
    TextView inTv;
    @BindView(R.id.outTv)
    TextView outTv;
    @BindView(R.id.balanceTv)
    TextView balanceTv;
    @BindView(R.id.btn_add_bills)
    TextView btnAddBills;
    @BindView(R.id.queryTv)
    TextView queryTv;
    @BindView(com.calmeno.tatavet.R.id.keywordSearchEt)
    TextView keywordSearchEt;
    BaseQuickAdapter adapter;
    /**
     * 筛选弹窗的内容布局
     */
    private View view;
    /**
     * 时间选择弹窗
     */
    private PopupWindow popupWindow;
    /**
     * 删除提示框
     */
    private Dialog dialogDelet;
    /**
     * Current page number: onRefresh requests page 1, onLoadMore advances it and steps back when
     * past the last page, and the filter popup's save button sends 0.
     */
    private int page;
    /**
     * Last list delivered to onRefreshSuccess; convert and the delete search read rows from it by
     * index, and onLoadSuccess appends to it.
     */
    private BooksList booksList;
    ///搜索关键字
    private String mKeywords = "";
    private TextView searchStartTime,searchEndTime,// 开始时间和结束时间
                     searchBtnOk, searchBtnCancel;
    /**
     * Paging info copied from the first row of the latest non-empty refresh; while it is null,
     * onLoadMore does not limit the page number.
     */
    private ReceiveData.PageInfo page_info;
    /**
     * Index of the row awaiting deletion, or -1 when none; set in the confirm dialog and read by
     * onDeleteSuccess.
     */
    private int positon = -1;
    private Activity activity;
    /**
     * Project names for the filter tags; filled from projectList when the filter popup is first
     * built.
     */
    private List<String> list = new ArrayList<>();
    /**
     * Tag views in the filter popup, kept so a tap or reset can clear every tag's highlight.
     */
    private List<TextView> arr = new ArrayList<>();
    /**
     * Income/expense filter: 0 all, 1 income, 2 expenditure, as set by the filter popup buttons;
     * the inOutTv chooser also writes it from the picked id.
     */
    private int inEx = 0;
    /**
     * Selected project id, where 0 means all projects, matching the "0" entry added in the project
     * chooser.
     */
    private int projectIdTmp = 0;
    /**
     * Projects from onGetAllProjectSuccess; null until that callback runs.
     */
    private List<Project2> projectList;
    /**
     * Filter popup, built once on first open and reused afterwards.
     */
    private PopupWindow popupBigPhoto;
    //时间选择弹窗是否已关闭
    private boolean popupDismissed = true;
    public static ListOfAccountsFragment newInstance() {
        ListOfAccountsFragment fragment = new ListOfAccountsFragment();
        return fragment;
    }
    /**
     * Time range sent with each query; onRefresh reloads both from the tvStartTime/tvEndTime
     * labels, and the filter save button from the popup's date labels.
     */
    private String startTime = "";
    private String endTime = "";
    @BindView(com.calmeno.tatavet.R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(com.calmeno.tatavet.R.id.tv_end_time)
    TextView tvEndTime;

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerListOfAccountsComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.list_accounts_layout, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Registered here and unregistered in onDestroy so resultData receives LISTOFACCOUNT
        // events only while the fragment lives.
        EventBus.getDefault().register(this);
        // Clears every filter so a fresh view starts with all types, all projects and no time
        // range.
        inEx = 0;
        projectIdTmp = 0;
        tvEndTime.setText("");
        tvStartTime.setText("");
        startTime = "";
        endTime = "";
        activity = getActivity();
        // The project list arrives later in onGetAllProjectSuccess; the project chooser returns
        // early until then.
        mPresenter.getAllProjects();
        recyclerview.setLayoutManager(new LinearLayoutManager(activity));
        // The adapter needs a list to wrap before the first response arrives.
        if (booksList == null)
            booksList = new BooksList();

        // Binds each entry: name, payment method label, note, signed and coloured amount, operator
        // and formatted time, plus the edit and delete buttons.
        adapter = new BaseQuickAdapter<BooksList.ListBean, BaseViewHolder>(R.layout.list_accounts_rv_item, booksList.getList()) {
            @Override
            protected void convert(BaseViewHolder holder, final BooksList.ListBean item) {
                holder.setText(R.id.tv_item_name,item.getName())
                        .setText(R.id.tv_pay_type, Constants.getPayWay(item.getPaytype()))
                        .setText(R.id.noteTv, item.getNote());
                // The pay type that drives the delete button is read from booksList at the
                // holder's position, while the other fields come from item.
                int layoutPosition = holder.getLayoutPosition();
                BooksList.ListBean listBean = booksList.getList().get(layoutPosition);
                ///删除按钮布局
                View tv_delete = holder.getView(R.id.tv_delete);
                String paytype = listBean.getPaytype();
                // Entries with pay type "4" cannot be deleted, so the button turns grey; both
                // branches set the state because holders are recycled between rows.
                if ("4".equals(paytype)) {
                    ///该类型不支持删除
                    tv_delete.setBackgroundResource(R.drawable.new_common_bg12);
                    tv_delete.setClickable(false);
                } else {
                    tv_delete.setBackgroundResource(R.drawable.new_common_bg_stroke_cancel);
                    tv_delete.setClickable(true);
                }
                holder.itemView.findViewById(R.id.tv_edit).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Only when NewPermission.checkAccess passes for code "43": the entry goes
                        // in the "data" extra and the result is expected under
                        // REQUEST_MANAGE_PROJECT.
                        if (NewPermission.checkAccess(getActivity(),"43")) {
                            List<BooksList.ListBean> list = booksList.getList();
                            activity.startActivityForResult(new Intent(activity, BkbBillEditActivity.class).putExtra("data", item), REQUEST_MANAGE_PROJECT);
                        }
                    }
                });
                holder.itemView.findViewById(R.id.tv_delete).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String paytype = item.getPaytype();
                        // Pay type "4" stops here with a toast, before any permission check or
                        // dialog.
                        if (paytype.equals("4")) {
                            Toast.makeText(getActivity(), "该记账项目不可删除", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        if (NewPermission.checkAccess(getActivity(),"44")) {
                            dialogDelet = DialogUtil.showNewCommonConfirm(activity, "删除记账", "是否删除该账单？", new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // Finds the row by reference, not by id, so pos stays -1 if
                                    // booksList was replaced since this row was bound, and
                                    // onDeleteSuccess then removes nothing.
                                    int pos = -1;
                                    List<BooksList.ListBean> data = booksList.getList();
                                    for (int i = 0; i < data.size(); i++) {
                                        BooksList.ListBean listBean1 = data.get(i);
                                        if (item == listBean1){
                                            pos = i;
                                            break;
                                        }
                                    }
                                    // The server delete starts now; the row leaves the list only
                                    // when onDeleteSuccess runs and finds positon set.
                                    mPresenter.delete(Integer.parseInt(item.getId()));
                                    Log.e("print", "onClick:删除" + pos);
                                    dialogDelet.dismiss();
                                    positon = pos;
                                }
                            },"确定","取消");
                        }

                    }
                });
                ///区分收入或者支出
                TextView tv_money = (TextView) holder.getView(R.id.tv_money);
                // Type "1" is income, shown red with a plus sign; any other type gets a minus
                // sign, so an amount of 12.5 shows as "-12.5".
                if (item.getType().equals("1")) {
                    tv_money.setTextColor(getResources().getColor(R.color.colorRed));
                    tv_money.setText("+" + item.getAmount());
                } else {
                    tv_money.setText("-" + item.getAmount());
                    tv_money.setTextColor(getResources().getColor(R.color.colorText27));
                }
                holder.setText(R.id.operatorTv,item.getManager_name());
                // books_time must parse as a long, or Long.valueOf throws while the row is bound.
                holder.setText(com.calmeno.tatavet.R.id.tv_time, TimeUtils.getTimeStrDatehhmm(Long.valueOf(item.getBooks_time())));
            }
        };
        recyclerview.setAdapter(adapter);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: after a refresh page is 1; with totalPages 3 the loads request pages 2
                // and 3, then the next swipe makes page 4, steps back to 3 and marks no more data.
                page++;
                if (page_info != null) {
                    if (page > page_info.getTotalPages()) {
                        page--;
                        refreshLayout.finishLoadMoreWithNoMoreData();
                        return;
                    }
                }
                // Keyword is read fresh from the search box on each load; this local shadows the
                // mKeywords field.
                String mKeywords = keywordSearchEt.getText().toString();

                // Unlike onRefresh, keeps the stored startTime/endTime instead of rereading the
                // labels.
                mPresenter.loadBooksList(UserManage.getInstance().getUser().getToken(), "books_list",projectIdTmp,inEx,mKeywords, startTime , endTime ,page, pageSize);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Ends the refresh animation after 300 ms whatever the response; onRefreshSuccess
                // also finishes it.
                refreshLayout.finishRefresh(300);
                // Reset to 0 and pre-incremented in the call below, so a refresh always asks for
                // page 1.
                page = 0;
                String mKeywords = keywordSearchEt.getText().toString();
                // Time filters are taken from the on-screen labels, replacing values stored by the
                // filter popup.
                startTime = tvStartTime.getText().toString();
                endTime = tvEndTime.getText().toString();
                mPresenter.getBooksList(UserManage.getInstance().getUser().getToken(), "books_list",projectIdTmp,inEx, mKeywords, startTime , endTime ,++page, pageSize);
            }
        });
        // Starts the first load through onRefresh.
        refreshLayout.autoRefresh();
        // Shown by the adapter when it has no rows; tapping it runs another refresh.
        View emptyView = LayoutInflater.from(activity).inflate(R.layout.common_new_empty, null, false);
        emptyView.findViewById(R.id.layout_empty).setVisibility(View.VISIBLE);
        emptyView.setOnClickListener(v -> refreshLayout.autoRefresh());
        adapter.setEmptyView(emptyView);

        initKeywordSearchEt();
    }

    private void initKeywordSearchEt() {
        // All three callbacks are empty, so typing does not query; the keyword is read only when a
        // query runs.
        keywordSearchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * Queries page 0 with the current filters and keyword, unlike onRefresh which asks for page 1;
     * does nothing before the presenter is injected.
     */
    private void getData(int page) {
        //显示数据
        if (mPresenter != null) {
            String keywordSearch = keywordSearchEt.getText().toString();
            if (TextUtils.isEmpty(keywordSearch)) {
                keywordSearch = "";
            }
            ///进行进一步的搜索
            this.page = 0;
            mPresenter.getBooksList(UserManage.getInstance().getUser().getToken(),
                    "books_list",projectIdTmp,inEx, keywordSearch, startTime , endTime ,this.page,
                    pageSize);
        }
    }

    /**
     * Shared click handler: each case changes a filter or opens a screen, and filter changes end
     * in a refresh.
     */
    @OnClick({R.id.tv_add_condition, R.id.btn_add_bills, R.id.inOutTv, R.id.selectProjectTv, R.id.queryTv, com.calmeno.tatavet.R.id.tv_end_time})
    public void OnClick(View view) {
        switch (view.getId()) {
            ///调整开始时间
            case com.calmeno.tatavet.R.id.tv_start_time:
                // The picker writes into tvStartTime; the list reloads only when an end time is
                // already set.
                TimeUtils.showNewTime(getActivity(), tvStartTime, "请选择时间", false, new TimeUtils.showTimeListen() {
                    @Override
                    public void onshowTimeListen() {
                        if (!TextUtils.isEmpty(tvEndTime.getText())) {
                            startTime = tvStartTime.getText().toString();
                            refreshLayout.autoRefresh();
                        }
                    }
                });
                break;
            ///调整结束时间
            case com.calmeno.tatavet.R.id.tv_end_time:
                // Mirror of the start-time case: reloads only when a start time is already set.
                TimeUtils.showNewTime(getActivity(), tvEndTime, "请选择时间", false, new TimeUtils.showTimeListen() {
                    @Override
                    public void onshowTimeListen() {
                        if (!TextUtils.isEmpty(tvStartTime.getText())) {
                            endTime = tvEndTime.getText().toString();
                            refreshLayout.autoRefresh();
                        }

                    }
                });
                break;
            ///查询列表
            case R.id.queryTv:
                refreshLayout.autoRefresh();
                break;
            ///切换类型
            case R.id.inOutTv:
                // The chooser preselects the current inEx; the picked id is parsed as an int and
                // triggers a refresh.
                DialogUtil.showPadMultipleChoice(getContext(), view, true, 1, Constants.getInOutType(), inEx + "", 0.1f, 10, new DialogUtil.PadSeleteListener() {
                    @Override
                    public void onPadSelete(String id, String name) {
                        inEx = Integer.parseInt(id);
                        inOutTv.setText(name);
                        if (refreshLayout != null) {
                            refreshLayout.autoRefresh();
                        }
                    }
                }, 200, 0);
                break;
            ///选择项目
            case R.id.selectProjectTv:
                // Projects have not loaded yet, so no chooser is shown.
                if (projectList == null) {
                    return;
                }
                ArrayList<DialogSelete> list = new ArrayList<>();
                // Id "0" stands for all projects and maps to projectIdTmp 0.
                list.add(new DialogSelete("0","全部项目"));
                for (int i = 0; i < projectList.size(); i++) {
                    Project2 project = projectList.get(i);
                    list.add(new DialogSelete(project.getId() , project.getName()));
                }
                DialogUtil.showPadMultipleChoice(getContext(), view, true, 1, list, projectIdTmp + "", 0.1f, 10, new DialogUtil.PadSeleteListener() {
                    @Override
                    public void onPadSelete(String id, String name) {
                        projectIdTmp = Integer.parseInt(id);
                        selectProjectTv.setText(name);
                        if (refreshLayout != null) {
                            refreshLayout.autoRefresh();
                        }
                    }
                }, 200, 0);
                break;
            ///添加账单
            case R.id.btn_add_bills:
                // Only when NewPermission.checkAccess passes for code "42"; the result is expected
                // under REQUEST_MANAGE_PROJECT.
                if (NewPermission.checkAccess(getActivity(),"42")) {
                    AddAccountActivity.startAddAccountActivityForResult(activity, null, REQUEST_MANAGE_PROJECT);
                }
                break;
            ///返回
            case com.calmeno.tatavet.R.id.nav_back:
                killMyself();
                break;
            ///管理项目
            case R.id.nav_right_text:
                AccountProjectsManageActivity.startAccountProjectsManageActivityForResult(activity, REQUEST_MANAGE_PROJECT);
                break;
            ///添加搜索条件
            case R.id.tv_add_condition:
                showPopupWindow();
                break;
        }
    }
    /**
     * Toggles the filter popup: builds it on the first call, then dismisses it if showing, or
     * shows it below mLinearLayout while dimming the activity window.
     */
    private void showPopupWindow() {
        if (popupBigPhoto == null) {
            view = getLayoutInflater().inflate(R.layout.bookkeeping_book_screen_layot, null);
            TextView tv_select_date = view.findViewById(R.id.tv_select_date);
            TextView tv_select_date2 = view.findViewById(R.id.tv_select_date2);
            TextView resetTv = view.findViewById(R.id.resetTv);
            TextView saveTv = view.findViewById(com.calmeno.tatavet.R.id.saveTv);
            TextView allInExTv = view.findViewById(R.id.allInExTv);
            TextView incomeTv = view.findViewById(R.id.incomeTv);
            TextView expenditureTv = view.findViewById(R.id.expenditureTv);
            tv_select_date.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // popupDismissed tracks the time picker popup: open it when closed, otherwise
                    // close it.
                    if (popupDismissed) {
                        showPopuWindow();
                    } else {
                        popupDismissed = true;
                        popupWindow.dismiss();
                    }
                }
            });
            tv_select_date2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (popupDismissed) {
                        showPopuWindow();
                    } else {
                        popupDismissed = true;
                        popupWindow.dismiss();
                    }
                }
            });
            ///重置
            View.OnClickListener clickListener;
            // Reset clears highlights, date labels and every filter field but runs no query; Save
            // must be tapped to apply it.
            resetTv.setOnClickListener(clickListener = new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Iterator<TextView> iterator = arr.iterator();
                    while (iterator.hasNext()) {
                        TextView tagView = iterator.next();
                        tagView.setBackgroundResource(R.drawable.new_common_bg_stroke_cancel);
                    }
                    allInExTv.setBackgroundResource(R.drawable.new_common_bg_stroke_cancel);
                    incomeTv.setBackgroundResource(R.drawable.new_common_bg_stroke_cancel);
                    expenditureTv.setBackgroundResource(R.drawable.new_common_bg_stroke_cancel);
                    tv_select_date.setText("");
                    tv_select_date2.setText("");
                    inEx = 0;
                    projectIdTmp = 0;
                    startTime = "";
                    endTime = "";
                }
            });
            saveTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mPresenter != null) {
                        String keywordSearch = keywordSearchEt.getText().toString();
                        if (TextUtils.isEmpty(keywordSearch)) {
                            keywordSearch = "";
                        }
                        ///进行进一步的搜索
                        page = 0;
                        startTime = tv_select_date.getText().toString();
                        endTime = tv_select_date2.getText().toString();
                        mPresenter.getBooksList(UserManage.getInstance().getUser().getToken(),
                                "books_list",projectIdTmp,inEx, keywordSearch, startTime , endTime,page,
                                pageSize);
                        popupBigPhoto.dismiss();
                    }
                }
            });

            ///全部收支
            allInExTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    incomeTv.setBackgroundResource(R.drawable.new_common_bg_stroke_cancel);
                    expenditureTv.setBackgroundResource(R.drawable.new_common_bg_stroke_cancel);
                    allInExTv.setBackgroundResource(R.drawable.new_common_bg1);
                    inEx = 0;
                }
            });
            ///收入
            incomeTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    allInExTv.setBackgroundResource(R.drawable.new_common_bg_stroke_cancel);
                    expenditureTv.setBackgroundResource(R.drawable.new_common_bg_stroke_cancel);
                    incomeTv.setBackgroundResource(R.drawable.new_common_bg1);
                    inEx = 1;
                }
            });
            ///支出
            expenditureTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    incomeTv.setBackgroundResource(R.drawable.new_common_bg_stroke_cancel);
                    allInExTv.setBackgroundResource(R.drawable.new_common_bg_stroke_cancel);
                    expenditureTv.setBackgroundResource(R.drawable.new_common_bg1);
                    inEx = 2;
                }
            });
            popupBigPhoto = new PopupWindow(view,
                    ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT,true);
            popupBigPhoto.setOutsideTouchable(true);
            FlowLayout tagFlowLayout = view.findViewById(R.id.flow);
            // Needs projectList: the for-each throws if projects have not loaded when the popup is
            // first built; list starts empty because this block runs only once.
            for (Project2 project : projectList) {
                list.add(project.getName());
            }
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(10, 5, 10, 5);
            if (tagFlowLayout != null) {
                tagFlowLayout.removeAllViews();
            }
            // Each tag stores its index under tag_first; a click reads it back and picks
            // projectList at the same index, which works because list was filled from projectList
            // in order.
            for (int i = 0; i < list.size(); i++) {
                final TextView tagView = new TextView(activity);
                arr.add(tagView);
                tagView.setPadding(28, 10, 28, 10);
                tagView.setText(list.get(i));
                tagView.setMaxEms(10);
                tagView.setSingleLine();
                tagView.setBackgroundResource(R.drawable.new_common_bg_stroke_cancel);
                tagView.setLayoutParams(layoutParams);
                tagView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Iterator<TextView> iterator = arr.iterator();
                        while (iterator.hasNext()) {
                            TextView tagView = iterator.next();
                            tagView.setBackgroundResource(R.drawable.new_common_bg_stroke_cancel);
                        }
                        // Example: tapping the third tag reads index 2 and sets projectIdTmp to
                        // the parsed id of projectList.get(2).
                        int position = (Integer) view.getTag(R.id.tag_first);
                        view.setBackgroundResource(R.drawable.new_common_bg1);
                        projectIdTmp = Integer.parseInt(projectList.get(position).getId());
                    }
                });
                tagFlowLayout.addView(tagView, layoutParams);
                tagView.setTag(R.id.tag_first, i);
               final int position = (Integer) tagView.getTag(R.id.tag_first);
            }
        }
        if (popupBigPhoto.isShowing()) {
            popupBigPhoto.dismiss();
        } else {
            final View parent = activity.findViewById(com.calmeno.tatavet.R.id.mLinearLayout);
            popupBigPhoto.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    // Restores full opacity and removes the dim set when the popup was shown.
                    WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
                    lp.alpha = 1.0f;
                    activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                    activity.getWindow().setAttributes(lp);
                }

            });
            popupBigPhoto.showAsDropDown(parent, Gravity.BOTTOM, 0, 0);
            WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
            // Dims the activity window to 30% alpha while the filter popup is open.
            lp.alpha = 0.3f;
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            activity.getWindow().setAttributes(lp);
        }
    }

    /**
     * Builds a new time picker popup on each call, with a fixed tablet width on pads and full
     * width otherwise; its OK button copies the chosen times into the filter popup's date labels.
     */
    private void initPopupWindow() {
        if (AppUtils.isPad(activity)) {
            popupWindow = new PopupWindow(activity.getResources().getDimensionPixelSize(R.dimen.tablet_width), ViewGroup.LayoutParams.MATCH_PARENT);
        } else {
            popupWindow = new PopupWindow( ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        View contentView = LayoutInflater.from(activity).inflate(R.layout.layout_select_time, null);
        popupWindow.setContentView(contentView);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setClippingEnabled(true);
        popupWindow.setFocusable(true);
        popupWindow.setOnDismissListener(() -> {
            popupWindow.dismiss();
            popupDismissed = true;
        });
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Returns the filter popup content to full opacity, undoing the 0.3 set in
                // showPopuWindow.
                view.setAlpha(1.0f);
            }
        });

        //隐藏搜索输入框
        contentView.findViewById(R.id.input_search_query).setVisibility(View.GONE);
        // 设置时间选择相关
        searchStartTime = (TextView) contentView.findViewById(R.id.search_start_time);
        searchEndTime = (TextView) contentView.findViewById(R.id.search_end_time);
        searchBtnCancel = (TextView) contentView.findViewById(R.id.search_btn_cancel);
        searchBtnOk = (TextView) contentView.findViewById(R.id.search_btn_ok);
        searchStartTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TimeUtils.showTime(activity, searchStartTime, "");
            }
        });
        searchEndTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TimeUtils.showTime(activity, searchEndTime, "");
            }
        });

        searchBtnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // view is the filter popup content; without it there are no date labels to fill.
                if (view == null) {
                    return;
                }
                TextView  timeTv = (TextView) view.findViewById(R.id.tv_select_date);
                TextView  timeTv2 = (TextView) view.findViewById(R.id.tv_select_date2);

                ///调整时间
                timeTv.setText(searchStartTime.getText());
                timeTv2.setText(searchEndTime.getText());

                popupWindow.dismiss();

            }
        });
        searchBtnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }
            }
        });

    }
    // 通过Popupwindow展现
    private void showPopuWindow() {
        // Marked open before the popup is built so the date label toggles close it on the next
        // tap.
        popupDismissed = false;
        initPopupWindow();
        // Only non-pad devices show it, anchored below linearLayoutTime with the filter content
        // faded to 0.3 alpha.
        if(!AppUtils.isPad(activity)){
            if (view != null) {
                popupWindow.showAsDropDown(view.findViewById(R.id.linearLayoutTime));
                view.setAlpha(0.3f);
            }
        }
    }

    @Override
    public void onRefreshSuccess(BooksList booksList) {
        refreshLayout.finishRefresh();
        if (booksList == null)
            return;
        // Page limits come from the first row; an empty result keeps the previous page_info.
        if (booksList.getList().size() > 0) {
            page_info = booksList.getList().get(0).page_info;
        }
        inTv.setText("￥" + booksList.getIncome());
        outTv.setText("￥-" + booksList.getExpense());
        // Example: income 150.5 and expense 20 give "￥130.50"; a balance of exactly zero is
        // written as "￥0.00" directly.
        double balence = booksList.getIncome() - booksList.getExpense();
        if (balence == 0) {
            balanceTv.setText("￥" + "0.00");
        }else {
            balanceTv.setText("￥" +  String.format("%.2f" ,balence));
        }
        ///显示内容
        this.booksList = booksList;
        // Replaces all adapter rows with the new first page.
        if (adapter != null){
            adapter.getData().clear();
            adapter.addData(booksList.getList());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Refreshes when the result code equals REQUEST_MANAGE_PROJECT and an Intent came back;
        // other codes are ignored.
        switch (resultCode) {
            case REQUEST_MANAGE_PROJECT:
                if (data == null)
                    return;
                refreshLayout.autoRefresh();
                break;
        }
    }

    @Override
    public void onLoadSuccess(BooksList booksList) {
        refreshLayout.finishLoadMore();
        if (adapter != null) {
            // Appends the page to booksList, which convert and the delete search read by index,
            // and to the adapter.
            this.booksList.getList().addAll(booksList.getList());
            adapter.addData(booksList.getList());
        }
    }

    @Override
    public void onDeleteSuccess() {
        // Removes the row whose index the confirm dialog stored; a value of -1 means the entry was
        // not found and nothing is removed.
        if (positon != -1) {
            DialogUtil.showCompleted("删除完成");
            adapter.remove(positon);
            this.booksList.getList().remove(positon);
        }
    }

    ///获取新的项目列表
    @Override
    public void onGetAllProjectSuccess(List<Project2> list) {
        // Enables the project chooser and supplies the names for the filter tags.
        this.projectList = list;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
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
     * Any String posted with the LISTOFACCOUNT tag reloads the list; the payload itself is not
     * read.
     */
    @Subscriber(tag = LISTOFACCOUNT)
    public void resultData(String aa) {
        refreshLayout.autoRefresh();
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onRefreshFailed() {
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void onLoadFailed() {

    }
}
