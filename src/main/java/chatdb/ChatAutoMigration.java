/*
 * Room runs migrate once when it opens a version-6 database for version 7.
 */
package chatdb;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Automatic migration of the chat database from schema 6 to 7: the app column arrives with the
 * empty default that the schema check of version 7 expects.
 */
public final class ChatAutoMigration extends Migration {
    public ChatAutoMigration() {
        super(6, 7);
    }

    @Override
    public void migrate(@NonNull SupportSQLiteDatabase db) {
        // SQLite can add a NOT NULL column only with a default, which every row already present
        // then takes.
        db.execSQL("ALTER TABLE `Chat` ADD COLUMN `app` TEXT NOT NULL DEFAULT ''");
    }
}
