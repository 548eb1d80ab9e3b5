/*
 * Builds printer jobs as ordered lists of byte chunks for three documents: a sales receipt, a pet
 * boarding agreement and a boarding deposit slip. Each method picks a 58 mm or 80 mm PrinterWriter
 * from the paper width and sizes it with the constructor's height and width. It writes text and
 * layout calls into that writer and takes chunks out with getDataAndReset, adding image bytes from
 * getImageByte between chunks so pictures land at the right point in the stream. The last chunk
 * comes from getDataAndClose, after the partial-cut call. Shop name, printer settings and the
 * cashier list are read from the UserManage singleton, and any exception turns the whole job into
 * an empty list.
 */
package com.calmeno.clb.utils.printutil;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Log;

import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.model.entity.CardInfo;
import com.calmeno.clb.mvp.model.entity.Cashier;
import com.calmeno.clb.mvp.model.entity.FosterDepositInfo;
import com.calmeno.clb.mvp.model.entity.FosterPrint;
import com.calmeno.clb.mvp.model.entity.PrinterInfo;
import com.calmeno.clb.mvp.model.entity.Sales;
import com.calmeno.clb.utils.Constants;
import com.calmeno.clb.utils.TimeUtils;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Every method creates its own writer per call, so nothing written for one job carries over into
 * the next job on the same instance.
 */
public class PrintOrderDataMaker implements PrintDataMaker {
    /**
     * Passed as the second constructor argument to both writer types, after height, in every
     * method below.
     */
    private int width;
    private int height;
    private String qr;
    Context btService;

    /**
     * Stores the sizes that every later writer is built with; the writers themselves are created
     * per call, not here.
     */
    public PrintOrderDataMaker(Context btService, String qr, int width, int height) {

        this.qr = qr;
        this.width = width;
        this.height = height;
        this.btService = btService;
    }


    /**
     * Prints the shop name, a remark, the shop and owner details, the pet and stay details, the
     * agreement text and a signature block, then cuts the paper.
     */
    public List<byte[]> printForsterProtocol(Activity activity, int paperWidth, FosterPrint data) {
        List<byte[]> list = new ArrayList<byte[]>();
        try {
            PrinterWriter printer;
            // Exactly 58 selects the 58 mm writer; any other width, including 0, falls through to
            // the 80 mm writer.
            if (paperWidth == 58) {
                printer = new PrinterWriter58mm(height, width);
            } else {
                printer = new PrinterWriter80mm(height, width);
            }
            printer.setAlignCenter();
            // The first chunk holds only what was written so far (the centre alignment), so the
            // job starts with that alignment set.
            list.add(printer.getDataAndReset());
            printer.printLineFeed();

            printer.setAlignCenter();
            printer.setFontSize(1);
            printer.print(UserManage.getInstance().getUser().shopname);
            printer.printLineFeed();
            printer.printLineFeed();
            printer.setFontSize(0);
            printer.setAlignLeft();
            printer.print("备注:" + data.remark);
            printer.printLineFeed();
            printer.printLine();
            printer.printLineFeed();
            printer.setAlignLeft();
            printer.print("宠物店:" + data.yifang);
            printer.printLineFeed();
            printer.setAlignLeft();
            printer.print(data.yifang_dh);
            printer.printLineFeed();
            printer.setAlignLeft();
            printer.print("地址:"+data.yifang_dizhi);
            printer.printLineFeed();
            printer.setAlignLeft();
            printer.print("宠物主人:" + data.jiafang);
            printer.printLineFeed();
            printer.setAlignLeft();
            printer.print(data.jiafang_dh);
            printer.printLineFeed();
            printer.printLine();

            // Java string concatenation turns a null field into the text "null", so a missing pet
            // attribute still prints a slot, e.g. "Max/null/cat/white".
            printer.print(data.petName +"/"+data.petSex+"/"+data.petType+"/"+data.petColor);
            printer.printLineFeed();
            printer.print(data.price+"/天");
            printer.printLineFeed();
            printer.print("开始时间 "+data.startTime );
            printer.printLineFeed();
            printer.print("结束时间 "+data.entTime);
            printer.printLineFeed();
            printer.print("预存金额 "+data.yucun);
            printer.printLineFeed();
            printer.printLineFeed();
            printer.setFontSize(1);
            printer.setAlignCenter();
            printer.print("寄养协议");
            printer.printLineFeed();
            printer.printLineFeed();
            printer.setFontSize(0);
            printer.setAlignLeft();
            printer.print(data.foster_protocol);
            printer.printLineFeed();
            printer.printLineFeed();
            printer.printLineFeed();
            // The owner's signature is left as a blank line to sign by hand, while the shop's line
            // is filled with data.yifang.
            printer.print("甲方:_ _ _ _ _");
            printer.printLineFeed();
            printer.printLineFeed();
            printer.printLineFeed();
            printer.print("乙方: "+data.yifang);
            printer.printLineFeed();
            printer.printLineFeed();
            printer.printLineFeed();

            printer.print(TimeUtils.getCurrentDate1());
            printer.printLineFeed();
            printer.printLineFeed();

            printer.printLineFeed();
            printer.printLineFeed();
            printer.printLine();

            // The cut goes into the writer before the last two chunks are taken, so its bytes are
            // sent ahead of the close chunk.
            printer.feedPaperCutPartial();
            list.add(printer.getDataAndReset());
            list.add(printer.getDataAndClose());
            return list;

        } catch (Exception e) {
            // The partly built list is dropped, so the caller gets either the full job or nothing.
            Log.e("print", "getPrintData:printForsterProtocol。。。。。 ");
            return new ArrayList<>();
        }


    }


