/*
 * Loads one wash report by its id on every resume and fills a read-only copy of the add-report
 * form with it. initData hides the save buttons, disables the text fields, turns off refresh and
 * load-more, and attaches a list adapter for the projects and a three-column grid adapter for the
 * photos. onResume calls load, which picks one of two presenter requests; the presenter hands the
 * result back through onLoadSuccess, which refills the two backing lists and notifies their
 * adapters. Both lists are final and shared by reference with the adapters, so they are cleared
 * and refilled in place, never replaced.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerNrReportDetailsComponent;
import com.calmeno.clb.mvp.contract.NrReportDetailsContract;
import com.calmeno.clb.mvp.model.entity.LocalMedias;
import com.calmeno.clb.mvp.model.entity.NursingReportDetail;
import com.calmeno.clb.mvp.presenter.NrReportDetailsPresenter;
import com.calmeno.clb.mvp.ui.adapter.NewImgAdapter;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.clb.mvp.ui.widget.RecordNewTextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 洗护报告 detail (read only): member, pet, service, executor, weight, the checked project labels,
 * the care notes and the photos of one wash report (extra "id"). Opened from a pet's records
 * (extra "PETSERVER" = "1", with "userid") it is read through the member records; otherwise through
 * the bookings, and 编辑 opens the report in NrAddReportActivity.
 */
