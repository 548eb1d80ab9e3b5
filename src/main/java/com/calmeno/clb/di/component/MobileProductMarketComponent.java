/*
 * Dagger component injecting MobileProductMarketFragment with MobileProductMarketModule's and
 * AppComponent's bindings, where ActivityScope bindings are cached for the lifetime of each
 * component instance that is built.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.MobileProductMarketModule;
import com.calmeno.clb.mvp.ui.fragment.MobileProductMarketFragment;

import dagger.Component;

@ActivityScope
@Component(modules = MobileProductMarketModule.class, dependencies = AppComponent.class)
public interface MobileProductMarketComponent {
    void inject(MobileProductMarketFragment fragment);

}
