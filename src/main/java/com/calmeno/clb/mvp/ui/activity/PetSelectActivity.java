/*
 * Shows a member's pets as a paged, selectable list and submits the checked pet ids to bind them
 * to a consumption record. The member id, record id and already-bound pets come from the intent,
 * and pages of ten pets are requested through the presenter. The presenter answers in
 * showMemberPetListData, which replaces or appends adapter data and pre-checks pets that are
 * already bound. Tapping a row toggles its check flag, and the done button joins the checked ids
 * and calls submitData, whose success callback posts an event and closes the screen. Delete and
 * edit each pass a permission check first, and a successful edit triggers a refresh.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.di.component.DaggerPetSelectComponent;
import com.calmeno.clb.manage.NewPermission;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.PetSelectContract;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.entity.MemberPetList;
import com.calmeno.clb.mvp.model.entity.MessageEvent;
import com.calmeno.clb.mvp.model.entity.NewCashierConsumeList;
import com.calmeno.clb.mvp.presenter.PetSelectPresenter;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.Constants;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.LogUtils;
import com.calmeno.clb.utils.StringUtils;
import com.calmeno.clb.utils.TimeUtils;
import com.calmeno.clb.utils.ToastUtils;
import com.calmeno.tatavet.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public  class PetSelectActivity  extends BaseActivity<PetSelectPresenter> implements PetSelectContract.View{
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.nav_back)
    ImageView navBack;
    @BindView(R.id.nav_title)
    TextView navTitle;
    /**
     * Guards the refresh listener and the first autoRefresh so they are installed only once, even
     * if initRecyclerView runs again.
     */
    private boolean isFirstEnter = true;
    MemberPetListAdapter mAdapter;
    /**
     * One-based page of the latest request; getData overwrites it, and showMemberPetListData
     * treats 1 as replace and anything else as append.
     */
    private int indexs = 1;
    /**
     * Item count of the last page received; load-more compares it with pageNumber to decide
     * whether another page can exist.
     */
    private int nowNum = 0;
    /**
     * Page size sent as rollpage; a page shorter than this ends paging, e.g. 7 items on page 1
     * means no load-more.
     */
    private int pageNumber = 10;
    /**
     * Adapter position of the row whose delete request is pending, kept so
     * showDeleteMenberPetState knows which row to remove; -1 before any delete.
     */
    int positon = -1;
    /**
     * Request codes for startActivityForResult; an OK result for either one refreshes the list in
     * onActivityResult.
     */
    private static final int CODE_ADD = 2;
    private static final int CODE_EDIT = 3;
                   
    
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Injection fills mPresenter, which getData, the delete confirm and the done button all
        // call.
        DaggerPetSelectComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        Eyes.setStatusBarLightMode(PetSelectActivity.this, getResources().getColor(R.color.newnav_white));
        return R.layout.activity_pet_select; //如果你不需要框架帮你设置 setContentView(id) 需要自行设置,请返回 0
    }
    private String id = "";
    private String userid = "";
    /**
     * Pets already bound to the record, read from the PetList extra; when null or empty, no row is
     * pre-checked.
     */
    ArrayList<NewCashierConsumeList.ProListBean.PetList> petList = null;
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // user_id selects whose pets are listed; id is the record sent back as id when submitting.
        userid = getIntent().getStringExtra("user_id");
        id = getIntent().getStringExtra("id");
        petList = (ArrayList<NewCashierConsumeList.ProListBean.PetList>) getIntent().getSerializableExtra("PetList");
        navTitle.setText("宠物");
        navBack.setOnClickListener(v -> {
            finish();
        });

        initRecyclerView();

        tvAdd.setText("完成");
        // Collects checked rows in adapter order as comma-terminated ids, e.g. checked ids 5 and 9
        // give "5,9,", and the trailing comma is then cut to send "5,9".
        tvAdd.setOnClickListener(v -> {
            if (mAdapter != null) {
                String petids = "";
                for (MemberPetList petList : mAdapter.getData()) {
                    if (petList.isCheck()) {
                        petids+= petList.getId()+",";
                    }
                }
               // With nothing checked, the string stays empty, so a toast is shown and no request
               // is made.
               if (StringUtils.isEmpty(petids)) {
                   ToastUtils.showToast("请选择宠物");
                   return;
               }
                String pet_ids=petids.substring(0,petids.lastIndexOf(","));
                HashMap<String,String> map = new HashMap<>();
                map.put("act","consume_bind_pet");
                map.put("token",UserManage.getInstance().getUser().token);
                map.put("id",id);
                map.put("pet_ids",pet_ids);
                mPresenter.submitData(map);
            }
        });
    }

    private void initRecyclerView() {
        if (isFirstEnter) {
            isFirstEnter = false;
            // Pull-to-refresh reloads page 1, and finishRefresh(300) closes the header after 300
            // ms regardless of when data arrives. onLoadMore is empty because paging is driven by
            // the adapter's own load-more listener.
            refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
                @Override
                public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int extendHeight) {

                }

                @Override
                public void onRefresh(RefreshLayout refreshLayout) {
                    refreshLayout.finishRefresh(300);
                    getData(1);
                }

                @Override
                public void onLoadMore(RefreshLayout refreshLayout) {

                }
            });
            // autoRefresh fires onRefresh, which issues the first page request.
            refreshLayout.autoRefresh();
        }
        List<MemberPetList> mDataList = new ArrayList<>();
        recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new MemberPetListAdapter(mDataList);
        recyclerview.setAdapter(mAdapter);
        // Shown when the adapter holds no data; tapping it refreshes and requests page 1 again.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.common_new_empty, null, false);
        view.findViewById(R.id.layout_empty).setVisibility(View.VISIBLE);
        view.setOnClickListener(v -> {
            refreshLayout.autoRefresh();
            getData(1);
        });
        mAdapter.setEmptyView(view);
        // When the last page had fewer than pageNumber items there is no further page, so loading
        // ends. Otherwise indexs advances, e.g. page 2 returned 10 items, so page 3 is requested.
        mAdapter.setOnLoadMoreListener(() -> {
            if (nowNum < pageNumber) {
                mAdapter.loadMoreEnd(true);
            } else {
                indexs++;
            Log.e("print", "initRecyclerView: 加载更多");
            // Posting defers the request to a later turn of the UI thread, after the adapter's
            // current load-more dispatch returns.
            recyclerview.postDelayed(() -> getData(indexs), 0);
            }

        }, recyclerview);
        mAdapter.setOnItemChildClickListener((adapter, view1, position) -> {
            MemberPetList item = (MemberPetList) adapter.getItem(position);
            switch (view1.getId()) {
                case R.id.tv_delete:
                    // When checkAccess returns false, the click is dropped with no dialog.
                    if (!NewPermission.checkAccess(getContext(), "99")) {
                        return;
                    }
                    // On confirm, the position is stored and delete_pet is sent with the pet id.
                    // The row is removed only when the presenter reports success.
                    dialogDelet = DialogUtil.showNewCommonConfirm(getContext(), "删除宠物", "是否删除该宠物？", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Log.e("print", "onClick:删除" + position);
                            dialogDelet.dismiss();
                            positon = position;
                            HashMap<String, String> params = new HashMap<>();
                            params.put("act", "delete_pet");
                            params.put("id", item.getId());
                            mPresenter.deleteMenberPet(AppUtils.getHashMapData(params));
                        }
                    }, "确定", "取消");
                    break;
                case R.id.tv_edit:
                    if (!NewPermission.checkAccess(getContext(), "98")) {
                        return;
                    }
                    // Opens the edit screen with the member id and the pet; an OK result under
                    // CODE_EDIT refreshes the list.
                    Intent intent2 = new Intent(getContext(), AddMenberPetActivity.class);//新增或编辑宠物
                    intent2.putExtra("userid", userid);
                    intent2.putExtra("data", item);
                    startActivityForResult(intent2, CODE_EDIT);
                    break;
                case R.id.main:
                    // The check flag lives on the item, so it survives scrolling, and the done
                    // button reads it. Only this row is redrawn.
                    item.setCheck(!item.isCheck());
                    mAdapter.notifyItemChanged(position);
                    break;
            }
        });

    }


    /**
     * Kept as a field so the confirm listener can dismiss the dialog it belongs to.
     */
    Dialog dialogDelet;

    private void getData(int p) {
        // The page is recorded before the request so the response handler knows whether to replace
        // or append. Without a presenter, nothing is requested.
        indexs = p;
        if (null != mPresenter) {
            HashMap<String, String> params = new HashMap<>();
            params.put("act", "member_pet_list");
            params.put("p", "" + indexs);
            params.put("rollpage", "" + pageNumber);
            params.put("userid", userid);
            mPresenter.getMenberPetList(AppUtils.getHashMapData(params));
        }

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
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMemberPetListData(String json) {
        // A response arriving before the adapter exists is ignored.
        if (mAdapter == null) {
            return;
        }
        ArrayList<MemberPetList> mMemberList;
        // A null or empty body is treated as an empty page.
        if (TextUtils.isEmpty(json)) {
            mMemberList = new ArrayList<MemberPetList>();
        } else {
            LogUtils.i("print", "showMobileSalesStatement:新版宠物列表" + json);
            mMemberList = new Gson().fromJson(json, new TypeToken<ArrayList<MemberPetList>>() {
            }.getType());
        }
        nowNum = mMemberList.size();
        // Page 1 replaces the data. A full page of 10 keeps load-more open, and any other size
        // ends it.
        if (indexs == 1) {
            if(mMemberList.size() > 0 ){
                Log.e("print", "showData: "+mMemberList.size());
                mAdapter.setNewData(mMemberList);
                if (mMemberList.size() != pageNumber) {
                    mAdapter.loadMoreEnd(true);
                } else {
                    mAdapter.loadMoreComplete();
                }
            }else{
                // An empty first page ends load-more and clears the list, so the empty view
                // appears.
                mAdapter.loadMoreEnd(true);
                mAdapter.setNewData(mMemberList);
            }
        } else {
            // Later pages are appended; a short page is appended and then ends paging, and an
            // empty page ends it directly.
            if (mMemberList.size() > 0) {
                mAdapter.loadMoreComplete();
                mAdapter.addData(mMemberList);
                if (mMemberList.size() != pageNumber) {
                    mAdapter.loadMoreEnd(true);
                }
            } else {
                mAdapter.loadMoreEnd(true);
            }

        }
        // Compares each newly received row's id with every bound pet's pet_id and checks each
        // match. Earlier rows keep the check state the user gave them.
        if (petList!=null&&petList.size()>0){
            for (int i = mAdapter.getData().size() - mMemberList.size(); i < mAdapter.getData().size(); i++) {
                String petId = mAdapter.getData().get(i).getId();
                for (int i2 = 0; i2 < petList.size(); i2++) {
                    if (petId.equals(petList.get(i2).getPet_id())){
                        mAdapter.getData().get(i).setCheck(true);
                        mAdapter.notifyItemChanged(i);
                    }
                }
            }
        }
    }

    @Override
    public void showDeleteMenberPetState(Boolean isDeleteOk) {
        // Only on success is the completion shown and the stored position removed.
        if (isDeleteOk) {
            DialogUtil.showCompleted("删除完成");
            mAdapter.remove(positon);
        }
    }

    //绑定消费
    @Override
    public void submitDataResult(boolean b) {
        // On success, MessageEvent(8) is posted on the default EventBus before the screen closes.
        if (b){
            ToastUtils.showToast("提交成功");
            EventBus.getDefault().post(new MessageEvent(8));
            finish();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from the add or edit screen triggers a reload; the null check covers a
        // callback arriving after views are cleared.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == CODE_ADD || requestCode == CODE_EDIT) {
                if (null != refreshLayout) {
                    refreshLayout.autoRefresh();
                }
            }
        }
    }

    /**
     * Binds each pet row, showing name, sex, image and birthday, with a background that reflects
     * the row's check flag.
     */
    public class MemberPetListAdapter extends BaseQuickAdapter<MemberPetList, BaseViewHolder> {

        public MemberPetListAdapter( List<MemberPetList> data) {
            super(R.layout.item_pet_select_layout, data);
        }
        @Override
        protected void convert(BaseViewHolder holder, MemberPetList data) {
            ImageView iv = holder.getView(R.id.iv);
            TextView tv_pet_name = holder.getView(R.id.tv_name);
            TextView tv_sex = holder.getView(R.id.tv_sex);
            TextView tv_age = holder.getView(R.id.tv_age);
            RelativeLayout main = holder.getView(R.id.main);
            tv_age.setText("年龄 ：");
            tv_pet_name.setText(data.getName());
            Constants.setSexName(data.getBreed(), data.getSex(), tv_sex);
            ImageUrl.setImageURLFromRes(mContext, iv, TextUtils.isEmpty(data.getThumb()) ? "1" : data.getThumb(), R.mipmap.pet_icon, 0);
            // Registering these ids routes their clicks to the item-child listener set in
            // initRecyclerView.
            holder.addOnClickListener(R.id.tv_delete);
            holder.addOnClickListener(R.id.tv_edit);
            holder.addOnClickListener(R.id.main);
            // Both branches set a background because recycled holders keep the previous row's
            // drawable.
            if (data.isCheck()) {
                main.setBackgroundResource(R.drawable.new_common_bg2_selete);
            } else {
                main.setBackgroundResource(R.drawable.new_common_bg2);
            }
            // A birthday of "0" shows as not filled. Any other value is formatted as a timestamp
            // in the short format.
            if (!data.getBirthday().equals("0")) {
                String age = TimeUtils.timeStampToDate(data.getBirthday(), TimeUtils.FORMAT_SHORT);
                tv_age.setText("生日:" + age);
            } else {
                tv_age.setText("生日:未填写");
            }

        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding fills the @BindView fields that initData and initRecyclerView use.
        ButterKnife.bind(this);
    }
}
