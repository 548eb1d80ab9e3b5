/*
 * Shows the signed-in user's bill entries as a paged list with pull-to-refresh and load-more, and
 * links to screens for adding a bill and managing projects. ButterKnife binds the views and the
 * click handler. Dagger supplies mPresenter, which initData needs because it builds the adapter on
 * mPresenter.getBooks() and requests pages through getBooksList. The presenter answers through the
 * Contract.View callbacks, and the success callbacks close the refresh or load-more indicator and
 * redraw the adapter. Returning from either child screen starts a new refresh from page 0.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerChargeAccountActivity3Component;
import com.calmeno.clb.manage.ExtentDialog;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.ChargeAccountActivity3Contract;
import com.calmeno.clb.mvp.model.entity.Books2;
import com.calmeno.clb.mvp.model.entity.Project;
import com.calmeno.clb.mvp.presenter.ChargeAccountActivity3Presenter;
import com.calmeno.clb.utils.TimeUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.text.DecimalFormat;
import java.util.ArrayList;

public class ChargeAccountActivity3 extends BaseActivity<ChargeAccountActivity3Presenter> implements ChargeAccountActivity3Contract.View {

    /**
     * Number of rows asked for on each getBooksList call, on refresh and on load-more alike.
     */
    private static final int pageSize = 20;
    /**
     * Request code passed when opening the add-bill screen; onActivityResult checks it and reloads
     * the list on return.
     */
    private static final int REQUEST_ADD_BILLS = 78;
    /**
     * Request code for the project management screen; like REQUEST_ADD_BILLS, a return with it
     * reloads the list.
     */
    private static final int REQUEST_MANAGE_PROJECT = 28;

    @BindView(R.id.tv_add_condition)
    TextView tvAddCondition;
    @BindView(com.calmeno.tatavet.R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.btn_add_bills)
    Button btnAddBills;
    @BindView(com.calmeno.tatavet.R.id.nav_back)
    ImageView navBack;
    @BindView(com.calmeno.tatavet.R.id.nav_title)
    TextView navTitle;
    @BindView(com.calmeno.tatavet.R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.nav_right_text)
    TextView navRightText;
    private boolean isEditProject = false;
    private int projectId = 0;
    private ExtentDialog dialog;
    private String  mStartTime =TimeUtils.getFirstDate();
    private String  mEndTime = TimeUtils.getCurrentDate();
    private String mType;
    private String mKeywords = "";
    /**
     * Zero-based page index: onRefresh sets it to 0 and onLoadMore raises it by one before asking,
     * so the first load-more after a refresh asks for page 1.
     */
    private int page;
    /**
     * Shows the presenter's books list; it is only assigned in initData, so any use before that
     * would meet null.
     */
    BaseQuickAdapter adapter;


    private ArrayList<Project> mProject;
    private String proname;
    private String projectID;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerChargeAccountActivity3Component.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }


    /**
     * One handler for the three bound views, dispatched on the clicked view's id; the add-bill and
     * project screens are opened for a result so onActivityResult can reload afterwards.
     */
    @OnClick({R.id.btn_add_bills,com.calmeno.tatavet.R.id.nav_back,R.id.nav_right_text})
    public void OnClick(View view){
        switch (view.getId()){
            case R.id.btn_add_bills:

                AddAccountActivity.startAddAccountActivityForResult(ChargeAccountActivity3.this,null, REQUEST_ADD_BILLS);
                break;
            case com.calmeno.tatavet.R.id.nav_back:
                killMyself();
                break;
            case R.id.nav_right_text:
                AccountProjectsManageActivity.startAccountProjectsManageActivityForResult(this,REQUEST_MANAGE_PROJECT);
                break;
            default:
                break;

        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode,resultCode,data);
        // resultCode and data are not checked, so a return from either screen reloads even when it
        // was cancelled; autoRefresh fires onRefresh, which resets page to 0.
        if (requestCode == REQUEST_ADD_BILLS || requestCode == REQUEST_MANAGE_PROJECT) {
            refreshLayout.autoRefresh();
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Eyes.setStatusBarLightMode(ChargeAccountActivity3.this, getResources().getColor(R.color.white));
        // Only a saved Bundle holding a "projects" entry replaces mProject; otherwise the field
        // keeps its current value.
        if (savedInstanceState != null ){
            ArrayList<Project> temp = (ArrayList<Project>) savedInstanceState.getSerializable("projects");
            if (temp !=null ){
                this.mProject = temp;
            }
        }
        navTitle.setText("记账");

        recyclerview.setLayoutManager(new LinearLayoutManager(this));

        // Rows come from the list returned by mPresenter.getBooks(); the success callbacks pass no
        // data and only call notifyDataSetChanged, so new pages reach the screen through that
        // list.
        adapter = new BaseQuickAdapter<Books2.Book.ListBean,BaseViewHolder>(R.layout.item_account_bill,
                mPresenter.getBooks()){
            DecimalFormat  df = new DecimalFormat(".00");

            @Override
            protected void convert(BaseViewHolder helper, Books2.Book.ListBean item) {
                helper.setText(R.id.tv_item_name,item.getName());
                TextView textView = helper.getView(R.id.tv_money);
                // Type "1" is shown in red with a plus sign, e.g. amount 12.50 as +12.50; any
                // other type shows -12.50 in colorText27. getType() must not be null here, or
                // equals throws.
                if (item.getType().equals("1")){
                    textView.setTextColor(ChargeAccountActivity3.this.getResources().getColor(R.color.colorRed));
                    textView.setText("+" + item.getAmount());
                }else {
                    textView.setText("-" + item.getAmount());
                    textView.setTextColor(ChargeAccountActivity3.this.getResources().getColor(R.color.colorText27));
                }
                // books_time must parse as a long, or Long.valueOf throws NumberFormatException;
                // the line reads as the formatted time, a bar, then the item name.
                helper.setText(com.calmeno.tatavet.R.id.tv_time, TimeUtils.getTimeStrDatehhmm(Long.valueOf(item.getBooks_time())) + "|" + item.getName());

            }
        };
        recyclerview.setAdapter(adapter);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Pre-increment moves page to the next index before the request, which uses the
                // current user's token and the same fixed filter arguments as onRefresh.
                mPresenter.getBooksList(UserManage.getInstance().getUser().getToken(), "books_list", 0,0,"", "","", ++ page,pageSize);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 0;
                mPresenter.getBooksList(UserManage.getInstance().getUser().getToken(), "books_list", 0, 0, "", "","",page,pageSize);

            }
        });
        // Starts the first load by running the onRefresh listener above, so page 0 is fetched as
        // soon as the screen opens.
        refreshLayout.autoRefresh();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws here before any snackbar is shown.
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
        finish();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onRefreshSuccess() {
        // Both indicators are closed because this callback may answer either a refresh or a
        // load-more request.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onRefreshFailed() {

    }

    @Override
    public void onLoadSuccess() {
        // Same steps as onRefreshSuccess: whichever indicator started the request is closed and
        // the list redrawn.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onLoadFailed() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to this activity's views.
        ButterKnife.bind(this);
        Eyes.setStatusBarLightMode(ChargeAccountActivity3.this, getResources().getColor(R.color.white));
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Returned to the base class as the layout for this screen.
        return R.layout.activity_charge_account3;
    }
}
