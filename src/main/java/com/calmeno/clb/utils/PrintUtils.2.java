package com.calmeno.clb.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.calmeno.clb.mvp.model.entity.FosterPrint;
import com.calmeno.clb.mvp.model.entity.MeituanOrderDetail;
import com.calmeno.clb.mvp.model.entity.MeituanOrderDetailItem;
import com.calmeno.clb.mvp.model.entity.PrintTicketsInfo;
import com.calmeno.clb.mvp.model.entity.PrinterInfo;
import com.calmeno.clb.mvp.model.entity.Sales;
import com.calmeno.clb.print.utils.AidlUtil;
import com.tools.command.EscCommand;
import java.util.List;
import java.util.Vector;

/**
 * Prints receipts and foster agreements on the built-in printer through AidlUtil, and Meituan
 * orders as ESC/POS bytes through the first DeviceConnFactoryManager connection.
 */
public class PrintUtils {

    /**
     * Picks the 58 or 80 layout from the printer info, and prints only when updatePrinterState
     * returns 1. Any other state shows an alert and prints nothing. Null sales or printerInfo
     * returns without an alert.
     */
    public static void printContext(Context cxt, Sales sales, PrinterInfo printerInfo) {
        if (sales == null || printerInfo == null) {
            return;
        }
        boolean printer58 = false;
        List<String> printerInfoList = AidlUtil.getInstance().getPrinterInfo();
        // The model string is the second entry of getPrinterInfo. A null list, one with fewer than
        // two entries, or an empty second entry falls back to the 80 layout. Any second entry
        // containing "58" selects print58.
        if (printerInfoList != null && printerInfoList.size() > 1 &&
                (!TextUtils.isEmpty(printerInfoList.get(1)) && printerInfoList.get(1).contains("58"))) {
            printer58 = true;
        }
        int s = AidlUtil.getInstance().updatePrinterState();
        LogUtils.d("state=" + s);
        if (s == 1) {
            if (printer58) {
                print58(cxt, sales, printerInfo);
            } else {
                print80(cxt, sales, printerInfo);
            }
        } else {
            // Codes outside 2 to 9 fall to default and return silently, so the user sees nothing
            // for them.
            switch (s) {
                case 1:
                    UiUtils.alertShowCommon(cxt, "打印机正常");
                    break;
                case 2:
                    UiUtils.alertShowCommon(cxt, "打印机更新状态");
                    break;
                case 3:
                    UiUtils.alertShowCommon(cxt, "获取状态异常");
                    break;
                case 4:
                    UiUtils.alertShowCommon(cxt, "缺纸");
                    break;
                case 5:
                    UiUtils.alertShowCommon(cxt, "过热");
                    break;
                case 6:
                    UiUtils.alertShowCommon(cxt, "开盖");
                    break;
                case 7:
                    UiUtils.alertShowCommon(cxt, "切刀异常");
                    break;
                case 8:
                    UiUtils.alertShowCommon(cxt, "切刀恢复");
                    break;
                case 9:
                    UiUtils.alertShowCommon(cxt, "未检测到黑标");
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Prints the foster details, then the agreement text, a signature area and the current date,
     * then cuts. Both layouts print the same content. The 58 branch uses 24-point body text with
     * 14-point separators, and the other uses 28 with 18. A null print returns before anything is
     * printed.
     */
    public static void printAgreement(Context cxt, FosterPrint print, Bitmap encodeBitmap) {
        if (print == null) {
            return;
        }
        boolean printer58 = false;
        List<String> printerInfoList = AidlUtil.getInstance().getPrinterInfo();
        if (printerInfoList != null && printerInfoList.size() > 1 &&
                (!TextUtils.isEmpty(printerInfoList.get(1)) && printerInfoList.get(1).contains("58"))) {
            printer58 = true;
        }
        int s = AidlUtil.getInstance().updatePrinterState();
        if (s == 1) {
            if (printer58) {
                // Each string appends to the one before it. jiafang holds the yifang, phone,
                // address and jiafang lines, and endMoney holds the pet line through the prepaid
                // amount. Only jiafang and endMoney are printed, so a new line must be chained
                // into one of them.
                String yifang = "乙方：" + print.yifang + "\n";
                String yifang_dh = yifang + "电话：" + print.yifang_dh + "\n";
                String yifang_dizhi = yifang_dh + "地址：" + print.yifang_dizhi + "\n";
                String jiafang = yifang_dizhi + "甲方：" + print.jiafang + "  " + print.jiafang_dh + "\n";
                String pet = "宠物：" + print.petName + "/" + print.petSex + "/" + print.petType + "/" + print.petColor + "\n";
                String food_price_base = pet + "单价：" + print.price + "/天\n";
                String startTime = food_price_base + "开始时间：" + print.startTime + "\n";
                String entTime = startTime + "预计结束：" + print.entTime + "\n";
                String endMoney = entTime + "预存金额：" + print.yucun + "\n";

                AidlUtil.getInstance().printText2("\n寄养详情\n", 28, true, 2, false);
                AidlUtil.getInstance().lineHSet(30);
                AidlUtil.getInstance().printText2("--------------------------------------\n", 14, false, 2, false);
                // The remark block and its separator are printed only when remark is non-empty.
                if (!TextUtils.isEmpty(print.remark)) {
                    AidlUtil.getInstance().marginLeft();
                    AidlUtil.getInstance().printText2("备注：" + print.remark + "\n", 24, false, 1, false);
                    AidlUtil.getInstance().lineHSet(30);
                    AidlUtil.getInstance().printText2("--------------------------------------\n", 14, false, 2, false);
                }
                AidlUtil.getInstance().marginLeft();
                AidlUtil.getInstance().printText2(jiafang, 24, false, 1, false);
                AidlUtil.getInstance().lineHSet(30);
                AidlUtil.getInstance().printText2("--------------------------------------\n", 14, false, 2, false);
                AidlUtil.getInstance().marginLeft();
                AidlUtil.getInstance().printText2(endMoney, 24, false, 1, false);
                AidlUtil.getInstance().lineHSet(30);
                AidlUtil.getInstance().printText2("--------------------------------------\n", 14, false, 2, false);

                AidlUtil.getInstance().printText2("\n寄养协议\n", 28, true, 2, false);
                AidlUtil.getInstance().lineHSet(30);
                AidlUtil.getInstance().printText2("--------------------------------------\n", 14, false, 2, false);
                AidlUtil.getInstance().marginLeft();
                AidlUtil.getInstance().printText2(print.foster_protocol + "\n", 24, false, 1, false);
                AidlUtil.getInstance().lineHSet(30);
                AidlUtil.getInstance().printText2("--------------------------------------\n", 14, false, 2, false);
                AidlUtil.getInstance().marginLeft();
                AidlUtil.getInstance().printText2("乙方：" + print.yifang + "\n", 24, false, 1, false);
                AidlUtil.getInstance().marginLeft();
                // With a bitmap, the image is printed below the jiafang label. Without one, a
                // blank underscore line is printed for a handwritten signature.
                if (encodeBitmap != null) {
                    AidlUtil.getInstance().printText2("甲方：\n", 24, false, 1, false);
                    AidlUtil.getInstance().printBitmap(encodeBitmap, 1);
                } else {
                    AidlUtil.getInstance().printLine(1);
                    AidlUtil.getInstance().printText2("甲方：_ _  _ _ _ _ _ _", 24, false, 1, false);
                }
                AidlUtil.getInstance().printLine(1);
                AidlUtil.getInstance().marginLeft();
                AidlUtil.getInstance().printText2("\n日期：" + TimeUtils.getNowTimeString() + "\n", 24, false, 1, false);
                AidlUtil.getInstance().printLine(3);
                // cutter runs only in the two printing branches, never after a status alert.
                AidlUtil.getInstance().cutter();
            } else {
                String yifang = "乙方：" + print.yifang + "\n";
                String yifang_dh = yifang + "电话：" + print.yifang_dh + "\n";
                String yifang_dizhi = yifang_dh + "地址：" + print.yifang_dizhi + "\n";
                String jiafang = yifang_dizhi + "甲方：" + print.jiafang + "  " + print.jiafang_dh + "\n";
                String pet = "宠物：" + print.petName + "/" + print.petSex + "/" + print.petType + "/" + print.petColor + "\n";
                String food_price_base = pet + "单价：" + print.price + "/天\n";
                String startTime = food_price_base + "开始时间：" + print.startTime + "\n";
                String entTime = startTime + "预计结束：" + print.entTime + "\n";
                String endMoney = entTime + "预存金额：" + print.yucun + "\n";

                AidlUtil.getInstance().printText2("\n寄养详情\n", 28, true, 2, false);
                AidlUtil.getInstance().lineHSet(30);
                AidlUtil.getInstance().printText2("------------------------------------------------------\n", 18, false, 2, false);
                if (!TextUtils.isEmpty(print.remark)) {
                    AidlUtil.getInstance().marginLeft();
                    AidlUtil.getInstance().printText2("备注：" + print.remark + "\n", 28, false, 1, false);
                    AidlUtil.getInstance().lineHSet(30);
                    AidlUtil.getInstance().printText2("------------------------------------------------------\n", 18, false, 2, false);
                }
                AidlUtil.getInstance().marginLeft();
                AidlUtil.getInstance().printText2(jiafang, 28, false, 1, false);
                AidlUtil.getInstance().lineHSet(30);
                AidlUtil.getInstance().printText2("------------------------------------------------------\n", 18, false, 2, false);
                AidlUtil.getInstance().marginLeft();
                AidlUtil.getInstance().printText2(endMoney, 28, false, 1, false);
                AidlUtil.getInstance().lineHSet(30);
                AidlUtil.getInstance().printText2("------------------------------------------------------\n", 18, false, 2, false);

                AidlUtil.getInstance().printText2("\n寄养协议\n", 28, true, 2, false);
                AidlUtil.getInstance().lineHSet(30);
                AidlUtil.getInstance().printText2("------------------------------------------------------\n", 18, false, 2, false);
                AidlUtil.getInstance().marginLeft();
                AidlUtil.getInstance().printText2(print.foster_protocol + "\n", 28, false, 1, false);
                AidlUtil.getInstance().lineHSet(30);
                AidlUtil.getInstance().printText2("------------------------------------------------------\n", 18, false, 2, false);
                AidlUtil.getInstance().marginLeft();
                AidlUtil.getInstance().printText2("乙方：" + print.yifang + "\n", 28, false, 1, false);
                AidlUtil.getInstance().marginLeft();
                if (encodeBitmap != null) {
                    AidlUtil.getInstance().printText2("甲方：\n", 28, false, 1, false);
                    AidlUtil.getInstance().printBitmap(encodeBitmap, 1);
                } else {
                    AidlUtil.getInstance().printLine(1);
                    AidlUtil.getInstance().printText2("甲方：_ _ _ _ _ _ _ _ _ _", 28, false, 1, false);
                }
                AidlUtil.getInstance().printLine(1);
                AidlUtil.getInstance().marginLeft();
                AidlUtil.getInstance().printText2("\n日期：" + TimeUtils.getNowTimeString() + "\n", 28, false, 1, false);
                AidlUtil.getInstance().printLine(3);
                AidlUtil.getInstance().cutter();
            }
        } else {
            switch (s) {
                case 1:
                    UiUtils.alertShowCommon(cxt, "打印机正常");
                    break;
                case 2:
                    UiUtils.alertShowCommon(cxt, "打印机更新状态");
                    break;
                case 3:
                    UiUtils.alertShowCommon(cxt, "获取状态异常");
                    break;
                case 4:
                    UiUtils.alertShowCommon(cxt, "缺纸");
                    break;
                case 5:
                    UiUtils.alertShowCommon(cxt, "过热");
                    break;
                case 6:
                    UiUtils.alertShowCommon(cxt, "开盖");
                    break;
                case 7:
                    UiUtils.alertShowCommon(cxt, "切刀异常");
                    break;
                case 8:
                    UiUtils.alertShowCommon(cxt, "切刀恢复");
                    break;
                case 9:
                    UiUtils.alertShowCommon(cxt, "未检测到黑标");
                    break;
                default:
                    break;
            }
        }
        // Runs on every path past the null check, including when the printer state was not 1 and
        // nothing else was printed.
        AidlUtil.getInstance().printLine(5);
    }


    /**
     * Builds one ESC/POS command buffer for the order and sends it to connection index 0. A null
     * info returns before anything is built or sent.
     */
    public static void WJprintOrder(Context ctx, MeituanOrderDetail info, Bitmap logoImg,
                                    Bitmap bmImg, PrintTicketsInfo ticketsInfo) {
        if (info == null) {
            return;
        }
        String order_id = "订单编号：" + info.getOrder_id() + "\n";
        String xiadanTime = order_id + "下单时间：" + DateUtils.timeStamp2Date(info.getCtime()) + "\n";
        String shouhuoren = xiadanTime + "收货人：" + info.getRecipient_name() + "\n";
        // The backup phone field is parsed as a JSON array of strings, and only its first entry is
        // printed. The phone is appended to shouhuoren before dizhi is built from it, so it prints
        // between the recipient line and the address.
        String tel = info.getBackup_recipient_phone();
        if (tel != null) {
            Gson gson = new Gson();
            List<String> list = gson.fromJson(tel, new TypeToken<List<String>>() {
            }.getType());
            if (list != null && list.size() > 0) {
                shouhuoren += "联系电话：" + list.get(0) + "\n";
            }
        }
        String dizhi = shouhuoren + "收货地址：" + info.getRecipient_address() + "\n";

        EscCommand esc = new EscCommand();
        esc.addInitializePrinter();
        esc.addPrintAndFeedLines((byte) 3);
        esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);

        // A null ticketsInfo skips both the title here and the closing mark further down.
        if (ticketsInfo != null) {
            esc.addText(ticketsInfo.getTitle() + "\n");
        }
        esc.addPrintAndLineFeed();
        esc.addPrintAndLineFeed();
        //绘制图片
        if (logoImg != null) {
            // The logo is scaled to 100 by 50 before being rasterised at width 230. bmImg further
            // down is rasterised at width 380 without scaling.
            Bitmap mBitmap = scaleBitmap(logoImg, 100, 50);
            esc.addRastBitImage(mBitmap, 230, 0);
            esc.addPrintAndLineFeed();
        }
        esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);
        esc.addText("----------------------------\n");
        esc.addText(dizhi);
        esc.addText("----------------------------\n");
        // If gson yields null for the detail text, the column header still prints but no item rows
        // follow.
        if (info.getDetail() != null) {
            Gson gson = new Gson();
            List<MeituanOrderDetailItem> listItem = gson.fromJson(info.getDetail(), new TypeToken<List<MeituanOrderDetailItem>>() {
            }.getType());
            esc.addText("名称");
            // The horizontal motion unit is set before each absolute position, because the ESC $
            // position is counted in that unit. The header and every row use the same positions 3,
            // 7 and 10, so the columns line up. Changing a position in one place without the
            // others misaligns the table.
            esc.addSetHorAndVerMotionUnits((byte) 7, (byte) 0);
            esc.addSetAbsolutePrintPosition((short) 3);
            esc.addText("单价");
            esc.addSetAbsolutePrintPosition((short) 7);
            esc.addText("数量");
            esc.addSetAbsolutePrintPosition((short) 10);
            esc.addText("小计");
            esc.addPrintAndLineFeed();
            if (listItem != null && listItem.size() > 0) {
                for (MeituanOrderDetailItem item : listItem) {
                    // Names shorter than 15 characters get one leading space. Empty names and
                    // names of 15 or more characters are passed through unchanged. Each name sits
                    // on its own line above its price, quantity and subtotal row.
                    esc.addText(
                            (TextUtils.isEmpty(item.getFood_name()) ||
                                    item.getFood_name().length() >= 15) ?
                                    item.getFood_name() : " " + item.getFood_name());
                    esc.addPrintAndLineFeed();
                    esc.addSetHorAndVerMotionUnits((byte) 7, (byte) 0);
                    esc.addSetAbsolutePrintPosition((short) 3);
                    esc.addText("" + item.getPrice());
                    esc.addSetAbsolutePrintPosition((short) 7);
                    esc.addText("" + item.getBox_num());
                    esc.addSetAbsolutePrintPosition((short) 10);
                    esc.addText("" + (item.getPrice() * item.getBox_price()));
                    esc.addPrintAndLineFeed();
                }
            }
        }
        esc.addText("----------------------------\n");
        String shipping_fee = "配送费：" + info.getShipping_fee() + "\n";
        String total = shipping_fee + "实付金额：" + info.getTotal() + "\n";
        // Shipping fee, total and caution are chained into one string. A null caution prints as
        // the text "null".
        String caution = total + "备注：" + info.getCaution() + "\n";
        esc.addText(caution);
        if (bmImg != null) {
            esc.addPrintAndFeedLines((byte) 2);
            esc.addRastBitImage(bmImg, 380, 0);
        }
        if (ticketsInfo != null) {
            esc.addPrintAndFeedLines((byte) 2);
            esc.addText("" + ticketsInfo.getMark());
            esc.addPrintAndLineFeed();
            esc.addPrintAndLineFeed();
        }
        esc.addPrintAndFeedLines((byte) 3);
        // 追加 GS r 1 指令
        esc.addUserCommand(new byte[]{0x1d, 0x72, 0x01});
        // The buffer is sent immediately to connection index 0. Index 0 must already exist in the
        // managers array before this method runs.
        Vector<Byte> datas = esc.getCommand();
        // 发送数据
        DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0].sendDataImmediately(datas);
    }

}
