/*
 * Activity-scoped Dagger component that uses TbServiceModule and the AppComponent dependency to
 * populate a TbServiceFragment.
 */
package com.calmeno.clb.mvp.ui.tablet.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.mvp.ui.tablet.di.module.TbServiceModule;
import com.calmeno.clb.mvp.ui.tablet.mvp.ui.fragment.TbServiceFragment;

import dagger.Component;

@ActivityScope
@Component(modules = TbServiceModule.class, dependencies = AppComponent.class)
public interface TbServiceComponent {
    void inject(TbServiceFragment fragment);
}
