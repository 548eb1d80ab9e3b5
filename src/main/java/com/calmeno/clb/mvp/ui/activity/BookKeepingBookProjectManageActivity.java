/*
 * Shows the project-management screen of the bookkeeping book: a title bar and a vertical
 * RecyclerView backed by a BaseQuickAdapter whose rows use the item_project layout.
 * setupActivityComponent injects the presenter through Dagger, and initData builds the list. The
 * contract's view callbacks send messages to a snackbar and intents to ArmsUtils.
 * showInputPopupWindow opens a one-line name prompt that serves both adding and editing a project.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnInputConfirmListener;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerBookKeepingBookProjectManageComponent;
import com.calmeno.clb.mvp.contract.BookKeepingBookProjectManageContract;
import com.calmeno.clb.mvp.model.entity.Project2;
import com.calmeno.clb.mvp.presenter.BookKeepingBookProjectManagePresenter;

import java.util.ArrayList;

/**
 * 记账本-项目管理
 */
public class BookKeepingBookProjectManageActivity extends BaseActivity<BookKeepingBookProjectManagePresenter> implements BookKeepingBookProjectManageContract.View {

    @BindView(com.calmeno.tatavet.R.id.nav_back)
    ImageView navBack;
    @BindView(com.calmeno.tatavet.R.id.nav_title)
    TextView navTitle;

    /**
     * Raw-typed reference to the list adapter. It is created in initData, so it is null before
     * that.
     */
    BaseQuickAdapter adapter;
    @BindView(com.calmeno.tatavet.R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.btn_add_bills)
    Button btnAddBills;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds this screen's component from the app-wide component, with this activity as the
        // contract view, then injects the presenter into it.
        DaggerBookKeepingBookProjectManageComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // The returned id is the layout this screen uses.
        return R.layout.activity_book_keeping_book_project_manage;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Sets a white status bar in light mode before the title text is filled in.
        Eyes.setStatusBarLightMode(this,getResources().getColor(R.color.white));
        navTitle.setText("项目管理");
        adapter=new BaseQuickAdapter<Project2,BaseViewHolder>(R.layout.item_project) {
            @Override
            protected void convert(BaseViewHolder baseViewHolder, Project2 project2) {
            }
        };

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                view.getId();
            }
        });

        // The RecyclerView needs a layout manager to place any rows, so the vertical linear one is
        // set before the adapter is attached.
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.setAdapter(adapter);

        ArrayList<Project2> stringList=new ArrayList<>();
        stringList.add(null);
        stringList.add(null);
        stringList.add(null);
        adapter.addData(stringList);

    }


    /**
     * A null project means adding: the prompt shows the 新增项目 title with an empty field. Otherwise
     * it shows 编辑项目 and pre-fills the field with p.getName(). The second argument is an empty
     * message, and 请输入名称 is the hint.
     */
    private void showInputPopupWindow(Project2 p) {
        new XPopup.Builder(this)
                .asInputConfirm(p==null? "新增项目" : "编辑项目", "",
                        p==null?  "" : p.getName(), "请输入名称", new OnInputConfirmListener() {
                            @Override
                            public void onConfirm(String text) {

                            }
                        })
                .show();

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
        // Null messages are rejected before they reach the snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        // Null intents are rejected, and starting the activity is left to ArmsUtils.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

}
