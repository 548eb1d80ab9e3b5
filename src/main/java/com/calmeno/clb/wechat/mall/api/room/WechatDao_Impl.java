/*
 * Implements WechatDao on top of a Room database that keeps push records and menu records in two
 * separate tables. The constructor builds reusable insert, delete-by-id and clear-table
 * statements, all tied to the one database handle. Each write method wraps one of these statements
 * in a transaction that commits only if no exception escapes. The batch inserts suspend and run
 * through CoroutinesRoom, while the single deletes and table clears block the calling thread.
 * Reads are returned as PagingSource objects that load pages by limit and offset and rebuild
 * entity objects from cursor columns matched by name.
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

import com.calmeno.clb.wechat.mall.api.entity.WechatMenuVo;
import com.calmeno.clb.wechat.mall.api.entity.WechatPushVo;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class WechatDao_Impl implements WechatDao {
  /**
   * Database handle shared by every adapter, statement and paging source below, so all of them run
   * on the same connection and transactions.
   */
  private final RoomDatabase __db;

  /**
   * Uses INSERT OR REPLACE, so a row whose id already exists is overwritten rather than rejected;
   * within one list, the later duplicate wins.
   */
  private final EntityInsertionAdapter<WechatPushVo> __insertionAdapterOfWechatPushVo;

  private final EntityInsertionAdapter<WechatMenuVo> __insertionAdapterOfWechatMenuVo;

  /**
   * Matches rows on id alone; every other field of the object passed to a delete is ignored.
   */
  private final EntityDeletionOrUpdateAdapter<WechatPushVo> __deletionAdapterOfWechatPushVo;

  private final EntityDeletionOrUpdateAdapter<WechatMenuVo> __deletionAdapterOfWechatMenuVo;

  /**
   * Caches one compiled statement; callers must pair acquire with release so the cached copy can
   * be reused.
   */
  private final SharedSQLiteStatement __preparedStmtOfPushClear;

  private final SharedSQLiteStatement __preparedStmtOfMenuClear;

  public WechatDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWechatPushVo = new EntityInsertionAdapter<WechatPushVo>(__db) {
      @Override
      public String createQuery() {
        // The placeholder order must match the bind indices below; for example, remark is the
        // fourth column and is bound at index 4.
        return "INSERT OR REPLACE INTO `WechatPushVo` (`id`,`errcode`,`phone`,`remark`,`truename`,`typename`,`datetime`,`state`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WechatPushVo value) {
        // A null field is bound as SQL NULL instead of throwing; every column of both tables is
        // written as text.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getErrcode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getErrcode());
        }
        if (value.getPhone() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPhone());
        }
        if (value.getRemark() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getRemark());
        }
        if (value.getTruename() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTruename());
        }
        if (value.getTypename() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTypename());
        }
        if (value.getDatetime() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDatetime());
        }
        if (value.getState() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getState());
        }
      }
    };
    this.__insertionAdapterOfWechatMenuVo = new EntityInsertionAdapter<WechatMenuVo>(__db) {
      @Override
      public String createQuery() {
        // Column order matches the menu bind indices, with parentname at position 5 and typename
        // at position 6.
        return "INSERT OR REPLACE INTO `WechatMenuVo` (`id`,`shopid`,`name`,`url`,`parentname`,`typename`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WechatMenuVo value) {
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
        if (value.getUrl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUrl());
        }
        if (value.getParentname() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getParentname());
        }
        if (value.getTypename() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTypename());
        }
      }
    };
    this.__deletionAdapterOfWechatPushVo = new EntityDeletionOrUpdateAdapter<WechatPushVo>(__db) {
      @Override
      public String createQuery() {
        // If the id is null, it is bound as NULL, and `id` = NULL never matches in SQL, so no row
        // is deleted.
        return "DELETE FROM `WechatPushVo` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WechatPushVo value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    this.__deletionAdapterOfWechatMenuVo = new EntityDeletionOrUpdateAdapter<WechatMenuVo>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `WechatMenuVo` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WechatMenuVo value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    this.__preparedStmtOfPushClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no WHERE clause, so it removes every push row.
        final String _query = "Delete from WechatPushVo";
        return _query;
      }
    };
    this.__preparedStmtOfMenuClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no WHERE clause, so it removes every menu row.
        final String _query = "Delete from WechatMenuVo";
        return _query;
      }
    };
  }

  @Override
  public Object pushInsertAll(final List<WechatPushVo> datas,
      Continuation<? super Unit> continuation) {
    // The true flag marks this as transactional work; CoroutinesRoom.execute runs the callable on
    // Room's executor rather than the caller's thread and resumes the continuation with Unit.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The whole list goes into one transaction, so if any row fails to insert, none of the
        // rows are kept.
        __db.beginTransaction();
        try {
          __insertionAdapterOfWechatPushVo.insert(datas);
          // The transaction is marked successful only after every insert has run; if an exception
          // skips this line, endTransaction rolls the transaction back.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object menuInsertAll(final List<WechatMenuVo> datas,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Same all-or-nothing batch as pushInsertAll, applied to the menu table.
        __db.beginTransaction();
        try {
          __insertionAdapterOfWechatMenuVo.insert(datas);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public void pushDelete(final WechatPushVo wechatPushVo) {
    // Throws if it is called from inside a suspending Room transaction, because this method blocks
    // the thread it runs on.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The affected-row count returned by handle is discarded, so deleting an id that is not
      // stored finishes without error.
      __deletionAdapterOfWechatPushVo.handle(wechatPushVo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void menuDelete(final WechatMenuVo wechatMenuVo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same single-row delete by id as pushDelete; passing an unknown id changes nothing.
      __deletionAdapterOfWechatMenuVo.handle(wechatMenuVo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void pushClear() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction starts, and the finally block returns it
    // even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfPushClear.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The statement is released after endTransaction so it is never handed back while the
      // transaction still holds it.
      __preparedStmtOfPushClear.release(_stmt);
    }
  }

  @Override
  public void menuClear() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfMenuClear.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Returns the cached clear statement for reuse, matching the acquire above.
      __preparedStmtOfMenuClear.release(_stmt);
    }
  }

  @Override
  public PagingSource<Integer, WechatPushVo> pushPagingSource() {
    // Each column alias equals the name looked up in convertRows, so the lookups resolve no matter
    // how SQLite orders the result columns.
    final String _sql = "SELECT `WechatPushVo`.`id` AS `id`, `WechatPushVo`.`errcode` AS `errcode`, `WechatPushVo`.`phone` AS `phone`, `WechatPushVo`.`remark` AS `remark`, `WechatPushVo`.`truename` AS `truename`, `WechatPushVo`.`typename` AS `typename`, `WechatPushVo`.`datetime` AS `datetime`, `WechatPushVo`.`state` AS `state` FROM WechatPushVo";
    // The query has zero bind arguments because it has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The legacy DataSource.Factory is adapted into a PagingSource; whenever the source is
    // invalidated, create() builds a fresh data source over the same query.
    return new DataSource.Factory<Integer, WechatPushVo>() {
      @Override
      public LimitOffsetDataSource<WechatPushVo> create() {
        // The false flag runs count and page loads outside a transaction; naming the WechatPushVo
        // table makes any write to it invalidate this source, so the pager reloads.
        return new LimitOffsetDataSource<WechatPushVo>(__db, _statement, false, "WechatPushVo") {
          @Override
          protected List<WechatPushVo> convertRows(Cursor cursor) {
            // Throws if a column is missing from the cursor instead of silently reading the wrong
            // index.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfErrcode = CursorUtil.getColumnIndexOrThrow(cursor, "errcode");
            final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(cursor, "phone");
            final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(cursor, "remark");
            final int _cursorIndexOfTruename = CursorUtil.getColumnIndexOrThrow(cursor, "truename");
            final int _cursorIndexOfTypename = CursorUtil.getColumnIndexOrThrow(cursor, "typename");
            final int _cursorIndexOfDatetime = CursorUtil.getColumnIndexOrThrow(cursor, "datetime");
            final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(cursor, "state");
            // The list is presized to the cursor's row count, which for a limit/offset load is the
            // number of rows in the page.
            final List<WechatPushVo> _result = new ArrayList<WechatPushVo>(cursor.getCount());
            while (cursor.moveToNext()) {
              final WechatPushVo _item;
              final String _tmpId;
              // cursor.getString returns null for a NULL column, so fields stored as null come
              // back as null.
              _tmpId = cursor.getString(_cursorIndexOfId);
              final String _tmpErrcode;
              _tmpErrcode = cursor.getString(_cursorIndexOfErrcode);
              final String _tmpPhone;
              _tmpPhone = cursor.getString(_cursorIndexOfPhone);
              final String _tmpRemark;
              _tmpRemark = cursor.getString(_cursorIndexOfRemark);
              final String _tmpTruename;
              _tmpTruename = cursor.getString(_cursorIndexOfTruename);
              final String _tmpTypename;
              _tmpTypename = cursor.getString(_cursorIndexOfTypename);
              final String _tmpDatetime;
              _tmpDatetime = cursor.getString(_cursorIndexOfDatetime);
              final String _tmpState;
              _tmpState = cursor.getString(_cursorIndexOfState);
              // The constructor arguments follow the table's column order, id first and state
              // last.
              _item = new WechatPushVo(_tmpId,_tmpErrcode,_tmpPhone,_tmpRemark,_tmpTruename,_tmpTypename,_tmpDatetime,_tmpState);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    }.asPagingSourceFactory().invoke();
  }

  @Override
  public PagingSource<Integer, WechatMenuVo> menuPagingSource() {
    // Column aliases match the six names resolved in the menu convertRows below.
    final String _sql = "SELECT `WechatMenuVo`.`id` AS `id`, `WechatMenuVo`.`shopid` AS `shopid`, `WechatMenuVo`.`name` AS `name`, `WechatMenuVo`.`url` AS `url`, `WechatMenuVo`.`parentname` AS `parentname`, `WechatMenuVo`.`typename` AS `typename` FROM WechatMenuVo";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new DataSource.Factory<Integer, WechatMenuVo>() {
      @Override
      public LimitOffsetDataSource<WechatMenuVo> create() {
        // Watches the WechatMenuVo table, so inserts, deletes or clears on it invalidate this
        // paging source.
        return new LimitOffsetDataSource<WechatMenuVo>(__db, _statement, false, "WechatMenuVo") {
          @Override
          protected List<WechatMenuVo> convertRows(Cursor cursor) {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfShopid = CursorUtil.getColumnIndexOrThrow(cursor, "shopid");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(cursor, "url");
            final int _cursorIndexOfParentname = CursorUtil.getColumnIndexOrThrow(cursor, "parentname");
            final int _cursorIndexOfTypename = CursorUtil.getColumnIndexOrThrow(cursor, "typename");
            // The list is presized to the rows in the current page.
            final List<WechatMenuVo> _result = new ArrayList<WechatMenuVo>(cursor.getCount());
            while (cursor.moveToNext()) {
              final WechatMenuVo _item;
              final String _tmpId;
              _tmpId = cursor.getString(_cursorIndexOfId);
              final String _tmpShopid;
              _tmpShopid = cursor.getString(_cursorIndexOfShopid);
              final String _tmpName;
              _tmpName = cursor.getString(_cursorIndexOfName);
              final String _tmpUrl;
              _tmpUrl = cursor.getString(_cursorIndexOfUrl);
              final String _tmpParentname;
              _tmpParentname = cursor.getString(_cursorIndexOfParentname);
              final String _tmpTypename;
              _tmpTypename = cursor.getString(_cursorIndexOfTypename);
              // The arguments follow the column order from id through typename, with NULL columns
              // passed as null.
              _item = new WechatMenuVo(_tmpId,_tmpShopid,_tmpName,_tmpUrl,_tmpParentname,_tmpTypename);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    }.asPagingSourceFactory().invoke();
  }
}
