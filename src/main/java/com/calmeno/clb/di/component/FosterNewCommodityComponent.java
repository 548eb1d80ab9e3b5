/*
 * Fills the @Inject fields of FosterNewCommodityFragment from FosterNewCommodityModule plus
 * AppComponent's exports; @ActivityScope bindings live as long as the component.
 */
package com.calmeno.clb.di.component;

import com.calmeno.clb.di.module.FosterNewCommodityModule;
import com.calmeno.clb.mvp.ui.fragment.FosterNewCommodityFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = FosterNewCommodityModule.class, dependencies = AppComponent.class)
public interface FosterNewCommodityComponent {
    void inject(FosterNewCommodityFragment fragment);
}
