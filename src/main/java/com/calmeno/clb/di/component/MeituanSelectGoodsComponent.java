/*
 * Builds MeituanSelectGoodsActivity's graph from MeituanSelectGoodsModule, AppComponent and the
 * View handed to Builder.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.MeituanSelectGoodsModule;
import com.calmeno.clb.mvp.contract.MeituanSelectGoodsContract;
import com.calmeno.clb.mvp.ui.activity.MeituanSelectGoodsActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * ================================================
 * 店内选品
 * <p>
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = MeituanSelectGoodsModule.class)
public interface MeituanSelectGoodsComponent {
    void inject(MeituanSelectGoodsActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binding the instance means whatever requests MeituanSelectGoodsContract.View in this
         * graph gets exactly this object, and null is rejected.
         */
        @BindsInstance
        Builder view(MeituanSelectGoodsContract.View view);

        Builder appComponent(AppComponent appComponent);

        MeituanSelectGoodsComponent build();
    }
}
