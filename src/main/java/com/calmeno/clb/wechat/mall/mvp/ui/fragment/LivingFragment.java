/*
 * Shows a paged, searchable list of living items, with a side drawer that filters it by sale
 * status and by category. Every request goes through the injected presenter, which answers through
 * the LivingContract.View callbacks such as getLivingDataResult and getLivingCategory. The search
 * text, the drawer selections and the page number are kept in fields, and getLivingData reads them
 * each time it builds a request. initData fills the status labels, sets up the list and its
 * refresh handlers, sends the first request, hooks up the search box and asks for categories. The
 * drawer is rebuilt from the stored state each time the filter button is pressed, so categories
 * appear in it only after their callback has filled the list.
 */
package com.calmeno.clb.wechat.mall.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.jakewharton.rxbinding.widget.TextViewTextChangeEvent;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerLivingComponent;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.model.entity.LivingListData;
import com.calmeno.clb.mvp.ui.activity.AddLivingActivity;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.clb.utils.StringUtils;
import com.calmeno.clb.utils.ToastUtils;
import com.calmeno.clb.wechat.mall.mvp.adapter.LivingAdapter;
import com.calmeno.clb.wechat.mall.mvp.contract.LivingContract;
import com.calmeno.clb.wechat.mall.mvp.entity.LivingCategory;
import com.calmeno.clb.wechat.mall.mvp.presenter.LivingPresenter;
import com.calmeno.clb.wechat.mall.mvp.ui.activity.LivingSelectActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;
import com.zhy.view.flowlayout.TagView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;

public class LivingFragment extends BaseFragment<LivingPresenter> implements LivingContract.View {
    /**
     * Creates the fragment with no arguments; all of its state is set up later in initData.
     */
    public static LivingFragment newInstance() {
        LivingFragment fragment = new LivingFragment();
        return fragment;
    }

    LivingAdapter mLivingAdapter;
    @BindView(com.calmeno.tatavet.R.id.etClearSearch)
    NewClearEditText etClearSearch;
    @BindView(com.calmeno.tatavet.R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(com.calmeno.tatavet.R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(com.calmeno.tatavet.R.id.tvEmpty)
    TextView tvEmpty;

    @BindView(R.id.drawerLayout)
    DrawerLayout drawerLayout;
    @BindView(R.id.drawerContent)
    RelativeLayout drawerContent;
    @BindView(R.id.tv_right_recyclerview)
    RecyclerView tvRightRecyclerview;
    @BindView(R.id.tv_right_flowlayout_gys)
    TagFlowLayout tagRightFlowlayoutGys;
    @BindView(R.id.tv_confirm_end)
    TextView tvConfirmEnd;
    @BindView(R.id.tv_reset_end)
    TextView tvResetEnd;
    @BindView(R.id.rl_gys)
    RelativeLayout rlGys;
    @BindView(R.id.cb_right_gys)
    CheckBox cbRightGys;
    @BindView(R.id.rl_gys2)
    RelativeLayout rlGys2;
    @BindView(R.id.cb_right_gys2)
    CheckBox cbRightGys2;
    @BindView(R.id.tv_right_flowlayout_gys2)
    TagFlowLayout tagRightFlowlayoutGys2;


    /**
     * Filled by the getLivingCategory callback; the drawer shows each category's name as a tag and
     * sends its id as living_type_id.
     */
    List<LivingCategory> livingCategories = new ArrayList<>();
    /**
     * A 1-based page index: a refresh resets it to 1, and each load-more request increments it
     * before sending.
     */
    int pageNumber = 1;
    /**
     * Page size, sent as rollpage with every list request.
     */
    int rollpage = 8;
    /**
     * Overwritten with the trimmed text of the search box on every list request.
     */
    String keyword = "";
    /**
     * Sale-status labels added in initData; the list index of a label, written as text, is the
     * value sent as sale_type.
     */
    private List<String> sellStatus = new ArrayList<>();
    /**
     * Current drawer filters, where an empty string leaves the parameter out of the request;
     * sellStatusId holds an index such as "2", while categoryId holds a category's id.
     */
    private String categoryId = "", sellStatusId = "";

    /**
     * Builds the Dagger component with this fragment as the view and injects it, which is how
     * mPresenter gets set.
     */
    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerLivingComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_living, container, false);
    }

