/*
 * Stores and reads three kinds of selection rows in a Room-backed SQLite database: goods specs,
 * members and activity goods, each in a table named after its entity class. Writes take one of
 * three paths, each inside its own transaction. Insertion adapters insert or replace whole lists,
 * deletion adapters remove one row matched by its id column, and shared prepared statements empty
 * a table or rewrite one column of one row. Reads either run a query at once and map each row
 * through the entity's all-arguments constructor, or return LiveData that reruns the same query
 * whenever Room reports its table changed. Every column is bound and read as a string, with Java
 * null and SQL NULL mapped to each other both ways. All of this runs against the single
 * RoomDatabase given to the constructor.
 */
package com.calmeno.clb.wechat.mall.api.room;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.calmeno.clb.wechat.mall.api.entity.ActGoodsSelectedVo;
import com.calmeno.clb.wechat.mall.api.entity.GoodsSelectedVo;
import com.calmeno.clb.wechat.mall.api.entity.MemberSelectedVo;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * All fields are final and assigned once in the constructor, and methods keep no other state, so
 * what a call does depends only on its arguments and the current database contents.
 */
public final class SelectedDao_Impl implements SelectedDao {
  /**
   * The database that every adapter and statement below is built against; it also supplies the
   * transactions, query execution and the invalidation tracker behind the LiveData methods.
   */
  private final RoomDatabase __db;

  /**
   * Writes whole GoodsSelectedVo objects as rows, binding twenty getters in a fixed column order;
   * used by goodsAdd.
   */
  private final EntityInsertionAdapter<GoodsSelectedVo> __insertionAdapterOfGoodsSelectedVo;

  /**
   * Two-column counterpart for MemberSelectedVo (id and name); used by memberAdd.
   */
  private final EntityInsertionAdapter<MemberSelectedVo> __insertionAdapterOfMemberSelectedVo;

  /**
   * Fourteen-column counterpart for ActGoodsSelectedVo; used by actGoodsAdd.
   */
  private final EntityInsertionAdapter<ActGoodsSelectedVo> __insertionAdapterOfActGoodsSelectedVo;

  /**
   * Deletes the GoodsSelectedVo row whose spec_id equals the given object's; no other field of the
   * object is read.
   */
  private final EntityDeletionOrUpdateAdapter<GoodsSelectedVo> __deletionAdapterOfGoodsSelectedVo;

  /**
   * Deletes the MemberSelectedVo row whose id equals the given object's.
   */
  private final EntityDeletionOrUpdateAdapter<MemberSelectedVo> __deletionAdapterOfMemberSelectedVo;

  /**
   * Deletes the ActGoodsSelectedVo row whose id equals the given object's.
   */
  private final EntityDeletionOrUpdateAdapter<ActGoodsSelectedVo> __deletionAdapterOfActGoodsSelectedVo;

  /**
   * Reusable statement that empties GoodsSelectedVo; acquired and released around each goodsClear
   * call.
   */
  private final SharedSQLiteStatement __preparedStmtOfGoodsClear;

  /**
   * Reusable update of is_default for one spec_id, with two placeholders and is_default first.
   */
  private final SharedSQLiteStatement __preparedStmtOfGoodsSetDefault;

  /**
   * Reusable statement that empties MemberSelectedVo.
   */
  private final SharedSQLiteStatement __preparedStmtOfMemberClear;

  /**
   * Reusable statement that empties ActGoodsSelectedVo.
   */
  private final SharedSQLiteStatement __preparedStmtOfActGoodsClear;

  /**
   * Reusable update of the num column of one ActGoodsSelectedVo row, keyed by id.
   */
  private final SharedSQLiteStatement __preparedStmtOfActGoodsUpdateSpikeNumber;

  /**
   * Reusable update of the limit column of one ActGoodsSelectedVo row, keyed by id.
   */
  private final SharedSQLiteStatement __preparedStmtOfActGoodsUpdateLimitNumber;

  /**
   * Reusable update of the price column of one ActGoodsSelectedVo row, keyed by id.
   */
  private final SharedSQLiteStatement __preparedStmtOfActGoodsUpdateSpikePrice;

