/*
 * Hosts the inventory screen as three swipeable tabs, each a fragment held by a
 * FragmentPagerItemAdapter, with a back button and an optional help entry in the nav bar. After
 * Dagger injects the presenter, initData looks up the views and wires the nav bar. When
 * modulevisible is true, it also runs the one-time guide check; in every case it then builds the
 * tabs. Scan results come back through onActivityResult and go to the first tab's fragment, which
 * relies on the adapter field set in initSmartTab. The view-contract methods only relay messages,
 * launches and finish requests, and the loading callbacks do nothing.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.RectF;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.hubert.guide.NewbieGuide;
import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.HighLight;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerNewInventoryComponent;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.NewInventoryContract;
import com.calmeno.clb.mvp.model.entity.GuideUserEntity;
import com.calmeno.clb.mvp.presenter.NewInventoryPresenter;
import com.calmeno.clb.mvp.ui.fragment.CommodityInventoryFragment;
import com.calmeno.clb.mvp.ui.fragment.NewInStorageFragment;
import com.calmeno.clb.mvp.ui.fragment.NewOutStorageFragment;
import com.calmeno.clb.mvp.ui.widget.NoScrollViewPager;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.ScreenUtils;

import java.util.ArrayList;

public class NewInventoryActivity extends BaseActivity<NewInventoryPresenter> implements NewInventoryContract.View {
    /**
     * Request code matched in onActivityResult; a successful result with this code carries the
     * scanned value in the "code" extra.
     */
    private static final int CODE_SCANNER = 4;
    /**
     * Tab titles, indexed in the same order as the fragments added in initSmartTab; index 0 must
     * stay the inventory fragment because onActivityResult casts page 0 to
     * CommodityInventoryFragment.
     */
    private static final String[] sTitle = new String[]{"商品库存", "出库管理", "入库管理" };

    /**
     * Assigned in initSmartTab; onActivityResult reads page 0 from it, so it is null until
     * initData has run.
     */
    FragmentPagerItemAdapter adapter;
    ImageView navBack;
    SmartTabLayout tabLayout;
    NoScrollViewPager viewPager;
    /**
     * Only this view is filled by ButterKnife (see NewInventoryActivity_ViewBinding); the other
     * three views are looked up by hand in initData.
     */
    @BindView(R.id.nav_right)
    TextView navRight;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Building the component with this activity as the view and injecting it fills the
        // presenter through NewInventoryActivity_MembersInjector.
        DaggerNewInventoryComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_new_inventory;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // These ids come from the com.calmeno.tatavet R class, while the layout and navRight use
        // com.calmeno.clb.R, so both must resolve to the same views.
        navBack = findViewById(com.calmeno.tatavet.R.id.nav_back);
        tabLayout = findViewById(com.calmeno.tatavet.R.id.tabLayout);
        viewPager = findViewById(com.calmeno.tatavet.R.id.view_pager);

        navBack.setOnClickListener(view -> finish());
        // When modulevisible is false, the help entry is hidden and the guide is never considered;
        // when it is true, a tap opens PhoneGuideVideoActivity with a type extra naming this
        // section.
        if (modulevisible){
            navRight.setOnClickListener(view -> startActivity(new Intent(this, PhoneGuideVideoActivity.class).putExtra("type","库存管理")));
        }else{
            navRight.setVisibility(View.GONE);
        }
        if (modulevisible){
            isGuide();
        }

        initSmartTab();
    }

    private void initSmartTab() {
        Bundle bundle0 = new Bundle();
        Bundle bundle1 = new Bundle();
        // Every tab receives the same bundle0, so all three fragments see the same "key" argument.
        bundle0.putString("key", "1111");

        adapter = new FragmentPagerItemAdapter(getSupportFragmentManager(),
                FragmentPagerItems.with(this)
                        .add(sTitle[0], CommodityInventoryFragment.class, bundle0)
                        .add(sTitle[1], NewOutStorageFragment.class, bundle0)
                        .add(sTitle[2], NewInStorageFragment.class, bundle0)
                        .create());

        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(0);
        viewPager.setNoScroll(false);
        // A limit of 4 exceeds the three pages, so no page is destroyed while another tab is
        // shown, and page 0 stays created for scan results.
        viewPager.setOffscreenPageLimit(4);
        // Must come after setAdapter, since the tab strip builds its tabs from the pager's
        // adapter.
        tabLayout.setViewPager(viewPager);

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
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and any request code other than CODE_SCANNER are ignored.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case CODE_SCANNER://扫码成功
                    String code = data.getStringExtra("code");
                    // The cast holds because page 0 was added as CommodityInventoryFragment; the
                    // scanned code is then passed to that fragment.
                    CommodityInventoryFragment fragment = (CommodityInventoryFragment) adapter.getPage(0);
                    fragment.setScannerClearSerachText(code);
                    break;
            }
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws on a null message instead of passing it to the snackbar.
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
        // Fills navRight through NewInventoryActivity_ViewBinding.
        ButterKnife.bind(this);

    }

    //引导页
    public void isGuide(){
        // No stored guide list means no guide is shown.
        if (UserManage.getInstance().getGuideUserList()==null)return;
        ArrayList<GuideUserEntity>guideUserList=UserManage.getInstance().getGuideUserList();
        for (int m=0;m<guideUserList.size();m++){
            // Matches the entry whose non-empty phone equals the logged-in user's phone; the loop
            // stops at the first match whether or not the guide is shown.
            if(!TextUtils.isEmpty(guideUserList.get(m).getPhone())&&guideUserList.get(m).getPhone().equals(UserManage.getInstance().getUserPhone())){
                if (!guideUserList.get(m).isKcgl()){
                    // The flag is set and the list saved before showing, so once saved, later
                    // visits by the same phone find isKcgl true and skip the guide.
                    guideUserList.get(m).setKcgl(true);
                    UserManage.getInstance().saveGuideUserList(guideUserList);
                    showGuide();
                }
                break;
            }
        }
    }

    //库存管理
    private void showGuide(){
        int heightPixels = AppUtils.dip2px(this, 60);
        int widthPixels = ScreenUtils.getScreenWidth(this);
        // The highlight covers the top-right corner, from 65dp left of the right edge to the edge
        // and 60dp tall; on a 1080px-wide screen where 65dp converts to 195px and 60dp to 180px,
        // the rectangle runs from 885,0 to 1080,180.
        int dian_widthPixels = widthPixels-AppUtils.dip2px(this, 65);
        NewbieGuide.with(this)
                .setLabel("guide_kcgl")
                .alwaysShow(true)//总是显示
                .addGuidePage(GuidePage.newInstance()
                        .addHighLight(new RectF(dian_widthPixels, 0, widthPixels, heightPixels), HighLight.Shape.CIRCLE)
                        .setEverywhereCancelable(false)
                        .setLayoutRes(R.layout.view_guide_shangpinguanli,R.id.tv_kown)
                )
                .show();
    }
}
