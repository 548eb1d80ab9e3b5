/*
 * Dagger component injecting MobileFosterMarketFragment with bindings from
 * MobileFosterMarketModule and AppComponent; ActivityScope bindings are created once per built
 * component, not once per request.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.MobileFosterMarketModule;
import com.calmeno.clb.mvp.ui.fragment.MobileFosterMarketFragment;

import dagger.Component;

@ActivityScope
@Component(modules = MobileFosterMarketModule.class, dependencies = AppComponent.class)
public interface MobileFosterMarketComponent {
    void inject(MobileFosterMarketFragment fragment);

}
