/*
 * Lists brands in an IndexableLayout grid and opens a search-result screen for a tapped brand.
 * initView inflates the layout and finds the IndexableLayout. initData asks the presenter for
 * brands, configures the grid, adapter and margins, and registers a broadcast receiver on the host
 * activity. The presenter answers through showAgentBrand, which caches the list and fills the
 * adapter. The receiver repeats the presenter request, so refreshes take the same showAgentBrand
 * path. onDestroy unregisters the receiver, and onDestroyView releases the Butter Knife binding
 * made in onCreateView.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.github.promeg.pinyinhelper.Pinyin;
import com.github.promeg.tinypinyin.lexicons.android.cncity.CnCityDict;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.di.component.DaggerStoreClassifyInBrandComponent;
import com.calmeno.clb.di.module.StoreClassifyInBrandModule;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.StoreClassifyInBrandContract;
import com.calmeno.clb.mvp.model.entity.Brand1;
import com.calmeno.clb.mvp.presenter.StoreClassifyInBrandPresenter;
import com.calmeno.clb.mvp.ui.activity.StockStoreSearchResultActivity;
import com.calmeno.clb.mvp.ui.adapter.StoreClassifyInBrandAdapter;
import com.calmeno.clb.mvp.ui.adapter.StoreClassifyInBrandAdapter1;
import com.calmeno.clb.mvp.ui.receiver.StaticReceiver;
import com.calmeno.clb.mvp.ui.widget.MyRecyclerView;
import com.calmeno.clb.utils.UiUtils;
import com.calmeno.tatavet.R;

import java.util.ArrayList;
import java.util.List;

import me.yokeyword.indexablerv.EntityWrapper;
import me.yokeyword.indexablerv.IndexableAdapter;
import me.yokeyword.indexablerv.IndexableLayout;

/**
 * Shows the agent's brands in an indexed three-column grid and reloads them when the
 * "com.calmeno.clb.mvp.ui" broadcast arrives.
 */
public class StoreClassifyInBrandFragment extends BaseFragment<StoreClassifyInBrandPresenter> implements StoreClassifyInBrandContract.View {
    /**
     * Handle returned by ButterKnife.bind in onCreateView; onDestroyView unbinds it.
     */
    Unbinder unbinder;
    @BindView(R.id.recyclerview)
    MyRecyclerView recyclerview;

    /**
     * The filter and receiver are created in initData; onDestroy unregisters the receiver from the
     * same activity it was registered with.
     */
    IntentFilter intentFilter;
    StaticReceiver myBroadcastReceiver;


