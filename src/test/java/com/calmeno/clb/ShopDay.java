package com.calmeno.clb;

import android.app.Activity;
import android.widget.ListView;

import com.calmeno.clb.mvp.ui.activity.AddMemberCardActivity;
import com.calmeno.clb.mvp.ui.activity.AddMemberCardTemplateActivity;
import com.calmeno.clb.mvp.ui.activity.FastAddCategotyActivity;
import com.calmeno.clb.mvp.ui.activity.MemberCardTemplateActivity;
import com.calmeno.clb.mvp.ui.activity.NewMenBerCardActivity;
import com.calmeno.clb.mvp.ui.activity.NewMenberDetailActivity;
import com.calmeno.clb.mvp.ui.activity.NewMenbersListActivity;
import com.calmeno.clb.mvp.ui.activity.NewPhoneAddProductActivity;
import com.calmeno.clb.mvp.ui.activity.NewPhoneAddSupplierActivity;
import com.calmeno.clb.mvp.ui.activity.NewPhoneBrandManageActivity;
import com.calmeno.clb.mvp.ui.activity.NewPhoneMainActivity;
import com.calmeno.clb.mvp.ui.activity.NewPhoneProductManageActivity;
import com.calmeno.clb.mvp.ui.activity.NewPhoneSupplierActivity;
import com.calmeno.clb.mvp.ui.activity.NewTabCashierSeleteConsumeActivity;
import com.calmeno.clb.mvp.ui.activity.NewTabSettleActivity;
import com.calmeno.tatavet.R;

import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

import static com.calmeno.clb.AppTestBase.click;
import static com.calmeno.clb.AppTestBase.clickRow;
import static com.calmeno.clb.AppTestBase.clickText;
import static com.calmeno.clb.AppTestBase.open;
import static com.calmeno.clb.AppTestBase.openManagePage;
import static com.calmeno.clb.AppTestBase.openNextStarted;
import static com.calmeno.clb.AppTestBase.pick;
import static com.calmeno.clb.AppTestBase.pickInWheel;
import static com.calmeno.clb.AppTestBase.popup;
import static com.calmeno.clb.AppTestBase.returnResult;
import static com.calmeno.clb.AppTestBase.row;
import static com.calmeno.clb.AppTestBase.rowOf;
import static com.calmeno.clb.AppTestBase.server;
import static com.calmeno.clb.AppTestBase.settle;
import static com.calmeno.clb.AppTestBase.texts;
import static com.calmeno.clb.AppTestBase.type;
import static com.calmeno.clb.AppTestBase.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * A day at the shop, done through the app's screens for the report tests: a card template 金卡 (500), a clerk 小李
 * whose role 美容师 earns 10% on products, a member 张三 (13900000002) who opens the card paying 500 in cash, two
 * 猫粮 (30 each, bought in at 18) sold at the phone cashier — one by 小李 to a walk-in for cash, one by the owner to
 * 张三 paid by the card — and a 200 top-up of the card by WeChat at the cashier.
 */
final class ShopDay {

    static final String MEMBER = "张三";
    static final String MEMBER_PHONE = "13900000002";
    static final String PRODUCT = "猫粮";
    static final String CLERK = "小李";
    static final String CLERK_ROLE = "美容师";

    private ShopDay() {
    }

    /**
     * 管理 > 商品管理 > 新增: a product with this price and opening stock, its category (主粮 > 干粮), brand and
     * supplier made on their pickers the first time. Answers the product as the server keeps it.
     */
    static Map<String, Object> addProduct(String shop, String name, String price, String stock) {
        return addProduct(shop, name, price, stock, "");
    }

