package com.calmeno.clb.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.text.TextUtils;
import android.util.Log;
import com.calmeno.clb.mvp.model.entity.NewFosterConsumeInfo;
import com.calmeno.clb.mvp.model.entity.NewFosterDepositInfo;
import com.calmeno.clb.print.bean.TableItem;
import com.calmeno.clb.print.utils.AidlUtil;
import com.tools.command.EscCommand;
import com.tools.command.LabelCommand;
import java.util.LinkedList;
import java.util.List;
import java.util.Vector;

public class PrintUtils {



    public static void printNewFosterConsumePriter(Context mContext, Bitmap logo_bitmap, Bitmap ewm_bitmap, NewFosterConsumeInfo mNewFosterConsumeInfo) {
        EscCommand esc = new EscCommand();
        esc.addInitializePrinter();
        esc.addSetHorAndVerMotionUnits((byte) 43, (byte) 0);
        //标题
        esc.addText("");
        esc.addSetAbsolutePrintPosition((short) 78);
        esc.addText("");
        esc.addPrintAndLineFeed();
        NewFosterConsumeInfo.PrinterInfoBean printer_info = mNewFosterConsumeInfo.getPrinter_info();
        NewFosterConsumeInfo.FosterInfoBean foster_info = mNewFosterConsumeInfo.getFoster_info();
        List<NewFosterConsumeInfo.ConsumeListBean> consume_list = mNewFosterConsumeInfo.getConsume_list();
        esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);
        // 打印店铺名称
        esc.addText(printer_info.getTitle());
        //换两行
        esc.addPrintAndLineFeed();
        esc.addPrintAndLineFeed();
        // 打印logo图标并居中
        if (printer_info.getIs_logo().equals("")&&logo_bitmap != null) {
            esc.addRastBitImage(scaleBitmap(logo_bitmap,200,200), 380, 0);
        }
        esc.addPrintAndLineFeed();
        esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);
        esc.addText("" + TimeUtils.getNowTimeString());
        esc.addPrintAndLineFeed();
        if (printer_info.getIs_user_name().equals("")) {
            esc.addText("" + foster_info.getTruename());
        }
        esc.addPrintAndLineFeed();
        if (printer_info.getIs_user_phone().equals("")) {
            esc.addText("" + foster_info.getPhone());
        }
        esc.addPrintAndLineFeed();
        if (printer_info.getIs_pet().equals("")) {
            esc.addText("" + foster_info.getPetname());
        }
        esc.addPrintAndLineFeed();
        esc.addText("");
        esc.addPrintAndLineFeed();
        esc.addText("");
        esc.addSetHorAndVerMotionUnits((byte) 7, (byte) 0);
        esc.addSetAbsolutePrintPosition((short) 4);
        esc.addText("");

        esc.addSetAbsolutePrintPosition((short) 7);
        esc.addText("");
        esc.addSetAbsolutePrintPosition((short) 10);
        esc.addText("");

        //换两行
        esc.addPrintAndLineFeed();
        esc.addPrintAndLineFeed();
        double moneys=0;
        for (int i = 0; consume_list != null && i < consume_list.size(); i++) {
            String price1;
            NewFosterConsumeInfo.ConsumeListBean consume_listg = consume_list.get(i);
            String name = consume_listg.getName();
            String price = consume_listg.getPrice();
            String num = consume_listg.getNum();
            if (TextUtils.isEmpty(consume_listg.getPrice())) {
                price1 = "";
            } else {
                price1 = String.format("" , Double.valueOf(Double.valueOf(consume_listg.getPrice()) * Double.valueOf(consume_listg.getNum())));
            }
            String counts = price1;
            esc.addText(name);
            esc.addPrintAndLineFeed();
            esc.addSetHorAndVerMotionUnits((byte) 7, (byte) 0);
            esc.addSetAbsolutePrintPosition((short) 4);
            if (!TextUtils.isEmpty(price)) {
                esc.addText(AppUtils.formatDouble(Float.parseFloat(price)));
            }

            esc.addSetAbsolutePrintPosition((short) 7);
            if (!TextUtils.isEmpty(num)) {
                esc.addText(num);
            }
            esc.addSetAbsolutePrintPosition((short) 10);
            if (!TextUtils.isEmpty(counts)) {
                esc.addText(AppUtils.formatDouble(Float.parseFloat(counts)) );
            }
            esc.addPrintAndLineFeed();
            if (!TextUtils.isEmpty(counts) ) {
                moneys += Double.valueOf(counts);
            }
        }
        esc.addPrintAndLineFeed();
        esc.addText("");
        if (printer_info.getIs_amount().equals("")){
            esc.addText(moneys+"");
        }
        esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);

        esc.addPrintAndLineFeed();
        esc.addPrintAndLineFeed();
        // 打印二维码
        if (printer_info.getIs_qrcode().equals("")&&ewm_bitmap != null) {
            esc.addRastBitImage(scaleBitmap(ewm_bitmap,200,200), 380, 0);
        }
        esc.addText(printer_info.getMark());
        esc.addGeneratePlus(LabelCommand.FOOT.F5, (byte) 255, (byte) 255);
        esc.addPrintAndFeedLines((byte) 3);

        esc.addUserCommand(new byte[]{});
        Vector<Byte> datas = esc.getCommand(); // 发送数据
        DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0].sendDataImmediately(datas);

    }

    /*打印存款*/
    public static void printNewTabDepositPriter(Context mContext, Bitmap logo_bitmap, Bitmap ewm_bitmap, NewFosterDepositInfo mNewFosterDepositInfo) {
        if (mNewFosterDepositInfo == null) {
            return;
        }
        List<String> printerInfo = AidlUtil.getInstance().getPrinterInfo();
        boolean isNewPrint = false;
        if (printerInfo != null && printerInfo.size() > 1 && !TextUtils.isEmpty(printerInfo.get(1)) && printerInfo.get(1).contains("")) {
            isNewPrint = true;
        } else {
            isNewPrint = false;
        }
        int i = AidlUtil.getInstance().updatePrinterState();
        Log.e("",isNewPrint+"");
        if (i == 1) {
            if (isNewPrint) {
                NewFosterDepositInfo.PrinterInfoBean printer_info = mNewFosterDepositInfo.getPrinter_info();
                NewFosterDepositInfo.DepositBean deposit = mNewFosterDepositInfo.getDeposit();
                NewFosterDepositInfo.FosterInfoBean foster_info = mNewFosterDepositInfo.getFoster_info();
                AidlUtil.getInstance().printText2(printer_info.getTitle() + "\n\n", 28.0f, false, 2, false);
                if (printer_info.getIs_logo().equals("")&&logo_bitmap != null) {
                    AidlUtil.getInstance().printBitmap(scaleBitmap(logo_bitmap,300,300), 1);
                }
                int[] colsWidth = {15, 45};
                int[] colsAlign = {1, 1};//文字对齐
                LinkedList<TableItem> tableItems = new LinkedList<>();//需要打印内容链表
                tableItems.add(new TableItem(new String[]{"", TimeUtils.getNowTimeString()}, colsWidth, colsAlign));
                if (printer_info.getIs_saler().equals("")) {
                    tableItems.add(new TableItem(new String[]{"", deposit.getManager_name()}, colsWidth, colsAlign));
                }
                if (printer_info.getIs_user_name().equals("")) {
                    tableItems.add(new TableItem(new String[]{"", foster_info.getTruename()}, colsWidth, colsAlign));
                }
                if (printer_info.getIs_user_phone().equals("")) {
                    tableItems.add(new TableItem(new String[]{"", foster_info.getPhone()}, colsWidth, colsAlign));
                }
                if (printer_info.getIs_pet().equals("")) {
                    tableItems.add(new TableItem(new String[]{"", foster_info.getPetname()}, colsWidth, colsAlign));
                }
                AidlUtil.getInstance().marginLeft();
                int[] colsWidth022 = {15, 45};
                int[] colsAlign022 = {1, 1};//文字对齐
                tableItems.add(new TableItem(new String[]{"", ""}, colsWidth022, colsAlign022));
                if (deposit.getTypes().equals("")) {
                    tableItems.add(new TableItem(new String[]{"", deposit.getAmount()}, colsWidth022, colsAlign022));
                } else {
                    tableItems.add(new TableItem(new String[]{"", deposit.getAmount() + ""}, colsWidth022, colsAlign022));
                }
                if (printer_info.getIs_amount().equals("")) {
                    tableItems.add(new TableItem(new String[]{"", deposit.getAmount()}, colsWidth, colsAlign));
                }
                if (printer_info.getIs_paytype().equals("")) {
                    String str = "";
                    if (deposit.getPayment().equals("")) {
                        str = "";
                    } else if (deposit.getPayment().equals("")) {
                        str = "";
                    } else if (deposit.getPayment().equals("")) {
                        str = "";
                    } else if (deposit.getPayment().equals("")) {
                        str = "";
                    } else {
                        str = "";
                    }
                    tableItems.add(new TableItem(new String[]{"", str}, colsWidth, colsAlign));
                }
                tableItems.add(new TableItem(new String[]{"", foster_info.getDeposit()}, colsWidth, colsAlign));
                AidlUtil.getInstance().printLine(1);
                AidlUtil.getInstance().printTable(tableItems);
                AidlUtil.getInstance().lineHSet(18 * 2);
                // 打印二维码
                if (printer_info.getIs_qrcode().equals("")&&ewm_bitmap != null) {
                    AidlUtil.getInstance().printBitmap(scaleBitmap(ewm_bitmap,300,300), 1);
                    AidlUtil.getInstance().printLine(1);
                }
                AidlUtil.getInstance().printText2(printer_info.getMark() + "\n\n", 28.0f, false, 2, false);
                AidlUtil.getInstance().marginLeft();
                AidlUtil.getInstance().printLine(1);
                AidlUtil.getInstance().marginLeft();
                AidlUtil.getInstance().printLine(1 * 2);
                AidlUtil.getInstance().cutter();
            } else {
                NewFosterDepositInfo.PrinterInfoBean printer_info = mNewFosterDepositInfo.getPrinter_info();
                NewFosterDepositInfo.DepositBean deposit = mNewFosterDepositInfo.getDeposit();
                NewFosterDepositInfo.FosterInfoBean foster_info = mNewFosterDepositInfo.getFoster_info();
                AidlUtil.getInstance().printText2(printer_info.getTitle() + "\n\n", 35.0f, false, 2, false);
                if (printer_info.getIs_logo().equals("")&&logo_bitmap != null) {
                    AidlUtil.getInstance().printBitmap(scaleBitmap(logo_bitmap,300,300), 1);
                }
                int[] colsWidth = {15, 45};
                int[] colsAlign = {1, 1};//文字对齐
                LinkedList<TableItem> tableItems = new LinkedList<>();//需要打印内容链表
                tableItems.add(new TableItem(new String[]{"", TimeUtils.getNowTimeString()}, colsWidth, colsAlign));
                if (printer_info.getIs_saler().equals("")) {
                    tableItems.add(new TableItem(new String[]{"", deposit.getManager_name()}, colsWidth, colsAlign));
                }
                if (printer_info.getIs_user_name().equals("")) {
                    tableItems.add(new TableItem(new String[]{"", foster_info.getTruename()}, colsWidth, colsAlign));
                }
                if (printer_info.getIs_user_phone().equals("")) {
                    tableItems.add(new TableItem(new String[]{"", foster_info.getPhone()}, colsWidth, colsAlign));
                }
                if (printer_info.getIs_pet().equals("")) {
                    tableItems.add(new TableItem(new String[]{"", foster_info.getPetname()}, colsWidth, colsAlign));
                }
                AidlUtil.getInstance().marginLeft();
                int[] colsWidth022 = {15, 45};
                int[] colsAlign022 = {1, 1};//文字对齐
                tableItems.add(new TableItem(new String[]{"", ""}, colsWidth022, colsAlign022));
                if (deposit.getTypes().equals("")) {
                    tableItems.add(new TableItem(new String[]{"", deposit.getAmount()}, colsWidth022, colsAlign022));
                } else {
                    tableItems.add(new TableItem(new String[]{"", deposit.getAmount() + ""}, colsWidth022, colsAlign022));
                }
                if (printer_info.getIs_amount().equals("")) {
                    tableItems.add(new TableItem(new String[]{"", deposit.getAmount()}, colsWidth, colsAlign));
                }
                if (printer_info.getIs_paytype().equals("")) {
                    String str = "";
                    if (deposit.getPayment().equals("")) {
                        str = "";
                    } else if (deposit.getPayment().equals("")) {
                        str = "";
                    } else if (deposit.getPayment().equals("")) {
                        str = "";
                    } else if (deposit.getPayment().equals("")) {
                        str = "";
                    } else {
                        str = "";
                    }
                    tableItems.add(new TableItem(new String[]{"", str}, colsWidth, colsAlign));
                }
                tableItems.add(new TableItem(new String[]{"", foster_info.getDeposit()}, colsWidth, colsAlign));
                AidlUtil.getInstance().printLine(1);
                AidlUtil.getInstance().printTable(tableItems);
                AidlUtil.getInstance().lineHSet(18 * 2);
                // 打印二维码
                if (printer_info.getIs_qrcode().equals("")&&ewm_bitmap != null) {
                    AidlUtil.getInstance().printBitmap(scaleBitmap(ewm_bitmap,300,300), 1);
                    AidlUtil.getInstance().printLine(1);
                }
                AidlUtil.getInstance().printText2(printer_info.getMark() + "\n\n", 35.0f, false, 2, false);
                AidlUtil.getInstance().marginLeft();
                AidlUtil.getInstance().printLine(1);
                AidlUtil.getInstance().marginLeft();
                AidlUtil.getInstance().printLine(1 * 2);
                AidlUtil.getInstance().cutter();
            }
        } else {
            switch (i) {
                case 1: {
                    UiUtils.alertShowCommon(mContext, "");
                    break;
                }
                case 2: {
                    UiUtils.alertShowCommon(mContext, "");
                    break;
                }
                case 3: {
                    UiUtils.alertShowCommon(mContext, "");
                    break;
                }
                case 4: {
                    UiUtils.alertShowCommon(mContext, "");
                    break;
                }
                case 5: {
                    UiUtils.alertShowCommon(mContext, "");
                    break;
                }
                case 6: {
                    UiUtils.alertShowCommon(mContext, "");
                    break;
                }
                case 7: {
                    UiUtils.alertShowCommon(mContext, "");
                    break;
                }
                case 8: {
                    UiUtils.alertShowCommon(mContext, "");
                    break;
                }
                case 9: {
                    UiUtils.alertShowCommon(mContext, "");
                    break;
                }
            }
        }
    }

    public static void printNewFosterDepositPriter(Context mContext, Bitmap logo_bitmap, Bitmap ewm_bitmap, NewFosterDepositInfo mNewFosterDepositInfo) {
        EscCommand esc = new EscCommand();
        esc.addInitializePrinter();

        esc.addSetHorAndVerMotionUnits((byte) 43, (byte) 0);
        //标题
        esc.addText("");
        esc.addSetAbsolutePrintPosition((short) 78);
        esc.addText("");

        esc.addPrintAndLineFeed();

        NewFosterDepositInfo.PrinterInfoBean printer_info = mNewFosterDepositInfo.getPrinter_info();
        NewFosterDepositInfo.DepositBean deposit = mNewFosterDepositInfo.getDeposit();
        NewFosterDepositInfo.FosterInfoBean foster_info = mNewFosterDepositInfo.getFoster_info();
        esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);
        // 打印店铺名称

        esc.addText(printer_info.getTitle());
        //换两行
        esc.addPrintAndLineFeed();
        esc.addPrintAndLineFeed();
        // 打印logo图标并居中
        if (printer_info.getIs_logo().equals("")&&logo_bitmap != null) {
            esc.addRastBitImage(scaleBitmap(logo_bitmap,200,200), 380, 0);
        }

        esc.addPrintAndLineFeed();

        esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);
        esc.addText("" + TimeUtils.getNowTimeString());
        esc.addPrintAndLineFeed();
        if (printer_info.getIs_saler().equals("")) {
            esc.addText("" + deposit.getManager_name());
        }
        esc.addPrintAndLineFeed();
        if (printer_info.getIs_user_name().equals("")) {
            esc.addText("" + foster_info.getTruename());
        }
        esc.addPrintAndLineFeed();
        if (printer_info.getIs_user_phone().equals("")) {
            esc.addText("" + foster_info.getPhone());
        }
        esc.addPrintAndLineFeed();
        if (printer_info.getIs_pet().equals("")) {
            esc.addText("" + foster_info.getPetname());
        }
        esc.addPrintAndLineFeed();
        esc.addText("");

        esc.addText("");
        esc.addSetHorAndVerMotionUnits((byte) 7, (byte) 0);//打印间隔
        esc.addSetAbsolutePrintPosition((short) 10);
        esc.addText("");
        esc.addPrintAndLineFeed();
        esc.addPrintAndLineFeed();
        if (deposit.getTypes().equals("")) {
            esc.addText("");
        } else {
            esc.addText("");
        }
        esc.addSetHorAndVerMotionUnits((byte) 7, (byte) 0);//打印间隔
        esc.addSetAbsolutePrintPosition((short) 10);
        esc.addText(deposit.getAmount());
        esc.addPrintAndLineFeed();
        esc.addText("");

        esc.addPrintAndLineFeed();
        esc.addText("" + deposit.getAmount());
        esc.addPrintAndLineFeed();
        if (printer_info.getIs_paytype().equals("")) {
            String str = "";
            if (deposit.getPayment().equals("")) {
                str = "";
            } else if (deposit.getPayment().equals("")) {
                str = "";
            } else if (deposit.getPayment().equals("")) {
                str = "";
            } else if (deposit.getPayment().equals("")) {
                str = "";
            } else {
                str = "";
            }
            esc.addText("" + str);
        }
        esc.addPrintAndLineFeed();
        esc.addText("" + foster_info.getDeposit());
        esc.addPrintAndLineFeed();
        setFontSize(esc, "");
        esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);
        esc.addPrintAndLineFeed();
        // 打印二维码
        if (ewm_bitmap != null) {
            esc.addRastBitImage(scaleBitmap(ewm_bitmap,200,200), 380, 0);
        }
        esc.addText(printer_info.getMark());
        esc.addPrintAndLineFeed();
        esc.addGeneratePlus(LabelCommand.FOOT.F5, (byte) 255, (byte) 255);
        esc.addPrintAndFeedLines((byte) 3);
        esc.addUserCommand(new byte[]{});
        Vector<Byte> datas = esc.getCommand(); // 发送数据
        DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0].sendDataImmediately(datas);
    }

    private static Bitmap scaleBitmap(Bitmap bitmap, int W, int H) {
        if (bitmap == null) {
            return null;
        }
        int h = bitmap.getHeight();
        int w = bitmap.getWidth();
        Matrix matrix = new Matrix();
        float aax = (float) W / w;
        float aay = (float) H / h;
        matrix.postScale(aax, aay); // 长和宽放大缩小的比例
        Bitmap resizeBmp = Bitmap.createBitmap(bitmap, 0, 0, w, h, matrix, true);
        return resizeBmp;
    }

}
