/*
 * Shows a paged, filterable list of bookkeeping bills and lets the user open, edit, delete and add
 * them. initData builds a BaseQuickAdapter over booksList, connects SmartRefreshLayout refresh and
 * load-more to the presenter's getBooksList and loadBooksList, and starts the first refresh. The
 * shared fields page, projectIdTmp, inEx, startTime and endTime, plus the keyword text, form the
 * query sent with each request. The filter popup writes these fields, and the presenter callbacks
 * onRefreshSuccess, onLoadSuccess and onDeleteSuccess read page, nowNum and positon to update the
 * adapter. The filter popup opens only after onGetAllProjectSuccess has stored the project list.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.app.Dialog;
import android.content.Intent;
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.di.component.DaggerBookkeepingBookActivityComponent;
import com.calmeno.clb.manage.ExtentDialog;
import com.calmeno.clb.manage.NewPermission;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.BookkeepingBookActivityContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.entity.BooksList;
import com.calmeno.clb.mvp.model.entity.Project2;
import com.calmeno.clb.mvp.presenter.BookkeepingBookActivityPresenter;
import com.calmeno.clb.mvp.ui.widget.FlowLayout;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.TimeUtils;
import com.calmeno.tatavet.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * View side of BookkeepingBookActivityContract. initData calls mPresenter directly, so it depends
 * on the presenter having been injected in setupActivityComponent.
 */
public class BookkeepingBookActivity extends BaseActivity<BookkeepingBookActivityPresenter> implements BookkeepingBookActivityContract.View {
    @BindView(R.id.nav_back)
    ImageView navBack;
    @BindView(R.id.nav_title)
    TextView navTitle;

