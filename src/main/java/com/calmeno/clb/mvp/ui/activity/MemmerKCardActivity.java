/*
 * Shows two tabs of records for one id taken from the launching intent: consumption records first,
 * then top-up records, each in its own fragment. initData reads the "id" extra before initSmartTab
 * puts it under "key" in each fragment's Bundle. Unlike the similar screen, this one always opens
 * on the first tab. It also declares a list adapter that turns StatCiCardBuckleEntity items into
 * rows with shop, time, person, label and a negated count. The presenter comes from a Dagger
 * component built in setupActivityComponent.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;
import com.calmeno.clb.di.component.DaggerMemmerKCardComponent;
import com.calmeno.clb.mvp.contract.MemmerKCardContract;
import com.calmeno.clb.mvp.model.entity.StatCiCardBuckleEntity;
import com.calmeno.clb.mvp.presenter.MemmerKCardPresenter;
import com.calmeno.clb.mvp.ui.fragment.MemberCiCardRechargeFragment;
import com.calmeno.clb.mvp.ui.fragment.MemberCiCardRonsumeFragment;
import com.calmeno.clb.mvp.ui.widget.NoScrollViewPager;
import com.calmeno.clb.utils.TimeUtils;
import com.calmeno.tatavet.R;

import java.util.List;

public class MemmerKCardActivity extends BaseActivity<MemmerKCardPresenter> implements MemmerKCardContract.View {

    @BindView(R.id.nav_back)
    ImageView navBack;
    @BindView(R.id.tabLayout)
    SmartTabLayout tabLayout;
    @BindView(com.calmeno.clb.R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.view_pager)
    NoScrollViewPager viewPager;
    /**
     * Index 0 and 1 must match the order of fragments added in initSmartTab.
     */
    private static final String[] sTitle= new String[]{"消费记录","续充记录"};
    FragmentPagerItemAdapter adapter;
    /**
     * Holds the "id" extra, null when absent, and is passed to both fragments.
     */
    private String id;
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMemmerKCardComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return com.calmeno.clb.R.layout.activity_memmer_k_card;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Read first because initSmartTab copies id into the fragment arguments; calling it
        // earlier would hand the fragments null.
        id=getIntent().getStringExtra("id");
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        Eyes.setStatusBarLightMode(this, getResources().getColor(com.calmeno.clb.R.color.newnav_white));
        initSmartTab();
        navBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
    private void initSmartTab(){
        Bundle ronsume=new Bundle();
        Bundle recharge=new Bundle();
        ronsume.putString("key",id);
        recharge.putString("key",id);
        adapter = new FragmentPagerItemAdapter(
                getSupportFragmentManager(), FragmentPagerItems.with(this)
                .add(sTitle[0], MemberCiCardRonsumeFragment.class,ronsume)
                .add(sTitle[1], MemberCiCardRechargeFragment.class,recharge)
                .create());
        viewPager.setAdapter(adapter);
        // No starting-tab extra is read here, so the consumption tab always opens first.
        viewPager.setCurrentItem(0);
        viewPager.setNoScroll(true);
        // Two pages need a limit of only 1 to both stay alive, so 4 keeps either fragment from
        // being recreated on tab change.
        viewPager.setOffscreenPageLimit(4);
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
    public void showBuckleCardCiRecord(String value) {

    }
    /**
     * Binds one StatCiCardBuckleEntity per row of the memmerkcardadapter_item layout; the local
     * variable names do not match the view ids they hold.
     */
    private class MemmerKCardAdapter extends BaseQuickAdapter<StatCiCardBuckleEntity, BaseViewHolder> {

        public MemmerKCardAdapter(List<StatCiCardBuckleEntity> data) {
            super(com.calmeno.clb.R.layout.memmerkcardadapter_item, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, StatCiCardBuckleEntity item) {
            // shop holds the tv_price view and later shows the count, not the shop name.
            TextView shop = helper.getView(com.calmeno.clb.R.id.tv_price);
            TextView balance = helper.getView(R.id.tv_time);
            TextView price = helper.getView(com.calmeno.clb.R.id.tv_order);
            // inputtime must be a numeric string, since Long.parseLong throws
            // NumberFormatException otherwise. Its value is formatted by
            // TimeUtils.getTimeStrDatehhmm between the shop name and truename, joined with "|".
            balance.setText(item.getShop_name()+"|"+TimeUtils.getTimeStrDatehhmm(Long.parseLong(item.getInputtime())) + "|" + item.getTruename());
            // The label is a fixed store-consumption text coloured through an HTML font tag, not
            // taken from the item.
            price.setText(Html.fromHtml("<font color='#0290FE'>门店消费</font>"));
            // The count is shown as a deduction: counts 3 gives "-3", in a fixed dark colour that
            // also overrides any earlier colour on a reused view.
            shop.setText("-" + item.getCounts());
            shop.setTextColor(Color.parseColor("#272727"));
        }
    }
}
