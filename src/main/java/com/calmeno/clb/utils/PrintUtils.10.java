package com.calmeno.clb.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.model.entity.FosterDepositInfo;
import com.calmeno.clb.mvp.model.entity.PrinterInfo;
import com.calmeno.clb.print.utils.AidlUtil;
import com.tools.command.EscCommand;
import java.util.List;
import java.util.Vector;

public class PrintUtils {


    //通用打印文本
    public static void printAddDepositWJ(Context context, FosterDepositInfo nowFoster, Bitmap logoBmp, Bitmap qrcodeBmp) {
        if (null == nowFoster) {
            return;
        }
        EscCommand esc = new EscCommand();
        esc.addInitializePrinter();
        esc.addPrintAndFeedLines((byte) 1);
        esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);

        PrinterInfo print = UserManage.getInstance().getPrint();

        // Bold and double-height modes are set here for the logo and shop name, then reset to
        // plain mode before the body text.
        esc.addSelectPrintModes(EscCommand.FONT.FONTA,
                EscCommand.ENABLE.OFF,
                EscCommand.ENABLE.ON,
                EscCommand.ENABLE.ON,
                EscCommand.ENABLE.OFF);
        if (print.islogo == 1) {
            if (!TextUtils.isEmpty(print.logo) && logoBmp != null) {
                // The logo prints only when logo printing is switched on, a logo is configured and
                // a bitmap was passed in. A missing bitmap skips the image without error.
                esc.addRastBitImage(scaleBitmap(logoBmp, 200, 200), 380, 0);
            }
        }
        esc.addPrintAndLineFeed();


        // Two newlines plus the following line feed leave blank space between the shop name and
        // the details.
        esc.addText(UserManage.getInstance().getUser().shopname + "\n\n");

        esc.addPrintAndLineFeed();