    @BindView(com.calmeno.clb.R.id.tv_add_condition)
    TextView tvAddCondition;
    @BindView(com.calmeno.clb.R.id.tv_add_bill)
    TextView tvAddBills;
    @BindView(com.calmeno.clb.R.id.nav_right_text)
    TextView navRightText;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.keywordSearchEt)
    EditText keywordSearchEt;

    /**
     * Rows requested per page. A response with fewer rows is treated as the last page. The refresh
     * listener passes the literal 20 instead of this constant, so the two values have to change
     * together.
     */
    private static final int pageSize = 20;

    /**
     * Result of the last successful refresh. The adapter is first built on its list, and the edit
     * action passes booksList.getList() to the edit screen. onRefreshSuccess replaces it with the
     * new response.
     */
    private BooksList booksList;

    private ExtentDialog dialog;
    private Dialog dialogDelet;
    /**
     * Request code used for both project management and bill editing. onActivityResult compares it
     * with the result code, not the request code, so a started screen must return 28 together with
     * a data Intent to trigger a refresh.
     */
    public static final int REQUEST_MANAGE_PROJECT = 28;
    /**
     * Request code for the add-bill screen. onActivityResult never checks it, so returning from
     * that screen refreshes the list only when the result code is 28.
     */
    private static final int REQUEST_ADD_BILLS = 78;
    private boolean isEditProject = false;
    private int projectId = 0;
    private String mKeywords = "";
    /**
     * Paging info taken from the first row of the last non-empty refresh. The pull-up load-more
     * stops when page would pass getTotalPages(). While this is null, that cap is not applied.
     */
    private ReceiveData.PageInfo page_info;
    /**
     * Current page number, shared by both load-more paths, the refresh path, the filter save and
     * getData. After a pull-to-refresh it holds 1.
     */
    private int page;
    /**
     * Adapter index of the bill chosen for deletion; -1 means none. onDeleteSuccess removes the
     * row at this index only when it is not -1.
     */
    private int  positon = -1;

    /**
     * Project names for the filter chips, in the same order as projectList. This is why chip index
     * i maps to projectList.get(i).
     */
    private List<String> list = new ArrayList<>();
    /**
     * Chip views in the filter popup. Every chip is reset to the unselected background before one
     * is highlighted, and again on reset.
     */
    private List<TextView> flowLayoutTvs = new ArrayList<>();
    /**
     * Income and expense filter sent with each request. The all, income and expenditure choices in
     * the filter popup set it to 0, 1 and 2.
     */
    private int inEx = 0;
    /**
     * Project id filter sent with each request. It is 0 until a chip is tapped and goes back to 0
     * on reset.
     */
    private int projectIdTmp = 0;
    /**
     * Date-range picker popup. initPopupWindow creates a new instance each time showPopuWindow
     * runs.
     */
    private PopupWindow popupWindow;
    /**
     * Content view of the filter popup. The date picker copies its chosen dates into this view's
     * labels, anchors itself to it and fades it while open.
     */
    private View view;

    /**
     * Fields of the date picker layout, looked up again each time initPopupWindow builds a new
     * picker.
     */
    private TextView searchStartTime;
    private TextView searchEndTime;
    private TextView searchBtnCancel;
    private TextView searchBtnOk;
    /**
     * Filter popup, created on the first call to showPopupWindow and reused after that.
     */
    private PopupWindow popupBigPhoto;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the app component, with this activity as the view, then
        // injects mPresenter.
        DaggerBookkeepingBookActivityComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Returns the layout resource id for this screen.
        return R.layout.activity_bookkeeping_book;
    }

    /**
     * True while the date picker is closed. Tapping a date label opens the picker when this is
     * true and dismisses it otherwise. showPopuWindow sets it to false and the picker's dismiss
     * listener sets it back to true.
     */
    private boolean popupClosed = true;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Eyes.setStatusBarLightMode(this, getResources().getColor(R.color.white));
        navTitle.setText("记账");
        // When the "kuaijie" extra equals "kuaijie", the filter and add-bill buttons are hidden.
        // The row edit and delete actions stay available.
        String zxfwbianma = getIntent().getStringExtra("kuaijie");
        if ("kuaijie".equals(zxfwbianma)) {
            tvAddCondition.setVisibility(View.GONE);
            tvAddBills.setVisibility(View.GONE);
        }

        // Loads projects asynchronously. The result arrives in onGetAllProjectSuccess, and the
        // filter button does nothing until then.
        mPresenter.getAllProjects();

        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        // Gives the adapter a backing object before the first response arrives.
        if (booksList==null) {
            booksList = new BooksList();
        }
        // The adapter is stored in the field as well as the local variable, because the presenter
        // callbacks, the empty view and the delete confirmation all go through the field.
        BaseQuickAdapter bookAdapter = adapter = new BaseQuickAdapter<BooksList.ListBean, BaseViewHolder>(R.layout.item_account_bill, booksList.getList()) {
            DecimalFormat df = new DecimalFormat(".00");

            @Override
            protected void convert(BaseViewHolder holder, BooksList.ListBean item) {
                holder.setText(R.id.tv_item_name, item.getName());
                // Tapping the row body opens the detail screen with the bound item as the "data"
                // extra.
                holder.itemView.findViewById(R.id.main).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    startActivity(new Intent(BookkeepingBookActivity.this, BookBillDetailsActivity.class).putExtra("data", item));
                    }
                });
                holder.itemView.findViewById(R.id.tv_edit).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Editing is gated by NewPermission.checkAccess with code "43". The item
                        // and the whole current list are passed along, and the result comes back
                        // through onActivityResult.
                        if(NewPermission.checkAccess(getApplication(),"43")){
                            List<BooksList.ListBean> list = booksList.getList();
                            // The cast needs the list instance to be Serializable; if it is not,
                            // the cast throws ClassCastException before the screen starts.
                            startActivityForResult(new Intent(BookkeepingBookActivity.this, BkbBillEditActivity.class).putExtra("data", item).putExtra("list", (Serializable) list), REQUEST_MANAGE_PROJECT);
                        }
                    }
                });
                holder.itemView.findViewById(R.id.tv_delete).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Deleting is gated by code "44" and goes through a confirmation dialog.
                        // Only the confirm button runs the delete.
                        if(NewPermission.checkAccess(getApplication(),"44")){
                            dialogDelet = DialogUtil.showNewCommonConfirm(BookkeepingBookActivity.this, "删除记账", "是否删除该账单？", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Finds the row by reference, not by equals, so the match is
                                    // exactly the object this holder was bound to. Example: for
                                    // data [A, B, C], deleting B gives 1. If the item is no longer
                                    // in the data, the value stays -1.
                                    int positon = -1;
                                    List<BooksList.ListBean> list = adapter.getData();
                                    for (int i = 0; i < list.size(); i++) {
                                        BooksList.ListBean bean = list.get(i);
                                        if (item == bean) {
                                            positon = i;
                                            break;
                                        }
                                    }
                                    // The id must be numeric. Otherwise Integer.parseInt throws
                                    // before the dialog is dismissed and before positon is stored.
                                    mPresenter.delete(Integer.parseInt(item.getId()));
                                    Log.e("print", "onClick:删除" + positon);

                                    dialogDelet.dismiss();
                                    // Copies the local index into the field that onDeleteSuccess
                                    // uses to remove the row.
                                    BookkeepingBookActivity.this.positon = positon;
                                }
                            }, "确定", "取消");
                        }
                    }
                });
                TextView view1 = (TextView) holder.getView(R.id.tv_money);
                // A type of "1" shows a red amount with a plus sign. Any other type is treated as
                // expenditure and shows a minus sign in the other color.
                if (item.getType().equals("1")) { //收入
                    view1.setTextColor(getResources().getColor(R.color.colorRed));
                    view1.setText("+" + item.getAmount());
                    // Paytype codes 0 to 5 each select one label. A paytype outside these codes
                    // sets no label.
                    if (item.getPaytype().equals("0")) {
                        holder.setText(R.id.tv_pay_type, "现金收入");
                    }
                    if (item.getPaytype().equals("1")) {
                        holder.setText(R.id.tv_pay_type, "支付宝收入");
                    }
                    if (item.getPaytype().equals("2")) {
                        holder.setText(R.id.tv_pay_type, "微信收入");
                    }
                    if (item.getPaytype().equals("3")) {
                        holder.setText(R.id.tv_pay_type, "pos机收入");
                    }
                    if (item.getPaytype().equals("4")) {
                        holder.setText(R.id.tv_pay_type, "宠付宝收入");
                    }
                    if (item.getPaytype().equals("5")) {
                        holder.setText(R.id.tv_pay_type, "其它收入");
                    }
                } else {//支出
                    view1.setText("-" + item.getAmount());
                    view1.setTextColor(getResources().getColor(R.color.colorText27));
                    // Uses the same 0 to 5 paytype codes as the income branch, with expenditure
                    // labels.
                    if (item.getPaytype().equals("0")) {
                        holder.setText(R.id.tv_pay_type, "现金支出");
                    }
                    if (item.getPaytype().equals("1")) {
                        holder.setText(R.id.tv_pay_type, "支付宝支出");
                    }
                    if (item.getPaytype().equals("2")) {
                        holder.setText(R.id.tv_pay_type, "微信支出");
                    }
                    if (item.getPaytype().equals("3")) {
                        holder.setText(R.id.tv_pay_type, "pos机支出");
                    }
                    if (item.getPaytype().equals("4")) {
                        holder.setText(R.id.tv_pay_type, "宠付宝支出");
                    }
                    if (item.getPaytype().equals("5")) {
                        holder.setText(R.id.tv_pay_type, "其它支出");
                    }
                }


                // books_time is parsed as a long, so a non-numeric value throws
                // NumberFormatException. The formatted time is joined to the manager name with
                // "|".
                holder.setText(R.id.tv_time, TimeUtils.getTimeStrDatehhmm(Long.valueOf(item.getBooks_time())) + "|" + item.getManager_name());
            }
        };

        recyclerview.setAdapter(bookAdapter);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Moves to the next page first and steps back when it passes the total. Example:
                // with 3 total pages and page at 3, page becomes 4, which is more than 3, so it
                // returns to 3 and the footer shows no more data.
                page++;
                if(page_info!=null && page>page_info.getTotalPages()){
                    page--;
                    refreshLayout.finishLoadMoreWithNoMoreData();
                    return;
                }
                String keywords = keywordSearchEt.getText().toString();
                mPresenter.loadBooksList(UserManage.getInstance().getUser().getToken(),"books_list",
                        projectIdTmp, inEx, keywords, startTime, endTime,  page,20);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resets to 0 and pre-increments in the call, so page 1 is requested and page
                // holds 1 afterwards.
                page = 0;
                String keywords = keywordSearchEt.getText().toString();
                mPresenter.getBooksList(UserManage.getInstance().getUser().getToken(),"books_list",
                        projectIdTmp, inEx, keywords, startTime, endTime,  ++page,20);
            }
        });
        // Runs onRefresh, so the first load takes the same path as a pull-to-refresh.
        refreshLayout.autoRefresh();

        View view = LayoutInflater.from(this).inflate(R.layout.common_new_empty, null, false);
        view.findViewById(R.id.layout_empty).setVisibility(View.VISIBLE);
        // Tapping the empty view starts another refresh.
        view.setOnClickListener(v -> refreshLayout.autoRefresh());
        adapter.setEmptyView(view);

        adapter.setOnLoadMoreListener(() -> {
            // nowNum is the row count of the last onLoadSuccess. It starts at 0, so before any
            // such response this ends load-more at once. Example: a last page of 12 rows, fewer
            // than 20, ends loading, while 20 rows move on to the next page.
            if (nowNum < pageSize) {
                adapter.loadMoreEnd(true);
            } else {
                page ++;
                Log.e("print", "initRecyclerView: 加载更多" );
                // Posting with a delay of 0 queues getData on the main thread, so it runs after
                // this listener returns instead of inside it.
                recyclerview.postDelayed(() -> {
                    getData(page);
                }, 0);

            }
        }, recyclerview);

        initKeywordSearchEt();
    }

    private void initKeywordSearchEt() {
        // Every text change, including each typed character, sends a new request.
        keywordSearchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

            @Override
            public void afterTextChanged(Editable editable) {
                // Page 0 is not greater than 1, so this always goes through getBooksList.
                getData(0);
            }
        });
    }

    /**
     * Requests one page using the current filter fields and keyword text. Nothing happens while
     * mPresenter is null.
     */
    private void getData(int page) {
        if (mPresenter != null) {
            String name = keywordSearchEt.getText().toString();
            name = TextUtils.isEmpty(name) ? "" : name;

            // The page argument sets the shared page counter and is the page requested. Pages
            // after the first go to onLoadSuccess, which appends them and ends the load-more.
            this.page = page;
            // Example: getData(3) calls loadBooksList with page 3, while getData(0) and getData(1)
            // call getBooksList.
            if (page > 1) {
                mPresenter.loadBooksList(UserManage.getInstance().getUser().getToken(),"books_list",
                        projectIdTmp, inEx, name, startTime, endTime,  this.page, pageSize);
                return;
            }
            mPresenter.getBooksList(UserManage.getInstance().getUser().getToken(),"books_list",
                    projectIdTmp, inEx, name, startTime, endTime,  this.page, pageSize);
        }
    }
    /**
     * ButterKnife routes these four views here. The back id comes from the app's R class and the
     * other three from com.calmeno.clb.R, so each case must match the class used in the
     * annotation.
     */
    @OnClick({R.id.nav_back, com.calmeno.clb.R.id.nav_right_text, com.calmeno.clb.R.id.tv_add_bill, com.calmeno.clb.R.id.tv_add_condition})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.nav_back:
                killMyself();
                break;
            case com.calmeno.clb.R.id.nav_right_text:
                // Project management is gated by code "45". Its result returns through
                // onActivityResult under REQUEST_MANAGE_PROJECT.
                if(NewPermission.checkAccess(BookkeepingBookActivity.this,"45")){
                    AccountProjectsManageActivity.startAccountProjectsManageActivityForResult(BookkeepingBookActivity.this, REQUEST_MANAGE_PROJECT);
                }
                break;
            case com.calmeno.clb.R.id.tv_add_bill:
                // Adding a bill is gated by code "42". No bill is passed, and the result comes
                // back under REQUEST_ADD_BILLS.
                if(NewPermission.checkAccess(BookkeepingBookActivity.this,"42")){
                    AddAccountActivity.startAddAccountActivityForResult(BookkeepingBookActivity.this, null, REQUEST_ADD_BILLS);
                }
                break;
            case com.calmeno.clb.R.id.tv_add_condition:
                // Opens the filter popup, or closes it if it is already showing.
                showPopupWindow();

                break;
        }
    }

    /**
     * Date filter strings sent with each request. They are empty at first and after reset, and
     * take the popup's label text only when the filter is saved.
     */
    private String endTime = "";
    private String startTime = "";
    private List<Project2> projectList;
    /**
     * Toggles the filter popup below mLinearLayout and dims the activity window while it shows.
     */
    private void showPopupWindow() {
        // The filter popup and its project chips are built only once. Until onGetAllProjectSuccess
        // sets projectList, the popup is not opened. Projects that change later are not shown.
        if (projectList == null) {
            return;
        }
        if (popupBigPhoto == null) {
            view = getLayoutInflater().inflate(R.layout.bookkeeping_book_screen_layot, null, false);
            // These local TextViews hide the startTime and endTime String fields, so the handlers
            // below reach the fields through BookkeepingBookActivity.this.
            TextView startTime = view.findViewById(R.id.tv_select_date);
            TextView endTime = view.findViewById(R.id.tv_select_date2);
            TextView resetTv = view.findViewById(R.id.resetTv);
            TextView saveTv = view.findViewById(R.id.saveTv);
            TextView allInExTv = view.findViewById(R.id.allInExTv);
            TextView incomeTv = view.findViewById(R.id.incomeTv);
            TextView expenditureTv = view.findViewById(R.id.expenditureTv);

            // Both date labels toggle the date picker according to popupClosed.
            startTime.setOnClickListener(v -> {
                if (popupClosed) {
                    showPopuWindow();
                } else {
                    popupClosed = true;
                    popupWindow.dismiss();
                }
            });
            endTime.setOnClickListener(v -> {
                if (popupClosed) {
                    showPopuWindow();
                } else {
                    popupClosed = true;
                    popupWindow.dismiss();
                }
            });
            View.OnClickListener finalOnClick;
            // Reset clears the highlights, the date labels and the filter fields but sends no
            // request. The list changes only after save.
            resetTv.setOnClickListener(finalOnClick = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    for (TextView textView : flowLayoutTvs) {
                        textView.setBackgroundResource(R.drawable.new_common_bg_stroke_cancel);
                    }
                    allInExTv.setBackgroundResource(R.drawable.new_common_bg_stroke_cancel);
                    incomeTv.setBackgroundResource(R.drawable.new_common_bg_stroke_cancel);
                    expenditureTv.setBackgroundResource(R.drawable.new_common_bg_stroke_cancel);
                    startTime.setText("");
                    endTime.setText("");
                    BookkeepingBookActivity.this.inEx = 0;
                    projectIdTmp = 0;
                    BookkeepingBookActivity.this.startTime = "";
                    BookkeepingBookActivity.this.endTime = "";
                }
            });
            // Save copies the date labels into the fields, sets page to 0, requests that page with
            // all current filters and closes the popup.
            saveTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mPresenter != null) {
                        int page = BookkeepingBookActivity.this.page;

                        String name = keywordSearchEt.getText().toString();
                        name = TextUtils.isEmpty(name) ? "" : name;

                        // Page 0 is sent here, the same value that getData(0) sends after a
                        // keyword change.
                        BookkeepingBookActivity.this.page = 0;
                        BookkeepingBookActivity.this.startTime = startTime.getText().toString();
                        BookkeepingBookActivity.this.endTime = endTime.getText().toString();
                        mPresenter.getBooksList(UserManage.getInstance().getUser().getToken(),"books_list",
                                projectIdTmp, inEx, name, BookkeepingBookActivity.this.startTime, BookkeepingBookActivity.this.endTime,  BookkeepingBookActivity.this.page, pageSize);

                        popupBigPhoto.dismiss();
                    }

                }
            });
            // Each of the three choices highlights itself, clears the other two and sets inEx. The
            // value is sent only on save.
            allInExTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    incomeTv.setBackgroundResource(R.drawable.new_common_bg_stroke_cancel);
                    expenditureTv.setBackgroundResource(R.drawable.new_common_bg_stroke_cancel);
                    allInExTv.setBackgroundResource(R.drawable.new_common_bg1);
                    inEx = 0;
                }
            });
            incomeTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    allInExTv.setBackgroundResource(R.drawable.new_common_bg_stroke_cancel);
                    expenditureTv.setBackgroundResource(R.drawable.new_common_bg_stroke_cancel);
                    incomeTv.setBackgroundResource(R.drawable.new_common_bg1);
                    inEx = 1;
                }
            });
            expenditureTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    incomeTv.setBackgroundResource(R.drawable.new_common_bg_stroke_cancel);
                    allInExTv.setBackgroundResource(R.drawable.new_common_bg_stroke_cancel);
                    expenditureTv.setBackgroundResource(R.drawable.new_common_bg1);
                    inEx = 2;
                }
            });
            // Created focusable with outside touches enabled, so a tap outside the popup can close
            // it.
            popupBigPhoto = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            popupBigPhoto.setOutsideTouchable(true);
            FlowLayout flowLayout = view.findViewById(R.id.flow);
            // Runs only while popupBigPhoto is null, so list is filled once, from the projects
            // known at that moment.
            for(Project2 project2:projectList){
                list.add(project2.getName());
            }
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(10, 5, 10, 5);

            if (flowLayout != null) {
                flowLayout.removeAllViews();
            }
            // Chip i is tagged with i under tag_first, and a tap reads that tag back. Example:
            // tapping the third chip reads 2 and sets projectIdTmp to the parsed id of
            // projectList.get(2), so project ids must be numeric.
            for (int i = 0; i < list.size(); i++) {
                TextView textView = new TextView(this);
                flowLayoutTvs.add(textView);
                textView.setPadding(28, 10, 28, 10);
                textView.setText(list.get(i));
                textView.setMaxEms(10);
                textView.setSingleLine();
                textView.setBackgroundResource(R.drawable.new_common_bg_stroke_cancel);
                textView.setLayoutParams(layoutParams);
                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        for (TextView textView : flowLayoutTvs) {
                            textView.setBackgroundResource(R.drawable.new_common_bg_stroke_cancel);
                        }
                        // The tag is set after the listener but before the chip can be tapped, so
                        // it is always present when this runs.
                        int mPos = (int) v.getTag(R.id.tag_first);
                        v.setBackgroundResource(R.drawable.new_common_bg1);
                        projectIdTmp = Integer.parseInt(projectList.get(mPos).getId());
                    }
                });
                flowLayout.addView(textView, layoutParams);
                textView.setTag(R.id.tag_first, i);
                int tag = (int) textView.getTag(R.id.tag_first);

            }
        }
        // A second tap on the filter button while the popup is showing dismisses it.
        if (popupBigPhoto.isShowing()) {
            popupBigPhoto.dismiss();
        } else {
            View mLinearLayout = findViewById(R.id.mLinearLayout);
            // Set before each show. It restores full alpha and clears the dim flag that the lines
            // below apply.
            popupBigPhoto.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    //在这里设置背景色恢复
                    WindowManager.LayoutParams lp = getWindow().getAttributes();
                    lp.alpha = 1f;
                    getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                    getWindow().setAttributes(lp);
                }
            });

            //在mLinearLayout下方显示popWindou
            popupBigPhoto.showAsDropDown(mLinearLayout, 0, 0, Gravity.BOTTOM);

            //设置popWindou背景色
            WindowManager.LayoutParams params = getWindow().getAttributes();
            // An alpha of 0.3 with FLAG_DIM_BEHIND dims the activity window behind the popup until
            // the dismiss listener restores it.
            params.alpha = 0.3f;
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            getWindow().setAttributes(params);
        }
    }

    /**
     * Row count of the last onLoadSuccess response, read by the adapter's load-more listener.
     */
    private int nowNum;
    /**
     * Created in initData; the presenter callbacks and row actions all work on this instance.
     */
    BaseQuickAdapter adapter;

    /**
     * Builds a new date picker. On a tablet it takes the tablet_width dimension and full height;
     * otherwise it takes full width and wraps its content height.
     */
    private void initPopupWindow() {
        if (AppUtils.isPad(this)) {
            popupWindow = new PopupWindow(getResources().getDimensionPixelSize(R.dimen.tablet_width), ViewGroup.LayoutParams.MATCH_PARENT);
        } else {
            popupWindow = new PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        View convertView = LayoutInflater.from(this).inflate(R.layout.layout_select_time, null);
        popupWindow.setContentView(convertView);
        // Gives the popup a fully transparent background drawable.
        ColorDrawable dw = new ColorDrawable(0x00000000);
        popupWindow.setBackgroundDrawable(dw);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setClippingEnabled(true);
        popupWindow.setFocusable(true);
        // This listener is replaced by the next setOnDismissListener call, which restores alpha
        // and resets popupClosed on dismiss.
        popupWindow.setOnDismissListener(() -> {
            popupWindow.dismiss();
            popupClosed = true;
        });

        // Restores the filter content's alpha, which showPopuWindow lowered, and marks the picker
        // as closed.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //在这里设置背景色恢复
                view.setAlpha(1f);
                popupClosed = true;
            }
        });
        // The picker layout includes a query field, which is hidden here because only dates are
        // picked.
        convertView.findViewById(R.id.input_search_query).setVisibility(View.GONE);
        searchStartTime =  convertView.findViewById(R.id.search_start_time);
        searchEndTime =  convertView.findViewById(R.id.search_end_time);
        searchBtnCancel =  convertView.findViewById(R.id.search_btn_cancel);
        searchBtnOk =  convertView.findViewById(R.id.search_btn_ok);

        searchStartTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each date field opens TimeUtils.showTime with itself as the target view.
                TimeUtils.showTime(BookkeepingBookActivity.this, searchStartTime, "");
            }
        });
        searchEndTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TimeUtils.showTime(BookkeepingBookActivity.this, searchEndTime, "");
            }
        });
        searchBtnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirming copies the picked dates into the filter popup's labels only. The
                // startTime and endTime fields change when the filter is saved.
                if (view != null) {
                    TextView startTime = view.findViewById(R.id.tv_select_date);
                    TextView endTime = view.findViewById(R.id.tv_select_date2);
                    startTime.setText(searchStartTime.getText());
                    endTime.setText(searchEndTime.getText());
                    popupWindow.dismiss();
                }
            }
        });
        searchBtnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popupWindow != null && popupWindow.isShowing())
                    popupWindow.dismiss();
            }
        });
    }

    /**
     * Marks the picker as open, rebuilds it and, on phones, shows it below the date row while
     * fading the filter content to 0.3. On a tablet the picker is built but not shown here.
     */
    private void showPopuWindow() {
        popupClosed = false;
        initPopupWindow();
        if (!AppUtils.isPad(this)) {
            if (view != null) {
                popupWindow.showAsDropDown(view.findViewById(R.id.linearLayoutTime));
                view.setAlpha(0.3f);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any screen that returns a result code equal to REQUEST_MANAGE_PROJECT with data triggers
        // a full refresh, whatever request code it was started with.
        if (REQUEST_MANAGE_PROJECT == resultCode && data!=null) {
            refreshLayout.autoRefresh();
        }

    }

    /**
     * Loading feedback comes from refreshLayout, so this and hideLoading do nothing.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws on a null message before a snackbar is shown.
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
        // Used by the back button; the screen simply finishes.
        finish();
    }

    @Override
    public void onRefreshFailed() {

    }

    @Override
    public void onLoadFailed() {

    }

    @Override
    public void onRefreshSuccess(BooksList bean) {
        // Takes paging info from the first row. An empty response keeps the previous page_info, so
        // the load-more cap still uses the old total.
        refreshLayout.finishRefresh();
        if(bean.getList().size()>0){
            ReceiveData.PageInfo pageInfo = bean.getList().get(0).page_info;
            page_info = pageInfo;
        }
        booksList =bean;

        if (adapter!=null){
            // Clears the adapter's list in place and appends the new rows, so the adapter keeps
            // its own list object rather than taking bean's.
            adapter.getData().clear();
            adapter.addData(bean.getList());
        }
    }

    @Override
    public void onLoadSuccess(BooksList bean) {
        // Ends the pull-up footer animation, whichever load-more path made the request.
        refreshLayout.finishLoadMore();
        // On page 1 rows are added here and then replaced by setNewData below; other pages are
        // appended only by the branch below.
        if (adapter!=null && page == 1){
            adapter.addData(bean.getList());
        }
        // Saved for the adapter's load-more listener, which ends loading when this is under
        // pageSize.
        nowNum = bean.getList().size();
        // page is 1 after any onRefresh, because onRefresh resets it to 0 and pre-increments.
        // getData sets it to its page argument, and the filter save sets it to 0.
        if (page == 1) {
            if (bean.getList().size() > 0) {
                Log.e("print", "showData: " + bean.getList().size());
                adapter.setNewData(bean.getList());
                // Example: 20 rows call loadMoreComplete so another page can load, while 13 rows
                // call loadMoreEnd and hide the footer.
                if (bean.getList().size() != pageSize) {
                    adapter.loadMoreEnd(true);
                } else {
                    adapter.loadMoreComplete();
                }
            } else {
                adapter.loadMoreEnd(true);
                adapter.setNewData(bean.getList());
            }
        } else {
            // Example: a later page of 7 rows is appended and then ends loading, because 7 is not
            // 20.
            if (bean.getList().size() > 0) {
                adapter.loadMoreComplete();
                adapter.addData(bean.getList());

                if (bean.getList().size() != pageSize) {
                    adapter.loadMoreEnd(true);
                }
            } else {
                adapter.loadMoreEnd(true);
            }
        }
    }

    @Override
    public void onDeleteSuccess() {
        // The completion message and the row removal both happen only when a row index was
        // recorded during the delete confirmation.
        if(positon!=-1){
            DialogUtil.showCompleted("删除完成");
            adapter.remove(positon);
        }
    }

    @Override
    public void onGetAllProjectSuccess(List<Project2> projectList) {
        // The list is kept exactly as given. Chip taps index into it by position, so its order
        // must match the chip order built from it.
        this.projectList = projectList;
    }
}
