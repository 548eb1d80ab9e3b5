/*
 * Shows a member's history in five ViewPager tabs: consumption detail, consumption orders, foster
 * records, and two MemberVaccineRecordFragment pages told apart by a "type" argument of "9" or
 * "10". The member comes from the "member" extra, and its phone and id are exposed through
 * getUserPhone and getUserIds. onPageSelected keeps index in step with the visible tab and shows
 * the search bar only on the first one. The search button acts only while index is 0: it resets
 * that tab's ConsumptionDetailFragment to page 1 and asks it for data with the typed text.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;
import com.calmeno.clb.di.component.DaggerHistoryConsumeComponent;
import com.calmeno.clb.di.module.HistoryConsumeModule;
import com.calmeno.clb.mvp.contract.HistoryConsumeContract;
import com.calmeno.clb.mvp.model.entity.UserInfo;
import com.calmeno.clb.mvp.presenter.HistoryConsumePresenter;
import com.calmeno.clb.mvp.ui.fragment.ConsumptionDetailFragment;
import com.calmeno.clb.mvp.ui.fragment.ConsumptionOrderFragment;
import com.calmeno.clb.mvp.ui.fragment.MemberFosterRecordFragment;
import com.calmeno.clb.mvp.ui.fragment.MemberVaccineRecordFragment;
import com.calmeno.clb.mvp.ui.widget.ClearEditText;
import com.calmeno.clb.utils.UiUtils;
import com.calmeno.tatavet.R;

public class HistoryConsumeActivity extends BaseActivity<HistoryConsumePresenter> implements HistoryConsumeContract.View, View.OnClickListener {
    /**
     * Stays -1 until initData copies the member's id.
     */
    private int userId = -1;

    @BindView(R.id.nav_back)
    ImageView navBack;
    @BindView(R.id.nav_title)
    TextView navTitle;

    @BindView(R.id.tabLayout)
    SmartTabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(com.calmeno.clb.R.id.search_et_input)
    ClearEditText searchEtInput;
    @BindView(com.calmeno.clb.R.id.search_btn)
    TextView searchBtn;
    @BindView(com.calmeno.clb.R.id.search_key)
    RelativeLayout searchKey;
    /**
     * Tab titles in pager order; the last two tabs use the same fragment class with different
     * arguments.
     */
    private static final String[] sTitle = new String[]{"消费明细", "消费订单", "寄养记录", "疫苗记录", "驱虫记录"};
    private String userPhone;
    private UserInfo userInfo;
    /**
     * Selected tab, updated by onPageSelected; gotoSearch acts only when it is 0.
     */
    private int index = 0;

    /**
     * Puts text into the search box from outside the activity.
     */
    public void setSearchEtInput(String str) {
        searchEtInput.setText(str);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerHistoryConsumeComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .historyConsumeModule(new HistoryConsumeModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return com.calmeno.clb.R.layout.activity_history_consume; //如果你不需要框架帮你设置 setContentView(id) 需要自行设置,请返回 0
    }

    public String getUserPhone() {
        return userPhone;
    }

    private FragmentPagerItemAdapter adapter;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Keeps the soft keyboard hidden when the window opens, even though the screen has a text
        // field.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // Dereferenced right away, so the activity must be started with a "member" extra.
        userInfo = (UserInfo) getIntent().getSerializableExtra("member");
        userPhone = userInfo.phone;
        userId = userInfo.id;
        navTitle.setText("历史消费");
        navBack.setOnClickListener(view -> {
            killMyself();
        });
        initSmartTab();
        searchBtn.setOnClickListener(this);
    }

    private void initSmartTab() {

        Bundle bundle = new Bundle();
        Bundle bundle2 = new Bundle();
        // These values are the only difference between the two vaccine-record tabs.
        bundle.putString("type", "9");
        bundle2.putString("type", "10");
        adapter = new FragmentPagerItemAdapter(
                getSupportFragmentManager(), FragmentPagerItems.with(this)
                .add(sTitle[0], ConsumptionDetailFragment.class)
                .add(sTitle[1], ConsumptionOrderFragment.class)
                .add(sTitle[2], MemberFosterRecordFragment.class)
                .add(sTitle[3], MemberVaccineRecordFragment.class, bundle)
                .add(sTitle[4], MemberVaccineRecordFragment.class, bundle2)
                .create());

        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(0);
        // The limit of 10 is larger than the five pages, so each page stays alive once created;
        // gotoSearch fetches page 0 from the adapter.
        viewPager.setOffscreenPageLimit(10);
        tabLayout.setViewPager(viewPager);

        // The initial setCurrentItem(0) runs before this listener is set, and index already starts
        // at 0 to match it.
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int po) {
                index = po;
                // The search bar exists only for the first tab.
                if (po == 0) {
                    searchKey.setVisibility(View.VISIBLE);
                } else {
                    searchKey.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageScrolled(int po, float arg1, int arg2) {

            }

            @Override
            public void onPageScrollStateChanged(int arg0) {
            }
        });
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        // Unlike showMessage, this starts the intent through UiUtils.
        UiUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    public int getUserIds() {
        return userId;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    @Override
    public void onClick(View view) {
        // Only the search button is routed here; searchBtn is the one view given this listener.
        switch (view.getId()) {
            case com.calmeno.clb.R.id.search_btn:
                gotoSearch();
                break;
        }
    }

    private void gotoSearch() {
        // On any tab other than the first, the button does nothing.
        if (index == 0) {
            ConsumptionDetailFragment fragment = (ConsumptionDetailFragment) adapter.getPage(index);
            // The search is skipped if the adapter returns no page or the input has no text
            // object.
            if (fragment != null && searchEtInput.getText() != null) {
                // The fragment's page index goes back to 1 before the request, so the results
                // start from the first page.
                fragment.setIndex(1);
                fragment.getData(searchEtInput.getText().toString(), "", 1, 10);
            }
        }
    }
}
