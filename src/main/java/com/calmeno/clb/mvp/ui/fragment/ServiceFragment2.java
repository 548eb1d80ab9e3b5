/*
 * Lists services for management, with edit and delete actions checked against the user's
 * permissions, plus a tag panel that filters by service type; the host NewProductActivity loads
 * and deletes. getData asks the host for a page from the current list size, and updateData
 * receives it, clearing the list first on a refresh. Delete runs in steps: a confirm dialog
 * records the row in mPosition and asks the host to delete by id. The host then calls
 * deleteServiceResult, which removes that row by index. updateData and deleteServiceResult check
 * for a null adapter, so they may run before initData creates it.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jess.arms.base.DefaultAdapter;
import com.calmeno.clb.R;
import com.calmeno.clb.manage.Permission;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.model.entity.HotelEntity;
import com.calmeno.clb.mvp.model.entity.Service;
import com.calmeno.clb.mvp.model.entity.ServiceType;
import com.calmeno.clb.mvp.ui.activity.NewProductActivity;
import com.calmeno.clb.mvp.ui.activity.ServiceActivity;
import com.calmeno.clb.mvp.ui.adapter.ServiceItemAdapter2;
import com.calmeno.clb.mvp.ui.adapter.seach.SearchAdapter;
import com.calmeno.clb.mvp.ui.adapter.seach.SectionedSpanSizeLookup;
import com.calmeno.clb.mvp.ui.widget.SwipeItemLayout;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.DialogUtil;

import java.util.ArrayList;
import java.util.List;

public class ServiceFragment2 extends BaseFragment1
        implements
        SwipeRefreshLayout.OnRefreshListener, View.OnClickListener {

    private ServiceItemAdapter2 adapter;

    private ArrayList<Service> data = new ArrayList<>();

    private int mPosition = -1;

    private String supplierid = "";

    private Dialog mDialog;

    private View footView;

    private SearchAdapter searchAdapter;

    String total;

    private RecyclerView searchRecyclerView;

    private String mTagsId = "fws";

    protected NewProductActivity activity;

    public ServiceFragment2() {
        // Required empty public constructor
        if (getArguments() == null) {
            setArguments(new Bundle());
        }
    }

    public static ServiceFragment2 newInstance(String param1){
        ServiceFragment2 fragment = new ServiceFragment2();
        Bundle args = new Bundle();
        args.putString("type", param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initSearch() {
        searchRecyclerView = new RecyclerView(getActivity());
        searchRecyclerView.setBackgroundColor(Color.WHITE);

        // On tablets the panel gets a fixed width from tablet_width and full height, pinned to the
        // right edge. On other devices it spans the full width at content height.
        if(AppUtils.isPad(getContext())){
            int specWidth = getActivity().getResources().getDimensionPixelSize(R.dimen.tablet_width);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(specWidth, ViewGroup.LayoutParams.MATCH_PARENT);
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            searchRecyclerView.setLayoutParams(layoutParams);
            mLayout.addView(searchRecyclerView, layoutParams);
        }else {
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            mLayout.addView(searchRecyclerView, layoutParams);
        }
        // The padding is set after the panel is added, so both layouts get the same horizontal
        // insets.
        searchRecyclerView.setPadding(AppUtils.dip2px(getActivity(), 14), 0, AppUtils.dip2px(getActivity(), 24), 0);

        searchAdapter = new SearchAdapter(getActivity());

        GridLayoutManager mgr = new GridLayoutManager(getActivity(), 3);
        mgr.setSpanSizeLookup(new SectionedSpanSizeLookup(searchAdapter, mgr));
        searchRecyclerView.setLayoutManager(mgr);
        searchRecyclerView.setAdapter(searchAdapter);
        searchAdapter.setSearChListener(new SearchAdapter.SearChListener() {
            @Override
            public void clickOk(ArrayList<HotelEntity.TagsEntity.TagInfo> tags) {
                // Only tags from the mTagsId section count, and the last selected one wins. With
                // no match, supplierid stays empty.
                supplierid = "";
                for (int i = 0; i < tags.size(); i++) {
                    HotelEntity.TagsEntity.TagInfo tag = tags.get(i);
                    if (TextUtils.equals(tag.tagsId, mTagsId)) {
                        supplierid = tag.tagId;
                    }
                }
                // Marks the next load as a refresh, so updateData replaces the list rather than
                // appending.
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
            activity = (NewProductActivity)getActivity();
        }
        // The offset is the list size at call time. This method does not clear the list; clearing
        // on a refresh happens in updateData.
        activity.getServiceList(pullToRefresh,mType,supplierid,data.size());
    }

    /**
     * Built only once per adapter. Nothing is built while getServiceTypes() is still null, so a
     * later call can build it.
     */
    public void ServiceTypeResult() {
        if (searchAdapter.hasTagsId(mTagsId)) {
            return;
        }
        if (activity.getServiceTypes() == null) {
            return;
        }

        ArrayList<HotelEntity.TagsEntity> tagsEntityArrayList = new ArrayList<>();
        HotelEntity.TagsEntity tagsEntity = new HotelEntity.TagsEntity();
        tagsEntity.tagsName = "宠物服务";
        tagsEntity.tagsId = mTagsId;
        ArrayList<HotelEntity.TagsEntity.TagInfo> myTagInfoList = new ArrayList<>();

        // Each service type becomes a tag whose tagId is the type's id, so a confirmed choice puts
        // that id into supplierid.
        for (ServiceType item : activity.getServiceTypes()) {
            HotelEntity.TagsEntity.TagInfo tagInfo = new HotelEntity.TagsEntity.TagInfo();
            tagInfo.tagsId = mTagsId;
            tagInfo.tagId = item.id;
            tagInfo.tagName = item.catname;
            myTagInfoList.add(tagInfo);
        }
        tagsEntity.tagInfoList = myTagInfoList;
        tagsEntityArrayList.add(tagsEntity);
        searchAdapter.update(tagsEntityArrayList);
    }

    public void updateData(Object result){
        // On a refresh, old rows are dropped and the empty-page count is reset before the new page
        // is added.
        if (pullToRefresh) {
            data.clear();
            if(adapter != null){
                adapter.notifyDataSetChanged();
            }
            NullTime = 0;
        }
        // An unchecked cast to a list of Service. A null result changes neither the list nor
        // NullTime, while an empty list adds one to NullTime.
        List<Service> userResult = (List<Service>)result;
        if (userResult != null) {
            if (userResult != null && userResult.size() > 0) {
                data.addAll(userResult);
                if(adapter != null){
                    adapter.notifyDataSetChanged();
                }
            } else {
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
        activity = (NewProductActivity)getActivity();
        mRecyclerView.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(getActivity()));
        adapter = new ServiceItemAdapter2(data, mType);

        adapter.setOnItemClickListener(new DefaultAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int viewType, Object data, int position) {
                final Service item = (Service) data;
                mPosition = position;
                switch (view.getId()) {
                    // Editing needs permission "160" in the user's auth list; without it the tap
                    // does nothing more.
                    case R.id.edit:
                        if (!Permission.checkAccess(getActivity(), UserManage.getInstance().getAuthList(), "160")) {
                            return;
                        }
                        Intent intent = new Intent(activity, ServiceActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("service", item);
                        // Service types are attached only when there is at least one, so
                        // ServiceActivity may get the service alone.
                        if(activity.getServiceTypes() != null && activity.getServiceTypes().size() >0){
                            bundle.putSerializable("serviceTypes", activity.getServiceTypes());
                        }
                        intent.putExtras(bundle);
                        // Request code 1 marks this edit for the result callback.
                        startActivityForResult(intent, 1);
                        break;
                    case R.id.delete:
                        // Deleting needs permission "161"; without it no dialog is shown.
                        if (!Permission.checkAccess(getActivity(), UserManage.getInstance().getAuthList(), "161")) {
                            return;
                        }

                        deleteService(position,item);
                        break;
                }
            }
        });
        mRecyclerView.setBackgroundResource(R.color.background2);
        mRecyclerView.setAdapter(adapter);
        initAuth();
    }

    private void initAuth() {
    }

    /**
     * Deletion happens only after the user confirms; cancel just closes the dialog.
     */
    private void deleteService(int position,Service item) {

        mDialog = DialogUtil.showCommonConfirm(activity, "确定删除该服务？", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stores the row index for deleteServiceResult. Integer.valueOf throws
                // NumberFormatException if the id is not a whole number.
                mPosition = position;
                activity.deleteService(Integer.valueOf(item.id));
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
     * Removal is by index, so it assumes the list has not changed since the delete was confirmed.
     * A failed delete leaves the list as it is, and info is not used.
     */
    public void deleteServiceResult(boolean isSuccess,String info){
        if(isSuccess){
            if (mPosition >= 0) {
                data.remove(mPosition);
                if(adapter != null){
                    // notifyItemRemoved animates just that row instead of redrawing the whole
                    // list.
                    adapter.notifyItemRemoved(mPosition);
                }
            }
        }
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
