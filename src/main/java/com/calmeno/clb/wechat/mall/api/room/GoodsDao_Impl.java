/*
 * Stores and reads five kinds of mall records in a Room-managed SQLite database: shop goods, goods
 * categories, offline goods, offline categories and activity goods. The constructor builds one
 * reusable insert, delete, update or fixed-SQL statement object for each write shape, and every
 * write method wraps its statement in a database transaction that commits only when execution
 * finishes without throwing. Reads take three forms: blocking lists that open, map and close a
 * cursor; LiveData that reruns its query when the watched table changes; and PagingSource objects
 * that load pages through limit and offset queries. List-valued columns go through converters,
 * flattened to one string on write and parsed back on read.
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

import com.calmeno.clb.wechat.mall.api.entity.ActGoodsVo;
import com.calmeno.clb.wechat.mall.api.entity.GoodsCategoryVo;
import com.calmeno.clb.wechat.mall.api.entity.OfflineCategoryVo;
import com.calmeno.clb.wechat.mall.api.entity.OfflineGoodsVo;
import com.calmeno.clb.wechat.mall.api.entity.OfflineSubsetVo;
import com.calmeno.clb.wechat.mall.api.entity.OfflineSubsetVoConverter;
import com.calmeno.clb.wechat.mall.api.entity.ShopGoodsVo;
import com.calmeno.clb.wechat.mall.api.entity.StringConverter;
import com.calmeno.clb.wechat.mall.api.entity.SubsetVo;
import com.calmeno.clb.wechat.mall.api.entity.SubsetVoConverter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Every statement object held below is created once, in the constructor, against the single
 * database passed in, so all methods of one instance share the same compiled SQL and the same
 * transaction machinery of that database.
 */
@SuppressWarnings("unchecked")
public final class GoodsDao_Impl implements GoodsDao {
  /**
   * Turns a category's list of SubsetVo into the single string kept in the GoodsCategoryVo subset
   * column, and back again when categories are read; both the insert and the update adapter for
   * categories call it, so the two write paths store the same text form.
   */
  private final SubsetVoConverter __subsetVoConverter = new SubsetVoConverter();

  /**
   * Flattens the offline goods picture list into the thumbList column on insert and parses it back
   * into a List of String in every offline goods read path, including the paging source.
   */
  private final StringConverter __stringConverter = new StringConverter();

  /**
   * Does the same string round trip for the subset list of OfflineCategoryVo; it is used only by
   * the offline category insert and the offline category LiveData query.
   */
  private final OfflineSubsetVoConverter __offlineSubsetVoConverter = new OfflineSubsetVoConverter();

  /**
   * Every read, write and transaction goes through this database; statement objects and queries
   * below are all bound to it, so a DAO instance is tied to the one database it was built with.
   */
  private final RoomDatabase __db;

  /**
   * Writes shop goods with insert-or-replace, so a row whose key already exists is overwritten
   * rather than causing a constraint failure.
   */
  private final EntityInsertionAdapter<ShopGoodsVo> __insertionAdapterOfShopGoodsVo;

  /**
   * Writes categories with insert-or-replace, including the converted subset text in the tenth
   * column.
   */
  private final EntityInsertionAdapter<GoodsCategoryVo> __insertionAdapterOfGoodsCategoryVo;

  /**
   * Writes offline goods with insert-or-replace, covering all nineteen columns including the
   * converted picture list and the selected flag.
   */
  private final EntityInsertionAdapter<OfflineGoodsVo> __insertionAdapterOfOfflineGoodsVo;

  /**
   * Writes offline categories with insert-or-replace; only three columns, the last being the
   * converted subset text.
   */
  private final EntityInsertionAdapter<OfflineCategoryVo> __insertionAdapterOfOfflineCategoryVo;

  /**
   * Writes activity goods with insert-or-replace, ending with the selected flag stored as 1 or 0.
   */
  private final EntityInsertionAdapter<ActGoodsVo> __insertionAdapterOfActGoodsVo;

  /**
   * Deletes shop goods by matching the id column only; the other fields of the passed object play
   * no part in which row goes.
   */
  private final EntityDeletionOrUpdateAdapter<ShopGoodsVo> __deletionAdapterOfShopGoodsVo;

  /**
   * Deletes offline goods by id alone, in the same way as the shop goods deletion statement.
   */
  private final EntityDeletionOrUpdateAdapter<OfflineGoodsVo> __deletionAdapterOfOfflineGoodsVo;

  /**
   * Deletes activity goods by id alone.
   */
  private final EntityDeletionOrUpdateAdapter<ActGoodsVo> __deletionAdapterOfActGoodsVo;

  /**
   * Rewrites every column of an existing shop goods row found by id; unlike the insert adapter, it
   * never creates a row when the id is absent.
   */
  private final EntityDeletionOrUpdateAdapter<ShopGoodsVo> __updateAdapterOfShopGoodsVo;

  /**
   * Rewrites every column of an existing category row found by id, including the converted subset
   * text.
   */
  private final EntityDeletionOrUpdateAdapter<GoodsCategoryVo> __updateAdapterOfGoodsCategoryVo;

  /**
   * Shared statement that empties the ShopGoodsVo table; acquire and release in clear keep one
   * compiled copy reused across calls.
   */
  private final SharedSQLiteStatement __preparedStmtOfClear;

  /**
   * Shared statement that empties the GoodsCategoryVo table, used by clearCategory.
   */
  private final SharedSQLiteStatement __preparedStmtOfClearCategory;

  /**
   * Shared statement that empties the OfflineGoodsVo table, used by offlineGoodsClear.
   */
  private final SharedSQLiteStatement __preparedStmtOfOfflineGoodsClear;

  /**
   * Shared statement that marks a single offline goods row as selected; its one placeholder is the
   * id.
   */
  private final SharedSQLiteStatement __preparedStmtOfOfflineGoodsSelected;

  /**
   * Shared statement that clears the selected mark on a single offline goods row; its one
   * placeholder is the id.
   */
  private final SharedSQLiteStatement __preparedStmtOfOfflineGoodsUnSelected;

  /**
   * Shared statement that empties the ActGoodsVo table, used by actGoodsClear.
   */
  private final SharedSQLiteStatement __preparedStmtOfActGoodsClear;

  /**
   * Shared statement that clears the selected mark on a single activity goods row; its one
   * placeholder is the id.
   */
  private final SharedSQLiteStatement __preparedStmtOfActGoodsUnSelected;

