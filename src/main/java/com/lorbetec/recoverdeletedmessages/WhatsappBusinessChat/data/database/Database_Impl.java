package com.lorbetec.recoverdeletedmessages.WhatsappBusinessChat.data.database;

import androidx.room.InvalidationTracker;

import chatdb.ChatAutoMigration;
import chatdb.ChatDao;
import chatdb.ChatDaoImpl;

import dbutil.SchemaUtils;
import dbutil.TableSchema;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import migration.MigrationSpec;
import migration.SchemaMigration;

import room.BaseDatabase;
import room.DatabaseConfig;
import room.SchemaOpenHelper;

import sqlite.SqlDatabase;
import sqlite.SqlOpenHelper;

/**
 * Schema, open hooks and DAO access for the database that holds the single Chat table.
 */
public final class Database_Impl extends Database {
    /**
     * Volatile so a thread returning from the unlocked check in getMessageDao sees a fully built
     * ChatDaoImpl, not a partly initialised one.
     */
    public volatile ChatDao chatDao;

    @Override
    public SqlOpenHelper createOpenHelper(DatabaseConfig config) {
        // createTables and checkSchema must describe the same table. If they differ, a newly
        // created file fails its own check on open.
        SchemaOpenHelper _openCallback = new SchemaOpenHelper(config, new SchemaOpenHelper.SchemaDelegate(7) {
            @Override
            public void createTables(SqlDatabase db) {
                // Column types, NOT NULL flags, the `app` default and the primary key here must
                // match the TableSchema.Column entries in checkSchema.
                db.execSQL("CREATE TABLE IF NOT EXISTS `Chat` (`id` TEXT NOT NULL, `user` TEXT NOT NULL, `message` TEXT NOT NULL, `time` INTEGER NOT NULL, `icon` TEXT, `app` TEXT NOT NULL DEFAULT '', `isDeleted` INTEGER NOT NULL, `isGroup` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE on a fixed id keeps exactly one row. The stored hash must
                // equal the first hash string passed to SchemaOpenHelper at the end of this
                // method.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'eef2fa2fba9a1dd9370ec11ff251959e')");
            }

            @Override
            public void dropTables(SqlDatabase db) {
                // Only Chat is dropped here; room_master_table is left in place.
                db.execSQL("DROP TABLE IF EXISTS `Chat`");
                // The field is read once so the null check and the loop use the same list.
                List<BaseDatabase.LifecycleCallback> _callbacks = mCallbacks;
                if (_callbacks != null) {
                    for (BaseDatabase.LifecycleCallback callback : _callbacks) {
                        callback.onTablesDropped(db);
                    }
                }
            }

            @Override
            public void onCreate(SqlDatabase db) {
                List<BaseDatabase.LifecycleCallback> _callbacks = mCallbacks;
                if (_callbacks != null) {
                    for (BaseDatabase.LifecycleCallback callback : _callbacks) {
                        callback.onCreate(db);
                    }
                }
            }

            @Override
            public void onOpen(SqlDatabase db) {
                // Stored before the tracker is initialised and before the callbacks run, so both
                // happen with this database already recorded as open.
                mDatabase = db;
                internalInitInvalidationTracker(db);
                List<BaseDatabase.LifecycleCallback> _callbacks = mCallbacks;
                if (_callbacks != null) {
                    for (BaseDatabase.LifecycleCallback callback : _callbacks) {
                        callback.onOpen(db);
                    }
                }
            }

            @Override
            public void beforeMigration(SqlDatabase db) {
            }

            @Override
            public void afterMigration(SqlDatabase db) {
                SchemaUtils.cleanUpAfterMigration(db);
            }

            @Override
            public SchemaOpenHelper.CheckResult checkSchema(SqlDatabase db) {
                // A capacity of 8 matches the eight columns added below.
                HashMap<String, TableSchema.Column> _columnsChat = new HashMap<String, TableSchema.Column>(8);
                // The boolean mirrors NOT NULL in the DDL. id is the only column with 1 in the
                // fourth argument, matching PRIMARY KEY(`id`).
                _columnsChat.put("id", new TableSchema.Column("id", "TEXT", true, 1, null, 1));
                _columnsChat.put("user", new TableSchema.Column("user", "TEXT", true, 0, null, 1));
                _columnsChat.put("message", new TableSchema.Column("message", "TEXT", true, 0, null, 1));
                _columnsChat.put("time", new TableSchema.Column("time", "INTEGER", true, 0, null, 1));
                _columnsChat.put("icon", new TableSchema.Column("icon", "TEXT", false, 0, null, 1));
                // The "''" default must stay in step with DEFAULT '' in the CREATE TABLE text.
                _columnsChat.put("app", new TableSchema.Column("app", "TEXT", true, 0, "''", 1));
                _columnsChat.put("isDeleted", new TableSchema.Column("isDeleted", "INTEGER", true, 0, null, 1));
                _columnsChat.put("isGroup", new TableSchema.Column("isGroup", "INTEGER", true, 0, null, 1));
                final HashSet<TableSchema.ForeignKey> _foreignKeysChat = new HashSet<TableSchema.ForeignKey>(0);
                final HashSet<TableSchema.Index> _indicesChat = new HashSet<TableSchema.Index>(0);
                final TableSchema _infoChat = new TableSchema("Chat", _columnsChat, _foreignKeysChat, _indicesChat);
                final TableSchema _existingChat = TableSchema.read(db, "Chat");
                // Any difference in columns, foreign keys or indices fails the check. The message
                // lists both shapes so the mismatch can be read from the result.
                if (!_infoChat.equals(_existingChat)) {
                    return new SchemaOpenHelper.CheckResult(false, "Chat(com.lorbetec.recoverdeletedmessages.WhatsappBusinessChat.data.model.Chat).\n"
                            + " Expected:\n" + _infoChat + "\n"
                            + " Found:\n" + _existingChat);
                }
                return new SchemaOpenHelper.CheckResult(true, null);
            }
        }, "eef2fa2fba9a1dd9370ec11ff251959e", "9e472f692101ba65757bcfb932d84219");
        final SqlOpenHelper.HelperConfig _sqliteConfig = SqlOpenHelper.HelperConfig.builder(config.context).name(config.name).callback(_openCallback).build();
        final SqlOpenHelper _helper = config.openHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // Chat is the only table watched for changes, so a new table has to be listed here as well
        // as in createTables.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Chat");
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(ChatDao.class, ChatDaoImpl.requiredConverters());
        return _typeConvertersMap;
    }

    @Override
    public Set<Class<? extends MigrationSpec>> getRequiredAutoMigrationSpecs() {
        final HashSet<Class<? extends MigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends MigrationSpec>>();
        return _autoMigrationSpecsSet;
    }

    @Override
    public List<SchemaMigration> getAutoMigrations(
            final Map<Class<? extends MigrationSpec>, MigrationSpec> autoMigrationSpecsMap) {
        final List<SchemaMigration> _autoMigrations = new ArrayList<SchemaMigration>();
        // This is the only automatic migration. No spec is declared for it, so the passed map is
        // not consulted.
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
                // Checked again under the lock so two threads that both saw null create only one
                // ChatDaoImpl.
                if (chatDao == null) {
                    chatDao = new ChatDaoImpl(this);
                }
                return chatDao;
            }
        }
    }
}
