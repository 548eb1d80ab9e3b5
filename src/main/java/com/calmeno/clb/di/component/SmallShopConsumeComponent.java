/*
 * Dagger component that fills SmallShopConsumeFragment's @Inject members from
 * SmallShopConsumeModule together with AppComponent's bindings, under @ActivityScope.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.SmallShopConsumeModule;
import com.calmeno.clb.mvp.ui.fragment.SmallShopConsumeFragment;

import dagger.Component;

@ActivityScope
@Component(modules = SmallShopConsumeModule.class, dependencies = AppComponent.class)
public interface SmallShopConsumeComponent {
    void inject(SmallShopConsumeFragment fragment);
}
