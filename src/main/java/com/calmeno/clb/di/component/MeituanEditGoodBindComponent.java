/*
 * Gives MeituanEditGoodBindActivity its dependencies. Callers pass the View and AppComponent to
 * Builder, call build(), then inject(activity) before the activity uses any injected field.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.MeituanEditGoodBindModule;
import com.calmeno.clb.mvp.contract.MeituanEditGoodBindContract;
import com.calmeno.clb.mvp.ui.activity.MeituanEditGoodBindActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * ================================================
 * 商品绑定
 * <p>
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = MeituanEditGoodBindModule.class)
public interface MeituanEditGoodBindComponent {
    void inject(MeituanEditGoodBindActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binding the View as an instance lets anything in the graph that requests
         * MeituanEditGoodBindContract.View receive this exact object.
         */
        @BindsInstance
        Builder view(MeituanEditGoodBindContract.View view);

        Builder appComponent(AppComponent appComponent);

        MeituanEditGoodBindComponent build();
    }
}
