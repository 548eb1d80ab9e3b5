package com.calmeno.clb.manage;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.InputType;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;

/**
 * The "项目名称" input dialog of the bookkeeping screens: an alert with a text field, 取消 and 完成.
 * A button press goes to the OnItemClickListener with the dialog (getmAlertViewExt) and the
 * button's position (完成 0, 取消 AlertView.CANCELPOSITION); the screen reads the text from
 * getEtName.
 */
public class ExtentDialog {
    private final Context context;
    private final OnItemClickListener listener;
    private final EditText etName;
    private final AlertDialog mAlertViewExt;

    public ExtentDialog(Context context, OnItemClickListener listener) {
        this.context = context;
        this.listener = listener;
        etName = new EditText(context);
        etName.setHint("请输入项目名称");
        etName.setSingleLine(true);
        etName.setInputType(InputType.TYPE_CLASS_TEXT);
        FrameLayout box = new FrameLayout(context);
        int padding = (int) (20 * context.getResources().getDisplayMetrics().density);
        box.setPadding(padding, padding / 2, padding, 0);
        box.addView(etName);
        mAlertViewExt = new AlertDialog.Builder(context)
                .setTitle("提示")
                .setView(box)
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        report(AlertView.CANCELPOSITION);
                    }
                })
                .setPositiveButton("完成", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        report(0);
                    }
                })
                .create();
    }

    private void report(int position) {
        if (listener != null) {
            listener.onItemClick(mAlertViewExt, position);
        }
    }

    /** Shows the dialog with the field holding the given name. */
    public void alertShowExt(String name) {
        etName.setText(name == null ? "" : name);
        etName.setSelection(etName.getText().length());
        mAlertViewExt.show();
    }

    /** The dialog itself: the object button presses are reported with. */
    public Object getmAlertViewExt() {
        return mAlertViewExt;
    }

    public EditText getEtName() {
        return etName;
    }

    /** Hides the soft keyboard of the name field. */
    public void closeKeyboard() {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(etName.getWindowToken(), 0);
        }
    }
}
