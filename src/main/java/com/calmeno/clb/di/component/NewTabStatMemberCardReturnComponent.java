/*
 * Dagger component that builds a fragment-scoped graph from NewTabStatMemberCardReturnModule plus
 * the bindings AppComponent exposes, then fills the @Inject members of either the activity or the
 * fragment. A caller sets the view and AppComponent on the builder, calls build, then calls
 * inject.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.calmeno.clb.di.module.NewTabStatMemberCardReturnModule;
import com.calmeno.clb.mvp.contract.NewTabStatMemberCardReturnContract;
import com.calmeno.clb.mvp.ui.activity.NewTabStatMemberCardReturnActivity;
import com.calmeno.clb.mvp.ui.fragment.NewTabStatMemberCardReturnFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = NewTabStatMemberCardReturnModule.class, dependencies = AppComponent.class)
public interface NewTabStatMemberCardReturnComponent {
    /**
     * Dagger picks between the two inject overloads by the argument's static type, so the caller
     * must pass the concrete activity or fragment type.
     */
    void inject(NewTabStatMemberCardReturnActivity activity);
    void inject(NewTabStatMemberCardReturnFragment fragment);
    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(NewTabStatMemberCardReturnContract.View view);

        Builder appComponent(AppComponent appComponent);
        NewTabStatMemberCardReturnComponent build();
    }
}
