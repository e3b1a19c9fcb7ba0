/*
 * Caches shop categories in the shopCategory table through Room. The constructor builds an insert
 * adapter that binds four fields in column order and a shared statement that deletes every row.
 * insertAll and deleteAll each run in their own transaction, ended in a finally block, while
 * getAll copies every row into a new entity array.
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

import com.ms.sourcegoods.app.db.entity.ShopCategoryEntity;

import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class ShopCategoryDao_Impl implements ShopCategoryDao {
  /**
   * Every statement, query and transaction in this class goes through this database.
   */
  private final RoomDatabase __db;

  /**
   * Reused by each insertAll call; createQuery and bind must keep the same column order.
   */
  private final EntityInsertionAdapter<ShopCategoryEntity> __insertionAdapterOfShopCategoryEntity;

  /**
   * A single compiled delete statement that deleteAll acquires and must always release.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ShopCategoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfShopCategoryEntity = new EntityInsertionAdapter<ShopCategoryEntity>(__db) {
      @Override
      public String createQuery() {
        // A uid of 0 is inserted as NULL through nullif, and any other uid is kept. OR REPLACE
        // makes an entity whose uid already exists replace the stored row.
        return "INSERT OR REPLACE INTO `shopCategory` (`uid`,`type_id`,`type_name`,`image_url`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ShopCategoryEntity value) {
        stmt.bindLong(1, value.getUid());
        // type_id is an int on the entity, widened to long for binding and read back with getInt.
        stmt.bindLong(2, value.getTypeId());
        // A null name or image URL is stored as SQL NULL and read back as null.
        if (value.getTypeName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTypeName());
        }
        if (value.getImageUrl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getImageUrl());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // With no WHERE clause, this removes every category.
        final String _query = "DELETE FROM shopCategory";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(final ShopCategoryEntity... shopCategoryEntities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All categories are written in one transaction, so a failure part way rolls back the whole
      // batch.
      __insertionAdapterOfShopCategoryEntity.insert(shopCategoryEntities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in the finally block, so the statement is given
    // back even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public ShopCategoryEntity[] getAll() {
    final String _sql = "SELECT * FROM shopCategory";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false reads the cursor directly without copying it, and null passes no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "type_id");
      final int _cursorIndexOfTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "type_name");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
      // Sized from the row count before reading, so an empty table returns a zero-length array
      // rather than null.
      final ShopCategoryEntity[] _result = new ShopCategoryEntity[_cursor.getCount()];
      int _index = 0;
      while(_cursor.moveToNext()) {
        final ShopCategoryEntity _item;
        final long _tmpUid;
        _tmpUid = _cursor.getLong(_cursorIndexOfUid);
        _item = new ShopCategoryEntity(_tmpUid);
        final int _tmpTypeId;
        // type_id is read without a null check, so a NULL stored there would come back as 0.
        _tmpTypeId = _cursor.getInt(_cursorIndexOfTypeId);
        _item.setTypeId(_tmpTypeId);
        final String _tmpTypeName;
        if (_cursor.isNull(_cursorIndexOfTypeName)) {
          _tmpTypeName = null;
        } else {
          _tmpTypeName = _cursor.getString(_cursorIndexOfTypeName);
        }
        _item.setTypeName(_tmpTypeName);
        final String _tmpImageUrl;
        if (_cursor.isNull(_cursorIndexOfImageUrl)) {
          _tmpImageUrl = null;
        } else {
          _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
        }
        _item.setImageUrl(_tmpImageUrl);
        _result[_index] = _item;
        _index ++;
      }
      return _result;
    } finally {
      // The cursor is closed and the query released even if copying a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * No type converters are needed, since every column maps straight to a long, an int or a String.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
