/*
 * Persists three activity record types, ActGroupVo, ActSpecialVo and ActSpikeVo, each in a SQLite
 * table of the same name through Room's RoomDatabase. Writes go through prebuilt insert,
 * delete-by-id and clear statements, each run inside its own transaction so that a failure rolls
 * back the whole call. Reads come in two forms: whole-table lists wrapped in LiveData, which the
 * invalidation tracker re-queries when that table changes, and blocking single-row lookups by id
 * that return null when nothing matches. Every column is bound and read as a string, in the column
 * order the insert and select statements list.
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
import androidx.sqlite.db.SupportSQLiteStatement;

import com.calmeno.clb.wechat.mall.api.entity.ActGroupVo;
import com.calmeno.clb.wechat.mall.api.entity.ActSpecialVo;
import com.calmeno.clb.wechat.mall.api.entity.ActSpikeVo;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements ActDao by pairing each of the three tables with its own insert adapter, delete
 * adapter and clear statement, all built once in the constructor and reused by every call on this
 * instance.
 */
public final class ActDao_Impl implements ActDao {
  /**
   * Database handle shared by all adapters, statements and queries below; it supplies
   * transactions, query execution and the invalidation tracker that drives the LiveData reads.
   */
  private final RoomDatabase __db;

  /**
   * Holds the compiled INSERT OR REPLACE for ActGroupVo and binds one entity's fields into it;
   * groupAdd and groupAddAll both go through it.
   */
  private final EntityInsertionAdapter<ActGroupVo> __insertionAdapterOfActGroupVo;

  private final EntityInsertionAdapter<ActSpecialVo> __insertionAdapterOfActSpecialVo;

  private final EntityInsertionAdapter<ActSpikeVo> __insertionAdapterOfActSpikeVo;

  /**
   * Deletes a single ActGroupVo row chosen only by its id, so the other fields of the object
   * passed in play no part in which row is removed.
   */
  private final EntityDeletionOrUpdateAdapter<ActGroupVo> __deletionAdapterOfActGroupVo;

  private final EntityDeletionOrUpdateAdapter<ActSpecialVo> __deletionAdapterOfActSpecialVo;

  private final EntityDeletionOrUpdateAdapter<ActSpikeVo> __deletionAdapterOfActSpikeVo;

  /**
   * Reusable statement that empties the whole ActGroupVo table; groupClear takes it with acquire
   * and gives it back with release.
   */
  private final SharedSQLiteStatement __preparedStmtOfGroupClear;

  private final SharedSQLiteStatement __preparedStmtOfSpecialClear;

  private final SharedSQLiteStatement __preparedStmtOfSpikeClear;

