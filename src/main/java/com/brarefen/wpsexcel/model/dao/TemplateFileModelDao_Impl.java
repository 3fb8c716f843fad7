/*
 * Carries out the template DAO on Room. Inserts go through one cached INSERT OR REPLACE statement
 * bound field by field, and every read goes through __query, which maps each cursor row to a new
 * TemplateFileModel. Writes run in their own transaction and reads do not. The null-aware text
 * binder is shared with VideoModelDao_Impl in the same package.
 */
package com.brarefen.wpsexcel.model.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.brarefen.wpsexcel.model.entity.TemplateFileModel;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TemplateFileModelDao_Impl implements TemplateFileModelDao {
  // The database every statement runs on; it also owns the transactions.
  private final RoomDatabase __db;

  // Built once per DAO, so the compiled insert statement is reused across calls.
  private final EntityInsertionAdapter<TemplateFileModel> __insertionAdapterOfTemplateFileModel;

  public TemplateFileModelDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTemplateFileModel = new EntityInsertionAdapter<TemplateFileModel>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) is how the id rule works: an id of 0 is bound as NULL and SQLite assigns
        // the next rowid itself, while any other id meets OR REPLACE.
        return "INSERT OR REPLACE INTO `TemplateFileModel` (`id`,`fileName`,`filePath`,`imagePath`,`type`,`shoucang`,`see_num`,`share_num`,`edit_num`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TemplateFileModel value) {
        // Bind indexes 1 to 9 follow the column order of the INSERT above, so a change to one must
        // be made in the other.
        stmt.bindLong(1, value.id);
        VideoModelDao_Impl.bindText(stmt, 2, value.fileName);
        VideoModelDao_Impl.bindText(stmt, 3, value.filePath);
        VideoModelDao_Impl.bindText(stmt, 4, value.imagePath);
        VideoModelDao_Impl.bindText(stmt, 5, value.type);
        stmt.bindLong(6, value.shoucang);
        stmt.bindLong(7, value.see_num);
        stmt.bindLong(8, value.share_num);
        stmt.bindLong(9, value.edit_num);
      }
    };
  }

  @Override
  public void insert(final TemplateFileModel model) {
    // Room refuses this blocking call inside a suspending transaction. If insert throws,
    // setTransactionSuccessful is skipped and endTransaction rolls the write back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTemplateFileModel.insert(model);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<TemplateFileModel> models) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All rows share one transaction, so one failing row undoes the whole list.
      __insertionAdapterOfTemplateFileModel.insert(models);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public TemplateFileModel query(final String fileName, final String type) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM TemplateFileModel WHERE fileName = ? AND type = ?", 2);
    // A null name or type binds SQL NULL, and = NULL never matches, so such a lookup returns null.
    bindArg(_statement, 1, fileName);
    bindArg(_statement, 2, type);
    final List<TemplateFileModel> _result = __query(_statement);
    // Only the first row is kept; with no match the result is null rather than an exception.
    return _result.isEmpty() ? null : _result.get(0);
  }

  @Override
  public List<TemplateFileModel> queryWith(final String type) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM TemplateFileModel WHERE type = ?", 1);
    bindArg(_statement, 1, type);
    return __query(_statement);
  }

  @Override
  public List<TemplateFileModel> queryShouCang() {
    return __query(RoomSQLiteQuery.acquire("SELECT * FROM TemplateFileModel WHERE shoucang = 1", 0));
  }

  // Does for query arguments what VideoModelDao_Impl.bindText does for insert statements.
  private static void bindArg(RoomSQLiteQuery _statement, int index, String value) {
    if (value == null) {
      _statement.bindNull(index);
    } else {
      _statement.bindString(index, value);
    }
  }

  private List<TemplateFileModel> __query(final RoomSQLiteQuery _statement) {
    __db.assertNotSuspendingTransaction();
    // Runs without Room sorting and with no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column index is looked up once by name, so the column order of SELECT * does not
      // matter; a missing column throws IllegalArgumentException.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
      final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "filePath");
      final int _cursorIndexOfImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "imagePath");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfShoucang = CursorUtil.getColumnIndexOrThrow(_cursor, "shoucang");
      final int _cursorIndexOfSeeNum = CursorUtil.getColumnIndexOrThrow(_cursor, "see_num");
      final int _cursorIndexOfShareNum = CursorUtil.getColumnIndexOrThrow(_cursor, "share_num");
      final int _cursorIndexOfEditNum = CursorUtil.getColumnIndexOrThrow(_cursor, "edit_num");
      // Sized to the row count so the list does not regrow; zero rows give an empty list, not
      // null.
      final List<TemplateFileModel> _result = new ArrayList<TemplateFileModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TemplateFileModel _item = new TemplateFileModel();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.fileName = _cursor.getString(_cursorIndexOfFileName);
        _item.filePath = _cursor.getString(_cursorIndexOfFilePath);
        _item.imagePath = _cursor.getString(_cursorIndexOfImagePath);
        _item.type = _cursor.getString(_cursorIndexOfType);
        _item.shoucang = _cursor.getInt(_cursorIndexOfShoucang);
        _item.see_num = _cursor.getInt(_cursorIndexOfSeeNum);
        _item.share_num = _cursor.getInt(_cursorIndexOfShareNum);
        _item.edit_num = _cursor.getInt(_cursorIndexOfEditNum);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the statement goes back to Room's pool even if mapping throws, so
      // the statement must not be used after release.
      _cursor.close();
      _statement.release();
    }
  }
}