    public static StoreClassifyInBrandFragment newInstance() {
        StoreClassifyInBrandFragment fragment = new StoreClassifyInBrandFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerStoreClassifyInBrandComponent
                .builder()
                .appComponent(appComponent)
                .storeClassifyInBrandModule(new StoreClassifyInBrandModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout comes from com.calmeno.clb.R while the @BindView id comes from
        // com.calmeno.tatavet.R; the inflated view must contain a view with that id, or the bind
        // in onCreateView throws.
        View layout = inflater.inflate(com.calmeno.clb.R.layout.fragment_store_classify_in_brand, container, false);
        // indexableLayout is found by hand rather than bound; initData and showAgentBrand both
        // rely on it being set here.
        indexableLayout = layout.findViewById(com.calmeno.clb.R.id.indexableLayout);
        return layout;
    }

    IndexableLayout indexableLayout;
    StoreClassifyInBrandAdapter adapter;
    View emptyView;
    ArrayList<Brand1> arrayList = new ArrayList<>();
    StoreClassifyInBrandAdapter1 adapter1 = new StoreClassifyInBrandAdapter1(arrayList);


    @Override
    public void showAgentBrand(ArrayList<Brand1> agentBrand) {
        // The list is cached before the empty check, so an empty result also replaces the cached
        // list.
        UserManage.getInstance().saveAgentBrandList(agentBrand);

        // An empty list hides the grid and returns without touching the adapter, so earlier
        // entries stay in the adapter but are not visible; a later non-empty list makes the grid
        // visible again.
        if (agentBrand.size() == 0) {
            indexableLayout.getRecyclerView().setVisibility(View.GONE);
            return;
        } else {
            indexableLayout.getRecyclerView().setVisibility(View.VISIBLE);

        }


        // adapter must already have been created in initData. setDatas hands the list to the
        // IndexableAdapter, which builds the indexed entries and passes them to this callback; the
        // callback only logs them.
        adapter.setDatas(agentBrand, new IndexableAdapter.IndexCallback<Brand1>() {
            @Override
            public void onFinished(List<EntityWrapper<Brand1>> datas) {
                Log.e("print", "onFinished: " + datas.toString());
            }
        });
        adapter.setOnItemContentClickListener(new IndexableAdapter.OnItemContentClickListener<Brand1>() {
            @Override
            public void onItemClick(View v, int originalPosition, int currentPosition, Brand1 entity) {
                Log.e("print", "originalPosition: " + originalPosition);
                Log.e("print", "currentPosition: " + currentPosition);
                Log.e("print", "currentPosition: " + entity.toString());
                // A tap opens StockStoreSearchResultActivity with the tapped Brand1's id and name
                // as the brandid and brandName extras; entity is that brand whatever its position
                // in the indexed list.
                Intent intent = new Intent(getContext(), StockStoreSearchResultActivity.class);
                intent.putExtra("brandid", entity.getId());
                intent.putExtra("brandName", entity.getName());

                getActivity().startActivity(intent);

            }
        });
        // Taps on index title rows are accepted and ignored.
        adapter.setOnItemTitleClickListener(new IndexableAdapter.OnItemTitleClickListener() {
            @Override
            public void onItemClick(View v, int currentPosition, String indexTitle) {
            }
        });

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registerReceiver call at the end of initData.
        getActivity().unregisterReceiver(myBroadcastReceiver);

    }

    @Override
    public void initData(Bundle savedInstanceState) {

        // showAgentBrand uses adapter, which is only created further down, so the presenter's
        // answer has to arrive after initData returns.
        mPresenter.getAgentBrand();


        // Configures the pinyin converter with its Chinese city dictionary before the adapter is
        // attached.
        Pinyin.init(Pinyin.newConfig().with(CnCityDict.getInstance(getContext())));
        // Three brands per row.
        indexableLayout.setLayoutManager(new GridLayoutManager(getContext(), 3));
        indexableLayout.setCompareMode(0);
        adapter = new StoreClassifyInBrandAdapter(getContext());
        indexableLayout.setAdapter(adapter);
        indexableLayout.setOverlayStyle_MaterialDesign(Color.parseColor("#FFF9E216"));
        RecyclerView recyclerView = indexableLayout.getRecyclerView();
        // The cast requires the RecyclerView's parent to be a FrameLayout; margins are in pixels,
        // 80 on the right against 10 on the left.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) recyclerView.getLayoutParams();
        layoutParams.rightMargin = 80;
        layoutParams.leftMargin = 10;

        // Setting the params again makes the view apply the changed margins.
        recyclerView.setLayoutParams(layoutParams);

        intentFilter = new IntentFilter();

        intentFilter.addAction("com.calmeno.clb.mvp.ui");
        // Reload the brand list whenever this broadcast arrives
        myBroadcastReceiver = new StaticReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // The filter holds only this action, so the check passes for every delivered
                // intent; the msg extra is read only for logging, and each broadcast sends a fresh
                // presenter request.
                if (intent.getAction().equals("com.calmeno.clb.mvp.ui")) {
                    String string = intent.getStringExtra("msg");
                    Log.e("print", "onReceive:f 品牌" + string);

                    mPresenter.getAgentBrand();

                }


            }
        };
        // Registered on the host activity, so the receiver stays active until this fragment's
        // onDestroy, not just while its view exists.
        getActivity().registerReceiver(myBroadcastReceiver, intentFilter);


    }

    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        UiUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view returned by the base class is bound before being returned, so @BindView fields
        // are set from here on.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after the base class tears the view down; unbind throws if it has already been
        // called.
        unbinder.unbind();
    }
}
