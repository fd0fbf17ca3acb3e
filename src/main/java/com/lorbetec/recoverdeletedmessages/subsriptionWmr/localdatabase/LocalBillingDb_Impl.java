/*
 * Implements the Room database that stores product details in one AugmentedProductDetails table at
 * schema version 21. createOpenHelper supplies a delegate that creates, checks and drops the table
 * and writes the identity hash Room compares on each open; onOpen keeps the connection and starts
 * change tracking before user callbacks. getAutoMigrations returns no steps, so moving an older
 * file to version 21 depends on migrations or destructive fallback set on the builder.
 * clearAllTables deletes every row and then compacts the file.
 */
package com.lorbetec.recoverdeletedmessages.subsriptionWmr.localdatabase;

import androidx.room.InvalidationTracker;

import billingdb.ProductDetailsDao;
import billingdb.ProductDetailsDaoImpl;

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

public final class LocalBillingDb_Impl extends LocalBillingDb {
    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // createAllTables and onValidateSchema must describe the same table. If they differ, a newly
        // created file fails its own check on open.
        final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(21) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                // productId is the key and, with canPurchase, the only NOT NULL column; the other
                // six are nullable, matching the false flags in onValidateSchema.
                db.execSQL("CREATE TABLE IF NOT EXISTS `AugmentedProductDetails` (`canPurchase` INTEGER NOT NULL, `productId` TEXT NOT NULL, `title` TEXT, `name` TEXT, `productType` TEXT, `price` TEXT, `originalJson` TEXT, `priceCurrencyCode` TEXT, PRIMARY KEY(`productId`))");
                // Room reads this table on each open to detect a schema that changed without a
                // version bump.
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Keeps one row at a fixed id. The hash written must equal the first hash string
                // passed to RoomOpenHelper below.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '8e3f8e3f8129c2a6d25e96451e7bdc1f')");
            }

            // Destructive fallback path: drops the table, tells callbacks, and Room then rebuilds
            // it empty via createAllTables.
            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `AugmentedProductDetails`");
                List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
                if (_callbacks != null) {
                    for (RoomDatabase.Callback callback : _callbacks) {
                        callback.onDestructiveMigration(db);
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
                // Runs after createAllTables for a new file, handing the connection to builder
                // callbacks.
                List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
                if (_callbacks != null) {
                    for (RoomDatabase.Callback callback : _callbacks) {
                        callback.onCreate(db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // Set first so the tracker setup and onOpen callbacks work against this
                // connection.
                mDatabase = db;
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
                // Clears any Room FTS sync triggers once migration steps finish.
                DBUtil.dropFtsSyncTriggers(db);
            }

            // A false result fails the open with an exception quoting the expected and found
            // shapes.
            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                final HashMap<String, TableInfo.Column> _columnsAugmentedProductDetails = new HashMap<String, TableInfo.Column>(8);
                _columnsAugmentedProductDetails.put("canPurchase", new TableInfo.Column("canPurchase", "INTEGER", true, 0, null, 1));
                // Only productId has key position 1; every other column passes 0, and the six
                // nullable text columns pass false for NOT NULL.
                _columnsAugmentedProductDetails.put("productId", new TableInfo.Column("productId", "TEXT", true, 1, null, 1));
                _columnsAugmentedProductDetails.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
                _columnsAugmentedProductDetails.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
                _columnsAugmentedProductDetails.put("productType", new TableInfo.Column("productType", "TEXT", false, 0, null, 1));
                _columnsAugmentedProductDetails.put("price", new TableInfo.Column("price", "TEXT", false, 0, null, 1));
                _columnsAugmentedProductDetails.put("originalJson", new TableInfo.Column("originalJson", "TEXT", false, 0, null, 1));
                _columnsAugmentedProductDetails.put("priceCurrencyCode", new TableInfo.Column("priceCurrencyCode", "TEXT", false, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysAugmentedProductDetails = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesAugmentedProductDetails = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoAugmentedProductDetails = new TableInfo("AugmentedProductDetails", _columnsAugmentedProductDetails, _foreignKeysAugmentedProductDetails, _indicesAugmentedProductDetails);
                // A missing table reads back with no columns, so equality fails and the open is
                // rejected.
                final TableInfo _existingAugmentedProductDetails = TableInfo.read(db, "AugmentedProductDetails");
                if (!_infoAugmentedProductDetails.equals(_existingAugmentedProductDetails)) {
                    return new RoomOpenHelper.ValidationResult(false, "AugmentedProductDetails(com.lorbetec.recoverdeletedmessages.subsriptionWmr.localdatabase.AugmentedProductDetails).\n"
                            + " Expected:\n" + _infoAugmentedProductDetails + "\n"
                            + " Found:\n" + _existingAugmentedProductDetails);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "8e3f8e3f8129c2a6d25e96451e7bdc1f", "8e70cd059839e368120b98f6189ebb06");
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
        // The factory set on the builder makes the real helper; the file is opened on first
        // access, not here.
        final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    public void clearAllTables() {
        // Guards against running this blocking delete and vacuum on the main thread.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // Going through super lets Room's tracker see the transaction end and notify observers
            // of AugmentedProductDetails.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `AugmentedProductDetails`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // Flushes the write-ahead log into the main file first so VACUUM can reclaim the freed
            // space.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // Skips VACUUM when an outer transaction from the caller is still open, since SQLite
            // rejects it there.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // Names the single observed table; a table added in createAllTables must be added here too
        // for its observers to fire.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "AugmentedProductDetails");
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // Room matches these converter classes to instances supplied on the builder.
        _typeConvertersMap.put(ProductDetailsDao.class, ProductDetailsDaoImpl.requiredConverters());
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
        // Empty: Room gets no automatic step here, and a version jump with no builder migration
        // and no destructive fallback makes opening fail.
        final List<Migration> _autoMigrations = new ArrayList<Migration>();
        return _autoMigrations;
    }
}
