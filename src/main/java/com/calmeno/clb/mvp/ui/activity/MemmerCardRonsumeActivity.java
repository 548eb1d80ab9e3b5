/*
 * Shows two tabs of records for one id taken from the launching intent: consumption records first,
 * then recharge records, each in its own fragment. initData reads the "id" extra. initSmartTab
 * then puts that id under "key" in one Bundle per fragment, builds the pager adapter and picks the
 * starting tab from the optional "parger" extra. setupActivityComponent obtains the presenter
 * through a Dagger component built from the app component and this view.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;
import com.calmeno.clb.di.component.DaggerMemmerCardRonsumeComponent;
import com.calmeno.clb.mvp.contract.MemmerCardRonsumeContract;
import com.calmeno.clb.mvp.presenter.MemmerCardRonsumePresenter;
import com.calmeno.clb.mvp.ui.fragment.MemmerCardRechargeFragment;
import com.calmeno.clb.mvp.ui.fragment.MemmerCardRonsumeFragment;
import com.calmeno.clb.mvp.ui.widget.NoScrollViewPager;
import com.calmeno.tatavet.R;

public class MemmerCardRonsumeActivity extends BaseActivity<MemmerCardRonsumePresenter> implements MemmerCardRonsumeContract.View {

    /**
     * Starts empty, but initData replaces it with the "id" extra, which is null when the extra is
     * absent; both fragments receive it unchanged.
     */
    String id="";
    @BindView(R.id.nav_back)
    ImageView navBack;
    @BindView(R.id.tabLayout)
    SmartTabLayout tabLayout;
    @BindView(com.calmeno.clb.R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.view_pager)
    NoScrollViewPager viewPager;
    /**
     * Index 0 and 1 must match the order in which initSmartTab adds the fragments, or tabs get the
     * wrong titles.
     */
    private static final String[] sTitle= new String[]{"消费记录","充值记录"};
    FragmentPagerItemAdapter adapter;
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMemmerCardRonsumeComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return com.calmeno.clb.R.layout.activity_memmer_card_ronsume;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        navBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        Eyes.setStatusBarLightMode(this, getResources().getColor(com.calmeno.clb.R.color.newnav_white));
        // Must run before initSmartTab, which copies id into the fragment arguments at that
        // moment; reading it later would leave both fragments with the empty default.
        id=getIntent().getStringExtra("id");
        initSmartTab();
    }
    private void initSmartTab(){
        Bundle ronsume=new Bundle();
        Bundle recharge=new Bundle();
        // Both fragments receive the same id under the same "key" name.
        ronsume.putString("key",id);
                recharge.putString("key",id);
        adapter = new FragmentPagerItemAdapter(
                getSupportFragmentManager(), FragmentPagerItems.with(this)
                .add(sTitle[0], MemmerCardRonsumeFragment.class,ronsume)
                .add(sTitle[1], MemmerCardRechargeFragment.class,recharge)
                .create());
        viewPager.setAdapter(adapter);
        // "parger" is the starting tab as a decimal string: "1" opens the recharge tab, while an
        // absent or empty extra falls back to tab 0. A non-numeric value makes parseInt throw
        // NumberFormatException.
        if(!TextUtils.isEmpty(getIntent().getStringExtra("parger")))viewPager.setCurrentItem(Integer.parseInt(getIntent().getStringExtra("parger")));
        else viewPager.setCurrentItem(0);
        viewPager.setNoScroll(true);
        // With only two pages, any limit of 1 or more keeps both fragments alive, so switching
        // tabs does not recreate them.
        viewPager.setOffscreenPageLimit(4);
        // Attached after the adapter and starting item are set, so the tab strip shows the chosen
        // tab from the start.
        tabLayout.setViewPager(viewPager);
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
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
    public void showBucklecardRecord(String value) {

    }
}
