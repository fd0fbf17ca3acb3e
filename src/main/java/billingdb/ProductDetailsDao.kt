package billingdb

import androidx.room.Dao

/**
 * DAO of the AugmentedProductDetails table of LocalBillingDb; nothing queries it yet.
 */
@Dao
interface ProductDetailsDao
