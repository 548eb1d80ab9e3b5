/*
 * Dagger component for AddEditFosterActivity, pairing AddFosterModule with the AppComponent
 * dependency to fill that activity's @Inject members at injection time.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.AddFosterModule;
import com.calmeno.clb.mvp.ui.activity.AddEditFosterActivity;

import dagger.Component;

@ActivityScope
@Component(modules = AddFosterModule.class, dependencies = AppComponent.class)
public interface AddFosterComponent {
    void inject(AddEditFosterActivity activity);
}
