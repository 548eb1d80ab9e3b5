/*
 * Shows one kind of stock record list, inbound (ru_ku) or outbound (chu_ku), inside an
 * OutboundActivity host, with a filter panel and rows that offer undo and details. initSearch
 * builds the panel and its type grid; onClick turns taps into a date pick, a reset, or searchGo,
 * which copies the fields into the stored criteria and calls getData. getData passes those
 * criteria to the activity, which later delivers rows through updateData, where the pullToRefresh
 * flag decides between replacing and appending. The row list is shared with OutAdapter, and
 * mPosition links an item click to a later removeItem.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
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
import com.calmeno.clb.mvp.model.entity.Ruku;
import com.calmeno.clb.mvp.ui.activity.InventoryAllotActivity;
import com.calmeno.clb.mvp.ui.activity.OutboundActivity;
import com.calmeno.clb.mvp.ui.activity.RukuActivity;
import com.calmeno.clb.mvp.ui.adapter.OutAdapter;
import com.calmeno.clb.mvp.ui.adapter.seach.SearchAdapter;
import com.calmeno.clb.mvp.ui.adapter.seach.SectionedSpanSizeLookup;
import com.calmeno.clb.mvp.ui.widget.ClearEditText;
import com.calmeno.clb.mvp.ui.widget.SwipeItemLayout;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.LogUtils;
import com.calmeno.clb.utils.TimeUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads and writes mLayout, mRecyclerView, mType, llTop, tvConfirm, pullToRefresh and NullTime,
 * which BaseFragment3 must supply since they are not declared here.
 */
