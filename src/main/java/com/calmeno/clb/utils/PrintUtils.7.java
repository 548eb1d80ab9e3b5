package com.calmeno.clb.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Log;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.model.entity.NewFosterProtocolInfo;
import com.calmeno.clb.mvp.model.entity.RechargePrintInfo;
import com.calmeno.clb.print.bean.TableItem;
import com.calmeno.clb.print.utils.AidlUtil;
import java.util.LinkedList;
import java.util.List;

/**
 * Builds receipt and foster-agreement printouts through the AidlUtil printer service. Both print
 * methods choose a 58 mm layout or a wider layout from the printer info, and either print or show
 * the printer's status message.
 */
public class PrintUtils {
    /**
     * Prints a recharge receipt. The config flags are compared with "1" by calling equals on the
     * value returned by the getter, so a null flag, or a null print_config, member_info or
     * recharge_record, throws instead of hiding the line.
     */
    public static void printTabNewRecharge(Context context, Bitmap logo, Bitmap qrcode, RechargePrintInfo rechargePrintInfo) {
        List<String> list = AidlUtil.getInstance().getPrinterInfo();
        boolean is58 = false;
        // The 58 mm layout is chosen only when the list has a second entry that contains "58". A
        // null list, a list with one entry, or an empty second entry all fall back to the wider
        // layout.
        if (null != list && list.size() > 1) {
            if (!TextUtils.isEmpty(list.get(1))) {
                if (list.get(1).contains("58")) {
                    is58 = true;
                }
            }
        }

        int result = AidlUtil.getInstance().updatePrinterState();//打印机状态
        // Printing happens only when the state is 1. Every other state goes to the alert branch
        // below.
        if (result == 1) {
            if (is58) {
                RechargePrintInfo.PrintConfigBean print_config = rechargePrintInfo.getPrint_config();
                RechargePrintInfo.MemberInfoBean member_info = rechargePrintInfo.getMember_info();
                RechargePrintInfo.RechargeRecordBean recharge_record = rechargePrintInfo.getRecharge_record();

                // In the 58 mm layout the title is printed before the logo. The wide layout prints
                // the logo first and then the title.
                AidlUtil.getInstance().printText2(print_config.getTitle() + "\n\n", 28, false, 2, false);

                if (print_config.getIs_logo().equals("1") && logo != null) {
                    AidlUtil.getInstance().printBitmap(scaleBitmap(logo, 200, 200), 1);
                    AidlUtil.getInstance().printLine(1);
                }

                // All the member and recharge lines are collected into one string and sent as a
                // single printText2 call further down. The order of the if blocks is therefore the
                // order of the lines on paper.
                String beforeTop = "";
                if (print_config.getIs_date().equals("1")) {
                    // The input time must parse as a long, or Long.parseLong throws. This happens
                    // only when the date flag is "1".
                    beforeTop = beforeTop + "日期：   " + TimeUtils.getTimeStrDatehhmm(Long.parseLong(recharge_record.getInputtime())) + "\n";
                }

                if (print_config.getIs_saler().equals("1")) {
                    beforeTop = beforeTop + "收银员：    " + recharge_record.getManager_name() + "\n";
                }

                if (print_config.getIs_user_name().equals("1")) {
                    beforeTop = beforeTop + "会员名称：   " + member_info.getName() + "\n";
                }

                if (print_config.getIs_user_phone().equals("1")) {
                    beforeTop = beforeTop + "会员手机：   " + member_info.getPhone() + "\n";
                }

                if (print_config.getIs_cardnum().equals("1")) {
                    beforeTop = beforeTop + "会员卡号：   " + member_info.getCardid() + "\n";
                }

                if (print_config.getIs_integral().equals("1")) {
                    beforeTop = beforeTop + "会员积分：   " + member_info.getIntegral() + "\n";
                }

                if (print_config.getIs_need_pay().equals("1")) {
                    beforeTop = beforeTop + "应收金额：   " + recharge_record.getPay_amount() + "\n";
                }

                // The count-based and amount-based views are mutually exclusive. Amounts are shown
                // only when both the recharge count and the gift count are exactly "0". Any other
                // value, including "00", prints the counts instead.
                if (recharge_record.getCounts().equals("0") && recharge_record.getGift_counts().equals("0")) {
                    beforeTop = beforeTop + "充值金额：   " + recharge_record.getAmount() + "\n"; // 充值总金额
                    beforeTop = beforeTop + "赠送金额：   " + recharge_record.getGift_amount() + "\n"; // 赠送总金额
                } else {
                    beforeTop = beforeTop + "充值次数：   " + recharge_record.getCounts() + "\n"; // 充值总次数
                    beforeTop = beforeTop + "赠送次数：   " + recharge_record.getGift_counts() + "\n"; // 赠送总次数
                }

                // When is_amount is "1", the same getAmount value is printed a second time under a
                // different label if the amount branch above already printed it.
                if (print_config.getIs_amount().equals("1")) {
                    beforeTop = beforeTop + "实际金额：   " + recharge_record.getAmount() + "\n";
                }
                if (print_config.getIs_paytype().equals("1")) {
                    beforeTop = beforeTop + "支付方式：   " + Constants.getRechargePayTypeToName(recharge_record.getPay_type()) + "\n";
                }

                // The QR code is printed before the text block, so it appears above the member
                // lines, not at the bottom of the receipt.
                if (print_config.getIs_qrcode().equals("1") && qrcode != null) {
                    AidlUtil.getInstance().printBitmap(scaleBitmap(qrcode, 200, 200), 1);
                    AidlUtil.getInstance().printLine(5);
                }

                // marginLeft is called before each text block. Each printText2 here is preceded by
                // its own call.
                AidlUtil.getInstance().marginLeft();
                AidlUtil.getInstance().printText2(beforeTop, 28, false, 1, false);
                AidlUtil.getInstance().printLine(1);

                AidlUtil.getInstance().marginLeft();
                // The closing mark is printed in a smaller size than the body: 24 against 28 on 58
                // mm paper, and 28 against 35 on the wide layout.
                AidlUtil.getInstance().printText2("\n" + print_config.getMark() + "\n\n", 24, false, 2, false);
                AidlUtil.getInstance().printLine(1);

                // Only one cutter call is made, after all the content, so the receipt is cut once.
                AidlUtil.getInstance().cutter();
            } else {
                // This branch mirrors the 58 mm branch with larger text sizes (35 for title and
                // body, 28 for the mark), and with the logo printed before the title. A change to
                // one layout's fields usually needs the same change in the other.
                RechargePrintInfo.PrintConfigBean print_config = rechargePrintInfo.getPrint_config();
                RechargePrintInfo.MemberInfoBean member_info = rechargePrintInfo.getMember_info();
                RechargePrintInfo.RechargeRecordBean recharge_record = rechargePrintInfo.getRecharge_record();


                if (print_config.getIs_logo().equals("1") && logo != null) {
                    AidlUtil.getInstance().printBitmap(scaleBitmap(logo, 200, 200), 1);
                    AidlUtil.getInstance().printLine(1);
                }
                AidlUtil.getInstance().printText2(print_config.getTitle() + "\n\n", 35, false, 2, false);

                String beforeTop = "";
                if (print_config.getIs_date().equals("1")) {
                    beforeTop = beforeTop + "日期：   " + TimeUtils.getTimeStrDatehhmm(Long.parseLong(recharge_record.getInputtime())) + "\n";
                }

                if (print_config.getIs_saler().equals("1")) {
                    beforeTop = beforeTop + "收银员：    " + recharge_record.getManager_name() + "\n";
                }

                if (print_config.getIs_user_name().equals("1")) {
                    beforeTop = beforeTop + "会员名称：   " + member_info.getName() + "\n";
                }

                if (print_config.getIs_user_phone().equals("1")) {
                    beforeTop = beforeTop + "会员手机：   " + member_info.getPhone() + "\n";
                }

                if (print_config.getIs_cardnum().equals("1")) {
                    beforeTop = beforeTop + "会员卡号：   " + member_info.getCardid() + "\n";
                }

                if (print_config.getIs_integral().equals("1")) {
                    beforeTop = beforeTop + "会员积分：   " + member_info.getIntegral() + "\n";
                }

                if (print_config.getIs_need_pay().equals("1")) {
                    beforeTop = beforeTop + "应收金额：   " + recharge_record.getPay_amount() + "\n";
                }

                if (recharge_record.getCounts().equals("0") && recharge_record.getGift_counts().equals("0")) {
                    beforeTop = beforeTop + "充值金额：   " + recharge_record.getAmount() + "\n"; // 充值总金额
                    beforeTop = beforeTop + "赠送金额：   " + recharge_record.getGift_amount() + "\n"; // 赠送总金额
                } else {
                    beforeTop = beforeTop + "充值次数：   " + recharge_record.getCounts() + "\n"; // 充值总次数
                    beforeTop = beforeTop + "赠送次数：   " + recharge_record.getGift_counts() + "\n"; // 赠送总次数
                }
                if (print_config.getIs_amount().equals("1")) {
                    beforeTop = beforeTop + "实际金额：   " + recharge_record.getAmount() + "\n";
                }
                if (print_config.getIs_paytype().equals("1")) {
                    beforeTop = beforeTop + "支付方式：   " + Constants.getRechargePayTypeToName(recharge_record.getPay_type()) + "\n";
                }

                if (print_config.getIs_qrcode().equals("1") && qrcode != null) {
                    AidlUtil.getInstance().printBitmap(scaleBitmap(qrcode, 200, 200), 1);
                    AidlUtil.getInstance().printLine(5);
                }

                AidlUtil.getInstance().marginLeft();
                AidlUtil.getInstance().printText2(beforeTop, 35, false, 1, false);
                AidlUtil.getInstance().printLine(1);

                AidlUtil.getInstance().marginLeft();
                AidlUtil.getInstance().printText2("\n" + print_config.getMark() + "\n\n", 28, false, 2, false);
                AidlUtil.getInstance().printLine(1);

                AidlUtil.getInstance().cutter();
            }
        } else {
            // Maps the status code to an alert text. Case 1 cannot be reached here because state 1
            // was handled above. Codes outside 2 to 9 return silently with no alert.
            String message = "";
            switch (result) {
                case 1:
                    message = "打印机正常";
                    break;
                case 2:
                    message = "打印机更新状态";
                    break;
                case 3:
                    message = "获取状态异常";
                    break;
                case 4:
                    message = "缺纸";
                    break;
                case 5:
                    message = "过热";
                    break;
                case 6:
                    message = "开盖";
                    break;
                case 7:
                    message = "切刀异常";
                    break;
                case 8:
                    message = "切刀恢复";
                    break;
                case 9:
                    message = "未检测到黑标";
                    break;
                default:
                    return;


            }
            UiUtils.alertShowCommon(context, message);

        }
    }
    /**
     * Prints the foster agreement print_num times. A null info object returns before the printer
     * is queried. Null printer_info or foster_info, or null flag values, still throw at the equals
     * calls.
     */
    public static void printNewTabFosterProtocolPriter(final Context context, Bitmap logo, Bitmap qrcode, NewFosterProtocolInfo newFosterProtocolInfo) {
        if (newFosterProtocolInfo == null) return;
        List<String> list = AidlUtil.getInstance().getPrinterInfo();
        boolean is58 = false;
        if (null != list && list.size() > 1) {
            if (!TextUtils.isEmpty(list.get(1))) {
                if (list.get(1).contains("58")) {
                    is58 = true;
                }
            }
        }
        int result = AidlUtil.getInstance().updatePrinterState();//打印机状态
        // Logs whether the 58 mm layout was chosen, at error level, on every call.
        Log.e("print", "is58: " + is58);
        if (result == 1) {
            int printSize;
            if (is58) {
                NewFosterProtocolInfo.PrinterInfoBean printer_info = newFosterProtocolInfo.getPrinter_info();
                NewFosterProtocolInfo.FosterInfoBean fosterInfoBean = newFosterProtocolInfo.getFoster_info();

                // An empty or null print_num means one copy. A non-numeric value makes
                // Integer.valueOf throw. Zero or a negative number prints nothing, and no alert is
                // shown.
                if (!TextUtils.isEmpty(printer_info.getPrint_num())) {
                    printSize = Integer.valueOf(printer_info.getPrint_num());
                } else {
                    printSize = 1;
                }
                // Each copy is printed in full, from the title to the cutter, so the copies come
                // out as separate cut sheets.
                for (int i = 0; i < printSize; i++) {
                    AidlUtil.getInstance().printText2("寄养协议\n\n", 28, false, 2, false);
                    if (printer_info.getIs_logo().equals("1") && logo != null) {
                        AidlUtil.getInstance().printBitmap(scaleBitmap(logo, 200, 200), 1);
                        AidlUtil.getInstance().printLine(1);
                    }

                    // Columns for the label and the value, with widths 15 and 45. Both columns use
                    // alignment 1. The width and align arrays are shared by almost every row.
                    int[] width = {15, 45};
                    int[] align = {1, 1};
                    LinkedList<TableItem> items = new LinkedList<TableItem>();
                    if (printer_info.getIs_shop_name().equals("1")) {
                        items.add(new TableItem(new String[]{"店铺名称：", printer_info.getShop_name()}, width, align));
                    }
                    if (printer_info.getIs_shop_phone().equals("1")) {
                        items.add(new TableItem(new String[]{"店铺电话：", printer_info.getTelephone()}, width, align));
                    }
                    if (printer_info.getIs_shop_address().equals("1")) {
                        items.add(new TableItem(new String[]{"店铺地址：", printer_info.getAddress()}, width, align));
                    }
                    if (printer_info.getIs_user_name().equals("1")) {
                        items.add(new TableItem(new String[]{"主人姓名：", fosterInfoBean.getTruename()}, width, align));
                    }
                    if (printer_info.getIs_user_phone().equals("1")) {
                        items.add(new TableItem(new String[]{"电话号码：", fosterInfoBean.getPhone()}, width, align));
                    }
                    if (printer_info.getIs_pet().equals("1")) {
                        String sex = "";
                        // Any sex value other than "1", including an empty one, is printed as 母.
                        if (fosterInfoBean.getSex().equals("1")) {
                            sex = "公";
                        } else {
                            sex = "母";
                        }
                        items.add(new TableItem(new String[]{"宠物信息：", fosterInfoBean.getPetname() + "(" + fosterInfoBean.getBreed_small_id() + "/" + sex + ")"}, width, align));
                    }

                    if (printer_info.getIs_price().equals("1")) {
                        // A foster_way of "1" prices per month. Every other value prices per day.
                        if (fosterInfoBean.getFoster_way().equals("1")) {
                            items.add(new TableItem(new String[]{"寄养单价：", fosterInfoBean.getPrice() + "元/月"}, width, align));
                        } else {
                            items.add(new TableItem(new String[]{"寄养单价：", fosterInfoBean.getPrice() + "元/天"}, width, align));
                        }
                    }
                    // The start time, end time and deposit rows are always printed, whatever the
                    // flags say. The timestamps must parse as longs, or Long.valueOf throws.
                    items.add(new TableItem(new String[]{"开始时间：", TimeUtils.getTimeStrDate3(Long.valueOf(fosterInfoBean.getStartime()))}, width, align));
                    items.add(new TableItem(new String[]{"结束时间：", TimeUtils.getTimeStrDate3(Long.valueOf(fosterInfoBean.getEndtime()))}, width, align));
                    items.add(new TableItem(new String[]{"预存金额：", fosterInfoBean.getDeposit() + "元"}, width, align));
                    if (printer_info.getIs_note().equals("1")) {
                        items.add(new TableItem(new String[]{"备注：", fosterInfoBean.getRemark()}, width, align));
                    }
                    // Empty rows act as blank spacer lines around the protocol text and the
                    // signature block.
                    items.add(new TableItem(new String[]{"", ""}, width, align));
                    // The protocol row uses widths 1 and 1000 so that the long agreement text
                    // takes nearly the whole line, instead of being squeezed into the 45-wide
                    // value column.
                    items.add(new TableItem(new String[]{"", printer_info.getProtocol()}, new int[]{1, 1000}, align));
                    items.add(new TableItem(new String[]{"", ""}, width, align));
                    items.add(new TableItem(new String[]{"甲方：", "___________"}, width, align));
                    // The second party is the current user's shop name. This needs UserManage to
                    // hold a user, or a NullPointerException is thrown.
                    items.add(new TableItem(new String[]{"乙方：", UserManage.getInstance().getUser().shopname}, width, align));
                    // The signature date is the current date, not a date taken from the foster
                    // record.
                    items.add(new TableItem(new String[]{"日期：", TimeUtils.getCurrentDate()}, width, align));
                    items.add(new TableItem(new String[]{"", ""}, width, align));
                    items.add(new TableItem(new String[]{"", ""}, width, align));
                    AidlUtil.getInstance().printTable(items);
                    // lineHSet(36) is called after the table has already been printed, so it only
                    // affects the output that follows it, including the next copy.
                    AidlUtil.getInstance().lineHSet(36);

                    // Unlike the recharge receipt, the QR code here is not gated by a config flag.
                    // Any non-null bitmap is printed.
                    if (qrcode != null) {
                        AidlUtil.getInstance().printBitmap(scaleBitmap(qrcode, 200, 200), 1);
                        AidlUtil.getInstance().printLine(1);
                    }

                    AidlUtil.getInstance().marginLeft();
                    AidlUtil.getInstance().printLine(1);

                    AidlUtil.getInstance().marginLeft();
                    // Three blank lines are fed before the cut, so the end of the printed content
                    // clears the cutter.
                    AidlUtil.getInstance().printLine(3);
                    AidlUtil.getInstance().cutter();
                }
            } else {
                // The wide layout differs from the 58 mm branch only in the title size (35 instead
                // of 28). The table rows and widths are the same, so edits should be made to both
                // branches.
                NewFosterProtocolInfo.PrinterInfoBean printer_info = newFosterProtocolInfo.getPrinter_info();
                NewFosterProtocolInfo.FosterInfoBean fosterInfoBean = newFosterProtocolInfo.getFoster_info();
                if (!TextUtils.isEmpty(printer_info.getPrint_num())) {
                    printSize = Integer.valueOf(printer_info.getPrint_num());
                } else {
                    printSize = 1;
                }
                for (int i = 0; i < printSize; i++) {
                    AidlUtil.getInstance().printText2("寄养协议\n\n", 35, false, 2, false);
                    if (printer_info.getIs_logo().equals("1") && logo != null) {
                        AidlUtil.getInstance().printBitmap(scaleBitmap(logo, 200, 200), 1);
                        AidlUtil.getInstance().printLine(1);
                    }

                    int[] width = {15, 45};
                    int[] align = {1, 1};
                    LinkedList<TableItem> items = new LinkedList<TableItem>();
                    if (printer_info.getIs_shop_name().equals("1")) {
                        items.add(new TableItem(new String[]{"店铺名称：", printer_info.getShop_name()}, width, align));
                    }
                    if (printer_info.getIs_shop_phone().equals("1")) {
                        items.add(new TableItem(new String[]{"店铺电话：", printer_info.getTelephone()}, width, align));
                    }
                    if (printer_info.getIs_shop_address().equals("1")) {
                        items.add(new TableItem(new String[]{"店铺地址：", printer_info.getAddress()}, width, align));
                    }
                    if (printer_info.getIs_user_name().equals("1")) {
                        items.add(new TableItem(new String[]{"主人姓名：", fosterInfoBean.getTruename()}, width, align));
                    }
                    if (printer_info.getIs_user_phone().equals("1")) {
                        items.add(new TableItem(new String[]{"电话号码：", fosterInfoBean.getPhone()}, width, align));
                    }
                    if (printer_info.getIs_pet().equals("1")) {
                        String sex = "";
                        if (fosterInfoBean.getSex().equals("1")) {
                            sex = "公";
                        } else {
                            sex = "母";
                        }
                        items.add(new TableItem(new String[]{"宠物信息：", fosterInfoBean.getPetname() + "(" + fosterInfoBean.getBreed_small_id() + "/" + sex + ")"}, width, align));
                    }

                    if (printer_info.getIs_price().equals("1")) {
                        if (fosterInfoBean.getFoster_way().equals("1")) {
                            items.add(new TableItem(new String[]{"寄养单价：", fosterInfoBean.getPrice() + "元/月"}, width, align));
                        } else {
                            items.add(new TableItem(new String[]{"寄养单价：", fosterInfoBean.getPrice() + "元/天"}, width, align));
                        }
                    }
                    items.add(new TableItem(new String[]{"开始时间：", TimeUtils.getTimeStrDate3(Long.valueOf(fosterInfoBean.getStartime()))}, width, align));
                    items.add(new TableItem(new String[]{"结束时间：", TimeUtils.getTimeStrDate3(Long.valueOf(fosterInfoBean.getEndtime()))}, width, align));
                    items.add(new TableItem(new String[]{"预存金额：", fosterInfoBean.getDeposit() + "元"}, width, align));
                    if (printer_info.getIs_note().equals("1")) {
                        items.add(new TableItem(new String[]{"备注：", fosterInfoBean.getRemark()}, width, align));
                    }
                    items.add(new TableItem(new String[]{"", ""}, width, align));
                    items.add(new TableItem(new String[]{"", printer_info.getProtocol()}, new int[]{1, 1000}, align));
                    items.add(new TableItem(new String[]{"", ""}, width, align));
                    items.add(new TableItem(new String[]{"甲方：", "___________"}, width, align));
                    items.add(new TableItem(new String[]{"乙方：", UserManage.getInstance().getUser().shopname}, width, align));
                    items.add(new TableItem(new String[]{"日期：", TimeUtils.getCurrentDate()}, width, align));
                    items.add(new TableItem(new String[]{"", ""}, width, align));
                    items.add(new TableItem(new String[]{"", ""}, width, align));
                    AidlUtil.getInstance().printTable(items);
                    AidlUtil.getInstance().lineHSet(36);

                    if (qrcode != null) {
                        AidlUtil.getInstance().printBitmap(scaleBitmap(qrcode, 200, 200), 1);
                        AidlUtil.getInstance().printLine(1);
                    }

                    AidlUtil.getInstance().marginLeft();
                    AidlUtil.getInstance().printLine(1);

                    AidlUtil.getInstance().marginLeft();
                    AidlUtil.getInstance().printLine(3);
                    AidlUtil.getInstance().cutter();
                }
            }

        } else {
            // This is the same status mapping as the receipt method. State 1 is unreachable here,
            // and unknown codes return without an alert.
            String message = "";
            switch (result) {
                case 1:
                    message = "打印机正常";
                    break;
                case 2:
                    message = "打印机更新状态";
                    break;
                case 3:
                    message = "获取状态异常";
                    break;
                case 4:
                    message = "缺纸";
                    break;
                case 5:
                    message = "过热";
                    break;
                case 6:
                    message = "开盖";
                    break;
                case 7:
                    message = "切刀异常";
                    break;
                case 8:
                    message = "切刀恢复";
                    break;
                case 9:
                    message = "未检测到黑标";
                    break;
                default:
                    return;
            }
            UiUtils.alertShowCommon(context, message);
        }
    }
}
