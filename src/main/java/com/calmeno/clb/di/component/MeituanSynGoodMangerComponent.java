/*
 * Injects both MeituanSynGoodMangerActivity and MeituanSynGoodMangerFragment from one graph. That
 * graph is built from MeituanSynGoodMangerModule, AppComponent and the bound
 * MeituanSynGoodMangerContract.View.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.MeituanSynGoodMangerModule;
import com.calmeno.clb.mvp.contract.MeituanSynGoodMangerContract;
import com.calmeno.clb.mvp.ui.activity.MeituanSynGoodMangerActivity;
import com.calmeno.clb.mvp.ui.fragment.MeituanSynGoodMangerFragment;

import dagger.BindsInstance;
import dagger.Component;

/**
 * ================================================
 * 同步商品管理
 * <p>
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = MeituanSynGoodMangerModule.class)
public interface MeituanSynGoodMangerComponent {
    void inject(MeituanSynGoodMangerActivity activity);

    /**
     * Objects with ActivityScope are shared between the activity and fragment only when both are
     * injected by the same built instance. A new build() yields new ones.
     */
    void inject(MeituanSynGoodMangerFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(MeituanSynGoodMangerContract.View view);

        Builder appComponent(AppComponent appComponent);

        MeituanSynGoodMangerComponent build();
    }
}
