/*
 * Shows a list of Booking entries inside BookingManageActivity, with a search panel (booking-type
 * tag grid, start and end time, keyword) and per-row actions to reject, accept, finish, delete,
 * edit or call. Every request goes through the host activity: getData passes the refresh flag,
 * mType, the chosen type id, the keyword and the current row count, and the results come back
 * through updateData into the data list that the adapter reads. The start and end times are kept
 * on the activity and copied into the panel whenever the fragment becomes visible. mPosition
 * remembers the last tapped row so that removeItem can drop it later.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jess.arms.base.DefaultAdapter;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.contract.OutboundContract;
import com.calmeno.clb.mvp.model.entity.Booking;
import com.calmeno.clb.mvp.model.entity.BookingType;
import com.calmeno.clb.mvp.model.entity.HotelEntity;
import com.calmeno.clb.mvp.ui.activity.BookingAddEditActivity;
import com.calmeno.clb.mvp.ui.activity.BookingManageActivity;
import com.calmeno.clb.mvp.ui.adapter.BookingAdapter;
import com.calmeno.clb.mvp.ui.adapter.seach.SearchAdapter;
import com.calmeno.clb.mvp.ui.adapter.seach.SectionedSpanSizeLookup;
import com.calmeno.clb.mvp.ui.widget.ClearEditText;
import com.calmeno.clb.mvp.ui.widget.SwipeItemLayout;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.LogUtils;
import com.calmeno.clb.utils.MyDividerItemDecoration;
import com.calmeno.clb.utils.TimeUtils;
import com.calmeno.clb.utils.UiUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * Handles pull-to-refresh, the view callbacks of OutboundContract.BaseView, and clicks on the
 * search panel's time fields and buttons.
 */
public class BookingFragment extends BaseFragment3 implements SwipeRefreshLayout.OnRefreshListener, OutboundContract.BaseView, View.OnClickListener {
    Dialog dialog;
    protected TextView btnOk;
    protected TextView btnCancel;
    protected TextView etStartTime;
    protected TextView etEndTime;
    protected View searchLayout;
    protected BookingManageActivity activity;
    protected ClearEditText cetKey;
    private BookingAdapter adapter;
    private SearchAdapter searchAdapter;

    private Dialog mDialog;
    private View footView;
    private RecyclerView searchRecyclerView;
    private List<Booking> data = new ArrayList<>();
    private String mKey;
    private String type;
    /**
     * Group id that links the booking-type section built in getTypeList with the tag picked back
     * out in onClick; both places must use the same value.
     */
    private String mTagsId1 = "yylx";
    private String projectid;

    /**
     * A new fragment has no arguments, so an empty Bundle is attached here; newInstance then
     * replaces it with a bundle that holds "type".
     */
    public BookingFragment() {
        if (getArguments() == null) {
            setArguments(new Bundle());
        }
    }

    /**
     * -1 means no row is pending removal; any item click sets it to that row's adapter position.
     */
    private int mPosition = -1;

