/*
 * Declares a member-list query and a deleteMenber call, both taking a raw HashMap and returning
 * untyped Observables; the View gets the list as a String and a delete state as a Boolean.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.HashMap;

public interface NewMemberTabContract {
    interface View extends IView {
        void showMemberListData(String data);

        void showDeleteMenberState(Boolean data);
    }

    interface Model extends IModel {
        Observable getMemberList(HashMap map);

        Observable deleteMenber(HashMap map);

    }
}
