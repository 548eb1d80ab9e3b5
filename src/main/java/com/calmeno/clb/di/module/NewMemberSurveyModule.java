/*
 * Dagger module that resolves NewMemberSurveyContract.Model to NewMemberSurveyModel.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewMemberSurveyContract;
import com.calmeno.clb.mvp.model.NewMemberSurveyModel;

import dagger.Binds;

@dagger.Module
public abstract class NewMemberSurveyModule {
    /**
     * Abstract binding, so the model must be buildable by the graph.
     */
    @Binds
    abstract NewMemberSurveyContract.Model bindNewMemberSurveyModel(NewMemberSurveyModel model);
}
