package com.calmeno.clb.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.entity.CardInfo;
import com.calmeno.clb.mvp.model.entity.MeituanOrderDetail;
import com.calmeno.clb.mvp.model.entity.MeituanOrderDetailItem;
import com.calmeno.clb.mvp.model.entity.PrintTicketsInfo;
import com.calmeno.clb.mvp.model.entity.PrinterInfo;
import com.calmeno.clb.mvp.model.entity.Sales;
import com.calmeno.clb.print.bean.TableItem;
import com.calmeno.clb.print.utils.AidlUtil;
import java.text.DecimalFormat;
import java.util.LinkedList;
import java.util.List;

/**
 * Receipt layouts for a sales order and a delivery order, sent through AidlUtil. Each print is a
 * sequence of printer calls, so the order of calls is the order on paper.
 */
public class PrintUtils {

    /**
     * Prints only when updatePrinterState() returns 1. Any other state shows a matching alert and
     * prints nothing. Returns at once if the order is null.
     */
    public static void printOrder(Context context, MeituanOrderDetail meituanOrderDetail, Bitmap headBitmap, Bitmap backBitmap, PrintTicketsInfo printTicketsInfo) {
        if (meituanOrderDetail == null) {
            return;
        }

        // Entry 1 of the printer info is read as the model. If it contains "58", the smaller font
        // sizes are used. If there are fewer than two entries, the wider layout is used.
        List<String> printerInfo = AidlUtil.getInstance().getPrinterInfo();
        // 58mm 纸宽的打印机使用较小的字号
        boolean is58 = false;
        if (printerInfo != null && printerInfo.size() > 1) {
            if (!TextUtils.isEmpty(printerInfo.get(1)) && printerInfo.get(1).contains("58")) {
                is58 = true;
            }
        }

        // The state is read once, before anything is printed. A printer that fails partway through
        // is not re-checked.
        int state = AidlUtil.getInstance().updatePrinterState();
        if (state == 1) {
            // This branch and the else branch are the same layout; only the font sizes differ (24
            // and 28 here, 28 and 35 below). A layout change has to be made in both branches.
            if (is58) {
                if (printTicketsInfo != null) {
                    AidlUtil.getInstance().printText2(printTicketsInfo.getTitle() + "\n\n", 28, false, 2, false);
                }
                if (headBitmap != null) {
                    // The header image is scaled to 200x200 before printing. The second argument
                    // to printBitmap is the same alignment code used for text.
                    AidlUtil.getInstance().printBitmap(scaleBitmap(headBitmap, 200, 200), 1);
                    AidlUtil.getInstance().printLine(1);
                }

                AidlUtil.getInstance().marginLeft();
                AidlUtil.getInstance().printText2("---------------------------------\n", 24, false, 1, false);

                String content = "";

                content += "订单编号：" + meituanOrderDetail.getOrder_id() + "\n";
                content += "下单时间：" + DateUtils.timeStamp2Date(meituanOrderDetail.getCtime()) + "\n";
                content += "收货人：" + meituanOrderDetail.getRecipient_name() + "\n";
                // The backup phone field holds a JSON array of strings, and only its first number
                // is printed. If the JSON is malformed, Gson throws and the receipt stops partway
                // through.
                if (meituanOrderDetail.getBackup_recipient_phone() != null) {

                    List<String> phones = new Gson().fromJson(
                            meituanOrderDetail.getBackup_recipient_phone(),
                            new TypeToken<List<String>>() {
                            }.getType()
                    );

                    if (phones != null && phones.size() > 0) {
                        content += "联系电话：" + phones.get(0) + "\n";
                    }

                }
                content += "收货地址：" + meituanOrderDetail.getRecipient_address() + "\n";

                AidlUtil.getInstance().marginLeft();
                AidlUtil.getInstance().printText2(content, 24, false, 1, false);
                AidlUtil.getInstance().printLine(1);


                if (meituanOrderDetail.getDetail() != null) {
                    AidlUtil.getInstance().marginLeft();
                    // The columns are name, price, quantity and subtotal. The name row uses
                    // width1, so column 0 takes the whole line and a long name does not wrap into
                    // the price columns.
                    int[] width = {14, 10, 11, 11};
                    int[] align = {0, 1, 1, 1};
                    int[] width1 = {40, 1, 1, 1};
                    int[] align1 = {0, 1, 1, 1};
                    LinkedList<TableItem> linkedList = new LinkedList<>();
                    // The header row uses alignment code 1 in every column, while data rows use
                    // code 0 for the first column.
                    linkedList.add(new TableItem(new String[]{"名称", "单价", "数量", "小计"}, width, new int[]{1, 1, 1, 1}));

                    // Detail is a JSON array of items. This loop does not guard against a null
                    // result, so "null" JSON would throw here.
                    List<MeituanOrderDetailItem> meituanOrderDetailItems = new Gson().fromJson(
                            meituanOrderDetail.getDetail(),
                            new TypeToken<List<MeituanOrderDetailItem>>() {
                            }.getType()
                    );

                    for (MeituanOrderDetailItem meituanOrderDetailItem : meituanOrderDetailItems) {

                        String foodName;
                        // Names shorter than 15 characters get four leading spaces, which indents
                        // them under the header. Names of 15 or more, and empty or null names, are
                        // printed as they are.
                        if (!TextUtils.isEmpty(meituanOrderDetailItem.getFood_name())
                                && meituanOrderDetailItem.getFood_name().length() < 15) {
                            foodName = "    " + meituanOrderDetailItem.getFood_name();
                        } else {
                            foodName = meituanOrderDetailItem.getFood_name();
                        }
                        //商品名称
                        linkedList.add(new TableItem(new String[]{foodName, "", "", ""}, width1, align1));
                        //单价、数量、小计
                        linkedList.add(new TableItem(new String[]{"",
                                meituanOrderDetailItem.getPrice() + "",
                                meituanOrderDetailItem.getBox_num() + "",
                                (meituanOrderDetailItem.getPrice() * (meituanOrderDetailItem.getBox_price())) + ""
                        }, width, align));

                    }
                    AidlUtil.getInstance().printTable(linkedList);
                    // Sets the line height back to 36 after the table, so the totals that follow
                    // use the normal spacing.
                    AidlUtil.getInstance().lineHSet(36);
                }
                AidlUtil.getInstance().marginLeft();
                content = "";
                content += "配送费：" + meituanOrderDetail.getShipping_fee() + "\n";
                content += "实付金额：" + meituanOrderDetail.getTotal() + "\n";
                content += "备注：" + meituanOrderDetail.getCaution() + "\n";
                AidlUtil.getInstance().printText2(content, 24, false, 1, false);
                AidlUtil.getInstance().lineHSet(36);

                if (backBitmap != null) {
                    AidlUtil.getInstance().printBitmap(scaleBitmap(backBitmap, 200, 200), 1);
                    AidlUtil.getInstance().printLine(1);
                }

                AidlUtil.getInstance().marginLeft();

                content = "\n";
                // printTicketsInfo is dereferenced here without the null check used for the title.
                // A null ticket config therefore prints the title-less header and then throws at
                // this point.
                content += printTicketsInfo.getMark() + "\n\n";
                AidlUtil.getInstance().printText2(content, 24, false, 2, false);

                // Three feed lines come before the cutter, so the cut falls below the last text.
                AidlUtil.getInstance().printLine(3);
                AidlUtil.getInstance().cutter();
            } else {
                if (printTicketsInfo != null) {
                    AidlUtil.getInstance().printText2(printTicketsInfo.getTitle() + "\n\n", 35, false, 2, false);
                }
                if (headBitmap != null) {
                    AidlUtil.getInstance().printBitmap(scaleBitmap(headBitmap, 200, 200), 1);
                    AidlUtil.getInstance().printLine(1);
                }

                AidlUtil.getInstance().marginLeft();
                AidlUtil.getInstance().printText2("---------------------------------\n", 28, false, 1, false);

                String content = "";

                content += "订单编号：" + meituanOrderDetail.getOrder_id() + "\n";
                content += "下单时间：" + DateUtils.timeStamp2Date(meituanOrderDetail.getCtime()) + "\n";
                content += "收货人：" + meituanOrderDetail.getRecipient_name() + "\n";
                if (meituanOrderDetail.getBackup_recipient_phone() != null) {

                    List<String> phones = new Gson().fromJson(
                            meituanOrderDetail.getBackup_recipient_phone(),
                            new TypeToken<List<String>>() {
                            }.getType()
                    );

                    if (phones != null && phones.size() > 0) {
                        content += "联系电话：" + phones.get(0) + "\n";
                    }

                }
                content += "收货地址：" + meituanOrderDetail.getRecipient_address() + "\n";

                AidlUtil.getInstance().marginLeft();
                AidlUtil.getInstance().printText2(content, 28, false, 1, false);
                AidlUtil.getInstance().printLine(1);


                if (meituanOrderDetail.getDetail() != null) {
                    AidlUtil.getInstance().marginLeft();
                    int[] width = {14, 10, 11, 11};
                    int[] align = {0, 1, 1, 1};
                    int[] width1 = {40, 1, 1, 1};
                    int[] align1 = {0, 1, 1, 1};
                    LinkedList<TableItem> linkedList = new LinkedList<>();
                    linkedList.add(new TableItem(new String[]{"名称", "单价", "数量", "小计"}, width, new int[]{1, 1, 1, 1}));

                    List<MeituanOrderDetailItem> meituanOrderDetailItems = new Gson().fromJson(
                            meituanOrderDetail.getDetail(),
                            new TypeToken<List<MeituanOrderDetailItem>>() {
                            }.getType()
                    );

                    for (MeituanOrderDetailItem meituanOrderDetailItem : meituanOrderDetailItems) {

                        String foodName;
                        if (!TextUtils.isEmpty(meituanOrderDetailItem.getFood_name())
                                && meituanOrderDetailItem.getFood_name().length() < 15) {
                            foodName = "    " + meituanOrderDetailItem.getFood_name();
                        } else {
                            foodName = meituanOrderDetailItem.getFood_name();
                        }
                        //商品名称
                        linkedList.add(new TableItem(new String[]{foodName, "", "", ""}, width1, align1));
                        //单价、数量、小计
                        linkedList.add(new TableItem(new String[]{"",
                                meituanOrderDetailItem.getPrice() + "",
                                meituanOrderDetailItem.getBox_num() + "",
                                (meituanOrderDetailItem.getPrice() * (meituanOrderDetailItem.getBox_price())) + ""
                        }, width, align));

                    }
                    AidlUtil.getInstance().printTable(linkedList);
                    AidlUtil.getInstance().lineHSet(36);
                }
                AidlUtil.getInstance().marginLeft();
                content = "";
                content += "配送费：" + meituanOrderDetail.getShipping_fee() + "\n";
                content += "实付金额：" + meituanOrderDetail.getTotal() + "\n";
                content += "备注：" + meituanOrderDetail.getCaution() + "\n";
                AidlUtil.getInstance().printText2(content, 28, false, 1, false);
                AidlUtil.getInstance().lineHSet(36);

                if (backBitmap != null) {
                    AidlUtil.getInstance().printBitmap(scaleBitmap(backBitmap, 200, 200), 1);
                    AidlUtil.getInstance().printLine(1);
                }

                AidlUtil.getInstance().marginLeft();

                content = "\n";
                content += printTicketsInfo.getMark() + "\n\n";
                AidlUtil.getInstance().printText2(content, 28, false, 2, false);

                AidlUtil.getInstance().printLine(3);
                AidlUtil.getInstance().cutter();

            }

        } else {
            // Case 1 cannot be reached, because state 1 takes the print branch above. Unlisted
            // states are silently ignored.
            switch (state) {
                case 1://打印机正常
                    UiUtils.alertShowCommon(context, "打印机正常");
                    break;
                case 2://打印机更新状态
                    UiUtils.alertShowCommon(context, "打印机更新状态");
                    break;
                case 3://获取状态异常
                    UiUtils.alertShowCommon(context, "获取状态异常");
                    break;
                case 4://缺纸
                    UiUtils.alertShowCommon(context, "缺纸");
                    break;
                case 5://过热
                    UiUtils.alertShowCommon(context, "过热");
                    break;
                case 6://开盖
                    UiUtils.alertShowCommon(context, "开盖");
                    break;
                case 7://切刀异常
                    UiUtils.alertShowCommon(context, "切刀异常");
                    break;
                case 8://切刀恢复
                    UiUtils.alertShowCommon(context, "切刀恢复");
                    break;
                case 9://未检测到黑标
                    UiUtils.alertShowCommon(context, "未检测到黑标");
                    break;
                default:
                    break;
            }
        }

    }

