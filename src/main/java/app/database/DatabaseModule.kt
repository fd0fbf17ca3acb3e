/*
 * Each call builds a new Room instance over the chat_database file, and Room opens the file only
 * on first use.
 */
package app.database

import android.app.Application
import androidx.room.Room
import com.lorbetec.recoverdeletedmessages.WhatsappBusinessChat.data.database.Database

/**
 * Builds the chat database for the app's component.
 */
object DatabaseModule {
    @JvmStatic
    fun provideDatabase(application: Application): Database =
        Room.databaseBuilder(application, Database::class.java, "chat_database").build()
}
