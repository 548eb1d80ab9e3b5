package com.calmeno.clb.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Log;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.model.entity.MeituanOrderDetail;
import com.calmeno.clb.mvp.model.entity.NewFosterConsumeInfo;
import com.calmeno.clb.mvp.model.entity.NewFosterProtocolInfo;
import com.calmeno.clb.print.bean.TableItem;
import com.calmeno.clb.print.utils.AidlUtil;
import com.tools.command.EscCommand;
import com.tools.command.LabelCommand;
import java.util.LinkedList;
import java.util.List;
import java.util.Vector;

// Receipt and order printing helpers.
public class PrintUtils {

    /**
     * 打印新标签 协议
     */
    public static void printNewFosterProtocolPriter(Context context, Bitmap bitmaplogo,Bitmap bitmapcode,  NewFosterProtocolInfo printer_info) {


        /*建立ESC指令对象*/
        EscCommand esc = new EscCommand();
        esc.addInitializePrinter();
        esc.addPrintAndFeedLines((byte) 3);
        esc.addSetHorAndVerMotionUnits((byte) 43, (byte) 0);

        esc.addText("");
        esc.addSetAbsolutePrintPosition((short) 78);
        esc.addText("");
        esc.addPrintAndLineFeed();


        NewFosterProtocolInfo.PrinterInfoBean printer_res = printer_info.getPrinter_info();
        NewFosterProtocolInfo.FosterInfoBean printer_way = printer_info.getFoster_info();

        int print_number;
        if (!TextUtils.isEmpty(printer_res.getPrint_num())){
            print_number = Integer.valueOf(printer_res.getPrint_num());
        }else {
            print_number = 1;
        }

        for (int k = 0; k < print_number; k++) {

            esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);
            esc.addText("");
            esc.addPrintAndLineFeed();

            if (printer_res.getIs_logo().equals("1") && bitmaplogo != null) {
                Bitmap bitmap = scaleBitmap(bitmaplogo, 200, 200);
                esc.addRastBitImage(bitmap, 330, 0);
            }
            esc.addPrintAndLineFeed();
            esc.addPrintAndLineFeed();
            esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);
            if (printer_res.getIs_shop_name().equals("1")) {
                esc.addText(""+printer_res.getShop_name());
            }
            esc.addPrintAndLineFeed();

            if (printer_res.getIs_shop_phone().equals("1")) {
                esc.addText(""+printer_res.getTelephone());
            }
            esc.addPrintAndLineFeed();
            if (printer_res.getIs_shop_address().equals("1")) {
                esc.addText(""+printer_res.getAddress());
            }
            esc.addPrintAndLineFeed();
            if (printer_res.getIs_user_name().equals("1")) {
                esc.addText(""+printer_way.getTruename());
            }
            esc.addPrintAndLineFeed();
            if (printer_res.getIs_user_phone().equals("1")) {
                esc.addText(""+printer_way.getPhone());
            }
            esc.addPrintAndLineFeed();
            if (printer_res.getIs_pet().equals("1")) {
                String sex = printer_way.getSex();
                if (sex.equals("1")) {
                    sex = "";
                }else {
                    sex = "";
                }
                esc.addText(""+ printer_way.getPetname()+"("+printer_way.getBreed_small_id()+"/"+sex+")");
            }
            esc.addPrintAndLineFeed();
            if (printer_res.getIs_price().equals("1")) {
                if (printer_way.getFoster_way().equals("1")) {
                    esc.addText(""+ printer_way.getPrice()+"");
                }else {
                    esc.addText(""+ printer_way.getPrice()+"");
                }
            }

