/*
 * Stores and reads rows of the launchScreen table through Room. The constructor builds two
 * reusable statements on the given database: an insert adapter that binds six entity fields in
 * column order, and a shared statement that deletes every row. insertAll and deleteAll each run
 * inside their own transaction, which is ended in a finally block, so a failure leaves the table
 * as it was. getAll runs one query and copies each row into a new entity array.
 */
package com.ms.sourcegoods.app.db;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ms.sourcegoods.app.db.entity.LaunchScreenEntity;

import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class LaunchScreenDao_Impl implements LaunchScreenDao {
  /**
   * Every statement, query and transaction in this class goes through this database, which is also
   * handed to both statement holders.
   */
  private final RoomDatabase __db;

  /**
   * Built once and reused by each insertAll call, so createQuery and bind must keep the same
   * six-column order.
   */
  private final EntityInsertionAdapter<LaunchScreenEntity> __insertionAdapterOfLaunchScreenEntity;

  /**
   * A single compiled delete statement, reused across calls; deleteAll must release every
   * statement it acquires.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public LaunchScreenDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLaunchScreenEntity = new EntityInsertionAdapter<LaunchScreenEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif turns a uid of 0 into NULL, so an entity that still has uid 0 is not stored with
        // 0 as its key. Any non-zero uid is inserted as given. OR REPLACE makes an entity whose uid
        // already exists replace the stored row.
        return "INSERT OR REPLACE INTO `launchScreen` (`uid`,`shop_id`,`short_url`,`url`,`user_id`,`is_off`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LaunchScreenEntity value) {
        // Binding positions 1 to 6 follow the column list in createQuery, so a column moved there
        // has to move here as well.
        stmt.bindLong(1, value.getUid());
        // Each nullable string is bound with bindNull when absent, so the column holds SQL NULL
        // and getAll reads it back as null.
        if (value.getShopID() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getShopID());
        }
        if (value.getShortUrl() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getShortUrl());
        }
        if (value.getUrl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUrl());
        }
        if (value.getUserID() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getUserID());
        }
        if (value.getLaunchOff() == null) {
          stmt.bindNull(6);
        } else {
          // is_off is stored as text taken from getLaunchOff, not as a number or boolean.
          stmt.bindString(6, value.getLaunchOff());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // With no WHERE clause, this empties the whole table.
        final String _query = "DELETE   FROM launchScreen";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(final LaunchScreenEntity... launchScreenEntities) {
    // Fails before anything is written if the caller is inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All entities go through one transaction: if any insert throws, setTransactionSuccessful is
      // skipped and endTransaction rolls back the rows already written in this call.
      __insertionAdapterOfLaunchScreenEntity.insert(launchScreenEntities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in the finally block after it
    // ends, so it is given back even when the delete fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // The count of deleted rows is returned by executeUpdateDelete but not used.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public LaunchScreenEntity[] getAll() {
    final String _sql = "SELECT * FROM launchScreen";
    // The query takes no arguments, so zero bind slots are requested.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false reads the cursor directly without copying it, and null passes no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop; a missing column throws here
      // rather than giving wrong fields.
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfShopID = CursorUtil.getColumnIndexOrThrow(_cursor, "shop_id");
      final int _cursorIndexOfShortUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "short_url");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfUserID = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfLaunchOff = CursorUtil.getColumnIndexOrThrow(_cursor, "is_off");
      // The array is sized from the row count up front and filled in cursor order, so an empty
      // table yields a zero-length array, not null.
      final LaunchScreenEntity[] _result = new LaunchScreenEntity[_cursor.getCount()];
      int _index = 0;
      while(_cursor.moveToNext()) {
        final LaunchScreenEntity _item;
        final long _tmpUid;
        _tmpUid = _cursor.getLong(_cursorIndexOfUid);
        // Only uid goes through the constructor; every other field is filled by a setter below.
        _item = new LaunchScreenEntity(_tmpUid);
        final String _tmpShopID;
        if (_cursor.isNull(_cursorIndexOfShopID)) {
          _tmpShopID = null;
        } else {
          _tmpShopID = _cursor.getString(_cursorIndexOfShopID);
        }
        _item.setShopID(_tmpShopID);
        final String _tmpShortUrl;
        if (_cursor.isNull(_cursorIndexOfShortUrl)) {
          _tmpShortUrl = null;
        } else {
          _tmpShortUrl = _cursor.getString(_cursorIndexOfShortUrl);
        }
        _item.setShortUrl(_tmpShortUrl);
        final String _tmpUrl;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        _item.setUrl(_tmpUrl);
        final String _tmpUserID;
        if (_cursor.isNull(_cursorIndexOfUserID)) {
          _tmpUserID = null;
        } else {
          _tmpUserID = _cursor.getString(_cursorIndexOfUserID);
        }
        _item.setUserID(_tmpUserID);
        final String _tmpLaunchOff;
        if (_cursor.isNull(_cursorIndexOfLaunchOff)) {
          _tmpLaunchOff = null;
        } else {
          _tmpLaunchOff = _cursor.getString(_cursorIndexOfLaunchOff);
        }
        _item.setLaunchOff(_tmpLaunchOff);
        _result[_index] = _item;
        _index ++;
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query run even if reading a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * No type converters are needed, since every column maps straight to a long or a String.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
