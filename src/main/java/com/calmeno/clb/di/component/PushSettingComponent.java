/*
 * Dagger component used for both PushSettingActivity and PushSettingFragment. Each inject overload
 * fills its target's fields from PushSettingModule and AppComponent, and both targets share the
 * scoped bindings of one component instance.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.PushSettingModule;
import com.calmeno.clb.mvp.ui.activity.PushSettingActivity;
import com.calmeno.clb.mvp.ui.fragment.PushSettingFragment;

import dagger.Component;

@ActivityScope
@Component(modules = PushSettingModule.class, dependencies = AppComponent.class)
public interface PushSettingComponent {
    void inject(PushSettingActivity activity);

    void inject(PushSettingFragment fragment);
}
