/*
 * Injects both MeituanOrderManageActivity and MeituanOrderManageFragment from one graph. That
 * graph is built from MeituanOrderManageModule, AppComponent and the bound
 * MeituanOrderManageContract.View.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.MeituanOrderManageModule;
import com.calmeno.clb.mvp.contract.MeituanOrderManageContract;
import com.calmeno.clb.mvp.ui.activity.MeituanOrderManageActivity;
import com.calmeno.clb.mvp.ui.fragment.MeituanOrderManageFragment;

import dagger.BindsInstance;
import dagger.Component;

/**
 * ================================================
 * 订单管理
 * <p>
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = MeituanOrderManageModule.class)
public interface MeituanOrderManageComponent {
    void inject(MeituanOrderManageActivity activity);

    /**
     * When the fragment is injected by the same built instance as the activity, both receive the
     * same ActivityScope objects. Building a second component creates separate ones.
     */
    void inject(MeituanOrderManageFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(MeituanOrderManageContract.View view);

        Builder appComponent(AppComponent appComponent);

        MeituanOrderManageComponent build();
    }
}