    /**
     * Sales receipt for the 58mm layout. Each member field is printed only when its flag in
     * printerInfo equals 1. A null printerInfo passes the shop-name fallback but then throws at
     * the first flag check.
     */
    private static void print58(Context context, Sales sales, PrinterInfo printerInfo) {

        String isRefund = "";
        // A refunded order, where isrefund is "1", gets the refund marker appended to the shop
        // name in the title.
        if (TextUtils.equals(sales.isrefund, "1")) {
            isRefund = "[已退单]";
        }

        String shopName = "";
        // The configured receipt title wins. If it is empty, the logged-in user's shop name is
        // used.
        if (printerInfo == null || TextUtils.isEmpty(printerInfo.title)) {
            shopName = UserManage.getInstance().getUser().shopname;
        } else {
            shopName = printerInfo.title;
        }
        AidlUtil.getInstance().printText2("\n" + shopName + isRefund + "\n", 25, true, 2, false);
        AidlUtil.getInstance().lineHSet(36);

        // Separators are printed at size 13 with the left margin reset, so the dashes span the
        // whole paper width.
        AidlUtil.getInstance().printText2("------------------------------------------------------\n", 13, false, 2, false);

        String content = "";
        content += "订单：" + sales.ordernum + "\n";

        content += "时间：" + TimeUtils.getYMDFromLong2(sales.inputtime) + "\n";


        //会员信息

        if (printerInfo.ismemberphone == 1) {
            content += "手机：" + sales.phone + "\n";
        }
        if (printerInfo.isname == 1) {
            content += "姓名：" + sales.truename + "\n";
        }
        if (printerInfo.ispet == 1) {
            content += "宠物名：" + sales.petname + "\n";
        }
        if (printerInfo.iscard == 1) {
            content += "卡号：" + sales.cardnumber + "\n";
        }
        if (printerInfo.isintegral == 1) {
            content += "会员积分：" + sales.point + "\n";
        }
        if (printerInfo.issaleman == 1) {
            content += "收银员：" + sales.cashier_name + "\n";
        }
        if (printerInfo.isamount == 1) {
            //会员卡项余额
            if (sales.cartlist != null) {
                for (int i = 0; i < sales.cartlist.size(); i++) {
                    CardInfo cardInfo = sales.cartlist.get(i);
                    // Card type "0" is a stored-value card and shows its balance. Every other type
                    // shows the remaining count instead.
                    if (TextUtils.equals(cardInfo.cardtype, "0")) {
                        content += Constants.getName(cardInfo.cardtype) + "余额：" + cardInfo.balance + "\n";
                    } else {
                        content += Constants.getName(cardInfo.cardtype) + "剩余：" + cardInfo.scount + "\n";
                    }

                }
            }
        }

        AidlUtil.getInstance().marginLeft();
        AidlUtil.getInstance().printText2(content, 25, false, 1, false);
        // The margin is reset before each separator and set again before body text. Keep these
        // calls in pairs.
        AidlUtil.getInstance().marginLeft0();
        AidlUtil.getInstance().printText2("------------------------------------------------------\n", 13, false, 2, false);


        if (sales.detail != null) {

            AidlUtil.getInstance().marginLeft();
            // The five columns are item, original price, discount, quantity and subtotal. Their
            // widths add up to 30.
            int[] width = {6, 6, 7, 4, 7};
            int[] align = {0, 1, 1, 1, 1};
            int[] width1 = {40, 1, 1, 1, 1};
            int[] align1 = {0, 1, 1, 1, 1};
            LinkedList<TableItem> linkedList = new LinkedList<>();
            linkedList.add(new TableItem(new String[]{"商品", "原价", "折扣", "数量", "小计"}, width, new int[]{1, 1, 1, 1, 1}));

            //原价总和
            float totalOriginPrice = 0;
            //商品总数
            int totalNumber = 0;
            for (Sales.Detail detail : sales.detail) {
                String detailName;
                // Names shorter than 15 characters get four leading spaces, the same rule as in
                // printOrder.
                if (!TextUtils.isEmpty(detail.name) && detail.name.length() < 15) {
                    detailName = "    " + detail.name;
                } else {
                    detailName = detail.name;
                }

                if (TextUtils.equals(detail.isgift, "1")) {
                    detailName = detailName + "(赠品)";
                    Log.e("print", "print58: (赠品)");
                }

                //商品名称
                linkedList.add(new TableItem(new String[]{detailName, "", "", "", ""}, width1, align1));

                // ratio must be a numeric string. It is shown with two decimals and a percent
                // sign, so "85" prints as "85.00%". A null or non-numeric ratio throws.
                String ratio = String.format("%.2f", Double.valueOf(detail.ratio));
                //原价、折扣、数量、小计
                linkedList.add(new TableItem(new String[]{"",
                        detail.ori_price,
                        TextUtils.equals(detail.isgift, "1") ? "0" : (ratio + "%"),
                        detail.numbers,
                        TextUtils.equals(detail.isgift, "1") ? "0" : detail.amount,
                }, width, align));

                // The printed total amount skips gifts. A non-empty ori_price with empty numbers
                // would throw here.
                if (!TextUtils.isEmpty(detail.ori_price) && !TextUtils.equals(detail.isgift, "1")) {
                    totalOriginPrice = totalOriginPrice + (Float.valueOf(detail.ori_price) * ((Integer.valueOf(detail.numbers))));
                }

                // The total quantity does count gifts.
                if (!TextUtils.isEmpty(detail.numbers)) {
                    totalNumber += Integer.valueOf(detail.numbers);
                }

            }

            AidlUtil.getInstance().printTable(linkedList);

            AidlUtil.getInstance().lineHSet(36);

            AidlUtil.getInstance().marginLeft0();
            AidlUtil.getInstance().printText2("------------------------------------------------------\n", 13, false, 2, false);

            AidlUtil.getInstance().marginLeft();


            // This second pass parses every field again with no empty checks. Any row with a blank
            // ori_price, numbers or amount throws here, even though the first loop tolerated it.
            double oriPrice = 0;
            double price = 0;
            for (int i = 0; i < sales.detail.size(); i++) {
                // Unlike totalOriginPrice, oriPrice includes gift items. With one gift priced 10 x
                // 1 and one normal item at 20 x 1 with amount 18, oriPrice is 30 and price is 18,
                // so the discount shown is 12 while the total amount shown is 20.
                oriPrice = oriPrice + Double.parseDouble(sales.detail.get(i).ori_price) * Integer.parseInt(sales.detail.get(i).numbers);

                if (TextUtils.equals(sales.detail.get(i).isgift, "1")) {
                    price = price + 0 * Integer.parseInt(sales.detail.get(i).numbers);
                } else {
                    // amount is multiplied by numbers, so amount is treated as a per-unit price
                    // here.
                    price = price + Double.parseDouble(sales.detail.get(i).amount) * Integer.parseInt(sales.detail.get(i).numbers);
                }
            }

            double youhui = oriPrice - price;

            DecimalFormat df = new DecimalFormat("0.00");

            // A discount of zero or less prints as 0. Otherwise it is printed with two decimals.
            if (youhui > 0) {
                content = "总数量：" + totalNumber + "  总金额：" + String.format("%.2f", totalOriginPrice) + "\n" +
                        "折后总额：" + sales.order_amout + "\n" +
                        "优惠金额：" + df.format(youhui) + "\n";
            } else {
                content = "总数量：" + totalNumber + "  总金额：" + String.format("%.2f", totalOriginPrice) + "\n" +
                        "折后总额：" + sales.order_amout + "\n" +
                        "优惠金额：" + 0 + "\n";
            }

            // One line is printed per payment. The loop does not null-check the payment list.
            for (Sales.Payment payment : sales.payment) {
                content += Constants.getPayName(payment.paytype) + "：" + payment.paymoney + "\n";
            }

            AidlUtil.getInstance().printText2(content, 25, false, 1, false);

        }

        AidlUtil.getInstance().marginLeft0();
        AidlUtil.getInstance().lineHSet(36);

        AidlUtil.getInstance().printText2("------------------------------------------------------\n", 13, false, 2, false);
        content = "";
        content += printerInfo.bottom + "\n";
        AidlUtil.getInstance().printText2(content, 25, false, 2, false);

        AidlUtil.getInstance().printLine(1);

        // The QR code loads asynchronously. It therefore prints after this method returns, and
        // after anything queued in the meantime. Every path, including a load failure, ends with a
        // 5-line feed so the paper can be torn off.
        if (printerInfo.isqrcode == 1 && !TextUtils.isEmpty(printerInfo.wechat_qrcode)) {
            // The application context is used so the load is not tied to the caller's lifecycle.
            Glide.with(context.getApplicationContext())
                    .asBitmap()
                    .load(ImageUrl.getImageUrs(printerInfo.wechat_qrcode))
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            if (resource != null) {
                                Bitmap map = scaleImage(resource);
                                AidlUtil.getInstance().printBitmap(map, 1);
                                AidlUtil.getInstance().printLine(5);
                            } else {
                                AidlUtil.getInstance().printLine(5);
                            }
                        }

                        @Override
                        public void onLoadFailed(Drawable errorDrawable) {
                            super.onLoadFailed(errorDrawable);
                            AidlUtil.getInstance().printLine(5);
                        }
                    });
        } else {
            AidlUtil.getInstance().printLine(5);
        }

    }
}
