/*
 * Implements the Room database that keeps chat messages in one Chat table at schema version 7.
 * createOpenHelper hands Room a delegate that creates, validates and drops that table and stamps
 * the identity hash Room checks on each open. Every open runs onOpen, which records the connection
 * and starts change tracking before user callbacks run. Older files move forward through the
 * automigration in getAutoMigrations, and getMessageDao hands out one DAO shared across threads
 * through the volatile chatDao field.
 */
package com.lorbetec.recoverdeletedmessages.WhatsappBusinessChat.data.database;

import androidx.room.InvalidationTracker;

import chatdb.ChatAutoMigration;
import chatdb.ChatDao;
import chatdb.ChatDaoImpl;

import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;

import androidx.room.RoomDatabase;
import androidx.room.DatabaseConfiguration;
import androidx.room.RoomOpenHelper;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class Database_Impl extends Database {
    /**
     * Volatile so a thread reading it outside the lock in getMessageDao sees a fully built DAO,
     * not a partly constructed one.
     */
    public volatile ChatDao chatDao;

    /**
     * Room calls this once while building the database; the helper it returns routes create,
     * upgrade and open events through the delegate, whose constructor argument is the schema
     * version.
     */
    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // createAllTables and onValidateSchema must describe the same table. If they differ, a newly
        // created file fails its own check on open.
        RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(7) {
            // Runs for a new file and again after dropAllTables during destructive migration; IF
            // NOT EXISTS keeps a repeat from failing on an existing table.
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                // Column types, NOT NULL flags, the `app` default and the primary key here must
                // match the TableInfo.Column entries in onValidateSchema.
                db.execSQL("CREATE TABLE IF NOT EXISTS `Chat` (`id` TEXT NOT NULL, `user` TEXT NOT NULL, `message` TEXT NOT NULL, `time` INTEGER NOT NULL, `icon` TEXT, `app` TEXT NOT NULL DEFAULT '', `isDeleted` INTEGER NOT NULL, `isGroup` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                // Room compares the hash stored here with the expected one on each open, catching
                // a schema change made without a version bump.
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE on a fixed id keeps exactly one row. The stored hash must
                // equal the first hash string passed to RoomOpenHelper at the end of this
                // method.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'eef2fa2fba9a1dd9370ec11ff251959e')");
            }

            // Destructive fallback path: the table is dropped, callbacks are told, and Room then
            // calls createAllTables to rebuild it empty.
            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `Chat`");
                // Reading the field once into a local keeps the null check and the loop on the
                // same list.
                List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
                if (_callbacks != null) {
                    for (RoomDatabase.Callback callback : _callbacks) {
                        callback.onDestructiveMigration(db);
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
                List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
                if (_callbacks != null) {
                    for (RoomDatabase.Callback callback : _callbacks) {
                        callback.onCreate(db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // Stored before tracking starts and before user callbacks run, so code in onOpen
                // callbacks works against this connection.
                mDatabase = db;
                // Sets up the tracker on this connection so writes to Chat reach observers.
                internalInitInvalidationTracker(db);
                List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
                if (_callbacks != null) {
                    for (RoomDatabase.Callback callback : _callbacks) {
                        callback.onOpen(db);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase db) {
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase db) {
                DBUtil.dropFtsSyncTriggers(db);
            }

            // Runs after create or migration; a false result makes the open fail with an exception
            // carrying the message.
            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                HashMap<String, TableInfo.Column> _columnsChat = new HashMap<String, TableInfo.Column>(8);
                // Arguments are name, type, NOT NULL, 1-based primary key position (0 when not a
                // key), SQL default text and origin; id gets 1 as the single key column, and app
                // carries "''" to match DEFAULT ''.
                _columnsChat.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                _columnsChat.put("user", new TableInfo.Column("user", "TEXT", true, 0, null, 1));
                _columnsChat.put("message", new TableInfo.Column("message", "TEXT", true, 0, null, 1));
                _columnsChat.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, 1));
                _columnsChat.put("icon", new TableInfo.Column("icon", "TEXT", false, 0, null, 1));
                _columnsChat.put("app", new TableInfo.Column("app", "TEXT", true, 0, "''", 1));
                _columnsChat.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, 1));
                _columnsChat.put("isGroup", new TableInfo.Column("isGroup", "INTEGER", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysChat = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesChat = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoChat = new TableInfo("Chat", _columnsChat, _foreignKeysChat, _indicesChat);
                final TableInfo _existingChat = TableInfo.read(db, "Chat");
                if (!_infoChat.equals(_existingChat)) {
                    return new RoomOpenHelper.ValidationResult(false, "Chat(com.lorbetec.recoverdeletedmessages.WhatsappBusinessChat.data.model.Chat).\n"
                            + " Expected:\n" + _infoChat + "\n"
                            + " Found:\n" + _existingChat);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "eef2fa2fba9a1dd9370ec11ff251959e", "9e472f692101ba65757bcfb932d84219");
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
        final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    public void clearAllTables() {
        // Throws when called on the main thread unless the builder allowed main-thread queries.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // Going through super lets Room's tracker see the delete when the transaction ends and
            // notify observers.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `Chat`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // The full checkpoint moves WAL pages into the main file so VACUUM can shrink it; the
            // cursor is closed at once since only the side effect matters.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM cannot run inside a transaction, so it is skipped when the caller already had
            // one open.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // Chat is the only table watched for changes, so a new table has to be listed here as well
        // as in createAllTables.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Chat");
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(ChatDao.class, ChatDaoImpl.requiredConverters());
        return _typeConvertersMap;
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
        return _autoMigrationSpecsSet;
    }

    @Override
    public List<Migration> getAutoMigrations(
            final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
        final List<Migration> _autoMigrations = new ArrayList<Migration>();
        // The one migration offered; the versions it spans are set inside ChatAutoMigration.
        _autoMigrations.add(new ChatAutoMigration());
        return _autoMigrations;
    }

    @Override
    public ChatDao getMessageDao() {
        // Lazily created with double-checked locking
        if (chatDao != null) {
            return chatDao;
        } else {
            synchronized(this) {
                // Checked again under the lock because another thread may have created the DAO
                // between the first check and entering the block; without it two DAOs could exist.
                if (chatDao == null) {
                    chatDao = new ChatDaoImpl(this);
                }
                return chatDao;
            }
        }
    }
}
