/*
 * Stores and reads `OrderVo` records in the `OrderVo` table through Room. The constructor ties one
 * insert adapter, one update adapter and three shared statements to the same `RoomDatabase`.
 * `insertAll`, `updateAll`, `updateDeliver` and `updateRefund` are suspend-style calls: each runs
 * its SQL through `CoroutinesRoom.execute` inside a transaction and resolves to `Unit`. `clear` is
 * the only blocking write, and `datas` returns a `PagingSource` that reads every row page by page.
 * One `SalesGoodVoConverter` instance turns the `sales_goods` list into a string on the write
 * paths and back into a list on the read path, so both directions must stay compatible.
 */
package com.calmeno.clb.wechat.mall.api.room;

import android.database.Cursor;

import androidx.paging.DataSource;
import androidx.paging.PagingSource;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.calmeno.clb.wechat.mall.order.repo.OrderVo;
import com.calmeno.clb.wechat.mall.order.repo.SalesGoodVo;
import com.calmeno.clb.wechat.mall.order.repo.SalesGoodVoConverter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Every write and read below depends on the same 29-column order. Adding or moving an `OrderVo`
 * column means changing the insert SQL and binder, the update SQL and binder, the select list and
 * the `OrderVo` constructor call together.
 */
public final class OrderDao_Impl implements OrderDao {
  /**
   * Supplies the transactions for every method and is the database that each adapter and shared
   * statement compiles against.
   */
  private final RoomDatabase __db;

  /**
   * Used only by `insertAll`. Because its SQL is `INSERT OR REPLACE`, inserting a row whose key
   * already exists overwrites that row instead of failing.
   */
  private final EntityInsertionAdapter<OrderVo> __insertionAdapterOfOrderVo;

  /**
   * Used only by `updateAll`. Its `WHERE` clause keys on `order_id`, so it can only change rows
   * that already exist.
   */
  private final EntityDeletionOrUpdateAdapter<OrderVo> __updateAdapterOfOrderVo;

  /**
   * One converter instance serves the insert binder, the update binder and `convertRows`, so the
   * string form written for `sales_goods` is the same form read back.
   */
  private final SalesGoodVoConverter __salesGoodVoConverter = new SalesGoodVoConverter();

  /**
   * Each `SharedSQLiteStatement` compiles its SQL once and hands out that statement through
   * `acquire()`; every caller must `release()` it afterwards so the next call can reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateDeliver;

  /**
   * Has no placeholders, so `clear` executes it without binding anything.
   */
  private final SharedSQLiteStatement __preparedStmtOfClear;