  /**
   * Builds every adapter and statement up front against the given database, so each DAO call only
   * binds values and executes without building new SQL.
   */
  public ActDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfActGroupVo = new EntityInsertionAdapter<ActGroupVo>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means an insert that clashes with a unique or primary key on the table
        // replaces the stored row instead of failing, so saving the same record twice overwrites
        // it. The thirteen placeholders line up with the thirteen columns named here, in order.
        return "INSERT OR REPLACE INTO `ActGroupVo` (`id`,`shopid`,`name`,`starttime`,`endtime`,`validtime`,`goods_id`,`spec_id`,`status`,`description`,`countuser`,`goods_name`,`spec_name`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ActGroupVo value) {
        // A null field is bound as SQL NULL rather than passed to bindString, so any field of the
        // entity may be null at this point.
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
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getStarttime() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getStarttime());
        }
        if (value.getEndtime() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getEndtime());
        }
        if (value.getValidtime() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getValidtime());
        }
        if (value.getGoods_id() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getGoods_id());
        }
        if (value.getSpec_id() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSpec_id());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getStatus());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDescription());
        }
        if (value.getCountuser() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCountuser());
        }
        if (value.getGoods_name() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getGoods_name());
        }
        if (value.getSpec_name() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getSpec_name());
        }
      }
    };
    this.__insertionAdapterOfActSpecialVo = new EntityInsertionAdapter<ActSpecialVo>(__db) {
      @Override
      public String createQuery() {
        // Fifteen columns and fifteen placeholders; the order here fixes the bind positions below
        // and must match the ActSpecialVo table.
        return "INSERT OR REPLACE INTO `ActSpecialVo` (`id`,`actname`,`starttime`,`endtime`,`status`,`partake_member`,`mids`,`fullprice`,`type`,`lessprice`,`discount`,`partake_name`,`numpeople`,`numorder`,`numamount`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ActSpecialVo value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getActname() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getActname());
        }
        if (value.getStarttime() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getStarttime());
        }
        if (value.getEndtime() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getEndtime());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getStatus());
        }
        if (value.getPartake_member() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPartake_member());
        }
        if (value.getMids() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getMids());
        }
        if (value.getFullprice() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getFullprice());
        }
        if (value.getType() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getType());
        }
        if (value.getLessprice() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getLessprice());
        }
        if (value.getDiscount() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getDiscount());
        }
        if (value.getPartake_name() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getPartake_name());
        }
        if (value.getNumpeople() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getNumpeople());
        }
        if (value.getNumorder() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getNumorder());
        }
        if (value.getNumamount() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getNumamount());
        }
      }
    };
    this.__insertionAdapterOfActSpikeVo = new EntityInsertionAdapter<ActSpikeVo>(__db) {
      @Override
      public String createQuery() {
        // Same replace-on-conflict rule as the other inserts, with thirteen columns where showtime
        // sits at position 4, ahead of starttime and endtime.
        return "INSERT OR REPLACE INTO `ActSpikeVo` (`id`,`shopid`,`name`,`showtime`,`starttime`,`endtime`,`goods_id`,`spec_id`,`status`,`description`,`countuser`,`countorder`,`countmoney`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ActSpikeVo value) {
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
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getShowtime() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getShowtime());
        }
        if (value.getStarttime() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getStarttime());
        }
        if (value.getEndtime() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getEndtime());
        }
        if (value.getGoods_id() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getGoods_id());
        }
        if (value.getSpec_id() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSpec_id());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getStatus());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDescription());
        }
        if (value.getCountuser() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCountuser());
        }
        if (value.getCountorder() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getCountorder());
        }
        if (value.getCountmoney() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getCountmoney());
        }
      }
    };
    this.__deletionAdapterOfActGroupVo = new EntityDeletionOrUpdateAdapter<ActGroupVo>(__db) {
      @Override
      public String createQuery() {
        // Only the id picks the row to remove, so a call deletes at most the rows whose id equals
        // the entity's id.
        return "DELETE FROM `ActGroupVo` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ActGroupVo value) {
        // When the id is null the WHERE becomes id = NULL, which in SQL matches no row, so
        // deleting an entity without an id removes nothing.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    this.__deletionAdapterOfActSpecialVo = new EntityDeletionOrUpdateAdapter<ActSpecialVo>(__db) {
      @Override
      public String createQuery() {
        // Deletion for ActSpecialVo also matches on id alone, with the same no-match outcome for a
        // null id.
        return "DELETE FROM `ActSpecialVo` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ActSpecialVo value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    this.__deletionAdapterOfActSpikeVo = new EntityDeletionOrUpdateAdapter<ActSpikeVo>(__db) {
      @Override
      public String createQuery() {
        // Deletion for ActSpikeVo matches on id alone; an entity whose id is null leaves the table
        // unchanged.
        return "DELETE FROM `ActSpikeVo` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ActSpikeVo value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    this.__preparedStmtOfGroupClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // With no WHERE clause this removes every row of ActGroupVo; it binds nothing, so one
        // shared statement serves every call.
        final String _query = "Delete from ActGroupVo";
        return _query;
      }
    };
    this.__preparedStmtOfSpecialClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every ActSpecialVo row; nothing is bound, so the statement is reused unchanged
        // between calls.
        final String _query = "Delete from ActSpecialVo";
        return _query;
      }
    };
    this.__preparedStmtOfSpikeClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every ActSpikeVo row in one statement with no parameters.
        final String _query = "Delete from ActSpikeVo";
        return _query;
      }
    };
  }

  @Override
  public void groupAddAll(List<ActGroupVo> actDaos) {
    // Room's guard against calling this blocking method from inside a suspending transaction,
    // checked before any transaction is opened here.
    __db.assertNotSuspendingTransaction();
    // Wrapping the insert in a transaction makes the whole list one unit: if any row fails, no row
    // of this call is kept.
    __db.beginTransaction();
    try {
      // The adapter reuses one compiled statement for the list, binding and executing it per
      // element; an empty list inserts nothing and still commits.
      __insertionAdapterOfActGroupVo.insert(actDaos);
      // Reached only when the inserts did not throw; without it endTransaction rolls back
      // everything done since beginTransaction.
      __db.setTransactionSuccessful();
    } finally {
      // Runs on success and failure alike, committing when the transaction was marked successful
      // and rolling back otherwise, so no transaction is left open.
      __db.endTransaction();
    }
  }

  /**
   * Single-entity form of groupAddAll, with the same replace-on-conflict insert and the same
   * commit-or-rollback transaction.
   */
  @Override
  public void groupAdd(ActGroupVo actDaos) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfActGroupVo.insert(actDaos);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Inserts or replaces all given ActSpecialVo rows as one transaction, so a failure partway
   * through leaves the table as it was.
   */
  @Override
  public void specialAddAll(List<ActSpecialVo> actDaos) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfActSpecialVo.insert(actDaos);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Stores one ActSpecialVo, replacing any row it clashes with, inside its own transaction.
   */
  @Override
  public void specialAdd(ActSpecialVo actDaos) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfActSpecialVo.insert(actDaos);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Inserts or replaces a list of ActSpikeVo rows all-or-nothing, in the same way as groupAddAll.
   */
  @Override
  public void spikeAddAll(List<ActSpikeVo> actDaos) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfActSpikeVo.insert(actDaos);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Stores one ActSpikeVo with replace-on-conflict inside its own transaction.
   */
  @Override
  public void spikeAdd(ActSpikeVo actDaos) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfActSpikeVo.insert(actDaos);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Removes the stored row matching this object's id; an object with no matching row completes
   * without error and changes nothing.
   */
  @Override
  public void groupDelete(ActGroupVo actDaos) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the id, runs the DELETE and returns the number of rows affected, which this
      // method discards, so callers cannot tell whether a row was removed.
      __deletionAdapterOfActGroupVo.handle(actDaos);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes the ActSpecialVo row matching the given object's id, in the same way as groupDelete.
   */
  @Override
  public void specialDelete(ActSpecialVo actDaos) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfActSpecialVo.handle(actDaos);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes the ActSpikeVo row matching the given object's id, in the same way as groupDelete.
   */
  @Override
  public void spikeDelete(ActSpikeVo actDaos) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfActSpikeVo.handle(actDaos);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Empties the ActGroupVo table within a transaction; observers of groupDatas are then re-queried
   * and receive an empty list.
   */
  @Override
  public void groupClear() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is taken before the transaction begins and must always be given back
    // through release, which the finally block below does.
    final SupportSQLiteStatement _stmt = __preparedStmtOfGroupClear.acquire();
    __db.beginTransaction();
    try {
      // Runs the unconditional DELETE; the count of removed rows is returned by this call but not
      // used.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released only after endTransaction, so the statement is not handed to another caller while
      // this transaction is still open.
      __preparedStmtOfGroupClear.release(_stmt);
    }
  }

  /**
   * Removes all ActSpecialVo rows using the same acquire, transaction and release order as
   * groupClear.
   */
  @Override
  public void specialClear() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSpecialClear.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSpecialClear.release(_stmt);
    }
  }

  /**
   * Removes all ActSpikeVo rows using the same acquire, transaction and release order as
   * groupClear.
   */
  @Override
  public void spikeClear() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSpikeClear.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSpikeClear.release(_stmt);
    }
  }

  /**
   * Returns a LiveData over the whole ActGroupVo table; the query runs when the LiveData is
   * observed and again whenever the tracker sees a write to ActGroupVo, such as a groupAdd,
   * groupDelete or groupClear.
   */
  @Override
  public LiveData<List<ActGroupVo>> groupDatas() {
    final String _sql = "Select `ActGroupVo`.`id` AS `id`, `ActGroupVo`.`shopid` AS `shopid`, `ActGroupVo`.`name` AS `name`, `ActGroupVo`.`starttime` AS `starttime`, `ActGroupVo`.`endtime` AS `endtime`, `ActGroupVo`.`validtime` AS `validtime`, `ActGroupVo`.`goods_id` AS `goods_id`, `ActGroupVo`.`spec_id` AS `spec_id`, `ActGroupVo`.`status` AS `status`, `ActGroupVo`.`description` AS `description`, `ActGroupVo`.`countuser` AS `countuser`, `ActGroupVo`.`goods_name` AS `goods_name`, `ActGroupVo`.`spec_name` AS `spec_name` from ActGroupVo";
    // The query takes no parameters, hence the argument count of 0; the statement lives as long as
    // the Callable below rather than being released after a single run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table name array tells the tracker which writes invalidate this result, and false means
    // the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"ActGroupVo"}, false, new Callable<List<ActGroupVo>>() {
      @Override
      public List<ActGroupVo> call() throws Exception {
        // Runs on each recomputation, so every emission is a fresh snapshot of the table rather
        // than an update to an earlier list.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Each column position is looked up by name once per run and throws if the cursor lacks
          // that column, so a renamed column fails loudly instead of reading the wrong data.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfShopid = CursorUtil.getColumnIndexOrThrow(_cursor, "shopid");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfStarttime = CursorUtil.getColumnIndexOrThrow(_cursor, "starttime");
          final int _cursorIndexOfEndtime = CursorUtil.getColumnIndexOrThrow(_cursor, "endtime");
          final int _cursorIndexOfValidtime = CursorUtil.getColumnIndexOrThrow(_cursor, "validtime");
          final int _cursorIndexOfGoodsId = CursorUtil.getColumnIndexOrThrow(_cursor, "goods_id");
          final int _cursorIndexOfSpecId = CursorUtil.getColumnIndexOrThrow(_cursor, "spec_id");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfCountuser = CursorUtil.getColumnIndexOrThrow(_cursor, "countuser");
          final int _cursorIndexOfGoodsName = CursorUtil.getColumnIndexOrThrow(_cursor, "goods_name");
          final int _cursorIndexOfSpecName = CursorUtil.getColumnIndexOrThrow(_cursor, "spec_name");
          // getCount only sizes the list up front; an empty table yields an empty list, never
          // null.
          final List<ActGroupVo> _result = new ArrayList<ActGroupVo>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ActGroupVo _item;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpShopid;
            _tmpShopid = _cursor.getString(_cursorIndexOfShopid);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpStarttime;
            _tmpStarttime = _cursor.getString(_cursorIndexOfStarttime);
            final String _tmpEndtime;
            _tmpEndtime = _cursor.getString(_cursorIndexOfEndtime);
            final String _tmpValidtime;
            _tmpValidtime = _cursor.getString(_cursorIndexOfValidtime);
            final String _tmpGoods_id;
            _tmpGoods_id = _cursor.getString(_cursorIndexOfGoodsId);
            final String _tmpSpec_id;
            _tmpSpec_id = _cursor.getString(_cursorIndexOfSpecId);
            final String _tmpStatus;
            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            final String _tmpCountuser;
            _tmpCountuser = _cursor.getString(_cursorIndexOfCountuser);
            final String _tmpGoods_name;
            _tmpGoods_name = _cursor.getString(_cursorIndexOfGoodsName);
            final String _tmpSpec_name;
            _tmpSpec_name = _cursor.getString(_cursorIndexOfSpecName);
            // Constructor arguments must follow ActGroupVo's parameter order, from id first to
            // spec_name thirteenth, matching the read order above.
            _item = new ActGroupVo(_tmpId,_tmpShopid,_tmpName,_tmpStarttime,_tmpEndtime,_tmpValidtime,_tmpGoods_id,_tmpSpec_id,_tmpStatus,_tmpDescription,_tmpCountuser,_tmpGoods_name,_tmpSpec_name);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor even when a column lookup or the constructor
          // throws.
          _cursor.close();
        }
      }

      // Returns the shared query statement to Room's pool once this Callable is garbage collected,
      // since the LiveData may re-run the query any number of times before then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * LiveData of every ActSpecialVo row, re-queried whenever the ActSpecialVo table is written
   * through this database.
   */
  @Override
  public LiveData<List<ActSpecialVo>> specialDatas() {
    final String _sql = "Select `ActSpecialVo`.`id` AS `id`, `ActSpecialVo`.`actname` AS `actname`, `ActSpecialVo`.`starttime` AS `starttime`, `ActSpecialVo`.`endtime` AS `endtime`, `ActSpecialVo`.`status` AS `status`, `ActSpecialVo`.`partake_member` AS `partake_member`, `ActSpecialVo`.`mids` AS `mids`, `ActSpecialVo`.`fullprice` AS `fullprice`, `ActSpecialVo`.`type` AS `type`, `ActSpecialVo`.`lessprice` AS `lessprice`, `ActSpecialVo`.`discount` AS `discount`, `ActSpecialVo`.`partake_name` AS `partake_name`, `ActSpecialVo`.`numpeople` AS `numpeople`, `ActSpecialVo`.`numorder` AS `numorder`, `ActSpecialVo`.`numamount` AS `numamount` from ActSpecialVo";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"ActSpecialVo"}, false, new Callable<List<ActSpecialVo>>() {
      @Override
      public List<ActSpecialVo> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfActname = CursorUtil.getColumnIndexOrThrow(_cursor, "actname");
          final int _cursorIndexOfStarttime = CursorUtil.getColumnIndexOrThrow(_cursor, "starttime");
          final int _cursorIndexOfEndtime = CursorUtil.getColumnIndexOrThrow(_cursor, "endtime");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfPartakeMember = CursorUtil.getColumnIndexOrThrow(_cursor, "partake_member");
          final int _cursorIndexOfMids = CursorUtil.getColumnIndexOrThrow(_cursor, "mids");
          final int _cursorIndexOfFullprice = CursorUtil.getColumnIndexOrThrow(_cursor, "fullprice");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfLessprice = CursorUtil.getColumnIndexOrThrow(_cursor, "lessprice");
          final int _cursorIndexOfDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "discount");
          final int _cursorIndexOfPartakeName = CursorUtil.getColumnIndexOrThrow(_cursor, "partake_name");
          final int _cursorIndexOfNumpeople = CursorUtil.getColumnIndexOrThrow(_cursor, "numpeople");
          final int _cursorIndexOfNumorder = CursorUtil.getColumnIndexOrThrow(_cursor, "numorder");
          final int _cursorIndexOfNumamount = CursorUtil.getColumnIndexOrThrow(_cursor, "numamount");
          final List<ActSpecialVo> _result = new ArrayList<ActSpecialVo>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ActSpecialVo _item;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpActname;
            _tmpActname = _cursor.getString(_cursorIndexOfActname);
            final String _tmpStarttime;
            _tmpStarttime = _cursor.getString(_cursorIndexOfStarttime);
            final String _tmpEndtime;
            _tmpEndtime = _cursor.getString(_cursorIndexOfEndtime);
            final String _tmpStatus;
            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            final String _tmpPartake_member;
            _tmpPartake_member = _cursor.getString(_cursorIndexOfPartakeMember);
            final String _tmpMids;
            _tmpMids = _cursor.getString(_cursorIndexOfMids);
            final String _tmpFullprice;
            _tmpFullprice = _cursor.getString(_cursorIndexOfFullprice);
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            final String _tmpLessprice;
            _tmpLessprice = _cursor.getString(_cursorIndexOfLessprice);
            final String _tmpDiscount;
            _tmpDiscount = _cursor.getString(_cursorIndexOfDiscount);
            final String _tmpPartake_name;
            _tmpPartake_name = _cursor.getString(_cursorIndexOfPartakeName);
            final String _tmpNumpeople;
            _tmpNumpeople = _cursor.getString(_cursorIndexOfNumpeople);
            final String _tmpNumorder;
            _tmpNumorder = _cursor.getString(_cursorIndexOfNumorder);
            final String _tmpNumamount;
            _tmpNumamount = _cursor.getString(_cursorIndexOfNumamount);
            _item = new ActSpecialVo(_tmpId,_tmpActname,_tmpStarttime,_tmpEndtime,_tmpStatus,_tmpPartake_member,_tmpMids,_tmpFullprice,_tmpType,_tmpLessprice,_tmpDiscount,_tmpPartake_name,_tmpNumpeople,_tmpNumorder,_tmpNumamount);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Blocking lookup of one ActSpecialVo by id on the calling thread; it returns null when no row
   * matches.
   */
  @Override
  public ActSpecialVo specialData(String id) {
    // SELECT * is safe for mapping here because every column is then found by name, not by
    // position in the table.
    final String _sql = "Select * from ActSpecialVo where id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // The single placeholder is position 1, and the statement was acquired with room for exactly
    // one argument.
    int _argIndex = 1;
    // A null id becomes id = NULL, which matches no row, so specialData(null) returns null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // Checked after binding but before querying, so a caller inside a suspending transaction is
    // rejected before any database work.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfActname = CursorUtil.getColumnIndexOrThrow(_cursor, "actname");
      final int _cursorIndexOfStarttime = CursorUtil.getColumnIndexOrThrow(_cursor, "starttime");
      final int _cursorIndexOfEndtime = CursorUtil.getColumnIndexOrThrow(_cursor, "endtime");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfPartakeMember = CursorUtil.getColumnIndexOrThrow(_cursor, "partake_member");
      final int _cursorIndexOfMids = CursorUtil.getColumnIndexOrThrow(_cursor, "mids");
      final int _cursorIndexOfFullprice = CursorUtil.getColumnIndexOrThrow(_cursor, "fullprice");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfLessprice = CursorUtil.getColumnIndexOrThrow(_cursor, "lessprice");
      final int _cursorIndexOfDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "discount");
      final int _cursorIndexOfPartakeName = CursorUtil.getColumnIndexOrThrow(_cursor, "partake_name");
      final int _cursorIndexOfNumpeople = CursorUtil.getColumnIndexOrThrow(_cursor, "numpeople");
      final int _cursorIndexOfNumorder = CursorUtil.getColumnIndexOrThrow(_cursor, "numorder");
      final int _cursorIndexOfNumamount = CursorUtil.getColumnIndexOrThrow(_cursor, "numamount");
      final ActSpecialVo _result;
      // Only the first matching row is mapped; if several rows shared an id, the rest would be
      // ignored.
      if(_cursor.moveToFirst()) {
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpActname;
        _tmpActname = _cursor.getString(_cursorIndexOfActname);
        final String _tmpStarttime;
        _tmpStarttime = _cursor.getString(_cursorIndexOfStarttime);
        final String _tmpEndtime;
        _tmpEndtime = _cursor.getString(_cursorIndexOfEndtime);
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        final String _tmpPartake_member;
        _tmpPartake_member = _cursor.getString(_cursorIndexOfPartakeMember);
        final String _tmpMids;
        _tmpMids = _cursor.getString(_cursorIndexOfMids);
        final String _tmpFullprice;
        _tmpFullprice = _cursor.getString(_cursorIndexOfFullprice);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        final String _tmpLessprice;
        _tmpLessprice = _cursor.getString(_cursorIndexOfLessprice);
        final String _tmpDiscount;
        _tmpDiscount = _cursor.getString(_cursorIndexOfDiscount);
        final String _tmpPartake_name;
        _tmpPartake_name = _cursor.getString(_cursorIndexOfPartakeName);
        final String _tmpNumpeople;
        _tmpNumpeople = _cursor.getString(_cursorIndexOfNumpeople);
        final String _tmpNumorder;
        _tmpNumorder = _cursor.getString(_cursorIndexOfNumorder);
        final String _tmpNumamount;
        _tmpNumamount = _cursor.getString(_cursorIndexOfNumamount);
        _result = new ActSpecialVo(_tmpId,_tmpActname,_tmpStarttime,_tmpEndtime,_tmpStatus,_tmpPartake_member,_tmpMids,_tmpFullprice,_tmpType,_tmpLessprice,_tmpDiscount,_tmpPartake_name,_tmpNumpeople,_tmpNumorder,_tmpNumamount);
      } else {
        // An empty cursor, meaning no row with this id, gives a null result rather than an
        // exception.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Unlike the LiveData queries, this statement is used once, so it goes back to the pool
      // right after the cursor is closed.
      _statement.release();
    }
  }

  /**
   * LiveData of every ActSpikeVo row, rerun on each invalidation of the ActSpikeVo table and
   * emitting an empty list when the table is empty.
   */
  @Override
  public LiveData<List<ActSpikeVo>> spikeDatas() {
    final String _sql = "Select `ActSpikeVo`.`id` AS `id`, `ActSpikeVo`.`shopid` AS `shopid`, `ActSpikeVo`.`name` AS `name`, `ActSpikeVo`.`showtime` AS `showtime`, `ActSpikeVo`.`starttime` AS `starttime`, `ActSpikeVo`.`endtime` AS `endtime`, `ActSpikeVo`.`goods_id` AS `goods_id`, `ActSpikeVo`.`spec_id` AS `spec_id`, `ActSpikeVo`.`status` AS `status`, `ActSpikeVo`.`description` AS `description`, `ActSpikeVo`.`countuser` AS `countuser`, `ActSpikeVo`.`countorder` AS `countorder`, `ActSpikeVo`.`countmoney` AS `countmoney` from ActSpikeVo";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"ActSpikeVo"}, false, new Callable<List<ActSpikeVo>>() {
      @Override
      public List<ActSpikeVo> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfShopid = CursorUtil.getColumnIndexOrThrow(_cursor, "shopid");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfShowtime = CursorUtil.getColumnIndexOrThrow(_cursor, "showtime");
          final int _cursorIndexOfStarttime = CursorUtil.getColumnIndexOrThrow(_cursor, "starttime");
          final int _cursorIndexOfEndtime = CursorUtil.getColumnIndexOrThrow(_cursor, "endtime");
          final int _cursorIndexOfGoodsId = CursorUtil.getColumnIndexOrThrow(_cursor, "goods_id");
          final int _cursorIndexOfSpecId = CursorUtil.getColumnIndexOrThrow(_cursor, "spec_id");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfCountuser = CursorUtil.getColumnIndexOrThrow(_cursor, "countuser");
          final int _cursorIndexOfCountorder = CursorUtil.getColumnIndexOrThrow(_cursor, "countorder");
          final int _cursorIndexOfCountmoney = CursorUtil.getColumnIndexOrThrow(_cursor, "countmoney");
          // Presized from the cursor's row count; with zero rows the loop body never runs and the
          // empty list is returned.
          final List<ActSpikeVo> _result = new ArrayList<ActSpikeVo>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ActSpikeVo _item;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpShopid;
            _tmpShopid = _cursor.getString(_cursorIndexOfShopid);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpShowtime;
            _tmpShowtime = _cursor.getString(_cursorIndexOfShowtime);
            final String _tmpStarttime;
            _tmpStarttime = _cursor.getString(_cursorIndexOfStarttime);
            final String _tmpEndtime;
            _tmpEndtime = _cursor.getString(_cursorIndexOfEndtime);
            final String _tmpGoods_id;
            _tmpGoods_id = _cursor.getString(_cursorIndexOfGoodsId);
            final String _tmpSpec_id;
            _tmpSpec_id = _cursor.getString(_cursorIndexOfSpecId);
            final String _tmpStatus;
            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            final String _tmpCountuser;
            _tmpCountuser = _cursor.getString(_cursorIndexOfCountuser);
            final String _tmpCountorder;
            _tmpCountorder = _cursor.getString(_cursorIndexOfCountorder);
            final String _tmpCountmoney;
            _tmpCountmoney = _cursor.getString(_cursorIndexOfCountmoney);
            // Argument order follows ActSpikeVo's constructor, with showtime fourth, between name
            // and starttime.
            _item = new ActSpikeVo(_tmpId,_tmpShopid,_tmpName,_tmpShowtime,_tmpStarttime,_tmpEndtime,_tmpGoods_id,_tmpSpec_id,_tmpStatus,_tmpDescription,_tmpCountuser,_tmpCountorder,_tmpCountmoney);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Blocking single-row lookup of ActSpikeVo by id, returning null when nothing matches, including
   * when id is null.
   */
  @Override
  public ActSpikeVo spikeData(String id) {
    // Columns come back in table order, but mapping uses the name-based indices below, so that
    // order does not matter.
    final String _sql = "Select * from ActSpikeVo where id=?";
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
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfShopid = CursorUtil.getColumnIndexOrThrow(_cursor, "shopid");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfShowtime = CursorUtil.getColumnIndexOrThrow(_cursor, "showtime");
      final int _cursorIndexOfStarttime = CursorUtil.getColumnIndexOrThrow(_cursor, "starttime");
      final int _cursorIndexOfEndtime = CursorUtil.getColumnIndexOrThrow(_cursor, "endtime");
      final int _cursorIndexOfGoodsId = CursorUtil.getColumnIndexOrThrow(_cursor, "goods_id");
      final int _cursorIndexOfSpecId = CursorUtil.getColumnIndexOrThrow(_cursor, "spec_id");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfCountuser = CursorUtil.getColumnIndexOrThrow(_cursor, "countuser");
      final int _cursorIndexOfCountorder = CursorUtil.getColumnIndexOrThrow(_cursor, "countorder");
      final int _cursorIndexOfCountmoney = CursorUtil.getColumnIndexOrThrow(_cursor, "countmoney");
      final ActSpikeVo _result;
      // moveToFirst is false on an empty result, which routes to the null branch; with several
      // matches only the first row is read.
      if(_cursor.moveToFirst()) {
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpShopid;
        _tmpShopid = _cursor.getString(_cursorIndexOfShopid);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpShowtime;
        _tmpShowtime = _cursor.getString(_cursorIndexOfShowtime);
        final String _tmpStarttime;
        _tmpStarttime = _cursor.getString(_cursorIndexOfStarttime);
        final String _tmpEndtime;
        _tmpEndtime = _cursor.getString(_cursorIndexOfEndtime);
        final String _tmpGoods_id;
        _tmpGoods_id = _cursor.getString(_cursorIndexOfGoodsId);
        final String _tmpSpec_id;
        _tmpSpec_id = _cursor.getString(_cursorIndexOfSpecId);
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        final String _tmpCountuser;
        _tmpCountuser = _cursor.getString(_cursorIndexOfCountuser);
        final String _tmpCountorder;
        _tmpCountorder = _cursor.getString(_cursorIndexOfCountorder);
        final String _tmpCountmoney;
        _tmpCountmoney = _cursor.getString(_cursorIndexOfCountmoney);
        _result = new ActSpikeVo(_tmpId,_tmpShopid,_tmpName,_tmpShowtime,_tmpStarttime,_tmpEndtime,_tmpGoods_id,_tmpSpec_id,_tmpStatus,_tmpDescription,_tmpCountuser,_tmpCountorder,_tmpCountmoney);
      } else {
        // Null signals absence to the caller, who must check for it before using the result.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Released in finally after the cursor closes, so the pooled statement is returned even when
      // reading throws.
      _statement.release();
    }
  }
}
