/*
 * Holds the database it was made with and declares no type converters; it has no queries to run.
 */
package billingdb;

import androidx.room.RoomDatabase;

import java.util.Collections;
import java.util.List;

public final class ProductDetailsDaoImpl implements ProductDetailsDao {
    private final RoomDatabase __db;

    public ProductDetailsDaoImpl(RoomDatabase __db) {
        this.__db = __db;
    }

    public static List<Class<?>> requiredConverters() {
        return Collections.emptyList();
    }
}
