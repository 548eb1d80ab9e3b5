/*
 * Dagger component for AddRecordActivityActivity, joining AddRecordActivityModule and AppComponent
 * under @ActivityScope; inject fills the activity's @Inject members from that graph.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.AddRecordActivityModule;
import com.calmeno.clb.mvp.ui.activity.AddRecordActivityActivity;

import dagger.Component;

@ActivityScope
@Component(modules = AddRecordActivityModule.class, dependencies = AppComponent.class)
public interface AddRecordActivityComponent {
    void inject(AddRecordActivityActivity activity);

}
