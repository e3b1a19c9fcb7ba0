/*
 * Keeps saved products in the local_product table through Room: inserting or replacing them,
 * deleting one by its uid, listing the newest rows of one save type for one object id, and looking
 * up one row by goods id and save type. The constructor builds an insert adapter that binds
 * fifteen fields and a delete adapter that binds only uid; insert and deleteOne run those adapters
 * inside their own transaction. getList and getOne share the same row-to-entity copying: uid goes
 * to the constructor, the rest through setters, with NULL text columns kept as null. Each read
 * closes its cursor and releases its query in a finally block.
 */
package com.ms.sourcegoods.app.db;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ms.sourcegoods.app.db.entity.LocalSaveProduct;

import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class LocalProductDao_Impl implements LocalProductDao {
  /**
   * Every statement, query and transaction in this class goes through this database.
   */
  private final RoomDatabase __db;

  /**
   * Reused by each insert call; its column list and bind positions must stay matched.
   */
  private final EntityInsertionAdapter<LocalSaveProduct> __insertionAdapterOfLocalSaveProduct;

  /**
   * Deletes by primary key only, so an entity needs just a correct uid to be removed.
   */
  private final EntityDeletionOrUpdateAdapter<LocalSaveProduct> __deletionAdapterOfLocalSaveProduct;

  public LocalProductDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLocalSaveProduct = new EntityInsertionAdapter<LocalSaveProduct>(__db) {
      @Override
      public String createQuery() {
        // nullif stores a uid of 0 as NULL, so an unsaved product does not take 0 as its key. OR
        // REPLACE makes an entity whose uid already exists replace the stored row. The fifteen
        // columns must stay in step with the binds below.
        return "INSERT OR REPLACE INTO `local_product` (`uid`,`object_id`,`title`,`video_url`,`user_icon`,`time_stamp`,`goods_id`,`shop_name`,`shop_id`,`time`,`old_time`,`imgs`,`imgs_src`,`save_type`,`save_time`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LocalSaveProduct value) {
        // uid goes first; time_stamp, save_type and save_time below are primitives bound with
        // bindLong and can never be NULL, unlike the string fields.
        stmt.bindLong(1, value.getUid());
        // Each nullable string is bound with bindNull when absent, so the column holds SQL NULL
        // and the reads below return null for it.
        if (value.getUserObjectId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUserObjectId());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitle());
        }
        if (value.getVideoUrl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getVideoUrl());
        }
        if (value.getUser_icon() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getUser_icon());
        }
        // time_stamp is stored as a number, while time and old_time further on are stored as text.
        stmt.bindLong(6, value.getTime_stamp());
        if (value.getGoods_id() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getGoods_id());
        }
        if (value.getShop_name() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getShop_name());
        }
        if (value.getShop_id() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getShop_id());
        }
        if (value.getTime() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getTime());
        }
        if (value.getOld_time() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getOld_time());
        }
        if (value.getImgs() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getImgs());
        }
        if (value.getImgsSrc() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getImgsSrc());
        }
        // save_type is bound as a long here but read back with getInt, so values outside the int
        // range would not survive a round trip.
        stmt.bindLong(14, value.getSaveType());
        stmt.bindLong(15, value.getSaveTime());
      }
    };
    this.__deletionAdapterOfLocalSaveProduct = new EntityDeletionOrUpdateAdapter<LocalSaveProduct>(__db) {
      @Override
      public String createQuery() {
        // Only uid is matched, so the other fields of the passed entity have no effect on which
        // row is removed.
        return "DELETE FROM `local_product` WHERE `uid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LocalSaveProduct value) {
        // An entity that was never stored with a real key, for example one still holding uid 0,
        // matches no row and nothing is deleted.
        stmt.bindLong(1, value.getUid());
      }
    };
  }

  @Override
  public void insert(final LocalSaveProduct... product) {
    // Fails before any write if the caller is inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All products go through one transaction: if one fails, setTransactionSuccessful is skipped
      // and endTransaction rolls back every row written in this call.
      __insertionAdapterOfLocalSaveProduct.insert(product);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteOne(final LocalSaveProduct localSaveProduct) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle deletes the row whose uid matches; a missing row is not an error here.
      __deletionAdapterOfLocalSaveProduct.handle(localSaveProduct);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LocalSaveProduct[] getList(final int type, final String objId, final int limit) {
    // Rows are filtered by save type and object id, sorted newest save_time first, then cut to
    // limit rows. For example, with five matching rows saved at times 10, 40, 20, 50 and 30 and a
    // limit of 3, the result holds the rows from 50, 40 and 30 in that order.
    final String _sql = "SELECT * FROM local_product where save_type = ? and object_id = ? order by save_time desc  limit ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // Arguments are bound by position in the order the placeholders appear: type, then objId, then
    // limit.
    _statement.bindLong(_argIndex, type);
    _argIndex = 2;
    // A null objId is bound as NULL, and in SQL "object_id = NULL" is never true, so the query
    // then returns an empty array.
    if (objId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, objId);
    }
    _argIndex = 3;
    // SQLite treats a negative LIMIT as no limit, so a negative value returns every matching row.
    _statement.bindLong(_argIndex, limit);
    __db.assertNotSuspendingTransaction();
    // false reads the cursor directly without copying it, and null passes no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once before the loop; a column missing from the
      // table throws here.
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfUserObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "object_id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "video_url");
      final int _cursorIndexOfUserIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "user_icon");
      final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "time_stamp");
      final int _cursorIndexOfGoodsId = CursorUtil.getColumnIndexOrThrow(_cursor, "goods_id");
      final int _cursorIndexOfShopName = CursorUtil.getColumnIndexOrThrow(_cursor, "shop_name");
      final int _cursorIndexOfShopId = CursorUtil.getColumnIndexOrThrow(_cursor, "shop_id");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfOldTime = CursorUtil.getColumnIndexOrThrow(_cursor, "old_time");
      final int _cursorIndexOfImgs = CursorUtil.getColumnIndexOrThrow(_cursor, "imgs");
      final int _cursorIndexOfImgsSrc = CursorUtil.getColumnIndexOrThrow(_cursor, "imgs_src");
      final int _cursorIndexOfSaveType = CursorUtil.getColumnIndexOrThrow(_cursor, "save_type");
      final int _cursorIndexOfSaveTime = CursorUtil.getColumnIndexOrThrow(_cursor, "save_time");
      // The array is sized from the cursor's row count and filled in the query's order, so no
      // match gives a zero-length array, never null.
      final LocalSaveProduct[] _result = new LocalSaveProduct[_cursor.getCount()];
      int _index = 0;
      while(_cursor.moveToNext()) {
        final LocalSaveProduct _item;
        final long _tmpUid;
        _tmpUid = _cursor.getLong(_cursorIndexOfUid);
        // Only uid is passed to the constructor; every other field is filled by a setter below.
        _item = new LocalSaveProduct(_tmpUid);
        final String _tmpUserObjectId;
        // The isNull check keeps NULL text columns as null on the entity.
        if (_cursor.isNull(_cursorIndexOfUserObjectId)) {
          _tmpUserObjectId = null;
        } else {
          _tmpUserObjectId = _cursor.getString(_cursorIndexOfUserObjectId);
        }
        _item.setUserObjectId(_tmpUserObjectId);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _item.setTitle(_tmpTitle);
        final String _tmpVideoUrl;
        if (_cursor.isNull(_cursorIndexOfVideoUrl)) {
          _tmpVideoUrl = null;
        } else {
          _tmpVideoUrl = _cursor.getString(_cursorIndexOfVideoUrl);
        }
        _item.setVideoUrl(_tmpVideoUrl);
        final String _tmpUser_icon;
        if (_cursor.isNull(_cursorIndexOfUserIcon)) {
          _tmpUser_icon = null;
        } else {
          _tmpUser_icon = _cursor.getString(_cursorIndexOfUserIcon);
        }
        _item.setUser_icon(_tmpUser_icon);
        final long _tmpTime_stamp;
        // time_stamp is read without a null check, so a NULL in this column becomes 0.
        _tmpTime_stamp = _cursor.getLong(_cursorIndexOfTimeStamp);
        _item.setTime_stamp(_tmpTime_stamp);
        final String _tmpGoods_id;
        if (_cursor.isNull(_cursorIndexOfGoodsId)) {
          _tmpGoods_id = null;
        } else {
          _tmpGoods_id = _cursor.getString(_cursorIndexOfGoodsId);
        }
        _item.setGoods_id(_tmpGoods_id);
        final String _tmpShop_name;
        if (_cursor.isNull(_cursorIndexOfShopName)) {
          _tmpShop_name = null;
        } else {
          _tmpShop_name = _cursor.getString(_cursorIndexOfShopName);
        }
        _item.setShop_name(_tmpShop_name);
        final String _tmpShop_id;
        if (_cursor.isNull(_cursorIndexOfShopId)) {
          _tmpShop_id = null;
        } else {
          _tmpShop_id = _cursor.getString(_cursorIndexOfShopId);
        }
        _item.setShop_id(_tmpShop_id);
        final String _tmpTime;
        if (_cursor.isNull(_cursorIndexOfTime)) {
          _tmpTime = null;
        } else {
          _tmpTime = _cursor.getString(_cursorIndexOfTime);
        }
        _item.setTime(_tmpTime);
        final String _tmpOld_time;
        if (_cursor.isNull(_cursorIndexOfOldTime)) {
          _tmpOld_time = null;
        } else {
          _tmpOld_time = _cursor.getString(_cursorIndexOfOldTime);
        }
        _item.setOld_time(_tmpOld_time);
        final String _tmpImgs;
        if (_cursor.isNull(_cursorIndexOfImgs)) {
          _tmpImgs = null;
        } else {
          _tmpImgs = _cursor.getString(_cursorIndexOfImgs);
        }
        _item.setImgs(_tmpImgs);
        final String _tmpImgsSrc;
        if (_cursor.isNull(_cursorIndexOfImgsSrc)) {
          _tmpImgsSrc = null;
        } else {
          _tmpImgsSrc = _cursor.getString(_cursorIndexOfImgsSrc);
        }
        _item.setImgsSrc(_tmpImgsSrc);
        final int _tmpSaveType;
        // save_type and save_time are also read without null checks, so NULL would come back as 0.
        _tmpSaveType = _cursor.getInt(_cursorIndexOfSaveType);
        _item.setSaveType(_tmpSaveType);
        final long _tmpSaveTime;
        _tmpSaveTime = _cursor.getLong(_cursorIndexOfSaveTime);
        _item.setSaveTime(_tmpSaveTime);
        _result[_index] = _item;
        _index ++;
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query run even when reading a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LocalSaveProduct getOne(final String goodsId, final int type) {
    // There is no ORDER BY or LIMIT, so if several rows share this goods id and type, which one
    // comes back first is not fixed.
    final String _sql = "SELECT * FROM local_product where goods_id = ? and save_type = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null goodsId is bound as NULL, which no row's goods_id can equal in SQL, so getOne then
    // returns null.
    if (goodsId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, goodsId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, type);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfUserObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "object_id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "video_url");
      final int _cursorIndexOfUserIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "user_icon");
      final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "time_stamp");
      final int _cursorIndexOfGoodsId = CursorUtil.getColumnIndexOrThrow(_cursor, "goods_id");
      final int _cursorIndexOfShopName = CursorUtil.getColumnIndexOrThrow(_cursor, "shop_name");
      final int _cursorIndexOfShopId = CursorUtil.getColumnIndexOrThrow(_cursor, "shop_id");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfOldTime = CursorUtil.getColumnIndexOrThrow(_cursor, "old_time");
      final int _cursorIndexOfImgs = CursorUtil.getColumnIndexOrThrow(_cursor, "imgs");
      final int _cursorIndexOfImgsSrc = CursorUtil.getColumnIndexOrThrow(_cursor, "imgs_src");
      final int _cursorIndexOfSaveType = CursorUtil.getColumnIndexOrThrow(_cursor, "save_type");
      final int _cursorIndexOfSaveTime = CursorUtil.getColumnIndexOrThrow(_cursor, "save_time");
      final LocalSaveProduct _result;
      // Only the first row is read; any further matching rows are ignored.
      if(_cursor.moveToFirst()) {
        final long _tmpUid;
        _tmpUid = _cursor.getLong(_cursorIndexOfUid);
        _result = new LocalSaveProduct(_tmpUid);
        final String _tmpUserObjectId;
        if (_cursor.isNull(_cursorIndexOfUserObjectId)) {
          _tmpUserObjectId = null;
        } else {
          _tmpUserObjectId = _cursor.getString(_cursorIndexOfUserObjectId);
        }
        _result.setUserObjectId(_tmpUserObjectId);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _result.setTitle(_tmpTitle);
        final String _tmpVideoUrl;
        if (_cursor.isNull(_cursorIndexOfVideoUrl)) {
          _tmpVideoUrl = null;
        } else {
          _tmpVideoUrl = _cursor.getString(_cursorIndexOfVideoUrl);
        }
        _result.setVideoUrl(_tmpVideoUrl);
        final String _tmpUser_icon;
        if (_cursor.isNull(_cursorIndexOfUserIcon)) {
          _tmpUser_icon = null;
        } else {
          _tmpUser_icon = _cursor.getString(_cursorIndexOfUserIcon);
        }
        _result.setUser_icon(_tmpUser_icon);
        final long _tmpTime_stamp;
        _tmpTime_stamp = _cursor.getLong(_cursorIndexOfTimeStamp);
        _result.setTime_stamp(_tmpTime_stamp);
        final String _tmpGoods_id;
        if (_cursor.isNull(_cursorIndexOfGoodsId)) {
          _tmpGoods_id = null;
        } else {
          _tmpGoods_id = _cursor.getString(_cursorIndexOfGoodsId);
        }
        _result.setGoods_id(_tmpGoods_id);
        final String _tmpShop_name;
        if (_cursor.isNull(_cursorIndexOfShopName)) {
          _tmpShop_name = null;
        } else {
          _tmpShop_name = _cursor.getString(_cursorIndexOfShopName);
        }
        _result.setShop_name(_tmpShop_name);
        final String _tmpShop_id;
        if (_cursor.isNull(_cursorIndexOfShopId)) {
          _tmpShop_id = null;
        } else {
          _tmpShop_id = _cursor.getString(_cursorIndexOfShopId);
        }
        _result.setShop_id(_tmpShop_id);
        final String _tmpTime;
        if (_cursor.isNull(_cursorIndexOfTime)) {
          _tmpTime = null;
        } else {
          _tmpTime = _cursor.getString(_cursorIndexOfTime);
        }
        _result.setTime(_tmpTime);
        final String _tmpOld_time;
        if (_cursor.isNull(_cursorIndexOfOldTime)) {
          _tmpOld_time = null;
        } else {
          _tmpOld_time = _cursor.getString(_cursorIndexOfOldTime);
        }
        _result.setOld_time(_tmpOld_time);
        final String _tmpImgs;
        if (_cursor.isNull(_cursorIndexOfImgs)) {
          _tmpImgs = null;
        } else {
          _tmpImgs = _cursor.getString(_cursorIndexOfImgs);
        }
        _result.setImgs(_tmpImgs);
        final String _tmpImgsSrc;
        if (_cursor.isNull(_cursorIndexOfImgsSrc)) {
          _tmpImgsSrc = null;
        } else {
          _tmpImgsSrc = _cursor.getString(_cursorIndexOfImgsSrc);
        }
        _result.setImgsSrc(_tmpImgsSrc);
        final int _tmpSaveType;
        _tmpSaveType = _cursor.getInt(_cursorIndexOfSaveType);
        _result.setSaveType(_tmpSaveType);
        final long _tmpSaveTime;
        _tmpSaveTime = _cursor.getLong(_cursorIndexOfSaveTime);
        _result.setSaveTime(_tmpSaveTime);
      } else {
        // No matching row gives null rather than an empty entity, so callers have to check for
        // null.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor and query are released on every path, including when a getter or setter throws.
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
