/*
 * Declares four Model requests: the member list, deletion, the share shop list and a member
 * search. Each takes a raw parameter HashMap and returns a raw Observable, and the View takes the
 * deletion result as a Boolean and the other three as Strings.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.HashMap;

public interface NewMenbersListContract {

    interface View extends IView {
        void showMemberListData(String data);

        void showDeleteMenberState(Boolean state);

        void showShareShopList(String data);

        void showSearchMember(String data);

    }

    interface Model extends IModel {

        Observable getMemberList(HashMap paramsMap);

        Observable deleteMenber(HashMap paramsMap);

        Observable getShareShopList(HashMap paramsMap);

        Observable getSearchMember(HashMap paramsMap);
    }

}
