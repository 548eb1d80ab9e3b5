package com.calmeno.clb;

import com.calmeno.clb.mvp.model.entity.LoginUser;
import com.calmeno.clb.mvp.ui.activity.AddAccountActivity;
import com.calmeno.clb.mvp.ui.activity.BkbPaymentCodeActivity;
import com.calmeno.clb.mvp.ui.activity.BookkeepingBookActivity;
import com.calmeno.clb.mvp.ui.activity.NewPhoneMainActivity;
import com.calmeno.tatavet.R;

import org.junit.Test;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Job 52: an income entered in 管理 > 记账本 is kept under its project and listed in the book; one collected
 * by 宠付宝 from a payment code is not booked while the payment is not taken.
 */
public class BookkeepingTest extends AppTestBase {

    @Test
    public void cashIncomeIsBookedAndListed() {
        LoginUser user = login();
        Map<String, Object> project = server.store().add(user.shopid + "/rebooks.project", Map.of("name", "寄养收入"));
        NewPhoneMainActivity main = openManagePage();
        clickRow(main, "记账本");
        BookkeepingBookActivity book = openNextStarted(BookkeepingBookActivity.class);
        click(book, R.id.tv_add_bill);
        AddAccountActivity add = openNextStarted(AddAccountActivity.class);
        click(add, R.id.tv_income);
        click(add, R.id.cashTv);
        type(add, R.id.edt_money, "50");
        type(add, R.id.edt_note, "王女士");
        click(add, R.id.tv_add_bill);
        waitFor(add::isFinishing);

        Map<String, Object> bill = records(user.shopid + "/rebooks").get(0);
        assertEquals(project.get("id"), bill.get("project_id"));
        assertEquals("1", bill.get("type"));
        assertEquals("0", bill.get("paytype"));
        returnResult(book, add);
        waitFor(() -> texts(book).contains("+50"));
        assertTrue(texts(book).contains("寄养收入"));
        assertTrue(texts(book).contains("现金收入"));
    }

    @Test
    public void incomeByPetFuBaoIsNotBookedWhileUnpaid() {
        LoginUser user = login();
        server.store().add(user.shopid + "/rebooks.project", Map.of("name", "美容收入"));
        AddAccountActivity add = open(AddAccountActivity.class);
        click(add, R.id.tv_income);
        click(add, R.id.cfbPayTv);
        type(add, R.id.edt_money, "80");
        click(add, R.id.tv_add_bill);
        BkbPaymentCodeActivity code = openNextStarted(BkbPaymentCodeActivity.class);
        type(code, R.id.codeEt, "134567890123456789");
        click(code, R.id.SaveBt);
        returnResult(add, code);
        settle();
        assertTrue(records(user.shopid + "/rebooks").stream().noneMatch(b -> "4".equals(b.get("paytype"))));
        assertTrue(!add.isFinishing());
    }
}
