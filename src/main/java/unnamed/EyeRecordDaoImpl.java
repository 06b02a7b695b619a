/*
 * Implements EyeRecordDao on Room: insert and deleteById run their statements inside a database
 * transaction through CoroutinesRoom.execute as suspend calls, and getAll returns a Flow that
 * reruns its query and maps each cursor row to an EyeRecord of id, left and right eye values. The
 * insertion adapter and shared delete statement are built once in the constructor and reused by
 * every call; all SQL, table and column text comes from StringDecoder.decode.
 */
package unnamed;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.torrerix.component.database.eyeRecord.EyeRecord;
import com.torrerix.component.database.eyeRecord.EyeRecordDao;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public final class EyeRecordDaoImpl implements EyeRecordDao {
  private final RoomDatabase database;

  private final EntityInsertionAdapter<EyeRecord> insertionAdapter;

  /**
   * Reused across deleteById calls; every acquire() there is paired with release() in a finally
   * block.
   */
  private final SharedSQLiteStatement deleteStatement;

  public EyeRecordDaoImpl(final RoomDatabase db) {
    this.database = db;
    this.insertionAdapter = new EntityInsertionAdapter<EyeRecord>(db) {
      @Override
      public String createQuery() {
        return StringDecoder.decode("");
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final EyeRecord value) {
        // Placeholders are bound by position, 1 the id, 2 the left eye value, 3 the right eye
        // value, so the insert query must list its columns in that order.
        statement.bindLong(1, value.getId());
        statement.bindDouble(2, value.getLeftEye());
        statement.bindDouble(3, value.getRightEye());
      }
    };
    this.deleteStatement = new SharedSQLiteStatement(db) {
      @Override
      public String createQuery() {
        StringDecoder.decode("");
        return StringDecoder.decode("");
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object deleteById(final int id, final Continuation<? super Unit> continuation) {
    // The true argument runs the callable inside a transaction, and the Object result follows the
    // Kotlin suspend convention of taking a Continuation.
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = deleteStatement.acquire();
        _stmt.bindLong(1, id);
        database.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // The transaction ends before the statement is handed back, and both happen even when
          // the delete throws; without setTransactionSuccessful, endTransaction rolls the delete
          // back.
          database.endTransaction();
          deleteStatement.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Flow<List<EyeRecord>> getAll() {
    StringDecoder.decode("");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(StringDecoder.decode(""), 0);
    // The false argument means no transaction; the String array names the tables whose changes
    // make the Flow run call() again.
    return CoroutinesRoom.createFlow(database, false, new String[]{StringDecoder.decode("")}, new Callable<List<EyeRecord>>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public List<EyeRecord> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          // Looks up each column by name; getColumnIndexOrThrow throws IllegalArgumentException if
          // the result lacks it, rather than returning -1.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(""));
          final int _cursorIndexOfLeftEye = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(""));
          final int _cursorIndexOfRightEye = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(""));
          // Sized from the row count so the list does not regrow; an empty result yields an empty
          // list, never null.
          final List<EyeRecord> _result = new ArrayList<EyeRecord>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final int _tmpId = _cursor.getInt(_cursorIndexOfId);
            final float _tmpLeftEye = _cursor.getFloat(_cursorIndexOfLeftEye);
            final float _tmpRightEye = _cursor.getFloat(_cursorIndexOfRightEye);
            _result.add(new EyeRecord(_tmpId, _tmpLeftEye, _tmpRightEye));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  @Override
  public Object insert(final EyeRecord record, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The adapter fills its statement through bind() above; if it throws,
        // setTransactionSuccessful is skipped and nothing is inserted.
        database.beginTransaction();
        try {
          insertionAdapter.insert(record);
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, continuation);
  }
}
