/*
 * Commission settings screen for one staff group, received as a NewManagerGroup under the intent
 * extra "data". It fills four commission fields from that object and lists the group's group_list
 * entries with checkboxes. Each entry's is_selected string ("1" or "0") holds the selection, and
 * tapping a row flips it. On submit, the field texts and the joined selected ids go to the
 * presenter's setCsn. A true reply from showSetCsn, or RESULT_OK from either detail screen, sets
 * RESULT_OK and closes this screen.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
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
import com.calmeno.clb.di.component.DaggerNewPointSettingComponent;
import com.calmeno.clb.mvp.contract.NewPointSettingContract;
import com.calmeno.clb.mvp.model.entity.NewManagerGroup;
import com.calmeno.clb.mvp.presenter.NewPointSettingPresenter;
import com.calmeno.clb.mvp.ui.widget.ClearEditText;
import com.calmeno.clb.mvp.ui.widget.RecordNewTextView;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.tatavet.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class NewPointSettingActivity extends BaseActivity<NewPointSettingPresenter> implements NewPointSettingContract.View {

    @BindView(R.id.nav_back)
    ImageView navBack;
    @BindView(R.id.nav_title)
    TextView navTitle;
    @BindView(com.calmeno.clb.R.id.tv_submit)
    TextView tvSubmit;
    @BindView(com.calmeno.clb.R.id.set_product)
    ClearEditText setProduct;
    @BindView(com.calmeno.clb.R.id.product_set_detail)
    TextView productSetDetail;
    @BindView(com.calmeno.clb.R.id.set_service)
    ClearEditText setService;
    @BindView(com.calmeno.clb.R.id.service_set_detail)
    TextView serviceSetDetail;
    @BindView(com.calmeno.clb.R.id.set_foster)
    ClearEditText setFoster;
    @BindView(com.calmeno.clb.R.id.set_huoti)
    ClearEditText setHuoti;
    @BindView(com.calmeno.clb.R.id.rntv_group)
    RecordNewTextView rntvGroup;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    NewManagerGroup newManagerGroup;
    /**
     * Request code used by both detail launches in onViewClicked, and the only code
     * onActivityResult acts on.
     */
    private final int CODE_SET = 2;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerNewPointSettingComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return com.calmeno.clb.R.layout.activity_new_point_setting; //这句代码为渲染这个视图布局界面
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Eyes.setStatusBarLightMode(this, getResources().getColor(com.calmeno.clb.R.color.newnav_white));
        // Pans the window instead of resizing it when the keyboard opens, so the lower commission
        // fields stay in place.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        navBack.setOnClickListener(v -> finish());
        navTitle.setText("提成设置");
        // Must be present: initDataView, initRecyclerView, the submit handler and the detail
        // launches all dereference it.
        newManagerGroup = (NewManagerGroup) getIntent().getSerializableExtra("data");
        initDataView();
        initRecyclerView();
        AppUtils.setOnRepetitionView(tvSubmit, 0, new AppUtils.Repetition() {
            @Override
            public void OnRepetitionView() {
                // Each field's text is sent as typed, so an empty field sends an empty string.
                // groupids comes from the checked rows, and the whole map passes through
                // AppUtils.getHashMapData before reaching the presenter.
                HashMap<String, String> map = new HashMap<>();
                map.put("act", "set_csn");
                map.put("groupid", newManagerGroup.getGroupid());
                String proCom = setProduct.getText().toString();
                String serCom = setService.getText().toString();
                String jyCom = setFoster.getText().toString();
                String livingCom = setHuoti.getText().toString();
                map.put("pro_com", proCom);
                map.put("ser_com", serCom);
                map.put("jy_com", jyCom);
                map.put("living_com", livingCom);
                // toStr reads mAdapter, which initRecyclerView has already set by the time a
                // submit can happen.
                map.put("groupids", toStr());
                // When no presenter was injected, the tap does nothing.
                if (mPresenter != null) {
                    mPresenter.setCsn(AppUtils.getHashMapData(map));
                }
            }

        });
        rntvGroup.setOnClickListener(v -> {
            DialogUtil.showTextRemind(this, v, "店家可授权该店员角色可查看的其他店员角色提成的权限，数据统计-店员统计根据设置好的角色提成权限展示提成数据，默认可看自己的提成", 0.1f);
        });
    }

    /**
     * Reused buffer; toStr empties it at the start of every call, so results never pile up between
     * submits.
     */
    StringBuilder str = new StringBuilder();

    /**
     * Walks the adapter rows in display order and appends the groupid of each row whose
     * is_selected is "1". A comma goes in only when the buffer is not empty. Example: rows with
     * ids 3, 5 and 9 where 3 and 9 are checked give "3,9"; no checked rows give "".
     */
    public String toStr() {
        str.delete(0, str.length());
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            if (mAdapter.getData().get(i).getIs_selected().equals("1")) {
                if (str.length() > 0) {
                    str.append(",");
                }
                str.append(mAdapter.getData().get(i).getGroupid());
            }
        }
        return str.toString();
    }


    GroupListAdapter mAdapter;

    private void initRecyclerView() {
        // A new list for the adapter, but it holds the same bean objects, so toggling a row also
        // changes the bean inside newManagerGroup's list.
        ArrayList<NewManagerGroup.GroupListBean> tempData = new ArrayList<>();
        tempData.addAll(newManagerGroup.getGroup_list());
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new GroupListAdapter(tempData);
        recyclerview.setAdapter(mAdapter);
        // Only taps on R.id.main count; convert registers that view for child clicks on every
        // bind.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            NewManagerGroup.GroupListBean bean = (NewManagerGroup.GroupListBean) adapter.getItem(position);
            if (view.getId() == com.calmeno.clb.R.id.main) {
                if (bean.getIs_selected().equals("1")) {
                    bean.setIs_selected("0");
                } else {
                    bean.setIs_selected("1");
                }
                // Rebinding the row runs convert again, which sets the checkbox from the new
                // is_selected value.
                mAdapter.notifyItemChanged(position);
            }
        });
    }

    private void initDataView() {
        // The four fields start with the group's saved commission strings and are read back
        // unchanged on submit unless edited.
        setProduct.setText(newManagerGroup.getPro_com());
        setService.setText(newManagerGroup.getSer_com());
        setHuoti.setText(newManagerGroup.getLiving_com());
        setFoster.setText(newManagerGroup.getJy_com());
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
        finish();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    @Override
    public void showSetProductOrServiceList(String data) {

    }

    /**
     * Both detail screens get the same groupid and CODE_SET. Their result is handled in
     * onActivityResult, not here.
     */
    @OnClick({com.calmeno.clb.R.id.product_set_detail, com.calmeno.clb.R.id.service_set_detail})
    public void onViewClicked(View view) {
        Intent mIntent;
        switch (view.getId()) {
            case com.calmeno.clb.R.id.product_set_detail:
                mIntent = new Intent(this, NewPhoneSetProductManageActivity.class);
                mIntent.putExtra("groupid", newManagerGroup.getGroupid());
                startActivityForResult(mIntent, CODE_SET);
                break;
            case com.calmeno.clb.R.id.service_set_detail:
                mIntent = new Intent(this, ShopSetServiceManageActivity.class);
                mIntent.putExtra("groupid", newManagerGroup.getGroupid());
                startActivityForResult(mIntent, CODE_SET);
                break;
        }
    }

    @Override
    public void showSetCsn(Boolean data) {
        // Only a true reply closes the screen; false or a failed call leaves it open with the
        // edits in place.
        if (data) {
            DialogUtil.showCompleted("设置成功");
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A RESULT_OK from either detail screen closes this screen too, so edits not yet submitted
        // in the four fields are dropped. Any other result keeps the screen open.
        if (requestCode == CODE_SET && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }

    /**
     * Binds each GroupListBean to a row from grouplist_item, showing a checkbox labelled with the
     * bean's name.
     */
    private class GroupListAdapter extends BaseQuickAdapter<NewManagerGroup.GroupListBean, BaseViewHolder> {

        public GroupListAdapter(List<NewManagerGroup.GroupListBean> data) {
            super(com.calmeno.clb.R.layout.grouplist_item, data);

        }

        @Override
        protected void convert(BaseViewHolder helper, NewManagerGroup.GroupListBean item) {
            helper.addOnClickListener(com.calmeno.clb.R.id.main);
            CheckBox checkBox = helper.getView(com.calmeno.clb.R.id.checkBox);
            checkBox.setChecked(item.getIs_selected().equals("1"));
            checkBox.setText(item.getName());
        }
    }

}
