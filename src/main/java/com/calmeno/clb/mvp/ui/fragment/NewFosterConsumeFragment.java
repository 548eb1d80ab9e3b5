/*
 * Shows the consumption entries of one foster record inside NewFosterDetailsActivity and lets the
 * user add or delete them. The host activity loads the record and pushes it in through
 * setData(NewFosterInfoData), which replaces the adapter's list. Pull-to-refresh and a successful
 * delete both lead to the activity's getFosterInfo, so new data comes back through setData. Adding
 * opens a bottom popup that starts one of two add screens on the host activity with the record id.
 * initData, which builds mAdapter, has to run before setData shows anything.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BottomPopupView;
import com.calmeno.clb.di.component.DaggerNewFosterConsumeComponent;
import com.calmeno.clb.manage.NewPermission;
import com.calmeno.clb.mvp.contract.NewFosterConsumeContract;
import com.calmeno.clb.mvp.model.entity.NewFosterInfoData;
import com.calmeno.clb.mvp.presenter.NewFosterConsumePresenter;
import com.calmeno.clb.mvp.ui.activity.NewFosterAddConsumeActivity;
import com.calmeno.clb.mvp.ui.activity.NewFosterAddConsumeServiceActivity;
import com.calmeno.clb.mvp.ui.activity.NewFosterDetailsActivity;
import com.calmeno.clb.mvp.ui.adapter.NewFosterConsumeAdapter;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.tatavet.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import java.util.ArrayList;
import java.util.HashMap;

public class NewFosterConsumeFragment extends BaseFragment<NewFosterConsumePresenter> implements NewFosterConsumeContract.View {
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.layout_access)
    RelativeLayout layoutAccess;
    @BindView(com.calmeno.clb.R.id.tv_sign)
    TextView tvSign;

    /**
     * Holds the delete confirmation so its confirm callback can dismiss it; each item click
     * replaces it.
     */
    Dialog mDialog;
    NewFosterConsumeAdapter mAdapter;
    /**
     * Guards the one-time listener setup in initRecyclerView.
     */
    private boolean isFirstEnter = true;
    private int nowNum = 0;
    private int indexs = 1;
    private int pageNumber = 10;
    /**
     * The host activity, cast in initData; the refresh and the visibility rule both read from it.
     */
    NewFosterDetailsActivity mActivity;
    /**
     * The last record passed to setData; the add popup reads its id, so it must be set before the
     * popup is used.
     */
    NewFosterInfoData mData;

    /**
     * Takes no arguments; all data arrives later through setData.
     */
    public static NewFosterConsumeFragment newInstance() {
        NewFosterConsumeFragment fragment = new NewFosterConsumeFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerNewFosterConsumeComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(com.calmeno.clb.R.layout.fragment_new_foster_consume, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Reset so that, when the view is rebuilt, the new SmartRefreshLayout gets its listener
        // again.
        isFirstEnter = true;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        // The cast assumes the host is NewFosterDetailsActivity; any other host throws
        // ClassCastException, and form_where must be non-null for the check below.
        mActivity = (NewFosterDetailsActivity)getActivity();
        // When opened from the hotel view with room_state 3, the add button and its help sign are
        // hidden; deleting through item clicks is still possible.
        if(mActivity.form_where.equals("from_hotel_view")&&mActivity.room_state==3){
            tvAdd.setVisibility(View.GONE);
            tvSign.setVisibility(View.GONE);
        }

        initRecyclerView();

    }

    /**
     * Copies consume_list into a new list and makes it the adapter's data. loadMoreEnd(true) marks
     * paging as finished and hides the load-more footer, since the whole list arrives at once. Any
     * exception, such as a null list or a call before mAdapter exists, is caught and leaves the
     * list as it was.
     */
    public void setData(NewFosterInfoData data){
        mData=data;
        try {
            ArrayList<NewFosterInfoData.ConsumeListBean> mDates = new ArrayList<>();
            for (int i= 0;i<mData.getConsume_list().size();i++){
                mDates.add(mData.getConsume_list().get(i));
            }
            mAdapter.setNewData(mDates);
            mAdapter.loadMoreEnd(true);
            mAdapter.notifyDataSetChanged();
        }catch (Exception e){

        }
    }

    /**
     * Sets up the list with an empty adapter, an empty view that can be tapped to refresh, and
     * delete handling on items; a new adapter is created on every call.
     */
    private void initRecyclerView() {
        // The refresh listener is attached only on the first call for each view, so repeat calls
        // keep a single listener.
        if (isFirstEnter) {
            isFirstEnter = false;
            refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
                @Override
                public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int extendHeight) {
                }
                @Override
                public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                    // The header closes after 300 ms whether or not getFosterInfo has answered;
                    // the new entries arrive later through setData.
                    refreshLayout.finishRefresh(300);
                    mActivity.getFosterInfo();
                }
                @Override
                public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                }
            });
        }


        ArrayList<NewFosterInfoData.ConsumeListBean> mDates = new ArrayList<>();

        recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new NewFosterConsumeAdapter(mDates);
        recyclerview.setAdapter(mAdapter);
        // Shown while the list has no entries; tapping it starts the same refresh as pulling down.
        View viewtoday = LayoutInflater.from(getContext()).inflate(com.calmeno.clb.R.layout.common_new_empty, null, false);
        viewtoday.findViewById(com.calmeno.clb.R.id.layout_empty).setVisibility(View.VISIBLE);
        viewtoday.setOnClickListener(view -> {
            refreshLayout.autoRefresh();
        });
        mAdapter.setEmptyView(viewtoday);

        // Only taps on the child view with id main act: they ask for confirmation and then delete
        // that entry by its id.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            NewFosterInfoData.ConsumeListBean item = (NewFosterInfoData.ConsumeListBean)adapter.getItem(position);
            if (view.getId() == com.calmeno.clb.R.id.main) {
                // The confirm lambda reads mDialog when it is clicked, by which time the field
                // holds this dialog, so it dismisses the one just shown.
                mDialog  = DialogUtil.showNewCommonConfirm(getContext(), "提示", "是否确认删除该消费？", (views) -> {
                    getDeleteFosterConsume(item.getId());
                    mDialog.dismiss();
                }, "确定", "取消");

            }
        });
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

    }




    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }


    /**
     * tv_add needs permission code "22" from NewPermission before the add popup opens; tv_sign
     * shows a help text anchored to the tapped view.
     */
    @OnClick({R.id.tv_add,com.calmeno.clb.R.id.tv_sign})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_add:
                if(!NewPermission.checkAccess(getContext(),"22")) return;
                new XPopup.Builder(getContext()).enableDrag(false).asCustom(new NewFosterConsumeFragment.AddConsumePopup(getContext())).show();
                break;
            case com.calmeno.clb.R.id.tv_sign:
                DialogUtil.showTextRemind(getContext(),view,"可记录宠物在寄养期间的消费商品和服务，结算寄养时统一结账。",0.1f);
                break;
        }
    }



   /**
    * An inner class so its buttons can read mData and reach the fragment's activity. Both choices
    * start their screen with the record id under "fosterid" and request code 1001, called on the
    * host activity, so the result goes to the activity rather than to this fragment.
    */
   public class AddConsumePopup extends BottomPopupView {
        TextView tvTilte, tvProduct, tvService, tvCancel;

        public AddConsumePopup(@NonNull Context context) {
            super(context);
        }

        @Override
        protected int getImplLayoutId() {
            return com.calmeno.clb.R.layout.popup_add_consume;
        }

        @Override
        protected void onCreate() {
            super.onCreate();

           tvTilte = findViewById(com.calmeno.clb.R.id.tv_tilte);
           tvProduct = findViewById(com.calmeno.clb.R.id.tv_product);
           tvService = findViewById(com.calmeno.clb.R.id.tv_service);
           tvCancel = findViewById(com.calmeno.clb.R.id.tv_cancel);

            tvProduct.setOnClickListener((view) -> {
                Intent intent = new Intent(getContext(), NewFosterAddConsumeActivity.class);
                intent.putExtra("fosterid", mData.getId());
                NewFosterConsumeFragment.this.getActivity().startActivityForResult(intent,1001);
                dismiss();
            });
            tvService.setOnClickListener((view) -> {
                Intent intent = new Intent(getContext(), NewFosterAddConsumeServiceActivity.class);
                intent.putExtra("fosterid", mData.getId());
                NewFosterConsumeFragment.this.getActivity().startActivityForResult(intent,1001);
                dismiss();
            });
            tvCancel.setOnClickListener((view)->{
                dismiss();
            });


        }
    }

    /**
     * After a delete, a non-empty response calls autoRefresh, which runs onRefresh and reloads the
     * record through the activity.
     */
    @Override
    public void showDeleteFosterConsume(String dataBean) {
        if(!TextUtils.isEmpty(dataBean)){
            refreshLayout.autoRefresh();
        }
    }
    /**
     * Does nothing until the presenter has been injected; otherwise it sends act
     * "delete_foster_consume" with the entry id, after passing the map through
     * AppUtils.getHashMapData.
     */
    public void getDeleteFosterConsume(String item){
        if (mPresenter != null) {
            HashMap<String, String> params = new HashMap<>();
            params.put( "act","delete_foster_consume" );
            params.put("id", item);
            mPresenter.getDeleteFosterConsume(AppUtils.getHashMapData(params));
        }
    }

    /**
     * The untyped setData is left empty; records come in only through the NewFosterInfoData
     * overload.
     */
    @Override
    public void setData(@Nullable Object data) {

    }
}
