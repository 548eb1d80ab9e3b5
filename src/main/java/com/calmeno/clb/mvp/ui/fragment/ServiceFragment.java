/*
 * Shows a list of services that the user can tick, and a tag panel that filters the list by
 * service type; the host NewProductSelectActivity does the loading. getData asks the host for one
 * page, passing the current list size as the offset. The host hands the page back through
 * updateData, which appends it to the list the adapter shows and counts empty pages in NullTime.
 * initSearch adds the panel and ServiceTypeResult fills it from the host's service types. Picking
 * a type in the panel stores its id in supplierid and reloads from the start. initData must run
 * before any load, because it creates the adapter that updateData notifies.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jess.arms.base.DefaultAdapter;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.HotelEntity;
import com.calmeno.clb.mvp.model.entity.Service;
import com.calmeno.clb.mvp.model.entity.ServiceType;
import com.calmeno.clb.mvp.ui.activity.NewProductSelectActivity;
import com.calmeno.clb.mvp.ui.adapter.ServiceItemAdapter;
import com.calmeno.clb.mvp.ui.adapter.seach.SearchAdapter;
import com.calmeno.clb.mvp.ui.adapter.seach.SectionedSpanSizeLookup;
import com.calmeno.clb.mvp.ui.widget.SwipeItemLayout;
import com.calmeno.clb.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class ServiceFragment extends BaseFragment1
        implements
        SwipeRefreshLayout.OnRefreshListener, View.OnClickListener {

    private ServiceItemAdapter adapter;

    private ArrayList<Service> data = new ArrayList<>();

    private int mPosition = -1;

    private String supplierid = "";

    private Dialog mDialog;

    private View footView;

    private SearchAdapter searchAdapter;

    String total;

    private RecyclerView searchRecyclerView;

    private String mTagsId = "fws";

    protected NewProductSelectActivity activity;

    /**
     * A new fragment has no arguments yet, so this always sets an empty Bundle; newInstance then
     * replaces it with one that holds the "type" key.
     */
    public  ServiceFragment() {
        // Required empty public constructor
        if (getArguments() == null) {
            setArguments(new Bundle());
        }
    }

    public static ServiceFragment newInstance(String param1){
        ServiceFragment fragment = new ServiceFragment();
        Bundle args = new Bundle();
        args.putString("type", param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initSearch() {
        // The panel is built in code and laid over mLayout at full width and content height.
        searchRecyclerView = new RecyclerView(getActivity());
        searchRecyclerView.setBackgroundColor(Color.WHITE);
        searchRecyclerView.setPadding(AppUtils.dip2px(getActivity(), 14), 0, AppUtils.dip2px(getActivity(), 24), 0);
        mLayout.addView(searchRecyclerView, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT));

        searchAdapter = new SearchAdapter(getActivity());

        GridLayoutManager mgr = new GridLayoutManager(getActivity(), 3);

        // SectionedSpanSizeLookup is given both the adapter and the grid, so the span of each row
        // is set per position within the 3-column grid.
        mgr.setSpanSizeLookup(new SectionedSpanSizeLookup(searchAdapter, mgr));
        searchRecyclerView.setLayoutManager(mgr);
        searchRecyclerView.setAdapter(searchAdapter);
        searchAdapter.setSearChListener(new SearchAdapter.SearChListener() {
            @Override
            public void clickOk(ArrayList<HotelEntity.TagsEntity.TagInfo> tags) {
                // Only tags from the mTagsId section count, and if several are selected the last
                // one wins. With no match, supplierid stays empty.
                supplierid = "";
                for (int i = 0; i < tags.size(); i++) {
                    HotelEntity.TagsEntity.TagInfo tag = tags.get(i);
                    if (TextUtils.equals(tag.tagsId, mTagsId)) {
                        supplierid = tag.tagId;
                    }
                }
                // Setting pullToRefresh makes getData clear the list, so the filtered load starts
                // at offset 0.
                pullToRefresh = true;
                getData();
                clickSearch();
            }

            @Override
            public void clickCancel(ArrayList<HotelEntity.TagsEntity.TagInfo> tags) {
                supplierid = "";
            }
        });
    }

    @Override
    public void onClick(View v) {
        v.getId();
        super.onClick(v);
    }

    @Override
    public void getData() {
        if(activity == null){
            activity = (NewProductSelectActivity)getActivity();
        }
        // Clearing first makes data.size() 0, so a refresh asks for the first page. A load-more
        // with 20 rows loaded asks from offset 20.
        if (pullToRefresh) {
            data.clear();
        }
        activity.getServiceList(pullToRefresh,mType,supplierid,data.size());
    }

    public void ServiceTypeResult() {
        // Builds the section once per adapter. If getServiceTypes() returns null, nothing is added
        // and a later call can try again.
        if (searchAdapter.hasTagsId(mTagsId)) {
            return;
        }

        ArrayList<HotelEntity.TagsEntity> tagsEntityArrayList = new ArrayList<>();
        HotelEntity.TagsEntity tagsEntity = new HotelEntity.TagsEntity();
        tagsEntity.tagsName = "宠物服务";
        tagsEntity.tagsId = mTagsId;
        ArrayList<HotelEntity.TagsEntity.TagInfo> myTagInfoList = new ArrayList<>();
        ArrayList<ServiceType> serviceTypes = activity.getServiceTypes();
        if(serviceTypes != null){
            for (ServiceType item : serviceTypes) {
                HotelEntity.TagsEntity.TagInfo tagInfo = new HotelEntity.TagsEntity.TagInfo();
                tagInfo.tagsId = mTagsId;
                // Each service type becomes a tag whose tagId is the type's id, which clickOk
                // later copies into supplierid.
                tagInfo.tagId = item.id;
                tagInfo.tagName = item.catname;
                myTagInfoList.add(tagInfo);
            }
            tagsEntity.tagInfoList = myTagInfoList;
            tagsEntityArrayList.add(tagsEntity);
            searchAdapter.update(tagsEntityArrayList);
        }
    }

    public void updateData(Object result){
        // A refresh drops the old rows and resets the count of empty pages.
        if (pullToRefresh) {
            data.clear();
            adapter.notifyDataSetChanged();
            NullTime = 0;
        }
        // An unchecked cast: the result is taken to be a list of Service. A null result changes
        // neither the list nor NullTime.
        List<Service> userResult = (List<Service>)result;
        if (userResult != null) {
            if (userResult != null && userResult.size() > 0) {
                data.addAll(userResult);
                adapter.notifyDataSetChanged();
            } else {
                // Empty pages are counted in a row: two empty load-more replies after a refresh
                // leave NullTime at 2.
                NullTime = NullTime + 1;
            }
        }
        refreshView();
    }

    /**
     * 添加footer
     */
    private void initHeadFoot() {
        footView = LayoutInflater.from(getContext()).inflate(R.layout.layout_foot, null);
        adapter.addFooterView(footView);
    }

    @Override
    public void initData() {
        activity = (NewProductSelectActivity)getActivity();
        mRecyclerView.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(getActivity()));
        adapter = new ServiceItemAdapter(data, mType);

        adapter.setOnItemClickListener(new DefaultAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int viewType, Object data, int position) {
                // The data parameter hides the field of the same name here; it is the tapped row's
                // item.
                Service item = (Service) data;
                mPosition = position;
                switch (view.getId()) {
                    // Only taps on the row's main view toggle the selection; other child views are
                    // ignored.
                    case R.id.main:
                        setCheck(item);
                        break;
                }
            }

        });
        mRecyclerView.setBackgroundResource(R.color.background2);
        mRecyclerView.setAdapter(adapter);
    }

    private void setCheck(Service item) {
        // The row is matched by id and only the first match is toggled. After the flip,
        // !user1.isCheck is the state before the tap, and that value is what goes to
        // updateServiceToCard.
        for (Service user1 : data) {
            if (TextUtils.equals(user1.id, item.id)) {
                user1.isCheck = !user1.isCheck;
                activity.updateServiceToCard(item,!user1.isCheck);
                break;
            }
        }
        // Runs even when no id matched, redrawing every row.
        adapter.notifyDataSetChanged();
    }

    @Override
    public int getDataSize(){
        return data.size();
    }

    @Override
    public void showSearch() {
        ServiceTypeResult();
    }
}
