/*
 * Stores and reads seven Room tables (DistMyGoodsVo, DistLogVo, DistRecordVo, DistReportVo,
 * DistOrderVo, DistGoodsVo and BatchVo) on the SQLite database held in __db. The constructor
 * builds, once per instance, an insertion, deletion or update adapter and a shared SQL statement
 * for each table operation. Write methods wrap one adapter call or statement in a transaction.
 * Read methods run SELECTs and map cursor columns to value objects by name, returning a list, a
 * single object or null, a PagingSource, or a LiveData that re-queries. Two converter fields
 * shared by writers and readers keep SortType and List<Speclist> in storage form. Every other
 * value is bound and read as text, except the boolean selected.
 */
package com.calmeno.clb.wechat.mall.api.room;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;
import androidx.paging.PagingSource;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.calmeno.clb.wechat.mall.api.entity.BatchVo;
import com.calmeno.clb.wechat.mall.api.entity.DistGoodsVo;
import com.calmeno.clb.wechat.mall.api.entity.DistLogVo;
import com.calmeno.clb.wechat.mall.api.entity.DistMyGoodsVo;
import com.calmeno.clb.wechat.mall.api.entity.DistOrderVo;
import com.calmeno.clb.wechat.mall.api.entity.DistRecordVo;
import com.calmeno.clb.wechat.mall.api.entity.DistReportVo;
import com.calmeno.clb.wechat.mall.api.entity.HatchVoConverter;
import com.calmeno.clb.wechat.mall.api.entity.SortTypeConverter;
import com.calmeno.clb.wechat.mall.api.entity.Speclist;
import com.calmeno.clb.wechat.mall.dist.report.SortType;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements DistDao over one RoomDatabase. Every adapter and statement captures the reference
 * passed to the constructor, so an instance is tied to that database for its whole life. The
 * converter instances and compiled statements are reused by all calls on the instance, whichever
 * thread makes them.
 */
@SuppressWarnings("unchecked")
public final class DistDao_Impl implements DistDao {
  /**
   * The database that all adapters, shared statements, queries and transactions in this class run
   * against. Write methods call its beginTransaction and endTransaction pair directly. Read
   * methods pass it to DBUtil.query or to the paging and LiveData helpers, which register their
   * table names with its invalidation tracker.
   */
  private final RoomDatabase __db;

  /**
   * Maps a DistReportVo's SortType to the integer bound into the sortType column.
   * reportPagingSource uses the same instance to map that integer back. For a report row to come
   * back with the SortType it was stored with, fromObject and toObject have to stay exact inverses
   * of each other.
   */
  private final SortTypeConverter __sortTypeConverter = new SortTypeConverter();

  /**
   * Turns a BatchVo's List<Speclist> into the single text value kept in the speclist column.
   * batchGoods, batchGoodsLiveData and batchGoodsById use it to parse that text back. Both the
   * insertion and the update adapter go through it, so inserted and updated rows share one storage
   * format.
   */
  private final HatchVoConverter __hatchVoConverter = new HatchVoConverter();

  /**
   * Writes DistMyGoodsVo rows for myGoodsInsertAll. The adapter compiles its INSERT the first time
   * it is used and keeps it for later calls.
   */
  private final EntityInsertionAdapter<DistMyGoodsVo> __insertionAdapterOfDistMyGoodsVo;

  private final EntityInsertionAdapter<DistLogVo> __insertionAdapterOfDistLogVo;

  private final EntityInsertionAdapter<DistRecordVo> __insertionAdapterOfDistRecordVo;

  private final EntityInsertionAdapter<DistReportVo> __insertionAdapterOfDistReportVo;

  private final EntityInsertionAdapter<DistOrderVo> __insertionAdapterOfDistOrderVo;

  private final EntityInsertionAdapter<DistGoodsVo> __insertionAdapterOfDistGoodsVo;

  /**
   * Writes BatchVo rows for batchGoodsAdd, converting speclist to text on the way in.
   */
  private final EntityInsertionAdapter<BatchVo> __insertionAdapterOfBatchVo;

  /**
   * Deletes DistMyGoodsVo rows for myGoodsDelete by id alone. Every other field of the objects
   * passed in plays no part in which row is removed.
   */
  private final EntityDeletionOrUpdateAdapter<DistMyGoodsVo> __deletionAdapterOfDistMyGoodsVo;

  /**
   * Deletes the BatchVo row whose cz_spec_id matches, for batchGoodsDelete.
   */
  private final EntityDeletionOrUpdateAdapter<BatchVo> __deletionAdapterOfBatchVo;

  /**
   * Rewrites every column of the DistMyGoodsVo row that has the object's id, for myGoodsUpdate.
   */
  private final EntityDeletionOrUpdateAdapter<DistMyGoodsVo> __updateAdapterOfDistMyGoodsVo;

  /**
   * Rewrites every column of the DistOrderVo row that has the object's id, for orderUpdate.
   */
  private final EntityDeletionOrUpdateAdapter<DistOrderVo> __updateAdapterOfDistOrderVo;

  /**
   * Shared by unifyUseGoods, which passes a list, and updateGoodsById, which passes one object.
   * Both locate the BatchVo row through cz_spec_id.
   */
  private final EntityDeletionOrUpdateAdapter<BatchVo> __updateAdapterOfBatchVo;

  /**
   * The first of the argument-free statements, one per table clear method. Each is compiled the
   * first time it is acquired and reused on later calls of the same method.
   */
  private final SharedSQLiteStatement __preparedStmtOfMyGoodsClear;

  private final SharedSQLiteStatement __preparedStmtOfLogClear;

  private final SharedSQLiteStatement __preparedStmtOfRecordClear;

  private final SharedSQLiteStatement __preparedStmtOfReportClear;

  private final SharedSQLiteStatement __preparedStmtOfOrderClear;

  /**
   * The only shared statement with a bound argument: the id of the order whose type is set by
   * orderUpdatePaid.
   */
  private final SharedSQLiteStatement __preparedStmtOfOrderUpdatePaid;

  private final SharedSQLiteStatement __preparedStmtOfGoodsClear;

  private final SharedSQLiteStatement __preparedStmtOfBatchGoodsClear;

