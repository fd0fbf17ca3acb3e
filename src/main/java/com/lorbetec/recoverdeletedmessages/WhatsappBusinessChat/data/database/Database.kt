package com.lorbetec.recoverdeletedmessages.WhatsappBusinessChat.data.database

import dao.MessageDao
import h2.s_2

abstract class Database : s_2() {
    /**
     * Each concrete subclass must supply the MessageDao returned here.
     */
    abstract fun getMessageDao(): MessageDao
}
