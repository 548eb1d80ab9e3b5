/*
 * Shows a two-tab pager of cashier event lists for one member. initData copies the userid,
 * change_ids and cardids extras into fields, wires the back arrow, and then calls initSmartTab.
 * initSmartTab builds one NewCashierPhoneEventFragment per tab from the gift_list and
 * exchange_list extras. SmartTabLayout and the NoScrollViewPager share one
 * FragmentPagerItemAdapter, so each tab's title is taken from sTitle by position. The presenter is
 * injected through the Dagger component in setupActivityComponent, and the view methods pass
 * messages and navigation on to ArmsUtils.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;
import com.calmeno.clb.di.component.DaggerNewCashierPhoneEventComponent;
import com.calmeno.clb.mvp.contract.NewCashierPhoneEventContract;
import com.calmeno.clb.mvp.model.entity.CashierConsumeGiftList;
import com.calmeno.clb.mvp.presenter.NewCashierPhoneEventPresenter;
import com.calmeno.clb.mvp.ui.fragment.NewCashierPhoneEventFragment;
import com.calmeno.clb.mvp.ui.widget.NoScrollViewPager;
import com.calmeno.tatavet.R;

import java.util.ArrayList;

public class NewCashierPhoneEventActivity extends BaseActivity<NewCashierPhoneEventPresenter> implements NewCashierPhoneEventContract.View {
    @BindView(R.id.view_pager)
    NoScrollViewPager viewPager;
    @BindView(R.id.nav_back)
    ImageView navBack;
    @BindView(R.id.tabLayout)
    SmartTabLayout tabLayout;
    /**
     * These fields start as empty strings, so later readers never see null even when the intent
     * lacked the extra.
     */
    String userid = "";
    String change_ids = "";
    String cardids = "";


    /**
     * Tab titles, in the same order the fragments are added in initSmartTab: index 0 pairs with
     * key "1" and index 1 with key "2".
     */
    private static final String[] sTitle = {"满赠", "换购"};
    FragmentPagerItemAdapter adapter;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerNewCashierPhoneEventComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return com.calmeno.clb.R.layout.activity_new_cashier_phone_event;
    }

    /**
     * Returns the member id read from the intent, or an empty string when none was supplied.
     */
    public String getUserid() {
        return userid;
    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // A missing or empty extra leaves the field at its empty default instead of overwriting
        // it.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("userid"))) {
            userid = getIntent().getStringExtra("userid");
        }
        if (!TextUtils.isEmpty(getIntent().getStringExtra("change_ids"))) {
            change_ids = getIntent().getStringExtra("change_ids");
        }
        if (!TextUtils.isEmpty(getIntent().getStringExtra("cardids"))) {
            cardids = getIntent().getStringExtra("cardids");
        }

        navBack.setOnClickListener(v -> finish());
        initSmartTab();
    }

    private void initSmartTab() {
        //满赠
        Bundle bundle = new Bundle();
        // The "key" argument tells each fragment which list it holds: "1" for the gift_list tab
        // and "2" for the exchange_list tab.
        bundle.putString("key", "1");
        ArrayList<CashierConsumeGiftList> data = new ArrayList<>();
        // Falls back to the empty list when the extra is absent, so the fragment always receives a
        // non-null "data" list; for example, an intent with only gift_list gives the second tab an
        // empty ArrayList.
        data = getIntent().getSerializableExtra("gift_list") != null ? (ArrayList<CashierConsumeGiftList>) getIntent().getSerializableExtra("gift_list") : data;
        bundle.putSerializable("data", data);
        //换购
        Bundle bundle1 = new Bundle();
        bundle1.putString("key", "2");
        ArrayList<CashierConsumeGiftList> data1 = new ArrayList<>();
        data1 = getIntent().getSerializableExtra("exchange_list") != null ? (ArrayList<CashierConsumeGiftList>) getIntent().getSerializableExtra("exchange_list") : data1;
        bundle1.putSerializable("data", data1);
        // Titles are matched to fragments by position, so the order of sTitle and the order of the
        // add calls must stay aligned.
        adapter = new FragmentPagerItemAdapter(
                getSupportFragmentManager(), FragmentPagerItems.with(this)
                .add(sTitle[0], NewCashierPhoneEventFragment.class, bundle)
                .add(sTitle[1], NewCashierPhoneEventFragment.class, bundle1)
                .create());
        viewPager.setAdapter(adapter);
        viewPager.setOffscreenPageLimit(4);
        // Runs after setAdapter because the tab strip builds its tabs from the pager's adapter.
        tabLayout.setViewPager(viewPager);

        // All three callbacks are empty, so a page change triggers no extra work here.
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }


    @Override
    public void showMessage(@NonNull String message) {
        // A null message is rejected before anything is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

}
