/*
 * Binds InviteScheduleContract.Model to InviteScheduleModel, so requests for that interface
 * receive whatever the graph builds for InviteScheduleModel.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.InviteScheduleContract;
import com.calmeno.clb.mvp.model.InviteScheduleModel;

import dagger.Binds;

@dagger.Module
public abstract class RecommendedScheduleModule {
    @Binds
    abstract InviteScheduleContract.Model bindRecommendedScheduleModel(InviteScheduleModel model) ;
}
