package com.calmeno.clb;

import android.view.ViewGroup;

import com.calmeno.clb.mvp.model.entity.LoginUser;
import com.calmeno.clb.mvp.ui.activity.NewPhoneMainActivity;
import com.calmeno.clb.mvp.ui.activity.NewTabStatMenberCardBuckleActivity;
import com.calmeno.clb.mvp.ui.activity.NewTabStatMenberCardOpenActivity;
import com.calmeno.clb.mvp.ui.activity.NewTabStatMenberCiCardBuckleActivity;
import com.calmeno.clb.mvp.ui.activity.NewTabStatMenberCiCardOpenActivity;
import com.calmeno.clb.mvp.ui.activity.StatCardOpenDetailsActivity;
import com.calmeno.clb.mvp.ui.activity.UserDataActivity;
import com.calmeno.tatavet.R;

import org.junit.Test;

import java.util.List;

import static org.junit.Assert.assertTrue;

/**
 * The member/card report (用户报表) lists the card opened and topped up in the period with the total taken,
 * and the card's use at the cashier; so too a count card's opening and its use.
 */
public class MemberCardReportTest extends AppTestBase {

    @Test
    public void cardOpeningAndTopUpAreListedWithTheirTotal() {
        LoginUser user = login();
        ShopDay.run(user.shopid);
        CountCardTest.openAndUseOnce();

        NewPhoneMainActivity main = open(NewPhoneMainActivity.class);
        clickRow(main, "用户报表");
        UserDataActivity menu = openNextStarted(UserDataActivity.class);
        clickRow(menu, "充值/开卡");
        NewTabStatMenberCardOpenActivity report = openNextStarted(NewTabStatMenberCardOpenActivity.class);
        waitFor(() -> texts(report).contains("金卡(" + ShopDay.MEMBER + ")"));
        List<String> shown = texts(report);
        assertTrue(shown.toString(), shown.containsAll(List.of("开卡", "500", "200", "700")));
        rowOf(report, "金卡(" + ShopDay.MEMBER + ")").findViewById(R.id.main).performClick();
        StatCardOpenDetailsActivity detail = openNextStarted(StatCardOpenDetailsActivity.class);
        assertTrue(texts(detail).toString(), texts(detail).contains(ShopDay.MEMBER_PHONE));

        // the card's use: the 猫粮 paid with it at the cashier
        clickRow(menu, "消费流水");
        NewTabStatMenberCardBuckleActivity uses = openNextStarted(NewTabStatMenberCardBuckleActivity.class);
        waitFor(() -> texts(uses).contains("金卡(" + ShopDay.MEMBER + ")"));
        assertTrue(texts(uses).toString(), texts(uses).containsAll(List.of("消费", "-30")));

        // the count card opened for 赵六 and its one use at the cashier
        clickRow(menu, "开卡记录");
        NewTabStatMenberCiCardOpenActivity ciOpen = openNextStarted(NewTabStatMenberCiCardOpenActivity.class);
        waitFor(() -> texts(ciOpen).contains("洗浴十次卡(赵六)"));
        assertTrue(texts(ciOpen).toString(), texts(ciOpen).containsAll(List.of("买10次送0次", "300")));
        ViewGroup rows = (ViewGroup) rowOf(menu, "开卡记录").getParent();
        rows.getChildAt(rows.indexOfChild(rowOf(menu, "开卡记录")) + 1).performClick();
        NewTabStatMenberCiCardBuckleActivity ciUses = openNextStarted(NewTabStatMenberCiCardBuckleActivity.class);
        waitFor(() -> texts(ciUses).contains("洗浴十次卡(赵六)"));
        assertTrue(texts(ciUses).toString(), texts(ciUses).contains("1"));
    }
}
