/*
 * Injects WaitRemindFragment under the activity scope, using WaitRemindModule and AppComponent;
 * scoped objects last as long as the built component.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.WaitRemindModule;
import com.calmeno.clb.mvp.ui.fragment.WaitRemindFragment;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = WaitRemindModule.class)
public interface WaitRemindComponent {
    void inject(WaitRemindFragment fragment);
}
