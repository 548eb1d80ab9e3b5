/*
 * Lists stock-in or stock-out Product records for an OutboundActivity, with mType "ru_ku" or
 * "chu_ku", and adds a search panel for a keyword, a date range and one type tag. initSearch
 * builds the panel. The filters live in mKey, mWay, mStartTime and mEndTime, and searchGo checks
 * them before starting a refreshing getData, which hands the filters and the current offset to the
 * activity. The activity returns rows through updateData, which for "ru_ku" can also add a header
 * holding a confirm button. Undoing a row asks for confirmation and calls activity.undo;
 * removeItem later drops the row at the stored mPosition.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jess.arms.base.DefaultAdapter;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.contract.OutboundContract;
import com.calmeno.clb.mvp.model.entity.HotelEntity;
import com.calmeno.clb.mvp.model.entity.Product;
import com.calmeno.clb.mvp.ui.activity.InventoryAllotActivity;
import com.calmeno.clb.mvp.ui.activity.OutboundActivity;
import com.calmeno.clb.mvp.ui.adapter.InAdapter;
import com.calmeno.clb.mvp.ui.adapter.seach.SearchAdapter;
import com.calmeno.clb.mvp.ui.adapter.seach.SectionedSpanSizeLookup;
import com.calmeno.clb.mvp.ui.widget.ClearEditText;
import com.calmeno.clb.mvp.ui.widget.SwipeItemLayout;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.LogUtils;
import com.calmeno.clb.utils.TimeUtils;

import java.util.ArrayList;
import java.util.List;

public class InFragment extends BaseFragment3 implements SwipeRefreshLayout.OnRefreshListener, OutboundContract.BaseView, View.OnClickListener {

    protected OutboundActivity activity;
    private InAdapter adapter;
    private List<Product> data = new ArrayList<>();
    private View footView;
    String total;
    LinearLayout llTop;
    /**
     * Serves as the group id of the type tag group; onClick compares checked tags against it to
     * find the chosen type.
     */
    private String mTagsId3 = "type";
    String mKey;
    /**
     * The date range starts as TimeUtils' first date through the current date, and these values
     * are also written into the date fields.
     */
    String mStartTime = TimeUtils.getFirstDate();
    String mEndTime = TimeUtils.getCurrentDate();
    /**
     * Holds the tag id of the chosen type; an empty value means no type filter.
     */
    private String mWay;

    public InFragment() {
        if (getArguments() == null) {
            setArguments(new Bundle());
        }
    }

    public static InFragment newInstance(String type) {
        InFragment inFragment = new InFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        inFragment.setArguments(bundle);
        return inFragment;
    }

    protected View mLayout0;
    private SearchAdapter searchAdapter;

    @Override
    protected void initSearch() {
        mLayout0 = LayoutInflater.from(getContext()).inflate(R.layout.search_layout3, null, false);
        // Returning true consumes every touch on the panel, so touches never reach the views
        // beneath it.
        mLayout0.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        // On a pad the panel is a full-height side column; on a phone it is a full-width strip.
        if (AppUtils.isPad(getContext())) {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
            mLayout.addView(mLayout0, layoutParams);
        } else {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

            mLayout.addView(mLayout0, layoutParams);
        }
        searchRecyclerView = (RecyclerView) mLayout0.findViewById(R.id.search_layout_type);
        searchRecyclerView.setVisibility(View.VISIBLE);
        searchAdapter = new SearchAdapter(getActivity());
        searchAdapter.setHasFoot(false);
        // A three-column grid in which SectionedSpanSizeLookup, built from searchAdapter, sets how
        // many columns each item spans.
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 3);
        manager.setSpanSizeLookup(new SectionedSpanSizeLookup(searchAdapter, manager));
        searchRecyclerView.setLayoutManager(manager);

        searchRecyclerView.setAdapter(searchAdapter);
        // getTypeList reads mType, so the tag list depends on the type this fragment was created
        // with.
        getTypeList();

        // keyword and dates
        cetKey = (ClearEditText) mLayout0.findViewById(R.id.search_et_input);
        etStartTime = (TextView) mLayout0.findViewById(R.id.search_start_time);
        etStartTime.setOnClickListener(this);
        etStartTime.setText(mStartTime);
        etEndTime = (TextView) mLayout0.findViewById(R.id.search_end_time);
        etEndTime.setOnClickListener(this);
        etEndTime.setText(mEndTime);

        // btn
        btnCancel = (TextView) mLayout0.findViewById(R.id.search_btn_cancel);
        btnCancel.setOnClickListener(this);
        btnOk = (TextView) mLayout0.findViewById(R.id.search_btn_ok);
        btnOk.setOnClickListener(this);
    }

    protected TextView btnCancel, btnOk;
    private RecyclerView searchRecyclerView;
    protected ClearEditText cetKey;
    protected TextView etStartTime;
    protected TextView etEndTime;

    public void getTypeList() {
        ArrayList<HotelEntity.TagsEntity> list = new ArrayList<>();
        HotelEntity.TagsEntity capacity = new HotelEntity.TagsEntity();
        capacity.tagsName = "类型";
        capacity.tagsId = mTagsId3;
        // Any mType other than "ru_ku" or "chu_ku" adds the type group without setting its tag
        // list.
        if (TextUtils.equals(mType, "ru_ku")) {
            capacity.tagInfoList = getRuType();
        } else if (TextUtils.equals(mType, "chu_ku")) {
            capacity.tagInfoList = getChuType();
        }
        list.add(capacity);

        searchAdapter.update(list);
    }

    private ArrayList<HotelEntity.TagsEntity.TagInfo> getRuType() {
        ArrayList<HotelEntity.TagsEntity.TagInfo> taglist = new ArrayList<>();
        // Tag id and label are the same text, so the chosen label itself becomes mWay and is sent
        // to the activity.
        taglist.add(new HotelEntity.TagsEntity.TagInfo(mTagsId3, "进货", "进货"));
        taglist.add(new HotelEntity.TagsEntity.TagInfo(mTagsId3, "盘盈", "盘盈"));
        taglist.add(new HotelEntity.TagsEntity.TagInfo(mTagsId3, "退货", "退货"));
        taglist.add(new HotelEntity.TagsEntity.TagInfo(mTagsId3, "拆散", "拆散"));
        return taglist;
    }

    private ArrayList<HotelEntity.TagsEntity.TagInfo> getChuType() {
        ArrayList<HotelEntity.TagsEntity.TagInfo> taglist = new ArrayList<>();
        taglist.add(new HotelEntity.TagsEntity.TagInfo(mTagsId3, "手动出库", "手动出库"));
        taglist.add(new HotelEntity.TagsEntity.TagInfo(mTagsId3, "客户消费", "客户消费"));
        taglist.add(new HotelEntity.TagsEntity.TagInfo(mTagsId3, "微店消费", "微店消费"));
        taglist.add(new HotelEntity.TagsEntity.TagInfo(mTagsId3, "调拨", "调拨"));
        taglist.add(new HotelEntity.TagsEntity.TagInfo(mTagsId3, "拆散", "拆散"));
        taglist.add(new HotelEntity.TagsEntity.TagInfo(mTagsId3, "自用", "自用"));
        taglist.add(new HotelEntity.TagsEntity.TagInfo(mTagsId3, "盘亏", "盘亏"));
        taglist.add(new HotelEntity.TagsEntity.TagInfo(mTagsId3, "积分兑换", "积分兑换"));
        taglist.add(new HotelEntity.TagsEntity.TagInfo(mTagsId3, "报废处理", "报废处理"));
        taglist.add(new HotelEntity.TagsEntity.TagInfo(mTagsId3, "其他出库", "其他出库"));
        return taglist;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.search_btn_cancel:
                resetSearch();
                searchAdapter.clearChecked();
                break;
            case R.id.search_btn_ok:
                // mWay is cleared first, so with nothing checked in the type group no type filter
                // is sent; if several tags in the group are checked, the last one in getChecked
                // order wins.
                mWay = "";
                ArrayList<HotelEntity.TagsEntity.TagInfo> data = searchAdapter.getChecked();
                for (int i = 0; i < data.size(); i++) {
                    HotelEntity.TagsEntity.TagInfo tagInfo = data.get(i);
                    if (TextUtils.equals(tagInfo.tagsId, mTagsId3)) {
                        mWay = tagInfo.tagId;
                    }
                }
                searchGo();
                break;
            case R.id.search_start_time:
                // showTime writes the picked date into the TextView, and searchGo reads it back
                // from there.
                TimeUtils.showTime(getContext(), etStartTime, "");
                break;
            case R.id.search_end_time:
                TimeUtils.showTime(getContext(), etEndTime, "");

                break;
            default:
                super.onClick(v);
                break;
        }
    }

    /**
     * Clears the date fields as well, so after cancel the range is empty rather than the defaults;
     * no reload happens here.
     */
    private void resetSearch() {
        etStartTime.setText("");
        etEndTime.setText("");
        mKey = "";
        mStartTime = "";
        mEndTime = "";
        mWay = "";
        cetKey.setText("");

    }

    private void searchGo() {
        mStartTime = etStartTime.getText().toString();
        mEndTime = etEndTime.getText().toString();
        mKey = cetKey.getText().toString();
        // If all four filters are empty, a toast asks the user to enter search conditions and no
        // request is sent.
        if (TextUtils.isEmpty(mKey)
                && TextUtils.isEmpty(mStartTime)
                && TextUtils.isEmpty(mEndTime)
                && TextUtils.isEmpty(mWay)
        ) {
            Toast.makeText(getContext(), "请输入查询条件", Toast.LENGTH_SHORT).show();
            return;
        }
        // Setting pullToRefresh makes updateData replace the list instead of appending to it.
        pullToRefresh = true;
        LogUtils.d("search-searchGo");
        getData();
        clickSearch();
    }

    @Override
    public void getData() {
        LogUtils.d("search-getData");
        // Before initData has set activity, no request is made.
        if (activity != null) {
            // getDataSize() is the offset; for example, with 15 rows loaded the activity is asked
            // for rows after those 15.
            activity.getData(pullToRefresh, mType, mKey, mWay, mStartTime, mEndTime, getDataSize());
        }
    }

    /**
     * Reloads from the start using the current filters.
     */
    public void updateDatas() {
        pullToRefresh = true;
        getData();
    }

    /**
     * Hides the header from the latest updateData call; llTop stays null until the first
     * updateData, so this does nothing before then.
     */
    public void setllTop() {
        if (llTop != null) {
            llTop.setVisibility(View.GONE);
        }
    }

    @Override
    public void updateData(Object result) {
        //进货页面确认按钮
        View headView = LayoutInflater.from(getContext()).inflate(R.layout.confirm_in, null);
        TextView tvConfirm = headView.findViewById(R.id.tv_confirm);
        llTop = headView.findViewById(R.id.ll_top);
        //入库类型
        if (getArguments().getString("type").equals("ru_ku")) {
            //需要显示按钮时才加这个头布局
            if (activity.isHideButton()) {
                adapter.addHeaderView(headView);
                llTop.setVisibility(View.VISIBLE);
            } else {
                llTop.setVisibility(View.GONE);
            }
        } else {//出货状态隐藏
            llTop.setVisibility(View.GONE);
        }
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //跳转至调拨进货页面
                Intent intent = new Intent(getContext(), InventoryAllotActivity.class);
                // Started through the host activity with request code 0, so the result goes to the
                // activity's onActivityResult and not to this fragment's.
                getActivity().startActivityForResult(intent, 0);
            }
        });
        if (pullToRefresh) {
            data.clear();
            adapter.notifyDataSetChanged();
            NullTime = 0;
        }
        // The result is cast unchecked to List<Product>; an empty page adds one to NullTime, and a
        // null result changes neither the list nor NullTime.
        List<Product> it = (List<Product>) result;
        if (it != null) {
            if (it != null && it.size() > 0) {
                data.addAll(it);
                adapter.notifyDataSetChanged();
            } else {
                NullTime++;
            }
        }
        refreshView();
    }

    private void initHeadFoot() {
        footView = LayoutInflater.from(getContext()).inflate(R.layout.layout_foot, null);
        adapter.addFooterView(footView);
    }

    @Override
    public void initData() {
        activity = (OutboundActivity) getActivity();

        // Lets rows slide open to reveal the delete button.
        mRecyclerView.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(getActivity()));
        adapter = new InAdapter(data, mType);
        adapter.setOnItemClickListener(new DefaultAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int viewType, Object data, int position) {
                Product product = (Product) data;
                // The position is saved on any item click, before the view id is checked, and
                // removeItem later relies on it.
                mPosition = position;
                int id1 = view.getId();
                if (id1 == R.id.delete) {
                    // The product id is parsed with Integer.valueOf only once the user confirms.
                    showConfirm(product.id);
                }
            }
        });
        mRecyclerView.setAdapter(adapter);
        initHeadFoot();
    }

    private Dialog mDialog1;

    private void showConfirm(String id) {
        mDialog1 = DialogUtil.showCommonConfirm(getActivity(), "确认撤销该记录吗？", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (activity != null) {
                    // The row is not removed here; removeItem drops it using mPosition.
                    activity.undo(mType, Integer.valueOf(id));
                }
                mDialog1.dismiss();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog1.dismiss();
                // Cancelling resets mPosition, so a later removeItem call does nothing.
                mPosition = -1;
            }
        });
        mDialog1.show();
    }

    private int mPosition = -1;

    public void removeItem() {
        // With mPosition 2, the third row is removed and mPosition goes back to -1, so a repeated
        // call cannot remove another row.
        if (mPosition >= 0) {
            data.remove(mPosition);
            adapter.notifyItemRemoved(mPosition);
            mPosition = -1;
        }

    }


    @Override
    public int getDataSize() {
        return data.size();
    }

    @Override
    protected void showSearch() {
    }
}