  /**
   * Creates every adapter and shared statement as an anonymous subclass bound to __db. No SQL runs
   * here, because each createQuery string is compiled only when its adapter or statement is first
   * acquired. The converter fields are initialised in their declarations, which Java runs before
   * this body. That is why the bind and read code below can reach them through DistDao_Impl.this.
   */
  public DistDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Because of OR REPLACE, a DistMyGoodsVo that conflicts with a stored row on its key replaces
    // that row instead of failing. SQLite does this by deleting the old row and inserting the new
    // one. A field that is null in the new object therefore ends up NULL rather than keeping the
    // old value.
    this.__insertionAdapterOfDistMyGoodsVo = new EntityInsertionAdapter<DistMyGoodsVo>(__db) {
      @Override
      public String createQuery() {
        // The sixteen column names appear in the same order as bind indices 1 to 16 below. Adding,
        // removing or moving a column means changing the list, the bind indices and the readers in
        // myGoodsPagingSource and myGoodsData together.
        return "INSERT OR REPLACE INTO `DistMyGoodsVo` (`id`,`title`,`thumb`,`is_rec`,`rec_sort`,`isonline`,`spec_name`,`spec_name_s`,`cz_price`,`spec_price`,`memprice`,`brand`,`catname`,`cz_spec_id`,`sku`,`stock`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DistMyGoodsVo value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getThumb() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getThumb());
        }
        // is_rec is read through the is_rec() accessor rather than a get-prefixed getter. It still
        // binds to parameter 4, the fourth column in createQuery.
        if (value.is_rec() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.is_rec());
        }
        if (value.getRec_sort() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getRec_sort());
        }
        if (value.getIsonline() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getIsonline());
        }
        if (value.getSpec_name() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSpec_name());
        }
        if (value.getSpec_name_s() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSpec_name_s());
        }
        if (value.getCz_price() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCz_price());
        }
        if (value.getSpec_price() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getSpec_price());
        }
        if (value.getMemprice() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getMemprice());
        }
        if (value.getBrand() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getBrand());
        }
        if (value.getCatname() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getCatname());
        }
        if (value.getCz_spec_id() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getCz_spec_id());
        }
        if (value.getSku() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getSku());
        }
        if (value.getStock() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getStock());
        }
      }
    };
    // DistLogVo has twelve text columns, bound in the order of this column list. With OR REPLACE,
    // a log entry inserted again under a key already stored overwrites the earlier row instead of
    // adding a second one.
    this.__insertionAdapterOfDistLogVo = new EntityInsertionAdapter<DistLogVo>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `DistLogVo` (`id`,`shop_id`,`notice_id`,`goods_title`,`type_val`,`cz_goods_id`,`contents`,`notice_type`,`inputtime`,`thumb`,`status`,`is_del`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DistLogVo value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getShop_id() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getShop_id());
        }
        if (value.getNotice_id() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getNotice_id());
        }
        if (value.getGoods_title() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getGoods_title());
        }
        if (value.getType_val() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getType_val());
        }
        if (value.getCz_goods_id() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCz_goods_id());
        }
        if (value.getContents() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getContents());
        }
        if (value.getNotice_type() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getNotice_type());
        }
        if (value.getInputtime() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getInputtime());
        }
        if (value.getThumb() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getThumb());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getStatus());
        }
        // is_del comes from the is_del() accessor and binds to parameter 12, the last of the
        // twelve placeholders.
        if (value.is_del() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.is_del());
        }
      }
    };
    // DistRecordVo has fifteen text columns. Its shop column is named shopid, while DistLogVo's is
    // shop_id, so SQL touching both tables needs each table's own spelling.
    this.__insertionAdapterOfDistRecordVo = new EntityInsertionAdapter<DistRecordVo>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `DistRecordVo` (`id`,`shopid`,`goods_id`,`spec_id`,`brand`,`catname`,`goods_name`,`spec_name`,`spec_name_s`,`cz_price`,`spec_price`,`thumb`,`memprice`,`type`,`add_time`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DistRecordVo value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getShopid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getShopid());
        }
        if (value.getGoods_id() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getGoods_id());
        }
        if (value.getSpec_id() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSpec_id());
        }
        if (value.getBrand() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getBrand());
        }
        if (value.getCatname() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCatname());
        }
        if (value.getGoods_name() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getGoods_name());
        }
        if (value.getSpec_name() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSpec_name());
        }
        if (value.getSpec_name_s() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getSpec_name_s());
        }
        if (value.getCz_price() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCz_price());
        }
        if (value.getSpec_price() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getSpec_price());
        }
        if (value.getThumb() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getThumb());
        }
        if (value.getMemprice() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getMemprice());
        }
        if (value.getType() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getType());
        }
        if (value.getAdd_time() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getAdd_time());
        }
      }
    };
    // DistReportVo has thirteen text columns plus sortType, the only value this adapter binds as
    // an integer.
    this.__insertionAdapterOfDistReportVo = new EntityInsertionAdapter<DistReportVo>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `DistReportVo` (`goods_id`,`goods_name`,`goods_price`,`thumb`,`goods_pay_price`,`goods_num`,`sales_type`,`order_amount`,`goods_amount`,`order_count`,`average_amount`,`average_order`,`profit`,`sortType`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DistReportVo value) {
        if (value.getGoods_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getGoods_id());
        }
        if (value.getGoods_name() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getGoods_name());
        }
        if (value.getGoods_price() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getGoods_price());
        }
        if (value.getThumb() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getThumb());
        }
        if (value.getGoods_pay_price() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getGoods_pay_price());
        }
        if (value.getGoods_num() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getGoods_num());
        }
        if (value.getSales_type() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSales_type());
        }
        if (value.getOrder_amount() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getOrder_amount());
        }
        if (value.getGoods_amount() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getGoods_amount());
        }
        if (value.getOrder_count() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getOrder_count());
        }
        if (value.getAverage_amount() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getAverage_amount());
        }
        if (value.getAverage_order() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getAverage_order());
        }
        if (value.getProfit() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getProfit());
        }
        // sortType has no null branch, unlike the text columns. The converter's int result is
        // bound with bindLong for every row, widened to long. What a null SortType turns into is
        // therefore decided entirely inside SortTypeConverter.fromObject.
        stmt.bindLong(14, DistDao_Impl.this.__sortTypeConverter.fromObject(value.getSortType()));
      }
    };
    // DistOrderVo has sixteen text columns, from id through type. The type column written here is
    // the same one orderUpdatePaid later overwrites with '2'.
    this.__insertionAdapterOfDistOrderVo = new EntityInsertionAdapter<DistOrderVo>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `DistOrderVo` (`id`,`order_id`,`order_sn`,`status`,`freight`,`userid`,`username`,`phone`,`total`,`inputtime`,`pay_order_sn`,`pay_status`,`shopid`,`truename`,`total_price`,`type`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DistOrderVo value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getOrder_id() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getOrder_id());
        }
        if (value.getOrder_sn() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getOrder_sn());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getStatus());
        }
        if (value.getFreight() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getFreight());
        }
        if (value.getUserid() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUserid());
        }
        if (value.getUsername() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getUsername());
        }
        if (value.getPhone() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPhone());
        }
        if (value.getTotal() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getTotal());
        }
        if (value.getInputtime() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getInputtime());
        }
        if (value.getPay_order_sn() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getPay_order_sn());
        }
        if (value.getPay_status() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getPay_status());
        }
        if (value.getShopid() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getShopid());
        }
        if (value.getTruename() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getTruename());
        }
        if (value.getTotal_price() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getTotal_price());
        }
        if (value.getType() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getType());
        }
      }
    };
    // DistGoodsVo has twelve text columns and the boolean selected as the thirteenth. Because of
    // OR REPLACE, inserting a goods row again also overwrites selected with whatever the new
    // object carries, undoing an earlier goodsUnSelected for that row.
    this.__insertionAdapterOfDistGoodsVo = new EntityInsertionAdapter<DistGoodsVo>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `DistGoodsVo` (`id`,`thumb`,`type`,`img`,`name`,`spec`,`property_price`,`cz_price`,`brand`,`productid`,`category`,`stock`,`selected`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DistGoodsVo value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getThumb() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getThumb());
        }
        if (value.getType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getType());
        }
        if (value.getImg() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getImg());
        }
        if (value.getName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getName());
        }
        if (value.getSpec() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSpec());
        }
        if (value.getProperty_price() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getProperty_price());
        }
        if (value.getCz_price() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCz_price());
        }
        if (value.getBrand() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getBrand());
        }
        if (value.getProductid() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getProductid());
        }
        if (value.getCategory() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCategory());
        }
        if (value.getStock() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getStock());
        }
        // SQLite has no boolean type, so selected is stored as an integer: true binds 1 and false
        // binds 0. goodsById and goodsPagingSource turn any non-zero value back into true, so a
        // stored 1 reads as true and a stored 0 as false.
        final int _tmp;
        _tmp = value.getSelected() ? 1 : 0;
        stmt.bindLong(13, _tmp);
      }
    };
    // BatchVo is matched by cz_spec_id in the deletion and update adapters below. Of its nine
    // columns, speclist is the only one bound from converted text rather than straight from a
    // getter.
    this.__insertionAdapterOfBatchVo = new EntityInsertionAdapter<BatchVo>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `BatchVo` (`cz_spec_id`,`bigid`,`smallid`,`speclist`,`title`,`img`,`property_price`,`cz_price`,`category`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BatchVo value) {
        if (value.getCz_spec_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCz_spec_id());
        }
        if (value.getBigid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBigid());
        }
        if (value.getSmallid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSmallid());
        }
        final String _tmp;
        // The speclist list becomes text before binding. When the converter returns null, the
        // column is written as NULL. Whether an empty or null list is stored as NULL or as some
        // text is therefore up to HatchVoConverter.
        _tmp = DistDao_Impl.this.__hatchVoConverter.fromObject(value.getSpeclist());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        if (value.getTitle() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTitle());
        }
        if (value.getImg() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getImg());
        }
        if (value.getProperty_price() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getProperty_price());
        }
        if (value.getCz_price() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCz_price());
        }
        if (value.getCategory() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCategory());
        }
      }
    };
    // Only parameter 1 is bound, with the object's id. A null id binds NULL, and id = NULL is not
    // true for any row in SQL, so such an object deletes nothing.
    this.__deletionAdapterOfDistMyGoodsVo = new EntityDeletionOrUpdateAdapter<DistMyGoodsVo>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `DistMyGoodsVo` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DistMyGoodsVo value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    // Deletes by cz_spec_id. As with the goods deletion, an object whose cz_spec_id is null
    // matches no row and removes nothing.
    this.__deletionAdapterOfBatchVo = new EntityDeletionOrUpdateAdapter<BatchVo>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `BatchVo` WHERE `cz_spec_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BatchVo value) {
        if (value.getCz_spec_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCz_spec_id());
        }
      }
    };
    // Rewrites all sixteen columns of one DistMyGoodsVo, found by id. The statement takes
    // seventeen parameters: sixteen for SET and one for WHERE.
    this.__updateAdapterOfDistMyGoodsVo = new EntityDeletionOrUpdateAdapter<DistMyGoodsVo>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation throw and undo this statement. myGoodsUpdate runs
        // it inside a transaction, so the exception also skips setTransactionSuccessful and the
        // whole call is rolled back.
        return "UPDATE OR ABORT `DistMyGoodsVo` SET `id` = ?,`title` = ?,`thumb` = ?,`is_rec` = ?,`rec_sort` = ?,`isonline` = ?,`spec_name` = ?,`spec_name_s` = ?,`cz_price` = ?,`spec_price` = ?,`memprice` = ?,`brand` = ?,`catname` = ?,`cz_spec_id` = ?,`sku` = ?,`stock` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DistMyGoodsVo value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getThumb() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getThumb());
        }
        if (value.is_rec() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.is_rec());
        }
        if (value.getRec_sort() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getRec_sort());
        }
        if (value.getIsonline() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getIsonline());
        }
        if (value.getSpec_name() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSpec_name());
        }
        if (value.getSpec_name_s() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSpec_name_s());
        }
        if (value.getCz_price() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCz_price());
        }
        if (value.getSpec_price() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getSpec_price());
        }
        if (value.getMemprice() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getMemprice());
        }
        if (value.getBrand() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getBrand());
        }
        if (value.getCatname() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getCatname());
        }
        if (value.getCz_spec_id() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getCz_spec_id());
        }
        if (value.getSku() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getSku());
        }
        if (value.getStock() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getStock());
        }
        // Parameter 17 binds the id again for WHERE. Because SET id and WHERE id come from the
        // same getter, an update does not move a row to a new id. For an object with id "7", only
        // the stored row "7" changes. If no such row exists, nothing is changed and nothing is
        // inserted.
        if (value.getId() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getId());
        }
      }
    };
    // Updates one DistOrderVo by id, writing all sixteen columns including type. It therefore
    // replaces any '2' set by orderUpdatePaid with the type held by the object passed in.
    this.__updateAdapterOfDistOrderVo = new EntityDeletionOrUpdateAdapter<DistOrderVo>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `DistOrderVo` SET `id` = ?,`order_id` = ?,`order_sn` = ?,`status` = ?,`freight` = ?,`userid` = ?,`username` = ?,`phone` = ?,`total` = ?,`inputtime` = ?,`pay_order_sn` = ?,`pay_status` = ?,`shopid` = ?,`truename` = ?,`total_price` = ?,`type` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DistOrderVo value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getOrder_id() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getOrder_id());
        }
        if (value.getOrder_sn() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getOrder_sn());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getStatus());
        }
        if (value.getFreight() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getFreight());
        }
        if (value.getUserid() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUserid());
        }
        if (value.getUsername() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getUsername());
        }
        if (value.getPhone() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPhone());
        }
        if (value.getTotal() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getTotal());
        }
        if (value.getInputtime() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getInputtime());
        }
        if (value.getPay_order_sn() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getPay_order_sn());
        }
        if (value.getPay_status() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getPay_status());
        }
        if (value.getShopid() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getShopid());
        }
        if (value.getTruename() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getTruename());
        }
        if (value.getTotal_price() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getTotal_price());
        }
        if (value.getType() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getType());
        }
        // The seventeenth parameter is the WHERE id, bound from the same getter as parameter 1.
        if (value.getId() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getId());
        }
      }
    };
    // Updates a BatchVo located by cz_spec_id. The statement takes ten parameters: nine for SET
    // and the tenth for WHERE.
    this.__updateAdapterOfBatchVo = new EntityDeletionOrUpdateAdapter<BatchVo>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `BatchVo` SET `cz_spec_id` = ?,`bigid` = ?,`smallid` = ?,`speclist` = ?,`title` = ?,`img` = ?,`property_price` = ?,`cz_price` = ?,`category` = ? WHERE `cz_spec_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BatchVo value) {
        if (value.getCz_spec_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCz_spec_id());
        }
        if (value.getBigid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBigid());
        }
        if (value.getSmallid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSmallid());
        }
        final String _tmp;
        // Uses the same converter call as the insertion adapter, so an updated speclist is stored
        // in the same text form that the BatchVo readers parse back.
        _tmp = DistDao_Impl.this.__hatchVoConverter.fromObject(value.getSpeclist());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        if (value.getTitle() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTitle());
        }
        if (value.getImg() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getImg());
        }
        if (value.getProperty_price() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getProperty_price());
        }
        if (value.getCz_price() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCz_price());
        }
        if (value.getCategory() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCategory());
        }
        // The WHERE key repeats cz_spec_id, so an update only changes rows already stored, for
        // example by batchGoodsAdd. An object with no matching row is not added.
        if (value.getCz_spec_id() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCz_spec_id());
        }
      }
    };
    // Delete FROM without WHERE removes every row of DistMyGoodsVo. The query has no arguments, so
    // one compiled statement can be reused unchanged by every myGoodsClear call.
    this.__preparedStmtOfMyGoodsClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Delete FROM DistMyGoodsVo";
        return _query;
      }
    };
    // Removes every DistLogVo row for logClear.
    this.__preparedStmtOfLogClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Delete FROM DistLogVo";
        return _query;
      }
    };
    // Removes every DistRecordVo row for recordClear.
    this.__preparedStmtOfRecordClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Delete FROM DistRecordVo";
        return _query;
      }
    };
    // Removes every DistReportVo row for reportClear.
    this.__preparedStmtOfReportClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Delete FROM DistReportVo";
        return _query;
      }
    };
    // Removes every DistOrderVo row for orderClear.
    this.__preparedStmtOfOrderClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Delete FROM DistOrderVo";
        return _query;
      }
    };
    // Writes the new type as the quoted text '2', so it matches the text binding that type gets
    // from the order adapters. Only the id is a parameter. The trailing space in the SQL has no
    // effect.
    this.__preparedStmtOfOrderUpdatePaid = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update DistOrderVo set type='2' where id=? ";
        return _query;
      }
    };
    // Removes every DistGoodsVo row, including their selected flags, for goodsClear.
    this.__preparedStmtOfGoodsClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Delete FROM DistGoodsVo";
        return _query;
      }
    };
    // Removes every BatchVo row for batchGoodsClear.
    this.__preparedStmtOfBatchGoodsClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Delete FROM BatchVo";
        return _query;
      }
    };
  }

  /**
   * Inserts the whole list in one transaction. The adapter binds and executes each element in
   * turn. If any insert throws, setTransactionSuccessful is skipped and endTransaction rolls back
   * the rows already written, so the table gets all of the list or none of it. An empty list
   * commits a transaction with no changes.
   */
  @Override
  public void myGoodsInsertAll(List<DistMyGoodsVo> data) {
    // Room's check that this blocking method is not called from inside a coroutine-based
    // (suspending) transaction. In that case it throws IllegalStateException instead of running.
    // Every blocking method in this class begins with the same check.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each element is written with the OR REPLACE insert, so duplicates within the list are
      // allowed. For two elements with the same key, the later one in list order is the one left
      // stored.
      __insertionAdapterOfDistMyGoodsVo.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      // Runs whether or not insert threw. Without a preceding setTransactionSuccessful it rolls
      // back. After a commit, Room's invalidation tracker notifies the paging sources that watch
      // DistMyGoodsVo.
      __db.endTransaction();
    }
  }

  /**
   * Stores a batch of DistLogVo rows with the same all-or-nothing transaction. Rows whose key is
   * already stored are replaced rather than duplicated.
   */
  @Override
  public void logInsert(List<DistLogVo> data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDistLogVo.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same pattern for DistRecordVo. A null list makes the adapter's loop throw inside the try, so
   * the transaction is rolled back and nothing is written.
   */
  @Override
  public void recordInsert(List<DistRecordVo> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDistRecordVo.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same pattern for DistReportVo. Each row's SortType goes through the converter while binding,
   * so an exception from the converter also rolls back the whole list.
   */
  @Override
  public void reportInsert(List<DistReportVo> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDistReportVo.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same pattern for DistOrderVo. Orders inserted here can later be changed by orderUpdate or
   * orderUpdatePaid, or removed together by orderClear.
   */
  @Override
  public void orderInsert(List<DistOrderVo> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDistOrderVo.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same pattern for DistGoodsVo. Each element's selected flag is written as well, so inserting
   * resets the selection state of any row it replaces.
   */
  @Override
  public void goodsInsert(List<DistGoodsVo> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDistGoodsVo.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Stores BatchVo rows in one transaction. Rows whose cz_spec_id is already stored are replaced,
   * and each speclist is converted to text as it is bound.
   */
  @Override
  public void batchGoodsAdd(List<BatchVo> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBatchVo.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * handleMultiple runs the id-only DELETE once per element and adds up the affected rows; that
   * total is discarded. Elements whose id is not stored are passed over without error. An
   * exception partway through rolls back the earlier deletions too.
   */
  @Override
  public void myGoodsDelete(List<DistMyGoodsVo> data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfDistMyGoodsVo.handleMultiple(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes a single BatchVo by cz_spec_id inside its own transaction. A batchGoods list obtained
   * earlier is not updated; batchGoodsLiveData re-queries after the commit.
   */
  @Override
  public void batchGoodsDelete(BatchVo batchGoods) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfBatchVo.handle(batchGoods);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Updates one DistMyGoodsVo row in a transaction. If no row has the object's id, the call
   * finishes without changes and without error.
   */
  @Override
  public void myGoodsUpdate(DistMyGoodsVo myGoodsVo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfDistMyGoodsVo.handle(myGoodsVo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Updates the full order row. orderUpdatePaid, by contrast, changes only the type column of one
   * order and leaves the rest untouched.
   */
  @Override
  public void orderUpdate(DistOrderVo order) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfDistOrderVo.handle(order);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs the cz_spec_id UPDATE for each BatchVo in the list within a single transaction. Every
   * matching row is rewritten in full. List elements with no stored row are passed over, and an
   * exception rolls back all of them.
   */
  @Override
  public void unifyUseGoods(List<BatchVo> bigData) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfBatchVo.handleMultiple(bigData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Single-object form of the BatchVo update, also located by cz_spec_id rather than by any other
   * field.
   */
  @Override
  public void updateGoodsById(BatchVo batchGoods) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfBatchVo.handle(batchGoods);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Empties DistMyGoodsVo in one transaction. Paging sources watching the table are invalidated
   * after commit and reload as empty.
   */
  @Override
  public void myGoodsClear() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is taken before the transaction starts and handed back in finally after
    // it ends. If another thread holds the cached statement, acquire compiles a separate one for
    // this call, so the two calls do not share one statement.
    final SupportSQLiteStatement _stmt = __preparedStmtOfMyGoodsClear.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows removed; clearing an empty table returns 0.
      // The count is not used.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Returns the statement to the shared slot so the next call can reuse it. A separately
      // compiled statement from a contended acquire is not kept.
      __preparedStmtOfMyGoodsClear.release(_stmt);
    }
  }

  /**
   * Empties DistLogVo using the same acquire, transaction and release sequence as myGoodsClear.
   */
  @Override
  public void logClear() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfLogClear.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfLogClear.release(_stmt);
    }
  }

  /**
   * Empties DistRecordVo with the same acquire, transaction and release sequence.
   */
  @Override
  public void recordClear() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRecordClear.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfRecordClear.release(_stmt);
    }
  }

  /**
   * Empties DistReportVo with the same acquire, transaction and release sequence.
   */
  @Override
  public void reportClear() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfReportClear.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfReportClear.release(_stmt);
    }
  }

  /**
   * Empties DistOrderVo. orderPagingSource is invalidated after the commit.
   */
  @Override
  public void orderClear() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfOrderClear.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfOrderClear.release(_stmt);
    }
  }

  /**
   * Sets type to '2' for the one order with this id, without touching its other fields.
   */
  @Override
  public void orderUpdatePaid(String id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfOrderUpdatePaid.acquire();
    // The id is bound before the transaction begins. A null id binds NULL, and id=NULL does not
    // hold for any row, so no order is updated.
    if (id == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, id);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfOrderUpdatePaid.release(_stmt);
    }
  }

  /**
   * Empties DistGoodsVo. goodsById returns null for every id afterwards, until goodsInsert writes
   * rows again.
   */
  @Override
  public void goodsClear() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfGoodsClear.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfGoodsClear.release(_stmt);
    }
  }

  /**
   * Empties BatchVo. An active batchGoodsLiveData then recomputes and emits an empty list.
   */
  @Override
  public void batchGoodsClear() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfBatchGoodsClear.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfBatchGoodsClear.release(_stmt);
    }
  }

  /**
   * Pages through all DistMyGoodsVo rows. There is no ORDER BY, so page order is whatever order
   * SQLite returns the rows in.
   */
  @Override
  public PagingSource<Integer, DistMyGoodsVo> myGoodsPagingSource() {
    final String _sql = "SELECT `DistMyGoodsVo`.`id` AS `id`, `DistMyGoodsVo`.`title` AS `title`, `DistMyGoodsVo`.`thumb` AS `thumb`, `DistMyGoodsVo`.`is_rec` AS `is_rec`, `DistMyGoodsVo`.`rec_sort` AS `rec_sort`, `DistMyGoodsVo`.`isonline` AS `isonline`, `DistMyGoodsVo`.`spec_name` AS `spec_name`, `DistMyGoodsVo`.`spec_name_s` AS `spec_name_s`, `DistMyGoodsVo`.`cz_price` AS `cz_price`, `DistMyGoodsVo`.`spec_price` AS `spec_price`, `DistMyGoodsVo`.`memprice` AS `memprice`, `DistMyGoodsVo`.`brand` AS `brand`, `DistMyGoodsVo`.`catname` AS `catname`, `DistMyGoodsVo`.`cz_spec_id` AS `cz_spec_id`, `DistMyGoodsVo`.`sku` AS `sku`, `DistMyGoodsVo`.`stock` AS `stock` FROM DistMyGoodsVo";
    // The query object comes from Room's pool with zero arguments. It stays with the data source,
    // which reuses it for the count and every page load.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // A legacy DataSource.Factory is wrapped by asPagingSourceFactory and invoked once, so each
    // call of this method yields exactly one PagingSource. An invalidated PagingSource cannot load
    // again, so a Pager has to call this method again for each new generation.
    return new DataSource.Factory<Integer, DistMyGoodsVo>() {
      @Override
      public LimitOffsetDataSource<DistMyGoodsVo> create() {
        // LimitOffsetDataSource counts the rows, then loads each page by adding LIMIT and OFFSET
        // to the query. The false argument means page loads are not wrapped in a transaction.
        // Listing DistMyGoodsVo makes any commit to that table invalidate the source.
        return new LimitOffsetDataSource<DistMyGoodsVo>(__db, _statement, false, new String[]{"DistMyGoodsVo"}) {
          @Override
          protected List<DistMyGoodsVo> convertRows(Cursor cursor) {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(cursor, "title");
            final int _cursorIndexOfThumb = CursorUtil.getColumnIndexOrThrow(cursor, "thumb");
            final int _cursorIndexOfIsRec = CursorUtil.getColumnIndexOrThrow(cursor, "is_rec");
            final int _cursorIndexOfRecSort = CursorUtil.getColumnIndexOrThrow(cursor, "rec_sort");
            final int _cursorIndexOfIsonline = CursorUtil.getColumnIndexOrThrow(cursor, "isonline");
            final int _cursorIndexOfSpecName = CursorUtil.getColumnIndexOrThrow(cursor, "spec_name");
            final int _cursorIndexOfSpecNameS = CursorUtil.getColumnIndexOrThrow(cursor, "spec_name_s");
            final int _cursorIndexOfCzPrice = CursorUtil.getColumnIndexOrThrow(cursor, "cz_price");
            final int _cursorIndexOfSpecPrice = CursorUtil.getColumnIndexOrThrow(cursor, "spec_price");
            final int _cursorIndexOfMemprice = CursorUtil.getColumnIndexOrThrow(cursor, "memprice");
            final int _cursorIndexOfBrand = CursorUtil.getColumnIndexOrThrow(cursor, "brand");
            final int _cursorIndexOfCatname = CursorUtil.getColumnIndexOrThrow(cursor, "catname");
            final int _cursorIndexOfCzSpecId = CursorUtil.getColumnIndexOrThrow(cursor, "cz_spec_id");
            final int _cursorIndexOfSku = CursorUtil.getColumnIndexOrThrow(cursor, "sku");
            final int _cursorIndexOfStock = CursorUtil.getColumnIndexOrThrow(cursor, "stock");
            // The list is presized from the page's row count, so a page of 20 rows fills a list of
            // capacity 20 without regrowing.
            final List<DistMyGoodsVo> _result = new ArrayList<DistMyGoodsVo>(cursor.getCount());
            while (cursor.moveToNext()) {
              final DistMyGoodsVo _item;
              final String _tmpId;
              // getString returns null for a NULL column, so a field that was bound with bindNull
              // comes back as null rather than as text.
              _tmpId = cursor.getString(_cursorIndexOfId);
              final String _tmpTitle;
              _tmpTitle = cursor.getString(_cursorIndexOfTitle);
              final String _tmpThumb;
              _tmpThumb = cursor.getString(_cursorIndexOfThumb);
              final String _tmpIs_rec;
              _tmpIs_rec = cursor.getString(_cursorIndexOfIsRec);
              final String _tmpRec_sort;
              _tmpRec_sort = cursor.getString(_cursorIndexOfRecSort);
              final String _tmpIsonline;
              _tmpIsonline = cursor.getString(_cursorIndexOfIsonline);
              final String _tmpSpec_name;
              _tmpSpec_name = cursor.getString(_cursorIndexOfSpecName);
              final String _tmpSpec_name_s;
              _tmpSpec_name_s = cursor.getString(_cursorIndexOfSpecNameS);
              final String _tmpCz_price;
              _tmpCz_price = cursor.getString(_cursorIndexOfCzPrice);
              final String _tmpSpec_price;
              _tmpSpec_price = cursor.getString(_cursorIndexOfSpecPrice);
              final String _tmpMemprice;
              _tmpMemprice = cursor.getString(_cursorIndexOfMemprice);
              final String _tmpBrand;
              _tmpBrand = cursor.getString(_cursorIndexOfBrand);
              final String _tmpCatname;
              _tmpCatname = cursor.getString(_cursorIndexOfCatname);
              final String _tmpCz_spec_id;
              _tmpCz_spec_id = cursor.getString(_cursorIndexOfCzSpecId);
              final String _tmpSku;
              _tmpSku = cursor.getString(_cursorIndexOfSku);
              final String _tmpStock;
              _tmpStock = cursor.getString(_cursorIndexOfStock);
              // Arguments follow the column order of the insertion adapter. The constructor takes
              // sixteen Strings by position, so swapping two of them here would still compile but
              // fill the wrong fields.
              _item = new DistMyGoodsVo(_tmpId,_tmpTitle,_tmpThumb,_tmpIs_rec,_tmpRec_sort,_tmpIsonline,_tmpSpec_name,_tmpSpec_name_s,_tmpCz_price,_tmpSpec_price,_tmpMemprice,_tmpBrand,_tmpCatname,_tmpCz_spec_id,_tmpSku,_tmpStock);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    }.asPagingSourceFactory().invoke();
  }

  /**
   * Reads the whole DistMyGoodsVo table at once on the calling thread. An empty table gives an
   * empty list, not null.
   */
  @Override
  public List<DistMyGoodsVo> myGoodsData() {
    final String _sql = "SELECT `DistMyGoodsVo`.`id` AS `id`, `DistMyGoodsVo`.`title` AS `title`, `DistMyGoodsVo`.`thumb` AS `thumb`, `DistMyGoodsVo`.`is_rec` AS `is_rec`, `DistMyGoodsVo`.`rec_sort` AS `rec_sort`, `DistMyGoodsVo`.`isonline` AS `isonline`, `DistMyGoodsVo`.`spec_name` AS `spec_name`, `DistMyGoodsVo`.`spec_name_s` AS `spec_name_s`, `DistMyGoodsVo`.`cz_price` AS `cz_price`, `DistMyGoodsVo`.`spec_price` AS `spec_price`, `DistMyGoodsVo`.`memprice` AS `memprice`, `DistMyGoodsVo`.`brand` AS `brand`, `DistMyGoodsVo`.`catname` AS `catname`, `DistMyGoodsVo`.`cz_spec_id` AS `cz_spec_id`, `DistMyGoodsVo`.`sku` AS `sku`, `DistMyGoodsVo`.`stock` AS `stock` FROM DistMyGoodsVo";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The false argument lets DBUtil return the database cursor without making an in-memory copy
    // first, and null means the query cannot be cancelled. The rows are mapped straight from this
    // cursor.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb");
      final int _cursorIndexOfIsRec = CursorUtil.getColumnIndexOrThrow(_cursor, "is_rec");
      final int _cursorIndexOfRecSort = CursorUtil.getColumnIndexOrThrow(_cursor, "rec_sort");
      final int _cursorIndexOfIsonline = CursorUtil.getColumnIndexOrThrow(_cursor, "isonline");
      final int _cursorIndexOfSpecName = CursorUtil.getColumnIndexOrThrow(_cursor, "spec_name");
      final int _cursorIndexOfSpecNameS = CursorUtil.getColumnIndexOrThrow(_cursor, "spec_name_s");
      final int _cursorIndexOfCzPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "cz_price");
      final int _cursorIndexOfSpecPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "spec_price");
      final int _cursorIndexOfMemprice = CursorUtil.getColumnIndexOrThrow(_cursor, "memprice");
      final int _cursorIndexOfBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "brand");
      final int _cursorIndexOfCatname = CursorUtil.getColumnIndexOrThrow(_cursor, "catname");
      final int _cursorIndexOfCzSpecId = CursorUtil.getColumnIndexOrThrow(_cursor, "cz_spec_id");
      final int _cursorIndexOfSku = CursorUtil.getColumnIndexOrThrow(_cursor, "sku");
      final int _cursorIndexOfStock = CursorUtil.getColumnIndexOrThrow(_cursor, "stock");
      final List<DistMyGoodsVo> _result = new ArrayList<DistMyGoodsVo>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final DistMyGoodsVo _item;
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final String _tmpThumb;
        _tmpThumb = _cursor.getString(_cursorIndexOfThumb);
        final String _tmpIs_rec;
        _tmpIs_rec = _cursor.getString(_cursorIndexOfIsRec);
        final String _tmpRec_sort;
        _tmpRec_sort = _cursor.getString(_cursorIndexOfRecSort);
        final String _tmpIsonline;
        _tmpIsonline = _cursor.getString(_cursorIndexOfIsonline);
        final String _tmpSpec_name;
        _tmpSpec_name = _cursor.getString(_cursorIndexOfSpecName);
        final String _tmpSpec_name_s;
        _tmpSpec_name_s = _cursor.getString(_cursorIndexOfSpecNameS);
        final String _tmpCz_price;
        _tmpCz_price = _cursor.getString(_cursorIndexOfCzPrice);
        final String _tmpSpec_price;
        _tmpSpec_price = _cursor.getString(_cursorIndexOfSpecPrice);
        final String _tmpMemprice;
        _tmpMemprice = _cursor.getString(_cursorIndexOfMemprice);
        final String _tmpBrand;
        _tmpBrand = _cursor.getString(_cursorIndexOfBrand);
        final String _tmpCatname;
        _tmpCatname = _cursor.getString(_cursorIndexOfCatname);
        final String _tmpCz_spec_id;
        _tmpCz_spec_id = _cursor.getString(_cursorIndexOfCzSpecId);
        final String _tmpSku;
        _tmpSku = _cursor.getString(_cursorIndexOfSku);
        final String _tmpStock;
        _tmpStock = _cursor.getString(_cursorIndexOfStock);
        _item = new DistMyGoodsVo(_tmpId,_tmpTitle,_tmpThumb,_tmpIs_rec,_tmpRec_sort,_tmpIsonline,_tmpSpec_name,_tmpSpec_name_s,_tmpCz_price,_tmpSpec_price,_tmpMemprice,_tmpBrand,_tmpCatname,_tmpCz_spec_id,_tmpSku,_tmpStock);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closes the cursor and returns the pooled query whether the mapping succeeds or throws. The
      // released query must not be used afterwards, because the pool may hand it to another
      // caller.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Pages DistLogVo rows without ORDER BY. The source is invalidated by any commit to DistLogVo,
   * which here means logInsert and logClear.
   */
  @Override
  public PagingSource<Integer, DistLogVo> logPagingSource() {
    final String _sql = "SELECT `DistLogVo`.`id` AS `id`, `DistLogVo`.`shop_id` AS `shop_id`, `DistLogVo`.`notice_id` AS `notice_id`, `DistLogVo`.`goods_title` AS `goods_title`, `DistLogVo`.`type_val` AS `type_val`, `DistLogVo`.`cz_goods_id` AS `cz_goods_id`, `DistLogVo`.`contents` AS `contents`, `DistLogVo`.`notice_type` AS `notice_type`, `DistLogVo`.`inputtime` AS `inputtime`, `DistLogVo`.`thumb` AS `thumb`, `DistLogVo`.`status` AS `status`, `DistLogVo`.`is_del` AS `is_del` FROM DistLogVo";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new DataSource.Factory<Integer, DistLogVo>() {
      @Override
      public LimitOffsetDataSource<DistLogVo> create() {
        return new LimitOffsetDataSource<DistLogVo>(__db, _statement, false, new String[]{"DistLogVo"}) {
          @Override
          protected List<DistLogVo> convertRows(Cursor cursor) {
            // Looks up the twelve DistLogVo columns by name, matching the order of the insertion
            // adapter's column list.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfShopId = CursorUtil.getColumnIndexOrThrow(cursor, "shop_id");
            final int _cursorIndexOfNoticeId = CursorUtil.getColumnIndexOrThrow(cursor, "notice_id");
            final int _cursorIndexOfGoodsTitle = CursorUtil.getColumnIndexOrThrow(cursor, "goods_title");
            final int _cursorIndexOfTypeVal = CursorUtil.getColumnIndexOrThrow(cursor, "type_val");
            final int _cursorIndexOfCzGoodsId = CursorUtil.getColumnIndexOrThrow(cursor, "cz_goods_id");
            final int _cursorIndexOfContents = CursorUtil.getColumnIndexOrThrow(cursor, "contents");
            final int _cursorIndexOfNoticeType = CursorUtil.getColumnIndexOrThrow(cursor, "notice_type");
            final int _cursorIndexOfInputtime = CursorUtil.getColumnIndexOrThrow(cursor, "inputtime");
            final int _cursorIndexOfThumb = CursorUtil.getColumnIndexOrThrow(cursor, "thumb");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(cursor, "status");
            final int _cursorIndexOfIsDel = CursorUtil.getColumnIndexOrThrow(cursor, "is_del");
            final List<DistLogVo> _result = new ArrayList<DistLogVo>(cursor.getCount());
            while (cursor.moveToNext()) {
              final DistLogVo _item;
              final String _tmpId;
              _tmpId = cursor.getString(_cursorIndexOfId);
              final String _tmpShop_id;
              _tmpShop_id = cursor.getString(_cursorIndexOfShopId);
              final String _tmpNotice_id;
              _tmpNotice_id = cursor.getString(_cursorIndexOfNoticeId);
              final String _tmpGoods_title;
              _tmpGoods_title = cursor.getString(_cursorIndexOfGoodsTitle);
              final String _tmpType_val;
              _tmpType_val = cursor.getString(_cursorIndexOfTypeVal);
              final String _tmpCz_goods_id;
              _tmpCz_goods_id = cursor.getString(_cursorIndexOfCzGoodsId);
              final String _tmpContents;
              _tmpContents = cursor.getString(_cursorIndexOfContents);
              final String _tmpNotice_type;
              _tmpNotice_type = cursor.getString(_cursorIndexOfNoticeType);
              final String _tmpInputtime;
              _tmpInputtime = cursor.getString(_cursorIndexOfInputtime);
              final String _tmpThumb;
              _tmpThumb = cursor.getString(_cursorIndexOfThumb);
              final String _tmpStatus;
              _tmpStatus = cursor.getString(_cursorIndexOfStatus);
              final String _tmpIs_del;
              _tmpIs_del = cursor.getString(_cursorIndexOfIsDel);
              // The DistLogVo constructor receives the twelve strings in table-column order; a
              // NULL column passes null into its field.
              _item = new DistLogVo(_tmpId,_tmpShop_id,_tmpNotice_id,_tmpGoods_title,_tmpType_val,_tmpCz_goods_id,_tmpContents,_tmpNotice_type,_tmpInputtime,_tmpThumb,_tmpStatus,_tmpIs_del);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    }.asPagingSourceFactory().invoke();
  }

  /**
   * Pages DistRecordVo rows and is invalidated by recordInsert and recordClear, both of which
   * commit to that table.
   */
  @Override
  public PagingSource<Integer, DistRecordVo> recordPagingSource() {
    final String _sql = "SELECT `DistRecordVo`.`id` AS `id`, `DistRecordVo`.`shopid` AS `shopid`, `DistRecordVo`.`goods_id` AS `goods_id`, `DistRecordVo`.`spec_id` AS `spec_id`, `DistRecordVo`.`brand` AS `brand`, `DistRecordVo`.`catname` AS `catname`, `DistRecordVo`.`goods_name` AS `goods_name`, `DistRecordVo`.`spec_name` AS `spec_name`, `DistRecordVo`.`spec_name_s` AS `spec_name_s`, `DistRecordVo`.`cz_price` AS `cz_price`, `DistRecordVo`.`spec_price` AS `spec_price`, `DistRecordVo`.`thumb` AS `thumb`, `DistRecordVo`.`memprice` AS `memprice`, `DistRecordVo`.`type` AS `type`, `DistRecordVo`.`add_time` AS `add_time` FROM DistRecordVo";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new DataSource.Factory<Integer, DistRecordVo>() {
      @Override
      public LimitOffsetDataSource<DistRecordVo> create() {
        return new LimitOffsetDataSource<DistRecordVo>(__db, _statement, false, new String[]{"DistRecordVo"}) {
          @Override
          protected List<DistRecordVo> convertRows(Cursor cursor) {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfShopid = CursorUtil.getColumnIndexOrThrow(cursor, "shopid");
            final int _cursorIndexOfGoodsId = CursorUtil.getColumnIndexOrThrow(cursor, "goods_id");
            final int _cursorIndexOfSpecId = CursorUtil.getColumnIndexOrThrow(cursor, "spec_id");
            final int _cursorIndexOfBrand = CursorUtil.getColumnIndexOrThrow(cursor, "brand");
            final int _cursorIndexOfCatname = CursorUtil.getColumnIndexOrThrow(cursor, "catname");
            final int _cursorIndexOfGoodsName = CursorUtil.getColumnIndexOrThrow(cursor, "goods_name");
            final int _cursorIndexOfSpecName = CursorUtil.getColumnIndexOrThrow(cursor, "spec_name");
            final int _cursorIndexOfSpecNameS = CursorUtil.getColumnIndexOrThrow(cursor, "spec_name_s");
            final int _cursorIndexOfCzPrice = CursorUtil.getColumnIndexOrThrow(cursor, "cz_price");
            final int _cursorIndexOfSpecPrice = CursorUtil.getColumnIndexOrThrow(cursor, "spec_price");
            final int _cursorIndexOfThumb = CursorUtil.getColumnIndexOrThrow(cursor, "thumb");
            final int _cursorIndexOfMemprice = CursorUtil.getColumnIndexOrThrow(cursor, "memprice");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            final int _cursorIndexOfAddTime = CursorUtil.getColumnIndexOrThrow(cursor, "add_time");
            final List<DistRecordVo> _result = new ArrayList<DistRecordVo>(cursor.getCount());
            while (cursor.moveToNext()) {
              final DistRecordVo _item;
              final String _tmpId;
              _tmpId = cursor.getString(_cursorIndexOfId);
              final String _tmpShopid;
              _tmpShopid = cursor.getString(_cursorIndexOfShopid);
              final String _tmpGoods_id;
              _tmpGoods_id = cursor.getString(_cursorIndexOfGoodsId);
              final String _tmpSpec_id;
              _tmpSpec_id = cursor.getString(_cursorIndexOfSpecId);
              final String _tmpBrand;
              _tmpBrand = cursor.getString(_cursorIndexOfBrand);
              final String _tmpCatname;
              _tmpCatname = cursor.getString(_cursorIndexOfCatname);
              final String _tmpGoods_name;
              _tmpGoods_name = cursor.getString(_cursorIndexOfGoodsName);
              final String _tmpSpec_name;
              _tmpSpec_name = cursor.getString(_cursorIndexOfSpecName);
              final String _tmpSpec_name_s;
              _tmpSpec_name_s = cursor.getString(_cursorIndexOfSpecNameS);
              final String _tmpCz_price;
              _tmpCz_price = cursor.getString(_cursorIndexOfCzPrice);
              final String _tmpSpec_price;
              _tmpSpec_price = cursor.getString(_cursorIndexOfSpecPrice);
              final String _tmpThumb;
              _tmpThumb = cursor.getString(_cursorIndexOfThumb);
              final String _tmpMemprice;
              _tmpMemprice = cursor.getString(_cursorIndexOfMemprice);
              final String _tmpType;
              _tmpType = cursor.getString(_cursorIndexOfType);
              final String _tmpAdd_time;
              _tmpAdd_time = cursor.getString(_cursorIndexOfAddTime);
              // Fifteen positional String arguments in the same order as the DistRecordVo
              // insertion adapter's column list.
              _item = new DistRecordVo(_tmpId,_tmpShopid,_tmpGoods_id,_tmpSpec_id,_tmpBrand,_tmpCatname,_tmpGoods_name,_tmpSpec_name,_tmpSpec_name_s,_tmpCz_price,_tmpSpec_price,_tmpThumb,_tmpMemprice,_tmpType,_tmpAdd_time);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    }.asPagingSourceFactory().invoke();
  }

  /**
   * Pages DistReportVo rows, invalidated by reportInsert and reportClear. It is the only reader in
   * this class that uses the SortType converter.
   */
  @Override
  public PagingSource<Integer, DistReportVo> reportPagingSource() {
    final String _sql = "SELECT `DistReportVo`.`goods_id` AS `goods_id`, `DistReportVo`.`goods_name` AS `goods_name`, `DistReportVo`.`goods_price` AS `goods_price`, `DistReportVo`.`thumb` AS `thumb`, `DistReportVo`.`goods_pay_price` AS `goods_pay_price`, `DistReportVo`.`goods_num` AS `goods_num`, `DistReportVo`.`sales_type` AS `sales_type`, `DistReportVo`.`order_amount` AS `order_amount`, `DistReportVo`.`goods_amount` AS `goods_amount`, `DistReportVo`.`order_count` AS `order_count`, `DistReportVo`.`average_amount` AS `average_amount`, `DistReportVo`.`average_order` AS `average_order`, `DistReportVo`.`profit` AS `profit`, `DistReportVo`.`sortType` AS `sortType` FROM DistReportVo";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new DataSource.Factory<Integer, DistReportVo>() {
      @Override
      public LimitOffsetDataSource<DistReportVo> create() {
        return new LimitOffsetDataSource<DistReportVo>(__db, _statement, false, new String[]{"DistReportVo"}) {
          @Override
          protected List<DistReportVo> convertRows(Cursor cursor) {
            final int _cursorIndexOfGoodsId = CursorUtil.getColumnIndexOrThrow(cursor, "goods_id");
            final int _cursorIndexOfGoodsName = CursorUtil.getColumnIndexOrThrow(cursor, "goods_name");
            final int _cursorIndexOfGoodsPrice = CursorUtil.getColumnIndexOrThrow(cursor, "goods_price");
            final int _cursorIndexOfThumb = CursorUtil.getColumnIndexOrThrow(cursor, "thumb");
            final int _cursorIndexOfGoodsPayPrice = CursorUtil.getColumnIndexOrThrow(cursor, "goods_pay_price");
            final int _cursorIndexOfGoodsNum = CursorUtil.getColumnIndexOrThrow(cursor, "goods_num");
            final int _cursorIndexOfSalesType = CursorUtil.getColumnIndexOrThrow(cursor, "sales_type");
            final int _cursorIndexOfOrderAmount = CursorUtil.getColumnIndexOrThrow(cursor, "order_amount");
            final int _cursorIndexOfGoodsAmount = CursorUtil.getColumnIndexOrThrow(cursor, "goods_amount");
            final int _cursorIndexOfOrderCount = CursorUtil.getColumnIndexOrThrow(cursor, "order_count");
            final int _cursorIndexOfAverageAmount = CursorUtil.getColumnIndexOrThrow(cursor, "average_amount");
            final int _cursorIndexOfAverageOrder = CursorUtil.getColumnIndexOrThrow(cursor, "average_order");
            final int _cursorIndexOfProfit = CursorUtil.getColumnIndexOrThrow(cursor, "profit");
            final int _cursorIndexOfSortType = CursorUtil.getColumnIndexOrThrow(cursor, "sortType");
            final List<DistReportVo> _result = new ArrayList<DistReportVo>(cursor.getCount());
            while (cursor.moveToNext()) {
              final DistReportVo _item;
              final String _tmpGoods_id;
              _tmpGoods_id = cursor.getString(_cursorIndexOfGoodsId);
              final String _tmpGoods_name;
              _tmpGoods_name = cursor.getString(_cursorIndexOfGoodsName);
              final String _tmpGoods_price;
              _tmpGoods_price = cursor.getString(_cursorIndexOfGoodsPrice);
              final String _tmpThumb;
              _tmpThumb = cursor.getString(_cursorIndexOfThumb);
              final String _tmpGoods_pay_price;
              _tmpGoods_pay_price = cursor.getString(_cursorIndexOfGoodsPayPrice);
              final String _tmpGoods_num;
              _tmpGoods_num = cursor.getString(_cursorIndexOfGoodsNum);
              final String _tmpSales_type;
              _tmpSales_type = cursor.getString(_cursorIndexOfSalesType);
              final String _tmpOrder_amount;
              _tmpOrder_amount = cursor.getString(_cursorIndexOfOrderAmount);
              final String _tmpGoods_amount;
              _tmpGoods_amount = cursor.getString(_cursorIndexOfGoodsAmount);
              final String _tmpOrder_count;
              _tmpOrder_count = cursor.getString(_cursorIndexOfOrderCount);
              final String _tmpAverage_amount;
              _tmpAverage_amount = cursor.getString(_cursorIndexOfAverageAmount);
              final String _tmpAverage_order;
              _tmpAverage_order = cursor.getString(_cursorIndexOfAverageOrder);
              final String _tmpProfit;
              _tmpProfit = cursor.getString(_cursorIndexOfProfit);
              final SortType _tmpSortType;
              final int _tmp;
              // sortType is read as an int and turned back into a SortType by the same converter
              // instance that wrote it. Every other report field is read as text.
              _tmp = cursor.getInt(_cursorIndexOfSortType);
              _tmpSortType = __sortTypeConverter.toObject(_tmp);
              _item = new DistReportVo(_tmpGoods_id,_tmpGoods_name,_tmpGoods_price,_tmpThumb,_tmpGoods_pay_price,_tmpGoods_num,_tmpSales_type,_tmpOrder_amount,_tmpGoods_amount,_tmpOrder_count,_tmpAverage_amount,_tmpAverage_order,_tmpProfit,_tmpSortType);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    }.asPagingSourceFactory().invoke();
  }

  /**
   * Pages DistOrderVo rows. orderInsert, orderUpdate, orderUpdatePaid and orderClear all commit to
   * DistOrderVo and so invalidate this source. An order set to type '2' shows the new type on the
   * next load.
   */
  @Override
  public PagingSource<Integer, DistOrderVo> orderPagingSource() {
    final String _sql = "SELECT `DistOrderVo`.`id` AS `id`, `DistOrderVo`.`order_id` AS `order_id`, `DistOrderVo`.`order_sn` AS `order_sn`, `DistOrderVo`.`status` AS `status`, `DistOrderVo`.`freight` AS `freight`, `DistOrderVo`.`userid` AS `userid`, `DistOrderVo`.`username` AS `username`, `DistOrderVo`.`phone` AS `phone`, `DistOrderVo`.`total` AS `total`, `DistOrderVo`.`inputtime` AS `inputtime`, `DistOrderVo`.`pay_order_sn` AS `pay_order_sn`, `DistOrderVo`.`pay_status` AS `pay_status`, `DistOrderVo`.`shopid` AS `shopid`, `DistOrderVo`.`truename` AS `truename`, `DistOrderVo`.`total_price` AS `total_price`, `DistOrderVo`.`type` AS `type` FROM DistOrderVo";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new DataSource.Factory<Integer, DistOrderVo>() {
      @Override
      public LimitOffsetDataSource<DistOrderVo> create() {
        return new LimitOffsetDataSource<DistOrderVo>(__db, _statement, false, new String[]{"DistOrderVo"}) {
          @Override
          protected List<DistOrderVo> convertRows(Cursor cursor) {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(cursor, "order_id");
            final int _cursorIndexOfOrderSn = CursorUtil.getColumnIndexOrThrow(cursor, "order_sn");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(cursor, "status");
            final int _cursorIndexOfFreight = CursorUtil.getColumnIndexOrThrow(cursor, "freight");
            final int _cursorIndexOfUserid = CursorUtil.getColumnIndexOrThrow(cursor, "userid");
            final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(cursor, "username");
            final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(cursor, "phone");
            final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(cursor, "total");
            final int _cursorIndexOfInputtime = CursorUtil.getColumnIndexOrThrow(cursor, "inputtime");
            final int _cursorIndexOfPayOrderSn = CursorUtil.getColumnIndexOrThrow(cursor, "pay_order_sn");
            final int _cursorIndexOfPayStatus = CursorUtil.getColumnIndexOrThrow(cursor, "pay_status");
            final int _cursorIndexOfShopid = CursorUtil.getColumnIndexOrThrow(cursor, "shopid");
            final int _cursorIndexOfTruename = CursorUtil.getColumnIndexOrThrow(cursor, "truename");
            final int _cursorIndexOfTotalPrice = CursorUtil.getColumnIndexOrThrow(cursor, "total_price");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            final List<DistOrderVo> _result = new ArrayList<DistOrderVo>(cursor.getCount());
            while (cursor.moveToNext()) {
              final DistOrderVo _item;
              final String _tmpId;
              _tmpId = cursor.getString(_cursorIndexOfId);
              final String _tmpOrder_id;
              _tmpOrder_id = cursor.getString(_cursorIndexOfOrderId);
              final String _tmpOrder_sn;
              _tmpOrder_sn = cursor.getString(_cursorIndexOfOrderSn);
              final String _tmpStatus;
              _tmpStatus = cursor.getString(_cursorIndexOfStatus);
              final String _tmpFreight;
              _tmpFreight = cursor.getString(_cursorIndexOfFreight);
              final String _tmpUserid;
              _tmpUserid = cursor.getString(_cursorIndexOfUserid);
              final String _tmpUsername;
              _tmpUsername = cursor.getString(_cursorIndexOfUsername);
              final String _tmpPhone;
              _tmpPhone = cursor.getString(_cursorIndexOfPhone);
              final String _tmpTotal;
              _tmpTotal = cursor.getString(_cursorIndexOfTotal);
              final String _tmpInputtime;
              _tmpInputtime = cursor.getString(_cursorIndexOfInputtime);
              final String _tmpPay_order_sn;
              _tmpPay_order_sn = cursor.getString(_cursorIndexOfPayOrderSn);
              final String _tmpPay_status;
              _tmpPay_status = cursor.getString(_cursorIndexOfPayStatus);
              final String _tmpShopid;
              _tmpShopid = cursor.getString(_cursorIndexOfShopid);
              final String _tmpTruename;
              _tmpTruename = cursor.getString(_cursorIndexOfTruename);
              final String _tmpTotal_price;
              _tmpTotal_price = cursor.getString(_cursorIndexOfTotalPrice);
              final String _tmpType;
              _tmpType = cursor.getString(_cursorIndexOfType);
              // Sixteen positional String arguments, in the same order as the DistOrderVo
              // insertion and update adapters bind them.
              _item = new DistOrderVo(_tmpId,_tmpOrder_id,_tmpOrder_sn,_tmpStatus,_tmpFreight,_tmpUserid,_tmpUsername,_tmpPhone,_tmpTotal,_tmpInputtime,_tmpPay_order_sn,_tmpPay_status,_tmpShopid,_tmpTruename,_tmpTotal_price,_tmpType);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    }.asPagingSourceFactory().invoke();
  }

  /**
   * Returns the DistGoodsVo with this id, or null when no row matches. The pooled query is
   * acquired with room for one argument.
   */
  @Override
  public DistGoodsVo goodsById(String id) {
    // SELECT * returns the columns in table order, which is why each column's position is resolved
    // by name below instead of being assumed.
    final String _sql = "SELECT * FROM DistGoodsVo where id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, which matches no row under id=?, so a null id returns null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfImg = CursorUtil.getColumnIndexOrThrow(_cursor, "img");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfSpec = CursorUtil.getColumnIndexOrThrow(_cursor, "spec");
      final int _cursorIndexOfPropertyPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "property_price");
      final int _cursorIndexOfCzPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "cz_price");
      final int _cursorIndexOfBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "brand");
      final int _cursorIndexOfProductid = CursorUtil.getColumnIndexOrThrow(_cursor, "productid");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfStock = CursorUtil.getColumnIndexOrThrow(_cursor, "stock");
      final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
      final DistGoodsVo _result;
      // Only the first row is mapped. If several rows shared the id, the rest would be ignored.
      if(_cursor.moveToFirst()) {
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpThumb;
        _tmpThumb = _cursor.getString(_cursorIndexOfThumb);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        final String _tmpImg;
        _tmpImg = _cursor.getString(_cursorIndexOfImg);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpSpec;
        _tmpSpec = _cursor.getString(_cursorIndexOfSpec);
        final String _tmpProperty_price;
        _tmpProperty_price = _cursor.getString(_cursorIndexOfPropertyPrice);
        final String _tmpCz_price;
        _tmpCz_price = _cursor.getString(_cursorIndexOfCzPrice);
        final String _tmpBrand;
        _tmpBrand = _cursor.getString(_cursorIndexOfBrand);
        final String _tmpProductid;
        _tmpProductid = _cursor.getString(_cursorIndexOfProductid);
        final String _tmpCategory;
        _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
        final String _tmpStock;
        _tmpStock = _cursor.getString(_cursorIndexOfStock);
        final boolean _tmpSelected;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfSelected);
        // A stored 1 gives true and 0 gives false. goodsUnSelected writes the text '0', which
        // getInt reads as 0, so a row unselected that way reads back as false.
        _tmpSelected = _tmp != 0;
        _result = new DistGoodsVo(_tmpId,_tmpThumb,_tmpType,_tmpImg,_tmpName,_tmpSpec,_tmpProperty_price,_tmpCz_price,_tmpBrand,_tmpProductid,_tmpCategory,_tmpStock,_tmpSelected);
      } else {
        // No matching row makes the method return null rather than throw, so callers must handle a
        // null result.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Pages DistGoodsVo rows with their selected flags. goodsInsert, goodsUnSelected and goodsClear
   * all commit to DistGoodsVo and so invalidate this source.
   */
  @Override
  public PagingSource<Integer, DistGoodsVo> goodsPagingSource() {
    final String _sql = "SELECT `DistGoodsVo`.`id` AS `id`, `DistGoodsVo`.`thumb` AS `thumb`, `DistGoodsVo`.`type` AS `type`, `DistGoodsVo`.`img` AS `img`, `DistGoodsVo`.`name` AS `name`, `DistGoodsVo`.`spec` AS `spec`, `DistGoodsVo`.`property_price` AS `property_price`, `DistGoodsVo`.`cz_price` AS `cz_price`, `DistGoodsVo`.`brand` AS `brand`, `DistGoodsVo`.`productid` AS `productid`, `DistGoodsVo`.`category` AS `category`, `DistGoodsVo`.`stock` AS `stock`, `DistGoodsVo`.`selected` AS `selected` FROM DistGoodsVo";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new DataSource.Factory<Integer, DistGoodsVo>() {
      @Override
      public LimitOffsetDataSource<DistGoodsVo> create() {
        return new LimitOffsetDataSource<DistGoodsVo>(__db, _statement, false, new String[]{"DistGoodsVo"}) {
          @Override
          protected List<DistGoodsVo> convertRows(Cursor cursor) {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfThumb = CursorUtil.getColumnIndexOrThrow(cursor, "thumb");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            final int _cursorIndexOfImg = CursorUtil.getColumnIndexOrThrow(cursor, "img");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            final int _cursorIndexOfSpec = CursorUtil.getColumnIndexOrThrow(cursor, "spec");
            final int _cursorIndexOfPropertyPrice = CursorUtil.getColumnIndexOrThrow(cursor, "property_price");
            final int _cursorIndexOfCzPrice = CursorUtil.getColumnIndexOrThrow(cursor, "cz_price");
            final int _cursorIndexOfBrand = CursorUtil.getColumnIndexOrThrow(cursor, "brand");
            final int _cursorIndexOfProductid = CursorUtil.getColumnIndexOrThrow(cursor, "productid");
            final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(cursor, "category");
            final int _cursorIndexOfStock = CursorUtil.getColumnIndexOrThrow(cursor, "stock");
            final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(cursor, "selected");
            final List<DistGoodsVo> _result = new ArrayList<DistGoodsVo>(cursor.getCount());
            while (cursor.moveToNext()) {
              final DistGoodsVo _item;
              final String _tmpId;
              _tmpId = cursor.getString(_cursorIndexOfId);
              final String _tmpThumb;
              _tmpThumb = cursor.getString(_cursorIndexOfThumb);
              final String _tmpType;
              _tmpType = cursor.getString(_cursorIndexOfType);
              final String _tmpImg;
              _tmpImg = cursor.getString(_cursorIndexOfImg);
              final String _tmpName;
              _tmpName = cursor.getString(_cursorIndexOfName);
              final String _tmpSpec;
              _tmpSpec = cursor.getString(_cursorIndexOfSpec);
              final String _tmpProperty_price;
              _tmpProperty_price = cursor.getString(_cursorIndexOfPropertyPrice);
              final String _tmpCz_price;
              _tmpCz_price = cursor.getString(_cursorIndexOfCzPrice);
              final String _tmpBrand;
              _tmpBrand = cursor.getString(_cursorIndexOfBrand);
              final String _tmpProductid;
              _tmpProductid = cursor.getString(_cursorIndexOfProductid);
              final String _tmpCategory;
              _tmpCategory = cursor.getString(_cursorIndexOfCategory);
              final String _tmpStock;
              _tmpStock = cursor.getString(_cursorIndexOfStock);
              final boolean _tmpSelected;
              final int _tmp;
              _tmp = cursor.getInt(_cursorIndexOfSelected);
              // Same integer-to-boolean rule as goodsById: any non-zero stored value reads as
              // selected.
              _tmpSelected = _tmp != 0;
              _item = new DistGoodsVo(_tmpId,_tmpThumb,_tmpType,_tmpImg,_tmpName,_tmpSpec,_tmpProperty_price,_tmpCz_price,_tmpBrand,_tmpProductid,_tmpCategory,_tmpStock,_tmpSelected);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    }.asPagingSourceFactory().invoke();
  }

  /**
   * Reads every BatchVo row at once on the calling thread, converting each speclist back to a
   * list. An empty table gives an empty list.
   */
  @Override
  public List<BatchVo> batchGoods() {
    final String _sql = "Select `BatchVo`.`cz_spec_id` AS `cz_spec_id`, `BatchVo`.`bigid` AS `bigid`, `BatchVo`.`smallid` AS `smallid`, `BatchVo`.`speclist` AS `speclist`, `BatchVo`.`title` AS `title`, `BatchVo`.`img` AS `img`, `BatchVo`.`property_price` AS `property_price`, `BatchVo`.`cz_price` AS `cz_price`, `BatchVo`.`category` AS `category` FROM BatchVo";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCzSpecId = CursorUtil.getColumnIndexOrThrow(_cursor, "cz_spec_id");
      final int _cursorIndexOfBigid = CursorUtil.getColumnIndexOrThrow(_cursor, "bigid");
      final int _cursorIndexOfSmallid = CursorUtil.getColumnIndexOrThrow(_cursor, "smallid");
      final int _cursorIndexOfSpeclist = CursorUtil.getColumnIndexOrThrow(_cursor, "speclist");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfImg = CursorUtil.getColumnIndexOrThrow(_cursor, "img");
      final int _cursorIndexOfPropertyPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "property_price");
      final int _cursorIndexOfCzPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "cz_price");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final List<BatchVo> _result = new ArrayList<BatchVo>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final BatchVo _item;
        final String _tmpCz_spec_id;
        _tmpCz_spec_id = _cursor.getString(_cursorIndexOfCzSpecId);
        final String _tmpBigid;
        _tmpBigid = _cursor.getString(_cursorIndexOfBigid);
        final String _tmpSmallid;
        _tmpSmallid = _cursor.getString(_cursorIndexOfSmallid);
        final List<Speclist> _tmpSpeclist;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfSpeclist);
        // The speclist text is parsed back into a List<Speclist>. A NULL column hands the
        // converter a null string, and what it returns in that case is up to the converter.
        _tmpSpeclist = __hatchVoConverter.toObject(_tmp);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final String _tmpImg;
        _tmpImg = _cursor.getString(_cursorIndexOfImg);
        final String _tmpProperty_price;
        _tmpProperty_price = _cursor.getString(_cursorIndexOfPropertyPrice);
        final String _tmpCz_price;
        _tmpCz_price = _cursor.getString(_cursorIndexOfCzPrice);
        final String _tmpCategory;
        _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
        _item = new BatchVo(_tmpCz_spec_id,_tmpBigid,_tmpSmallid,_tmpSpeclist,_tmpTitle,_tmpImg,_tmpProperty_price,_tmpCz_price,_tmpCategory);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Same rows as batchGoods, delivered through LiveData. The query runs when the LiveData becomes
   * active and again after each change to BatchVo, not at the time of this call.
   */
  @Override
  public LiveData<List<BatchVo>> batchGoodsLiveData() {
    final String _sql = "Select `BatchVo`.`cz_spec_id` AS `cz_spec_id`, `BatchVo`.`bigid` AS `bigid`, `BatchVo`.`smallid` AS `smallid`, `BatchVo`.`speclist` AS `speclist`, `BatchVo`.`title` AS `title`, `BatchVo`.`img` AS `img`, `BatchVo`.`property_price` AS `property_price`, `BatchVo`.`cz_price` AS `cz_price`, `BatchVo`.`category` AS `category` FROM BatchVo";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // createLiveData watches the BatchVo table. While the LiveData is observed, the callable
    // reruns after each commit that changes BatchVo, such as batchGoodsAdd, batchGoodsDelete,
    // unifyUseGoods, updateGoodsById or batchGoodsClear. The false argument means each run is not
    // wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"BatchVo"}, false, new Callable<List<BatchVo>>() {
      @Override
      public List<BatchVo> call() throws Exception {
        // The callable is run by the LiveData itself, so this path has no
        // assertNotSuspendingTransaction check. The same pooled query is executed on every rerun.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCzSpecId = CursorUtil.getColumnIndexOrThrow(_cursor, "cz_spec_id");
          final int _cursorIndexOfBigid = CursorUtil.getColumnIndexOrThrow(_cursor, "bigid");
          final int _cursorIndexOfSmallid = CursorUtil.getColumnIndexOrThrow(_cursor, "smallid");
          final int _cursorIndexOfSpeclist = CursorUtil.getColumnIndexOrThrow(_cursor, "speclist");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfImg = CursorUtil.getColumnIndexOrThrow(_cursor, "img");
          final int _cursorIndexOfPropertyPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "property_price");
          final int _cursorIndexOfCzPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "cz_price");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
          final List<BatchVo> _result = new ArrayList<BatchVo>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final BatchVo _item;
            final String _tmpCz_spec_id;
            _tmpCz_spec_id = _cursor.getString(_cursorIndexOfCzSpecId);
            final String _tmpBigid;
            _tmpBigid = _cursor.getString(_cursorIndexOfBigid);
            final String _tmpSmallid;
            _tmpSmallid = _cursor.getString(_cursorIndexOfSmallid);
            final List<Speclist> _tmpSpeclist;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfSpeclist);
            _tmpSpeclist = __hatchVoConverter.toObject(_tmp);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpImg;
            _tmpImg = _cursor.getString(_cursorIndexOfImg);
            final String _tmpProperty_price;
            _tmpProperty_price = _cursor.getString(_cursorIndexOfPropertyPrice);
            final String _tmpCz_price;
            _tmpCz_price = _cursor.getString(_cursorIndexOfCzPrice);
            final String _tmpCategory;
            _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
            _item = new BatchVo(_tmpCz_spec_id,_tmpBigid,_tmpSmallid,_tmpSpeclist,_tmpTitle,_tmpImg,_tmpProperty_price,_tmpCz_price,_tmpCategory);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed after each run. The query has to outlive a single run
          // because the next invalidation executes it again.
          _cursor.close();
        }
      }

      // The pooled query is returned only when the garbage collector finalizes this callable,
      // which ties its lifetime to the LiveData rather than to any one run.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns the BatchVo whose cz_spec_id equals id, or null when none matches; a null id binds
   * NULL and so returns null. Only the first matching row is read.
   */
  @Override
  public BatchVo batchGoodsById(String id) {
    final String _sql = "SELECT * FROM BatchVo where cz_spec_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCzSpecId = CursorUtil.getColumnIndexOrThrow(_cursor, "cz_spec_id");
      final int _cursorIndexOfBigid = CursorUtil.getColumnIndexOrThrow(_cursor, "bigid");
      final int _cursorIndexOfSmallid = CursorUtil.getColumnIndexOrThrow(_cursor, "smallid");
      final int _cursorIndexOfSpeclist = CursorUtil.getColumnIndexOrThrow(_cursor, "speclist");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfImg = CursorUtil.getColumnIndexOrThrow(_cursor, "img");
      final int _cursorIndexOfPropertyPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "property_price");
      final int _cursorIndexOfCzPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "cz_price");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final BatchVo _result;
      if(_cursor.moveToFirst()) {
        final String _tmpCz_spec_id;
        _tmpCz_spec_id = _cursor.getString(_cursorIndexOfCzSpecId);
        final String _tmpBigid;
        _tmpBigid = _cursor.getString(_cursorIndexOfBigid);
        final String _tmpSmallid;
        _tmpSmallid = _cursor.getString(_cursorIndexOfSmallid);
        final List<Speclist> _tmpSpeclist;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfSpeclist);
        _tmpSpeclist = __hatchVoConverter.toObject(_tmp);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final String _tmpImg;
        _tmpImg = _cursor.getString(_cursorIndexOfImg);
        final String _tmpProperty_price;
        _tmpProperty_price = _cursor.getString(_cursorIndexOfPropertyPrice);
        final String _tmpCz_price;
        _tmpCz_price = _cursor.getString(_cursorIndexOfCzPrice);
        final String _tmpCategory;
        _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
        _result = new BatchVo(_tmpCz_spec_id,_tmpBigid,_tmpSmallid,_tmpSpeclist,_tmpTitle,_tmpImg,_tmpProperty_price,_tmpCz_price,_tmpCategory);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Clears selected for every DistGoodsVo whose id is in idArray, leaving all other columns
   * unchanged.
   */
  @Override
  public void goodsUnSelected(List<String> idArray) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The IN list is built to the input size. For the ids ["a","b","c"], _inputSize is 3,
    // appendPlaceholders adds "?,?,?", and the SQL becomes "update DistGoodsVo set selected='0'
    // where id in (?,?,?)". Each id needs one bound parameter, so the list length is limited by
    // SQLite's maximum number of host parameters.
    _stringBuilder.append("update DistGoodsVo set selected='0' where id in (");
    final int _inputSize = idArray.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // A statement is compiled on every call instead of being shared, because the number of
    // placeholders depends on the size of idArray.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Binds the ids in list order, starting at index 1, one to one with the placeholders. A null
    // entry binds NULL and matches no row. A duplicated id simply appears twice in the IN list,
    // and its row is updated once.
    for (String _item : idArray) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // The update runs in a transaction like the other writers, so goodsPagingSource and any other
    // watcher of DistGoodsVo is invalidated once, after the commit.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