    /** The same with the purchase price (进货单价) it was bought in at. */
    static Map<String, Object> addProduct(String shop, String name, String price, String stock, String purchasePrice) {
        org.robolectric.android.controller.ActivityController<NewPhoneMainActivity> shown = org.robolectric.Robolectric.buildActivity(NewPhoneMainActivity.class).setup();
        NewPhoneMainActivity main = shown.get();
        settle();
        clickRow(ProductTest.manageTab(main), "商品管理");
        NewPhoneProductManageActivity list = openNextStarted(NewPhoneProductManageActivity.class);
        click(list, R.id.tv_add);
        NewPhoneAddProductActivity add = openNextStarted(NewPhoneAddProductActivity.class);
        type(add, R.id.clear_product_name, name);
        type(add, R.id.clear_lingshoujia, price);
        type(add, R.id.clear_tv_new_kucun_num, stock);
        type(add, R.id.clear_jinhdanjia, purchasePrice);
        click(add, R.id.tv_feilei);
        boolean first = server.store().findBy(shop + "/reshopproduct.category", "name", "干粮") == null;
        if (first) {
            popup(add).findViewById(R.id.tv_add).performClick();
            FastAddCategotyActivity fast = openNextStarted(FastAddCategotyActivity.class);
            type(fast, R.id.clear_name, "主粮");
            type(fast, R.id.clear_name_child, "干粮");
            click(fast, R.id.tv_biaoqian);
            clickRow(popup(fast), "猫粮");
            click(fast, R.id.tv_save);
            waitFor(fast::isFinishing);
            returnResult(add, fast);
        } else {
            clickRow(popup(add), "干粮");
        }
        click(add, R.id.tv_danwei);
        pickInWheel(add, 2);
        click(add, R.id.tv_pat_type);
        clickText(add, "确认");
        click(add, R.id.tv_pinpai);
        NewPhoneBrandManageActivity brands = openNextStarted(NewPhoneBrandManageActivity.class);
        if (first) {
            click(brands, R.id.tv_add);
            android.view.View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
            ((android.widget.EditText) dialog.findViewById(R.id.clear_edit)).setText("皇家");
            clickText(dialog, "确定");
        }
        waitFor(() -> texts(brands).contains("皇家"));
        clickRow(brands, "皇家");
        returnResult(add, brands);
        click(add, R.id.tv_gongyingshang);
        NewPhoneSupplierActivity suppliers = openNextStarted(NewPhoneSupplierActivity.class);
        if (first) {
            click(suppliers, R.id.tv_add);
            NewPhoneAddSupplierActivity supplier = openNextStarted(NewPhoneAddSupplierActivity.class);
            type(supplier, R.id.clear_gys_name, "华东供应");
            click(supplier, R.id.tv_save);
            waitFor(supplier::isFinishing);
            returnResult(suppliers, supplier);
        }
        waitFor(() -> texts(suppliers).contains("华东供应"));
        clickRow(suppliers, "华东供应");
        returnResult(add, suppliers);
        click(add, R.id.tv_print);
        settle();
        Map<String, Object> product = server.store().findBy(shop + "/reshopproduct", "name", name);
        assertEquals(stock, product.get("inventory"));
        shown.destroy();
        return product;
    }

    /** Runs the day for the logged-in shop (the product 猫粮, 10 in stock, is added first). */
    static void run(String shop) {
        addProduct(shop, PRODUCT, "30", "10", "18");
        CardTemplateTest.addTemplate("金卡", "500");
        StaffTest.addClerk(CLERK_ROLE, "10", CLERK, "13900000003");
        openCard();
        sellForCash(CLERK);
        sellByCardAfterTopUp();
    }

    /** 管理 > 会员管理: the member is added, and from its detail opens a 金卡 paying 500 in cash. */
    private static void openCard() {
        NewPhoneMainActivity main = openManagePage();
        clickRow(main, "会员管理");
        NewMenbersListActivity members = openNextStarted(NewMenbersListActivity.class);
        MembersTest.addMember(members, "V0001", MEMBER, MEMBER_PHONE);
        ShadowDialog.getLatestDialog().dismiss();
        type(members, R.id.clear_serach, MEMBER_PHONE);
        waitFor(() -> texts(members).contains(MEMBER));
        row(members, MEMBER).findViewById(R.id.main).performClick();
        NewMenberDetailActivity detail = openNextStarted(NewMenberDetailActivity.class);
        click(detail, R.id.tv_cart);
        NewMenBerCardActivity cards = openNextStarted(NewMenBerCardActivity.class);
        click(cards, R.id.tv_add);
        MemberCardTemplateActivity templates = openNextStarted(MemberCardTemplateActivity.class);
        clickRow(templates, "金卡");
        AddMemberCardTemplateActivity template = openNextStarted(AddMemberCardTemplateActivity.class);
        click(template, R.id.tv_print);
        AddMemberCardActivity card = openNextStarted(AddMemberCardActivity.class);
        payAndSave(card, "现金");
    }

