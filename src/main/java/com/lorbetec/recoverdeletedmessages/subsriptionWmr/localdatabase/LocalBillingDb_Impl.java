package com.lorbetec.recoverdeletedmessages.subsriptionWmr.localdatabase;

import androidx.room.InvalidationTracker;

import billingdb.ProductDetailsDao;
import billingdb.ProductDetailsDaoImpl;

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
 * Schema and open hooks for the database that holds the single AugmentedProductDetails table. It
 * registers no automatic migrations.
 */
public final class LocalBillingDb_Impl extends LocalBillingDb {
    @Override
    public SqlOpenHelper createOpenHelper(DatabaseConfig config) {
        // createTables and checkSchema must describe the same table. If they differ, a newly
        // created file fails its own check on open.
        final SchemaOpenHelper _openCallback = new SchemaOpenHelper(config, new SchemaOpenHelper.SchemaDelegate(21) {
            @Override
            public void createTables(SqlDatabase db) {
                // Only canPurchase and productId are NOT NULL. productId is the primary key, so
                // one row is kept per product id.
                db.execSQL("CREATE TABLE IF NOT EXISTS `AugmentedProductDetails` (`canPurchase` INTEGER NOT NULL, `productId` TEXT NOT NULL, `title` TEXT, `name` TEXT, `productType` TEXT, `price` TEXT, `originalJson` TEXT, `priceCurrencyCode` TEXT, PRIMARY KEY(`productId`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Keeps one row at a fixed id. The hash written must equal the first hash string
                // passed to SchemaOpenHelper below.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '8e3f8e3f8129c2a6d25e96451e7bdc1f')");
            }

            @Override
            public void dropTables(SqlDatabase db) {
                // Only AugmentedProductDetails is dropped; room_master_table is left in place.
                db.execSQL("DROP TABLE IF EXISTS `AugmentedProductDetails`");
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
                // Recorded before the tracker is initialised and before the callbacks run.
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
                final HashMap<String, TableSchema.Column> _columnsAugmentedProductDetails = new HashMap<String, TableSchema.Column>(8);
                // The boolean mirrors NOT NULL in the DDL. productId alone carries 1 in the fourth
                // argument, matching PRIMARY KEY(`productId`).
                _columnsAugmentedProductDetails.put("canPurchase", new TableSchema.Column("canPurchase", "INTEGER", true, 0, null, 1));
                _columnsAugmentedProductDetails.put("productId", new TableSchema.Column("productId", "TEXT", true, 1, null, 1));
                _columnsAugmentedProductDetails.put("title", new TableSchema.Column("title", "TEXT", false, 0, null, 1));
                _columnsAugmentedProductDetails.put("name", new TableSchema.Column("name", "TEXT", false, 0, null, 1));
                _columnsAugmentedProductDetails.put("productType", new TableSchema.Column("productType", "TEXT", false, 0, null, 1));
                _columnsAugmentedProductDetails.put("price", new TableSchema.Column("price", "TEXT", false, 0, null, 1));
                _columnsAugmentedProductDetails.put("originalJson", new TableSchema.Column("originalJson", "TEXT", false, 0, null, 1));
                _columnsAugmentedProductDetails.put("priceCurrencyCode", new TableSchema.Column("priceCurrencyCode", "TEXT", false, 0, null, 1));
                final HashSet<TableSchema.ForeignKey> _foreignKeysAugmentedProductDetails = new HashSet<TableSchema.ForeignKey>(0);
                final HashSet<TableSchema.Index> _indicesAugmentedProductDetails = new HashSet<TableSchema.Index>(0);
                final TableSchema _infoAugmentedProductDetails = new TableSchema("AugmentedProductDetails", _columnsAugmentedProductDetails, _foreignKeysAugmentedProductDetails, _indicesAugmentedProductDetails);
                final TableSchema _existingAugmentedProductDetails = TableSchema.read(db, "AugmentedProductDetails");
                // Any difference fails the check. The message carries the expected and found
                // shapes for diagnosis.
                if (!_infoAugmentedProductDetails.equals(_existingAugmentedProductDetails)) {
                    return new SchemaOpenHelper.CheckResult(false, "AugmentedProductDetails(com.lorbetec.recoverdeletedmessages.subsriptionWmr.localdatabase.AugmentedProductDetails).\n"
                            + " Expected:\n" + _infoAugmentedProductDetails + "\n"
                            + " Found:\n" + _existingAugmentedProductDetails);
                }
                return new SchemaOpenHelper.CheckResult(true, null);
            }
        }, "8e3f8e3f8129c2a6d25e96451e7bdc1f", "8e70cd059839e368120b98f6189ebb06");
        final SqlOpenHelper.HelperConfig _sqliteConfig = SqlOpenHelper.HelperConfig.builder(config.context).name(config.name).callback(_openCallback).build();
        final SqlOpenHelper _helper = config.openHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // AugmentedProductDetails is the only table watched for changes.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "AugmentedProductDetails");
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(ProductDetailsDao.class, ProductDetailsDaoImpl.requiredConverters());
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
        // The list is empty because no automatic migrations exist for this database, so the passed
        // spec map is not consulted.
        return _autoMigrations;
    }
}
