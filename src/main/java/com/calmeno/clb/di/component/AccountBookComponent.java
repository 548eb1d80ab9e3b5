/*
 * Dagger component wiring AccountBookActivity: inject fills its @Inject members using
 * AccountBookModule together with whatever AppComponent exposes to dependent components.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.AccountBookModule;
import com.calmeno.clb.mvp.ui.activity.AccountBookActivity;

import dagger.Component;

@ActivityScope
@Component(modules = AccountBookModule.class, dependencies = AppComponent.class)
public interface AccountBookComponent {
    void inject(AccountBookActivity activity);
}