    public static BookingFragment newInstance(String type) {
        BookingFragment fragment = new BookingFragment();

        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initSearch() {
        searchLayout = LayoutInflater.from(getContext()).inflate(R.layout.search_layout3, null, false);
        // Returning true consumes every touch on the panel, so taps do not fall through to the
        // list underneath.
        searchLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                return true;
            }
        });
        // 适配平板
        if (AppUtils.isPad(getContext())) {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
            mLayout.addView(searchLayout, layoutParams);
        } else {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            mLayout.addView(searchLayout, layoutParams);
        }
        searchRecyclerView = searchLayout.findViewById(R.id.search_layout_type);
        searchRecyclerView.setVisibility(View.VISIBLE);
        searchAdapter = new SearchAdapter(getActivity());
        searchAdapter.setHasFoot(false);
        // Three columns, with SectionedSpanSizeLookup over the search adapter deciding how many of
        // the 3 spans each position takes.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 3);
        gridLayoutManager.setSpanSizeLookup(new SectionedSpanSizeLookup(searchAdapter, gridLayoutManager));
        searchRecyclerView.setLayoutManager(gridLayoutManager);
        searchRecyclerView.setAdapter(searchAdapter);

        cetKey = searchLayout.findViewById(R.id.search_et_input);
        etStartTime = searchLayout.findViewById(R.id.search_start_time);
        etStartTime.setOnClickListener(this);
        etEndTime = searchLayout.findViewById(R.id.search_end_time);
        etEndTime.setOnClickListener(this);
        btnCancel = searchLayout.findViewById(R.id.search_btn_cancel);
        btnCancel.setOnClickListener(this);
        btnOk = searchLayout.findViewById(R.id.search_btn_ok);
        btnOk.setOnClickListener(this);
    }


    @Override
    protected void initRecycleView() {
        mSwipeRefreshLayout.setOnRefreshListener(this);
        // Tablets show bookings as a 3-column grid; phones use a single column with a 10dp gray
        // divider between rows.
        if (AppUtils.isPad(getContext())) {
            UiUtils.configRecycleView(mRecyclerView, new GridLayoutManager(getActivity(), 3));
        } else {
            UiUtils.configRecycleView(mRecyclerView, new GridLayoutManager(getActivity(), 1));
            mRecyclerView.addItemDecoration(new MyDividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL, AppUtils.dip2px(getActivity(), 10), R.color.divide_gray_color));
        }
    }

    @Override
    protected void onFirstUserVisible() {
        // activity stays null until this cast runs; onUserVisible, the dialogs and the search
        // actions all dereference it without a check, so they rely on this having run first.
        activity = (BookingManageActivity) getActivity();
        if (activity != null) {
            etStartTime.setText(activity.mStartTime);
            etEndTime.setText(activity.mEndTime);
        }
        super.onFirstUserVisible();
    }

    @Override
    protected void onUserVisible() {
        etStartTime.setText(activity.mStartTime);
        etEndTime.setText(activity.mEndTime);
        super.onUserVisible();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.search_start_time: //起始时间
                TimeUtils.showTime(getContext(), etStartTime, "");
                break;
            case R.id.search_end_time: //结束时间
                TimeUtils.showTime(getContext(), etEndTime, "");
                break;
            case R.id.search_btn_cancel: //重置
                resetSearch();
                searchAdapter.clearChecked();
                break;
            case R.id.search_btn_ok: //搜索
                // type is cleared and then set to the tagId of each checked tag in the
                // booking-type group, so if several are checked the last one wins and if none is
                // checked type stays empty.
                type = "";
                ArrayList<HotelEntity.TagsEntity.TagInfo> checked = searchAdapter.getChecked();
                for (int i = 0; i < checked.size(); i++) {
                    HotelEntity.TagsEntity.TagInfo tagInfo = checked.get(i);
                    if (TextUtils.equals(tagInfo.tagsId, mTagsId1)) {
                        type = tagInfo.tagId;
                    }
                }
                searchGo();
                break;
            default:
                super.onClick(v);
                break;
        }
    }

    /**
     * Clears both the panel fields and the activity's shared times, so the next onUserVisible does
     * not put the old range back.
     */
    private void resetSearch() {
        etStartTime.setText("");
        etEndTime.setText("");
        mKey = "";
        activity.mStartTime = "";
        activity.mEndTime = "";
        type = "";
        cetKey.setText("");
    }

    /**
     * At least one of keyword, start time or end time must be non-empty; a checked type alone does
     * not count, so with only a type tag chosen the user sees the toast and no request is sent.
     */
    private void searchGo() {
        activity.mStartTime = etStartTime.getText().toString();
        activity.mEndTime = etEndTime.getText().toString();

        mKey = cetKey.getText().toString();
        if (!TextUtils.isEmpty(mKey) || !TextUtils.isEmpty(activity.mStartTime) || !TextUtils.isEmpty(activity.mEndTime)) {
            // Setting pullToRefresh makes updateData replace the list instead of appending to it.
            pullToRefresh = true;
            LogUtils.d("search-searchGo");
            getData();
            clickSearch();
        } else {
            Toast.makeText(getContext(), "请输入查询条件", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void getData() {
        if (activity != null) {
            activity.getBookingList(pullToRefresh, mType, type, mKey, getDataSize());
        }
    }

    @Override
    protected void showSearch() {
        getTypeList();
    }

    /**
     * Builds a single "预约类型" section from the activity's booking types; the hasTagsId check stops
     * repeated openings of the panel from adding it twice.
     */
    public void getTypeList() {

        if (searchAdapter.hasTagsId(mTagsId1)) {
            return;
        }
        ArrayList<HotelEntity.TagsEntity.TagInfo> tagInfoList = new ArrayList<>();
        ArrayList<BookingType> bookingTypes = activity.getBookingTypes();
        // If the types are not loaded yet, nothing is added and the next showSearch call tries
        // again.
        if (bookingTypes != null) {
            HotelEntity.TagsEntity tagsEntity = new HotelEntity.TagsEntity();
            tagsEntity.tagsName = "预约类型";
            tagsEntity.tagsId = mTagsId1;
            for (BookingType bookingType : bookingTypes) {
                HotelEntity.TagsEntity.TagInfo tagInfo = new HotelEntity.TagsEntity.TagInfo();
                tagInfo.tagsId = mTagsId1;
                tagInfo.tagId = bookingType.id;
                tagInfo.tagName = bookingType.name;
                tagInfoList.add(tagInfo);
            }

            tagsEntity.tagInfoList = tagInfoList;
            ArrayList<HotelEntity.TagsEntity> tagsEntities = new ArrayList<>();
            tagsEntities.add(tagsEntity);
            searchAdapter.update(tagsEntities);
        }
    }

    /**
     * On a refresh the list is emptied and NullTime is reset, then non-empty results are appended
     * and a null or empty result only increases NullTime. Example: a refresh returning 5 bookings
     * leaves 5 rows and NullTime 0; a later empty page leaves 5 rows and NullTime 1.
     */
    @Override
    public void updateData(Object result) {
        if (pullToRefresh) {
            data.clear();
            adapter.notifyDataSetChanged();
            NullTime = 0;
        }
        // Unchecked cast: the presenter is expected to deliver a List of Booking here.
        List<Booking> list = (List<Booking>) result;
        if (list != null && list.size() > 0) {
            data.addAll(list);
            adapter.notifyDataSetChanged();
        } else {
            NullTime++;
        }
        refreshView();
    }

    /**
     * The footer is added after the adapter exists and sits after every booking row.
     */
    private void initHeadFoot() {
        footView = LayoutInflater.from(getContext()).inflate(R.layout.layout_foot, null);
        adapter.addFooterView(footView);
    }


    /**
     * The adapter wraps the same data list that updateData changes, so those changes show up after
     * notifyDataSetChanged. Clicks are sorted by the id of the child view that was tapped.
     */
    @Override
    public void initData() {
        mRecyclerView.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(getActivity()));
        adapter = new BookingAdapter(data, mType);
        adapter.setOnItemClickListener(new DefaultAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int viewType, Object data, int position) {
                Booking booking = (Booking) data;
                mPosition = position;
                if (activity != null) {
                    switch (view.getId()) {
                        case R.id.cancel: //拒绝
                            // Integer.valueOf throws NumberFormatException if booking.id is not a
                            // decimal integer; this applies to the reject, accept, finish and
                            // delete actions.
                            ConfirmCancel(Integer.valueOf(booking.id));
                            break;
                        case R.id.accept: //接受
                            ConfirmAccept(Integer.valueOf(booking.id), booking.bespeakdate);
                            break;
                        case R.id.finish: //完成
                            ConfirmFinish(Integer.valueOf(booking.id));
                            break;
                        case R.id.delete: //删除
                            showConfirm(Integer.valueOf(booking.id));
                            break;
                        case R.id.edit: //编辑
                            Intent intent = new Intent(activity, BookingAddEditActivity.class);
                            Bundle bundle = new Bundle();
                            // Types, work time and the booking are added only when non-null, so
                            // the edit screen has to cope with any of them being absent.
                            if (activity.getBookingTypes() != null)
                                bundle.putSerializable("bookingType", activity.getBookingTypes());
                            if (activity.getWorkTime() != null)
                                bundle.putSerializable("workTime", activity.getWorkTime());
                            if (booking != null)
                                bundle.putSerializable("booking", booking);
                            intent.putExtras(bundle);
                            // onActivityResult refreshes the list when this request code comes
                            // back with RESULT_OK.
                            startActivityForResult(intent, REQUEST_CODE);
                            break;
                        case R.id.item_phone:
                        case R.id.iv2: //电话
                            // Calling is offered on phones only; on a tablet the tap does nothing.
                            if (!AppUtils.isPad(getContext()))
                                initDialog(booking.phone);
                            break;
                    }
                }
            }
        });
        mRecyclerView.setAdapter(adapter);
        initHeadFoot();
    }

    private static final int REQUEST_CODE = 1;

    /**
     * Asks for confirmation, then requests CALL_PHONE at runtime, and only when it is granted
     * opens the dialer with a tel: URI. A denial or an error does nothing.
     */
    private void initDialog(final String phone) {
        dialog = DialogUtil.showCommonConfirm(getActivity(), "是否拨打" + phone + "?", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                new RxPermissions(getActivity()).request(Manifest.permission.CALL_PHONE).subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        if (aBoolean) {
                            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            onRefresh();
        }
    }


    /**
     * Confirming deletes through the activity using this fragment's mType; cancelling resets
     * mPosition so that a later removeItem does not drop the row.
     */
    private void showConfirm(final int id) {
        mDialog = DialogUtil.showCommonConfirm(getActivity(), "确认删除该预约吗？", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.delBooking(mType, id);
                mDialog.dismiss();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
                mPosition = -1;
            }
        });
        mDialog.show();
    }

    private void ConfirmAccept(final int id, String date) {
        // The dialog shows the requested date and the activity's work time; the two edited times
        // are read from the dialog's views when confirm is pressed, not when the dialog opens.
        mDialog = DialogUtil.showEditTime(activity, activity.getWorkTime(), "预约日期：" + date, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String time1 = ((TextView) mDialog.findViewById(R.id.edit_dialog_time1)).getText().toString();
                String time2 = ((TextView) mDialog.findViewById(R.id.edit_dialog_time2)).getText().toString();
                activity.acceptBooking(id, time1, time2);
                mDialog.dismiss();
            }
        });
        mDialog.show();
    }

    private void ConfirmCancel(final int id) {
        mDialog = DialogUtil.showEditReason(getActivity(), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The reason is read when the button is pressed and may be empty; it is passed to
                // the activity unchanged.
                String reason = ((ClearEditText) mDialog.findViewById(R.id.edit_dialog_reason)).getText().toString();
                activity.cancelBooking(id, reason);
                mDialog.dismiss();
            }
        });
        mDialog.show();
    }

    private void ConfirmFinish(final int id) {
        mDialog = DialogUtil.showCommonConfirm(getActivity(), "确认该预约已完成？", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.finishedBooking(id);
                mDialog.dismiss();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });
        mDialog.show();
    }

    /**
     * Removes the row that was last tapped and resets mPosition, so a second call does nothing
     * until another item is clicked.
     */
    public void removeItem() {
        if (mPosition >= 0) {
            data.remove(mPosition);
            adapter.notifyItemRemoved(mPosition);
            mPosition = -1;
        }
    }

    /**
     * Used as the row count in getBookingList requests, so it grows as pages are appended and
     * drops to 0 after a refresh clears the list.
     */
    @Override
    public int getDataSize() {
        return data.size();
    }
}
