package com.calmeno.clb.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Log;
import com.calmeno.clb.mvp.model.entity.CashierPriter;
import com.calmeno.clb.print.bean.TableItem;
import com.calmeno.clb.print.utils.AidlUtil;
import com.tools.command.EscCommand;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class PrintUtils {

    /**
     * Prints a cashier receipt for one order. A null mCashierPriter prints nothing and shows no
     * alert. Any state other than 1 shows an alert instead of printing, and codes outside 2 to 9
     * do neither.
     */
    public static void printNewTabCashierPriter(Context mContext, Bitmap logo, Bitmap qrcode, CashierPriter mCashierPriter) {
        if (mCashierPriter != null) {

            List<String> printerList = AidlUtil.getInstance().getPrinterInfo();
            // Only the second entry of the printer info list is checked for "58"; a null,
            // one-element or empty-second-entry list falls through to the non-58 layout.
            boolean is58 = printerList != null && printerList.size() > 1 && !TextUtils.isEmpty(printerList.get(1)) && printerList.get(1).contains("58");
            int state = AidlUtil.getInstance().updatePrinterState();
            Log.e("print", "is58: " + is58);
            // Printing runs only when the state is 1, so the case 1 branch in the switch below is
            // never reached from here.
            if (state == 1) {
                // The two branches differ only in the trailing left-margin calls before the
                // footer: this one calls marginLeft twice, the other once.
                if (is58) {//58小票打印
                    // Printer info and order info are read without null checks, and each "is_"
                    // flag is compared with equals on the flag itself, so a null flag throws. The
                    // only exception is is_discount, which is null-checked first.
                    CashierPriter.PrinterInfoBean bean = mCashierPriter.getPrinter_info();
                    CashierPriter.UserInfoBean userBean = null;
                    boolean userIsExit = false;
                    if (mCashierPriter.getUser_info() != null) {
                        userBean = mCashierPriter.getUser_info();
                        userIsExit = true;
                    }
                    //标题
                    AidlUtil.getInstance().printText2(bean.getTitle() + "\n\n", 28, false, 2, false);
                    CashierPriter.OrderInfoBean orderBean = mCashierPriter.getOrder_info();
                    //logo
                    if (bean.getIs_logo().equals("1") && logo != null) {
                        AidlUtil.getInstance().printBitmap(scaleBitmap(logo, 200, 200), 1);

                        AidlUtil.getInstance().printLine(1);
                    }
                    //订单小票打印
                    LinkedList<TableItem> tableList = new LinkedList<>();
                    String print_text = "";
                    print_text += bean.getIs_ordernum().equals("1") ? "订单号：" + orderBean.getOrdernum() + "\n" : "";

                    // The printed time comes from TimeUtils at print time, not from any time field
                    // of the order, so a reprint shows the reprint moment.
                    print_text += "下单时间：" + TimeUtils.getCurrentDateAll() + "\n";

                    print_text += bean.getIs_saler().equals("1") ? "收银员：" + orderBean.getManager_name() + "\n" : "";

                    if (userIsExit) {
                        print_text += bean.getIs_user_name().equals("1") ? "会员名：" + userBean.getName() + "\n" : "";
                        // The phone goes through changPhoneNumber before printing rather than
                        // being printed as received.
                        print_text += bean.getIs_user_phone().equals("1") ? "手机号：" + changPhoneNumber(userBean.getPhone()) + "\n" : "";
                        ArrayList<String> pet_list = new ArrayList<>();
                        if (bean.getIs_pet().equals("1")) {
                            for (int i = 0; userBean.getPet_list() != null && i < userBean.getPet_list().size(); i++) {
                                pet_list.add(userBean.getPet_list().get(i).getName());
                            }
                        }
                        // The pet line is printed whenever a member exists, even when is_pet is
                        // not "1". In that case the list stays empty.
                        print_text += "宠物：" + AppUtils.getIds(pet_list) + "\n";
                        print_text += bean.getIs_integral().equals("1") ? "剩余积分：" + userBean.getIntegral() + "\n" : "";
                    }

                    AidlUtil.getInstance().printText2("----------------------------\n", 24, false, 2, false);
                    //行高设置
                    AidlUtil.getInstance().lineHSet(36);
                    AidlUtil.getInstance().printText2(print_text, 28, false, 1, false);
                    AidlUtil.getInstance().marginLeft();
                    // Item widths add up to 44 (14+8+7+7+8). The name row below uses 40 for its
                    // first column and 1 for each of the other four, also 44, so both row shapes
                    // line up.
                    int[] columnWidth = {14, 8, 7, 7, 8};
                    int[] columnAlign = {0, 1, 1, 1, 1};
                    int[] columnWidth2 = {40, 1, 1, 1, 1};
                    int[] columnAlign2 = {0, 1, 1, 1, 1};
                    // The header row centres all five columns, while item rows left-align the name
                    // and centre the rest.
                    tableList.add(new TableItem(new String[]{"名称", "原价", "折扣", "数量", "小计"}, columnWidth, new int[]{1,
                            1, 1, 1, 1}));
                    // Each item adds two rows: first the name on its own wide row, then a row of
                    // figures with an empty name cell. Unchecked columns print blank cells but
                    // keep their width.
                    for (int i = 0; orderBean.getDetail() != null && i < orderBean.getDetail().size(); i++) {
                        CashierPriter.OrderInfoBean.DetailBean detailBean = orderBean.getDetail().get(i);
                        // 数量须为合法数字，否则抛出异常
                        Float.parseFloat(detailBean.getNumbers());
                        boolean is_pname = bean.getIs_pname().equals("1");
                        boolean is_price = bean.getIs_price().equals("1");
                        boolean is_ratio = bean.getIs_ratio().equals("1");
                        boolean is_quantity = bean.getIs_quantity().equals("1");
                        boolean is_sub_total = bean.getIs_sub_total().equals("1");
                        tableList.add(new TableItem(new String[]{is_pname ? detailBean.getName() : "", "", "", "", ""}, columnWidth2, columnAlign2));
                        // Ratio and amount are rounded to two decimals before formatDouble. For
                        // example, an amount of "12.345" gives "12.35" under round-half-up. A null
                        // or non-numeric value throws here.
                        String ratio = String.format("%.2f", Double.valueOf(detailBean.getRatio()));//折扣
                        String sub_total = String.format("%.2f", Double.valueOf(detailBean.getAmount()));//小计
                        tableList.add(new TableItem(new String[]{"", is_price ? AppUtils.formatDouble(detailBean.getOri_price()) : ""
                                , is_ratio ? AppUtils.formatDouble(ratio) : ""
                                , is_quantity ? AppUtils.formatDouble(detailBean.getNumbers()) : ""
                                , is_sub_total ? AppUtils.formatDouble(sub_total) : ""}, columnWidth, columnAlign));
                    }
                    // The table is sent in one call after all rows are built, so an exception
                    // while building any item skips the whole table.
                    AidlUtil.getInstance().printTable(tableList);
                    AidlUtil.getInstance().printText2("----------------------------\n", 24, false, 2, false);
                    String detail_text = "";
                    detail_text += bean.getIs_amount().equals("1") ? "账单总价" + orderBean.getOrder_amout() + "\n" : "";
                    detail_text += bean.getIs_need_pay().equals("1") ? "实收金额" + orderBean.getPay_amount() + "\n" : "";
                    // The discount is original amount minus order amount as a raw double, not
                    // rounded. For example, 100 minus 85.5 prints 14.5, but some pairs print long
                    // binary fractions. Either amount being non-numeric throws.
                    detail_text += bean.getIs_discount() != null && bean.getIs_discount().equals("1") ? "优惠金额" + (Double.parseDouble(orderBean.getOriginal_amout()) - Double.parseDouble(orderBean.getOrder_amout())) + "\n" : "";
                    if (orderBean.getPayment() != null) {
                        StringBuffer payment = new StringBuffer();
                        // Type "12" shows a remaining count ("次") and type "11" a remaining
                        // balance ("元"), and both end with a separator. Other types are appended
                        // with no separator, so consecutive ones run together.
                        for (int i = 0; orderBean.getPayment() != null && i < orderBean.getPayment().size(); i++) {
                            if (orderBean.getPayment().get(i).getPaytype().equals("12")) {
                                payment.append(orderBean.getPayment().get(i).getName() + Constants.getSettlePayType(orderBean.getPayment().get(i).getPaytype()) + " -￥" + orderBean.getPayment().get(i).getPaymoney() + " 剩余" + orderBean.getPayment().get(i).getRemain() + "次，");
                            } else if (orderBean.getPayment().get(i).getPaytype().equals("11")) {
                                // For type "11", the label is looked up from the counts field
                                // rather than from the pay type.
                                payment.append(orderBean.getPayment().get(i).getName() + Constants.getSettlePayType(orderBean.getPayment().get(i).getCounts()) + " -￥" + orderBean.getPayment().get(i).getPaymoney() + " 剩余" + orderBean.getPayment().get(i).getRemain() + "元，");
                            } else {
                                payment.append(Constants.getSettlePayType(orderBean.getPayment().get(i).getPaytype()) + "-￥" + orderBean.getPayment().get(i).getPaymoney());
                            }

                        }
                        // Integral pay and code discount are joined as strings after the payment
                        // list. Null values print as "null".
                        detail_text += "支付方式：" + payment.append(orderBean.getIntegral_pay() + orderBean.getCode_discount() + "\n").toString();
                    }
                    AidlUtil.getInstance().printText2(detail_text, 28, false, 1, false);

                    if (bean.getIs_order_note().equals("1")) {
                        AidlUtil.getInstance().printText2("备注：" + orderBean.getNote() + "\n", 24, false, 1, false);
                    }
                    AidlUtil.getInstance().lineHSet(36);
                    // The QR code follows the same rule as the logo: the flag must be "1" and a
                    // bitmap must be present.
                    if (bean.getIs_qrcode().equals("1") && qrcode != null) {
                        AidlUtil.getInstance().printBitmap(scaleBitmap(qrcode, 200, 200), 1);
                        AidlUtil.getInstance().printLine(1);
                    }
                    AidlUtil.getInstance().marginLeft();
                    AidlUtil.getInstance().marginLeft();
                    AidlUtil.getInstance().printText2("\n" + bean.getMark() + "\n\n", 24, false, 2, false);
                    // Three blank lines are fed before the cut so the footer text clears the
                    // cutter.
                    AidlUtil.getInstance().printLine(3);
                    AidlUtil.getInstance().cutter();
                } else {//非58小票
                    //打印的内容信息
                    CashierPriter.PrinterInfoBean bean = mCashierPriter.getPrinter_info();
                    CashierPriter.UserInfoBean userBean = null;
                    boolean userIsExit = false;
                    if (mCashierPriter.getUser_info() != null) {
                        userBean = mCashierPriter.getUser_info();
                        userIsExit = true;
                    }
                    //标题
                    AidlUtil.getInstance().printText2(bean.getTitle() + "\n\n", 28, false, 2, false);
                    CashierPriter.OrderInfoBean orderBean = mCashierPriter.getOrder_info();
                    //logo
                    if (bean.getIs_logo().equals("1") && logo != null) {
                        AidlUtil.getInstance().printBitmap(scaleBitmap(logo, 200, 200), 1);

                        AidlUtil.getInstance().printLine(1);
                    }
                    //订单小票打印
                    LinkedList<TableItem> tableList = new LinkedList<>();
                    String print_text = "";
                    print_text += bean.getIs_ordernum().equals("1") ? "订单号：" + orderBean.getOrdernum() + "\n" : "";

                    print_text += "下单时间：" + TimeUtils.getCurrentDateAll() + "\n";

                    print_text += bean.getIs_saler().equals("1") ? "收银员：" + orderBean.getManager_name() + "\n" : "";

                    if (userIsExit) {
                        print_text += bean.getIs_user_name().equals("1") ? "会员名：" + userBean.getName() + "\n" : "";
                        print_text += bean.getIs_user_phone().equals("1") ? "手机号：" + changPhoneNumber(userBean.getPhone()) + "\n" : "";
                        ArrayList<String> pet_list = new ArrayList<>();
                        if (bean.getIs_pet().equals("1")) {
                            for (int i = 0; userBean.getPet_list() != null && i < userBean.getPet_list().size(); i++) {
                                pet_list.add(userBean.getPet_list().get(i).getName());
                            }
                        }
                        print_text += "宠物：" + AppUtils.getIds(pet_list) + "\n";
                        print_text += bean.getIs_integral().equals("1") ? "剩余积分：" + userBean.getIntegral() + "\n" : "";
                    }

                    AidlUtil.getInstance().printText2("----------------------------\n", 24, false, 2, false);
                    //行高设置
                    AidlUtil.getInstance().lineHSet(36);
                    AidlUtil.getInstance().printText2(print_text, 28, false, 1, false);
                    AidlUtil.getInstance().marginLeft();
                    int[] columnWidth = {14, 8, 7, 7, 8};
                    int[] columnAlign = {0, 1, 1, 1, 1};
                    int[] columnWidth2 = {40, 1, 1, 1, 1};
                    int[] columnAlign2 = {0, 1, 1, 1, 1};
                    tableList.add(new TableItem(new String[]{"名称", "原价", "折扣", "数量", "小计"}, columnWidth, new int[]{1,
                            1, 1, 1, 1}));
                    for (int i = 0; orderBean.getDetail() != null && i < orderBean.getDetail().size(); i++) {
                        CashierPriter.OrderInfoBean.DetailBean detailBean = orderBean.getDetail().get(i);
                        // 数量须为合法数字，否则抛出异常
                        Float.parseFloat(detailBean.getNumbers());
                        boolean is_pname = bean.getIs_pname().equals("1");
                        boolean is_price = bean.getIs_price().equals("1");
                        boolean is_ratio = bean.getIs_ratio().equals("1");
                        boolean is_quantity = bean.getIs_quantity().equals("1");
                        boolean is_sub_total = bean.getIs_sub_total().equals("1");
                        tableList.add(new TableItem(new String[]{is_pname ? detailBean.getName() : "", "", "", "", ""}, columnWidth2, columnAlign2));
                        String ratio = String.format("%.2f", Double.valueOf(detailBean.getRatio()));//折扣
                        String sub_total = String.format("%.2f", Double.valueOf(detailBean.getAmount()));//小计
                        tableList.add(new TableItem(new String[]{"", is_price ? AppUtils.formatDouble(detailBean.getOri_price()) : ""
                                , is_ratio ? AppUtils.formatDouble(ratio) : ""
                                , is_quantity ? AppUtils.formatDouble(detailBean.getNumbers()) : ""
                                , is_sub_total ? AppUtils.formatDouble(sub_total) : ""}, columnWidth, columnAlign));
                    }
                    AidlUtil.getInstance().printTable(tableList);
                    AidlUtil.getInstance().printText2("----------------------------\n", 24, false, 2, false);
                    String detail_text = "";
                    detail_text += bean.getIs_amount().equals("1") ? "账单总价" + orderBean.getOrder_amout() + "\n" : "";
                    detail_text += bean.getIs_need_pay().equals("1") ? "实收金额" + orderBean.getPay_amount() + "\n" : "";
                    detail_text += bean.getIs_discount() != null && bean.getIs_discount().equals("1") ? "优惠金额" + (Double.parseDouble(orderBean.getOriginal_amout()) - Double.parseDouble(orderBean.getOrder_amout())) + "\n" : "";
                    if (orderBean.getPayment() != null) {
                        StringBuffer payment = new StringBuffer();
                        for (int i = 0; orderBean.getPayment() != null && i < orderBean.getPayment().size(); i++) {
                            if (orderBean.getPayment().get(i).getPaytype().equals("12")) {
                                payment.append(orderBean.getPayment().get(i).getName() + Constants.getSettlePayType(orderBean.getPayment().get(i).getPaytype()) + " -￥" + orderBean.getPayment().get(i).getPaymoney() + " 剩余" + orderBean.getPayment().get(i).getRemain() + "次，");
                            } else if (orderBean.getPayment().get(i).getPaytype().equals("11")) {
                                payment.append(orderBean.getPayment().get(i).getName() + Constants.getSettlePayType(orderBean.getPayment().get(i).getCounts()) + " -￥" + orderBean.getPayment().get(i).getPaymoney() + " 剩余" + orderBean.getPayment().get(i).getRemain() + "元，");
                            } else {
                                payment.append(Constants.getSettlePayType(orderBean.getPayment().get(i).getPaytype()) + "-￥" + orderBean.getPayment().get(i).getPaymoney());
                            }

                        }
                        detail_text += "支付方式：" + payment.append(orderBean.getIntegral_pay() + orderBean.getCode_discount() + "\n").toString();
                    }
                    AidlUtil.getInstance().printText2(detail_text, 28, false, 1, false);

                    if (bean.getIs_order_note().equals("1")) {
                        AidlUtil.getInstance().printText2("备注：" + orderBean.getNote() + "\n", 24, false, 1, false);
                    }
                    AidlUtil.getInstance().lineHSet(36);
                    if (bean.getIs_qrcode().equals("1") && qrcode != null) {
                        AidlUtil.getInstance().printBitmap(scaleBitmap(qrcode, 200, 200), 1);
                        AidlUtil.getInstance().printLine(1);
                    }
                    AidlUtil.getInstance().marginLeft();
                    AidlUtil.getInstance().printText2("\n" + bean.getMark() + "\n\n", 24, false, 2, false);
                    AidlUtil.getInstance().printLine(3);
                    AidlUtil.getInstance().cutter();
                }
            } else {
                // Each code from 2 to 9 maps to an alert message. The printer state codes are
                // taken as returned by updatePrinterState.
                switch (state) {
                    case 1:
                        UiUtils.alertShowCommon(mContext, "打印机正常");
                        break;
                    case 2:
                        UiUtils.alertShowCommon(mContext, "打印机更新状态");
                        break;
                    case 3:
                        UiUtils.alertShowCommon(mContext, "获取状态异常");
                        break;
                    case 4:
                        UiUtils.alertShowCommon(mContext, "缺纸");
                        break;
                    case 5:
                        UiUtils.alertShowCommon(mContext, "过热");
                        break;
                    case 6:
                        UiUtils.alertShowCommon(mContext, "开盖");
                        break;
                    case 7:
                        UiUtils.alertShowCommon(mContext, "切刀异常");
                        break;
                    case 8:
                        UiUtils.alertShowCommon(mContext, "切刀恢复");
                        break;
                    case 9:
                        UiUtils.alertShowCommon(mContext, "未检测到黑标");
                        break;
                    default:
                        break;
                }
            }
        }

    }

    /**
     * Sets ESC/POS print modes on esc. The value "large" turns on both the fourth and the third
     * flags (enlarged per the inline note), "middle" turns on only the third, and any other value
     * resets all of them. A null fontSize throws in the string switch.
     */
    private static void setFontSize(EscCommand esc, String fontSize) {
        switch (fontSize) {
            case "large":
                esc.addSelectPrintModes(EscCommand
                        .FONT.FONTA, EscCommand.ENABLE.OFF, EscCommand.ENABLE.ON,
                        EscCommand.ENABLE.ON, EscCommand.ENABLE.OFF); // 2：2倍大小
                break;
            case "middle":
                esc.addSelectPrintModes(EscCommand
                        .FONT.FONTA, EscCommand.ENABLE.OFF, EscCommand.ENABLE.ON,
                        EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF);
                break;

            default:
                esc.addSelectPrintModes(EscCommand
                        .FONT.FONTA, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF,
                        EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF); // FontA正常模式无加粗无放大倍数
                break;
        }
    }
}
