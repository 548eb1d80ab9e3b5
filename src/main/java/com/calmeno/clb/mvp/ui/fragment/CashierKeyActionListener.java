/*
 * Handles keys from an on-screen count keyboard that edits a number typed into a NewClearEditText
 * shown inside a QMUIPopup. Character keys insert at the cursor, and the delete, left, right and
 * clear keys edit the text or move the cursor within it. The cancel key acts as "done". It parses
 * the text as an int and checks it against counters on the RightconsumeAdapter and against the
 * quantity in item. If every check passes, it writes the count and the item's price into
 * ciCardBean, refreshes the CashierCiCardAdapter and closes the popup. Each listener works on the
 * one field, item, card and popup passed to its constructor.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.text.Editable;
import android.text.TextUtils;
import android.util.Log;

import com.qmuiteam.qmui.widget.popup.QMUIPopup;
import com.calmeno.clb.mvp.model.entity.NewCashierConsumeList;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.DialogUtil;

class CashierKeyActionListener implements KeyboardView.OnKeyboardActionListener {

    // custom key codes of the count keyboard
    private static final int KEY_LEFT = 9994;
    private static final int KEY_CLEAR = 9995;
    private static final int KEY_RIGHT = 9996;

    /**
     * The field whose text and cursor every key edits.
     */
    NewClearEditText clearEditText;
    /**
     * Supplies the quantity limit through getNumbers and the price through getPrices.
     */
    NewCashierConsumeList.ProListBean item;
    /**
     * Receives the accepted count and amount when done is pressed.
     */
    com.calmeno.clb.mvp.model.entity.NewCashierConsumeList.ProListBean.CiCardBean ciCardBean;
    /**
     * Redrawn after ciCardBean is updated.
     */
    NewCashierPhoneFragment.RightconsumeAdapter.CashierCiCardAdapter cashierCiCardAdapter;
    /**
     * Closed only after a successful done; every rejection leaves it open.
     */
    QMUIPopup qmuiPopup;
    /**
     * Its counters are read during validation, and its count field is written with the parsed
     * input.
     */
    NewCashierPhoneFragment.RightconsumeAdapter rightconsumeAdapter;

    public CashierKeyActionListener(NewCashierPhoneFragment.RightconsumeAdapter rightconsumeAdapter,NewClearEditText clearEditText, NewCashierConsumeList.ProListBean item, NewCashierConsumeList.ProListBean.CiCardBean ciCardBean, NewCashierPhoneFragment.RightconsumeAdapter.CashierCiCardAdapter cashierCiCardAdapter, QMUIPopup qmuiPopup) {
        this.rightconsumeAdapter = rightconsumeAdapter;
        this.clearEditText = clearEditText;
        this.item = item;
        this.ciCardBean = ciCardBean;
        this.cashierCiCardAdapter = cashierCiCardAdapter;
        this.qmuiPopup = qmuiPopup;
    }

    @Override
    public void onKey(int primaryCode, int[] keyCodes) {
        // The Editable is the view's live text, so edits made through it show at once; start is
        // the cursor position, or the start of a selection.
        Editable editable = clearEditText.getText();
        int start = clearEditText.getSelectionStart();
        switch (primaryCode) {
            // Removes only the one character before the cursor, even when a range is selected, and
            // does nothing at position 0.
            case Keyboard.KEYCODE_DELETE:// 回退
                if (editable != null && editable.length() > 0) {
                    if (start > 0) {
                        editable.delete(start - 1, start);
                    }
                }
                break;

            case KEY_LEFT: //左移
                // Cursor moves are bounded to 0..length, so repeated presses at either end do
                // nothing.
                if (start > 0) {
                    clearEditText.setSelection((start - 1));
                }
                break;
            case KEY_RIGHT: //右移
                if (start < clearEditText.length()) {
                    clearEditText.setSelection((start + 1));
                }
                break;
            case KEY_CLEAR:
                // Empties the whole text wherever the cursor is.
                editable.clear();
                break;
            // Each check below shows a message and returns with the popup still open, so the user
            // can correct the entry and press done again.
            case Keyboard.KEYCODE_CANCEL://完成
                String content = clearEditText.getText().toString();
                if (TextUtils.isEmpty(content)) {
                    DialogUtil.showFail("尚未输入内容");
                    return;
                }

                // isFloat accepts the text, but parseInt below rejects a decimal such as "1.5" and
                // a value beyond the int range, so such input is refused.
                if (!AppUtils.isFloat(content)) {
                    DialogUtil.showFail("输入有误");
                    return;
                }
                int parseInt;
                try {
                    parseInt  = Integer.parseInt(content);
                } catch (NumberFormatException e) {
                    DialogUtil.showFail("输入有误");
                    return;
                }

                // The count is stored before the checks below, so a rejected entry still leaves
                // the parsed value in rightconsumeAdapter.count.
                rightconsumeAdapter.count = parseInt;
                if(rightconsumeAdapter.countCardNum==rightconsumeAdapter.countshiyong){
                    DialogUtil.showFail("次卡次数不足");
                    return;
                }
                // Example: with getNumbers "5", a sumcCard_ of 5 refuses any entry and a sumcCard_
                // of 2 goes on. getNumbers must hold an integer string, since it is parsed here
                // and below without a catch.
                if(rightconsumeAdapter.sumcCard_>=Integer.parseInt(item.getNumbers())){

                        DialogUtil.showFail("次数总和已超出商品数量");

                    return;
                }

                Log.e("print", "onKey:输入的数量==》"+rightconsumeAdapter.count );
                // A negative entry such as "-2" becomes 0 and skips the upper-bound check.
                if(rightconsumeAdapter.count<0){
                    rightconsumeAdapter.count=0;
                }else {
                    // Checks the entry alone against the quantity: with "5", an entry of "6" is
                    // refused and "5" is accepted.
                    if(rightconsumeAdapter.count > Integer.parseInt(item.getNumbers())){

                        DialogUtil.showFail("次数已超出商品数量");
                        return;
                    }
                    Log.e("print", "onKey: "+rightconsumeAdapter.count );
                }

                // The count is stored as a string, and the amount is taken from the item's price.
                ciCardBean.setNumbers(rightconsumeAdapter.count + "");
                ciCardBean.setAmount(item.getPrices());
                // Only the card list is refreshed here, not rightconsumeAdapter.
                cashierCiCardAdapter.notifyDataSetChanged();
                qmuiPopup.dismiss();
                break;
            default:
                // Any other code is inserted as a character, for example 55 inserts "7" at the
                // cursor.
                editable.insert(start, Character.toString((char) primaryCode));
                break;
        }
    }

    /**
     * The remaining callbacks are left empty, so presses, releases, text input and swipes have no
     * effect beyond onKey.
     */
    @Override
    public void onPress(int primaryCode) {

    }

    @Override
    public void onRelease(int primaryCode) {

    }

    @Override
    public void onText(CharSequence text) {

    }

    @Override
    public void swipeLeft() {

    }

    @Override
    public void swipeRight() {

    }

    @Override
    public void swipeDown() {

    }

    @Override
    public void swipeUp() {

    }




}
