/*
 * Dagger component under @ActivityScope whose injection target is RechargeRecordFragment, fed by
 * RechargeRecordModule and by AppComponent's exposed bindings.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.RechargeRecordModule;
import com.calmeno.clb.mvp.ui.fragment.RechargeRecordFragment;

import dagger.Component;

@ActivityScope
@Component(modules = RechargeRecordModule.class, dependencies = AppComponent.class)
public interface RechargeRecordComponent {
    void inject(RechargeRecordFragment fragment);
}
