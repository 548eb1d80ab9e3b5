/*
 * Injects MenbersNewFragment or MenbersNewActivity from MenbersNewModule and the bindings
 * AppComponent exposes.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.MenbersNewModule;
import com.calmeno.clb.mvp.ui.activity.MenbersNewActivity;
import com.calmeno.clb.mvp.ui.fragment.MenbersNewFragment;

import dagger.Component;

@ActivityScope
@Component(modules = MenbersNewModule.class, dependencies = AppComponent.class)
public interface MenbersNewComponent {
    void inject(MenbersNewFragment fragment);

    /**
     * Both inject methods draw on the same module, so one set of bindings serves the activity and
     * the fragment.
     */
    void inject(MenbersNewActivity activity);
}
