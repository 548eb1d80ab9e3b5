/*
 * Shows one paged list of courses for the category passed in the fragment arguments, filtered by
 * an optional single subcategory tag. initData reads the category, builds tags from its children
 * and requests page 1. getData builds the request map from the shared paging state (indexs,
 * scatid, key) and hands it to the presenter, whose JSON reply comes back through
 * showVideoCommerceCollegeData. That method replaces the list on page 1 or appends to it, and
 * tells the adapter whether more pages remain, while the load-more listener bumps indexs and
 * fetches the next page. Tag changes and taps on the empty view restart from page 1, and tapping a
 * course records an analytics event and opens its detail screen.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerCommerceCollegeComponent;
import com.calmeno.clb.di.module.CommerceCollegeModule;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.CommerceCollegeContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.entity.CommerceCollege;
import com.calmeno.clb.mvp.model.entity.CommerceCollegeList;
import com.calmeno.clb.mvp.presenter.CommerceCollegePresenter;
import com.calmeno.clb.mvp.ui.activity.CommerceCollegeActivity;
import com.calmeno.clb.mvp.ui.activity.CommerceCollegeMyCourseDetailActivity;
import com.calmeno.clb.mvp.ui.adapter.CommerceCollegeAdapter;
import com.calmeno.clb.utils.LogUtils;
import com.calmeno.clb.utils.TimeUtils;
import com.umeng.analytics.MobclickAgent;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class CommerceCollegeFragment extends BaseFragment<CommerceCollegePresenter> implements CommerceCollegeContract.View {

    RecyclerView mRecyclerView;
    CommerceCollege commerceCollege;
    @BindView(R.id.flowlayout)
    TagFlowLayout flowlayout;
    ArrayList<String> arrayList;
    CommerceCollegeActivity activity;

    /**
     * After a non-empty page-1 load this holds that page; the load-more check compares its size
     * with pageNumber.
     */
    ArrayList<CommerceCollegeList> jhtjBeanArrayList = new ArrayList<>();
    private   View emptyView;
    Unbinder unbinder;
    private  View headView;

    CommerceCollegeAdapter mAdapter;
    private View containerView;
    /**
     * Page to request next, starting at 1; reset to 1 whenever the tag selection changes or the
     * empty view is tapped.
     */
    private int indexs = 1;
    /**
     * Rows per page, sent as rollpage; a reply of any other size is taken as the last page.
     */
    private int pageNumber = 10;
    /**
     * Sent unchanged as the keyword parameter on every request.
     */
    String key = "";
    /**
     * Selected subcategory ID sent as scatid; an empty string when no tag is selected.
     */
    String scatid = "";

    public static CommerceCollegeFragment newInstance() {
        CommerceCollegeFragment fragment = new CommerceCollegeFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerCommerceCollegeComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .commerceCollegeModule(new CommerceCollegeModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        containerView = inflater.inflate(R.layout.fragment_commerce_college, container, false);
        mRecyclerView = containerView.findViewById(com.calmeno.tatavet.R.id.recyclerview);
        // The host activity is cast here, so the fragment must sit inside CommerceCollegeActivity.
        activity = (CommerceCollegeActivity) getActivity();
        // The adapter starts on the empty list field; it must exist before initData attaches its
        // listeners.
        mAdapter = new CommerceCollegeAdapter(jhtjBeanArrayList);

        emptyView = inflater.inflate(R.layout.common_empty, null, false);
        View views = emptyView.findViewById(R.id.layout_empty);
        views.setVisibility(View.VISIBLE);
        // Tapping the empty placeholder resets to page 1 and reloads with the current filter.
        emptyView.setOnClickListener(view -> {
            indexs = 1;
            getData(1);
        });
        mAdapter.setEmptyView(emptyView);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setAdapter(mAdapter);

        return containerView;
    }

    public void getFragmentData() {
        indexs = 1;
        getData(indexs);
    }

    /**
     * commerceCollege must already be set by initData, and a current user is needed for the token;
     * i goes out as p, so the second load-more sends p=3 with rollpage=10.
     */
    private void getData(int i) {
        HashMap<String, String> map = new HashMap<>();
        map.put("act", "lists");
        map.put("keyword", key);
        map.put("bcatid", commerceCollege.getId());
        map.put("scatid", scatid);
        map.put("p", i + "");
        map.put("rollpage", pageNumber + "");
        map.put("token", UserManage.getInstance().getUser().token);
        mPresenter.getVideoCommerceCollegeData(map);
    }

    void configFlowLayout(TagFlowLayout flowlayout) {
        // Only one tag can be selected, so the listener sees a set of zero or one position.
        flowlayout.setMaxSelectCount(1);
        flowlayout.setAdapter(new TagAdapter<String>(arrayList) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.flowlayout_item11, flowlayout, false);
                tv.setText(s);
                return tv;
            }
        });

        flowlayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                Object[] objects = selectPosSet.toArray();
                if (objects.length > 0) {
                    int position = (int) objects[0];
                    Log.e("print", "onSelected:===> " + position);
                    // Tag positions match child indexes because the tag titles were built from
                    // getChild() in the same order.
                    scatid = commerceCollege.getChild().get(position).getId();
                } else {
                    scatid = "";
                }
                Log.e("print", "刷选小分类--：: " + scatid);

                // Any change in selection restarts paging, so results for the old subcategory are
                // replaced rather than appended.
                indexs = 1;
                getData(indexs);
            }
        });


    }


    @Override
    public void initData(Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        // Arguments must carry a CommerceCollege under the key data; a null value fails at the
        // getChild call.
        commerceCollege = (CommerceCollege) bundle.getSerializable("data");
        if (commerceCollege.getChild() != null && commerceCollege.getChild().size() > 0) {
            arrayList = new ArrayList<>();
            for (int i = 0; i < commerceCollege.getChild().size(); i++) {
                arrayList.add(commerceCollege.getChild().get(i).getTitle());
            }
        }
        // Without children, arrayList stays null and the flow layout gets no adapter or listener.
        if (arrayList != null && arrayList.size() > 0) {
            configFlowLayout(flowlayout);
        }

        getData(indexs);

        mAdapter.setOnLoadMoreListener(()->{
            // If the stored list holds fewer than pageNumber items, e.g. a first page of 7, there
            // is no next page and loading stops; otherwise the next page number is requested.
            if (jhtjBeanArrayList.size() < pageNumber) {
                mAdapter.loadMoreEnd();
            } else {
                Log.e("print", "initData: --》" + indexs + "ssss" + pageNumber);
                indexs++;
                // Posting the fetch with zero delay runs it on a later turn of the main thread's
                // message loop, after the load-more callback has returned.
                mRecyclerView.postDelayed(() -> {
                    getData(indexs);
                }, 0);
            }
        }, mRecyclerView);
        // Logs an analytics event with the user's shop, name, category title and time, then opens
        // the course detail by its ID.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            Map<String, String> map = new HashMap<>();
            map.put("shopname", UserManage.getInstance().getUser().shopname);
            map.put("truename", UserManage.getInstance().getUser().truename);
            map.put("type", "点击进入课程用户数量");
            map.put("page", commerceCollege.getTitle());
            map.put("time", TimeUtils.getCurrentDateAll());
            MobclickAgent.onEvent(getContext(), "in_click", map);
            CommerceCollegeList videoTutoriaCourse = (CommerceCollegeList) adapter.getItem(position);
            Intent intent = new Intent(getContext(), CommerceCollegeMyCourseDetailActivity.class);
            intent.putExtra("id", videoTutoriaCourse.getId());
            startActivity(intent);
        });


    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void killMyself() {

    }

    @Override
    public void showRoomIdView(String response) {

    }

    @Override
    public void showLiveingView(String liveingr, String lQrCode, String rQrCode) {

    }

    @Override
    public void showAnchorInfo(ReceiveData.BaseResponse response) {

    }

    @Override
    public void showBannerDataData(String response) {

    }

    @Override
    public void showMessageNumData(String response) {

    }

    @Override
    public void showVideoCommerceCollegeData(String response) {
        Log.e("print", "商学院首页列表数据: " + response);
        ArrayList<CommerceCollegeList> commerceCollegeLists;
        // An empty or null reply counts as an empty page instead of being parsed.
        if (TextUtils.isEmpty(response)) {
            commerceCollegeLists = new ArrayList<>();
        } else {
            LogUtils.i("print", "showMobileSalesStatement:商学院首页列表数据" + response);
            commerceCollegeLists = new Gson().fromJson(response, new TypeToken<ArrayList<CommerceCollegeList>>() {
            }.getType());
        }
        // Page 1 replaces the list: 10 rows mark the load complete so more can follow, 6 rows end
        // loading, and 0 rows end loading and clear the list.
        if (indexs == 1) {
            if (commerceCollegeLists.size() > 0) {
                jhtjBeanArrayList = commerceCollegeLists;
                mAdapter.setNewData(commerceCollegeLists);
                if (commerceCollegeLists.size() != pageNumber) {
                    mAdapter.loadMoreEnd();
                } else {
                    mAdapter.loadMoreComplete();
                }
            } else {
                mAdapter.loadMoreEnd();
                mAdapter.setNewData(commerceCollegeLists);
            }
        } else {
            // Later pages append; a partial page such as 4 rows both completes this load and ends
            // further loading, and an empty page only ends it.
            if (commerceCollegeLists.size() > 0) {
                mAdapter.loadMoreComplete();
                mAdapter.addData(commerceCollegeLists);
                if (commerceCollegeLists.size() != pageNumber) {
                    mAdapter.loadMoreEnd();
                }
            } else {
                mAdapter.loadMoreEnd();
            }
        }
    }

    @Override
    public void showVideoCommerceCollegeIsHotData(String data) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds flowlayout, the only annotated field; mRecyclerView is found by hand in initView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
