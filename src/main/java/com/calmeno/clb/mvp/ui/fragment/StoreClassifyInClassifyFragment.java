/*
 * Shows a two-level store category picker: an ExpandableListView of four fixed groups, each with
 * the same fourteen child categories, beside a RecyclerView filled by the presenter. Choosing a
 * child stores the group value in pettype and the child value in scatid. Every load sends that
 * pair through mPresenter.getCatetoryList, and the rows come back through showCatetoryList. A
 * broadcast with action STATICACTION and taps on the empty view reload the same pair, while tvAll
 * and item taps open StockStoreSearchResultActivity with it. showLoading and hideLoading share one
 * lazily built dialog and a Handler timeout that closes it after 20 seconds.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerStoreClassifyInClassifyComponent;
import com.calmeno.clb.di.module.StoreClassifyInClassifyModule;
import com.calmeno.clb.mvp.contract.StoreClassifyInClassifyContract;
import com.calmeno.clb.mvp.model.entity.StoreClassification;
import com.calmeno.clb.mvp.model.entity.StoreClassifyInClassify;
import com.calmeno.clb.mvp.presenter.StoreClassifyInClassifyPresenter;
import com.calmeno.clb.mvp.ui.activity.StockStoreSearchResultActivity;
import com.calmeno.clb.mvp.ui.adapter.ExpandableListViewAdapter;
import com.calmeno.clb.mvp.ui.adapter.StoreClassifyInClassifyAdapter;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.UiUtils;

import java.util.ArrayList;

import pl.droidsonroids.gif.GifDrawable;

public class StoreClassifyInClassifyFragment extends BaseFragment<StoreClassifyInClassifyPresenter> implements StoreClassifyInClassifyContract.View {
    @BindView(R.id.expandablelistview)
    ExpandableListView expandablelistview;
    @BindView(R.id.rl_right)
    RelativeLayout rlRight;
    @BindView(com.calmeno.tatavet.R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.tv_all)
    TextView tvAll;
    /**
     * Built on the first showLoading call and reused after that; onDestroy dismisses it and sets
     * it back to null.
     */
    private Dialog loadingDialog;

    public static StoreClassifyInClassifyFragment newInstance() {

        return new StoreClassifyInClassifyFragment();
    }

    ExpandableListViewAdapter adapter;
    ArrayList<StoreClassification> group_list;
    Unbinder unbinder;

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Builds the component with a module holding this fragment as the view, then injects it.
        // The injector sets mPresenter, which initData and every listener here call, so this has
        // to run before them.
        DaggerStoreClassifyInClassifyComponent.builder()
                .appComponent(appComponent)
                .storeClassifyInClassifyModule(new StoreClassifyInClassifyModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_store_classify_in_classify, container, false);
    }

    /**
     * Backing list for mAdapter. showCatetoryList refills this same object, so the adapter sees
     * new rows without being rebuilt.
     */
    ArrayList<StoreClassifyInClassify> arrayList = new ArrayList<>();
    StoreClassifyInClassifyAdapter mAdapter = new StoreClassifyInClassifyAdapter(arrayList);

    @Override
    public void initData(Bundle savedInstanceState) {
        // Builds the category list, whose last step makes the first load request, then sets up the
        // list that shows the results.
        initExpandableListViewData();
        initRecyclerView();
        intentFilter = new IntentFilter(STATICACTION);

        // Reloads the right-hand list for whatever pettype and scatid are current when a broadcast
        // with action STATICACTION arrives; other actions are ignored.
        myBroadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent.getAction().equals(STATICACTION)) {
                    Log.e("print", "onReceive: " + intent.getStringExtra("msg"));
                    mPresenter.getCatetoryList(pettype, scatid);
                }
            }
        };

        // Registered on the host activity, so it has to be unregistered there too, which onDestroy
        // does.
        getActivity().registerReceiver(myBroadcastReceiver, intentFilter);
        // Opens the search results for the current group and child with no brand extra, unlike the
        // item taps in showCatetoryList.
        tvAll.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), StockStoreSearchResultActivity.class);
            intent.putExtra("scatid", scatid);
            intent.putExtra("pettype", pettype);
            startActivity(intent);
        });
    }

    private void initRecyclerView() {

        // Inflated without a parent, so it is attached only when the adapter shows it as its empty
        // view.
        View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.common_empty, null, false);
        View layoutEmpty = emptyView.findViewById(R.id.layout_empty);
        layoutEmpty.setVisibility(View.VISIBLE);
        // Tapping the empty view retries the load for the current pair.
        emptyView.setOnClickListener(v -> {
            mPresenter.getCatetoryList(pettype, scatid);
        });
        // A span count of 1 lays the items out as a single column.
        recyclerview.setLayoutManager(new GridLayoutManager(getContext(), 1));
        recyclerview.setAdapter(mAdapter);
        mAdapter.setEmptyView(emptyView);
    }

    private void initExpandableListViewData() {
        //初始化listview的数据
        group_list = new ArrayList<StoreClassification>();
        // Group values are what pettype holds; the default "1" matches this first group.
        group_list.add(new StoreClassification("狗用", "1"));
        group_list.add(new StoreClassification("猫用", "2"));
        group_list.add(new StoreClassification("小宠", "3"));
        group_list.add(new StoreClassification("其他", "9"));

        // Holds one child list per group, in the same order as group_list, so item_lists.get(g)
        // belongs to group g.
        ArrayList<ArrayList<StoreClassification>> item_lists = new ArrayList<ArrayList<StoreClassification>>();
        ArrayList<StoreClassification> item_list1 = new ArrayList<StoreClassification>();
        // Child values are what scatid holds; the default "17" matches this first entry.
        item_list1.add(new StoreClassification("干粮", "17"));
        item_list1.add(new StoreClassification("湿粮", "18"));
        item_list1.add(new StoreClassification("零食", "19"));
        item_list1.add(new StoreClassification("保健品", "16"));
        item_list1.add(new StoreClassification("美容", "8"));
        item_list1.add(new StoreClassification("洗护", "5"));
        item_list1.add(new StoreClassification("日用", "7"));
        item_list1.add(new StoreClassification("服饰", "12"));
        item_list1.add(new StoreClassification("玩具", "10"));
        item_list1.add(new StoreClassification("箱垫", "6"));
        item_list1.add(new StoreClassification("外用药", "21"));
        item_list1.add(new StoreClassification("内用药", "22"));
        item_list1.add(new StoreClassification("疫苗", "25"));
        item_list1.add(new StoreClassification("驱虫", "27"));

        // The four lists have equal contents but are separate objects, so a check flag set on an
        // entry in one group leaves the same entry in the other groups unchanged.
        ArrayList<StoreClassification> item_list2 = new ArrayList<StoreClassification>();
        item_list2.add(new StoreClassification("干粮", "17"));
        item_list2.add(new StoreClassification("湿粮", "18"));
        item_list2.add(new StoreClassification("零食", "19"));
        item_list2.add(new StoreClassification("保健品", "16"));
        item_list2.add(new StoreClassification("美容", "8"));
        item_list2.add(new StoreClassification("洗护", "5"));
        item_list2.add(new StoreClassification("日用", "7"));
        item_list2.add(new StoreClassification("服饰", "12"));
        item_list2.add(new StoreClassification("玩具", "10"));
        item_list2.add(new StoreClassification("箱垫", "6"));
        item_list2.add(new StoreClassification("外用药", "21"));
        item_list2.add(new StoreClassification("内用药", "22"));
        item_list2.add(new StoreClassification("疫苗", "25"));
        item_list2.add(new StoreClassification("驱虫", "27"));

        ArrayList<StoreClassification> item_list3 = new ArrayList<StoreClassification>();
        item_list3.add(new StoreClassification("干粮", "17"));
        item_list3.add(new StoreClassification("湿粮", "18"));
        item_list3.add(new StoreClassification("零食", "19"));
        item_list3.add(new StoreClassification("保健品", "16"));
        item_list3.add(new StoreClassification("美容", "8"));
        item_list3.add(new StoreClassification("洗护", "5"));
        item_list3.add(new StoreClassification("日用", "7"));
        item_list3.add(new StoreClassification("服饰", "12"));
        item_list3.add(new StoreClassification("玩具", "10"));
        item_list3.add(new StoreClassification("箱垫", "6"));
        item_list3.add(new StoreClassification("外用药", "21"));
        item_list3.add(new StoreClassification("内用药", "22"));
        item_list3.add(new StoreClassification("疫苗", "25"));
        item_list3.add(new StoreClassification("驱虫", "27"));
        ArrayList<StoreClassification> item_list4 = new ArrayList<StoreClassification>();
        item_list4.add(new StoreClassification("干粮", "17"));
        item_list4.add(new StoreClassification("湿粮", "18"));
        item_list4.add(new StoreClassification("零食", "19"));
        item_list4.add(new StoreClassification("保健品", "16"));
        item_list4.add(new StoreClassification("美容", "8"));
        item_list4.add(new StoreClassification("洗护", "5"));
        item_list4.add(new StoreClassification("日用", "7"));
        item_list4.add(new StoreClassification("服饰", "12"));
        item_list4.add(new StoreClassification("玩具", "10"));
        item_list4.add(new StoreClassification("箱垫", "6"));
        item_list4.add(new StoreClassification("外用药", "21"));
        item_list4.add(new StoreClassification("内用药", "22"));
        item_list4.add(new StoreClassification("疫苗", "25"));
        item_list4.add(new StoreClassification("驱虫", "27"));
        item_lists.add(item_list1);
        item_lists.add(item_list2);
        item_lists.add(item_list3);
        item_lists.add(item_list4);

        expandablelistview.setGroupIndicator(null); //设置分组前面箭头图标为null
        adapter = new ExpandableListViewAdapter(group_list, item_lists, getContext()); //创建适配器
        expandablelistview.setAdapter(adapter); //添加适配器

        //点击每个分组回调方法
        expandablelistview.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {

            // sign holds the group last opened by a click, or -1. Example: with sign at -1, a
            // click on group 2 expands it, scrolls it to the top and sets sign to 2. A later click
            // on group 0 takes the last branch, collapsing 2 and opening 0. A second click on 0
            // takes the middle branch, expanding 0 again and setting sign back to -1.
            @Override
            public boolean onGroupClick(ExpandableListView listview, View v, int groupPosition, long id) {
                if (sign == -1) {
                    // 展开被选的group
                    expandablelistview.expandGroup(groupPosition);
                    // 设置具体位置title置于顶端
                    expandablelistview.setSelectedGroup(groupPosition);
                    sign = groupPosition;
                    Log.e("print", "onGroupClick:--1 ");
                } else if (sign == groupPosition) {
                    expandablelistview.expandGroup(sign);
                    Log.e("print", "onGroupClick:--====== ");
                    sign = -1;
                } else {
                    Log.e("print", "333333 ");
                    // 收缩以前的group
                    expandablelistview.collapseGroup(sign);
                    // 展开被选的group
                    expandablelistview.expandGroup(groupPosition);
                    // 设置具体位置title置于顶端
                    expandablelistview.setSelectedGroup(groupPosition);
                    sign = groupPosition;
                }
                // Returning true tells the list the click was handled, so its own expand or
                // collapse toggle does not run on top of the calls above.
                return true;
            }
        });

        //分组展开时回调方法，只保留当前展开的分组
        expandablelistview.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {

            @Override
            public void onGroupExpand(int groupPosition) {
                Log.e("print", "onGroupExpand:==> " + groupPosition);
                // Collapses every other group, so at most one stays open whatever started the
                // expansion.
                final int groupCount = expandablelistview.getExpandableListAdapter().getGroupCount();
                for (int i = 0; i < groupCount; i++) {
                    if (i != groupPosition) {
                        expandablelistview.collapseGroup(i);
                    }
                }

                // The adapter marks the open group by a check flag of false. All groups are first
                // set to true, then only the expanded one is set to false, and the list is
                // redrawn.
                for (int i = 0; i < adapter.getGroupCount(); i++) {
                    group_list.get(i).setCheck(true);
                }
                group_list.get(groupPosition).setCheck(false);
                adapter.notifyDataSetChanged();
            }
        });
        expandablelistview.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            // 创建一个OnChildClickListener监听器
            // 重写 onChildClick()方法，该方法在个孩子条目点击时触发
            @Override
            public boolean onChildClick(ExpandableListView parent, View v,
                                        int groupPosition, int childPosition, long id) {
                // 返回true ，下面不调用
                // 返回 false ，系统调用系统的方法
                Log.e("print", groupPosition + "onChildClick: " + childPosition);
                // The chosen child is marked the same way: every child in every group is set to
                // true, then only the tapped one is set to false.
                for (int i = 0; i < item_lists.size(); i++) {
                    for (int j = 0; j < item_lists.get(i).size(); j++) {
                        item_lists.get(i).get(j).setCheck(true);
                    }
                }
                item_lists.get(groupPosition).get(childPosition).setCheck(false);
                // Reloads only when the group or child value differs from the current pair.
                // Example: with pettype "1" and scatid "17", tapping the first child of the second
                // group gives "2" and "17", so pettype changes and the presenter is called.
                // Tapping that child again makes no call.
                if (!(pettype.equals(group_list.get(groupPosition).getValue()) && scatid.equals(item_lists.get(groupPosition).get(childPosition).getValue()))) {
                    pettype = group_list.get(groupPosition).getValue();
                    scatid = item_lists.get(groupPosition).get(childPosition).getValue();
                    mPresenter.getCatetoryList(pettype, scatid);
                    adapter.notifyDataSetChanged();
                }
                // Returning false leaves the list's default child-click handling in place.
                return false;
            }
        });

        // Clicks flat position 0, the first group header, through the group click listener. The
        // group opens as if it were tapped, sign becomes 0, and the expand listener then marks it.
        expandablelistview.performItemClick(expandablelistview.getChildAt(0), 0, expandablelistview.getItemIdAtPosition(0));
        // Marks the first child of the first group as chosen, to match the default scatid, then
        // redraws.
        item_lists.get(0).get(0).setCheck(false);
        adapter.notifyDataSetChanged();

        // Initial load for the default pair.
        mPresenter.getCatetoryList(pettype, scatid);

    }

    @Override
    public void hideLoading() {
        // Cancels the 20 s auto-close only when a dialog is actually dismissed. If it was already
        // hidden, the pending runnable stays queued until showLoading replaces it.
        try {
            if (null != loadingDialog) {
                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                    mHandler.removeCallbacks(runnableLoading);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void killMyself() {

    }

    /**
     * Index of the group last opened through the group click listener, -1 when none.
     */
    private int sign = -1;
    /**
     * pettype and scatid are the selected group and child values. Every load and every launch of
     * the search result screen sends this pair.
     */
    private String pettype = "1";
    private String scatid = "17";
    /**
     * Created in the constructor, so it uses the looper of the thread that builds the fragment; it
     * only runs the loading timeout.
     */
    private Handler mHandler;
    private BroadcastReceiver myBroadcastReceiver = null;
    private IntentFilter intentFilter;
    /**
     * Action the receiver listens for; a broadcast carrying it makes this fragment reload its
     * list.
     */
    public static final String STATICACTION = "com.calmeno.clb.mvp.ui";

    public StoreClassifyInClassifyFragment() {
        mHandler = new Handler();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registerReceiver call in initData.
        getActivity().unregisterReceiver(myBroadcastReceiver);
        if (loadingDialog != null) {
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
            loadingDialog = null;
        }
        // Drops the pending 20 s timeout along with any other queued callback, so runnableLoading
        // cannot reach the dialog after destruction.
        mHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void showLoading() {
        try {
            // Builds the dialog once: a 60 dp square ImageView showing the GIF, which can be
            // closed by the back key or by a touch outside.
            if (null == loadingDialog) {
                // gif加载动画
                GifDrawable gifFromResource = new GifDrawable(getResources(), R.mipmap.loadding);
                loadingDialog = new Dialog(getContext(), R.style.CustomDialog);
                ImageView imageView = new ImageView(getContext());
                android.view.ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(AppUtils.dip2px(getContext(), 60), AppUtils.dip2px(getContext(), 60));
                imageView.setImageDrawable(gifFromResource);
                loadingDialog.setContentView(imageView, lp);
                loadingDialog.setCanceledOnTouchOutside(true);
                loadingDialog.setCancelable(true);// false表示不可以用“返回键”取消
            }
            if (!loadingDialog.isShowing())
                loadingDialog.show();
            //如果没有消失关闭页面二十秒后结束弹框
            mHandler.removeCallbacks(runnableLoading);
            // Each call restarts the timeout. Example: calls at 0 s and 5 s leave one pending
            // close at 25 s, which hideLoading cancels if it dismisses the dialog first.
            mHandler.postDelayed(runnableLoading, 20000);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Timeout body posted by showLoading; it closes the dialog if the dialog is still up.
     */
    private Runnable runnableLoading = new Runnable() {

        @Override
        public void run() {
            closeDialog();
        }
    };

    /**
     * Same steps as hideLoading: only a dialog that is showing is dismissed, and only then is the
     * timeout removed.
     */
    protected void closeDialog() {
        try {
            if (null != loadingDialog) {
                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                    mHandler.removeCallbacks(runnableLoading);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        // Rejects a null intent, then starts it through UiUtils rather than through this fragment.
        Preconditions.checkNotNull(intent);
        UiUtils.startActivity(intent);
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the @BindView fields to the view the base class inflates through initView, and
        // keeps the Unbinder for onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the four bound view fields, which are null from here on.
        unbinder.unbind();
    }

    @Override
    public void showCatetoryList(ArrayList<StoreClassifyInClassify> s) {
        // Refills the adapter's list in place, so s replaces all earlier rows; an empty s leaves
        // the adapter showing its empty view.
        arrayList.clear();
        arrayList.addAll(s);
        mAdapter.notifyDataSetChanged();
        // Set again on every result, each call replacing the listener before it. It reads pettype
        // and scatid at tap time, not at load time.
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The row's brand id and name are sent together with the current pair.
                StoreClassifyInClassify optsDataBean = (StoreClassifyInClassify) adapter.getItem(position);
                Intent intent = new Intent(getContext(), StockStoreSearchResultActivity.class);
                intent.putExtra("scatid", scatid);
                intent.putExtra("pettype", pettype);
                intent.putExtra("brandid", optsDataBean.getBrandid());
                intent.putExtra("brandName", optsDataBean.getName());
                startActivity(intent);

            }
        });
    }
}
