/*
 * Shows the store marketing screen: a ViewPager2 of four activity sub-pages with a radio group
 * kept in step with it in both directions. The pages are built once, lazily, and only after
 * initData has run and the fragment has been marked visible; the two calls can come in either
 * order. Each resume shows or hides a blocking overlay, checking the version first and the
 * permission second.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.di.component.DaggerNewStoreMarketingComponent;
import com.calmeno.clb.manage.NewPermission;
import com.calmeno.clb.mvp.contract.NewStoreMarketingContract;
import com.calmeno.clb.mvp.presenter.NewStoreMarketingPresenter;
import com.calmeno.tatavet.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 活动营销
 */
public class NewStoreMarketingFragment extends BaseFragment<NewStoreMarketingPresenter> implements NewStoreMarketingContract.View {

    @BindView(R.id.viewpager2)
    ViewPager2 viewpager2;
    /**
     * Buttons rd_group1 to rd_group4 stand for pages 0 to 3; the two listeners in initViewpager2
     * rely on this mapping.
     */
    @BindView(R.id.radiogroup)
    RadioGroup radiogroup;
    @BindView(com.calmeno.clb.R.id.rd_group1)
    RadioButton rdGroup1;
    @BindView(com.calmeno.clb.R.id.rd_group2)
    RadioButton rdGroup2;
    @BindView(com.calmeno.clb.R.id.rd_group3)
    RadioButton rdGroup3;
    @BindView(com.calmeno.clb.R.id.rd_group4)
    RadioButton rdGroup4;
    /**
     * Overlay that blocks the screen when the version check or the permission check fails;
     * layoutAccessTis is its tip text.
     */
    @BindView(R.id.layout_access)
    RelativeLayout layoutAccess;
    @BindView(R.id.layout_access_tis)
    TextView layoutAccessTis;

    public static NewStoreMarketingFragment newInstance() {
        NewStoreMarketingFragment fragment = new NewStoreMarketingFragment();

        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerNewStoreMarketingComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void onResume() {
        super.onResume();

        // The version check runs first, so a version failure shows its own tip text whatever the
        // permission result. The empty click listener makes the overlay consume taps meant for the
        // content under it.
        if (!NewPermission.checkVersionAuthority2(getContext(), new String[]{"3", "5"})) {
            layoutAccess.setVisibility(View.VISIBLE);
            layoutAccessTis.setText("该版本不可用");
            layoutAccess.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
        } else if (!NewPermission.checkAccess2(getActivity(), "201")) {
            layoutAccess.setVisibility(View.VISIBLE);
            layoutAccess.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
        } else {
            layoutAccess.setVisibility(View.GONE);
        }

    }

    @Override
    public View initView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(com.calmeno.clb.R.layout.fragment_new_store_marketing, container, false);
    }

    /**
     * isFirstEnter makes the pages build only once; isVisibleToUser mirrors the visibility hint;
     * isPrepared becomes true in initData, once the bound views exist.
     */
    private boolean isFirstEnter = true;
    private boolean isVisibleToUser = false;
    private boolean isPrepared = false;

    //加载时间,在可见的那一刻才加载
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        init();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        isPrepared = true;
        init();


    }

    /**
     * Builds only when all three flags are true, and then clears isFirstEnter. Example: hint true,
     * then initData means the first call sees isPrepared false and does nothing, and the second
     * call builds. Later hint changes never rebuild.
     */
    public void init() {
        if (isFirstEnter && isPrepared && isVisibleToUser) {
            isFirstEnter = false;
            initViewpager2();
        }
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
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void killMyself() {

    }

    /**
     * Creates four page instances in the order that matches the radio buttons.
     */
    private void initViewpager2() {

        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(new NewActivityCouponFragment());
        fragmentList.add(new NewActivityGiftListFragment());
        fragmentList.add(new NewActivityBuyListFragment());
        fragmentList.add(new NewActivityPackageListFragment());

        viewpager2.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        viewpager2.setUserInputEnabled(true);
        // A limit equal to the page count keeps all four pages alive once they are created.
        viewpager2.setOffscreenPageLimit(fragmentList.size());
        // The adapter is hosted by the parent fragment, so the pages live in that fragment's child
        // fragment manager and lifecycle. createFragment returns the prebuilt instance for each
        // position.
        viewpager2.setAdapter(new FragmentStateAdapter(getParentFragment()) {
            @Override
            public Fragment createFragment(int position) {
                return fragmentList.get(position);
            }

            @Override
            public int getItemCount() {
                return fragmentList.size();
            }
        });
        // A swipe checks the matching radio button; a position outside 0 to 3 matches no case and
        // changes nothing.
        viewpager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                switch (position) {
                    case 0: {
                        radiogroup.check(com.calmeno.clb.R.id.rd_group1);
                        break;
                    }
                    case 1: {
                        radiogroup.check(com.calmeno.clb.R.id.rd_group2);
                        break;
                    }
                    case 2: {
                        radiogroup.check(com.calmeno.clb.R.id.rd_group3);
                        break;
                    }
                    case 3: {
                        radiogroup.check(com.calmeno.clb.R.id.rd_group4);
                        break;
                    }
                }

            }
        });
        // A tap on a radio button moves the pager to its page. An id outside the four buttons is
        // ignored.
        radiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case com.calmeno.clb.R.id.rd_group1: {
                        viewpager2.setCurrentItem(0);
                        break;
                    }
                    case com.calmeno.clb.R.id.rd_group2: {
                        viewpager2.setCurrentItem(1);
                        break;
                    }
                    case com.calmeno.clb.R.id.rd_group3: {
                        viewpager2.setCurrentItem(2);
                        break;
                    }
                    case com.calmeno.clb.R.id.rd_group4: {
                        viewpager2.setCurrentItem(3);
                        break;
                    }
                }
            }
        });
    }
}
