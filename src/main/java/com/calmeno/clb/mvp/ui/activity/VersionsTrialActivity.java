/*
 * Shows a screen titled "体验更高版本" that lists service rows, each with a WeChat id, a description and
 * a copy button. initData sets the status bar, the back arrow and the title, then calls
 * initRecyclerView. initRecyclerView builds a one-entry list and installs ItemAdapter, which fills
 * each row and wires its copy button to the clipboard. onCreate binds the view fields, and
 * setupActivityComponent injects the presenter.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.di.component.DaggerVersionsTrialComponent;
import com.calmeno.clb.mvp.contract.VersionsTrialContract;
import com.calmeno.clb.mvp.model.entity.NewOutStorageData;
import com.calmeno.clb.mvp.presenter.VersionsTrialPresenter;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.tatavet.R;

import java.util.ArrayList;
import java.util.List;

public class VersionsTrialActivity extends BaseActivity<VersionsTrialPresenter> implements VersionsTrialContract.View {

    @BindView(R.id.nav_back)
    ImageView navBack;
    @BindView(R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    /**
     * Building and injecting the component here is what sets this activity's presenter.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerVersionsTrialComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    /**
     * The bound ids nav_back, nav_title and recyclerview must exist in this layout, or binding in
     * onCreate fails.
     */
    @Override
    public int initView(Bundle savedInstanceState) {
        return com.calmeno.clb.R.layout.activity_versions_trial;
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        Eyes.setStatusBarLightMode(this, this.getResources().getColor(com.calmeno.clb.R.color.newnav_white));

        navBack.setOnClickListener(v -> {
            this.finish();
        });

        navTitle.setText("体验更高版本");

        initRecyclerView();
    }

    /**
     * Assigns mAdapter inside the setAdapter call so the listeners below attach to the same
     * adapter instance; the plain item click listener is empty.
     */
    private void initRecyclerView() {
        List<ItemService> datas = new ArrayList<>();
        // Each ItemService pairs the id shown after the "微信号：" label with its description text;
        // every entry added here becomes one more row.
        datas.add(new ItemService("sample_wx01", "专业细致耐心讲解系统所有功能"));

        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.setAdapter(mAdapter = new ItemAdapter(datas));
        mAdapter.setOnItemClickListener((adapter, view, position) -> {

        });
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            NewOutStorageData item = (NewOutStorageData) adapter.getItem(position);
            view.getId();
        });
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Assigned only in initRecyclerView, so it stays null until initData has run.
     */
    ItemAdapter mAdapter;

    /**
     * Single-layout adapter over ItemService rows. It reads ItemService's private fields directly,
     * which Java allows because both classes are nested in this activity.
     */
    public class ItemAdapter extends BaseQuickAdapter<ItemService, BaseViewHolder> {

        public ItemAdapter(List<ItemService> data) {
            super(com.calmeno.clb.R.layout.versions_trial_item, data);
        }

        /**
         * Rows are rebound as they scroll, and each bind sets a new copy listener that replaces
         * the old one, so the listener always captures the row's current item.
         */
        @Override
        protected void convert(BaseViewHolder helper, ItemService item) {

            TextView tv_wx = helper.getView(com.calmeno.clb.R.id.tv_wx);
            TextView tv_copy = helper.getView(com.calmeno.clb.R.id.tv_copy);
            TextView tv_content = helper.getView(com.calmeno.clb.R.id.tv_content);

            // For the one sample entry this shows "微信号：sample_wx01".
            tv_wx.setText("微信号：" + item.wx);
            tv_content.setText(item.content);

            helper.getView(com.calmeno.clb.R.id.tv_copy).setOnClickListener(v -> {
                //复制到粘贴板
                ClipboardManager myClipboard = (ClipboardManager) VersionsTrialActivity.this.getSystemService(VersionsTrialActivity.this.CLIPBOARD_SERVICE);
                // The clip label "text" is only a description. The clipboard receives the bare id
                // without the label prefix, and a completion dialog then confirms the copy.
                ClipData myClip = ClipData.newPlainText("text", item.wx);
                myClipboard.setPrimaryClip(myClip);
                DialogUtil.showCompleted("复制成功");
            });

        }
    }

    /**
     * Plain holder for one row's id and description, read directly by ItemAdapter.
     */
    private class ItemService {
        private String wx;
        private String content;

        public ItemService(String wx, String content) {
            this.wx = wx;
            this.content = content;
        }
    }
}