    /**
     * The filter button rebuilds the drawer from current state before toggling it, so the tags
     * match the latest categories and selections; the release button opens LivingSelectActivity.
     */
    @OnClick({com.calmeno.tatavet.R.id.tvRelease, com.calmeno.tatavet.R.id.tvFilter})
    public void onViewClick(View v) {
        switch (v.getId()) {
            case com.calmeno.tatavet.R.id.tvFilter:
                initRightView();
                if (drawerLayout.isDrawerOpen(drawerContent)) {
                    drawerLayout.closeDrawer(drawerContent);
                } else {
                    drawerLayout.openDrawer(drawerContent);
                }
                break;
            case com.calmeno.tatavet.R.id.tvRelease:
                startActivity(new Intent(getContext(), LivingSelectActivity.class));
                break;
        }
    }

    /**
     * 侧滑布局
     */
    private void initRightView() {
        tvRightRecyclerview.setLayoutManager(new GridLayoutManager(getContext(), 1));

        ArrayList<String> strings2;
        // The status section is wired only when labels exist; with an empty list its tags are
        // never built.
        if (sellStatus.size() > 0) {
            strings2 = new ArrayList<>();
            // Tapping the row toggles the checkbox, and the checkbox listener then shows or hides
            // the tag layout below it.
            rlGys.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cbRightGys.setChecked(!cbRightGys.isChecked());
                }
            });
            cbRightGys.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        tagRightFlowlayoutGys.setVisibility(View.VISIBLE);
                    } else {
                        tagRightFlowlayoutGys.setVisibility(View.GONE);
                    }
                }
            });

            for (int i = 0; i < sellStatus.size(); i++) {
                strings2.add(sellStatus.get(i));
            }
            // Finds the tag to preselect by turning each index into text and comparing it to
            // sellStatusId, so a stored "3" selects position 3; with no match, -1 means nothing is
            // preselected.
            int position = -1;
            for (int i = 0; i < sellStatus.size(); i++) {
                if (String.valueOf(i).equals(sellStatusId)) {
                    position = i;
                    break;
                }
            }
            conf1(tagRightFlowlayoutGys, strings2, position);
        }

        ArrayList<String> strings1 = new ArrayList<>();
        if (livingCategories.size() > 0) {
            rlGys2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cbRightGys2.setChecked(!cbRightGys2.isChecked());
                }
            });
            cbRightGys2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        tagRightFlowlayoutGys2.setVisibility(View.VISIBLE);
                    } else {
                        tagRightFlowlayoutGys2.setVisibility(View.GONE);
                    }
                }
            });

            for (int i = 0; i < livingCategories.size(); i++) {
                strings1.add(livingCategories.get(i).getName());
            }

            // Same lookup for categories, matching on id; an empty or unknown categoryId leaves p
            // at -1.
            int p = -1;
            for (int i = 0; i < livingCategories.size(); i++) {
                if (livingCategories.get(i).getId().equals(categoryId)) {
                    p = i;
                    break;
                }
            }
            conf2(tagRightFlowlayoutGys2, strings1, p);
        }

        // Confirm closes the drawer and calls autoRefresh, whose refresh listener reloads page 1
        // with the filters now held in the fields.
        tvConfirmEnd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //请求接口
                drawerLayout.closeDrawers();
                refreshLayout.autoRefresh();
            }
        });

        // Reset unchecks every tag and clears both filter ids, but it does not reload; the list
        // changes only after confirm or another refresh.
        tvResetEnd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setUnSelect(tagRightFlowlayoutGys);
                setUnSelect(tagRightFlowlayoutGys2);
                sellStatusId = "";
                categoryId = "";
            }
        });
    }

    /**
     * Walks the layout's children in adapter order and unchecks each one, treating every child as
     * a TagView; it does nothing for a section whose adapter was never set.
     */
    private void setUnSelect(TagFlowLayout tagFlowLayout) {
        TagAdapter adapter = tagFlowLayout.getAdapter();
        if (adapter != null) {
            for (int i = 0; i < adapter.getCount(); i++) {
                TagView tagView = (TagView) tagFlowLayout.getChildAt(i);
                tagView.setChecked(false);
            }
        }
    }

    /**
     * Fills the category tag layout with single selection, copies each choice into categoryId
     * through the select listener, and then restores the earlier choice p unless it is -1.
     */
    private void conf2(TagFlowLayout tagFlowLayout, ArrayList<String> strings1, int p) {
        tagFlowLayout.setMaxSelectCount(1);
        TagAdapter<String> tagAdapter = new TagAdapter<String>(strings1) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.new_flowlayout_item,
                        null, false);
                tv.setText(s);
                return tv;
            }
        };
        tagFlowLayout.setAdapter(tagAdapter);
        tagFlowLayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                Object[] objects = selectPosSet.toArray();
                Log.e("print", "onSelected: 品种");
                // Deselecting yields an empty set, which clears categoryId so no category filters.
                if (objects.length > 0) {
                    // With the max select count at 1, the set holds at most one position, and that
                    // position indexes strings1, which runs parallel to livingCategories.
                    int i = (int) objects[0];
                    categoryId = (livingCategories.get(i).getId());
                    Log.e("print", "品种: ==>" + livingCategories.get(i).getName());
                } else {
                    categoryId = "";
                    Log.e("print", "onSelected:尚未 品种");
                }
            }
        });
        // Preselects the saved position on the new adapter so that reopening the drawer keeps the
        // earlier choice.
        if(p!=-1){
            tagAdapter.setSelectedList(p);
        }
    }

    /**
     * Works like conf2 but for sale status: the selected position itself, as text, becomes
     * sellStatusId, so picking the third tag sets "2".
     */
    private void conf1(TagFlowLayout tagFlowLayout, ArrayList<String> strings2, int p) {
        tagFlowLayout.setMaxSelectCount(1);
        TagAdapter<String> tagAdapter = new TagAdapter<String>(strings2) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.new_flowlayout_item,
                        null, false);
                tv.setText(s);
                return tv;
            }
        };
        tagFlowLayout.setAdapter(tagAdapter);

        tagFlowLayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                Object[] objects = selectPosSet.toArray();
                Log.e("print", "onSelected: 供应商");
                if (objects.length > 0) {
                    int i = (int) objects[0];
                    sellStatusId = (i + "");
                    Log.e("print", "供应商: ==>" + sellStatus.get(i));
                } else {
                    sellStatusId = "";
                    Log.e("print", "onSelected:尚未 供应商");
                }
            }
        });
        if(p!=-1){
            tagAdapter.setSelectedList(p);
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The five labels are in a fixed order, and that position is the sale_type value sent to
        // the server, so reordering them changes what each filter means.
        sellStatus.add("未出售");
        sellStatus.add("已预定");
        sellStatus.add("已出售");
        sellStatus.add("已赠送");
        sellStatus.add("已夭折");

        // The adapter must exist before the first request, because getLivingDataResult writes into
        // it.
        initRecyclerView();

        getLivingData(true); //请求列表数据
        initSearch();
        getLivingCategory();
    }

    /**
     * 初始化列表
     */
    private void initRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mLivingAdapter = new LivingAdapter(new ArrayList<>());
        recyclerView.setAdapter(mLivingAdapter);
        //刷新
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The reload starts 500 ms after the pull, and finishRefresh(500) ends the
                // animation after a further delay, whether or not the response has arrived.
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        getLivingData(true);
                        refreshLayout.finishRefresh(500);
                    }
                }, 500);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // getLivingData(false) advances pageNumber before requesting, so the next
                        // page is fetched and getLivingDataResult appends it.
                        getLivingData(false);
                        refreshLayout.finishLoadMore(500);
                    }
                }, 500);
            }
        });
        // position indexes the adapter's current data; the tvPutAway child toggles the item's
        // online state and layoutMain opens the editor.
        mLivingAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                LivingListData item = (LivingListData) adapter.getData().get(position);
                int id = view.getId();
                if (id == com.calmeno.tatavet.R.id.tvPutAway) {
                    // 当前为"0"时切换为1,否则切换为0
                    int put = 0;
                    if ("0".equals(item.getIsonline())) {
                        put = 1;
                    }
                    setPutAway(item.getId(), put);
                } else if (id == R.id.layoutMain) {
                    // putExtra accepts the item directly, so LivingListData must be Serializable
                    // or Parcelable; type "1" is passed as a string.
                    Intent intent = new Intent(getContext(), AddLivingActivity.class);
                    intent.putExtra("data", item);
                    intent.putExtra("type", "1");
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * Reloads page 1 on the main thread once typing has paused for 300 ms; getLivingData reads the
     * text from the box itself, so the event's own content goes unused.
     */
    private void initSearch() {
        RxTextView.textChangeEvents(etClearSearch)
                .debounce(300, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<TextViewTextChangeEvent>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(TextViewTextChangeEvent textViewTextChangeEvent) {
                        getLivingData(true);
                    }
                });
    }

    /**
     * 获取活体列表
     */
    private void getLivingData(boolean isRefresh) {
        if (isRefresh) {
            pageNumber = 1;
        } else {
            pageNumber++;
        }

        keyword = etClearSearch.getText().toString().trim();

        HashMap<String, Object> params = new HashMap<>();
        params.put("act", "living_list");
        params.put("token", UserManage.getInstance().getUser().token);
        params.put("keyword", keyword);
        // A filter is added only when it is non-empty, so an empty id means no filter rather than
        // a match on an empty value.
        if (!StringUtils.isEmpty(categoryId)) {
            params.put("living_type_id", categoryId);
        }
        if (!StringUtils.isEmpty(sellStatusId)) {
            params.put("sale_type", sellStatusId);
        }
        params.put("p", pageNumber);
        params.put("rollpage", rollpage);

        // isRefresh goes along with the request so the result callback can tell whether to replace
        // the list or append to it.
        mPresenter.getLivingData(params, isRefresh);
    }

    /**
     * Requests up to 1000 categories as one page with no keyword; the answer arrives in
     * getLivingCategory(List).
     */
    private void getLivingCategory() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("act", "living_type_list");
        params.put("token", UserManage.getInstance().getUser().token);
        params.put("keyword", "");
        params.put("p", "1");
        params.put("rollpage", "1000");
        mPresenter.getLivingCategory(params);
    }

    /**
     * 一键同步
     */
    private void setSyncData(String ids) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("act", "addArr_living");
        params.put("token", UserManage.getInstance().getUser().token);
        params.put("living_ids", ids);
        mPresenter.setSyncData(params);
    }

    /**
     * 活体上下架
     */
    private void setPutAway(String id, int put) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("act", "operation_living");
        params.put("token", UserManage.getInstance().getUser().token);
        params.put("ids", id);
        params.put("isonline", put);
        mPresenter.setPutAway(params);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
        // A null message throws here before any snackbar is shown.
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
     * A refresh replaces the rows and a load-more appends them; the empty label then follows the
     * adapter's total size, so an empty extra page keeps the earlier rows visible.
     */
    @Override
    public void getLivingDataResult(List<LivingListData> data, boolean isRefresh) {
        if (isRefresh) {
            mLivingAdapter.setNewData(data);
        } else {
            mLivingAdapter.addData(data);
        }

        if (mLivingAdapter.getData().size() > 0) {
            tvEmpty.setVisibility(View.GONE);
        } else {
            tvEmpty.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setSyncDataResult(boolean status) {
        if (status) {
            ToastUtils.showToast("同步成功");
        }
    }

    @Override
    public void setPutAwayResult(boolean status) {
        if (status) {
            getLivingData(true);
        }
    }

    @Override
    public void getLivingCategory(List<LivingCategory> categories) {
        // Appends categories; they appear in the drawer the next time the filter button rebuilds
        // it.
        if (null != categories) {
            livingCategories.addAll(categories);
        }
    }
}
