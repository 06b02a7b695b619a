/*
 * Implements AppDatabase for Room. It creates both tables when the database file is first built
 * and hands out one DAO instance of each type for the database's lifetime. It also tracks writes
 * to both tables so observers can be told of changes. createOpenHelper wires the open callback
 * into the SQLite helper, and onOpen then stores the connection and starts change tracking.
 * clearAllTables empties both tables inside a single transaction.
 */
package com.torrerix.component.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.torrerix.component.database.driverQuestion.DriverOrderQuestionDao;
import com.torrerix.component.database.eyeRecord.EyeRecordDao;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.DriverOrderQuestionDaoImpl;
import unnamed.EyeRecordDaoImpl;

public final class AppDatabase_Impl extends AppDatabase {
  private final EyeRecordDao eyeRecordDao = new EyeRecordDaoImpl(this);

  private final DriverOrderQuestionDao driverOrderQuestionDao = new DriverOrderQuestionDaoImpl(this);

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
    // The version given here must match the @Database version. The optionList column is TEXT
    // because DriverConverter stores the list as a JSON string.
    final SupportSQLiteOpenHelper.Callback _openCallback = new SupportSQLiteOpenHelper.Callback(1) {
      @Override
      public void onCreate(final SupportSQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `EyeRecord` (`id` INTEGER NOT NULL, `leftEye` REAL NOT NULL, `rightEye` REAL NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `DriverOrderQuestion` (`id` INTEGER NOT NULL, `question` TEXT, `optionList` TEXT, `answer` INTEGER NOT NULL, `myAnswer` INTEGER NOT NULL, `firstResult` INTEGER NOT NULL, `type` INTEGER NOT NULL, PRIMARY KEY(`id`))");
      }

      @Override
      public void onUpgrade(final SupportSQLiteDatabase db, final int oldVersion, final int newVersion) {
      }

      @Override
      public void onOpen(final SupportSQLiteDatabase db) {
        // Change tracking needs the opened connection, so this runs on every open, not only when
        // the tables are first created.
        mDatabase = db;
        internalInitInvalidationTracker(db);
      }
    };
    return config.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name).callback(_openCallback).build());
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Naming both tables lets a change to either one reach observers, such as the Flow results
    // from the DAOs.
    return new InvalidationTracker(this, "EyeRecord", "DriverOrderQuestion");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    // If the second delete throws, setTransactionSuccessful is skipped and endTransaction rolls
    // back the first delete, so the tables are not left half cleared.
    super.beginTransaction();
    try {
      _db.execSQL("DELETE FROM `EyeRecord`");
      _db.execSQL("DELETE FROM `DriverOrderQuestion`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(EyeRecordDao.class, EyeRecordDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(DriverOrderQuestionDao.class, DriverOrderQuestionDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public EyeRecordDao eyeRecordDao() {
    return eyeRecordDao;
  }

  @Override
  public DriverOrderQuestionDao driverOrderQuestionDao() {
    return driverOrderQuestionDao;
  }
}
