/*
 * Keeps one next-page key per subreddit in the SubredditRemoteKey table, so later paging can
 * continue from a stored position. Each method suspends: CoroutinesRoom.execute runs its Callable
 * away from the caller and resumes the continuation with the result. Inserts use INSERT OR
 * REPLACE, so a conflicting row is overwritten rather than rejected. The lookup returns null when
 * no row matches.
 */
package com.calmeno.clb.wechat.mall.api.room;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.calmeno.clb.wechat.mall.api.entity.SubredditRemoteKey;

import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class SubredditRemoteKeyDao_Impl implements SubredditRemoteKeyDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SubredditRemoteKey> __insertionAdapterOfSubredditRemoteKey;

  /**
   * A compiled delete that is reused across calls; each use in deleteBySubreddit pairs acquire
   * with release.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteBySubreddit;

  public SubredditRemoteKeyDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSubredditRemoteKey = new EntityInsertionAdapter<SubredditRemoteKey>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `SubredditRemoteKey` (`subreddit`,`nextPageKey`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SubredditRemoteKey value) {
        if (value.getSubreddit() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getSubreddit());
        }
        // nextPageKey is a nullable Integer: null binds NULL, otherwise it is unboxed and widened
        // for bindLong, so 3 is bound as 3L.
        if (value.getNextPageKey() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getNextPageKey());
        }
      }
    };
    this.__preparedStmtOfDeleteBySubreddit = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM SubredditRemoteKey WHERE subreddit = ?";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final SubredditRemoteKey keys, Continuation<? super Unit> continuation) {
    // true marks this work as a transaction, so CoroutinesRoom runs it on the database's
    // transaction executor. Inside, the insert commits only if it returns without throwing.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfSubredditRemoteKey.insert(keys);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteBySubreddit(final String subreddit, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The shared statement is bound and run inside the Callable, so it is touched only on the
        // executor thread and released in finally even if the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBySubreddit.acquire();
        int _argIndex = 1;
        if (subreddit == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, subreddit);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteBySubreddit.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object remoteKeyByPost(final String subreddit,
      Continuation<? super SubredditRemoteKey> continuation) {
    final String _sql = "SELECT * FROM SubredditRemoteKey WHERE subreddit = ?";
    // One bind argument for the subreddit placeholder. It is bound here, before the query is
    // handed to the executor.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (subreddit == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, subreddit);
    }
    // With this signal, cancelling the calling coroutine can also cancel the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false: a plain read that runs outside any transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<SubredditRemoteKey>() {
      @Override
      public SubredditRemoteKey call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfSubreddit = CursorUtil.getColumnIndexOrThrow(_cursor, "subreddit");
          final int _cursorIndexOfNextPageKey = CursorUtil.getColumnIndexOrThrow(_cursor, "nextPageKey");
          final SubredditRemoteKey _result;
          // Only the first row is used. An empty result makes the lookup return null, so callers
          // can tell that no key has been stored.
          if(_cursor.moveToFirst()) {
            final String _tmpSubreddit;
            _tmpSubreddit = _cursor.getString(_cursorIndexOfSubreddit);
            final Integer _tmpNextPageKey;
            // Checked explicitly because getInt turns NULL into 0, which would look the same as a
            // stored key of 0.
            if (_cursor.isNull(_cursorIndexOfNextPageKey)) {
              _tmpNextPageKey = null;
            } else {
              _tmpNextPageKey = _cursor.getInt(_cursorIndexOfNextPageKey);
            }
            _result = new SubredditRemoteKey(_tmpSubreddit,_tmpNextPageKey);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed and the pooled query released in finally, on both the found and
          // not-found paths.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }
}