    @Override
    public List<byte[]> getPrintData(int paperWidth, Context context, Sales pinfo, Bitmap bit1, Bitmap bit2) {
        List<byte[]> list = new ArrayList<byte[]>();
        Log.e("print", "getPrintData:打印数据 ");
        try {
            PrinterWriter printer;
            Log.e("print", "getPrintData:打印数据。。。。。 ");
            if (paperWidth == 58) {
                printer = new PrinterWriter58mm(height, width);
            } else {
                printer = new PrinterWriter80mm(height, width);
            }

            printer.setAlignCenter();
            // Taking this chunk before the bit1 image bytes puts the alignment ahead of the
            // picture and both ahead of any text.
            list.add(printer.getDataAndReset());


            if (bit1 != null) {
                list.addAll(printer.getImageByte(bit1));
            }


            // May be null; every optional line checks print != null, so without printer settings
            // only the fixed lines print and the five-column table is used.
            PrinterInfo print = UserManage.getInstance().getPrint();
            // A refunded order (isrefund "1") gets the suffix on its title line, e.g. "Shop[已退单]".
            String suffix = TextUtils.equals(pinfo.isrefund, "1") ? "[已退单]" : "";
            // The configured title wins when it is non-empty; otherwise the shop name from the
            // logged-in user is used.
            String title = print != null && !TextUtils.isEmpty(print.title) ? print.title : UserManage.getInstance().getUser().shopname;
            printer.printLineFeed();

            printer.setAlignCenter();
            printer.setFontSize(1);
            printer.print(title + suffix);
            printer.printLineFeed();
            printer.setFontSize(0);
            printer.printLine();
            printer.setFontSize(0);
            printer.printLineFeed();
            printer.setAlignLeft();
            printer.print("订单编号:" + pinfo.ordernum);
            printer.printLineFeed();
            printer.setAlignLeft();
            // The time is taken when the receipt is built, not from the order.
            printer.print("打印时间:" + new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(new Date(System.currentTimeMillis())));
            printer.printLineFeed();
            // Reads print.issaleman only when a PrinterInfo is present, as the title line above
            // allows for null.
            Log.e("print", "getPrintData:收银员is "+(print == null ? "" : print.issaleman)+"----"+pinfo.managerid  );
            // The cashier line needs a non-empty managerid and the issaleman setting equal to 1.
            if (pinfo.managerid != null && !"".equals(pinfo.managerid) && print != null && print.issaleman == 1) {
                printer.setAlignLeft();
                ArrayList<Cashier> data = UserManage.getInstance().getCashierList();

                for (int j = 0; j < data.size(); j++) {
                    // Ids are compared as integers, so "007" matches "7"; a non-numeric id throws
                    // and the whole job becomes an empty list. Each matching cashier is printed on
                    // the same line.
                    if (Integer.parseInt(pinfo.managerid) == Integer.parseInt(data.get(j).id)) {
                        printer.print("收银员：" + data.get(j).truename);
                    }
                }
                printer.printLineFeed();
            }

            // A userid of "0" skips every member line; a null userid throws and yields an empty
            // list.
            if (!pinfo.userid.equals("0")) {


                if (pinfo.truename != null && !"".equals(pinfo.truename) && print != null && print.isname == 1) {
                    printer.setAlignLeft();
                    printer.print("会员姓名：" + pinfo.truename);
                    printer.printLineFeed();
                }
                if (pinfo.phone != null && !"".equals(pinfo.phone) && print != null && print.ismemberphone == 1) {
                    printer.setAlignLeft();
                    // Keeps the first three and the last characters from index 7 on, e.g.
                    // "12345678901" becomes "123****8901"; a phone shorter than 7 characters
                    // throws.
                    String ph = pinfo.phone.substring(0, 3) + "****" + pinfo.phone.substring(7, pinfo.phone.length());
                    printer.print("会员电话：" + ph);
                    printer.printLineFeed();
                }
                // Cards of type "0" show a balance; any other type shows the remaining count, with
                // the label from Constants.getName.
                if(pinfo.cartlist!=null&&print != null&&print.isamount == 1){
                    for (int j = 0;pinfo.cartlist!=null&& j < pinfo.cartlist.size(); j++){
                        CardInfo card = pinfo.cartlist.get(j);
                        if(TextUtils.equals(card.cardtype,"0")){
                            printer.setAlignLeft();
                            printer.print(Constants.getName(card.cardtype)+"余额：" + card.balance);
                            printer.printLineFeed();
                        }else {
                            printer.setAlignLeft();
                            printer.print(Constants.getName(card. cardtype)+"剩余：" + card.scount);
                            printer.printLineFeed();
                        }
                    }
                }

                if (pinfo.cardnumber != null && !"".equals(pinfo.cardnumber) && print != null && print.iscard == 1) {
                    printer.setAlignLeft();
                    printer.print("会员卡号：" + pinfo.cardnumber);
                    printer.printLineFeed();
                }
                if (pinfo.point != null && !"".equals(pinfo.point) && print != null && print.isintegral == 1) {
                    printer.setAlignLeft();
                    printer.print("会员积分：" + pinfo.point);
                    printer.printLineFeed();
                }


                if (pinfo.petname != null && !"".equals(pinfo.petname) && print != null && print.ispet == 1) {
                    printer.setAlignLeft();
                    printer.print("会员宠物：" + pinfo.petname);
                    printer.printLineFeed();
                }


            }


            // The total sums the non-gift line amounts, and num sums the quantities of all lines.
            float total = 0;
            int num = 0;
            // isdiscount == 1 selects a six-column table with a discount column; otherwise a
            // five-column table is printed.
            if (print != null && print.isdiscount == 1) {
                //字符分别为名称 原价 数量 折扣 小计 空字符
                printer.printLine();
                printer.printInOneLine("名称", "原价", "数量", "折扣", "小计", "");
                printer.printLineFeed();

                for (int j = 0; j < pinfo.detail.size(); j++) {
                    Sales.Detail d = pinfo.detail.get(j);
                    printer.setAlignLeft();
                    if (!TextUtils.equals(d.isgift, "1")) {
                        printer.print(d.name);
                    } else {
                        printer.print(d.name + "(赠品)");
                    }
                    printer.printLineFeed();
                    printer.setAlignCenter();

                    // The ratio is shown with two decimals and a percent sign, e.g. "85" prints as
                    // "85.00%"; a null or non-numeric ratio throws.
                    String ch = String.format("%.2f", Double.valueOf(d.ratio));
                    if (!TextUtils.equals(d.isgift, "1")) {
                        printer.printInOneLine("", d.ori_price, "X" + d.numbers,ch + "%", "￥" + d.amount, "");
                    } else {
                        // Gift lines show no discount and a subtotal of 0.00, whatever their
                        // stored amount.
                        printer.printInOneLine("", d.ori_price, "X" + d.numbers, "", "￥" +"0.00", "");
                    }
                    printer.printLineFeed();
                    if(!TextUtils.isEmpty(d.amount)&&!TextUtils.equals(d.isgift, "1")){
                        // Float addition can carry binary rounding, so the total is formatted to
                        // two decimals when printed.
                        total += Float.valueOf(d.amount);
                    }


                    // Gifts still add to the item count; a non-integer quantity throws and the job
                    // is discarded.
                    num += Integer.parseInt(d.numbers);
                }
            } else {
                //字符分别为名称 原价 数量 小计 空字符
                printer.printLine();
                printer.printInOneLine("名称", "原价", "数量", "小计", "");
                printer.printLineFeed();

                for (int j = 0; j < pinfo.detail.size(); j++) {
                    Sales.Detail d = pinfo.detail.get(j);
                    printer.setAlignLeft();
                    printer.print(d.name);
                    printer.printLineFeed();
                    printer.setAlignCenter();
                    // This layout prints each line's own amount and adds no gift mark, though
                    // gifts are still left out of the total.
                    printer.printInOneLine("", d.ori_price, "X" + d.numbers, "￥" + d.amount, "");
                    printer.printLineFeed();
                    if(!TextUtils.isEmpty(d.amount)&&!TextUtils.equals(d.isgift, "1")){
                        total += Float.valueOf(d.amount);
                    }

                    num += Integer.parseInt(d.numbers);
                }
            }
            printer.printLine();
            printer.printLineFeed();
            printer.setAlignLeft();
            printer.print("数量：" + num);
            printer.printLineFeed();
            printer.setAlignLeft();
            // The float total is rounded for display, e.g. 12.5 prints as "12.50".
            printer.print("总金额：" + new DecimalFormat("0.00").format(total));
            printer.printLineFeed();
            // One line per payment, named by Constants.getPayName; with a null payment list no
            // payment lines appear.
            if(pinfo.payment!=null){
                for(Sales.Payment payinfo:pinfo.payment){
                    printer.setAlignLeft();
                    Log.e("print", "getPrintData:卡类型 "+payinfo.paytype );
                    printer.print(Constants.getPayName(payinfo.paytype)+"：" + payinfo.paymoney);
                    printer.printLineFeed();
                }
            }




            // 原价合计与实付合计之差即优惠金额
            double total2 = 0;
            double total2b = 0;
            // Unlike the totals loop, this one parses every amount, so an empty amount throws here
            // and the job is discarded.
            for (int j = 0; j < pinfo.detail.size(); j++) {
                // The discount is the total original price (price × quantity) minus the sum of the
                // paid line subtotals; e.g. ori 10 × 2 = 20 and amount 16 give 4.00.
                total2 += Double.parseDouble(pinfo.detail.get(j).ori_price) * Integer.parseInt(pinfo.detail.get(j).numbers);
                total2b += Double.parseDouble(pinfo.detail.get(j).amount);
            }
            double disc = total2 - total2b;


            DecimalFormat df = new DecimalFormat("0.00");


            // A zero or negative difference, where paid amounts meet or exceed the original
            // prices, prints no discount line.
            if (disc > 0) {
                printer.setAlignLeft();
                printer.print("优惠金额：" + df.format(disc));
                printer.printLineFeed();
            }
            // Only null skips the note; an empty note still prints its label.
            if (pinfo.note != null) {
                printer.setAlignLeft();
                printer.print("备注："+pinfo.note);
                printer.printLineFeed();
            }
            printer.printLine();

            printer.printLineFeed();

            Log.e("print", "脚注：: "+(print == null ? null : print.bottom) );
            // The footer text prints only when set; it gets an extra blank line above it.
            if (print != null && !TextUtils.isEmpty(print.bottom)) {

                printer.printLineFeed();
                printer.setAlignCenter();
                printer.print(print.bottom);
                printer.printLineFeed();

            }

            // With a bottom image, the pending text is taken out first so the image bytes follow
            // it in order; without one, the feeds go into the same chunk as the text.
            if (bit2 != null) {
                list.add(printer.getDataAndReset());
                printer.setAlignCenter();
                list.addAll(printer.getImageByte(bit2));
                printer.printLineFeed();
                printer.printLineFeed();
            } else {
                printer.printLineFeed();
                printer.printLineFeed();
                list.add(printer.getDataAndReset());
            }
            printer.printLineFeed();
            printer.printLineFeed();

            // The cut command is written before close, so its bytes go out in the final chunk.
            printer.feedPaperCutPartial();
            // The close chunk ends the job and carries the feeds and the cut written after the
            // last reset.
            list.add(printer.getDataAndClose());
            return list;
        } catch (Exception e) {
            Log.e("print", "getPrintData:打印数据错误。。。。。 ");
            return new ArrayList<>();
        }

    }