  /**
   * Built like the deliver statement, but writes a different fixed state id and state name.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateRefund;

  /**
   * Only builds objects here; no SQL runs until one of the DAO methods is called.
   */
  public OrderDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfOrderVo = new EntityInsertionAdapter<OrderVo>(__db) {
      @Override
      public String createQuery() {
        // Has 29 placeholders in column order. `bind` below fills index 1 with `order_id` through
        // index 29 with `total_sales_price`, so the two lists must stay aligned one to one.
        return "INSERT OR REPLACE INTO `OrderVo` (`order_id`,`order_sn`,`order_amount`,`userid`,`add_time`,`address_id`,`order_state`,`refund_state`,`payment_code`,`shipping_fee`,`shipping_method`,`shipping_code`,`sales_type`,`a_username`,`a_phone`,`logistics_code`,`truename`,`group_name`,`name`,`phone`,`stateid`,`statename`,`othersend`,`sales_freight`,`is_pay`,`order_type`,`sales_goods`,`total_cz_price`,`total_sales_price`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OrderVo value) {
        if (value.getOrder_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getOrder_id());
        }
        if (value.getOrder_sn() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getOrder_sn());
        }
        if (value.getOrder_amount() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getOrder_amount());
        }
        if (value.getUserid() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUserid());
        }
        if (value.getAdd_time() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAdd_time());
        }
        if (value.getAddress_id() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAddress_id());
        }
        if (value.getOrder_state() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getOrder_state());
        }
        if (value.getRefund_state() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getRefund_state());
        }
        if (value.getPayment_code() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getPayment_code());
        }
        if (value.getShipping_fee() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getShipping_fee());
        }
        if (value.getShipping_method() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getShipping_method());
        }
        if (value.getShipping_code() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getShipping_code());
        }
        if (value.getSales_type() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getSales_type());
        }
        if (value.getA_username() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getA_username());
        }
        if (value.getA_phone() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getA_phone());
        }
        if (value.getLogistics_code() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getLogistics_code());
        }
        if (value.getTruename() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getTruename());
        }
        if (value.getGroup_name() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getGroup_name());
        }
        if (value.getName() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getName());
        }
        if (value.getPhone() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getPhone());
        }
        if (value.getStateid() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getStateid());
        }
        if (value.getStatename() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getStatename());
        }
        if (value.getOthersend() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getOthersend());
        }
        if (value.getSales_freight() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getSales_freight());
        }
        // `is_pay` and `order_type` are boxed `Integer` values. `bindLong` widens them to `long`;
        // for example an `is_pay` of 1 is stored as the integer 1, not as text.
        if (value.is_pay() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindLong(25, value.is_pay());
        }
        if (value.getOrder_type() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindLong(26, value.getOrder_type());
        }
        // `sales_goods` is stored as a single text column produced by the converter. If the
        // converter returns null, the column is stored as NULL.
        final String _tmp = __salesGoodVoConverter.fromObject(value.getSales_goods());
        if (_tmp == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, _tmp);
        }
        if (value.getTotal_cz_price() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getTotal_cz_price());
        }
        if (value.getTotal_sales_price() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getTotal_sales_price());
        }
      }
    };
    this.__updateAdapterOfOrderVo = new EntityDeletionOrUpdateAdapter<OrderVo>(__db) {
      @Override
      public String createQuery() {
        // `UPDATE OR ABORT` stops the statement on a constraint conflict instead of replacing
        // rows. There are 30 placeholders: 29 for `SET` plus one for the `WHERE` key.
        return "UPDATE OR ABORT `OrderVo` SET `order_id` = ?,`order_sn` = ?,`order_amount` = ?,`userid` = ?,`add_time` = ?,`address_id` = ?,`order_state` = ?,`refund_state` = ?,`payment_code` = ?,`shipping_fee` = ?,`shipping_method` = ?,`shipping_code` = ?,`sales_type` = ?,`a_username` = ?,`a_phone` = ?,`logistics_code` = ?,`truename` = ?,`group_name` = ?,`name` = ?,`phone` = ?,`stateid` = ?,`statename` = ?,`othersend` = ?,`sales_freight` = ?,`is_pay` = ?,`order_type` = ?,`sales_goods` = ?,`total_cz_price` = ?,`total_sales_price` = ? WHERE `order_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OrderVo value) {
        if (value.getOrder_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getOrder_id());
        }
        if (value.getOrder_sn() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getOrder_sn());
        }
        if (value.getOrder_amount() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getOrder_amount());
        }
        if (value.getUserid() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUserid());
        }
        if (value.getAdd_time() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAdd_time());
        }
        if (value.getAddress_id() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAddress_id());
        }
        if (value.getOrder_state() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getOrder_state());
        }
        if (value.getRefund_state() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getRefund_state());
        }
        if (value.getPayment_code() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getPayment_code());
        }
        if (value.getShipping_fee() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getShipping_fee());
        }
        if (value.getShipping_method() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getShipping_method());
        }
        if (value.getShipping_code() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getShipping_code());
        }
        if (value.getSales_type() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getSales_type());
        }
        if (value.getA_username() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getA_username());
        }
        if (value.getA_phone() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getA_phone());
        }
        if (value.getLogistics_code() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getLogistics_code());
        }
        if (value.getTruename() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getTruename());
        }
        if (value.getGroup_name() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getGroup_name());
        }
        if (value.getName() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getName());
        }
        if (value.getPhone() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getPhone());
        }
        if (value.getStateid() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getStateid());
        }
        if (value.getStatename() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getStatename());
        }
        if (value.getOthersend() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getOthersend());
        }
        if (value.getSales_freight() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getSales_freight());
        }
        if (value.is_pay() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindLong(25, value.is_pay());
        }
        if (value.getOrder_type() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindLong(26, value.getOrder_type());
        }
        final String _tmp = __salesGoodVoConverter.fromObject(value.getSales_goods());
        if (_tmp == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, _tmp);
        }
        if (value.getTotal_cz_price() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getTotal_cz_price());
        }
        if (value.getTotal_sales_price() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getTotal_sales_price());
        }
        // The 30th placeholder is the `WHERE order_id = ?` value, taken from the same object, so
        // the row is located by its own id and `SET order_id` writes back the same value. A null
        // id becomes `WHERE order_id = NULL`, which in SQL matches no row, so nothing is updated.
        if (value.getOrder_id() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getOrder_id());
        }
      }
    };
    // Sets `stateid` and `statename` to fixed literals for one `order_id` and leaves all other
    // columns unchanged. Changing the status values means editing this SQL text.
    this.__preparedStmtOfUpdateDeliver = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update OrderVo set stateid='4',statename='待收货' where order_id=?";
        return _query;
      }
    };
    // Has no `WHERE` clause, so running it empties the whole table.
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Delete from OrderVo";
        return _query;
      }
    };
    // Uses the same single-row shape as the deliver statement, with its own fixed `stateid` and
    // `statename` literals.
    this.__preparedStmtOfUpdateRefund = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update OrderVo set stateid='7',statename='已退款' where order_id=?";
        return _query;
      }
    };
  }

  @Override
  public Object insertAll(final List<OrderVo> datas,
      Continuation<? super Unit> continuation) {
    // The `true` argument asks Room to run the `Callable` in its transaction context. The `Object`
    // return type follows the Kotlin suspend convention: the result or a suspension marker is
    // returned to the coroutine machinery.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Runs the whole list in one transaction. If any single insert throws,
        // `setTransactionSuccessful` is never reached and `endTransaction` rolls back every row
        // from this call. An empty list commits without changes.
        __db.beginTransaction();
        try {
          // Inserts each element in list order. If two elements share a key, the later one
          // replaces the earlier one because of `OR REPLACE`.
          __insertionAdapterOfOrderVo.insert(datas);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object updateAll(final List<OrderVo> datas,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // `handleMultiple` runs the update once per element and returns the affected-row count,
          // which is discarded here. An element whose `order_id` matches no row changes nothing
          // and raises no error.
          __updateAdapterOfOrderVo.handleMultiple(datas);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object updateDeliver(final String orderId, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Gets the shared compiled statement. The `finally` block below must release it even when
        // execution throws, or later callers could not reuse it.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDeliver.acquire();
        int _argIndex = 1;
        // A null `orderId` is bound as NULL, and `order_id = NULL` is never true, so the update
        // then changes no rows.
        if (orderId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, orderId);
        }
        __db.beginTransaction();
        try {
          // Returns the number of changed rows, which is ignored, so an unknown order id completes
          // normally with zero rows changed.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Releases after the transaction ends, so the statement is handed back only once this
          // call has finished with it.
          __preparedStmtOfUpdateDeliver.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public void clear() {
    // `clear` is blocking, unlike the other writes. This Room check throws if the current thread
    // is inside a suspending transaction, instead of letting this blocking call proceed there.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
    __db.beginTransaction();
    try {
      // Deletes every row in one statement inside its own transaction. On an empty table it
      // succeeds and changes nothing.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClear.release(_stmt);
    }
  }

  @Override
  public Object updateRefund(final String orderId, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateRefund.acquire();
        int _argIndex = 1;
        if (orderId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, orderId);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateRefund.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public PagingSource<Integer, OrderVo> datas() {
    // Selects all 29 columns, each aliased to its own name so `convertRows` can find them by name.
    // There is no `ORDER BY`, so SQL does not fix the order in which rows appear across pages.
    final String _sql = "Select `OrderVo`.`order_id` AS `order_id`, `OrderVo`.`order_sn` AS `order_sn`, `OrderVo`.`order_amount` AS `order_amount`, `OrderVo`.`userid` AS `userid`, `OrderVo`.`add_time` AS `add_time`, `OrderVo`.`address_id` AS `address_id`, `OrderVo`.`order_state` AS `order_state`, `OrderVo`.`refund_state` AS `refund_state`, `OrderVo`.`payment_code` AS `payment_code`, `OrderVo`.`shipping_fee` AS `shipping_fee`, `OrderVo`.`shipping_method` AS `shipping_method`, `OrderVo`.`shipping_code` AS `shipping_code`, `OrderVo`.`sales_type` AS `sales_type`, `OrderVo`.`a_username` AS `a_username`, `OrderVo`.`a_phone` AS `a_phone`, `OrderVo`.`logistics_code` AS `logistics_code`, `OrderVo`.`truename` AS `truename`, `OrderVo`.`group_name` AS `group_name`, `OrderVo`.`name` AS `name`, `OrderVo`.`phone` AS `phone`, `OrderVo`.`stateid` AS `stateid`, `OrderVo`.`statename` AS `statename`, `OrderVo`.`othersend` AS `othersend`, `OrderVo`.`sales_freight` AS `sales_freight`, `OrderVo`.`is_pay` AS `is_pay`, `OrderVo`.`order_type` AS `order_type`, `OrderVo`.`sales_goods` AS `sales_goods`, `OrderVo`.`total_cz_price` AS `total_cz_price`, `OrderVo`.`total_sales_price` AS `total_sales_price` from OrderVo";
    // Declares 0 bind arguments because the query has no placeholders. The same `_statement` is
    // captured by the data source created below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Builds a `DataSource.Factory`, adapts it with `asPagingSourceFactory()` and invokes it once,
    // so each call to `datas` returns a new `PagingSource`. The raw cast is needed because the
    // adapter's declared return type differs from this method's signature.
    return (PagingSource) new DataSource.Factory<Integer, OrderVo>() {
      @Override
      public LimitOffsetDataSource<OrderVo> create() {
        // Passing `"OrderVo"` makes the source observe that table, so writes from the methods
        // above invalidate it and a new page load reflects them. `false` means page queries are
        // not wrapped in a transaction.
        return new LimitOffsetDataSource<OrderVo>(__db, _statement, false, "OrderVo") {
          @Override
          protected List<OrderVo> convertRows(Cursor cursor) {
            final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(cursor, "order_id");
            final int _cursorIndexOfOrderSn = CursorUtil.getColumnIndexOrThrow(cursor, "order_sn");
            final int _cursorIndexOfOrderAmount = CursorUtil.getColumnIndexOrThrow(cursor, "order_amount");
            final int _cursorIndexOfUserid = CursorUtil.getColumnIndexOrThrow(cursor, "userid");
            final int _cursorIndexOfAddTime = CursorUtil.getColumnIndexOrThrow(cursor, "add_time");
            final int _cursorIndexOfAddressId = CursorUtil.getColumnIndexOrThrow(cursor, "address_id");
            final int _cursorIndexOfOrderState = CursorUtil.getColumnIndexOrThrow(cursor, "order_state");
            final int _cursorIndexOfRefundState = CursorUtil.getColumnIndexOrThrow(cursor, "refund_state");
            final int _cursorIndexOfPaymentCode = CursorUtil.getColumnIndexOrThrow(cursor, "payment_code");
            final int _cursorIndexOfShippingFee = CursorUtil.getColumnIndexOrThrow(cursor, "shipping_fee");
            final int _cursorIndexOfShippingMethod = CursorUtil.getColumnIndexOrThrow(cursor, "shipping_method");
            final int _cursorIndexOfShippingCode = CursorUtil.getColumnIndexOrThrow(cursor, "shipping_code");
            final int _cursorIndexOfSalesType = CursorUtil.getColumnIndexOrThrow(cursor, "sales_type");
            final int _cursorIndexOfAUsername = CursorUtil.getColumnIndexOrThrow(cursor, "a_username");
            final int _cursorIndexOfAPhone = CursorUtil.getColumnIndexOrThrow(cursor, "a_phone");
            final int _cursorIndexOfLogisticsCode = CursorUtil.getColumnIndexOrThrow(cursor, "logistics_code");
            final int _cursorIndexOfTruename = CursorUtil.getColumnIndexOrThrow(cursor, "truename");
            final int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(cursor, "group_name");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(cursor, "phone");
            final int _cursorIndexOfStateid = CursorUtil.getColumnIndexOrThrow(cursor, "stateid");
            final int _cursorIndexOfStatename = CursorUtil.getColumnIndexOrThrow(cursor, "statename");
            final int _cursorIndexOfOthersend = CursorUtil.getColumnIndexOrThrow(cursor, "othersend");
            final int _cursorIndexOfSalesFreight = CursorUtil.getColumnIndexOrThrow(cursor, "sales_freight");
            final int _cursorIndexOfIsPay = CursorUtil.getColumnIndexOrThrow(cursor, "is_pay");
            final int _cursorIndexOfOrderType = CursorUtil.getColumnIndexOrThrow(cursor, "order_type");
            final int _cursorIndexOfSalesGoods = CursorUtil.getColumnIndexOrThrow(cursor, "sales_goods");
            final int _cursorIndexOfTotalCzPrice = CursorUtil.getColumnIndexOrThrow(cursor, "total_cz_price");
            final int _cursorIndexOfTotalSalesPrice = CursorUtil.getColumnIndexOrThrow(cursor, "total_sales_price");
            // The list is sized to the page's row count, so adding rows does not need to grow it.
            // An empty page gives an empty list.
            final List<OrderVo> _result = new ArrayList<OrderVo>(cursor.getCount());
            // Starts before the first row, so each `moveToNext` makes one row current and the loop
            // stops after the last row.
            while(cursor.moveToNext()) {
              final OrderVo _item;
              final String _tmpOrder_id;
              // For the text columns, a SQL NULL comes back as a Java null, which keeps these
              // fields nullable to match the binder's null handling.
              _tmpOrder_id = cursor.getString(_cursorIndexOfOrderId);
              final String _tmpOrder_sn;
              _tmpOrder_sn = cursor.getString(_cursorIndexOfOrderSn);
              final String _tmpOrder_amount;
              _tmpOrder_amount = cursor.getString(_cursorIndexOfOrderAmount);
              final String _tmpUserid;
              _tmpUserid = cursor.getString(_cursorIndexOfUserid);
              final String _tmpAdd_time;
              _tmpAdd_time = cursor.getString(_cursorIndexOfAddTime);
              final String _tmpAddress_id;
              _tmpAddress_id = cursor.getString(_cursorIndexOfAddressId);
              final String _tmpOrder_state;
              _tmpOrder_state = cursor.getString(_cursorIndexOfOrderState);
              final String _tmpRefund_state;
              _tmpRefund_state = cursor.getString(_cursorIndexOfRefundState);
              final String _tmpPayment_code;
              _tmpPayment_code = cursor.getString(_cursorIndexOfPaymentCode);
              final String _tmpShipping_fee;
              _tmpShipping_fee = cursor.getString(_cursorIndexOfShippingFee);
              final String _tmpShipping_method;
              _tmpShipping_method = cursor.getString(_cursorIndexOfShippingMethod);
              final String _tmpShipping_code;
              _tmpShipping_code = cursor.getString(_cursorIndexOfShippingCode);
              final String _tmpSales_type;
              _tmpSales_type = cursor.getString(_cursorIndexOfSalesType);
              final String _tmpA_username;
              _tmpA_username = cursor.getString(_cursorIndexOfAUsername);
              final String _tmpA_phone;
              _tmpA_phone = cursor.getString(_cursorIndexOfAPhone);
              final String _tmpLogistics_code;
              _tmpLogistics_code = cursor.getString(_cursorIndexOfLogisticsCode);
              final String _tmpTruename;
              _tmpTruename = cursor.getString(_cursorIndexOfTruename);
              final String _tmpGroup_name;
              _tmpGroup_name = cursor.getString(_cursorIndexOfGroupName);
              final String _tmpName;
              _tmpName = cursor.getString(_cursorIndexOfName);
              final String _tmpPhone;
              _tmpPhone = cursor.getString(_cursorIndexOfPhone);
              final String _tmpStateid;
              _tmpStateid = cursor.getString(_cursorIndexOfStateid);
              final String _tmpStatename;
              _tmpStatename = cursor.getString(_cursorIndexOfStatename);
              final String _tmpOthersend;
              _tmpOthersend = cursor.getString(_cursorIndexOfOthersend);
              final String _tmpSales_freight;
              _tmpSales_freight = cursor.getString(_cursorIndexOfSalesFreight);
              final Integer _tmpIs_pay;
              // `isNull` is checked before `getInt` because `getInt` on a NULL column returns 0.
              // Without this check, a stored NULL `is_pay` would read back as 0 instead of null.
              if (cursor.isNull(_cursorIndexOfIsPay)) {
                _tmpIs_pay = null;
              } else {
                _tmpIs_pay = cursor.getInt(_cursorIndexOfIsPay);
              }
              final Integer _tmpOrder_type;
              // Uses the same NULL guard as `is_pay`, so a NULL `order_type` stays null and is not
              // read back as 0.
              if (cursor.isNull(_cursorIndexOfOrderType)) {
                _tmpOrder_type = null;
              } else {
                _tmpOrder_type = cursor.getInt(_cursorIndexOfOrderType);
              }
              final List<SalesGoodVo> _tmpSales_goods;
              final String _tmp;
              // Reads the text written by `fromObject` during insert or update and hands it to the
              // same converter to rebuild the `SalesGoodVo` list.
              _tmp = cursor.getString(_cursorIndexOfSalesGoods);
              _tmpSales_goods = __salesGoodVoConverter.toObject(_tmp);
              final String _tmpTotal_cz_price;
              _tmpTotal_cz_price = cursor.getString(_cursorIndexOfTotalCzPrice);
              final String _tmpTotal_sales_price;
              _tmpTotal_sales_price = cursor.getString(_cursorIndexOfTotalSalesPrice);
              // The arguments are passed by position, so their order must match the `OrderVo`
              // constructor's parameter order exactly; swapping two string columns would still
              // compile but would mix up the fields.
              _item = new OrderVo(_tmpOrder_id,_tmpOrder_sn,_tmpOrder_amount,_tmpUserid,_tmpAdd_time,_tmpAddress_id,_tmpOrder_state,_tmpRefund_state,_tmpPayment_code,_tmpShipping_fee,_tmpShipping_method,_tmpShipping_code,_tmpSales_type,_tmpA_username,_tmpA_phone,_tmpLogistics_code,_tmpTruename,_tmpGroup_name,_tmpName,_tmpPhone,_tmpStateid,_tmpStatename,_tmpOthersend,_tmpSales_freight,_tmpIs_pay,_tmpOrder_type,_tmpSales_goods,_tmpTotal_cz_price,_tmpTotal_sales_price);
              _result.add(_item);
            }
            // Returns the page's rows in cursor order for the paging library to hand to observers.
            return _result;
          }
        };
      }
    }.asPagingSourceFactory().invoke();
  }
}