            esc.addPrintAndLineFeed();
            esc.addText(""+ TimeUtils.getTimeStrDate3(Long.valueOf(printer_way.getStartime())));
            esc.addPrintAndLineFeed();
            esc.addText(""+TimeUtils.getTimeStrDate3(Long.valueOf(printer_way.getEndtime())));
            esc.addPrintAndLineFeed();
            esc.addText(""+printer_way.getDeposit() + "");
            esc.addPrintAndLineFeed();
            if (printer_res.getIs_note().equals("1") && !TextUtils.isEmpty(printer_way.getRemark())) {
                esc.addText(""+printer_way.getRemark());
            }
            esc.addPrintAndLineFeed();
            esc.addPrintAndLineFeed();        // 换行
            // 打印护理协议
            esc.addText(printer_res.getProtocol()); // 打印字符串
            esc.addPrintAndLineFeed();
            esc.addPrintAndLineFeed();
            esc.addText("");
            esc.addPrintAndLineFeed();
            esc.addText("" + UserManage.getInstance().getUser().shopname);
            esc.addPrintAndLineFeed();
            esc.addText("" + TimeUtils.getCurrentDate());
            esc.addPrintAndLineFeed();
            esc.addPrintAndLineFeed();
            setFontSize(esc,"default");
            esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);
            esc.addPrintAndLineFeed();
            esc.addPrintAndLineFeed();

            if (bitmapcode != null) {
                Bitmap bitmap = scaleBitmap(bitmapcode, 200, 200);
                esc.addRastBitImage(bitmap, 380, 0);
            }
            esc.addPrintAndLineFeed();
            esc.addPrintAndLineFeed();
            esc.addGeneratePlus(LabelCommand.FOOT.F5, (byte) -1, (byte) -1);

            esc.addPrintAndFeedLines((byte) 3);

            /*print outs*/
            esc.addUserCommand(new byte[]{});
            Vector<Byte> datas = esc.getCommand(); // 发送数据
            DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0].sendDataImmediately(datas);

        }

    }

    /**
     * 打印新消费凭证  新设备
     */
    public static void printNewTabFosterConsumePriter(Context context, Bitmap logo, Bitmap qrcode, NewFosterConsumeInfo printer_info) {
        if (printer_info == null) {
            return;
        }
        List<String> list = AidlUtil.getInstance().getPrinterInfo();
        boolean is58;
        if (list != null && list.size()>1 && !TextUtils.isEmpty(list.get(1)) && list.get(1).contains("58")) {
            is58 = true;
        }else {
            is58 = false;
        }
        int i = AidlUtil.getInstance().updatePrinterState();
        Log.e("print",""+is58);
        if (i == 1) {
            if (is58) {

                NewFosterConsumeInfo.PrinterInfoBean printer_res = printer_info.getPrinter_info();
                NewFosterConsumeInfo.FosterInfoBean printer_way = printer_info.getFoster_info();
                List<NewFosterConsumeInfo.ConsumeListBean> consume_list = printer_info.getConsume_list();

                String titile = printer_res.getTitle();
                AidlUtil.getInstance().printText2(titile + "\n"+"\n",28,false,2,false);
                if (printer_res.getIs_logo().equals("1") && logo != null) {
                    Bitmap bitmap = scaleBitmap(logo, 300, 300);
                    AidlUtil.getInstance().printBitmap(bitmap,1);
                }
                int staicWeight[]={15,45} ;  //设置表格宽度
                int rightWeight[]={1,1} ;  //靠左
                LinkedList<TableItem> staffs = new LinkedList<TableItem>();
                if (printer_res.getIs_date().equals("1") ) {
                    staffs.add(new TableItem(new String[]{"", TimeUtils.getNowTimeString() }, staicWeight, rightWeight));
                }

                if (printer_res.getIs_user_name().equals("1")) {
                    staffs.add(new TableItem(new String[]{"", printer_way.getTruename()}, staicWeight, rightWeight));
                }
                if (printer_res.getIs_user_phone().equals("1")) {
                    staffs.add(new TableItem(new String[]{"", printer_way.getPhone()}, staicWeight, rightWeight));
                }
                if (printer_res.getIs_pet().equals("1")) {
                    staffs.add(new TableItem(new String[]{"", printer_way.getPetname() }, staicWeight, rightWeight));
                }


                AidlUtil.getInstance().lineHSet(36);
                AidlUtil.getInstance().marginLeft();

                int weight5[] ={} ;
                int rightWeight5[]={1,1,1,1} ;  //靠左
                staffs.add(new TableItem(new String[]{"", "" }, staicWeight, rightWeight));
                staffs.add(new TableItem(new String[]{"", "", "", "" }, weight5, rightWeight5));
                double amout = 0;
                for (int a = 0; consume_list != null && consume_list.size() > a; a++) {
                    NewFosterConsumeInfo.ConsumeListBean consumeListBean = consume_list.get(a);
                    String goodName = consumeListBean.getName();
                    String orPrice = consumeListBean.getOri_price();
                    String orNum = consumeListBean.getNum();
                    String price = String.format("", Double.valueOf(consumeListBean.getPrice()) * Double.valueOf(consumeListBean.getNum()));
                    staffs.add(new TableItem(new String[]{goodName, orPrice, orNum, price }, weight5, rightWeight5));
                    if (!TextUtils.isEmpty(price)) {
                        amout = amout + Double.valueOf(price);
                    }
                }

                staffs.add(new TableItem(new String[]{"", "" }, staicWeight, rightWeight));

                if (printer_res.getIs_amount().equals("1")) {
                    staffs.add(new TableItem(new String[]{"", amout+"" }, staicWeight, rightWeight));
                }
                AidlUtil.getInstance().printLine(1);


                AidlUtil.getInstance().printTable(staffs);

                AidlUtil.getInstance().lineHSet(36);
                if (printer_res.getIs_qrcode().equals("1") && qrcode != null) {
                    Bitmap bitmap = scaleBitmap(qrcode, 300, 300);
                    AidlUtil.getInstance().printBitmap(bitmap,1);
                    AidlUtil.getInstance().printLine(1);
                }

                AidlUtil.getInstance().printText2(printer_res.getMark() + "\n" +"\n",28,false,2,false);
                AidlUtil.getInstance().marginLeft();
                AidlUtil.getInstance().printLine(1);
                AidlUtil.getInstance().marginLeft();
                AidlUtil.getInstance().printLine(2);
                AidlUtil.getInstance().cutter();

            }else {
                NewFosterConsumeInfo.PrinterInfoBean printer_res = printer_info.getPrinter_info();
                NewFosterConsumeInfo.FosterInfoBean printer_way = printer_info.getFoster_info();
                List<NewFosterConsumeInfo.ConsumeListBean> consume_list = printer_info.getConsume_list();

                String titile = printer_res.getTitle();
                AidlUtil.getInstance().printText2(titile + "\n" + "\n",35.0f,false,2,false);
                if (printer_res.getIs_logo().equals("1") && logo != null) {
                    Bitmap bitmap = scaleBitmap(logo, 300, 300);
                    AidlUtil.getInstance().printBitmap(bitmap,1);
                }
                int staicWeight[]={15,45} ;  //设置表格宽度
                int rightWeight[]={1,1} ;  //靠左
                LinkedList<TableItem> staffs = new LinkedList<TableItem>();
                if (printer_res.getIs_date().equals("1") ) {
                    staffs.add(new TableItem(new String[]{"", TimeUtils.getNowTimeString() }, staicWeight, rightWeight));
                }

                if (printer_res.getIs_user_name().equals("1")) {
                    staffs.add(new TableItem(new String[]{"", printer_way.getTruename() }, staicWeight, rightWeight));
                }
                if (printer_res.getIs_user_phone().equals("1")) {
                    staffs.add(new TableItem(new String[]{"", printer_way.getPhone() }, staicWeight, rightWeight));
                }
                if (printer_res.getIs_pet().equals("1")) {
                    staffs.add(new TableItem(new String[]{"", printer_way.getPetname() }, staicWeight, rightWeight));
                }


                AidlUtil.getInstance().lineHSet(36);
                AidlUtil.getInstance().marginLeft();

                int weight5[] ={} ;
                int rightWeight5[]={1,1,1,1} ;  //靠左
                staffs.add(new TableItem(new String[]{"", "" }, staicWeight, rightWeight));
                staffs.add(new TableItem(new String[]{"", "", "", "" }, weight5, rightWeight5));
                double amout = 0;
                for (int a = 0; consume_list != null && consume_list.size() > a; a++) {
                    NewFosterConsumeInfo.ConsumeListBean consumeListBean = consume_list.get(a);
                    String goodName = consumeListBean.getName();
                    String orPrice = consumeListBean.getOri_price();
                    String orNum = consumeListBean.getNum();
                    String price = String.format("", Double.valueOf(consumeListBean.getPrice()) * Double.valueOf(consumeListBean.getNum()));
                    staffs.add(new TableItem(new String[]{goodName, orPrice, orNum, price }, weight5, rightWeight5));
                    if (!TextUtils.isEmpty(price)) {
                        amout = amout + Double.valueOf(price);
                    }
                }

                staffs.add(new TableItem(new String[]{"", "" }, staicWeight, rightWeight));

                if (printer_res.getIs_amount().equals("1")) {
                    staffs.add(new TableItem(new String[]{"", amout+"" }, staicWeight, rightWeight));
                }
                AidlUtil.getInstance().printLine(1);


                AidlUtil.getInstance().printTable(staffs);

                AidlUtil.getInstance().lineHSet(36);
                if (printer_res.getIs_qrcode().equals("1") && qrcode != null) {
                    Bitmap bitmap = scaleBitmap(qrcode, 300, 300);
                    AidlUtil.getInstance().printBitmap(bitmap,1);
                    AidlUtil.getInstance().printLine(1);
                }

                AidlUtil.getInstance().printText2(printer_res.getMark() + "\n" + "\n",35.0f,false,2,false);
                AidlUtil.getInstance().marginLeft();
                AidlUtil.getInstance().printLine(1);
                AidlUtil.getInstance().marginLeft();
                AidlUtil.getInstance().printLine(2);
                AidlUtil.getInstance().cutter();

            }
        } else {
            switch (i) {
                case 1:
                    UiUtils.alertShowCommon(context, "");
                    break;
                case 2:
                    UiUtils.alertShowCommon(context, "");
                    break;
                case 3:
                    UiUtils.alertShowCommon(context, "");
                    break;
                case 4:
                    UiUtils.alertShowCommon(context, "");
                    break;
                case 5:
                    UiUtils.alertShowCommon(context, "");
                    break;
                case 6:
                    UiUtils.alertShowCommon(context, "");
                    break;
                case 7:
                    UiUtils.alertShowCommon(context, "");
                    break;
                case 8:
                    UiUtils.alertShowCommon(context, "");
                    break;
                case 9:
                    UiUtils.alertShowCommon(context, "\u672a\u68c0\u6d4b\u5230\u9ed1\u6807");
                    break;
            }
        }

    }

    /**
     * 美团订单打印
     */
    public static void printMeituanOrderPriter(Context context, Bitmap bitmaplogo,Bitmap bitmapcode,  MeituanOrderDetail  printer_info) {

        /*建立ESC指令对象*/
        EscCommand esc = new EscCommand();
        esc.addInitializePrinter();
        esc.addSetHorAndVerMotionUnits((byte) 43, (byte) 0);
        esc.addText("");
        esc.addSetAbsolutePrintPosition((short) 78);
        esc.addText("");
        esc.addPrintAndLineFeed();
        esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);
        esc.addText(""+printer_info.getOrder_id());
        esc.addText(""+printer_info.getCtime());
        esc.addText(""+printer_info.getRecipient_name());
        esc.addText(""+printer_info.getRecipient_phone());
        esc.addText(""+printer_info.getRecipient_address());
        esc.addPrintAndLineFeed();
        esc.addPrintAndLineFeed();
        esc.addText(""+printer_info.getRecipient_address());
        esc.addPrintAndLineFeed();
        esc.addText("");
        double total_price = 0;
        esc.addText(""+total_price +"");

        esc.addText("");
        esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);
        esc.addPrintAndLineFeed();
        esc.addPrintAndLineFeed();

        if (bitmapcode != null) {
            Bitmap bitmap = scaleBitmap(bitmapcode, 200, 200);
            esc.addRastBitImage(bitmap, 380, 0);
        }


        esc.addGeneratePlus(LabelCommand.FOOT.F5, (byte) -1, (byte) -1);

        esc.addPrintAndFeedLines((byte) 3);

        /*print outs*/
        esc.addUserCommand(new byte[]{});
        Vector<Byte> datas = esc.getCommand(); // 发送数据
        DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0].sendDataImmediately(datas);

    }


}
