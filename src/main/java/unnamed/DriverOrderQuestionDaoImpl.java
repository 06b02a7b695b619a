/*
 * Implements a Room data access object that stores driver order question rows and reads them back,
 * with the option list turned into a JSON string by DriverConverter on write and parsed back on
 * read. Writes and the one-shot read are suspend calls routed through CoroutinesRoom.execute.
 * getQuestionsByType instead returns a Flow that Room re-runs when its observed table changes. The
 * three parameterized write statements are shared prepared statements, acquired and released
 * around each call, and every write runs inside an explicit transaction.
 */
package unnamed;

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

import com.torrerix.component.database.driverQuestion.DriverConverter;
import com.torrerix.component.database.driverQuestion.DriverOrderQuestion;
import com.torrerix.component.database.driverQuestion.DriverOrderQuestionDao;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Each interface method that takes a Continuation is a Kotlin suspend function seen from Java, so
 * it returns Object: either the result or the coroutine suspension marker.
 */
public final class DriverOrderQuestionDaoImpl implements DriverOrderQuestionDao {
  /**
   * The single database every query, statement and transaction in this class goes through.
   */
  private final RoomDatabase database;

  /**
   * Writes whole DriverOrderQuestion rows by binding seven columns per entity into the insert SQL
   * from createQuery.
   */
  private final EntityInsertionAdapter<DriverOrderQuestion> insertionAdapter;

  /**
   * One converter instance serves both the insert binding and the cursor reads, so the JSON
   * written for option lists matches the JSON parsed back.
   */
  private final DriverConverter converter = new DriverConverter();

  /**
   * Shared statements are compiled once and reused across calls; each acquire must be paired with
   * a release, or later calls cannot reuse the statement.
   */
  private final SharedSQLiteStatement resetAllHistoryStatement;

  private final SharedSQLiteStatement deleteWrongQuestionStatement;

  private final SharedSQLiteStatement selectOptionStatement;

