/*
 * Shows one list of account entries in a RecyclerView, each row giving a project name and a signed
 * amount with two decimals, coloured by the entry's type. It shares ChargeAccountPresenter, the
 * component and the view contract with the tabbed screen, so it builds the same injection and
 * offers the same request methods that add the user's token. A project-rename dialog is built in
 * initData and opened through showEditProject; confirming it sends an edit for the recorded
 * project id. The cached project list is kept across recreation under the same key as in the
 * tabbed screen.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.alertview.OnItemClickListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.di.component.DaggerChargeAccountComponent;
import com.calmeno.clb.di.module.ChargeAccountModule;
import com.calmeno.clb.manage.ExtentDialog;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.ChargeAccountContract;
import com.calmeno.clb.mvp.model.entity.Books;
import com.calmeno.clb.mvp.model.entity.BooksPackage;
import com.calmeno.clb.mvp.model.entity.Project;
import com.calmeno.clb.mvp.presenter.ChargeAccountPresenter;
import com.calmeno.clb.utils.TimeUtils;
import com.calmeno.clb.utils.UiUtils;
import com.calmeno.tatavet.R;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class ChargeAccountActivity2 extends BaseActivity<ChargeAccountPresenter> implements ChargeAccountContract.View {

    @BindView(R.id.nav_back)
    ImageView navBack;
    @BindView(R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    private boolean isEditProject = false;
    private int projectId = 0;


    /**
     * Project list from renderProjectResult, saved in onSaveInstanceState and restored in
     * initData.
     */
    private ArrayList<Project> mProject;

    private String mStartTime = TimeUtils.getFirstDate();
    private String mEndTime = TimeUtils.getCurrentDate();
    private String projectID;
    private String proname;
    private String mType;
    /**
     * Backing list that initData passes to the row adapter.
     */
    private List<Books> datas = new ArrayList<>();
    private String mKeywords = "";
    private ExtentDialog dialog;
    @BindView(com.calmeno.clb.R.id.nav_right_text)
    TextView navRightText;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerChargeAccountComponent
                .builder()
                .appComponent(appComponent)
                .chargeAccountModule(new ChargeAccountModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return com.calmeno.clb.R.layout.activity_charge_account2;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        outState.putSerializable("projects", mProject);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void setScreenBgLight() {

    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Only the back button is handled; the right-hand text is bound to this method too but matches
     * no case.
     */
    @OnClick({R.id.nav_back, com.calmeno.clb.R.id.nav_right_text})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.nav_back:
                killMyself();
                break;


        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and OnClick through ChargeAccountActivity2_ViewBinding.
        ButterKnife.bind(this);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Restores the cached project list if one was saved under "projects".
        if (savedInstanceState != null) {
            ArrayList<Project> serializable = (ArrayList<Project>) savedInstanceState.getSerializable("projects");
            if (serializable != null) {
                mProject = serializable;
            }
        }
        navTitle.setText("记账");
        // A vertical linear list with one entry per row.
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        // Rows use the item_account_bill layout; each Books item supplies projectname, types and
        // amount.
        adapter = new BaseQuickAdapter<Books, BaseViewHolder>(com.calmeno.clb.R.layout.item_account_bill, datas) {
            // The pattern "0.00" keeps a leading zero: 5.5 formats as "5.50", and 0.5 formats as
            // "0.50".
            DecimalFormat df = new DecimalFormat("0.00");

            @Override
            protected void convert(BaseViewHolder holder, Books item) {
                holder.setText(com.calmeno.clb.R.id.tv_item_name, item.projectname);
                TextView view = holder.getView(com.calmeno.clb.R.id.tv_money);
                // A types value of "1" shows the amount in red with "+", e.g. 12.5 shows as
                // "+12.50"; any other value shows "-" in colorText27. A null types throws here.
                if (item.types.equals("1")) {
                    view.setTextColor(getResources().getColor(com.calmeno.clb.R.color.colorRed));
                    view.setText("+" + df.format(item.amount));
                } else {
                    view.setText("-" + df.format(item.amount));
                    view.setTextColor(getResources().getColor(com.calmeno.clb.R.color.colorText27));

                }

            }

        };
        recyclerview.setAdapter(adapter);
        // Confirming this dialog always sends an edit for projectId, whatever isEditProject holds.
        dialog = new ExtentDialog(this, new OnItemClickListener() {
            @Override
            public void onItemClick(Object o, int position) {
                dialog.closeKeyboard();
                // Only a confirm from this dialog, where position is not -1, is acted on; an empty
                // name shows an error instead of sending a request.
                if (o == dialog.getmAlertViewExt() && position != -1) {
                    String content = dialog.getEtName().getText().toString();
                    if (TextUtils.isEmpty(content)) {
                        UiUtils.alertShowError(ChargeAccountActivity2.this, "请输入项目名称");
                    } else {
                        mPresenter.editProject(UserManage.getInstance().getUser().getToken(), projectId, content);
                    }
                }
            }
        });
    }

    /**
     * Raw-typed reference to the row adapter, assigned in initData.
     */
    BaseQuickAdapter adapter;

    /**
     * Opens the dialog filled with the current name and records the id that the confirm handler
     * sends.
     */
    public void showEditProject(int id, String name) {
        isEditProject = true;
        dialog.alertShowExt(name);
        projectId = id;
    }

    /**
     * Adds the token after update and passes the remaining arguments to the presenter in the same
     * order.
     */
    public void getBooksList(boolean update, String start, String end, String keyword, String proID, String types, String isproject, int page) {
        mPresenter.getBooksList(update, UserManage.getInstance().getUser().getToken(), start, end, keyword, proID, types, isproject, page);
    }

    public void deleteBooks(int id) {
        mPresenter.deleteBooks(UserManage.getInstance().getUser().getToken(), id);
    }

    public void deleteProject(int id) {
        mPresenter.deleteProject(UserManage.getInstance().getUser().getToken(), id);
    }

    public void getProjectAnalyseList(boolean isinit, String start, String end, String keyword, int page) {
        // Puts start ahead of the token, followed by end, keyword and page.
        mPresenter.getProjectAnalyseList(isinit, start, UserManage.getInstance().getUser().getToken(), end, keyword, page);
    }

    public void getProjectList(boolean update, String start, int page) {
        mPresenter.getProjectList(update, start, UserManage.getInstance().getUser().getToken(), page);
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        UiUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        UiUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    public ArrayList<Project> getProject() {
        return mProject;
    }

    @Override
    public void renderBooksResult(BooksPackage booksPackage) {
    }

    @Override
    public void renderProjectResult(ArrayList<Project> projectList, String tag) {
        // Caches the list whatever the tag is.
        this.mProject = projectList;

    }

    @Override
    public void renderProjectAnalyseResult(ArrayList<Project> projectList) {
    }

    @Override
    public void renderDeleteBooksResult(boolean success) {
    }

    @Override
    public void renderDeleteProjectResult(boolean success) {
    }

    @Override
    public void renderAddEditProjectResult(boolean success) {
    }

    @Override
    public void showLoading(String type) {

    }

    @Override
    public void hideLoading(String type) {
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void startLoadMore(String type) {
    }

    @Override
    public void endLoadMore(String type) {
    }
}