        esc.addSelectPrintModes(EscCommand.FONT.FONTA,
                EscCommand.ENABLE.OFF,
                EscCommand.ENABLE.OFF,
                EscCommand.ENABLE.OFF,
                EscCommand.ENABLE.OFF);
        esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);//设置左对齐

        String msg = "打印时间：" + TimeUtils.getNowTimeString() + "\n" +
                "销售员：" + nowFoster.manage + "\n" +
                "用户：" + nowFoster.truename + "\n" +
                "宠物：" + nowFoster.petname + "\n" +
                "预存金额：" + nowFoster.deposit + "\n" +
                "支付方式：" + nowFoster.payment + "\n" +
                "实付金额：" + nowFoster.deposit;
        esc.addText(msg);//打印文字
        esc.addPrintAndLineFeed();

        if (print.isqrcode == 1) {
            if (!TextUtils.isEmpty(print.wechat_qrcode) && qrcodeBmp != null) {
                esc.addRastBitImage(scaleBitmap(qrcodeBmp, 200, 200), 380, 0);
            }
        }

        /* 打印并换行 */
        esc.addPrintAndLineFeed();
        /* 打印并走纸N行 */
        esc.addPrintAndFeedLines((byte) 3);
        // These raw bytes are sent unchanged, after the trailing feed lines and before the buffer
        // is collected.
        esc.addUserCommand(new byte[]{0x1d, 0x72, 0x01});
        // Everything from initialisation onward builds up in the command buffer, and nothing goes
        // to the printer until this point.
        Vector<Byte> datas = esc.getCommand();
        /* 发送数据 */
        DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0].sendDataImmediately(datas);
    }

    //通用打印文本
    public static void printAddDepositNZ(Context context, FosterDepositInfo nowFoster, Bitmap logoBmp, Bitmap qrcodeBmp) {
        if (null == nowFoster) {
            return;
        }

        // 机型信息含“58”时使用较小字号
        int type = 0;
        List<String> deviceInfo = AidlUtil.getInstance().getPrinterInfo();
        if (deviceInfo != null) {
            if (deviceInfo.size() > 1) {
                if(!TextUtils.isEmpty(deviceInfo.get(1))){
                    // Only the second entry of the printer info list is checked; a null list, a
                    // list with fewer than two entries or an empty second entry leaves type at 0
                    // and selects the larger layout.
                    if(deviceInfo.get(1).contains("58")){
                        type = 1;
                    }
                }
            }
        }
        // The status is read after the model check, and printing happens only when it is 1.
        int status = AidlUtil.getInstance().updatePrinterState();

        PrinterInfo print = UserManage.getInstance().getPrint();

        // Only status 1 prints anything; statuses 2 to 9 show an alert with the matching message
        // instead, and any other value returns silently without printing or alerting.
        switch (status) {
            case 1:
                //启动打印
                if (type != 0) {
                    if (print.islogo == 1) {

                        if (!TextUtils.isEmpty(print.logo) && logoBmp != null) {
                            // Logo and QR code are scaled to 300 here, compared with 200 in the
                            // ESC/POS receipt.
                            AidlUtil.getInstance().printBitmap(scaleBitmap(logoBmp, 300, 300), 1);
                            AidlUtil.getInstance().printLine(1);
                        }
                    }

                    AidlUtil.getInstance().printText2(UserManage.getInstance().getUser().shopname + "\n\n", 28, false, 2, false);
                    AidlUtil.getInstance().marginLeft();
                    AidlUtil.getInstance().printText2("------------------------------------------------------\n", 24, false, 1, false);

                    // The deposit amount fills both the prepaid line and the actual-paid line, so
                    // the two always print the same value.
                    String msg = "打印时间：" + TimeUtils.getNowTimeString() + "\n" +
                            "销售员：" + nowFoster.manage + "\n" +
                            "用户：" + nowFoster.truename + "\n" +
                            "宠物：" + nowFoster.petname + "\n" +
                            "预存金额：" + nowFoster.deposit + "\n" +
                            "支付方式：" + nowFoster.payment + "\n" +
                            "实付金额：" + nowFoster.deposit + "\n\n" +
                            "------------------------------------------------------\n";

                    AidlUtil.getInstance().printText2(msg, 24, false, 1, false);


                    if (print.isqrcode == 1) {
                        if (!TextUtils.isEmpty(print.wechat_qrcode) && qrcodeBmp != null) {
                            AidlUtil.getInstance().printBitmap(scaleBitmap(qrcodeBmp, 300, 300), 1);
                        }
                    }

                    // The paper is fed three lines before cutting so the last content clears the
                    // cutter.
                    AidlUtil.getInstance().printLine(3);
                    AidlUtil.getInstance().cutter();
                } else {
                    if (print.islogo == 1) {

                        if (!TextUtils.isEmpty(print.logo) && logoBmp != null) {
                            AidlUtil.getInstance().printBitmap(scaleBitmap(logoBmp, 300, 300), 1);
                            AidlUtil.getInstance().printLine(1);
                        }
                    }

                    AidlUtil.getInstance().printText2(UserManage.getInstance().getUser().shopname + "\n\n", 35, false, 2, false);
                    AidlUtil.getInstance().marginLeft();
                    AidlUtil.getInstance().printText2("------------------------------------------------------\n", 28, false, 1, false);

                    String msg = "打印时间：" + TimeUtils.getNowTimeString() + "\n" +
                            "销售员：" + nowFoster.manage + "\n" +
                            "用户：" + nowFoster.truename + "\n" +
                            "宠物：" + nowFoster.petname + "\n" +
                            "预存金额：" + nowFoster.deposit + "\n" +
                            "支付方式：" + nowFoster.payment + "\n" +
                            "实付金额：" + nowFoster.deposit + "\n\n" +
                            "------------------------------------------------------\n";

                    AidlUtil.getInstance().printText2(msg, 28, false, 1, false);


                    if (print.isqrcode == 1) {
                        if (!TextUtils.isEmpty(print.wechat_qrcode) && qrcodeBmp != null) {
                            AidlUtil.getInstance().printBitmap(scaleBitmap(qrcodeBmp, 300, 300), 1);
                        }
                    }

                    AidlUtil.getInstance().printLine(3);
                    AidlUtil.getInstance().cutter();
                }
                break;
            case 2:
                UiUtils.alertShowCommon(context, "打印机更新状态");
                break;
            case 3:
                UiUtils.alertShowCommon(context, "获取状态异常");
                break;
            case 4:
                UiUtils.alertShowCommon(context, "缺纸");
                break;
            case 5:
                UiUtils.alertShowCommon(context, "过热");
                break;
            case 6:
                UiUtils.alertShowCommon(context, "开盖");
                break;
            case 7:
                UiUtils.alertShowCommon(context, "切刀异常");
                break;
            case 8:
                UiUtils.alertShowCommon(context, "切刀恢复");
                break;
            case 9:
                UiUtils.alertShowCommon(context, "未检测到黑标");
                break;
            default:
                break;
        }
    }

}