    /**
     * Builds a deposit slip for a boarding stay: optional top image, shop name, print time, staff,
     * customer, pet, amounts and payment, optional bottom image, then a cut.
     */
    public List<byte[]> printForsterAddDeposit(int paperWidth, FosterDepositInfo info, Bitmap bit1, Bitmap bit2) {
        List<byte[]> list = new ArrayList<byte[]>();

        try {

            PrinterWriter printer;
            if (paperWidth == 58) {
                printer = new PrinterWriter58mm(height, width);
            } else {
                printer = new PrinterWriter80mm(height, width);
            }
            printer.setAlignCenter();
            list.add(printer.getDataAndReset());


            // The top image comes after the alignment-only chunk, the same as on the sales
            // receipt.
            if (bit1 != null) {
                list.addAll(printer.getImageByte(bit1));
            }
            printer.printLineFeed();

            printer.setAlignCenter();
            printer.setFontSize(1);
            printer.print(UserManage.getInstance().getUser().shopname);
            printer.printLineFeed();
            printer.printLineFeed();
            printer.setFontSize(0);
            printer.setAlignLeft();

            // The time is taken when the slip is built.
            printer.print("打印时间:" + TimeUtils.getNowTimeString());
            printer.printLineFeed();
            printer.printLine();
            printer.printLineFeed();
            printer.setAlignLeft();
            printer.print("销售员:" + info.manage);
            printer.printLineFeed();
            printer.setAlignLeft();
            printer.print("用户:" + info.truename);
            printer.printLineFeed();
            printer.setAlignLeft();
            printer.print("宠物:" + info.petname);
            printer.printLineFeed();
            printer.setAlignLeft();
            // Both the deposit line and the paid-amount line below print info.deposit.
            printer.print("预存金额:" + info.deposit);
            printer.printLineFeed();
            printer.setAlignLeft();
            printer.print("支付方式:" + info.payment);
            printer.printLineFeed();
            printer.setAlignLeft();
            printer.print("实付金额:" + info.deposit);
            printer.printLineFeed();

            printer.printLineFeed();
            printer.printLine();

            printer.printLineFeed();
            // Without a bottom image no chunk is taken here, so all the text stays pending until
            // the reset below.
            if (bit2 != null) {
                list.add(printer.getDataAndReset());
                printer.setAlignCenter();
                list.addAll(printer.getImageByte(bit2));
            }
            printer.printLineFeed();

            printer.printLineFeed();
            printer.printLineFeed();
            printer.printLineFeed();
            printer.printLine();
            // The cut is written before the last reset, so it is sent in that chunk, ahead of the
            // close chunk.
            printer.feedPaperCutPartial();

            list.add(printer.getDataAndReset());

            list.add(printer.getDataAndClose());
            return list;
        } catch (Exception e) {
            // The same empty-list result as the other methods, so a failed slip sends nothing.
            Log.e("print", "getPrintData:打印数据错误。。。。。 ");
            return new ArrayList<>();
        }


    }
}
