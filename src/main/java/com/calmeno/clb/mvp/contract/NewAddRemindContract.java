/*
 * Sets out the reminder screen contract: a Model lists members, adds, edits and deletes reminders,
 * and fetches reminder SMS and SMS template content, all from raw HashMaps.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.HashMap;

public interface NewAddRemindContract {
  interface View extends IView {
    /**
     * The View has a String callback for each of the six request subjects.
     */
    void showAddRemind(String data);

    void showEditRemind(String data);

    void showDeleteRemind(String data);

    void showMemberList(String data);

    void showRemindSms(String data);

    void showSmsModalContent(String data);
  }

  interface Model extends IModel {
    Observable getMemberList(HashMap map);
    Observable getAddRemind(HashMap map);
    Observable getEditRemind(HashMap map);
    Observable getDeleteRemind(HashMap map);
    Observable getRemindSms(HashMap map);
    Observable getSmsModalContent(HashMap map);
  }
}
