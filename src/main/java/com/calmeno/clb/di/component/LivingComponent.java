/*
 * Fragment-scoped graph that injects LivingFragment using LivingModule and AppComponent;
 * FragmentScope bindings are shared within one component instance and the view comes from the
 * builder.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.calmeno.clb.di.module.LivingModule;
import com.calmeno.clb.wechat.mall.mvp.contract.LivingContract;
import com.calmeno.clb.wechat.mall.mvp.ui.fragment.LivingFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = LivingModule.class, dependencies = AppComponent.class)
public interface LivingComponent {
    void inject(LivingFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Binding the view here lets graph members request LivingContract.View without a module
         * providing it.
         */
        @BindsInstance
        Builder view(LivingContract.View view);

        Builder appComponent(AppComponent appComponent);

        LivingComponent build();
    }
}