public class NrReportDetailsActivity extends BaseActivity<NrReportDetailsPresenter> implements NrReportDetailsContract.View {
    /**
     * The ids come from two R classes: those qualified with com.calmeno.tatavet.R and the imported
     * com.calmeno.clb.R.
     */
    @BindView(com.calmeno.tatavet.R.id.nav_back)
    ImageView navBack;
    @BindView(com.calmeno.tatavet.R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.nav_right)
    TextView navRight;
    @BindView(R.id.clear_name)
    NewClearEditText clearName;
    @BindView(com.calmeno.tatavet.R.id.tv_phone)
    RecordNewTextView tvPhone;
    @BindView(R.id.clear_phone)
    NewClearEditText clearPhone;
    @BindView(R.id.petNameTv)
    NewClearEditText petNameTv;
    @BindView(R.id.serviceClassifyTv)
    TextView serviceClassifyTv;
    @BindView(R.id.serviceItemsTv)
    TextView serviceItemsTv;
    @BindView(R.id.executorTv)
    TextView executorTv;
    @BindView(R.id.tv_kg)
    TextView tvKg;
    @BindView(R.id.projectItemRv)
    RecyclerView projectItemRv;
    @BindView(com.calmeno.tatavet.R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(com.calmeno.tatavet.R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(com.calmeno.tatavet.R.id.saveTv)
    TextView saveTv;
    @BindView(R.id.saveTv1)
    TextView saveTv1;
    @BindView(R.id.kgEt)
    TextView kgEt;
    @BindView(com.calmeno.tatavet.R.id.mCareAndPrecautionsEt)
    NewClearEditText mCareAndPrecautionsEt;

    /**
     * The report id is taken from the "id" extra and sent as is. If the extra is missing, the
     * request map carries a null id.
     */
    private String id;
    /**
     * TextUtils.equals accepts null, so a missing "PETSERVER" extra means false; only the exact
     * string "1" sets this.
     */
    private boolean fromPetRecord;
    /**
     * The adapters read these lists directly, so they must only be changed in place, followed by a
     * notify call.
     */
    private final List<NursingReportDetail.ProjectBean> projects = new ArrayList<>();
    private final List<LocalMedias> images = new ArrayList<>();
    private BaseQuickAdapter<NursingReportDetail.ProjectBean, BaseViewHolder> projectAdapter;
    private NewImgAdapter imgAdapter;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerNrReportDetailsComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_nr_report_details;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Eyes.setStatusBarLightMode(this, Color.parseColor("#ffffff"));
        navTitle.setText("洗护报告");
        id = getIntent().getStringExtra("id");
        fromPetRecord = TextUtils.equals(getIntent().getStringExtra("PETSERVER"), "1");
        navRight.setText("编辑");
        // The edit action exists only on the booking path; when the screen is opened from pet
        // records, 编辑 is hidden.
        navRight.setVisibility(fromPetRecord ? View.GONE : View.VISIBLE);
        navRight.setOnClickListener(v -> {
            Intent intent = new Intent(this, NrAddReportActivity.class);
            intent.putExtra("isEdit", true);
            intent.putExtra("id", id);
            startActivity(intent);
        });
        saveTv.setVisibility(View.GONE);
        saveTv1.setVisibility(View.GONE);
        // Disabling the view and removing its key listener together keeps these fields from taking
        // any input, even though their classes are editable text views.
        for (TextView tv : new TextView[]{clearName, clearPhone, petNameTv, mCareAndPrecautionsEt}) {
            tv.setEnabled(false);
            tv.setKeyListener(null);
        }
        // Pull gestures are turned off; the data changes only through load.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);

        projectItemRv.setLayoutManager(new LinearLayoutManager(this));
        projectAdapter = new BaseQuickAdapter<NursingReportDetail.ProjectBean, BaseViewHolder>(android.R.layout.simple_list_item_1, projects) {
            @Override
            protected void convert(BaseViewHolder helper, NursingReportDetail.ProjectBean item) {
                // Builds "name：label、label". For example, name "Coat" with labels
                // ["Clean","Knots"] shows "Coat：Clean、Knots"; a null label list shows "Coat：".
                String labels = item.getLabel() == null ? "" : TextUtils.join("、", item.getLabel());
                helper.setText(android.R.id.text1, item.getName() + "：" + labels);
            }
        };
        projectItemRv.setAdapter(projectAdapter);
        // Photos are laid out three per row.
        recyclerview.setLayoutManager(new GridLayoutManager(this, 3));
        imgAdapter = new NewImgAdapter(images, "1");
        recyclerview.setAdapter(imgAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Read again on return, so an edit made in NrAddReportActivity shows here.
        load();
    }

    /**
     * Both paths send act=washInfo with the report id. The pet-record path adds userid and calls
     * loadDataToNrDs; the other calls loadDataToNrD. Either one answers through onLoadSuccess.
     */
    private void load() {
        HashMap<String, String> map = new HashMap<>();
        map.put("act", "washInfo");
        map.put("id", id);
        if (fromPetRecord) {
            // userid is read from the intent on each load; it is null if the extra was not passed.
            map.put("userid", getIntent().getStringExtra("userid"));
            mPresenter.loadDataToNrDs(map);
        } else {
            mPresenter.loadDataToNrD(map);
        }
    }

    @OnClick({com.calmeno.tatavet.R.id.nav_back})
    public void onViewClicked(View view) {
        // The only view routed here is nav_back.
        if (view.getId() == R.id.nav_back) {
            finish();
        }
    }

    @Override
    public void onLoadSuccess(NursingReportDetail data) {
        // A null result leaves the form as it was, including anything shown by an earlier load.
        if (data == null) {
            return;
        }
        clearName.setText(data.getM_name());
        clearPhone.setText(data.getM_phone());
        petNameTv.setText(data.getPet_name());
        serviceClassifyTv.setText(data.getType());
        serviceItemsTv.setText(data.getPrice_name());
        executorTv.setText(data.getManager_name());
        kgEt.setText(data.getPet_weight());
        mCareAndPrecautionsEt.setText(data.getRemarks());
        // Clearing first stops each resume from appending the same projects again.
        projects.clear();
        if (data.getProject() != null) {
            projects.addAll(data.getProject());
        }
        projectAdapter.notifyDataSetChanged();
        images.clear();
        if (data.getImages() != null) {
            // Each image string becomes a LocalMedias with only its path set, which is what the
            // grid adapter is given.
            for (String path : data.getImages()) {
                LocalMedias media = new LocalMedias();
                media.setPath(path);
                images.add(media);
            }
        }
        imgAdapter.notifyDataSetChanged();
    }

    @Override
    public void killMyself() {
        finish();
    }
}
