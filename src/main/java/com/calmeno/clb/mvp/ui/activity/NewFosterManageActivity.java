/*
 * Shows a foster-management screen with three tabs, each a NewFosterListFragment that receives a
 * "state" argument of "1", "2" or "3". Dagger injects the presenter in setupActivityComponent.
 * initData relies on the layout from initView being set: it finds the back button, tab strip and
 * pager, builds the tabs and, when modulevisible is true, may show a one-time highlight over the
 * top-right button. ButterKnife binds only navRight, whose click opens a video guide screen; the
 * other views are looked up by hand.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.Intent;
import android.graphics.RectF;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.hubert.guide.NewbieGuide;
import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.HighLight;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerNewFosterManageComponent;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.NewFosterManageContract;
import com.calmeno.clb.mvp.model.entity.GuideUserEntity;
import com.calmeno.clb.mvp.presenter.NewFosterManagePresenter;
import com.calmeno.clb.mvp.ui.fragment.NewFosterListFragment;
import com.calmeno.clb.mvp.ui.widget.NoScrollViewPager;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.ScreenUtils;

import java.util.ArrayList;

public class NewFosterManageActivity extends BaseActivity<NewFosterManagePresenter> implements NewFosterManageContract.View {
    @BindView(R.id.nav_right)
    TextView navRight;
    /**
     * navBack, tabLayout and viewPager are not ButterKnife fields; they are assigned by
     * findViewById in initData and stay null until it runs.
     */
    ImageView navBack;
    /**
     * Tab titles in page order; index i pairs with state value i + 1 in initSmartTab, so
     * reordering this array without the bundles would put titles over the wrong lists.
     */
    private static final  String[] sTitle = new String[]{"寄养中","待寄养", "已结束"};
    FragmentPagerItemAdapter adapter;
    SmartTabLayout tabLayout;
    NoScrollViewPager viewPager;
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerNewFosterManageComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_new_foster; //如果你不需要框架帮你设置 setContentView(id) 需要自行设置,请返回 0
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        // Pan rather than resize when the keyboard opens, so the window is shifted instead of
        // shrunk.
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        Eyes.setStatusBarLightMode(this, getResources().getColor(R.color.newnav_white));

        // These ids come from the tatavet resource set, not this module's R; if the layout lacks
        // one, the field is null and the setOnClickListener call or initSmartTab fails.
        navBack = findViewById(com.calmeno.tatavet.R.id.nav_back);
        tabLayout = findViewById(com.calmeno.tatavet.R.id.tabLayout);
        viewPager = findViewById(com.calmeno.tatavet.R.id.view_pager);

        navBack.setOnClickListener(view -> finish());

        initSmartTab();
        // The guide is considered only while modulevisible is true; isGuide then decides whether
        // this user has already seen it.
        if (modulevisible){
            isGuide();
        }
    }

    private void initSmartTab() {

        // One Bundle per page carries the state value for that page's NewFosterListFragment,
        // matching sTitle order: "1" for index 0, "2" for 1, "3" for 2.
        Bundle bunde1 = new Bundle();
        Bundle bunde2 = new Bundle();
        Bundle bunde3 = new Bundle();

        bunde1.putString("state","1");

        bunde2.putString("state","2");

        bunde3.putString("state","3");

        adapter = new FragmentPagerItemAdapter(
                getSupportFragmentManager(),
                FragmentPagerItems.with(this)
                         .add(sTitle[0], NewFosterListFragment.class,bunde1)
                        .add(sTitle[1], NewFosterListFragment.class,bunde2)
                        .add(sTitle[2], NewFosterListFragment.class,bunde3)
                        .create());

        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(0);
        viewPager.setNoScroll(false);
        // A limit of 4 is above the three pages, so all three fragments are kept while the user
        // switches tabs.
        viewPager.setOffscreenPageLimit(4);
        // Must come after setAdapter, because the tab strip reads its titles from the pager's
        // adapter.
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
    public void showMessage(String message) {
        // Fails fast on a null message before the snackbar call.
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
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds navRight and its click handler once the base onCreate has run.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.nav_right)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.nav_right:
                // The "type" extra carries this screen's label to PhoneGuideVideoActivity.
                startActivity(new Intent(this, PhoneGuideVideoActivity.class).putExtra("type", "列表式寄养"));
                break;

            default:
                break;
        }
    }

    /**
     * Looks for the current user's phone in the stored guide list, skipping entries with an empty
     * phone. Only the first match counts: if its lbsjy flag is false, the flag is set, the list is
     * saved and the guide is shown, so it appears once per phone. A null list or no match does
     * nothing. Example: with entries ("", false) and (A, false) and user A, the second entry
     * becomes true and the guide shows; on the next visit it finds true and stops.
     */
    public void isGuide() {
        if (UserManage.getInstance().getGuideUserList() != null) {
            ArrayList<GuideUserEntity> guideUserList = UserManage.getInstance().getGuideUserList();
            for (int i = 0; i < guideUserList.size(); i++) {
                if (TextUtils.isEmpty(guideUserList.get(i).getPhone())) {
                    continue;
                }
                if (guideUserList.get(i).getPhone().equals(UserManage.getInstance().getUserPhone())) {
                    if (!guideUserList.get(i).isLbsjy()) {
                        guideUserList.get(i).setLbsjy(true);
                        // The list is saved before showGuide, so the flag sticks even if the user
                        // leaves during the guide.
                        UserManage.getInstance().saveGuideUserList(guideUserList);
                        showGuide();
                    }
                    break;
                }
            }
        }
    }

    private void showGuide() {
        // Highlights the top-right corner, from right to the screen's right edge and from 0 down
        // to 60dp, drawn as a circle. Example: on a 1080px-wide screen where 60dp is 180px and
        // 65dp is 195px, right is 1080 - 195 = 885 and the rect is (885, 0, 1080, 180).
        int top = AppUtils.dip2px(this, 60f);
        int screenWidth = ScreenUtils.getScreenWidth(this);
        int right = screenWidth - AppUtils.dip2px(this, 65f);
        NewbieGuide.with(this)
                .setLabel("guide_lbsjy")
                .alwaysShow(true)//总是显示
                .addGuidePage(GuidePage.newInstance()
                        .addHighLight(new RectF(right, 0, screenWidth, top), HighLight.Shape.CIRCLE)
                        .setEverywhereCancelable(false)
                        .setLayoutRes(R.layout.view_guide_shangpinguanli, R.id.tv_kown)
                )
                .show();
    }
}