  public DriverOrderQuestionDaoImpl(RoomDatabase db) {
    this.database = db;
    this.insertionAdapter = new EntityInsertionAdapter<DriverOrderQuestion>(db) {
      @Override
      public String createQuery() {
        return StringDecoder.decode("");
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DriverOrderQuestion value) {
        // Bind positions 1 to 7 follow the placeholder order of the insert SQL: id, question,
        // optionList, answer, myAnswer, firstResult, type.
        stmt.bindLong(1, value.getId());
        // A null question is bound as SQL NULL, because binding a null through bindString is
        // rejected by the Android statement API.
        if (value.getQuestion() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getQuestion());
        }
        // The option list is serialized to JSON; a null from the converter is stored as NULL
        // rather than as a string.
        final String _tmp = getConverter().toJson(value.getOptionList());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        // The int fields are widened to long, since SQLite integer binding only takes long.
        stmt.bindLong(4, value.getAnswer());
        stmt.bindLong(5, value.getMyAnswer());
        stmt.bindLong(6, value.getFirstResult());
        stmt.bindLong(7, value.getType());
      }
    };
    this.selectOptionStatement = new SharedSQLiteStatement(db) {
      @Override
      public String createQuery() {
        StringDecoder.decode("");
        return StringDecoder.decode("");
      }
    };
    this.deleteWrongQuestionStatement = new SharedSQLiteStatement(db) {
      @Override
      public String createQuery() {
        StringDecoder.decode("");
        return StringDecoder.decode("");
      }
    };
    this.resetAllHistoryStatement = new SharedSQLiteStatement(db) {
      @Override
      public String createQuery() {
        StringDecoder.decode("");
        return StringDecoder.decode("");
      }
    };
  }

  @Override
  public Object insert(final DriverOrderQuestion question,
      final Continuation<? super Unit> continuation) {
    // The true flag makes Room run this callable on its transaction executor, off the caller's
    // thread.
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // setTransactionSuccessful is reached only if the insert returns normally, so
        // endTransaction in finally commits on success and rolls back on any exception.
        database.beginTransaction();
        try {
          insertionAdapter.insert(question);
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertAll(final List<DriverOrderQuestion> questions,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        database.beginTransaction();
        try {
          // The whole list is written in one transaction, so either every row is stored or none
          // is.
          insertionAdapter.insert(questions);
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object getQuestionsByTypeAndFirstResult(final int type, final int firstResult,
      final Continuation<? super List<DriverOrderQuestion>> continuation) {
    StringDecoder.decode("");
    // The query has two placeholders: type is bound to 1 and firstResult to 2. The statement is
    // released in the finally block after one run, so this query executes only once.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(StringDecoder.decode(""), 2);
    _statement.bindLong(1, type);
    _statement.bindLong(2, firstResult);
    // The cancellation signal lets a cancelled coroutine abort the running SQLite query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<DriverOrderQuestion>>() {
      @Override
      public List<DriverOrderQuestion> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          // Column indexes are looked up by name once per cursor; a missing column throws instead
          // of reading the wrong field.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(""));
          final int _cursorIndexOfQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(""));
          final int _cursorIndexOfOptionList = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(""));
          final int _cursorIndexOfAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(""));
          final int _cursorIndexOfMyAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(""));
          final int _cursorIndexOfFirstResult = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(""));
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(""));
          // The list is presized to the row count, so an empty result gives an empty list, never
          // null.
          final List<DriverOrderQuestion> _result = new ArrayList<DriverOrderQuestion>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final int _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpQuestion;
            // A NULL column leaves the question null instead of calling getString on it.
            if (_cursor.isNull(_cursorIndexOfQuestion)) {
              _tmpQuestion = null;
            } else {
              _tmpQuestion = _cursor.getString(_cursorIndexOfQuestion);
            }
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfOptionList)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfOptionList);
            }
            // When the stored column is NULL, fromJson receives null; what comes back then is up
            // to DriverConverter.
            final List<String> _tmpOptionList = getConverter().fromJson(_tmp);
            final int _tmpAnswer = _cursor.getInt(_cursorIndexOfAnswer);
            final int _tmpMyAnswer = _cursor.getInt(_cursorIndexOfMyAnswer);
            final int _tmpFirstResult = _cursor.getInt(_cursorIndexOfFirstResult);
            final int _tmpType = _cursor.getInt(_cursorIndexOfType);
            // The constructor arguments must stay in this order to match the DriverOrderQuestion
            // fields.
            _result.add(new DriverOrderQuestion(_tmpId, _tmpQuestion, _tmpOptionList, _tmpAnswer, _tmpMyAnswer, _tmpFirstResult, _tmpType));
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Flow<List<DriverOrderQuestion>> getQuestionsByType(final int type) {
    StringDecoder.decode("");
    // The statement outlives each emission because the Flow re-runs call on every change; it is
    // freed only through finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(StringDecoder.decode(""), 1);
    _statement.bindLong(1, type);
    // The table-name array is what Room's invalidation tracker watches; any write to those tables
    // triggers a fresh call and a new emitted list.
    return CoroutinesRoom.createFlow(database, false, new String[]{StringDecoder.decode("")}, new Callable<List<DriverOrderQuestion>>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public List<DriverOrderQuestion> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(""));
          final int _cursorIndexOfQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(""));
          final int _cursorIndexOfOptionList = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(""));
          final int _cursorIndexOfAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(""));
          final int _cursorIndexOfMyAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(""));
          final int _cursorIndexOfFirstResult = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(""));
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(""));
          final List<DriverOrderQuestion> _result = new ArrayList<DriverOrderQuestion>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final int _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpQuestion;
            if (_cursor.isNull(_cursorIndexOfQuestion)) {
              _tmpQuestion = null;
            } else {
              _tmpQuestion = _cursor.getString(_cursorIndexOfQuestion);
            }
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfOptionList)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfOptionList);
            }
            final List<String> _tmpOptionList = getConverter().fromJson(_tmp);
            final int _tmpAnswer = _cursor.getInt(_cursorIndexOfAnswer);
            final int _tmpMyAnswer = _cursor.getInt(_cursorIndexOfMyAnswer);
            final int _tmpFirstResult = _cursor.getInt(_cursorIndexOfFirstResult);
            final int _tmpType = _cursor.getInt(_cursorIndexOfType);
            _result.add(new DriverOrderQuestion(_tmpId, _tmpQuestion, _tmpOptionList, _tmpAnswer, _tmpMyAnswer, _tmpFirstResult, _tmpType));
          }
          return _result;
        } finally {
          // Only the cursor is closed here; the statement must remain bound for the next re-query.
          _cursor.close();
        }
      }
    });
  }

  @Override
  public Object selectOption(final int questionId, final int id, final int answer,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Binding does not follow the parameter order of the method: id goes to placeholder 1,
        // answer to 2 and questionId to 3. Changing the SQL placeholders means updating these
        // positions.
        final SupportSQLiteStatement _stmt = selectOptionStatement.acquire();
        _stmt.bindLong(1, id);
        _stmt.bindLong(2, answer);
        _stmt.bindLong(3, questionId);
        database.beginTransaction();
        try {
          // The affected-row count is discarded, so an update that matches no row completes
          // without error.
          _stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
          // The statement is released only after the transaction ends, so the next caller gets a
          // finished, reusable statement.
          selectOptionStatement.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteWrongQuestion(final int questionId,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = deleteWrongQuestionStatement.acquire();
        // questionId is the statement's only bound parameter.
        _stmt.bindLong(1, questionId);
        database.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
          deleteWrongQuestionStatement.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object resetAllHistory(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Nothing is bound; the shared statement runs exactly as compiled.
        final SupportSQLiteStatement _stmt = resetAllHistoryStatement.acquire();
        database.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
          resetAllHistoryStatement.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Accessor the anonymous adapter and callables use to reach the shared converter.
   */
  private DriverConverter getConverter() {
    return this.converter;
  }

  /**
   * Returns an empty list because the converter is constructed directly in this class rather than
   * supplied to Room from outside.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
