/*
 * Activity-scoped Dagger component for NewGoodsStockInConfirmActivity; its builder takes the
 * screen's view and AppComponent, and build() then returns the injector.
 */
package com.calmeno.clb.di.component;

import com.calmeno.clb.di.module.NewGoodsStockInConfirmModule;
import com.calmeno.clb.mvp.contract.NewGoodsStockInConfirmContract;
import com.calmeno.clb.mvp.ui.activity.NewGoodsStockInConfirmActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = NewGoodsStockInConfirmModule.class, dependencies = AppComponent.class)
public interface NewGoodsStockInConfirmComponent {
    void inject(NewGoodsStockInConfirmActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binds this exact view object into the graph so that bindings asking for it receive it; a
         * null argument is rejected.
         */
        @BindsInstance
        Builder view(NewGoodsStockInConfirmContract.View view);

        /**
         * This is required, because build() throws IllegalStateException if it was never called.
         */
        Builder appComponent(AppComponent appComponent);

        NewGoodsStockInConfirmComponent build();
    }
}
