package com.okoj.excel_lib_rary.Dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.okoj.excel_lib_rary.data.entity.WpsFileModel;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class WpsFileModelDao_Impl implements WpsFileModelDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<WpsFileModel> __insertionAdapterOfWpsFileModel;

  private final EntityDeletionOrUpdateAdapter<WpsFileModel> __deletionAdapterOfWpsFileModel;

  public WpsFileModelDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWpsFileModel = new EntityInsertionAdapter<WpsFileModel>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `WpsFileModel` (`id`,`name`,`create_time`,`size`,`local_file_path`,`download_url`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WpsFileModel value) {
        stmt.bindString(1, value.id);
        bindText(stmt, 2, value.name);
        bindText(stmt, 3, value.create_time);
        stmt.bindLong(4, value.size);
        bindText(stmt, 5, value.local_file_path);
        bindText(stmt, 6, value.download_url);
      }
    };
    this.__deletionAdapterOfWpsFileModel = new EntityDeletionOrUpdateAdapter<WpsFileModel>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `WpsFileModel` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WpsFileModel value) {
        stmt.bindString(1, value.id);
      }
    };
  }

  private static void bindText(SupportSQLiteStatement stmt, int index, String value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindString(index, value);
    }
  }

  @Override
  public void insert(final WpsFileModel model) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfWpsFileModel.insert(model);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<WpsFileModel> models) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfWpsFileModel.insert(models);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final WpsFileModel model) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfWpsFileModel.handle(model);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<WpsFileModel> queryAll() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM WpsFileModel", 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
      final int _cursorIndexOfLocalFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "local_file_path");
      final int _cursorIndexOfDownloadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "download_url");
      final List<WpsFileModel> _result = new ArrayList<WpsFileModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final WpsFileModel _item = new WpsFileModel();
        _item.id = _cursor.getString(_cursorIndexOfId);
        _item.name = _cursor.getString(_cursorIndexOfName);
        _item.create_time = _cursor.getString(_cursorIndexOfCreateTime);
        _item.size = _cursor.getInt(_cursorIndexOfSize);
        _item.local_file_path = _cursor.getString(_cursorIndexOfLocalFilePath);
        _item.download_url = _cursor.getString(_cursorIndexOfDownloadUrl);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
