/*
 * Shows one member in two fixed tabs, backed by NewMenberDetailFragment and
 * NewMenberPetDetailFragment. initData reads the member id and an optional start-page index from
 * the launching intent and looks up the back button, tab strip and pager. It then builds the pager
 * so that both fragments get the id under the key "key". The status bar tint is set at once and,
 * from the first idle moment on, the gradient is re-applied on every layout change of the window.
 * The NewMenberDetailContract result callbacks have empty bodies here.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.MessageQueue;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerNewMenberDetailComponent;
import com.calmeno.clb.mvp.contract.NewMenberDetailContract;
import com.calmeno.clb.mvp.model.entity.MemberCodeEntity;
import com.calmeno.clb.mvp.presenter.NewMenberDetailPresenter;
import com.calmeno.clb.mvp.ui.fragment.NewMenberDetailFragment;
import com.calmeno.clb.mvp.ui.fragment.NewMenberPetDetailFragment;
import com.calmeno.clb.mvp.ui.widget.NoScrollViewPager;
import com.calmeno.clb.utils.UiUtils;

public class NewMenberDetailActivity extends BaseActivity<NewMenberDetailPresenter>
        implements NewMenberDetailContract.View {
    /**
     * Tab titles in pager order: index 0 labels the member fragment and index 1 the pet fragment,
     * so both lists must change together.
     */
    private static final String[] sTitle = new String[]{
            "会员详情",
            "宠物信息"};
    FragmentPagerItemAdapter adapter;
    ImageView navBack;
    SmartTabLayout tabLayout;
    NoScrollViewPager viewPager;
    /**
     * Replaced in initData by the intent extra, which is null when the caller sets no userid.
     */
    String userid="";

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerNewMenberDetailComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_new_menber_detail; //如果你不需要框架帮你设置 setContentView(id) 需要自行设置,请返回 0
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Eyes.setStatusBarLightMode(this, getResources().getColor(R.color.bodycolor));
        // Runs once, when the main queue first goes idle after the current startup work; returning
        // false removes the handler after that single run.
        Looper.myQueue().addIdleHandler(new MessageQueue.IdleHandler() {
            @Override
            public boolean queueIdle() {
                // Every later layout pass of the window re-applies the status-bar gradient, not
                // only the first one.
                getWindow().getDecorView().addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                    @Override
                    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft,
                                               int oldTop, int oldRight, int oldBottom) {
                        UiUtils.setStatusBarGradient(NewMenberDetailActivity.this, R.drawable.new_common_bg_phone_cashier_status_bar, true);
                    }
                });
                return false;
            }
        });
        userid=getIntent().getStringExtra("userid");
        navBack=findViewById(com.calmeno.tatavet.R.id.nav_back);
        tabLayout=findViewById(com.calmeno.tatavet.R.id.tabLayout);
        viewPager=findViewById(com.calmeno.tatavet.R.id.view_pager);
        navBack.setOnClickListener(v->finish());
        initSmartTab();
    }



    private void initSmartTab() {
        Bundle bunder1 = new Bundle();
        Bundle bunder2 = new Bundle();

        // Both fragments receive the same member id under the same key; if the extra is missing,
        // both get null.
        bunder1.putString("key",userid);
        bunder2.putString("key",userid);
        adapter = new FragmentPagerItemAdapter(
                getSupportFragmentManager(), FragmentPagerItems.with(this)
                .add(sTitle[0], NewMenberDetailFragment.class,bunder1)
                .add(sTitle[1], NewMenberPetDetailFragment.class,bunder2)
                .create());
        viewPager.setAdapter(adapter);
        // The optional "parger" extra picks the starting tab as a decimal string; for example, "1"
        // opens the pet tab. A non-numeric value makes parseInt throw NumberFormatException, and a
        // missing or empty one starts on tab 0.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("parger"))) {
            viewPager.setCurrentItem(Integer.parseInt(getIntent().getStringExtra("parger")));
        }else {
            viewPager.setCurrentItem(0);

        }
        //禁止滑动
        viewPager.setNoScroll(true);
        //缓存的页面数
        viewPager.setOffscreenPageLimit(4);
        // Called after the adapter is set, because SmartTabLayout builds its tabs from the pager
        // adapter's titles. The offscreen limit of 4 above exceeds the two pages, so both
        // fragments stay alive.
        tabLayout.setViewPager(viewPager);
        // All three callbacks of this listener are empty, so page changes run no code of this
        // activity.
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
        // A null intent throws here before ArmsUtils is asked to start anything.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }


    /**
     * This presenter result and the three below reach the screen but have empty bodies, so none of
     * them changes what is shown.
     */
    @Override
    public void showUserInfoData(String data) {

    }

    @Override
    public void getMemberCodeResult(MemberCodeEntity data) {

    }

    @Override
    public void setActivationCodeResult(boolean data) {

    }

    @Override
    public void setUnbindWXResult(boolean data) {

    }


    @Override
    protected void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The views this activity uses are looked up with findViewById in initData, not through
        // this bind call.
        ButterKnife.bind(this);
    }
}
