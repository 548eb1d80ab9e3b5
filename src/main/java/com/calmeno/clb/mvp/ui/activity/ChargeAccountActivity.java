/*
 * Hosts a three-page bookkeeping screen in a pager driven by tabs: a books list, a financial
 * analysis list and a project list, each one a fragment. The fragments call the public request
 * methods here, which add the current user's token and pass the call to the presenter. The
 * presenter's render, loading and load-more callbacks are sent back to the matching fragment by a
 * type tag (BOOKS, CWFX, XMGL or SEARCH). The project list from the SEARCH fetch at startup is
 * cached in mProject, saved across recreation and handed to the add-books screen. The two
 * right-hand nav buttons act on whichever page is current, and one dialog serves both for adding
 * and for renaming projects.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.alertview.OnItemClickListener;
import com.google.android.material.tabs.TabLayout;
import com.jess.arms.base.AdapterViewPager;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.di.component.DaggerChargeAccountComponent;
import com.calmeno.clb.di.module.ChargeAccountModule;
import com.calmeno.clb.manage.ExtentDialog;
import com.calmeno.clb.manage.Permission;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.ChargeAccountContract;
import com.calmeno.clb.mvp.model.entity.BooksPackage;
import com.calmeno.clb.mvp.model.entity.Project;
import com.calmeno.clb.mvp.presenter.ChargeAccountPresenter;
import com.calmeno.clb.mvp.ui.fragment.BooksFragment;
import com.calmeno.clb.mvp.ui.fragment.ProjectAnalysisFragment;
import com.calmeno.clb.mvp.ui.fragment.ProjectFragment;
import com.calmeno.clb.mvp.ui.widget.NoScrollViewPager;
import com.calmeno.clb.utils.UiUtils;
import com.calmeno.tatavet.R;

import java.util.ArrayList;
import java.util.List;

/**
 * mPresenter is set by the component's inject call in setupActivityComponent, and every request
 * method below depends on it.
 */
public class ChargeAccountActivity extends BaseActivity<ChargeAccountPresenter> implements ChargeAccountContract.View {

    @BindView(R.id.view_pager)
    NoScrollViewPager mViewPager;
    @BindView(R.id.tabLayout)
    TabLayout mTabLayout;
    @BindView(R.id.nav_title)
    TextView mTitle;
    /**
     * Chooses between rename and add when the project dialog is confirmed: showEditProject sets
     * it, and opening the dialog from the add button on the project page clears it.
     */
    private boolean isEditProject = false;
    /**
     * Id of the project being renamed; it is read only when isEditProject is true.
     */
    private int projectId = 0;
    @BindView(R.id.nav_right_text2)
    TextView tvRight2;
    @BindView(com.calmeno.clb.R.id.nav_right_text1)
    TextView tvRight1;

    /**
     * Tab titles in page order, where 0 is the books list, 1 is financial analysis and 2 is
     * project management; getTitle, the tabs and the pager adapter all use this order.
     */
    public static final String[] sTitle = {
            "账目清单",
            "财务分析",
            "项目管理"
    };
    private BooksFragment booksFragment;
    private ProjectAnalysisFragment projectAnalysisFragment;
    private ProjectFragment projectFragment;
    /**
     * Pages in the order books, analysis, project, matching sTitle; the page-number switches in
     * OnClick and in the tab listener depend on this order.
     */
    private List<Fragment> fragments;
    /**
     * Latest project list from renderProjectResult. It is null until the first response arrives,
     * unless saved state restored it.
     */
    private ArrayList<Project> mProject;
    /**
     * Type tags sent to the presenter and returned with its callbacks, telling which page a
     * request or result belongs to; a SEARCH result is only cached.
     */
    public static final String SEARCH = "search";
    public static final String CWFX = "cwfx";
    public static final String XMGL = "xmgl";
    public static final String BOOKS = "books";
    /**
     * Created by initExtentDialog at the end of initData; both the add path and the rename path
     * show it.
     */
    private ExtentDialog dialog;

