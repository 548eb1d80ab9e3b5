/*
 * Builds the graph for MeituanOrderDetailActivity from MeituanOrderDetailModule plus the objects
 * AppComponent exposes. The View comes in through Builder.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.MeituanOrderDetailModule;
import com.calmeno.clb.mvp.contract.MeituanOrderDetailContract;
import com.calmeno.clb.mvp.ui.activity.MeituanOrderDetailActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * ================================================
 * 订单详情
 * <p>
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = MeituanOrderDetailModule.class)
public interface MeituanOrderDetailComponent {
    /**
     * Must run before the activity reads any injected field, since until then those fields stay
     * null.
     */
    void inject(MeituanOrderDetailActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(MeituanOrderDetailContract.View view);

        Builder appComponent(AppComponent appComponent);

        MeituanOrderDetailComponent build();
    }
}
