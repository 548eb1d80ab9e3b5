/*
 * Reads the pet and owner ids from the launching Intent while the layout is chosen, then builds a
 * two-page pager with tabs. Because the ids are read in initView, they are already set when
 * initData creates the page fragments. The pages can then ask for the ids through getPet_id and
 * getUserid. The activity loads no data itself, and its presenter is only injected.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.graphics.Color;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerMenberPetRecordComponent;
import com.calmeno.clb.mvp.contract.MenberPetRecordContract;
import com.calmeno.clb.mvp.presenter.MenberPetRecordPresenter;
import com.calmeno.clb.mvp.ui.fragment.MenberPetServerMedicalFragment;
import com.calmeno.clb.mvp.ui.fragment.MenberPetServerRecordFragment;

/**
 * 宠物档案: the records of one pet (extras "pet_id" and "userid", its owner) on two pages, its
 * service and medical records and its wash reports; the pages read the pet and member from here.
 */
public class MenberPetRecordActivity extends BaseActivity<MenberPetRecordPresenter> implements MenberPetRecordContract.View {
    /**
     * Tab labels, indexed by the same position as the pages array. The two must stay the same
     * length, or getPageTitle throws for a missing index.
     */
    private static final String[] TITLES = {"服务记录", "洗护报告"};
    private String petId;
    private String userid;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMenberPetRecordComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Null if the extra is absent, and both getters then return null.
        petId = getIntent().getStringExtra("pet_id");
        userid = getIntent().getStringExtra("userid");
        return R.layout.activity_menber_pet_record;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Puts the status bar in light mode over a white colour, so its icons stay readable.
        Eyes.setStatusBarLightMode(this, Color.parseColor("#ffffff"));
        findViewById(R.id.nav_back).setOnClickListener(v -> finish());
        ViewPager viewPager = findViewById(R.id.view_pager);
        TabLayout tabLayout = findViewById(R.id.tab_layout);
        // Page order must match TITLES: the service record page first, the wash report page
        // second.
        Fragment[] pages = {MenberPetServerRecordFragment.newInstance(), MenberPetServerMedicalFragment.newInstance()};
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible page is resumed; the other
        // page is held at the started state.
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                // Returns the instances created above. After recreation the FragmentManager
                // restores its own page instances and does not ask getItem for them.
                return pages[position];
            }

            @Override
            public int getCount() {
                return pages.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return TITLES[position];
            }
        });
        // setupWithViewPager builds the tabs from getPageTitle, so it has to run after setAdapter.
        tabLayout.setupWithViewPager(viewPager);
    }

    /** The pet whose records are shown. */
    public String getPet_id() {
        return petId;
    }

    /** The member who owns the pet. */
    public String getUserid() {
        return userid;
    }

    /**
     * Called by the presenter to close the screen.
     */
    @Override
    public void killMyself() {
        finish();
    }
}
