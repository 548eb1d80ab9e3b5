/*
 * Provides the message screen's view, fixed at construction, and its Dagger-built model as
 * contract types to an activity-scoped component.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.MessageContract;
import com.calmeno.clb.mvp.model.MessageModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class MessageModule {
    private MessageContract.View view;

    /**
     * Pass this instance to the component builder, because Dagger cannot create it.
     */
    public MessageModule(MessageContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    MessageContract.View provideMessageView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    MessageContract.Model provideMessageModel(MessageModel model) {
        return model;
    }
}