public class OutFragment extends BaseFragment3 implements
        SwipeRefreshLayout.OnRefreshListener,
        OutboundContract.BaseView, View.OnClickListener {

    /**
     * Holds the confirm_in layout inflated in initSearch; setllTop hides it once it is set.
     */
    View view;


    private SearchAdapter searchAdapter;
    private RecyclerView searchRecyclerView;

    //查询条件
    protected ClearEditText cetKey;// 关键字
    protected TextView etStartTime;// 查询：开始时间
    protected TextView etEndTime;// 查询：结束时间
    protected TextView btnCancel;// 重置
    protected TextView btnOk;// 查询

    /**
     * Set in initData; getData and the undo dialog skip their calls while it is null.
     */
    protected OutboundActivity activity;

    /**
     * The same list object is given to OutAdapter, so rows change by editing this list and then
     * notifying the adapter.
     */
    private List<Ruku> data = new ArrayList<>();

    /**
     * Section id of the type filter; every option carries it, which is how onClick picks out
     * checked type options.
     */
    private String mTagsId3 = "type"; // 类型
    String mKey;
    /**
     * Initial search range shown in the date fields; resetSearch blanks these and searchGo reloads
     * them from the fields.
     */
    String mStartTime = TimeUtils.getFirstDate();
    String mEndTime = TimeUtils.getCurrentDate();
    String total;
    /**
     * Type label sent as a filter; an empty string means no type filter.
     */
    private String mWay;

    /**
     * Guarantees a non-null arguments bundle; newInstance replaces it with one holding the type.
     */
    public OutFragment() {
        if (getArguments() == null) {
            setArguments(new Bundle());
        }
    }

    private View footView;

    /**
     * The stored type is read back in updateData, where only ru_ku is treated specially.
     */
    public static OutFragment newInstance(String type) {
        OutFragment fragment = new OutFragment();
        Bundle args = new Bundle();
        args.putString("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    protected View mLayout0;

    /**
     * Must run before any click reaches onClick, because it assigns the key field, date fields,
     * buttons and searchAdapter used there.
     */
    @Override
    protected void initSearch() {
        view = LayoutInflater.from(getContext()).inflate(R.layout.confirm_in, null);
        // inflate search layout
        mLayout0 = LayoutInflater.from(getContext()).inflate(R.layout.search_layout3, null, false);

        //拦截面板上的所有触摸事件
        mLayout0.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Consuming every touch stops taps on the panel from reaching views beneath it.
                return true;
            }
        });
        //平板与手机布局参数不同
        if (AppUtils.isPad(getContext()) == true) {
            // On a tablet the panel is a full-height column of natural width; on a phone it is a
            // full-width strip of natural height.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            mLayout.addView(mLayout0, layoutParams);
        } else {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            mLayout.addView(mLayout0, layoutParams);
        }


        searchRecyclerView = mLayout0.findViewById(R.id.search_layout_type);
        searchRecyclerView.setVisibility(View.VISIBLE);



        searchAdapter = new SearchAdapter(getActivity());
        searchAdapter.setHasFoot(false);
        // Three columns; the sectioned lookup uses the adapter to decide how many of those spans
        // each item takes.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 3);
        gridLayoutManager.setSpanSizeLookup(new SectionedSpanSizeLookup(searchAdapter, gridLayoutManager));
        searchRecyclerView.setLayoutManager(gridLayoutManager);
        searchRecyclerView.setAdapter(searchAdapter);

        // 设置布局内容
        getTypeList();
        // 关键字
        cetKey = (ClearEditText) mLayout0.findViewById(R.id.search_et_input);
        // 起始日期
        etStartTime = mLayout0.findViewById(R.id.search_start_time);
        etStartTime.setOnClickListener(this);
        etStartTime.setText(mStartTime);
        // 截止日期
        etEndTime = mLayout0.findViewById(R.id.search_end_time);
        etEndTime.setOnClickListener(this);
        etEndTime.setText(mEndTime);
        // 重置按钮
        btnCancel = (TextView) mLayout0.findViewById(R.id.search_btn_cancel);
        btnCancel.setOnClickListener(this);
        // 查询按钮
        btnOk = mLayout0.findViewById(R.id.search_btn_ok);
        btnOk.setOnClickListener(this);

    }

    /**
     * Builds one section labelled 类型 whose options depend on mType: five inbound kinds for ru_ku,
     * ten outbound kinds for chu_ku. For any other type the section is still added, but its option
     * list is never assigned.
     */
    public void getTypeList() {
        ArrayList<HotelEntity.TagsEntity> list = new ArrayList<>();

        HotelEntity.TagsEntity tagsBean = new HotelEntity.TagsEntity();
        tagsBean.tagsName = "类型";
        tagsBean.tagsId = mTagsId3;


        if (TextUtils.equals(mType, "ru_ku")) {
            tagsBean.tagInfoList = getRuType();

        } else if (TextUtils.equals(mType, "chu_ku")) {
            tagsBean.tagInfoList = getChuType();

        }

        list.add(tagsBean);

        searchAdapter.update(list);

    }


    //入库类型
    private ArrayList<HotelEntity.TagsEntity.TagInfo> getRuType() {
        ArrayList<HotelEntity.TagsEntity.TagInfo> tagsBeanList = new ArrayList<>();
        HotelEntity.TagsEntity.TagInfo tagsBean = null;

        // Each option is tied to the mTagsId3 section, so a checked option here can become mWay on
        // search.
        tagsBean = new HotelEntity.TagsEntity.TagInfo(mTagsId3, "进货", "进货");
        tagsBeanList.add(tagsBean);

        tagsBean = new HotelEntity.TagsEntity.TagInfo(mTagsId3, "盘盈", "盘盈");
        tagsBeanList.add(tagsBean);

        tagsBean = new HotelEntity.TagsEntity.TagInfo(mTagsId3, "退货", "退货");
        tagsBeanList.add(tagsBean);

        tagsBean = new HotelEntity.TagsEntity.TagInfo(mTagsId3, "拆散", "拆散");
        tagsBeanList.add(tagsBean);

        tagsBean = new HotelEntity.TagsEntity.TagInfo(mTagsId3, "调拨", "调拨");
        tagsBeanList.add(tagsBean);

        return tagsBeanList;
    }

    //出库类型
    private ArrayList<HotelEntity.TagsEntity.TagInfo> getChuType() {
        ArrayList<HotelEntity.TagsEntity.TagInfo> tagsBeanList = new ArrayList<>();
        HotelEntity.TagsEntity.TagInfo tagsBean = null;

        // 调拨, 拆散 and 退货 appear in both lists, so a type filter alone can match either direction.
        tagsBean = new HotelEntity.TagsEntity.TagInfo(mTagsId3, "手动出库", "手动出库");
        tagsBeanList.add(tagsBean);

        tagsBean = new HotelEntity.TagsEntity.TagInfo(mTagsId3, "客户消费", "客户消费");
        tagsBeanList.add(tagsBean);

        tagsBean = new HotelEntity.TagsEntity.TagInfo(mTagsId3, "微店消费", "微店消费");
        tagsBeanList.add(tagsBean);

        tagsBean = new HotelEntity.TagsEntity.TagInfo(mTagsId3, "调拨", "调拨");
        tagsBeanList.add(tagsBean);

        tagsBean = new HotelEntity.TagsEntity.TagInfo(mTagsId3, "拆散", "拆散");
        tagsBeanList.add(tagsBean);
        tagsBean = new HotelEntity.TagsEntity.TagInfo(mTagsId3, "自用", "自用");
        tagsBeanList.add(tagsBean);

        tagsBean = new HotelEntity.TagsEntity.TagInfo(mTagsId3, "盘亏", "盘亏");
        tagsBeanList.add(tagsBean);

        tagsBean = new HotelEntity.TagsEntity.TagInfo(mTagsId3, "退货", "退货");
        tagsBeanList.add(tagsBean);
        tagsBean = new HotelEntity.TagsEntity.TagInfo(mTagsId3, "积分兑换", "积分兑换");
        tagsBeanList.add(tagsBean);

        tagsBean = new HotelEntity.TagsEntity.TagInfo(mTagsId3, "报废处理", "报废处理");
        tagsBeanList.add(tagsBean);


        return tagsBeanList;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.search_start_time:
                // The picker writes into the text field; searchGo takes the date from the field,
                // not from mStartTime.
                TimeUtils.showTime(getContext(), etStartTime, "");
                break;
            case R.id.search_end_time:
                TimeUtils.showTime(getContext(), etEndTime, "");
                break;
            case R.id.search_btn_cancel:
                // Criteria and fields are cleared but nothing is reloaded, so the list keeps its
                // rows until the next search.
                resetSearch();
                searchAdapter.clearChecked();
                break;
            case R.id.search_btn_ok:
                // 查询按钮逻辑
                mWay = "";
                ArrayList<HotelEntity.TagsEntity.TagInfo> checked = searchAdapter.getChecked();
                for (int i = 0; i < checked.size(); i++) {
                    HotelEntity.TagsEntity.TagInfo tagsBean = checked.get(i);
                    if (TextUtils.equals(tagsBean.tagsId, mTagsId3)) {
                        mWay = tagsBean.tagId;
                    }
                }
                searchGo();
                break;
            default:
                //其他按钮
                super.onClick(view);
                break;
        }
    }


    private void resetSearch() {
        etStartTime.setText("");
        etEndTime.setText("");
        mKey = "";
        mStartTime = "";
        mEndTime = "";
        mWay = "";
        cetKey.setText("");

    }

    /**
     * Copies the fields into the stored criteria and stops when all four are empty. Example: after
     * reset, tapping the search button with nothing chosen shows the prompt and sends no request.
     */
    private void searchGo() {
        mStartTime = etStartTime.getText().toString();
        mEndTime = etEndTime.getText().toString();
        mKey = cetKey.getText().toString();
        if (TextUtils.isEmpty(mKey) && TextUtils.isEmpty(mStartTime) && TextUtils.isEmpty(mEndTime) && TextUtils.isEmpty(mWay)) {
            Toast.makeText(getContext(), "请输入查询条件", Toast.LENGTH_SHORT).show();
            return;
        }
        // Marks the load as a refresh so updateData replaces the rows instead of appending.
        pullToRefresh = true;
        LogUtils.d("search-searchGo");
        getData();
        // Runs after the request is sent, so it cannot delay the load.
        clickSearch();
    }

    @Override
    public void getData() {
        LogUtils.d("search-getData");
        if (activity != null) {
            activity.getData(pullToRefresh, mType, mKey, mWay, mStartTime, mEndTime, getDataSize());
        }
    }


    /**
     * Reloads with the stored criteria and replaces the current rows.
     */
    public void updateDatas() {
        pullToRefresh = true;
        getData();
    }

    public void setllTop() {
        if (view != null) {
            Log.e("print", "setllTop:GONE ");
            view.setVisibility(View.GONE);
        }
        Log.e("print", "setllTop: ");
    }

    @Override
    public void updateData(Object result) {
        // Needs the type argument that newInstance sets; with the constructor's empty bundle
        // getString returns null and equals throws.
        if (getArguments().getString("type").equals("ru_ku")) {
            // The top bar shows only for ru_ku, and only while the activity's isHideButton returns
            // true.
            if (activity.isHideButton()) {
                llTop.setVisibility(View.VISIBLE);
            } else {
                llTop.setVisibility(View.GONE);
            }

        } else {
            llTop.setVisibility(View.GONE);
        }
        // The allot screen is started through the host activity, so its result goes to the
        // activity's onActivityResult, not to this fragment.
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), InventoryAllotActivity.class);
                getActivity().startActivityForResult(intent, 0);
            }
        });
        // A refresh empties the list and resets the empty-load counter before new rows are added.
        if (pullToRefresh) {
            data.clear();
            adapter.notifyDataSetChanged();
            NullTime = 0;
        }
        // The activity must pass a List of Ruku or this cast fails when an element is read. A null
        // result changes nothing; an empty one adds one to NullTime. Example: a refresh followed
        // by an empty result leaves NullTime at 1.
        List<Ruku> arrayList = (List<Ruku>) result;
        if (arrayList != null) {
            if (arrayList != null && arrayList.size() > 0) {
                data.addAll(arrayList);
                adapter.notifyDataSetChanged();
            } else {
                NullTime += 1;
            }
        }
        // 刷新控制
        refreshView();
    }

    /**
     * Called from initData once the adapter exists and is set on the list.
     */
    private void initHeadFoot() {
        footView = LayoutInflater.from(getContext()).inflate(R.layout.layout_foot, null);
        adapter.addFooterView(footView);
    }
    private OutAdapter adapter;
    /**
     * 初始化Adapter
     */
    @Override
    public void initData() {
        // Throws ClassCastException if the host is any activity other than OutboundActivity.
        activity = (OutboundActivity) getActivity();
        mRecyclerView.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(getActivity()));
        // The adapter gets the same data list that updateData and removeItem edit.
        adapter = new OutAdapter(data, mType);
        adapter.setOnItemClickListener(new DefaultAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int viewType, Object data, int position) {
                Ruku product = (Ruku) data;
                // Stored on every click so that removeItem can later drop the row the user chose
                // to undo.
                mPosition = position;
                Log.e("print", "onItemClick: ");
                switch (view.getId()) {
                    case R.id.delete:
                        showConfirm(product.getId());
                        break;
                    case R.id.details:

                        Intent intent = new Intent(getContext(), RukuActivity.class);

                        // The detail must be Serializable at run time, or this cast throws.
                        intent.putExtra("key", (Serializable) product.getDetail());

                        getActivity().startActivity(intent);

                        break;

                }
            }
        });
        mRecyclerView.setAdapter(adapter);
        // 添加底部视图
        initHeadFoot();
    }

    private Dialog mDialog1;

    /**
     * On confirm, sends an undo request and keeps mPosition so a later removeItem can drop the
     * row. On cancel, clears mPosition so that removeItem does nothing.
     */
    private void showConfirm(String id) {
        mDialog1 = DialogUtil.showCommonConfirm(getActivity(), "确认撤销该记录吗？",
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (activity != null) {
                            // Integer.valueOf throws NumberFormatException if the id is not a
                            // plain decimal integer.
                            activity.undo(mType, Integer.valueOf(id));
                        }
                        mDialog1.dismiss();
                    }
                },
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mDialog1.dismiss();
                        mPosition = -1;
                    }
                });
        mDialog1.show();
    }

    /**
     * -1 means no row is marked for removal.
     */
    private int mPosition = -1;

    /**
     * Removes the row marked by the last click and clears the mark, so a second call does nothing.
     */
    public void removeItem() {
        if (mPosition >= 0) {
            data.remove(mPosition);
            adapter.notifyItemRemoved(mPosition);
            mPosition = -1;
        }
    }

    /**
     * Number of rows loaded so far, sent with each load request from getData.
     */
    @Override
    public int getDataSize() {
        return data.size();
    }

    @Override
    protected void showSearch() {
    }
}
