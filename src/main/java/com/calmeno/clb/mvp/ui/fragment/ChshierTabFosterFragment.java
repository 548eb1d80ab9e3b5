/*
 * Shows a paged, searchable three-column grid of foster records for the host cashier activity and
 * lets the user tick records into the activity's selection. Pull-to-refresh, the empty view and
 * each search-box edit call getData(1). The presenter answers through showFosterData, which
 * replaces or appends rows, decides whether more pages exist, then re-marks rows already in the
 * activity's selected list. Tapping a row flips its check flag and adds or removes a matching type
 * "4" entry in the activity, while deletePro lets the activity clear a flag from its side. Page
 * state lives in indexs and nowNum, shared by the load-more listener and showFosterData.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.di.component.DaggerChshierTabFosterComponent;
import com.calmeno.clb.mvp.contract.ChshierTabFosterContract;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.entity.ChshierFoster;
import com.calmeno.clb.mvp.model.entity.ChshierSeletePro;
import com.calmeno.clb.mvp.presenter.ChshierTabFosterPresenter;
import com.calmeno.clb.mvp.ui.activity.NewTabCashierSeleteConsumeActivity;
import com.calmeno.clb.mvp.ui.adapter.ChshierSeleteProAdapter;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.LogUtils;
import com.calmeno.clb.utils.TimeUtils;
import com.calmeno.tatavet.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ChshierTabFosterFragment extends BaseFragment<ChshierTabFosterPresenter> implements ChshierTabFosterContract.View {
    /**
     * Host activity, cast in initData; getData, hasCheck and the click listener all call into it,
     * so the fragment must be hosted by a NewTabCashierSeleteConsumeActivity.
     */
    NewTabCashierSeleteConsumeActivity activity;

    @BindView(R.id.clear_serach)
    NewClearEditText clearSerach;
    @BindView(com.calmeno.clb.R.id.recyclerview_right)
    RecyclerView recyclerviewRight;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Guards the refresh listener and the first autoRefresh so they are set up only once.
     */
    private boolean isFirstEnter = true;
    /**
     * Page of the latest request, starting at 1; getData overwrites it and showFosterData reads it
     * to choose between replacing and appending.
     */
    private int indexs = 1;
    /**
     * Row count of the latest response; the load-more listener compares it with pageNumber to tell
     * whether the last page was full.
     */
    private int nowNum = 0;
    /**
     * Page size, sent as rollpage and used as the "full page" threshold.
     */
    private int pageNumber = 10;
    private String type_id = "";

    FosterAdapter mAdapter;
    @BindView(com.calmeno.clb.R.id.tv_chaxun)
    TextView tvChaxun;

    public static ChshierTabFosterFragment newInstance() {
        return new ChshierTabFosterFragment();
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerChshierTabFosterComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(com.calmeno.clb.R.layout.fragment_chshier_tab_foster, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        activity = (NewTabCashierSeleteConsumeActivity) getActivity();
        initRecyclerView();
    }

    private void initRecyclerView() {
        if (isFirstEnter) {
            isFirstEnter = false;
            refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
                @Override
                public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int extendHeight) {

                }

                @Override
                public void onLoadMore(RefreshLayout refreshLayout) {
                }

                // Ends the header animation after 300 ms and reloads from page 1, which makes
                // showFosterData replace the list.
                public void onRefresh(RefreshLayout refreshLayout) {
                    refreshLayout.finishRefresh(300);
                    getData(1);
                }
            });
            // Fires onRefresh, which gives the first page load.
            refreshLayout.autoRefresh();
        }
        clearSerach.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Each edit, including clearing the box, restarts from page 1 with the current
                // text as keyword.
                getData(1);
            }
        });
        List<ChshierFoster> objList = new ArrayList<>();
        recyclerviewRight.setLayoutManager(new GridLayoutManager(getContext(), 3));
        recyclerviewRight.setAdapter(mAdapter = new FosterAdapter(objList));
        // Shown by the adapter while its data is empty; tapping it starts a refresh and also
        // requests page 1 directly.
        View emptyView = LayoutInflater.from(getContext()).inflate(com.calmeno.clb.R.layout.common_new_empty, null, false);
        emptyView.findViewById(com.calmeno.clb.R.id.layout_empty).setVisibility(View.VISIBLE);
        emptyView.setOnClickListener(view -> {
            refreshLayout.autoRefresh();
            getData(1);
        });
        mAdapter.setEmptyView(emptyView);
        mAdapter.setOnLoadMoreListener(() -> {
            // A previous page shorter than pageNumber means no more data: with pageNumber 10 and 7
            // rows, load-more ends; with 10 rows, indexs becomes 2 and page 2 is requested from a
            // posted runnable rather than inside this callback.
            if (nowNum < pageNumber) {
                mAdapter.loadMoreEnd(true);
            } else {
                indexs++;
                Log.e("print", "initRecyclerView: 加载更多");
                recyclerviewRight.postDelayed(() -> {
                    getData(indexs);
                }, 0);
            }
        }, recyclerviewRight);

        // Toggles the tapped row, redraws it and mirrors the new state into the activity: checked
        // adds a type "4" entry built from pet name and id, unchecked asks the activity to delete
        // an equal entry.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            ChshierFoster foster = (ChshierFoster) adapter.getItem(position);
            foster.setCheck(!foster.isCheck());
            adapter.notifyItemChanged(position);
            foster = (ChshierFoster) adapter.getItem(position);
            if (foster.isCheck()) {
                activity.addProToCard(new ChshierSeletePro(foster.getPetname(), "4", foster.getId()));
            } else {
                activity.deleteMainArrayList(new ChshierSeletePro(foster.getPetname(), "4", foster.getId()));
            }
        });
    }

    /**
     * Builds the request for one page and hands it to the presenter; nothing is sent while
     * mPresenter is null. Keyword and userid are added only when non-empty, and rollpage always
     * equals pageNumber so the size checks in showFosterData match what was asked for.
     */
    private void getData(int indexs) {
        this.indexs = indexs;
        if (mPresenter != null) {
            HashMap<String, String> params = new HashMap<>();
            params.put("act", "foster_list");
            params.put("p", "" + this.indexs);
            String keyword = clearSerach.getText().toString();
            if (!TextUtils.isEmpty(keyword)) {
                params.put("keyword", keyword);
            }
            if (!TextUtils.isEmpty(activity.getUserid())) {
                params.put("userid", activity.getUserid());
            }

            params.put("rollpage", "" + pageNumber);
            mPresenter.getFosterList(AppUtils.getHashMapData(params));
        }
    }

    /**
     * Re-derives every loaded row's check flag from the activity's selected list, so reloaded rows
     * keep the state the activity holds.
     */
    private void initSeleteData() {
        if (mAdapter != null) {
            for (int i = 0; i < mAdapter.getData().size(); i++) {
                ChshierFoster beach = mAdapter.getData().get(i);
                if (hasCheck(beach)) {
                    beach.setCheck(true);
                } else {
                    beach.setCheck(false);
                }
            }
        }
    }

    /**
     * Linear scan of the activity's selected-items adapter; returns true at the first entry of
     * type "4" whose id equals this row's id, and false for an empty selection.
     */
    private boolean hasCheck(ChshierFoster beach) {
        boolean hasPro = false;
        ChshierSeleteProAdapter seleteProAdapter = activity.getChshierSeleteProAdapter();
        for (int i = 0; i < seleteProAdapter.getData().size(); i++) {
            ChshierSeletePro pro = seleteProAdapter.getData().get(i);
            if (pro.getType().equals("4") && beach.getId().equals(pro.getId())) {
                hasPro = true;
                break;
            }
        }
        return hasPro;
    }

    /**
     * 取消勾选
     */
    public void deletePro(ChshierSeletePro pro) {
        // Ignores null and calls made before the adapter exists; otherwise unchecks and redraws
        // only the first row whose id matches a type "4" entry.
        if (pro != null) {
            if (mAdapter == null) {
                return;
            }
            for (int j = 0; j < mAdapter.getData().size(); j++) {
                ChshierFoster foster = mAdapter.getData().get(j);
                if (pro.getType().equals("4") && foster.getId().equals(pro.getId())) {
                    mAdapter.getData().get(j).setCheck(false);
                    mAdapter.notifyItemChanged(j);
                    break;
                }
            }
        }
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

    }

    @Override
    public void setData(Object data) {

    }
    /**
     * Binds each record to a grid cell; a cell's look comes only from its ChshierFoster, so
     * toggling isCheck and notifying the position is enough to restyle it.
     */
    private class FosterAdapter extends BaseQuickAdapter<ChshierFoster, BaseViewHolder> {

        public FosterAdapter(List<ChshierFoster> objList) {
            super(com.calmeno.clb.R.layout.chshiertabcuser_item,objList);
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, ChshierFoster foster) {
            ImageView img_icon = baseViewHolder.getView(com.calmeno.clb.R.id.iv);
            ConstraintLayout mainLayout = baseViewHolder.getView(com.calmeno.clb.R.id.main_layout);
            TextView tvName = baseViewHolder.getView(R.id.tv_name);
            TextView tvBeizhu = baseViewHolder.getView(com.calmeno.clb.R.id.tv_center_left);
            TextView tvContent = baseViewHolder.getView(com.calmeno.clb.R.id.tv_center_right);
            TextView tvPriceLeft = baseViewHolder.getView(com.calmeno.clb.R.id.tv_price_left);
            TextView tvPriceRight = baseViewHolder.getView(com.calmeno.clb.R.id.tv_price_right);

            // Both branches set a background because recycled views may carry the previous row's
            // style.
            if (foster.isCheck()) {
                mainLayout.setBackgroundResource(com.calmeno.clb.R.drawable.new_common_bg2_selete_huang);
            } else {
                mainLayout.setBackgroundResource(com.calmeno.clb.R.drawable.new_common_bg2);
            }
            tvName.setText(foster.getPetname()+"&"+foster.getBreed_small_id());
            //主人名字
            tvBeizhu.setText(foster.getTruename()+"&"+foster.getPhone());
            //钱
            tvContent.setText("￥" + foster.getPrice());
            // Start and end times must be numeric strings; Long.parseLong throws
            // NumberFormatException otherwise.
            tvPriceLeft.setText(TimeUtils.getTimeStrDatehhmm(Long.parseLong(foster.getStartime()))+"-"+TimeUtils.getTimeStrDatehhmm(Long.parseLong(foster.getEndtime())));
            tvPriceRight.setText(foster.getDays() + "天");

            ImageUrl.setImageURLFromRes(ChshierTabFosterFragment.this.getContext(), img_icon, "1", com.calmeno.clb.R.mipmap.living_logo, 0);
        }
    }

    /**
     * Receives the JSON array text for one page; null or empty text counts as zero rows.
     */
    @Override
    public void showFosterData(String foster) {
        if (mAdapter == null) {
            return;
        }
        ArrayList<ChshierFoster> objList = new ArrayList<>();
        if (TextUtils.isEmpty(foster)) {
            objList = new ArrayList<>();
        } else {
            LogUtils.i("print","showMobileSalesStatement:新版寄养列表"+foster);
            Gson gson = new Gson();

            java.lang.reflect.Type type = new TypeToken<ArrayList<ChshierFoster>>() {
            }.getType();
            objList = gson.fromJson(foster, type);
        }
        // Page 1 replaces the data: a full page of 10 rows leaves load-more open, a short or empty
        // one closes it. Later pages append; a short page appends and then closes load-more, an
        // empty one only closes it.
        nowNum = objList.size();
        if (indexs == 1) {
            if (objList.size() > 0) {
                Log.e("print", "showData: " + objList.size());
                mAdapter.setNewData(objList);
                if (objList.size() != pageNumber) {
                    mAdapter.loadMoreEnd(true);
                } else {
                    mAdapter.loadMoreComplete();
                }
            } else {
                mAdapter.loadMoreEnd(true);
                mAdapter.setNewData(objList);
            }
        } else {
            if (objList.size() > 0) {
                mAdapter.loadMoreComplete();
                mAdapter.addData(objList);
                if (objList.size() != pageNumber) {
                    mAdapter.loadMoreEnd(true);
                }
            } else {
                mAdapter.loadMoreEnd(true);
            }
        }
        // Restores check flags for rows the activity already has selected.
        initSeleteData();
    }
}
