/*
 * Wires the special-sale detail activity into Dagger. The builder takes its view and AppComponent.
 * The built component then injects the activity from the module and AppComponent's exposed
 * bindings, with scoped bindings held once per component instance.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.StoreSpecialSaleDetailModule;
import com.calmeno.clb.mvp.contract.StoreSpecialSaleDetailContract;
import com.calmeno.clb.mvp.ui.activity.StoreSpecialSaleDetailActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = StoreSpecialSaleDetailModule.class)
public interface StoreSpecialSaleDetailComponent {
    /**
     * Fills the activity's injected fields, which may depend on the bound view.
     */
    void inject(StoreSpecialSaleDetailActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binds the view instance so module providers can take it as a parameter.
         */
        @BindsInstance
        Builder view(StoreSpecialSaleDetailContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Requires both view and appComponent; otherwise build throws IllegalStateException.
         */
        StoreSpecialSaleDetailComponent build();
    }
}
