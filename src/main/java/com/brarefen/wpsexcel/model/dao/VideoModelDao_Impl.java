/*
 * Room implementation of the video DAO. Writes go through one cached INSERT OR REPLACE bound from
 * a VideoModel's twelve fields inside a transaction, and the three reads share __query, which
 * turns each cursor row back into a VideoModel. bindText here is also called by
 * TemplateFileModelDao_Impl, so its package-level access and null handling serve both DAOs.
 */
package com.brarefen.wpsexcel.model.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.brarefen.wpsexcel.model.entity.VideoModel;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class VideoModelDao_Impl implements VideoModelDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<VideoModel> __insertionAdapterOfVideoModel;

  public VideoModelDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfVideoModel = new EntityInsertionAdapter<VideoModel>(__db) {
      @Override
      public String createQuery() {
        // Unlike the template insert, vid is bound as given with no nullif. `index` is back-quoted
        // because INDEX is an SQL keyword.
        return "INSERT OR REPLACE INTO `VideoModel` (`vid`,`pid`,`title`,`image`,`index`,`duration`,`position`,`watched`,`isShou`,`shouTime`,`isLishi`,`lishiTime`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VideoModel value) {
        // Slots 1 to 12 follow the column list above; the two times go in as longs and the other
        // numbers as ints widened to long.
        bindText(stmt, 1, value.vid);
        bindText(stmt, 2, value.pid);
        bindText(stmt, 3, value.title);
        bindText(stmt, 4, value.image);
        bindText(stmt, 5, value.index);
        bindText(stmt, 6, value.duration);
        stmt.bindLong(7, value.position);
        stmt.bindLong(8, value.watched);
        stmt.bindLong(9, value.isShou);
        stmt.bindLong(10, value.shouTime);
        stmt.bindLong(11, value.isLishi);
        stmt.bindLong(12, value.lishiTime);
      }
    };
  }

  // Binds SQL NULL for a null string, since bindString rejects null.
  static void bindText(SupportSQLiteStatement stmt, int index, String value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindString(index, value);
    }
  }

  @Override
  public void insert(final VideoModel model) {
    // Because of the transaction, a failed insert leaves the table untouched.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfVideoModel.insert(model);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<VideoModel> models) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One transaction for the whole list: either every row is written or none is.
      __insertionAdapterOfVideoModel.insert(models);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public VideoModel query(final String vid) {
    final String _sql = "SELECT * FROM VideoModel WHERE vid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // A null vid binds NULL, which equals nothing, so the method then returns null.
    if (vid == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, vid);
    }
    final List<VideoModel> _result = __query(_statement);
    // First row, or null when nothing matches.
    return _result.isEmpty() ? null : _result.get(0);
  }

  @Override
  public List<VideoModel> queryLishi() {
    return __query(RoomSQLiteQuery.acquire("SELECT * FROM VideoModel WHERE isLishi = 1 ORDER BY lishiTime DESC", 0));
  }

  @Override
  public List<VideoModel> queryShoucang() {
    return __query(RoomSQLiteQuery.acquire("SELECT * FROM VideoModel WHERE isShou = 1 ORDER BY shouTime DESC", 0));
  }

  private List<VideoModel> __query(final RoomSQLiteQuery _statement) {
    // Reads are not wrapped in a transaction; each runs on its own.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are found by name once per query; a column missing from the table throws here,
      // before any row is read.
      final int _cursorIndexOfVid = CursorUtil.getColumnIndexOrThrow(_cursor, "vid");
      final int _cursorIndexOfPid = CursorUtil.getColumnIndexOrThrow(_cursor, "pid");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final int _cursorIndexOfWatched = CursorUtil.getColumnIndexOrThrow(_cursor, "watched");
      final int _cursorIndexOfIsShou = CursorUtil.getColumnIndexOrThrow(_cursor, "isShou");
      final int _cursorIndexOfShouTime = CursorUtil.getColumnIndexOrThrow(_cursor, "shouTime");
      final int _cursorIndexOfIsLishi = CursorUtil.getColumnIndexOrThrow(_cursor, "isLishi");
      final int _cursorIndexOfLishiTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lishiTime");
      // Allocated at the row count, which may be 0, giving an empty list rather than null.
      final List<VideoModel> _result = new ArrayList<VideoModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final VideoModel _item = new VideoModel();
        _item.vid = _cursor.getString(_cursorIndexOfVid);
        _item.pid = _cursor.getString(_cursorIndexOfPid);
        _item.title = _cursor.getString(_cursorIndexOfTitle);
        _item.image = _cursor.getString(_cursorIndexOfImage);
        _item.index = _cursor.getString(_cursorIndexOfIndex);
        _item.duration = _cursor.getString(_cursorIndexOfDuration);
        _item.position = _cursor.getInt(_cursorIndexOfPosition);
        _item.watched = _cursor.getInt(_cursorIndexOfWatched);
        _item.isShou = _cursor.getInt(_cursorIndexOfIsShou);
        // The times are read with getLong, matching how they were bound; getInt would cut off
        // values above Integer.MAX_VALUE.
        _item.shouTime = _cursor.getLong(_cursorIndexOfShouTime);
        _item.isLishi = _cursor.getInt(_cursorIndexOfIsLishi);
        _item.lishiTime = _cursor.getLong(_cursorIndexOfLishiTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs on every exit path, so the cursor is always closed and the pooled statement goes back
      // for reuse.
      _cursor.close();
      _statement.release();
    }
  }
}
