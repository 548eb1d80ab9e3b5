/*
 * Dagger component that fills MobileRemovalstatisticsFragment's injected fields from
 * MobileRemovalstatisticsModule and AppComponent; ActivityScope bindings are made once per
 * component instance and reused after that.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.MobileRemovalstatisticsModule;
import com.calmeno.clb.mvp.ui.fragment.MobileRemovalstatisticsFragment;

import dagger.Component;

@ActivityScope
@Component(modules = MobileRemovalstatisticsModule.class, dependencies = AppComponent.class)
public interface MobileRemovalstatisticsComponent {
    void inject(MobileRemovalstatisticsFragment fragment);

}
