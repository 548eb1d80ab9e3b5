/*
 * Hosts one list fragment under a back button. initData sets a light status bar and wires the back
 * view to finish. On a fresh start it then adds a NewPetFuBaoListFragment into fl_content.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.graphics.Color;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerNewPetFuBaoComponent;
import com.calmeno.clb.mvp.contract.NewPetFuBaoContract;
import com.calmeno.clb.mvp.presenter.NewPetFuBaoPresenter;
import com.calmeno.clb.mvp.ui.fragment.NewPetFuBaoListFragment;

/**
 * 宠付宝 of a shop whose merchant account is open (states "1" and "4"): its payment records, by date
 * and payment way, shown by NewPetFuBaoListFragment (all payment ways, "0").
 */
public class NewPetFuBaoActivity extends BaseActivity<NewPetFuBaoPresenter> implements NewPetFuBaoContract.View {

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Injects mPresenter with this activity as the contract view.
        DaggerNewPetFuBaoComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_new_pet_fu_bao;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Eyes.setStatusBarLightMode(this, Color.parseColor("#ffffff"));
        // The back view is found by hand, since this activity has no Butter Knife bindings.
        findViewById(R.id.nav_back).setOnClickListener(v -> finish());
        // Only on a fresh start: after recreation the fragment manager restores the fragment
        // itself, so adding it again would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fl_content, new NewPetFuBaoListFragment("0"))
                    .commit();
        }
    }

    @Override
    public void killMyself() {
        finish();
    }
}
