/*
 * Turns key presses from an on-screen KeyboardView into edits of the count typed into a
 * NewClearEditText shown inside a QMUIPopup. Ordinary keys, delete, clear and cursor keys change
 * the text or the cursor directly. The done key checks the typed count against usage totals held
 * on the shared RightconsumeAdapter and against the product's quantity. If the count passes, it is
 * written to one CiCardBean, the card list is refreshed and the popup is closed.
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

/**
 * Each instance is tied to one edit field, one product, one card bean, its list adapter and its
 * popup, all fixed in the constructor.
 */
class CashierKeyListener implements KeyboardView.OnKeyboardActionListener{
    final NewTabCashierFragment.RightconsumeAdapter rightconsumeAdapter;
    final NewClearEditText clearEditText;
    final NewCashierConsumeList.ProListBean item;
    final NewCashierConsumeList.ProListBean.CiCardBean ciCardBean;
    final NewTabCashierFragment.RightconsumeAdapter.CashierCiCardAdapter cashierCiCardAdapter;
    final QMUIPopup qmuiPopup;

    CashierKeyListener(NewTabCashierFragment.RightconsumeAdapter rightconsumeAdapter, NewClearEditText clearEditText, NewCashierConsumeList.ProListBean item, NewCashierConsumeList.ProListBean.CiCardBean ciCardBean, NewTabCashierFragment.RightconsumeAdapter.CashierCiCardAdapter cashierCiCardAdapter, QMUIPopup qmuiPopup ) {
        this.rightconsumeAdapter = rightconsumeAdapter;
        this.clearEditText = clearEditText;
        this.item = item;
        this.ciCardBean = ciCardBean;
        this.cashierCiCardAdapter = cashierCiCardAdapter;
        this.qmuiPopup = qmuiPopup;
    }

    @Override
    public void onPress(int primaryCode) {

    }

    @Override
    public void onRelease(int primaryCode) {

    }

    @Override
    public void onKey(int primaryCode, int[] keyCodes) {
        //获取EditText中输入的内容
        Editable editable = clearEditText.getText();
        // The cursor position is read once, before the switch, and every branch below works from
        // this value.
        int start = clearEditText.getSelectionStart();
        switch (primaryCode) {
            case Keyboard.KEYCODE_DONE:
                //完成
                String s = clearEditText.getText().toString();
                // Returning here, and on every later failure, leaves the popup open so the value
                // can be corrected.
                if (TextUtils.isEmpty(s)) {
                    DialogUtil.showFail("尚未输入内容");
                    return;
                }
                // Passing isFloat does not guarantee an integer, so input like "1.5" is rejected
                // when parseInt fails.
                if (!AppUtils.isFloat(s)) {
                    DialogUtil.showFail("输入有误");
                    return;
                }
                int count;
                try {
                    count = Integer.parseInt(s);
                } catch (NumberFormatException e) {
                    DialogUtil.showFail("输入有误");
                    return;
                }
                rightconsumeAdapter.count = count;
                // When the adapter's countCardNum equals countshiyong, the count is refused before
                // any range check runs.
                if (rightconsumeAdapter.countCardNum  == rightconsumeAdapter.countshiyong) {
                    //已用完次卡次数，
                    DialogUtil.showFail("次卡次数不足");
                    return;
                }

                // The adapter's running total sumcCard_ is compared with the product quantity
                // parsed as a float, so a total equal to the quantity is already refused.
                if (rightconsumeAdapter.sumcCard_ >= Float.parseFloat(item.getNumbers())){//实际数量
                    DialogUtil.showFail("次数总和已超出商品数量");
                    return;
                }
                Log.e("print", "onKey:输入的数量==》"+rightconsumeAdapter.count );
                // With a quantity of "5", an input of "3" passes (3 <= 5.0) and "6" is refused. A
                // negative parsed value is set to 0 instead of being refused.
                if (rightconsumeAdapter.count >= 0) {
                    if (rightconsumeAdapter.count <= Float.parseFloat(item.getNumbers())){//实际数量
                        Log.e("print", "onKey: "+rightconsumeAdapter.count );
                    }else{
                        DialogUtil.showFail("次数已超出商品数量");
                        return;
                    }
                }else {
                    rightconsumeAdapter.count = 0;
                }
                // The count is stored as text and the product's price is copied as the amount
                // before the card list is redrawn.
                ciCardBean.setNumbers(rightconsumeAdapter.count + "");
                ciCardBean.setAmount(item.getPrices());
                cashierCiCardAdapter.notifyDataSetChanged();
                qmuiPopup.dismiss();
                break;
            case Keyboard.KEYCODE_DELETE:
                //回退
                if (editable != null && editable.length() > 0) {
                    if (start > 0) {
                        editable.delete(start - 1, start);
                    }
                }
                break;
            // Key codes 9995, 9994 and 9996 are custom codes that clear the field, move the cursor
            // left and move it right.
            case 9995:
                //清空
                editable.clear();
                break;
            case 9994:
                //左移动
                if (start > 0) {
                    clearEditText.setSelection(start - 1);
                }
                break;
            case 9996:
                //右移动
                if (start < clearEditText.length()) {
                    clearEditText.setSelection(start + 1);
                }
                break;
            default:
                // Any other key code is inserted as one character at the cursor. For example, code
                // 49 inserts "1".
                editable.insert(start, Character.toString((char) primaryCode));
                break;
        }
    }

    /**
     * This method and the swipe callbacks below do nothing, so only onKey reacts to the keyboard.
     */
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
