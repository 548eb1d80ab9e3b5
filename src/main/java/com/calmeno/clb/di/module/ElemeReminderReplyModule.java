/*
 * Binds ElemeReminderReplyModel to ElemeReminderReplyContract.Model, so injecting the interface
 * hands out the concrete reply model.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.ElemeReminderReplyContract;
import com.calmeno.clb.mvp.model.ElemeReminderReplyModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ElemeReminderReplyModule {

    @Binds
    abstract ElemeReminderReplyContract.Model bindElemeReminderReplyModel(ElemeReminderReplyModel model);

}
