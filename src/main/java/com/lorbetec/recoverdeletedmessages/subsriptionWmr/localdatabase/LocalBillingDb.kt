/*
 * Abstract Room database type with no DAOs and an empty companion object.
 */
package com.lorbetec.recoverdeletedmessages.subsriptionWmr.localdatabase

import androidx.room.RoomDatabase

abstract class LocalBillingDb : RoomDatabase() {

    companion object
}