  /**
   * Builds every adapter and shared statement up front. Each anonymous class supplies only its SQL
   * text and, for entity adapters, a bind method; the base classes compile and reuse the statement
   * when it is first acquired, so no SQL runs during construction.
   */
  public GoodsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfShopGoodsVo = new EntityInsertionAdapter<ShopGoodsVo>(__db) {
      @Override
      public String createQuery() {
        // Column order in this text fixes the placeholder numbers used by bind below: checked is
        // placeholder 1 and id is placeholder 2, so reordering the columns here means renumbering
        // every bind call.
        return "INSERT OR REPLACE INTO `ShopGoodsVo` (`checked`,`id`,`thumb`,`title`,`catids`,`is_rec`,`rec_sort`,`isonline`,`catname`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ShopGoodsVo value) {
        // The boolean checked flag has no SQL boolean type, so it is stored as an integer: true
        // becomes 1 and false becomes 0, which read paths turn back with a nonzero test.
        stmt.bindLong(1, value.getChecked() ? 1L : 0L);
        // Each nullable string field is bound as SQL NULL when absent, because binding a null
        // through bindString is not accepted; the same two-way branch repeats for every text
        // column below.
        if (value.getId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getId());
        }
        if (value.getThumb() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getThumb());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTitle());
        }
        if (value.getCatids() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCatids());
        }
        // This field's getter is named is_rec rather than following the get prefix used by the
        // others; the value still lands in the is_rec column at placeholder 6.
        if (value.is_rec() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.is_rec());
        }
        if (value.getRec_sort() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getRec_sort());
        }
        if (value.getIsonline() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getIsonline());
        }
        if (value.getCatname() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCatname());
        }
      }
    };
    this.__insertionAdapterOfGoodsCategoryVo = new EntityInsertionAdapter<GoodsCategoryVo>(__db) {
      @Override
      public String createQuery() {
        // Ten placeholders in the order id, shopid, catname, parentid, base_category_id, thumb,
        // xcx_index, status, sort, subset; bind below must keep exactly this order.
        return "INSERT OR REPLACE INTO `GoodsCategoryVo` (`id`,`shopid`,`catname`,`parentid`,`base_category_id`,`thumb`,`xcx_index`,`status`,`sort`,`subset`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GoodsCategoryVo value) {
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
        if (value.getCatname() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCatname());
        }
        if (value.getParentid() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getParentid());
        }
        if (value.getBase_category_id() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getBase_category_id());
        }
        if (value.getThumb() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getThumb());
        }
        if (value.getXcx_index() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getXcx_index());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getStatus());
        }
        if (value.getSort() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getSort());
        }
        // The subset list is not a column type SQLite can hold directly, so the converter turns it
        // into one string first; if the converter returns null the column is stored as NULL
        // instead.
        final String _tmp = __subsetVoConverter.fromObject(value.getSubset());
        if (_tmp == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp);
        }
      }
    };
    this.__insertionAdapterOfOfflineGoodsVo = new EntityInsertionAdapter<OfflineGoodsVo>(__db) {
      @Override
      public String createQuery() {
        // Nineteen placeholders, one per column; the picture list at position 18 and the selected
        // flag at 19 are the only ones not bound straight from a string getter.
        return "INSERT OR REPLACE INTO `OfflineGoodsVo` (`id`,`base_id`,`title`,`catname`,`brand_id`,`brand`,`big_category`,`small_category`,`thumb`,`barcode`,`detail`,`spec`,`weight`,`avg_price`,`spec_price`,`memprice`,`reserve`,`thumbList`,`selected`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OfflineGoodsVo value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getBase_id() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBase_id());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitle());
        }
        if (value.getCatname() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCatname());
        }
        if (value.getBrand_id() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getBrand_id());
        }
        if (value.getBrand() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getBrand());
        }
        if (value.getBig_category() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getBig_category());
        }
        if (value.getSmall_category() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSmall_category());
        }
        if (value.getThumb() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getThumb());
        }
        if (value.getBarcode() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getBarcode());
        }
        if (value.getDetail() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getDetail());
        }
        if (value.getSpec() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getSpec());
        }
        if (value.getWeight() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getWeight());
        }
        if (value.getAvg_price() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getAvg_price());
        }
        if (value.getSpec_price() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getSpec_price());
        }
        if (value.getMemprice() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getMemprice());
        }
        if (value.getReserve() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getReserve());
        }
        // The picture list is flattened into a single string by the string converter before
        // binding; a null result from the converter stores NULL in thumbList.
        final String _tmp = __stringConverter.fromObject(value.getThumbList());
        if (_tmp == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, _tmp);
        }
        // Selected is written as 1 or 0, matching the way the shared selected and unselected
        // statements later rewrite this same column.
        stmt.bindLong(19, value.getSelected() ? 1L : 0L);
      }
    };
    this.__insertionAdapterOfOfflineCategoryVo = new EntityInsertionAdapter<OfflineCategoryVo>(__db) {
      @Override
      public String createQuery() {
        // Only three columns, so a category with its nested subset list is stored as one row with
        // the list carried as text.
        return "INSERT OR REPLACE INTO `OfflineCategoryVo` (`id`,`name`,`subset`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OfflineCategoryVo value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        // Uses the offline subset converter, not the shop category one, since this entity carries
        // a list of OfflineSubsetVo.
        final String _tmp = __offlineSubsetVoConverter.fromObject(value.getSubset());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
      }
    };
    this.__insertionAdapterOfActGoodsVo = new EntityInsertionAdapter<ActGoodsVo>(__db) {
      @Override
      public String createQuery() {
        // Ten placeholders, with selected last; the remaining nine are plain strings bound in
        // column order.
        return "INSERT OR REPLACE INTO `ActGoodsVo` (`id`,`spec_id`,`title`,`numbers`,`spec_name`,`catname`,`brand`,`thumb`,`spec_price`,`selected`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ActGoodsVo value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getSpec_id() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSpec_id());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitle());
        }
        if (value.getNumbers() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getNumbers());
        }
        if (value.getSpec_name() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSpec_name());
        }
        if (value.getCatname() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCatname());
        }
        if (value.getBrand() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getBrand());
        }
        if (value.getThumb() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getThumb());
        }
        if (value.getSpec_price() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getSpec_price());
        }
        // The selected boolean is stored as 1 or 0, the form that actGoodsUnSelected later resets
        // to zero.
        stmt.bindLong(10, value.getSelected() ? 1L : 0L);
      }
    };
    this.__deletionAdapterOfShopGoodsVo = new EntityDeletionOrUpdateAdapter<ShopGoodsVo>(__db) {
      @Override
      public String createQuery() {
        // Only the id identifies the row to delete; two objects with the same id delete the same
        // row, and the second deletion simply affects nothing.
        return "DELETE FROM `ShopGoodsVo` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ShopGoodsVo value) {
        // A null id is bound as NULL, and since NULL never compares equal in SQL, such an object
        // deletes no row at all.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    this.__deletionAdapterOfOfflineGoodsVo = new EntityDeletionOrUpdateAdapter<OfflineGoodsVo>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `OfflineGoodsVo` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OfflineGoodsVo value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    this.__deletionAdapterOfActGoodsVo = new EntityDeletionOrUpdateAdapter<ActGoodsVo>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `ActGoodsVo` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ActGoodsVo value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfShopGoodsVo = new EntityDeletionOrUpdateAdapter<ShopGoodsVo>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation cancel this statement and undo its own changes;
        // the surrounding transaction in goodsUpdate then ends without being marked successful, so
        // earlier updates in the same batch are rolled back too.
        return "UPDATE OR ABORT `ShopGoodsVo` SET `checked` = ?,`id` = ?,`thumb` = ?,`title` = ?,`catids` = ?,`is_rec` = ?,`rec_sort` = ?,`isonline` = ?,`catname` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ShopGoodsVo value) {
        // Placeholders 1 to 9 set the new column values in the same order as the insert adapter;
        // placeholder 10, the WHERE id, is bound last.
        stmt.bindLong(1, value.getChecked() ? 1L : 0L);
        if (value.getId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getId());
        }
        if (value.getThumb() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getThumb());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTitle());
        }
        if (value.getCatids() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCatids());
        }
        if (value.is_rec() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.is_rec());
        }
        if (value.getRec_sort() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getRec_sort());
        }
        if (value.getIsonline() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getIsonline());
        }
        if (value.getCatname() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCatname());
        }
        // The WHERE id is bound from the same getter as the SET id, so an update can never move a
        // row to a new key; for example an object with id 7 sets id to 7 where id is 7.
        if (value.getId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getId());
        }
      }
    };
    this.__updateAdapterOfGoodsCategoryVo = new EntityDeletionOrUpdateAdapter<GoodsCategoryVo>(__db) {
      @Override
      public String createQuery() {
        // Eleven placeholders: ten SET values in insert order and the WHERE id as the eleventh.
        return "UPDATE OR ABORT `GoodsCategoryVo` SET `id` = ?,`shopid` = ?,`catname` = ?,`parentid` = ?,`base_category_id` = ?,`thumb` = ?,`xcx_index` = ?,`status` = ?,`sort` = ?,`subset` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GoodsCategoryVo value) {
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
        if (value.getCatname() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCatname());
        }
        if (value.getParentid() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getParentid());
        }
        if (value.getBase_category_id() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getBase_category_id());
        }
        if (value.getThumb() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getThumb());
        }
        if (value.getXcx_index() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getXcx_index());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getStatus());
        }
        if (value.getSort() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getSort());
        }
        // The subset list is converted to text exactly as on insert, so updated and inserted rows
        // store the same form.
        final String _tmp = __subsetVoConverter.fromObject(value.getSubset());
        if (_tmp == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp);
        }
        // The WHERE id repeats the SET id, so the update targets the row that already has this id;
        // a null id updates nothing.
        if (value.getId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getId());
        }
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes every row with no WHERE clause, leaving the table empty but in place.
        final String _query = "Delete FROM ShopGoodsVo";
        return _query;
      }
    };
    this.__preparedStmtOfClearCategory = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Delete FROM GoodsCategoryVo";
        return _query;
      }
    };
    this.__preparedStmtOfOfflineGoodsClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Delete FROM OfflineGoodsVo";
        return _query;
      }
    };
    this.__preparedStmtOfOfflineGoodsSelected = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The selected column is set from the text literal 1 while inserts bind the integer 1;
        // read paths test the value with getInt and a nonzero check, so either form reads as
        // selected.
        final String _query = "update OfflineGoodsVo set selected='1' where id =?";
        return _query;
      }
    };
    this.__preparedStmtOfOfflineGoodsUnSelected = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Sets selected to the text literal 0, which getInt reads back as 0 and therefore as not
        // selected.
        final String _query = "update OfflineGoodsVo set selected='0' where id =?";
        return _query;
      }
    };
    this.__preparedStmtOfActGoodsClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Delete FROM ActGoodsVo";
        return _query;
      }
    };
    this.__preparedStmtOfActGoodsUnSelected = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Resets the activity goods selected mark for exactly one id; passing an id that no row
        // has changes nothing.
        final String _query = "update ActGoodsVo set selected='0' where id=?";
        return _query;
      }
    };
  }

  /**
   * Inserts or replaces a whole batch of shop goods in one transaction, so either all rows are
   * written or, on any failure, none are.
   */
  @Override
  public void goodsInsertAll(List<ShopGoodsVo> goodsList) {
    // Rejects this blocking call when it is made while a suspending Room transaction is open from
    // outside that transaction's thread; the same guard opens every read and write below.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter binds and runs its insert once per list element, reusing one compiled
      // statement; an empty list runs no insert and commits an empty transaction.
      __insertionAdapterOfShopGoodsVo.insert(goodsList);
      // Marking success before the finally block is what makes endTransaction commit; an exception
      // thrown by the insert skips this line and the transaction is rolled back.
      __db.setTransactionSuccessful();
    } finally {
      // Always ends the transaction, committing when marked successful and rolling back otherwise,
      // so the database is never left with an open transaction.
      __db.endTransaction();
    }
  }

  /**
   * Inserts or replaces a batch of categories atomically, converting each subset list to text
   * through the category adapter.
   */
  @Override
  public void categoryInsertAll(List<GoodsCategoryVo> categoryVoList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each category in the list is written by its own insert-or-replace, so a duplicate id later
      // in the list overwrites the row written earlier in the same call.
      __insertionAdapterOfGoodsCategoryVo.insert(categoryVoList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Inserts or replaces a batch of offline goods in one transaction; the picture list and selected
   * flag are converted per row by the adapter.
   */
  @Override
  public void offlineGoodsInsertAll(List<OfflineGoodsVo> goodsVoList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfOfflineGoodsVo.insert(goodsVoList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Inserts or replaces a batch of offline categories in one transaction, despite taking a list
   * under a singular method name.
   */
  @Override
  public void offlineCategoryInsert(List<OfflineCategoryVo> categoryVoList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfOfflineCategoryVo.insert(categoryVoList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Inserts or replaces a batch of activity goods in one transaction.
   */
  @Override
  public void actGoodsInsertAll(List<ActGoodsVo> goodsVoList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfActGoodsVo.insert(goodsVoList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes each listed shop goods row by its id inside one transaction; entries whose id matches
   * no row are skipped without error.
   */
  @Override
  public void deleteGoods(List<ShopGoodsVo> goodsList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the delete once per element and returns the total number of rows
      // removed, a count this method discards.
      __deletionAdapterOfShopGoodsVo.handleMultiple(goodsList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes offline goods by id in one transaction; the remaining fields of each object are
   * ignored.
   */
  @Override
  public void offlineGoodsDelete(List<OfflineGoodsVo> goodsList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfOfflineGoodsVo.handleMultiple(goodsList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes activity goods by id in one transaction.
   */
  @Override
  public void actGoodsDelete(List<ActGoodsVo> goodsList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfActGoodsVo.handleMultiple(goodsList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Overwrites existing shop goods rows found by id in one transaction; objects with no matching
   * row change nothing and are not inserted.
   */
  @Override
  public void goodsUpdate(List<ShopGoodsVo> goodsList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the full-row update once per list element; the affected-row count it returns is not
      // used.
      __updateAdapterOfShopGoodsVo.handleMultiple(goodsList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Updates a single category row by id in its own transaction; handle processes just one object
   * rather than a list.
   */
  @Override
  public void categoryUpdate(GoodsCategoryVo vo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Writes all ten columns, so a category loaded with category and changed in memory is saved
      // back with every field, including subset, replaced.
      __updateAdapterOfGoodsCategoryVo.handle(vo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Removes every shop goods row in one transaction using the shared delete-all statement.
   */
  @Override
  public void clear() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction and released only in the finally
    // block, after endTransaction, so it is never handed to another caller while still executing.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows deleted; the result is dropped here.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release returns the compiled statement to its shared slot for the next call; skipping it
      // would force a fresh compile on every later call.
      __preparedStmtOfClear.release(_stmt);
    }
  }

  /**
   * Removes every category row in one transaction through the shared statement.
   */
  @Override
  public void clearCategory() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearCategory.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearCategory.release(_stmt);
    }
  }

  /**
   * Removes every offline goods row in one transaction through the shared statement.
   */
  @Override
  public void offlineGoodsClear() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfOfflineGoodsClear.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfOfflineGoodsClear.release(_stmt);
    }
  }

  /**
   * Marks one offline goods row as selected. The id is bound before the transaction begins, and
   * the statement is released after it ends, whether or not the update succeeded.
   */
  @Override
  public void offlineGoodsSelected(String idStr) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfOfflineGoodsSelected.acquire();
    int _argIndex = 1;
    // A null id binds NULL, which matches no row, so the call succeeds and changes nothing.
    if (idStr == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, idStr);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfOfflineGoodsSelected.release(_stmt);
    }
  }

  /**
   * Clears the selected mark on one offline goods row, following the same acquire, bind, transact
   * and release order as the selected counterpart.
   */
  @Override
  public void offlineGoodsUnSelected(String idStr) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfOfflineGoodsUnSelected.acquire();
    int _argIndex = 1;
    if (idStr == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, idStr);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfOfflineGoodsUnSelected.release(_stmt);
    }
  }

  /**
   * Removes every activity goods row in one transaction through the shared statement.
   */
  @Override
  public void actGoodsClear() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfActGoodsClear.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfActGoodsClear.release(_stmt);
    }
  }

  /**
   * Clears the selected mark on one activity goods row; a null or unknown id updates nothing.
   */
  @Override
  public void actGoodsUnSelected(String idStr) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfActGoodsUnSelected.acquire();
    int _argIndex = 1;
    if (idStr == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, idStr);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfActGoodsUnSelected.release(_stmt);
    }
  }

  /**
   * Returns a fresh PagingSource over all shop goods rows; each call produces a new source, and
   * once the table changes the source is invalidated and the caller must ask for a new one.
   */
  @Override
  public PagingSource<Integer, ShopGoodsVo> goodsPagingSource() {
    // Columns are aliased to their plain names so convertRows can look them up by name,
    // independent of their position in the select list.
    final String _sql = "SELECT `ShopGoodsVo`.`checked` AS `checked`, `ShopGoodsVo`.`id` AS `id`, `ShopGoodsVo`.`thumb` AS `thumb`, `ShopGoodsVo`.`title` AS `title`, `ShopGoodsVo`.`catids` AS `catids`, `ShopGoodsVo`.`is_rec` AS `is_rec`, `ShopGoodsVo`.`rec_sort` AS `rec_sort`, `ShopGoodsVo`.`isonline` AS `isonline`, `ShopGoodsVo`.`catname` AS `catname` FROM ShopGoodsVo";
    // Acquires a pooled query object with zero bound arguments; the paging data source reuses it
    // for its count and page queries.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The legacy DataSource factory is used only to build a LimitOffsetDataSource, which is then
    // adapted into the newer PagingSource type at the end of this method.
    return new DataSource.Factory<Integer, ShopGoodsVo>() {
      @Override
      public LimitOffsetDataSource<ShopGoodsVo> create() {
        // The false argument runs page loads outside a transaction, and naming the ShopGoodsVo
        // table lets the data source invalidate itself when that table is written.
        return new LimitOffsetDataSource<ShopGoodsVo>(__db, _statement, false, "ShopGoodsVo") {
          @Override
          protected List<ShopGoodsVo> convertRows(Cursor cursor) {
            // Column indices are looked up once per page before the row loop, and a missing column
            // throws instead of yielding wrong data silently.
            final int _cursorIndexOfChecked = CursorUtil.getColumnIndexOrThrow(cursor, "checked");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfThumb = CursorUtil.getColumnIndexOrThrow(cursor, "thumb");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(cursor, "title");
            final int _cursorIndexOfCatids = CursorUtil.getColumnIndexOrThrow(cursor, "catids");
            final int _cursorIndexOfIsRec = CursorUtil.getColumnIndexOrThrow(cursor, "is_rec");
            final int _cursorIndexOfRecSort = CursorUtil.getColumnIndexOrThrow(cursor, "rec_sort");
            final int _cursorIndexOfIsonline = CursorUtil.getColumnIndexOrThrow(cursor, "isonline");
            final int _cursorIndexOfCatname = CursorUtil.getColumnIndexOrThrow(cursor, "catname");
            // The list is sized to the cursor's row count, which for a page is at most the page
            // size the data source requested.
            final List<ShopGoodsVo> _result = new ArrayList<ShopGoodsVo>(cursor.getCount());
            while(cursor.moveToNext()) {
              final String _tmpId;
              _tmpId = cursor.getString(_cursorIndexOfId);
              final String _tmpThumb;
              _tmpThumb = cursor.getString(_cursorIndexOfThumb);
              final String _tmpTitle;
              _tmpTitle = cursor.getString(_cursorIndexOfTitle);
              final String _tmpCatids;
              _tmpCatids = cursor.getString(_cursorIndexOfCatids);
              final String _tmpIs_rec;
              _tmpIs_rec = cursor.getString(_cursorIndexOfIsRec);
              final String _tmpRec_sort;
              _tmpRec_sort = cursor.getString(_cursorIndexOfRecSort);
              final String _tmpIsonline;
              _tmpIsonline = cursor.getString(_cursorIndexOfIsonline);
              final String _tmpCatname;
              _tmpCatname = cursor.getString(_cursorIndexOfCatname);
              // The constructor takes only the eight text fields, so checked is read separately
              // and set on the new object afterwards.
              final ShopGoodsVo _item = new ShopGoodsVo(_tmpId,_tmpThumb,_tmpTitle,_tmpCatids,_tmpIs_rec,_tmpRec_sort,_tmpIsonline,_tmpCatname);
              final boolean _tmpChecked;
              final int _tmp;
              // An integer column is read and compared against zero: a stored 1 becomes true, a
              // stored 0 becomes false, and a NULL, which getInt returns as 0, also becomes false.
              _tmp = cursor.getInt(_cursorIndexOfChecked);
              _tmpChecked = _tmp != 0;
              _item.setChecked(_tmpChecked);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    }.asPagingSourceFactory().invoke();
  }

  /**
   * Reads every shop goods row at once on the calling thread, returning an empty list when the
   * table is empty.
   */
  @Override
  public List<ShopGoodsVo> goodsData() {
    final String _sql = "SELECT `ShopGoodsVo`.`checked` AS `checked`, `ShopGoodsVo`.`id` AS `id`, `ShopGoodsVo`.`thumb` AS `thumb`, `ShopGoodsVo`.`title` AS `title`, `ShopGoodsVo`.`catids` AS `catids`, `ShopGoodsVo`.`is_rec` AS `is_rec`, `ShopGoodsVo`.`rec_sort` AS `rec_sort`, `ShopGoodsVo`.`isonline` AS `isonline`, `ShopGoodsVo`.`catname` AS `catname` FROM ShopGoodsVo";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The false argument asks for the cursor as returned rather than a copied one, and null means
    // the query has no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "checked");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfCatids = CursorUtil.getColumnIndexOrThrow(_cursor, "catids");
      final int _cursorIndexOfIsRec = CursorUtil.getColumnIndexOrThrow(_cursor, "is_rec");
      final int _cursorIndexOfRecSort = CursorUtil.getColumnIndexOrThrow(_cursor, "rec_sort");
      final int _cursorIndexOfIsonline = CursorUtil.getColumnIndexOrThrow(_cursor, "isonline");
      final int _cursorIndexOfCatname = CursorUtil.getColumnIndexOrThrow(_cursor, "catname");
      final List<ShopGoodsVo> _result = new ArrayList<ShopGoodsVo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpThumb;
        _tmpThumb = _cursor.getString(_cursorIndexOfThumb);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final String _tmpCatids;
        _tmpCatids = _cursor.getString(_cursorIndexOfCatids);
        final String _tmpIs_rec;
        _tmpIs_rec = _cursor.getString(_cursorIndexOfIsRec);
        final String _tmpRec_sort;
        _tmpRec_sort = _cursor.getString(_cursorIndexOfRecSort);
        final String _tmpIsonline;
        _tmpIsonline = _cursor.getString(_cursorIndexOfIsonline);
        final String _tmpCatname;
        _tmpCatname = _cursor.getString(_cursorIndexOfCatname);
        // Text columns map straight to constructor arguments; a NULL column arrives as a null
        // string.
        final ShopGoodsVo _item = new ShopGoodsVo(_tmpId,_tmpThumb,_tmpTitle,_tmpCatids,_tmpIs_rec,_tmpRec_sort,_tmpIsonline,_tmpCatname);
        final boolean _tmpChecked;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfChecked);
        // Stored 1 reads as checked and stored 0 as unchecked, matching how both adapters bind
        // this flag.
        _tmpChecked = _tmp != 0;
        _item.setChecked(_tmpChecked);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and returning the query to its pool run even when mapping throws, so
      // neither leaks on a failed read.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Looks up one category by id, returning null when no row has that id.
   */
  @Override
  public GoodsCategoryVo category(String idStr) {
    final String _sql = "SELECT * FROM GoodsCategoryVo where id=?";
    // The pooled query is acquired with room for exactly one argument, the id placeholder.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, which matches no row, so the method returns null rather than failing.
    if (idStr == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, idStr);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfShopid = CursorUtil.getColumnIndexOrThrow(_cursor, "shopid");
      final int _cursorIndexOfCatname = CursorUtil.getColumnIndexOrThrow(_cursor, "catname");
      final int _cursorIndexOfParentid = CursorUtil.getColumnIndexOrThrow(_cursor, "parentid");
      final int _cursorIndexOfBaseCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "base_category_id");
      final int _cursorIndexOfThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb");
      final int _cursorIndexOfXcxIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "xcx_index");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
      final int _cursorIndexOfSubset = CursorUtil.getColumnIndexOrThrow(_cursor, "subset");
      final GoodsCategoryVo _result;
      // Only the first row is mapped; if more than one row shared the id, the rest would be
      // ignored.
      if(_cursor.moveToFirst()) {
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpShopid;
        _tmpShopid = _cursor.getString(_cursorIndexOfShopid);
        final String _tmpCatname;
        _tmpCatname = _cursor.getString(_cursorIndexOfCatname);
        final String _tmpParentid;
        _tmpParentid = _cursor.getString(_cursorIndexOfParentid);
        final String _tmpBase_category_id;
        _tmpBase_category_id = _cursor.getString(_cursorIndexOfBaseCategoryId);
        final String _tmpThumb;
        _tmpThumb = _cursor.getString(_cursorIndexOfThumb);
        final String _tmpXcx_index;
        _tmpXcx_index = _cursor.getString(_cursorIndexOfXcxIndex);
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        final String _tmpSort;
        _tmpSort = _cursor.getString(_cursorIndexOfSort);
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfSubset);
        final List<SubsetVo> _tmpSubset;
        // The stored subset text is parsed back into a list of SubsetVo by the same converter that
        // wrote it.
        _tmpSubset = __subsetVoConverter.toObject(_tmp);
        _result = new GoodsCategoryVo(_tmpId,_tmpShopid,_tmpCatname,_tmpParentid,_tmpBase_category_id,_tmpThumb,_tmpXcx_index,_tmpStatus,_tmpSort,_tmpSubset);
      } else {
        // No matching row leaves the result null, so callers must check before using it.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns LiveData holding every category; observers receive a new list each time the
   * GoodsCategoryVo table is written, for example after categoryInsertAll or clearCategory.
   */
  @Override
  public LiveData<List<GoodsCategoryVo>> categoryListLiveData() {
    final String _sql = "SELECT `GoodsCategoryVo`.`id` AS `id`, `GoodsCategoryVo`.`shopid` AS `shopid`, `GoodsCategoryVo`.`catname` AS `catname`, `GoodsCategoryVo`.`parentid` AS `parentid`, `GoodsCategoryVo`.`base_category_id` AS `base_category_id`, `GoodsCategoryVo`.`thumb` AS `thumb`, `GoodsCategoryVo`.`xcx_index` AS `xcx_index`, `GoodsCategoryVo`.`status` AS `status`, `GoodsCategoryVo`.`sort` AS `sort`, `GoodsCategoryVo`.`subset` AS `subset` FROM GoodsCategoryVo";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table name array lists which tables trigger a rerun of the callable, and false means the
    // query does not run inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"GoodsCategoryVo"}, false, new Callable<List<GoodsCategoryVo>>() {
      @Override
      public List<GoodsCategoryVo> call() throws Exception {
        // The query object is reused on every rerun, so it is not released here; only the cursor
        // is closed after each run.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfShopid = CursorUtil.getColumnIndexOrThrow(_cursor, "shopid");
          final int _cursorIndexOfCatname = CursorUtil.getColumnIndexOrThrow(_cursor, "catname");
          final int _cursorIndexOfParentid = CursorUtil.getColumnIndexOrThrow(_cursor, "parentid");
          final int _cursorIndexOfBaseCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "base_category_id");
          final int _cursorIndexOfThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb");
          final int _cursorIndexOfXcxIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "xcx_index");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
          final int _cursorIndexOfSubset = CursorUtil.getColumnIndexOrThrow(_cursor, "subset");
          final List<GoodsCategoryVo> _result = new ArrayList<GoodsCategoryVo>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final GoodsCategoryVo _item;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpShopid;
            _tmpShopid = _cursor.getString(_cursorIndexOfShopid);
            final String _tmpCatname;
            _tmpCatname = _cursor.getString(_cursorIndexOfCatname);
            final String _tmpParentid;
            _tmpParentid = _cursor.getString(_cursorIndexOfParentid);
            final String _tmpBase_category_id;
            _tmpBase_category_id = _cursor.getString(_cursorIndexOfBaseCategoryId);
            final String _tmpThumb;
            _tmpThumb = _cursor.getString(_cursorIndexOfThumb);
            final String _tmpXcx_index;
            _tmpXcx_index = _cursor.getString(_cursorIndexOfXcxIndex);
            final String _tmpStatus;
            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            final String _tmpSort;
            _tmpSort = _cursor.getString(_cursorIndexOfSort);
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfSubset);
            final List<SubsetVo> _tmpSubset;
            // Each row's subset text is parsed into a list by the category converter before the
            // object is built.
            _tmpSubset = __subsetVoConverter.toObject(_tmp);
            _item = new GoodsCategoryVo(_tmpId,_tmpShopid,_tmpCatname,_tmpParentid,_tmpBase_category_id,_tmpThumb,_tmpXcx_index,_tmpStatus,_tmpSort,_tmpSubset);
            _result.add(_item);
          }
          // An empty table yields an empty list rather than null, so observers can iterate without
          // a null check.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled query is returned only when this callable is garbage collected, since the
      // LiveData may rerun it at any time before then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Reads all categories at once on the calling thread, building the same objects as the LiveData
   * version without watching for changes.
   */
  @Override
  public List<GoodsCategoryVo> categoryList() {
    final String _sql = "SELECT `GoodsCategoryVo`.`id` AS `id`, `GoodsCategoryVo`.`shopid` AS `shopid`, `GoodsCategoryVo`.`catname` AS `catname`, `GoodsCategoryVo`.`parentid` AS `parentid`, `GoodsCategoryVo`.`base_category_id` AS `base_category_id`, `GoodsCategoryVo`.`thumb` AS `thumb`, `GoodsCategoryVo`.`xcx_index` AS `xcx_index`, `GoodsCategoryVo`.`status` AS `status`, `GoodsCategoryVo`.`sort` AS `sort`, `GoodsCategoryVo`.`subset` AS `subset` FROM GoodsCategoryVo";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfShopid = CursorUtil.getColumnIndexOrThrow(_cursor, "shopid");
      final int _cursorIndexOfCatname = CursorUtil.getColumnIndexOrThrow(_cursor, "catname");
      final int _cursorIndexOfParentid = CursorUtil.getColumnIndexOrThrow(_cursor, "parentid");
      final int _cursorIndexOfBaseCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "base_category_id");
      final int _cursorIndexOfThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb");
      final int _cursorIndexOfXcxIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "xcx_index");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
      final int _cursorIndexOfSubset = CursorUtil.getColumnIndexOrThrow(_cursor, "subset");
      final List<GoodsCategoryVo> _result = new ArrayList<GoodsCategoryVo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final GoodsCategoryVo _item;
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpShopid;
        _tmpShopid = _cursor.getString(_cursorIndexOfShopid);
        final String _tmpCatname;
        _tmpCatname = _cursor.getString(_cursorIndexOfCatname);
        final String _tmpParentid;
        _tmpParentid = _cursor.getString(_cursorIndexOfParentid);
        final String _tmpBase_category_id;
        _tmpBase_category_id = _cursor.getString(_cursorIndexOfBaseCategoryId);
        final String _tmpThumb;
        _tmpThumb = _cursor.getString(_cursorIndexOfThumb);
        final String _tmpXcx_index;
        _tmpXcx_index = _cursor.getString(_cursorIndexOfXcxIndex);
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        final String _tmpSort;
        _tmpSort = _cursor.getString(_cursorIndexOfSort);
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfSubset);
        final List<SubsetVo> _tmpSubset;
        // Subset text is parsed per row; a row whose subset column was stored as NULL passes a
        // null string to the converter.
        _tmpSubset = __subsetVoConverter.toObject(_tmp);
        _item = new GoodsCategoryVo(_tmpId,_tmpShopid,_tmpCatname,_tmpParentid,_tmpBase_category_id,_tmpThumb,_tmpXcx_index,_tmpStatus,_tmpSort,_tmpSubset);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns a fresh PagingSource over all offline goods, invalidated when the OfflineGoodsVo table
   * is written, including by the selected and unselected updates.
   */
  @Override
  public PagingSource<Integer, OfflineGoodsVo> offlineGoodsPagingSource() {
    final String _sql = "SELECT `OfflineGoodsVo`.`id` AS `id`, `OfflineGoodsVo`.`base_id` AS `base_id`, `OfflineGoodsVo`.`title` AS `title`, `OfflineGoodsVo`.`catname` AS `catname`, `OfflineGoodsVo`.`brand_id` AS `brand_id`, `OfflineGoodsVo`.`brand` AS `brand`, `OfflineGoodsVo`.`big_category` AS `big_category`, `OfflineGoodsVo`.`small_category` AS `small_category`, `OfflineGoodsVo`.`thumb` AS `thumb`, `OfflineGoodsVo`.`barcode` AS `barcode`, `OfflineGoodsVo`.`detail` AS `detail`, `OfflineGoodsVo`.`spec` AS `spec`, `OfflineGoodsVo`.`weight` AS `weight`, `OfflineGoodsVo`.`avg_price` AS `avg_price`, `OfflineGoodsVo`.`spec_price` AS `spec_price`, `OfflineGoodsVo`.`memprice` AS `memprice`, `OfflineGoodsVo`.`reserve` AS `reserve`, `OfflineGoodsVo`.`thumbList` AS `thumbList`, `OfflineGoodsVo`.`selected` AS `selected` FROM OfflineGoodsVo";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new DataSource.Factory<Integer, OfflineGoodsVo>() {
      @Override
      public LimitOffsetDataSource<OfflineGoodsVo> create() {
        // Naming the OfflineGoodsVo table ties invalidation to writes on that table only; changes
        // to other tables leave this source valid.
        return new LimitOffsetDataSource<OfflineGoodsVo>(__db, _statement, false, "OfflineGoodsVo") {
          @Override
          protected List<OfflineGoodsVo> convertRows(Cursor cursor) {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfBaseId = CursorUtil.getColumnIndexOrThrow(cursor, "base_id");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(cursor, "title");
            final int _cursorIndexOfCatname = CursorUtil.getColumnIndexOrThrow(cursor, "catname");
            final int _cursorIndexOfBrandId = CursorUtil.getColumnIndexOrThrow(cursor, "brand_id");
            final int _cursorIndexOfBrand = CursorUtil.getColumnIndexOrThrow(cursor, "brand");
            final int _cursorIndexOfBigCategory = CursorUtil.getColumnIndexOrThrow(cursor, "big_category");
            final int _cursorIndexOfSmallCategory = CursorUtil.getColumnIndexOrThrow(cursor, "small_category");
            final int _cursorIndexOfThumb = CursorUtil.getColumnIndexOrThrow(cursor, "thumb");
            final int _cursorIndexOfBarcode = CursorUtil.getColumnIndexOrThrow(cursor, "barcode");
            final int _cursorIndexOfDetail = CursorUtil.getColumnIndexOrThrow(cursor, "detail");
            final int _cursorIndexOfSpec = CursorUtil.getColumnIndexOrThrow(cursor, "spec");
            final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(cursor, "weight");
            final int _cursorIndexOfAvgPrice = CursorUtil.getColumnIndexOrThrow(cursor, "avg_price");
            final int _cursorIndexOfSpecPrice = CursorUtil.getColumnIndexOrThrow(cursor, "spec_price");
            final int _cursorIndexOfMemprice = CursorUtil.getColumnIndexOrThrow(cursor, "memprice");
            final int _cursorIndexOfReserve = CursorUtil.getColumnIndexOrThrow(cursor, "reserve");
            final int _cursorIndexOfThumbList = CursorUtil.getColumnIndexOrThrow(cursor, "thumbList");
            final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(cursor, "selected");
            final List<OfflineGoodsVo> _result = new ArrayList<OfflineGoodsVo>(cursor.getCount());
            while(cursor.moveToNext()) {
              final String _tmpId;
              _tmpId = cursor.getString(_cursorIndexOfId);
              final String _tmpBase_id;
              _tmpBase_id = cursor.getString(_cursorIndexOfBaseId);
              final String _tmpTitle;
              _tmpTitle = cursor.getString(_cursorIndexOfTitle);
              final String _tmpCatname;
              _tmpCatname = cursor.getString(_cursorIndexOfCatname);
              final String _tmpBrand_id;
              _tmpBrand_id = cursor.getString(_cursorIndexOfBrandId);
              final String _tmpBrand;
              _tmpBrand = cursor.getString(_cursorIndexOfBrand);
              final String _tmpBig_category;
              _tmpBig_category = cursor.getString(_cursorIndexOfBigCategory);
              final String _tmpSmall_category;
              _tmpSmall_category = cursor.getString(_cursorIndexOfSmallCategory);
              final String _tmpThumb;
              _tmpThumb = cursor.getString(_cursorIndexOfThumb);
              final String _tmpBarcode;
              _tmpBarcode = cursor.getString(_cursorIndexOfBarcode);
              final String _tmpDetail;
              _tmpDetail = cursor.getString(_cursorIndexOfDetail);
              final String _tmpSpec;
              _tmpSpec = cursor.getString(_cursorIndexOfSpec);
              final String _tmpWeight;
              _tmpWeight = cursor.getString(_cursorIndexOfWeight);
              final String _tmpAvg_price;
              _tmpAvg_price = cursor.getString(_cursorIndexOfAvgPrice);
              final String _tmpSpec_price;
              _tmpSpec_price = cursor.getString(_cursorIndexOfSpecPrice);
              final String _tmpMemprice;
              _tmpMemprice = cursor.getString(_cursorIndexOfMemprice);
              final String _tmpReserve;
              _tmpReserve = cursor.getString(_cursorIndexOfReserve);
              final String _tmp;
              _tmp = cursor.getString(_cursorIndexOfThumbList);
              final List<String> _tmpThumbList;
              // The picture list text is turned back into a List of String per row before the
              // object is constructed.
              _tmpThumbList = __stringConverter.toObject(_tmp);
              final boolean _tmpSelected;
              final int _tmp_1;
              _tmp_1 = cursor.getInt(_cursorIndexOfSelected);
              // Selected is decoded with a nonzero test, so both the integer 1 from inserts and
              // the text 1 from the selected update read as true.
              _tmpSelected = _tmp_1 != 0;
              // All nineteen fields, including selected, go through the constructor, unlike shop
              // goods where checked is set afterwards.
              _result.add(new OfflineGoodsVo(_tmpId,_tmpBase_id,_tmpTitle,_tmpCatname,_tmpBrand_id,_tmpBrand,_tmpBig_category,_tmpSmall_category,_tmpThumb,_tmpBarcode,_tmpDetail,_tmpSpec,_tmpWeight,_tmpAvg_price,_tmpSpec_price,_tmpMemprice,_tmpReserve,_tmpThumbList,_tmpSelected));
            }
            return _result;
          }
        };
      }
    }.asPagingSourceFactory().invoke();
  }

  /**
   * Reads every offline goods row at once on the calling thread; an empty table gives an empty
   * list.
   */
  @Override
  public List<OfflineGoodsVo> offlineGoodsData() {
    final String _sql = "SELECT `OfflineGoodsVo`.`id` AS `id`, `OfflineGoodsVo`.`base_id` AS `base_id`, `OfflineGoodsVo`.`title` AS `title`, `OfflineGoodsVo`.`catname` AS `catname`, `OfflineGoodsVo`.`brand_id` AS `brand_id`, `OfflineGoodsVo`.`brand` AS `brand`, `OfflineGoodsVo`.`big_category` AS `big_category`, `OfflineGoodsVo`.`small_category` AS `small_category`, `OfflineGoodsVo`.`thumb` AS `thumb`, `OfflineGoodsVo`.`barcode` AS `barcode`, `OfflineGoodsVo`.`detail` AS `detail`, `OfflineGoodsVo`.`spec` AS `spec`, `OfflineGoodsVo`.`weight` AS `weight`, `OfflineGoodsVo`.`avg_price` AS `avg_price`, `OfflineGoodsVo`.`spec_price` AS `spec_price`, `OfflineGoodsVo`.`memprice` AS `memprice`, `OfflineGoodsVo`.`reserve` AS `reserve`, `OfflineGoodsVo`.`thumbList` AS `thumbList`, `OfflineGoodsVo`.`selected` AS `selected` FROM OfflineGoodsVo";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfBaseId = CursorUtil.getColumnIndexOrThrow(_cursor, "base_id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfCatname = CursorUtil.getColumnIndexOrThrow(_cursor, "catname");
      final int _cursorIndexOfBrandId = CursorUtil.getColumnIndexOrThrow(_cursor, "brand_id");
      final int _cursorIndexOfBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "brand");
      final int _cursorIndexOfBigCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "big_category");
      final int _cursorIndexOfSmallCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "small_category");
      final int _cursorIndexOfThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb");
      final int _cursorIndexOfBarcode = CursorUtil.getColumnIndexOrThrow(_cursor, "barcode");
      final int _cursorIndexOfDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "detail");
      final int _cursorIndexOfSpec = CursorUtil.getColumnIndexOrThrow(_cursor, "spec");
      final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
      final int _cursorIndexOfAvgPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "avg_price");
      final int _cursorIndexOfSpecPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "spec_price");
      final int _cursorIndexOfMemprice = CursorUtil.getColumnIndexOrThrow(_cursor, "memprice");
      final int _cursorIndexOfReserve = CursorUtil.getColumnIndexOrThrow(_cursor, "reserve");
      final int _cursorIndexOfThumbList = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbList");
      final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
      final List<OfflineGoodsVo> _result = new ArrayList<OfflineGoodsVo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final OfflineGoodsVo _item;
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpBase_id;
        _tmpBase_id = _cursor.getString(_cursorIndexOfBaseId);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final String _tmpCatname;
        _tmpCatname = _cursor.getString(_cursorIndexOfCatname);
        final String _tmpBrand_id;
        _tmpBrand_id = _cursor.getString(_cursorIndexOfBrandId);
        final String _tmpBrand;
        _tmpBrand = _cursor.getString(_cursorIndexOfBrand);
        final String _tmpBig_category;
        _tmpBig_category = _cursor.getString(_cursorIndexOfBigCategory);
        final String _tmpSmall_category;
        _tmpSmall_category = _cursor.getString(_cursorIndexOfSmallCategory);
        final String _tmpThumb;
        _tmpThumb = _cursor.getString(_cursorIndexOfThumb);
        final String _tmpBarcode;
        _tmpBarcode = _cursor.getString(_cursorIndexOfBarcode);
        final String _tmpDetail;
        _tmpDetail = _cursor.getString(_cursorIndexOfDetail);
        final String _tmpSpec;
        _tmpSpec = _cursor.getString(_cursorIndexOfSpec);
        final String _tmpWeight;
        _tmpWeight = _cursor.getString(_cursorIndexOfWeight);
        final String _tmpAvg_price;
        _tmpAvg_price = _cursor.getString(_cursorIndexOfAvgPrice);
        final String _tmpSpec_price;
        _tmpSpec_price = _cursor.getString(_cursorIndexOfSpecPrice);
        final String _tmpMemprice;
        _tmpMemprice = _cursor.getString(_cursorIndexOfMemprice);
        final String _tmpReserve;
        _tmpReserve = _cursor.getString(_cursorIndexOfReserve);
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfThumbList);
        final List<String> _tmpThumbList;
        _tmpThumbList = __stringConverter.toObject(_tmp);
        final boolean _tmpSelected;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfSelected);
        _tmpSelected = _tmp_1 != 0;
        // The object is built only after the picture list is parsed and selected decoded, so every
        // field comes from the same cursor row.
        _item = new OfflineGoodsVo(_tmpId,_tmpBase_id,_tmpTitle,_tmpCatname,_tmpBrand_id,_tmpBrand,_tmpBig_category,_tmpSmall_category,_tmpThumb,_tmpBarcode,_tmpDetail,_tmpSpec,_tmpWeight,_tmpAvg_price,_tmpSpec_price,_tmpMemprice,_tmpReserve,_tmpThumbList,_tmpSelected);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the offline goods whose id appears in the given list; the SQL text is built per call
   * because the number of placeholders depends on the list length.
   */
  @Override
  public List<OfflineGoodsVo> offlineGoodsDataByIds(List<String> idList) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM OfflineGoodsVo where id in (");
    // The list size fixes the placeholder count; a null list throws a NullPointerException here,
    // before any SQL is built.
    final int _inputSize = idList.size();
    // For a three-id list this appends ?,?,? giving SELECT * FROM OfflineGoodsVo where id in
    // (?,?,?); an empty list gives in () and binds no arguments.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // One argument per list element, so the pooled query is sized to match the placeholders
    // exactly.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Ids are bound in list order starting at index 1; null entries bind NULL and match no row.
    for (String _item : idList) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfBaseId = CursorUtil.getColumnIndexOrThrow(_cursor, "base_id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfCatname = CursorUtil.getColumnIndexOrThrow(_cursor, "catname");
      final int _cursorIndexOfBrandId = CursorUtil.getColumnIndexOrThrow(_cursor, "brand_id");
      final int _cursorIndexOfBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "brand");
      final int _cursorIndexOfBigCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "big_category");
      final int _cursorIndexOfSmallCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "small_category");
      final int _cursorIndexOfThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb");
      final int _cursorIndexOfBarcode = CursorUtil.getColumnIndexOrThrow(_cursor, "barcode");
      final int _cursorIndexOfDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "detail");
      final int _cursorIndexOfSpec = CursorUtil.getColumnIndexOrThrow(_cursor, "spec");
      final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
      final int _cursorIndexOfAvgPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "avg_price");
      final int _cursorIndexOfSpecPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "spec_price");
      final int _cursorIndexOfMemprice = CursorUtil.getColumnIndexOrThrow(_cursor, "memprice");
      final int _cursorIndexOfReserve = CursorUtil.getColumnIndexOrThrow(_cursor, "reserve");
      final int _cursorIndexOfThumbList = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbList");
      final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
      // Rows come back in the order the database returns them, not the order of idList, and an id
      // listed twice still yields its row only once.
      final List<OfflineGoodsVo> _result = new ArrayList<OfflineGoodsVo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final OfflineGoodsVo _item_1;
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpBase_id;
        _tmpBase_id = _cursor.getString(_cursorIndexOfBaseId);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final String _tmpCatname;
        _tmpCatname = _cursor.getString(_cursorIndexOfCatname);
        final String _tmpBrand_id;
        _tmpBrand_id = _cursor.getString(_cursorIndexOfBrandId);
        final String _tmpBrand;
        _tmpBrand = _cursor.getString(_cursorIndexOfBrand);
        final String _tmpBig_category;
        _tmpBig_category = _cursor.getString(_cursorIndexOfBigCategory);
        final String _tmpSmall_category;
        _tmpSmall_category = _cursor.getString(_cursorIndexOfSmallCategory);
        final String _tmpThumb;
        _tmpThumb = _cursor.getString(_cursorIndexOfThumb);
        final String _tmpBarcode;
        _tmpBarcode = _cursor.getString(_cursorIndexOfBarcode);
        final String _tmpDetail;
        _tmpDetail = _cursor.getString(_cursorIndexOfDetail);
        final String _tmpSpec;
        _tmpSpec = _cursor.getString(_cursorIndexOfSpec);
        final String _tmpWeight;
        _tmpWeight = _cursor.getString(_cursorIndexOfWeight);
        final String _tmpAvg_price;
        _tmpAvg_price = _cursor.getString(_cursorIndexOfAvgPrice);
        final String _tmpSpec_price;
        _tmpSpec_price = _cursor.getString(_cursorIndexOfSpecPrice);
        final String _tmpMemprice;
        _tmpMemprice = _cursor.getString(_cursorIndexOfMemprice);
        final String _tmpReserve;
        _tmpReserve = _cursor.getString(_cursorIndexOfReserve);
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfThumbList);
        final List<String> _tmpThumbList;
        _tmpThumbList = __stringConverter.toObject(_tmp);
        final boolean _tmpSelected;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfSelected);
        _tmpSelected = _tmp_1 != 0;
        _item_1 = new OfflineGoodsVo(_tmpId,_tmpBase_id,_tmpTitle,_tmpCatname,_tmpBrand_id,_tmpBrand,_tmpBig_category,_tmpSmall_category,_tmpThumb,_tmpBarcode,_tmpDetail,_tmpSpec,_tmpWeight,_tmpAvg_price,_tmpSpec_price,_tmpMemprice,_tmpReserve,_tmpThumbList,_tmpSelected);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      // The pooled query is released even when reading fails; the dynamically built SQL string is
      // simply discarded.
      _statement.release();
    }
  }

  /**
   * Returns LiveData of all offline categories, recomputed whenever the OfflineCategoryVo table
   * changes, for example after offlineCategoryInsert.
   */
  @Override
  public LiveData<List<OfflineCategoryVo>> offlineCategoryData() {
    final String _sql = "SELECT `OfflineCategoryVo`.`id` AS `id`, `OfflineCategoryVo`.`name` AS `name`, `OfflineCategoryVo`.`subset` AS `subset` FROM OfflineCategoryVo";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"OfflineCategoryVo"}, false, new Callable<List<OfflineCategoryVo>>() {
      @Override
      public List<OfflineCategoryVo> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfSubset = CursorUtil.getColumnIndexOrThrow(_cursor, "subset");
          final List<OfflineCategoryVo> _result = new ArrayList<OfflineCategoryVo>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final OfflineCategoryVo _item;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfSubset);
            final List<OfflineSubsetVo> _tmpSubset;
            // The offline converter parses the stored subset text into OfflineSubsetVo objects for
            // each row.
            _tmpSubset = __offlineSubsetVoConverter.toObject(_tmp);
            _item = new OfflineCategoryVo(_tmpId,_tmpName,_tmpSubset);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the pooled query once the callable is collected, since it is reused on every
      // recomputation until then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns a fresh PagingSource over all activity goods rows, invalidated by any write to the
   * ActGoodsVo table.
   */
  @Override
  public PagingSource<Integer, ActGoodsVo> actGoodsPagingSource() {
    final String _sql = "SELECT `ActGoodsVo`.`id` AS `id`, `ActGoodsVo`.`spec_id` AS `spec_id`, `ActGoodsVo`.`title` AS `title`, `ActGoodsVo`.`numbers` AS `numbers`, `ActGoodsVo`.`spec_name` AS `spec_name`, `ActGoodsVo`.`catname` AS `catname`, `ActGoodsVo`.`brand` AS `brand`, `ActGoodsVo`.`thumb` AS `thumb`, `ActGoodsVo`.`spec_price` AS `spec_price`, `ActGoodsVo`.`selected` AS `selected` FROM ActGoodsVo";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new DataSource.Factory<Integer, ActGoodsVo>() {
      @Override
      public LimitOffsetDataSource<ActGoodsVo> create() {
        return new LimitOffsetDataSource<ActGoodsVo>(__db, _statement, false, "ActGoodsVo") {
          @Override
          protected List<ActGoodsVo> convertRows(Cursor cursor) {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfSpecId = CursorUtil.getColumnIndexOrThrow(cursor, "spec_id");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(cursor, "title");
            final int _cursorIndexOfNumbers = CursorUtil.getColumnIndexOrThrow(cursor, "numbers");
            final int _cursorIndexOfSpecName = CursorUtil.getColumnIndexOrThrow(cursor, "spec_name");
            final int _cursorIndexOfCatname = CursorUtil.getColumnIndexOrThrow(cursor, "catname");
            final int _cursorIndexOfBrand = CursorUtil.getColumnIndexOrThrow(cursor, "brand");
            final int _cursorIndexOfThumb = CursorUtil.getColumnIndexOrThrow(cursor, "thumb");
            final int _cursorIndexOfSpecPrice = CursorUtil.getColumnIndexOrThrow(cursor, "spec_price");
            final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(cursor, "selected");
            final List<ActGoodsVo> _result = new ArrayList<ActGoodsVo>(cursor.getCount());
            while(cursor.moveToNext()) {
              final String _tmpId;
              _tmpId = cursor.getString(_cursorIndexOfId);
              final String _tmpSpec_id;
              _tmpSpec_id = cursor.getString(_cursorIndexOfSpecId);
              final String _tmpTitle;
              _tmpTitle = cursor.getString(_cursorIndexOfTitle);
              final String _tmpNumbers;
              _tmpNumbers = cursor.getString(_cursorIndexOfNumbers);
              final String _tmpSpec_name;
              _tmpSpec_name = cursor.getString(_cursorIndexOfSpecName);
              final String _tmpCatname;
              _tmpCatname = cursor.getString(_cursorIndexOfCatname);
              final String _tmpBrand;
              _tmpBrand = cursor.getString(_cursorIndexOfBrand);
              final String _tmpThumb;
              _tmpThumb = cursor.getString(_cursorIndexOfThumb);
              final String _tmpSpec_price;
              _tmpSpec_price = cursor.getString(_cursorIndexOfSpecPrice);
              final boolean _tmpSelected;
              final int _tmp;
              _tmp = cursor.getInt(_cursorIndexOfSelected);
              // Selected is true for any nonzero stored value; the unselected update stores 0 so
              // the row then reads as false.
              _tmpSelected = _tmp != 0;
              _result.add(new ActGoodsVo(_tmpId,_tmpSpec_id,_tmpTitle,_tmpNumbers,_tmpSpec_name,_tmpCatname,_tmpBrand,_tmpThumb,_tmpSpec_price,_tmpSelected));
            }
            return _result;
          }
        };
      }
    }.asPagingSourceFactory().invoke();
  }

  /**
   * Reads every activity goods row at once on the calling thread.
   */
  @Override
  public List<ActGoodsVo> actGoodsData() {
    // SQLite matches table names without regard to case, so the lower-case actGoodsVo here reads
    // the same ActGoodsVo table the other methods write.
    final String _sql = "SELECT `actGoodsVo`.`id` AS `id`, `actGoodsVo`.`spec_id` AS `spec_id`, `actGoodsVo`.`title` AS `title`, `actGoodsVo`.`numbers` AS `numbers`, `actGoodsVo`.`spec_name` AS `spec_name`, `actGoodsVo`.`catname` AS `catname`, `actGoodsVo`.`brand` AS `brand`, `actGoodsVo`.`thumb` AS `thumb`, `actGoodsVo`.`spec_price` AS `spec_price`, `actGoodsVo`.`selected` AS `selected` FROM actGoodsVo";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSpecId = CursorUtil.getColumnIndexOrThrow(_cursor, "spec_id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfNumbers = CursorUtil.getColumnIndexOrThrow(_cursor, "numbers");
      final int _cursorIndexOfSpecName = CursorUtil.getColumnIndexOrThrow(_cursor, "spec_name");
      final int _cursorIndexOfCatname = CursorUtil.getColumnIndexOrThrow(_cursor, "catname");
      final int _cursorIndexOfBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "brand");
      final int _cursorIndexOfThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb");
      final int _cursorIndexOfSpecPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "spec_price");
      final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
      final List<ActGoodsVo> _result = new ArrayList<ActGoodsVo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ActGoodsVo _item;
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpSpec_id;
        _tmpSpec_id = _cursor.getString(_cursorIndexOfSpecId);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final String _tmpNumbers;
        _tmpNumbers = _cursor.getString(_cursorIndexOfNumbers);
        final String _tmpSpec_name;
        _tmpSpec_name = _cursor.getString(_cursorIndexOfSpecName);
        final String _tmpCatname;
        _tmpCatname = _cursor.getString(_cursorIndexOfCatname);
        final String _tmpBrand;
        _tmpBrand = _cursor.getString(_cursorIndexOfBrand);
        final String _tmpThumb;
        _tmpThumb = _cursor.getString(_cursorIndexOfThumb);
        final String _tmpSpec_price;
        _tmpSpec_price = _cursor.getString(_cursorIndexOfSpecPrice);
        final boolean _tmpSelected;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfSelected);
        // A NULL selected value reads as 0 through getInt and so decodes as false.
        _tmpSelected = _tmp != 0;
        _item = new ActGoodsVo(_tmpId,_tmpSpec_id,_tmpTitle,_tmpNumbers,_tmpSpec_name,_tmpCatname,_tmpBrand,_tmpThumb,_tmpSpec_price,_tmpSelected);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Marks every listed offline goods row as selected in a single UPDATE inside one transaction;
   * ids that match no row are skipped.
   */
  @Override
  public void offlineGoodsSelected(List<String> id) {
    __db.assertNotSuspendingTransaction();
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("update OfflineGoodsVo set selected='1' where id in (");
    final int _inputSize = id.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // This statement is compiled fresh on each call, since its text varies with the list size and
    // so cannot use one of the shared statements.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Ids are bound before the transaction starts; for the list a, b the SQL reads where id in
    // (?,?) with a at index 1 and b at index 2.
    for (String _item : id) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    __db.beginTransaction();
    try {
      // One statement updates all matching rows together, so the whole selection change commits or
      // rolls back as a unit.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Clears the selected mark on every listed offline goods row in one UPDATE within one
   * transaction.
   */
  @Override
  public void offlineGoodsUnSelected(List<String> id) {
    __db.assertNotSuspendingTransaction();
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("update OfflineGoodsVo set selected='0' where id in (");
    final int _inputSize = id.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Compiled per call because the placeholder count follows the list size; an empty list gives
    // in () with no bindings.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (String _item : id) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Clears the selected mark on every listed activity goods row in one UPDATE within one
   * transaction.
   */
  @Override
  public void actGoodsUnSelected(List<String> id) {
    __db.assertNotSuspendingTransaction();
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("update ActGoodsVo set selected='0' where id in (");
    final int _inputSize = id.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // A statement compiled for this call alone, with one placeholder per id; a null list fails at
    // the size call before compiling.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (String _item : id) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    __db.beginTransaction();
    try {
      // All listed rows are reset in one execution; the count of updated rows is not returned to
      // the caller.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