    /**
     * Maps a type tag to its tab title, e.g. CWFX gives sTitle[1]. Any other tag, SEARCH included,
     * gives an empty string, and a null tag throws in the string switch.
     */
    public static String getTitle(String type) {
        String title = "";
        switch (type) {
            case CWFX:
                title = sTitle[1];
                break;
            case XMGL:
                title = sTitle[2];
                break;
            case BOOKS:
                title = sTitle[0];
                break;
        }
        return title;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component with this activity as the module's view and injects the presenter,
        // which initData needs for its first request.
        DaggerChargeAccountComponent
                .builder()
                .appComponent(appComponent)
                .chargeAccountModule(new ChargeAccountModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return com.calmeno.clb.R.layout.activity_charge_account;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // Stores the cached project list under "projects", the key initData reads back after
        // recreation.
        outState.putSerializable("projects", mProject);
        super.onSaveInstanceState(outState);
    }

    /**
     * Overridden with an empty body, so the base class version never runs for this screen.
     */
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

    @OnClick({R.id.nav_back, com.calmeno.clb.R.id.nav_right_text1, R.id.nav_right_text2})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.nav_back:
                killMyself();
                break;
            case R.id.nav_right_text2:
                // The add button does anything only when Permission.checkAccess passes for the
                // user's auth list and code "127". Page 2 opens the empty project dialog, page 0
                // opens the add-books screen, and page 1 has no add action.
                if (Permission.checkAccess(getApplicationContext(), UserManage.getInstance().getAuthList(), "127")) {
                    int position = mViewPager.getCurrentItem();
                    switch (position) {
                        case 2:
                            dialog.alertShowExt("");
                            // Cleared so that confirming the dialog adds a new project instead of
                            // renaming the one last edited.
                            isEditProject = false;
                            break;
                        case 0:
                            Intent intent = new Intent(this, AddEditBooksActivity.class);
                            Bundle bundle = new Bundle();
                            ArrayList<Project> projects = getProject();
                            // The list is null before the startup fetch returns; in that case the
                            // extra is left out.
                            if (projects != null) {
                                bundle.putSerializable("project", projects);
                            }
                            intent.putExtras(bundle);
                            // The result returns to onActivityResult under REQUEST_CODE.
                            startActivityForResult(intent, REQUEST_CODE);
                            break;
                    }
                }
                break;
            case com.calmeno.clb.R.id.nav_right_text1:
                // The filter button opens the search of the books or analysis page. The tab
                // listener hides it on page 2, and no case handles that page.
                int position = mViewPager.getCurrentItem();
                switch (position) {
                    case 1:
                        projectAnalysisFragment.clickSearch();
                        break;
                    case 0:
                        booksFragment.clickSearch();

                        break;
                }
                break;
        }
    }

    private static final int REQUEST_CODE = 1;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_CODE://记账记录添加后刷新列表
                // A cancelled add leaves both lists untouched.
                if (resultCode != RESULT_OK) return;
                // A successful add reloads both the books page and the project page.
                booksFragment.onRefresh();
                projectFragment.onRefresh();
                break;
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Restores the cached project list. If none was saved, it stays null until the SEARCH
        // result arrives.
        if (savedInstanceState != null) {
            ArrayList<Project> serializable = (ArrayList<Project>) savedInstanceState.getSerializable("projects");
            if (serializable != null) {
                mProject = serializable;
            }
        }
        mTitle.setText("记账本");
        setTitle("记账本");
        tvRight1.setText("筛选");
        tvRight1.setVisibility(View.VISIBLE);
        tvRight2.setText("添加");
        tvRight2.setVisibility(View.VISIBLE);
        // Tabs are added in sTitle order before setupWithViewPager links them to the pager.
        mTabLayout.addTab(mTabLayout.newTab().setText(sTitle[0]));
        mTabLayout.addTab(mTabLayout.newTab().setText(sTitle[1]));
        mTabLayout.addTab(mTabLayout.newTab().setText(sTitle[2]));
        // Button visibility follows the pager's current item: the filter button is gone on page 2,
        // and the add button is invisible on page 1, which keeps its space in the layout.
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (mViewPager.getCurrentItem() == 2) {
                    tvRight1.setVisibility(View.GONE);
                } else {
                    tvRight1.setVisibility(View.VISIBLE);
                }
                if (mViewPager.getCurrentItem() == 1) {
                    tvRight2.setVisibility(View.INVISIBLE);
                } else {
                    tvRight2.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        mTabLayout.setupWithViewPager(mViewPager);

        // Each fragment is created with its own type tag, and the order in which they are added
        // fixes the page numbers: books 0, analysis 1, project 2.
        booksFragment = BooksFragment.newInstance(BOOKS);
        projectFragment = ProjectFragment.newInstance(XMGL);
        projectAnalysisFragment = ProjectAnalysisFragment.newInstance(CWFX);
        fragments = new ArrayList<>();
        fragments.add(booksFragment);
        fragments.add(projectAnalysisFragment);
        fragments.add(projectFragment);

        AdapterViewPager adapterViewPager = new AdapterViewPager(getSupportFragmentManager(), fragments, sTitle);

        mViewPager.setAdapter(adapterViewPager);
        mViewPager.setNoScroll(true);

        // Fetches every project tagged SEARCH; renderProjectResult only caches this list for the
        // add-books screen and updates no page.
        mPresenter.getProjectListAll(SEARCH, UserManage.getInstance().getUser().getToken());
        initExtentDialog();
    }

    /**
     * Opens the dialog filled with the current name in rename mode and records the id that a
     * confirm will send.
     */
    public void showEditProject(int id, String name) {
        isEditProject = true;
        dialog.alertShowExt(name);
        projectId = id;
    }

    private void initExtentDialog() {
        dialog = new ExtentDialog(this, new OnItemClickListener() {
            @Override
            public void onItemClick(Object o, int position) {
                // Any dialog click hides the keyboard; only a confirm from this dialog, where
                // position is not -1, sends a request.
                dialog.closeKeyboard();
                if (o == dialog.getmAlertViewExt()) {
                    if (position != -1) {
                        String content = dialog.getEtName().getText().toString();
                        // An empty name shows an error alert and sends no request.
                        if (TextUtils.isEmpty(content)) {
                            UiUtils.alertShowError(ChargeAccountActivity.this, "请输入项目名称");
                        } else {
                            if (isEditProject) {
                                mPresenter.editProject(UserManage.getInstance().getUser().getToken(), projectId, content);
                            } else {
                                mPresenter.addProject(UserManage.getInstance().getUser().getToken(), content);
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Request entry points for the fragments. Each adds the current token and forwards to the
     * presenter, and the results come back through the render callbacks.
     */
    public void getBooksList(boolean update, String start, String end, String keyword, String types, String status, String category, int page) {
        mPresenter.getBooksList(update, UserManage.getInstance().getUser().getToken(), start, end, keyword, types, status, category, page);
    }

    public void deleteBooks(int id) {
        mPresenter.deleteBooks(UserManage.getInstance().getUser().getToken(), id);
    }

    public void deleteProject(int id) {
        mPresenter.deleteProject(UserManage.getInstance().getUser().getToken(), id);
    }

    public void getProjectAnalyseList(boolean update, String keyword, String status, String category, int page) {
        // The presenter receives keyword ahead of the token here, unlike the other calls.
        mPresenter.getProjectAnalyseList(update, keyword, UserManage.getInstance().getUser().getToken(), status, category, page);
    }

    public void getProjectList(boolean update, String start, int page) {
        mPresenter.getProjectList(update, start, UserManage.getInstance().getUser().getToken(), page);
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws on a null message before showing it in a snackbar.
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

    /**
     * Can return null until the startup project fetch finishes, unless a list was restored.
     */
    public ArrayList<Project> getProject() {
        return mProject;
    }

    @Override
    public void renderBooksResult(BooksPackage booksPackage) {
        booksFragment.updateData(booksPackage);
    }

    @Override
    public void renderProjectResult(ArrayList<Project> projectList, String type) {
        // Every project result replaces the cache, whatever its type; only XMGL results also reach
        // the project page.
        this.mProject = projectList;
        if (!TextUtils.equals(SEARCH, type)) {
            if (TextUtils.equals(XMGL, type)) {
                projectFragment.updateData(projectList);
            }

        }
    }

    @Override
    public void renderProjectAnalyseResult(ArrayList<Project> projectList) {
        projectAnalysisFragment.updateData(projectList);
    }

    @Override
    public void renderDeleteBooksResult(boolean success) {
        booksFragment.deleteResult(success);
    }

    @Override
    public void renderDeleteProjectResult(boolean success) {
        projectFragment.deleteResult(success);
    }

    @Override
    public void renderAddEditProjectResult(boolean success) {
        // The success flag is not read, and the project page reloads in both cases.
        projectFragment.onRefresh();
    }

    @Override
    public void showLoading(String type) {//刷新
        // Routes the indicator by tag: BOOKS goes to the books page, XMGL to the project page, and
        // any other tag, CWFX included, shows nothing.
        if (TextUtils.equals(type, BOOKS)) {
            booksFragment.showLoading(type);
        } else if (TextUtils.equals(type, XMGL)) {
            projectFragment.showLoading(type);
        }
    }

    @Override
    public void hideLoading(String type) {
        if (TextUtils.equals(type, BOOKS)) {
            booksFragment.hideLoading(type);
        } else if (TextUtils.equals(type, XMGL)) {
            projectFragment.hideLoading(type);
        }
    }

    /**
     * The untagged loading callbacks do nothing; all loading state goes through the tagged
     * versions.
     */
    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void startLoadMore(String type) {
        // Uses the same tag routing as showLoading, so only the books page and the project page
        // get load-more state.
        if (TextUtils.equals(type, BOOKS)) {
            booksFragment.startLoadMore(type);
        } else if (TextUtils.equals(type, XMGL)) {
            projectFragment.startLoadMore(type);
        }
    }

    @Override
    public void endLoadMore(String type) {
        if (TextUtils.equals(type, BOOKS)) {
            booksFragment.endLoadMore(type);
        } else if (TextUtils.equals(type, XMGL)) {
            projectFragment.endLoadMore(type);
        }
    }
}
