/*
 * Dagger component under @ActivityScope that injects ProductSeleteGiftActivity, built from the
 * contract view, ProductSeleteGiftModule and AppComponent's exposed bindings.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.ProductSeleteGiftModule;
import com.calmeno.clb.wechat.mall.mvp.contract.ProductSeleteGiftContract;
import com.calmeno.clb.wechat.mall.mvp.ui.activity.ProductSeleteGiftActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = ProductSeleteGiftModule.class, dependencies = AppComponent.class)
public interface ProductSeleteGiftComponent {
    void inject(ProductSeleteGiftActivity activity);

    @Component.Builder
    interface Builder {

        /**
         * The passed view becomes a binding, so the module and presenter can depend on
         * ProductSeleteGiftContract.View without constructing one.
         */
        @BindsInstance
        Builder view(ProductSeleteGiftContract.View view);

        Builder appComponent(AppComponent appComponent);

        ProductSeleteGiftComponent build();
    }
}
