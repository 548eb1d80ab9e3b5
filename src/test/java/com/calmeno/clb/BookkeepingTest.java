package com.calmeno.clb;

import android.app.Dialog;

import com.calmeno.clb.mvp.model.entity.LoginUser;
import com.calmeno.clb.mvp.ui.activity.AccountProjectsManageActivity;
import com.calmeno.clb.mvp.ui.activity.AddAccountActivity;
import com.calmeno.clb.mvp.ui.activity.BkbBillEditActivity;
import com.calmeno.clb.mvp.ui.activity.BkbPaymentCodeActivity;
import com.calmeno.clb.mvp.ui.activity.BookkeepingBookActivity;
import com.calmeno.clb.mvp.ui.activity.NewPhoneMainActivity;
import com.calmeno.clb.utils.DateUtils;
import com.calmeno.tatavet.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A project made in 管理 > 记账本's project list; a cash income entered under it is kept and listed
 * in the book; one collected by 宠付宝 from a payment code is not booked while the payment is not taken.
 */
public class BookkeepingTest extends AppTestBase {

    @Test
    public void cashIncomeIsBookedUnderItsProjectAndAnUnpaidOneIsNot() {
        LoginUser user = login();
        BookkeepingBookActivity book = openBookWithProject("寄养收入");
        Map<String, Object> project = server.store().findBy(user.shopid + "/rebooks.project", "name", "寄养收入");

        addCashIncome(book, "50", "王女士");
        Map<String, Object> bill = records(user.shopid + "/rebooks").get(0);
        assertEquals(project.get("id"), bill.get("project_id"));
        assertEquals("1", bill.get("type"));
        assertEquals("0", bill.get("paytype"));
        waitFor(() -> texts(book).contains("+50"));
        assertTrue(texts(book).contains("寄养收入"));
        assertTrue(texts(book).contains("现金收入"));

        // editing the bill's amount, note and date, then picking its project, saves the edits with that project
        clickRow(book, "寄养收入", R.id.tv_edit);
        BkbBillEditActivity edit = openNextStarted(BkbBillEditActivity.class);
        type(edit, R.id.edt_money, "60");
        type(edit, R.id.edt_note, "李先生");
        click(edit, R.id.tv_select_time);
        pickDate(2026, 11, 3);
        click(edit, R.id.tv_select_project);
        clickRow(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "寄养收入");
        click(edit, R.id.btn_add_bills);
        waitFor(edit::isFinishing);
        bill = records(user.shopid + "/rebooks").get(0);
        assertEquals("李先生", bill.get("note"));
        assertEquals("60", bill.get("amount"));
        assertEquals(project.get("id"), bill.get("project_id"));
        assertEquals("2026-11-03", DateUtils.timeStampToDate(Long.parseLong((String) bill.get("books_time")), "yyyy-MM-dd"));

        click(book, R.id.tv_add_bill);
        AddAccountActivity byCode = openNextStarted(AddAccountActivity.class);
        click(byCode, R.id.tv_income);
        click(byCode, R.id.cfbPayTv);
        type(byCode, R.id.edt_money, "80");
        click(byCode, R.id.tv_add_bill);
        BkbPaymentCodeActivity code = openNextStarted(BkbPaymentCodeActivity.class);
        type(code, R.id.codeEt, "134567890123456789");
        click(code, R.id.SaveBt);
        returnResult(byCode, code);
        settle();
        assertEquals(1, records(user.shopid + "/rebooks").size());
        assertFalse(byCode.isFinishing());
    }

    /** 管理 > 记账本, with a project made in its project list (a bill is entered under one). */
    static BookkeepingBookActivity openBookWithProject(String name) {
        NewPhoneMainActivity main = openManagePage();
        clickRow(main, "记账本");
        BookkeepingBookActivity book = openNextStarted(BookkeepingBookActivity.class);
        click(book, R.id.nav_right_text);
        AccountProjectsManageActivity projects = openNextStarted(AccountProjectsManageActivity.class);
        click(projects, R.id.tv_add_bill);
        Dialog input = ShadowDialog.getLatestDialog();
        ((android.widget.TextView) input.findViewById(R.id.clear_edit)).setText(name);
        input.findViewById(R.id.tv_confirm).performClick();
        waitFor(() -> texts(projects).contains(name));
        click(projects, R.id.nav_back);
        returnResult(book, projects);
        return book;
    }

    /** On the book's 记一笔: a cash income of this amount with this note, saved and back on the book. */
    static void addCashIncome(BookkeepingBookActivity book, String amount, String note) {
        click(book, R.id.tv_add_bill);
        AddAccountActivity add = openNextStarted(AddAccountActivity.class);
        click(add, R.id.tv_income);
        click(add, R.id.cashTv);
        type(add, R.id.edt_money, amount);
        type(add, R.id.edt_note, note);
        click(add, R.id.tv_add_bill);
        waitFor(add::isFinishing);
        returnResult(book, add);
    }
}