    private static void payAndSave(AddMemberCardActivity card, String payType) {
        click(card, R.id.tv_pay_type);
        pick(payType);
        click(card, R.id.tv_saler_id);
        pick(null);
        click(card, R.id.tv_print);
        settle();
    }

    /** A walk-in buys one 猫粮 at the phone cashier and pays cash. */
    static void sellForCash() {
        sellForCash(null);
    }

    /** The same, sold by this clerk (picked as the sale's 收银员; null: the owner, who is logged in). */
    private static void sellForCash(String clerk) {
        NewPhoneMainActivity main = open(NewPhoneMainActivity.class);
        pickProduct(main);
        click(main, R.id.tv_goto_pay);
        NewTabSettleActivity pay = openNextStarted(NewTabSettleActivity.class);
        clickRow(pay, "现金");
        if (clerk != null) {
            click(pay, R.id.nedit_manager);
            clickRow(org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication())
                    .getLatestPopupWindow().getContentView(), clerk);
        }
        click(pay, R.id.tv_goto_pay);
        settle();
        returnResult(main, pay);
    }

    /** At the phone cashier 张三 is picked, his 金卡 topped up with 200 by WeChat, and one 猫粮 paid with the card. */
    private static void sellByCardAfterTopUp() {
        NewPhoneMainActivity main = open(NewPhoneMainActivity.class);
        type(main, R.id.clear_serach_member, MEMBER_PHONE);
        settle();
        // the search popup's row reads 张三_<masked phone>_<pets>
        androidx.recyclerview.widget.RecyclerView found = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication())
                .getLatestPopupWindow().getContentView().findViewById(R.id.recyclerview_search_member);
        found.measure(android.view.View.MeasureSpec.makeMeasureSpec(1000, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(1000, android.view.View.MeasureSpec.AT_MOST));
        found.layout(0, 0, 1000, found.getMeasuredHeight());
        assertTrue(texts(found).toString(), texts(found).get(0).startsWith(MEMBER + "_"));
        found.getChildAt(0).performClick();
        settle();
        click(main, R.id.rl_hasmembercard);
        settle();
        rowOf(main, "金卡").findViewById(R.id.tv_chongzhi).performClick();
        AddMemberCardActivity topUp = openNextStarted(AddMemberCardActivity.class);
        type(topUp, R.id.clear_amount, "200");
        type(topUp, R.id.clear_gift_amount, "");
        payAndSave(topUp, "微信");
        returnResult(main, topUp);
        click(main, R.id.rl_hasmembercard);
        settle();
        rowOf(main, "金卡").findViewById(R.id.rl_model).performClick();
        settle();
        pickProduct(main);
        click(main, R.id.tv_goto_pay);
        NewTabSettleActivity pay = openNextStarted(NewTabSettleActivity.class);
        click(pay, R.id.tv_goto_pay);
        settle();
        returnResult(main, pay);
    }

    private static void pickProduct(NewPhoneMainActivity main) {
        click(main, R.id.tv_selete);
        NewTabCashierSeleteConsumeActivity pick = openNextStarted(NewTabCashierSeleteConsumeActivity.class);
        clickText(pick, "商品");
        settle();
        clickRow(pick, PRODUCT);
        CashierCheckoutTest.submitBar(pick).performClick();
        settle();
        returnResult(main, pick);
    }
}