  /**
   * Builds every adapter and shared statement against the given database. Each anonymous subclass
   * only supplies its SQL through createQuery and, for adapters, how to bind an entity. Nothing is
   * executed here, so constructing this object reads and writes no table.
   */
  public SelectedDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGoodsSelectedVo = new EntityInsertionAdapter<GoodsSelectedVo>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE makes a row that conflicts with a stored one replace it instead of
        // failing the insert, so re-adding a clashing row overwrites all its stored fields. The
        // twenty placeholders are filled by bind below in exactly this column order.
        return "INSERT OR REPLACE INTO `GoodsSelectedVo` (`spec_id`,`base_id`,`brand_id`,`brand`,`big_category`,`small_category`,`spec_name`,`spec_name_s`,`spec`,`spec2`,`marketprice`,`spec_price`,`memprice`,`expweight`,`thumb`,`isonline`,`barcode`,`is_default`,`base_name`,`reserve`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Binds each getter to its 1-based placeholder, matching the column list above: index 1 is
      // spec_id, 11 marketprice, 18 is_default, 20 reserve. A null getter result becomes SQL NULL,
      // not the text "null". Every value, prices and flags included, is stored as text.
      @Override
      public void bind(SupportSQLiteStatement stmt, GoodsSelectedVo value) {
        // Each field needs this null check because bindString rejects a null argument; bindNull is
        // the only way to store NULL.
        if (value.getSpec_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getSpec_id());
        }
        if (value.getBase_id() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBase_id());
        }
        if (value.getBrand_id() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getBrand_id());
        }
        if (value.getBrand() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getBrand());
        }
        if (value.getBig_category() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getBig_category());
        }
        if (value.getSmall_category() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSmall_category());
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
        if (value.getSpec() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getSpec());
        }
        if (value.getSpec2() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getSpec2());
        }
        // Prices are bound as strings too, so a value such as "12.50" is passed through with no
        // parsing or rounding here.
        if (value.getMarketprice() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getMarketprice());
        }
        if (value.getSpec_price() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getSpec_price());
        }
        if (value.getMemprice() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getMemprice());
        }
        if (value.getExpweight() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getExpweight());
        }
        if (value.getThumb() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getThumb());
        }
        if (value.getIsonline() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getIsonline());
        }
        if (value.getBarcode() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getBarcode());
        }
        // This column's getter is is_default() rather than a get-prefixed name; its value lands in
        // column 18, the one goodsByDefault filters on.
        if (value.is_default() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.is_default());
        }
        if (value.getBase_name() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getBase_name());
        }
        if (value.getReserve() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getReserve());
        }
      }
    };
    this.__insertionAdapterOfMemberSelectedVo = new EntityInsertionAdapter<MemberSelectedVo>(__db) {
      @Override
      public String createQuery() {
        // Two placeholders, id then name, in the order bind fills them.
        return "INSERT OR REPLACE INTO `MemberSelectedVo` (`id`,`name`) VALUES (?,?)";
      }

      // A null id is stored as NULL, and such a row can never be matched later by memberDelete,
      // because id = NULL is never true in SQL.
      @Override
      public void bind(SupportSQLiteStatement stmt, MemberSelectedVo value) {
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
      }
    };
    this.__insertionAdapterOfActGoodsSelectedVo = new EntityInsertionAdapter<ActGoodsSelectedVo>(__db) {
      @Override
      public String createQuery() {
        // `limit` is quoted with backticks here and in every other query that names it, because
        // LIMIT is an SQL keyword and an unquoted column name would break the statement. Fourteen
        // placeholders follow, filled by bind in this order.
        return "INSERT OR REPLACE INTO `ActGoodsSelectedVo` (`id`,`goods_id`,`base_id`,`shopid`,`thumb`,`title`,`spec`,`spec1`,`spec2`,`spec_price`,`numbers`,`num`,`limit`,`price`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Index 12 takes num, 13 takes limit and 14 takes price: the three columns that
      // actGoodsUpdateSpikeNumber, actGoodsUpdateLimitNumber and actGoodsUpdateSpikePrice later
      // rewrite one row at a time.
      @Override
      public void bind(SupportSQLiteStatement stmt, ActGoodsSelectedVo value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getGoods_id() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getGoods_id());
        }
        if (value.getBase_id() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getBase_id());
        }
        if (value.getShopid() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getShopid());
        }
        if (value.getThumb() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getThumb());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTitle());
        }
        if (value.getSpec() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSpec());
        }
        if (value.getSpec1() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSpec1());
        }
        if (value.getSpec2() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getSpec2());
        }
        if (value.getSpec_price() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getSpec_price());
        }
        // numbers (index 11) and num (index 12) are separate columns; only num is changed by the
        // update statements below.
        if (value.getNumbers() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getNumbers());
        }
        if (value.getNum() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getNum());
        }
        if (value.getLimit() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getLimit());
        }
        if (value.getPrice() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getPrice());
        }
      }
    };
    this.__deletionAdapterOfGoodsSelectedVo = new EntityDeletionOrUpdateAdapter<GoodsSelectedVo>(__db) {
      @Override
      public String createQuery() {
        // The delete matches on spec_id alone, and bind fills only that one placeholder.
        return "DELETE FROM `GoodsSelectedVo` WHERE `spec_id` = ?";
      }

      // If spec_id is null, NULL is bound; since spec_id = NULL matches no row, the delete then
      // removes nothing.
      @Override
      public void bind(SupportSQLiteStatement stmt, GoodsSelectedVo value) {
        if (value.getSpec_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getSpec_id());
        }
      }
    };
    this.__deletionAdapterOfMemberSelectedVo = new EntityDeletionOrUpdateAdapter<MemberSelectedVo>(__db) {
      @Override
      public String createQuery() {
        // Members are matched by id alone; the name is ignored.
        return "DELETE FROM `MemberSelectedVo` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MemberSelectedVo value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    this.__deletionAdapterOfActGoodsSelectedVo = new EntityDeletionOrUpdateAdapter<ActGoodsSelectedVo>(__db) {
      @Override
      public String createQuery() {
        // Activity goods are matched by id; no other field of the object is read.
        return "DELETE FROM `ActGoodsSelectedVo` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ActGoodsSelectedVo value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    this.__preparedStmtOfGoodsClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause and no placeholders, so the shared statement can be reused as is, with
        // nothing to bind.
        final String _query = "Delete FROM GoodsSelectedVo";
        return _query;
      }
    };
    this.__preparedStmtOfGoodsSetDefault = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder 1 is the new is_default value and 2 the spec_id, the reverse of the
        // parameter order of goodsSetDefault, which binds by these positions.
        final String _query = "update GoodsSelectedVo set is_default=? where spec_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfMemberClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every member row.
        final String _query = "Delete FROM MemberSelectedVo";
        return _query;
      }
    };
    this.__preparedStmtOfActGoodsClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every activity-goods row.
        final String _query = "Delete FROM ActGoodsSelectedVo";
        return _query;
      }
    };
    this.__preparedStmtOfActGoodsUpdateSpikeNumber = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Sets num for one id; placeholder 1 is the value and 2 the id.
        final String _query = "update ActGoodsSelectedVo set num=? where id=?";
        return _query;
      }
    };
    this.__preparedStmtOfActGoodsUpdateLimitNumber = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same shape as the num update, writing the limit column instead.
        final String _query = "update ActGoodsSelectedVo set `limit`=? where id=?";
        return _query;
      }
    };
    this.__preparedStmtOfActGoodsUpdateSpikePrice = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same shape again, writing the price column.
        final String _query = "update ActGoodsSelectedVo set price=? where id=?";
        return _query;
      }
    };
  }

  /**
   * Inserts each object in the list inside one transaction. The adapter binds and runs its INSERT
   * OR REPLACE once per element, and setTransactionSuccessful is reached only if all of them
   * succeed, so a failure part way through leaves the table as it was. An empty list opens and
   * commits a transaction that changes nothing.
   */
  @Override
  public void goodsAdd(List<GoodsSelectedVo> viewpoints) {
    // Room's check that this blocking call is not made under a suspending (coroutine)
    // transaction's context; it throws before any work starts.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfGoodsSelectedVo.insert(viewpoints);
      // Marks the transaction for commit; without this call, endTransaction in the finally block
      // rolls every insert back.
      __db.setTransactionSuccessful();
    } finally {
      // Runs even when an insert throws, so the transaction is closed on every path; the exception
      // still reaches the caller.
      __db.endTransaction();
    }
  }

  /**
   * Same all-or-nothing list insert as goodsAdd, for member rows.
   */
  @Override
  public void memberAdd(List<MemberSelectedVo> viewpoints) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMemberSelectedVo.insert(viewpoints);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same pattern for activity goods. When an insert replaces a stored row, the num, limit and
   * price set earlier by the update methods are overwritten by the object's own values, because
   * every column is rebound.
   */
  @Override
  public void actGoodsAdd(List<ActGoodsSelectedVo> viewpoints) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfActGoodsSelectedVo.insert(viewpoints);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes the one row whose spec_id matches the object's, inside a transaction. A spec_id that
   * matches nothing is not an error; the delete just affects zero rows.
   */
  @Override
  public void goodsDelete(GoodsSelectedVo viewpoint) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the spec_id and executes the DELETE; the row count it returns is discarded
      // here.
      __deletionAdapterOfGoodsSelectedVo.handle(viewpoint);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Removes the member with the object's id; a null or absent id removes nothing.
   */
  @Override
  public void memberDelete(MemberSelectedVo viewpoint) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfMemberSelectedVo.handle(viewpoint);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Removes the activity-goods row with the object's id, with the same transaction handling as the
   * other deletes.
   */
  @Override
  public void actGoodsDelete(ActGoodsSelectedVo viewpoint) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfActGoodsSelectedVo.handle(viewpoint);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes all goods rows. The shared statement is acquired before the transaction and released
   * in the finally block after endTransaction, so it is freed for the next caller even if the
   * delete throws. Releasing it earlier could hand it to another caller while it is still
   * executing.
   */
  @Override
  public void goodsClear() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfGoodsClear.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of deleted rows, which is ignored; on an empty
      // table it simply deletes zero rows.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfGoodsClear.release(_stmt);
    }
  }

  /**
   * Writes is_default for the row whose spec_id matches, and changes no other row. After
   * goodsSetDefault("A", "1") and goodsSetDefault("B", "1") both rows hold '1', and goodsByDefault
   * returns whichever the query yields first.
   */
  @Override
  public void goodsSetDefault(String spec_id, String is_default) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfGoodsSetDefault.acquire();
    // Binding starts at index 1 with is_default because the SQL names it first. For
    // goodsSetDefault("A1", "1"), index 1 gets "1" and index 2 gets "A1".
    int _argIndex = 1;
    if (is_default == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, is_default);
    }
    // Index 2 is the WHERE key; a null spec_id binds NULL, and the update then matches no row.
    _argIndex = 2;
    if (spec_id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, spec_id);
    }
    // The statement is fully bound before the transaction begins; only its execution runs inside
    // the transaction.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released only after the transaction is closed, so the bound statement stays reserved until
      // the update has fully finished.
      __preparedStmtOfGoodsSetDefault.release(_stmt);
    }
  }

  /**
   * Deletes every member row, with the same acquire, transaction and release order as goodsClear.
   */
  @Override
  public void memberClear() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfMemberClear.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfMemberClear.release(_stmt);
    }
  }

  /**
   * Deletes every activity-goods row, with the same order of steps as goodsClear.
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
   * Stores max_number in the num column of the activity-goods row with the given id. The value is
   * kept as text, such as "5", and no code here parses or checks it. The parameter order (id,
   * value) is the reverse of the SQL placeholders, and the binding below follows the SQL.
   */
  @Override
  public void actGoodsUpdateSpikeNumber(String id, String max_number) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfActGoodsUpdateSpikeNumber.acquire();
    // Index 1 takes the value: actGoodsUpdateSpikeNumber("7", "5") binds "5" and then "7", setting
    // num = '5' where id = '7'.
    int _argIndex = 1;
    if (max_number == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, max_number);
    }
    _argIndex = 2;
    // A null id binds NULL and updates nothing; a null max_number is written into num as NULL.
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    // An id with no row is not an error; executeUpdateDelete just reports zero changed rows, and
    // that count is dropped.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfActGoodsUpdateSpikeNumber.release(_stmt);
    }
  }

  /**
   * Writes limit for one row by id, with the same binding order, null handling and statement life
   * cycle as actGoodsUpdateSpikeNumber.
   */
  @Override
  public void actGoodsUpdateLimitNumber(String id, String limit) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfActGoodsUpdateLimitNumber.acquire();
    // limit goes into index 1 and id into index 2, matching "set `limit`=? where id=?".
    int _argIndex = 1;
    if (limit == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, limit);
    }
    _argIndex = 2;
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfActGoodsUpdateLimitNumber.release(_stmt);
    }
  }

  /**
   * Writes price for one row by id. The price is bound as a string, for example "9.90", with no
   * parsing or rounding here.
   */
  @Override
  public void actGoodsUpdateSpikePrice(String id, String price) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfActGoodsUpdateSpikePrice.acquire();
    int _argIndex = 1;
    if (price == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, price);
    }
    _argIndex = 2;
    // A null id binds NULL, matches no row, and leaves every price unchanged.
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfActGoodsUpdateSpikePrice.release(_stmt);
    }
  }

  /**
   * Reads every goods row at once on the calling thread and returns them in a new list, which is
   * empty when the table is. No ORDER BY is given, so the order of the list is whatever SQLite
   * returns.
   */
  @Override
  public List<GoodsSelectedVo> goods() {
    final String _sql = "Select `GoodsSelectedVo`.`spec_id` AS `spec_id`, `GoodsSelectedVo`.`base_id` AS `base_id`, `GoodsSelectedVo`.`brand_id` AS `brand_id`, `GoodsSelectedVo`.`brand` AS `brand`, `GoodsSelectedVo`.`big_category` AS `big_category`, `GoodsSelectedVo`.`small_category` AS `small_category`, `GoodsSelectedVo`.`spec_name` AS `spec_name`, `GoodsSelectedVo`.`spec_name_s` AS `spec_name_s`, `GoodsSelectedVo`.`spec` AS `spec`, `GoodsSelectedVo`.`spec2` AS `spec2`, `GoodsSelectedVo`.`marketprice` AS `marketprice`, `GoodsSelectedVo`.`spec_price` AS `spec_price`, `GoodsSelectedVo`.`memprice` AS `memprice`, `GoodsSelectedVo`.`expweight` AS `expweight`, `GoodsSelectedVo`.`thumb` AS `thumb`, `GoodsSelectedVo`.`isonline` AS `isonline`, `GoodsSelectedVo`.`barcode` AS `barcode`, `GoodsSelectedVo`.`is_default` AS `is_default`, `GoodsSelectedVo`.`base_name` AS `base_name`, `GoodsSelectedVo`.`reserve` AS `reserve` FROM GoodsSelectedVo";
    // Borrows a query object from Room's pool with zero bind arguments; release in the finally
    // block hands it back, and it must not be used after that.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false asks DBUtil not to copy the cursor into memory, and null means the query cannot be
    // cancelled.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop. A missing column throws
      // instead of silently reading the wrong field, so these twenty names must match the aliases
      // in the SELECT.
      final int _cursorIndexOfSpecId = CursorUtil.getColumnIndexOrThrow(_cursor, "spec_id");
      final int _cursorIndexOfBaseId = CursorUtil.getColumnIndexOrThrow(_cursor, "base_id");
      final int _cursorIndexOfBrandId = CursorUtil.getColumnIndexOrThrow(_cursor, "brand_id");
      final int _cursorIndexOfBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "brand");
      final int _cursorIndexOfBigCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "big_category");
      final int _cursorIndexOfSmallCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "small_category");
      final int _cursorIndexOfSpecName = CursorUtil.getColumnIndexOrThrow(_cursor, "spec_name");
      final int _cursorIndexOfSpecNameS = CursorUtil.getColumnIndexOrThrow(_cursor, "spec_name_s");
      final int _cursorIndexOfSpec = CursorUtil.getColumnIndexOrThrow(_cursor, "spec");
      final int _cursorIndexOfSpec2 = CursorUtil.getColumnIndexOrThrow(_cursor, "spec2");
      final int _cursorIndexOfMarketprice = CursorUtil.getColumnIndexOrThrow(_cursor, "marketprice");
      final int _cursorIndexOfSpecPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "spec_price");
      final int _cursorIndexOfMemprice = CursorUtil.getColumnIndexOrThrow(_cursor, "memprice");
      final int _cursorIndexOfExpweight = CursorUtil.getColumnIndexOrThrow(_cursor, "expweight");
      final int _cursorIndexOfThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb");
      final int _cursorIndexOfIsonline = CursorUtil.getColumnIndexOrThrow(_cursor, "isonline");
      final int _cursorIndexOfBarcode = CursorUtil.getColumnIndexOrThrow(_cursor, "barcode");
      final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "is_default");
      final int _cursorIndexOfBaseName = CursorUtil.getColumnIndexOrThrow(_cursor, "base_name");
      final int _cursorIndexOfReserve = CursorUtil.getColumnIndexOrThrow(_cursor, "reserve");
      // Sized by the row count, so 3 rows give an initial capacity of 3 and the list never has to
      // grow while it fills.
      final List<GoodsSelectedVo> _result = new ArrayList<GoodsSelectedVo>(_cursor.getCount());
      // The cursor starts before the first row, so each pass reads one row, and an empty table
      // skips the loop entirely.
      while(_cursor.moveToNext()) {
        final GoodsSelectedVo _item;
        final String _tmpSpec_id;
        // getString returns null for a NULL column, so fields stored as NULL by the insert adapter
        // come back as null.
        _tmpSpec_id = _cursor.getString(_cursorIndexOfSpecId);
        final String _tmpBase_id;
        _tmpBase_id = _cursor.getString(_cursorIndexOfBaseId);
        final String _tmpBrand_id;
        _tmpBrand_id = _cursor.getString(_cursorIndexOfBrandId);
        final String _tmpBrand;
        _tmpBrand = _cursor.getString(_cursorIndexOfBrand);
        final String _tmpBig_category;
        _tmpBig_category = _cursor.getString(_cursorIndexOfBigCategory);
        final String _tmpSmall_category;
        _tmpSmall_category = _cursor.getString(_cursorIndexOfSmallCategory);
        final String _tmpSpec_name;
        _tmpSpec_name = _cursor.getString(_cursorIndexOfSpecName);
        final String _tmpSpec_name_s;
        _tmpSpec_name_s = _cursor.getString(_cursorIndexOfSpecNameS);
        final String _tmpSpec;
        _tmpSpec = _cursor.getString(_cursorIndexOfSpec);
        final String _tmpSpec2;
        _tmpSpec2 = _cursor.getString(_cursorIndexOfSpec2);
        final String _tmpMarketprice;
        _tmpMarketprice = _cursor.getString(_cursorIndexOfMarketprice);
        final String _tmpSpec_price;
        _tmpSpec_price = _cursor.getString(_cursorIndexOfSpecPrice);
        final String _tmpMemprice;
        _tmpMemprice = _cursor.getString(_cursorIndexOfMemprice);
        final String _tmpExpweight;
        _tmpExpweight = _cursor.getString(_cursorIndexOfExpweight);
        final String _tmpThumb;
        _tmpThumb = _cursor.getString(_cursorIndexOfThumb);
        final String _tmpIsonline;
        _tmpIsonline = _cursor.getString(_cursorIndexOfIsonline);
        final String _tmpBarcode;
        _tmpBarcode = _cursor.getString(_cursorIndexOfBarcode);
        final String _tmpIs_default;
        _tmpIs_default = _cursor.getString(_cursorIndexOfIsDefault);
        final String _tmpBase_name;
        _tmpBase_name = _cursor.getString(_cursorIndexOfBaseName);
        final String _tmpReserve;
        _tmpReserve = _cursor.getString(_cursorIndexOfReserve);
        // Arguments go to the constructor in the same order as the insert columns, spec_id first
        // and reserve last. Since all twenty are strings, reordering either side would silently
        // swap fields rather than fail to compile.
        _item = new GoodsSelectedVo(_tmpSpec_id,_tmpBase_id,_tmpBrand_id,_tmpBrand,_tmpBig_category,_tmpSmall_category,_tmpSpec_name,_tmpSpec_name_s,_tmpSpec,_tmpSpec2,_tmpMarketprice,_tmpSpec_price,_tmpMemprice,_tmpExpweight,_tmpThumb,_tmpIsonline,_tmpBarcode,_tmpIs_default,_tmpBase_name,_tmpReserve);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query is released, on both the normal and the exceptional
      // path.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the first row whose is_default equals the text '1', or null when no row has it. The
   * match is on that exact string, so a row holding "true", "01" or NULL is not selected.
   */
  @Override
  public GoodsSelectedVo goodsByDefault() {
    final String _sql = "Select `GoodsSelectedVo`.`spec_id` AS `spec_id`, `GoodsSelectedVo`.`base_id` AS `base_id`, `GoodsSelectedVo`.`brand_id` AS `brand_id`, `GoodsSelectedVo`.`brand` AS `brand`, `GoodsSelectedVo`.`big_category` AS `big_category`, `GoodsSelectedVo`.`small_category` AS `small_category`, `GoodsSelectedVo`.`spec_name` AS `spec_name`, `GoodsSelectedVo`.`spec_name_s` AS `spec_name_s`, `GoodsSelectedVo`.`spec` AS `spec`, `GoodsSelectedVo`.`spec2` AS `spec2`, `GoodsSelectedVo`.`marketprice` AS `marketprice`, `GoodsSelectedVo`.`spec_price` AS `spec_price`, `GoodsSelectedVo`.`memprice` AS `memprice`, `GoodsSelectedVo`.`expweight` AS `expweight`, `GoodsSelectedVo`.`thumb` AS `thumb`, `GoodsSelectedVo`.`isonline` AS `isonline`, `GoodsSelectedVo`.`barcode` AS `barcode`, `GoodsSelectedVo`.`is_default` AS `is_default`, `GoodsSelectedVo`.`base_name` AS `base_name`, `GoodsSelectedVo`.`reserve` AS `reserve` FROM GoodsSelectedVo where is_default ='1'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfSpecId = CursorUtil.getColumnIndexOrThrow(_cursor, "spec_id");
      final int _cursorIndexOfBaseId = CursorUtil.getColumnIndexOrThrow(_cursor, "base_id");
      final int _cursorIndexOfBrandId = CursorUtil.getColumnIndexOrThrow(_cursor, "brand_id");
      final int _cursorIndexOfBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "brand");
      final int _cursorIndexOfBigCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "big_category");
      final int _cursorIndexOfSmallCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "small_category");
      final int _cursorIndexOfSpecName = CursorUtil.getColumnIndexOrThrow(_cursor, "spec_name");
      final int _cursorIndexOfSpecNameS = CursorUtil.getColumnIndexOrThrow(_cursor, "spec_name_s");
      final int _cursorIndexOfSpec = CursorUtil.getColumnIndexOrThrow(_cursor, "spec");
      final int _cursorIndexOfSpec2 = CursorUtil.getColumnIndexOrThrow(_cursor, "spec2");
      final int _cursorIndexOfMarketprice = CursorUtil.getColumnIndexOrThrow(_cursor, "marketprice");
      final int _cursorIndexOfSpecPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "spec_price");
      final int _cursorIndexOfMemprice = CursorUtil.getColumnIndexOrThrow(_cursor, "memprice");
      final int _cursorIndexOfExpweight = CursorUtil.getColumnIndexOrThrow(_cursor, "expweight");
      final int _cursorIndexOfThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb");
      final int _cursorIndexOfIsonline = CursorUtil.getColumnIndexOrThrow(_cursor, "isonline");
      final int _cursorIndexOfBarcode = CursorUtil.getColumnIndexOrThrow(_cursor, "barcode");
      final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "is_default");
      final int _cursorIndexOfBaseName = CursorUtil.getColumnIndexOrThrow(_cursor, "base_name");
      final int _cursorIndexOfReserve = CursorUtil.getColumnIndexOrThrow(_cursor, "reserve");
      final GoodsSelectedVo _result;
      // Only the first row is read. If several rows hold '1', the rest are ignored, and which one
      // comes first is not fixed by the query.
      if (_cursor.moveToFirst()) {
        final String _tmpSpec_id;
        _tmpSpec_id = _cursor.getString(_cursorIndexOfSpecId);
        final String _tmpBase_id;
        _tmpBase_id = _cursor.getString(_cursorIndexOfBaseId);
        final String _tmpBrand_id;
        _tmpBrand_id = _cursor.getString(_cursorIndexOfBrandId);
        final String _tmpBrand;
        _tmpBrand = _cursor.getString(_cursorIndexOfBrand);
        final String _tmpBig_category;
        _tmpBig_category = _cursor.getString(_cursorIndexOfBigCategory);
        final String _tmpSmall_category;
        _tmpSmall_category = _cursor.getString(_cursorIndexOfSmallCategory);
        final String _tmpSpec_name;
        _tmpSpec_name = _cursor.getString(_cursorIndexOfSpecName);
        final String _tmpSpec_name_s;
        _tmpSpec_name_s = _cursor.getString(_cursorIndexOfSpecNameS);
        final String _tmpSpec;
        _tmpSpec = _cursor.getString(_cursorIndexOfSpec);
        final String _tmpSpec2;
        _tmpSpec2 = _cursor.getString(_cursorIndexOfSpec2);
        final String _tmpMarketprice;
        _tmpMarketprice = _cursor.getString(_cursorIndexOfMarketprice);
        final String _tmpSpec_price;
        _tmpSpec_price = _cursor.getString(_cursorIndexOfSpecPrice);
        final String _tmpMemprice;
        _tmpMemprice = _cursor.getString(_cursorIndexOfMemprice);
        final String _tmpExpweight;
        _tmpExpweight = _cursor.getString(_cursorIndexOfExpweight);
        final String _tmpThumb;
        _tmpThumb = _cursor.getString(_cursorIndexOfThumb);
        final String _tmpIsonline;
        _tmpIsonline = _cursor.getString(_cursorIndexOfIsonline);
        final String _tmpBarcode;
        _tmpBarcode = _cursor.getString(_cursorIndexOfBarcode);
        final String _tmpIs_default;
        _tmpIs_default = _cursor.getString(_cursorIndexOfIsDefault);
        final String _tmpBase_name;
        _tmpBase_name = _cursor.getString(_cursorIndexOfBaseName);
        final String _tmpReserve;
        _tmpReserve = _cursor.getString(_cursorIndexOfReserve);
        _result = new GoodsSelectedVo(_tmpSpec_id,_tmpBase_id,_tmpBrand_id,_tmpBrand,_tmpBig_category,_tmpSmall_category,_tmpSpec_name,_tmpSpec_name_s,_tmpSpec,_tmpSpec2,_tmpMarketprice,_tmpSpec_price,_tmpMemprice,_tmpExpweight,_tmpThumb,_tmpIsonline,_tmpBarcode,_tmpIs_default,_tmpBase_name,_tmpReserve);
      } else {
        // No matching row yields null rather than an exception, so callers must check for it.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Looks up one row by spec_id. It uses SELECT *, so columns are found by name rather than by
   * position, and the mapping still works whatever the table's column order.
   */
  @Override
  public GoodsSelectedVo goodsById(String id) {
    final String _sql = "Select * FROM GoodsSelectedVo where spec_id =?";
    // One bind argument, filled just below with the id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL; spec_id = NULL never matches, so the method then returns null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfSpecId = CursorUtil.getColumnIndexOrThrow(_cursor, "spec_id");
      final int _cursorIndexOfBaseId = CursorUtil.getColumnIndexOrThrow(_cursor, "base_id");
      final int _cursorIndexOfBrandId = CursorUtil.getColumnIndexOrThrow(_cursor, "brand_id");
      final int _cursorIndexOfBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "brand");
      final int _cursorIndexOfBigCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "big_category");
      final int _cursorIndexOfSmallCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "small_category");
      final int _cursorIndexOfSpecName = CursorUtil.getColumnIndexOrThrow(_cursor, "spec_name");
      final int _cursorIndexOfSpecNameS = CursorUtil.getColumnIndexOrThrow(_cursor, "spec_name_s");
      final int _cursorIndexOfSpec = CursorUtil.getColumnIndexOrThrow(_cursor, "spec");
      final int _cursorIndexOfSpec2 = CursorUtil.getColumnIndexOrThrow(_cursor, "spec2");
      final int _cursorIndexOfMarketprice = CursorUtil.getColumnIndexOrThrow(_cursor, "marketprice");
      final int _cursorIndexOfSpecPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "spec_price");
      final int _cursorIndexOfMemprice = CursorUtil.getColumnIndexOrThrow(_cursor, "memprice");
      final int _cursorIndexOfExpweight = CursorUtil.getColumnIndexOrThrow(_cursor, "expweight");
      final int _cursorIndexOfThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb");
      final int _cursorIndexOfIsonline = CursorUtil.getColumnIndexOrThrow(_cursor, "isonline");
      final int _cursorIndexOfBarcode = CursorUtil.getColumnIndexOrThrow(_cursor, "barcode");
      final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "is_default");
      final int _cursorIndexOfBaseName = CursorUtil.getColumnIndexOrThrow(_cursor, "base_name");
      final int _cursorIndexOfReserve = CursorUtil.getColumnIndexOrThrow(_cursor, "reserve");
      final GoodsSelectedVo _result;
      // At most one row is mapped; if several share the spec_id, the first returned wins.
      if (_cursor.moveToFirst()) {
        final String _tmpSpec_id;
        _tmpSpec_id = _cursor.getString(_cursorIndexOfSpecId);
        final String _tmpBase_id;
        _tmpBase_id = _cursor.getString(_cursorIndexOfBaseId);
        final String _tmpBrand_id;
        _tmpBrand_id = _cursor.getString(_cursorIndexOfBrandId);
        final String _tmpBrand;
        _tmpBrand = _cursor.getString(_cursorIndexOfBrand);
        final String _tmpBig_category;
        _tmpBig_category = _cursor.getString(_cursorIndexOfBigCategory);
        final String _tmpSmall_category;
        _tmpSmall_category = _cursor.getString(_cursorIndexOfSmallCategory);
        final String _tmpSpec_name;
        _tmpSpec_name = _cursor.getString(_cursorIndexOfSpecName);
        final String _tmpSpec_name_s;
        _tmpSpec_name_s = _cursor.getString(_cursorIndexOfSpecNameS);
        final String _tmpSpec;
        _tmpSpec = _cursor.getString(_cursorIndexOfSpec);
        final String _tmpSpec2;
        _tmpSpec2 = _cursor.getString(_cursorIndexOfSpec2);
        final String _tmpMarketprice;
        _tmpMarketprice = _cursor.getString(_cursorIndexOfMarketprice);
        final String _tmpSpec_price;
        _tmpSpec_price = _cursor.getString(_cursorIndexOfSpecPrice);
        final String _tmpMemprice;
        _tmpMemprice = _cursor.getString(_cursorIndexOfMemprice);
        final String _tmpExpweight;
        _tmpExpweight = _cursor.getString(_cursorIndexOfExpweight);
        final String _tmpThumb;
        _tmpThumb = _cursor.getString(_cursorIndexOfThumb);
        final String _tmpIsonline;
        _tmpIsonline = _cursor.getString(_cursorIndexOfIsonline);
        final String _tmpBarcode;
        _tmpBarcode = _cursor.getString(_cursorIndexOfBarcode);
        final String _tmpIs_default;
        _tmpIs_default = _cursor.getString(_cursorIndexOfIsDefault);
        final String _tmpBase_name;
        _tmpBase_name = _cursor.getString(_cursorIndexOfBaseName);
        final String _tmpReserve;
        _tmpReserve = _cursor.getString(_cursorIndexOfReserve);
        _result = new GoodsSelectedVo(_tmpSpec_id,_tmpBase_id,_tmpBrand_id,_tmpBrand,_tmpBig_category,_tmpSmall_category,_tmpSpec_name,_tmpSpec_name_s,_tmpSpec,_tmpSpec2,_tmpMarketprice,_tmpSpec_price,_tmpMemprice,_tmpExpweight,_tmpThumb,_tmpIsonline,_tmpBarcode,_tmpIs_default,_tmpBase_name,_tmpReserve);
      } else {
        // A spec_id with no row returns null.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns LiveData over the whole goods table instead of a list. The Callable below runs the
   * query when the LiveData becomes active and again each time Room's invalidation tracker reports
   * a change to GoodsSelectedVo. Writes made through the methods above therefore reach observers
   * with no extra call.
   */
  @Override
  public LiveData<List<GoodsSelectedVo>> goodsLiveData() {
    final String _sql = "Select `GoodsSelectedVo`.`spec_id` AS `spec_id`, `GoodsSelectedVo`.`base_id` AS `base_id`, `GoodsSelectedVo`.`brand_id` AS `brand_id`, `GoodsSelectedVo`.`brand` AS `brand`, `GoodsSelectedVo`.`big_category` AS `big_category`, `GoodsSelectedVo`.`small_category` AS `small_category`, `GoodsSelectedVo`.`spec_name` AS `spec_name`, `GoodsSelectedVo`.`spec_name_s` AS `spec_name_s`, `GoodsSelectedVo`.`spec` AS `spec`, `GoodsSelectedVo`.`spec2` AS `spec2`, `GoodsSelectedVo`.`marketprice` AS `marketprice`, `GoodsSelectedVo`.`spec_price` AS `spec_price`, `GoodsSelectedVo`.`memprice` AS `memprice`, `GoodsSelectedVo`.`expweight` AS `expweight`, `GoodsSelectedVo`.`thumb` AS `thumb`, `GoodsSelectedVo`.`isonline` AS `isonline`, `GoodsSelectedVo`.`barcode` AS `barcode`, `GoodsSelectedVo`.`is_default` AS `is_default`, `GoodsSelectedVo`.`base_name` AS `base_name`, `GoodsSelectedVo`.`reserve` AS `reserve` FROM GoodsSelectedVo";
    // Acquired once here and reused for every rerun of the query, so call() cannot release it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Only the GoodsSelectedVo table is watched; false means the query is not wrapped in a
    // transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"GoodsSelectedVo"}, false, new Callable<List<GoodsSelectedVo>>() {
      @Override
      public List<GoodsSelectedVo> call() throws Exception {
        // Unlike the one-shot reads, no assertNotSuspendingTransaction check is made before the
        // query here.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfSpecId = CursorUtil.getColumnIndexOrThrow(_cursor, "spec_id");
          final int _cursorIndexOfBaseId = CursorUtil.getColumnIndexOrThrow(_cursor, "base_id");
          final int _cursorIndexOfBrandId = CursorUtil.getColumnIndexOrThrow(_cursor, "brand_id");
          final int _cursorIndexOfBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "brand");
          final int _cursorIndexOfBigCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "big_category");
          final int _cursorIndexOfSmallCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "small_category");
          final int _cursorIndexOfSpecName = CursorUtil.getColumnIndexOrThrow(_cursor, "spec_name");
          final int _cursorIndexOfSpecNameS = CursorUtil.getColumnIndexOrThrow(_cursor, "spec_name_s");
          final int _cursorIndexOfSpec = CursorUtil.getColumnIndexOrThrow(_cursor, "spec");
          final int _cursorIndexOfSpec2 = CursorUtil.getColumnIndexOrThrow(_cursor, "spec2");
          final int _cursorIndexOfMarketprice = CursorUtil.getColumnIndexOrThrow(_cursor, "marketprice");
          final int _cursorIndexOfSpecPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "spec_price");
          final int _cursorIndexOfMemprice = CursorUtil.getColumnIndexOrThrow(_cursor, "memprice");
          final int _cursorIndexOfExpweight = CursorUtil.getColumnIndexOrThrow(_cursor, "expweight");
          final int _cursorIndexOfThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb");
          final int _cursorIndexOfIsonline = CursorUtil.getColumnIndexOrThrow(_cursor, "isonline");
          final int _cursorIndexOfBarcode = CursorUtil.getColumnIndexOrThrow(_cursor, "barcode");
          final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "is_default");
          final int _cursorIndexOfBaseName = CursorUtil.getColumnIndexOrThrow(_cursor, "base_name");
          final int _cursorIndexOfReserve = CursorUtil.getColumnIndexOrThrow(_cursor, "reserve");
          // Each run builds a new list sized to the current row count, so a list already delivered
          // to observers is never modified later.
          final List<GoodsSelectedVo> _result = new ArrayList<GoodsSelectedVo>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final GoodsSelectedVo _item;
            final String _tmpSpec_id;
            _tmpSpec_id = _cursor.getString(_cursorIndexOfSpecId);
            final String _tmpBase_id;
            _tmpBase_id = _cursor.getString(_cursorIndexOfBaseId);
            final String _tmpBrand_id;
            _tmpBrand_id = _cursor.getString(_cursorIndexOfBrandId);
            final String _tmpBrand;
            _tmpBrand = _cursor.getString(_cursorIndexOfBrand);
            final String _tmpBig_category;
            _tmpBig_category = _cursor.getString(_cursorIndexOfBigCategory);
            final String _tmpSmall_category;
            _tmpSmall_category = _cursor.getString(_cursorIndexOfSmallCategory);
            final String _tmpSpec_name;
            _tmpSpec_name = _cursor.getString(_cursorIndexOfSpecName);
            final String _tmpSpec_name_s;
            _tmpSpec_name_s = _cursor.getString(_cursorIndexOfSpecNameS);
            final String _tmpSpec;
            _tmpSpec = _cursor.getString(_cursorIndexOfSpec);
            final String _tmpSpec2;
            _tmpSpec2 = _cursor.getString(_cursorIndexOfSpec2);
            final String _tmpMarketprice;
            _tmpMarketprice = _cursor.getString(_cursorIndexOfMarketprice);
            final String _tmpSpec_price;
            _tmpSpec_price = _cursor.getString(_cursorIndexOfSpecPrice);
            final String _tmpMemprice;
            _tmpMemprice = _cursor.getString(_cursorIndexOfMemprice);
            final String _tmpExpweight;
            _tmpExpweight = _cursor.getString(_cursorIndexOfExpweight);
            final String _tmpThumb;
            _tmpThumb = _cursor.getString(_cursorIndexOfThumb);
            final String _tmpIsonline;
            _tmpIsonline = _cursor.getString(_cursorIndexOfIsonline);
            final String _tmpBarcode;
            _tmpBarcode = _cursor.getString(_cursorIndexOfBarcode);
            final String _tmpIs_default;
            _tmpIs_default = _cursor.getString(_cursorIndexOfIsDefault);
            final String _tmpBase_name;
            _tmpBase_name = _cursor.getString(_cursorIndexOfBaseName);
            final String _tmpReserve;
            _tmpReserve = _cursor.getString(_cursorIndexOfReserve);
            _item = new GoodsSelectedVo(_tmpSpec_id,_tmpBase_id,_tmpBrand_id,_tmpBrand,_tmpBig_category,_tmpSmall_category,_tmpSpec_name,_tmpSpec_name_s,_tmpSpec,_tmpSpec2,_tmpMarketprice,_tmpSpec_price,_tmpMemprice,_tmpExpweight,_tmpThumb,_tmpIsonline,_tmpBarcode,_tmpIs_default,_tmpBase_name,_tmpReserve);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed per run; the statement stays available for the next
          // invalidation.
          _cursor.close();
        }
      }

      // Hands the pooled statement back when the Callable is garbage-collected, the point after
      // which no further reruns can happen.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Reads all members at once into a new list of id and name pairs; an empty table gives an empty
   * list.
   */
  @Override
  public List<MemberSelectedVo> member() {
    final String _sql = "Select `MemberSelectedVo`.`id` AS `id`, `MemberSelectedVo`.`name` AS `name` FROM MemberSelectedVo";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final List<MemberSelectedVo> _result = new ArrayList<MemberSelectedVo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MemberSelectedVo _item;
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        // Constructor order is id then name, matching the two columns.
        _item = new MemberSelectedVo(_tmpId,_tmpName);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Live version of member(): it reruns whenever the MemberSelectedVo table changes, with the same
   * statement life cycle as goodsLiveData.
   */
  @Override
  public LiveData<List<MemberSelectedVo>> memberLiveData() {
    final String _sql = "Select `MemberSelectedVo`.`id` AS `id`, `MemberSelectedVo`.`name` AS `name` FROM MemberSelectedVo";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Only the member table is watched, so goods and activity-goods writes do not trigger a
    // requery.
    return __db.getInvalidationTracker().createLiveData(new String[]{"MemberSelectedVo"}, false, new Callable<List<MemberSelectedVo>>() {
      @Override
      public List<MemberSelectedVo> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final List<MemberSelectedVo> _result = new ArrayList<MemberSelectedVo>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MemberSelectedVo _item;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _item = new MemberSelectedVo(_tmpId,_tmpName);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the shared statement once the Callable itself is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Reads every activity-goods row at once, including the num, limit and price values written by
   * the update methods.
   */
  @Override
  public List<ActGoodsSelectedVo> actGoods() {
    final String _sql = "Select `ActGoodsSelectedVo`.`id` AS `id`, `ActGoodsSelectedVo`.`goods_id` AS `goods_id`, `ActGoodsSelectedVo`.`base_id` AS `base_id`, `ActGoodsSelectedVo`.`shopid` AS `shopid`, `ActGoodsSelectedVo`.`thumb` AS `thumb`, `ActGoodsSelectedVo`.`title` AS `title`, `ActGoodsSelectedVo`.`spec` AS `spec`, `ActGoodsSelectedVo`.`spec1` AS `spec1`, `ActGoodsSelectedVo`.`spec2` AS `spec2`, `ActGoodsSelectedVo`.`spec_price` AS `spec_price`, `ActGoodsSelectedVo`.`numbers` AS `numbers`, `ActGoodsSelectedVo`.`num` AS `num`, `ActGoodsSelectedVo`.`limit` AS `limit`, `ActGoodsSelectedVo`.`price` AS `price` FROM ActGoodsSelectedVo";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfGoodsId = CursorUtil.getColumnIndexOrThrow(_cursor, "goods_id");
      final int _cursorIndexOfBaseId = CursorUtil.getColumnIndexOrThrow(_cursor, "base_id");
      final int _cursorIndexOfShopid = CursorUtil.getColumnIndexOrThrow(_cursor, "shopid");
      final int _cursorIndexOfThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfSpec = CursorUtil.getColumnIndexOrThrow(_cursor, "spec");
      final int _cursorIndexOfSpec1 = CursorUtil.getColumnIndexOrThrow(_cursor, "spec1");
      final int _cursorIndexOfSpec2 = CursorUtil.getColumnIndexOrThrow(_cursor, "spec2");
      final int _cursorIndexOfSpecPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "spec_price");
      final int _cursorIndexOfNumbers = CursorUtil.getColumnIndexOrThrow(_cursor, "numbers");
      final int _cursorIndexOfNum = CursorUtil.getColumnIndexOrThrow(_cursor, "num");
      // The SQL quotes the alias as `limit`, but the cursor's column name is plain limit, and that
      // is the name looked up here.
      final int _cursorIndexOfLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "limit");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final List<ActGoodsSelectedVo> _result = new ArrayList<ActGoodsSelectedVo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ActGoodsSelectedVo _item;
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpGoods_id;
        _tmpGoods_id = _cursor.getString(_cursorIndexOfGoodsId);
        final String _tmpBase_id;
        _tmpBase_id = _cursor.getString(_cursorIndexOfBaseId);
        final String _tmpShopid;
        _tmpShopid = _cursor.getString(_cursorIndexOfShopid);
        final String _tmpThumb;
        _tmpThumb = _cursor.getString(_cursorIndexOfThumb);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final String _tmpSpec;
        _tmpSpec = _cursor.getString(_cursorIndexOfSpec);
        final String _tmpSpec1;
        _tmpSpec1 = _cursor.getString(_cursorIndexOfSpec1);
        final String _tmpSpec2;
        _tmpSpec2 = _cursor.getString(_cursorIndexOfSpec2);
        final String _tmpSpec_price;
        _tmpSpec_price = _cursor.getString(_cursorIndexOfSpecPrice);
        final String _tmpNumbers;
        _tmpNumbers = _cursor.getString(_cursorIndexOfNumbers);
        final String _tmpNum;
        _tmpNum = _cursor.getString(_cursorIndexOfNum);
        final String _tmpLimit;
        _tmpLimit = _cursor.getString(_cursorIndexOfLimit);
        final String _tmpPrice;
        _tmpPrice = _cursor.getString(_cursorIndexOfPrice);
        // Fourteen strings in insert-column order, id first and price last; num, limit and price
        // are the twelfth to fourteenth.
        _item = new ActGoodsSelectedVo(_tmpId,_tmpGoods_id,_tmpBase_id,_tmpShopid,_tmpThumb,_tmpTitle,_tmpSpec,_tmpSpec1,_tmpSpec2,_tmpSpec_price,_tmpNumbers,_tmpNum,_tmpLimit,_tmpPrice);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Live version of actGoods(). Any insert, delete, clear or column update on ActGoodsSelectedVo
   * made through this class makes it requery and push a new list.
   */
  @Override
  public LiveData<List<ActGoodsSelectedVo>> actGoodsLiveData() {
    final String _sql = "Select `ActGoodsSelectedVo`.`id` AS `id`, `ActGoodsSelectedVo`.`goods_id` AS `goods_id`, `ActGoodsSelectedVo`.`base_id` AS `base_id`, `ActGoodsSelectedVo`.`shopid` AS `shopid`, `ActGoodsSelectedVo`.`thumb` AS `thumb`, `ActGoodsSelectedVo`.`title` AS `title`, `ActGoodsSelectedVo`.`spec` AS `spec`, `ActGoodsSelectedVo`.`spec1` AS `spec1`, `ActGoodsSelectedVo`.`spec2` AS `spec2`, `ActGoodsSelectedVo`.`spec_price` AS `spec_price`, `ActGoodsSelectedVo`.`numbers` AS `numbers`, `ActGoodsSelectedVo`.`num` AS `num`, `ActGoodsSelectedVo`.`limit` AS `limit`, `ActGoodsSelectedVo`.`price` AS `price` FROM ActGoodsSelectedVo";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Only ActGoodsSelectedVo is watched.
    return __db.getInvalidationTracker().createLiveData(new String[]{"ActGoodsSelectedVo"}, false, new Callable<List<ActGoodsSelectedVo>>() {
      @Override
      public List<ActGoodsSelectedVo> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfGoodsId = CursorUtil.getColumnIndexOrThrow(_cursor, "goods_id");
          final int _cursorIndexOfBaseId = CursorUtil.getColumnIndexOrThrow(_cursor, "base_id");
          final int _cursorIndexOfShopid = CursorUtil.getColumnIndexOrThrow(_cursor, "shopid");
          final int _cursorIndexOfThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfSpec = CursorUtil.getColumnIndexOrThrow(_cursor, "spec");
          final int _cursorIndexOfSpec1 = CursorUtil.getColumnIndexOrThrow(_cursor, "spec1");
          final int _cursorIndexOfSpec2 = CursorUtil.getColumnIndexOrThrow(_cursor, "spec2");
          final int _cursorIndexOfSpecPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "spec_price");
          final int _cursorIndexOfNumbers = CursorUtil.getColumnIndexOrThrow(_cursor, "numbers");
          final int _cursorIndexOfNum = CursorUtil.getColumnIndexOrThrow(_cursor, "num");
          final int _cursorIndexOfLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "limit");
          final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
          final List<ActGoodsSelectedVo> _result = new ArrayList<ActGoodsSelectedVo>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ActGoodsSelectedVo _item;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpGoods_id;
            _tmpGoods_id = _cursor.getString(_cursorIndexOfGoodsId);
            final String _tmpBase_id;
            _tmpBase_id = _cursor.getString(_cursorIndexOfBaseId);
            final String _tmpShopid;
            _tmpShopid = _cursor.getString(_cursorIndexOfShopid);
            final String _tmpThumb;
            _tmpThumb = _cursor.getString(_cursorIndexOfThumb);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpSpec;
            _tmpSpec = _cursor.getString(_cursorIndexOfSpec);
            final String _tmpSpec1;
            _tmpSpec1 = _cursor.getString(_cursorIndexOfSpec1);
            final String _tmpSpec2;
            _tmpSpec2 = _cursor.getString(_cursorIndexOfSpec2);
            final String _tmpSpec_price;
            _tmpSpec_price = _cursor.getString(_cursorIndexOfSpecPrice);
            final String _tmpNumbers;
            _tmpNumbers = _cursor.getString(_cursorIndexOfNumbers);
            final String _tmpNum;
            _tmpNum = _cursor.getString(_cursorIndexOfNum);
            final String _tmpLimit;
            _tmpLimit = _cursor.getString(_cursorIndexOfLimit);
            final String _tmpPrice;
            _tmpPrice = _cursor.getString(_cursorIndexOfPrice);
            _item = new ActGoodsSelectedVo(_tmpId,_tmpGoods_id,_tmpBase_id,_tmpShopid,_tmpThumb,_tmpTitle,_tmpSpec,_tmpSpec1,_tmpSpec2,_tmpSpec_price,_tmpNumbers,_tmpNum,_tmpLimit,_tmpPrice);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Returns the pooled statement when the Callable is collected, as in the other LiveData
      // methods.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Deletes every goods row whose spec_id is in the list, using one statement. The SQL is built
   * per call because the number of placeholders depends on the list size: three ids give "Delete
   * FROM GoodsSelectedVo where spec_id in (?,?,?)".
   */
  @Override
  public void goodsDelete(List<String> spec_ids) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("Delete FROM GoodsSelectedVo where spec_id in (");
    // A null list throws NullPointerException here, before any SQL is built.
    final int _inputSize = spec_ids.size();
    // Appends _inputSize question marks separated by commas, one for each list element.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Compiled fresh on each call instead of being taken from a shared statement, since its text
    // changes with the list length.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    // Values are bound in list order starting at index 1. A null element binds NULL, which matches
    // no row, so it removes nothing.
    int _argIndex = 1;
    for (String _item : spec_ids) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      // Advances one index per element, so the n-th element fills the n-th placeholder.
      _argIndex++;
    }
    // Unlike the adapter-based writes, only execution runs inside the transaction; the statement
    // was compiled and bound before it.
    __db.beginTransaction();
    try {
      // Duplicate ids in the list are harmless: IN matches a row once however often its value is
      // listed.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
