package com.lorbetec.recoverdeletedmessages.WhatsappBusinessChat.data.database

import androidx.room.RoomDatabase
import chatdb.ChatDao

abstract class Database : RoomDatabase() {
    /**
     * Each concrete subclass must supply the ChatDao returned here.
     */
    abstract fun getMessageDao(): ChatDao
}
