/*
 * Screen for creating or editing one Books entry. The user picks a project, a time and a type from
 * Constants.tagJZName, then enters an amount, a radio choice and a note; submit sends these
 * through the injected AddEditBooksPresenter. initData picks add or edit mode from the "books"
 * intent extra: an entry with a non-empty id switches the titles and loads its data, and
 * getBooksResult writes that data back into the views, mProjectId and mJZId. Projects come from
 * the "project" extra, and a second, hand-built ChargeAccountPresenter adds new projects from
 * ExtentDialog and reloads the list into mProject. After a successful add or edit, a success alert
 * is shown, and dismissing it finishes the screen with RESULT_OK.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.google.gson.Gson;
import com.jess.arms.base.BaseApplication;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerAddEditBooksComponent;
import com.calmeno.clb.di.module.AddEditBooksModule;
import com.calmeno.clb.manage.ExtentDialog;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.AddEditBooksContract;
import com.calmeno.clb.mvp.contract.ChargeAccountContract;
import com.calmeno.clb.mvp.model.ChargeAccountModel;
import com.calmeno.clb.mvp.model.entity.Books;
import com.calmeno.clb.mvp.model.entity.BooksPackage;
import com.calmeno.clb.mvp.model.entity.Project;
import com.calmeno.clb.mvp.presenter.AddEditBooksPresenter;
import com.calmeno.clb.mvp.presenter.ChargeAccountPresenter;
import com.calmeno.clb.mvp.ui.widget.ClearEditText;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.Constants;
import com.calmeno.clb.utils.TimeUtils;
import com.calmeno.clb.utils.UiUtils;

import java.util.ArrayList;

public class AddEditBooksActivity extends BaseLoadActivity<AddEditBooksPresenter>
    implements AddEditBooksContract.View, ChargeAccountContract.View {

    @BindView(R.id.add_books_project)
    TextView tvProject;
    @BindView(R.id.add_books_time)
    TextView tvTime;
    @BindView(R.id.add_books_type)
    TextView tvType;
    @BindView(R.id.add_books_jin_er)
    ClearEditText cetJinEr;
    @BindView(R.id.add_foster_rg)
    RadioGroup radioGroup;
    @BindView(R.id.add_foster_note)
    ClearEditText cetNote;
    @BindView(R.id.add_go)
    TextView btnGo;
    @BindView(com.calmeno.tatavet.R.id.nav_title)
    TextView tvTitle;

    /**
     * An empty value means no project is chosen yet; submit then reopens the project picker
     * instead of sending.
     */
    private String mProjectId;//项目id
    /**
     * Source of the picker entries in alertShow. renderProjectResult replaces it whole after a
     * reload.
     */
    private ArrayList<Project> mProject;

    private Books mBooks;
    /**
     * Records the id passed to showEditProject; the add button passes 0.
     */
    private int projectId=0;

    private ExtentDialog dialog;

    /**
     * 0 means no type is chosen; submit will not send until a picker choice sets a non-zero value.
     */
    private int mJZId = 0;//记账类型id

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Dagger injects mPresenter first. The no-argument overload then builds presenter2 by
        // hand, so both presenters exist before initData runs.
        DaggerAddEditBooksComponent
                .builder()
                .appComponent(appComponent)
                .addEditBooksModule(new AddEditBooksModule(this))
                .build()
                .inject(this);
        setupActivityComponent();
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // On a tablet the window is anchored to the right edge. The returned layout id is what the
        // base class inflates.
        if (AppUtils.isPad(this)) {
            getWindow().getAttributes().gravity = Gravity.RIGHT;
        }
        return R.layout.activity_add_edit_books;
    }

    @OnClick({R.id.add_books_project, R.id.add_books_time, R.id.add_books_type, R.id.add_go, com.calmeno.tatavet.R.id.nav_back, R.id.add_edit_gys_go})
    public void click(View v) {
        // One handler serves all six bound ids. add_edit_gys_go opens the project dialog with id 0
        // and an empty name.
        switch (v.getId()) {
            case R.id.add_books_project:
                alertShow();
                break;
            case R.id.add_books_type:
                alertJZShow();
                break;
            case R.id.add_books_time:
                TimeUtils.showTime(this, tvTime, "选择时间");
                break;
            case R.id.add_go:
                submit();
                break;
            case com.calmeno.tatavet.R.id.nav_back:
                killMyself();
                break;
            case R.id.add_edit_gys_go:
                showEditProject(0, "");
                break;
        }
    }

    /**
     * dialog is null until initExtentDialog runs in initData, so this must not be called before
     * then.
     */
    public void showEditProject(int id, String name) {
        dialog.alertShowExt(name);
        projectId = id;
    }

    private void initExtentDialog() {
        dialog = new ExtentDialog(this, new com.bigkoo.alertview.OnItemClickListener() {
            @Override
            public void onItemClick(Object o, int position) {
                // The keyboard is closed on every button. Only a non-cancel button of the
                // extension alert is acted on.
                dialog.closeKeyboard();
                if (o == dialog.getmAlertViewExt()) {//add project
                    if (position != AlertView.CANCELPOSITION) {
                        String etName = dialog.getEtName().getText().toString();
                        // An empty name only shows an error and sends nothing.
                        if (TextUtils.isEmpty(etName)) {
                            UiUtils.alertShowError(AddEditBooksActivity.this, "请输入项目名称");
                        } else {
                            // On success the presenter calls renderAddEditProjectResult, which
                            // reloads the project list.
                            presenter2.addProject(UserManage.getInstance().getUser().getToken(), etName);
                        }
                    }
                }
            }
        });
    }

    ChargeAccountPresenter presenter2;

    public void setupActivityComponent() {
        // presenter2 is built from app-wide singletons with this activity as its view, so the
        // ChargeAccountContract callbacks below are delivered here.
        presenter2 = new ChargeAccountPresenter(new ChargeAccountModel(BaseApplication.GetAppContext().getAppComponent().repositoryManager(), new Gson(), BaseApplication.GetAppContext()),
                this,
                BaseApplication.GetAppContext().getAppComponent().rxErrorHandler(),
                BaseApplication.GetAppContext(),
                BaseApplication.GetAppContext().getAppComponent().imageLoader(),
                BaseApplication.GetAppContext().getAppComponent().appManager());
    }

    private void submit() {
        // The checks run in order: project, time, type, amount. The first missing value opens its
        // picker or takes focus and returns, so each tap fixes at most one gap.
        if(TextUtils.isEmpty(mProjectId)){
            alertShow();
            return;
        }
        // Integer.valueOf throws NumberFormatException if mProjectId is not a decimal integer. The
        // same holds for mBooks.id further down.
        int projectId = Integer.valueOf(mProjectId);
        String time = tvTime.getText().toString();
        if (TextUtils.isEmpty(time)) {
            TimeUtils.showTime(this, tvTime, "选择时间");
            return;
        }
        if (mJZId == 0) {
            alertJZShow();
            return;
        }

        String amount = cetJinEr.getText().toString();
        if (TextUtils.isEmpty(amount)) {
            // With an empty amount, the first tap only moves focus to the field. The error alert
            // appears only if the field is already focused.
            if (cetJinEr.hasFocus())
                UiUtils.alertShowError(this, "请输入金额");
            else {
                cetJinEr.setFocusable(true);
                cetJinEr.requestFocus();
            }
            return;
        }

        int id = 0;
        // rb1 to rb5 map to 1 to 5; for example, rb3 checked sends types "3". With no button
        // checked, id stays 0 and "0" is sent.
        switch (radioGroup.getCheckedRadioButtonId()) {
            case R.id.add_foster_rb1:
                id = 1;
                break;
            case R.id.add_foster_rb2:
                id = 2;
                break;
            case R.id.add_foster_rb3:
                id = 3;
                break;
            case R.id.add_foster_rb4:
                id = 4;
                break;
            case R.id.add_foster_rb5:
                id = 5;
                break;
        }
        String types = String.valueOf(id);
        String note = cetNote.getText().toString();

        // Uses the same test as initData, so the request matches the title and button text shown.
        if (mBooks == null || TextUtils.isEmpty(mBooks.id)) {
            mPresenter.addBooks(UserManage.getInstance().getUser().getToken(), projectId, time, amount, mJZId, note, types);
        } else {
            mPresenter.editBooks(UserManage.getInstance().getUser().getToken(), Integer.valueOf(mBooks.id), projectId, time, amount, mJZId, note, types);
        }
    }

    private void alertShow() {
        if (mProject == null || mProject.size() == 0) {
            UiUtils.alertShowCommon(this, "请添加项目");
            return;
        }
        // Project k (0-based) is stored at names[k+1], so the first and last slots stay null.
        String[] names = new String[mProject.size() + 2];
        for (int i = 1; i <= mProject.size(); i++) {
            names[i] = mProject.get(i - 1).projectname;
        }
        AlertView alertView = new AlertView(null, null, null, null, names, this, AlertView.Style.Alert, new com.bigkoo.alertview.OnItemClickListener() {
            public void onItemClick(Object o, int position) {
                //position 1..size 对应项目列表
                if (position > 0 && position <= mProject.size()) {
                    mProjectId = mProject.get(position - 1).projectid;
                    tvProject.setText(mProject.get(position - 1).projectname);
                }
            }
        });
        alertView.setCancelable(true).show();
    }

    private void alertJZShow() {
        // tagJZName and tagJZId are indexed by the same position. A position at or past
        // tagJZId.length leaves mJZId unchanged.
        AlertView alertView = new AlertView(null, null, null, null, Constants.tagJZName, this, AlertView.Style.Alert, new com.bigkoo.alertview.OnItemClickListener() {
            public void onItemClick(Object o, int position) {
                if (position < Constants.tagJZId.length) {
                    mJZId = Constants.tagJZId[position];
                    tvType.setText(Constants.tagJZName[position]);
                }
            }
        });
        alertView.setCancelable(true).show();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        if (AppUtils.isPad(this)) {
            getWindow().getDecorView().setMinimumHeight(AppUtils.getheightPx());
        }
        // A missing extra leaves mProject null, and alertShow then asks the user to add a project.
        mProject = (ArrayList<Project>) getIntent().getSerializableExtra("project");
        // The dialog is created here, before any click can reach showEditProject.
        initExtentDialog();
        mBooks = (Books) getIntent().getSerializableExtra("books");
        if (mBooks != null && !TextUtils.isEmpty(mBooks.id)) {
            tvTitle.setText("编辑记账信息");
            setTitle("编辑记账信息");
            btnGo.setText("确认修改");
            // In edit mode the full entry is fetched, and getBooksResult fills the fields when it
            // arrives.
            mPresenter.getBooks(UserManage.getInstance().getUser().getToken(), Integer.valueOf(mBooks.id));
        } else {
            tvTitle.setText("新增记账信息");
            setTitle("新增记账信息");
            btnGo.setText("确认添加");
        }
        tvProject.setFocusable(true);
        tvProject.setFocusableInTouchMode(true);
        tvProject.requestFocus();
    }

    @Override
    public void showMessage(String message) {
        // Throws on a null message before anything is shown.
        Preconditions.checkNotNull(message);
        UiUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        UiUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void addBooksResult(boolean result) {
        if (result) {
            // Finishing waits until the success alert is dismissed.
            UiUtils.alertShowSuccess(this, "新增成功!", new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {
                    finishResultOK();
                }
            });
        }
    }

    @Override
    public void editBooksResult(boolean result) {
        if (result) {
            UiUtils.alertShowSuccess(this, "编辑成功!", new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {
                    finishResultOK();
                }
            });
        }
    }

    private void finishResultOK() {
        // The caller receives RESULT_OK with an intent that has no extras.
        setResult(Activity.RESULT_OK, new Intent());
        finish();
    }

    @Override
    public void getBooksResult(Books books) {
        // times is converted by TimeUtils.getYMDFromLong, and types is parsed to an int whose
        // label comes from Constants.getJZName. Empty times or types leave those views unchanged.
        mProjectId = books.projectid;
        tvProject.setText(books.projectname);
        if (!TextUtils.isEmpty(books.times)) {
            tvTime.setText(TimeUtils.getYMDFromLong(books.times));
        }
        if (!TextUtils.isEmpty(books.types)) {
            mJZId = Integer.valueOf(books.types);
            tvType.setText(Constants.getJZName(mJZId));
        }
        cetJinEr.setText(books.amount);
        cetNote.setText(books.note);
    }

    /**
     * The loading callbacks do nothing, so this screen shows no loading state.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoading(String message) {

    }

    @Override
    public void renderProjectResult(ArrayList<Project> list, String mPage) {
        // mPage is ignored here; the next alertShow lists the new projects.
        mProject = list;
    }

    @Override
    public void renderAddEditProjectResult(boolean result) {
        // Reloads the project list through presenter2. The result arrives in renderProjectResult.
        presenter2.getProjectList(true, "xmgl", UserManage.getInstance().getUser().getToken(), 0);
    }

    @Override
    public void hideLoading(String mPage) {

    }

    /**
     * This callback and the ones after it belong to ChargeAccountContract.View and do nothing on
     * this screen.
     */
    @Override
    public void renderBooksResult(BooksPackage booksPackage) {
    }

    @Override
    public void renderDeleteProjectResult(boolean result) {

    }

    @Override
    public void renderDeleteBooksResult(boolean result) {

    }

    @Override
    public void renderProjectAnalyseResult(ArrayList<Project> co) {

    }

    @Override
    public void endLoadMore(String mPage) {

    }

    @Override
    public void startLoadMore(String mPage) {

    }
}
