/*
 * The DAO is built around one RoomDatabase: inserts and the mark-deleted update each run in their
 * own transaction through reusable compiled statements, getLastMessage reads one row at once, and
 * the two list methods return LiveData from Room's invalidation tracker that re-runs the query
 * whenever the Chat table changes. Writes through insertMessage or markDeleted therefore reach
 * open list screens without any other call. Booleans are stored as 0 or 1 and read back as true
 * when nonzero.
 */
package chatdb;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lorbetec.recoverdeletedmessages.WhatsappBusinessChat.data.model.Chat;
import com.lorbetec.recoverdeletedmessages.WhatsappBusinessChat.data.model.DeletedMessage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * ChatDao over the Chat table of Database_Impl, written the way Room writes a DAO
 * implementation.
 */
public final class ChatDaoImpl implements ChatDao {
    private final RoomDatabase __db;
    private final EntityInsertionAdapter<Chat> __insertionAdapterOfChat;
    /**
     * One compiled UPDATE shared between calls; acquire and release hand it out and take it back.
     */
    private final SharedSQLiteStatement __preparedStmtOfMarkDeleted;

    public ChatDaoImpl(@NonNull RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfChat = new EntityInsertionAdapter<Chat>(__db) {
            @Override
            @NonNull
            protected String createQuery() {
                // Column order matches the bind indexes 1 to 8 below; OR REPLACE carries out
                // ChatDao's REPLACE conflict strategy.
                return "INSERT OR REPLACE INTO `Chat` (`id`,`user`,`message`,`time`,`icon`,`app`,`isDeleted`,`isGroup`) VALUES (?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(@NonNull SupportSQLiteStatement statement, @NonNull Chat entity) {
                statement.bindString(1, entity.getId());
                statement.bindString(2, entity.getUser());
                statement.bindString(3, entity.getMessage());
                statement.bindLong(4, entity.getTime());
                // Icon is the only column that may be null, so it alone is checked before binding.
                if (entity.getIcon() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getIcon());
                }
                statement.bindString(6, entity.getApp());
                // SQLite has no boolean type, so flags go in as 1 or 0.
                statement.bindLong(7, entity.isDeleted() ? 1 : 0);
                statement.bindLong(8, entity.isGroup() ? 1 : 0);
            }
        };
        this.__preparedStmtOfMarkDeleted = new SharedSQLiteStatement(__db) {
            @Override
            @NonNull
            public String createQuery() {
                return "UPDATE Chat SET isDeleted = 1 WHERE id = (SELECT id FROM Chat WHERE user = ? ORDER BY time DESC LIMIT 1)";
            }
        };
    }

    @Override
    public void insertMessage(@NonNull final Chat chat) {
        // Room's check that this blocking call isn't made inside a coroutine transaction.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfChat.insert(chat);
            // Without this mark, endTransaction rolls back; if insert throws, the finally block
            // ends the transaction unmarked and nothing is kept.
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void markDeleted(@NonNull final String user) {
        __db.assertNotSuspendingTransaction();
        // The statement goes back through release in the outer finally even when the update
        // throws, so the next call can reuse it.
        final SupportSQLiteStatement _stmt = __preparedStmtOfMarkDeleted.acquire();
        // Bound on every call, since the same statement serves every user.
        _stmt.bindString(1, user);
        try {
            __db.beginTransaction();
            try {
                // If the user has no rows, the subquery yields NULL and id = NULL matches nothing,
                // so no row changes.
                _stmt.executeUpdateDelete();
                __db.setTransactionSuccessful();
            } finally {
                __db.endTransaction();
            }
        } finally {
            __preparedStmtOfMarkDeleted.release(_stmt);
        }
    }

    @Override
    @NonNull
    public LiveData<List<Chat>> getAllChats() {
        // No arguments; the statement stays with the LiveData and is released only from its
        // finalize.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT id, user, message, MAX(time) AS time, icon, app, isDeleted, isGroup FROM Chat GROUP BY user, app ORDER BY time DESC", 0);
        return chatsLiveData(_statement);
    }

    @Override
    @NonNull
    public LiveData<List<Chat>> getMessagesByUser(@NonNull final String user, @NonNull final String app) {
        // Two placeholders, bound in order: 1 is the user, 2 is the app.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM Chat WHERE user = ? AND app = ? ORDER BY time ASC", 2);
        _statement.bindString(1, user);
        _statement.bindString(2, app);
        return chatsLiveData(_statement);
    }

    @Override
    public DeletedMessage getLastMessage(@NonNull final String user) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT id, message, isDeleted, time FROM Chat WHERE user = ? ORDER BY time DESC LIMIT 1", 1);
        _statement.bindString(1, user);
        __db.assertNotSuspendingTransaction();
        // Runs synchronously on the caller's thread, unlike the LiveData queries.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // No row for this user gives null, as ChatDao's nullable return allows.
            if (!_cursor.moveToFirst()) {
                return null;
            }
            // Columns are found by name, so their order in the SELECT doesn't matter.
            return new DeletedMessage(
                    _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "id")),
                    _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "message")),
                    _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted")) != 0,
                    _cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "time")));
        } finally {
            // Cursor closed and statement returned even when reading throws.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Room's LiveData over the Chat table: the query runs again after every change to it.
     */
    private LiveData<List<Chat>> chatsLiveData(final RoomSQLiteQuery _statement) {
        // With false the query runs outside a transaction; Room calls the callable on its query
        // executor while the LiveData has observers, and again after each change to the Chat
        // table.
        return __db.getInvalidationTracker().createLiveData(new String[] {"Chat"}, false, new Callable<List<Chat>>() {
            @Override
            public List<Chat> call() {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Indexes are looked up once per run; the alias MAX(time) AS time in
                    // getAllChats is what lets the time lookup succeed, since
                    // getColumnIndexOrThrow throws for a missing name.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfUser = CursorUtil.getColumnIndexOrThrow(_cursor, "user");
                    final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
                    final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
                    final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
                    final int _cursorIndexOfApp = CursorUtil.getColumnIndexOrThrow(_cursor, "app");
                    final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
                    final int _cursorIndexOfIsGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "isGroup");
                    final List<Chat> _result = new ArrayList<Chat>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        _result.add(new Chat(
                                _cursor.getString(_cursorIndexOfId),
                                _cursor.getString(_cursorIndexOfUser),
                                _cursor.getString(_cursorIndexOfMessage),
                                _cursor.getLong(_cursorIndexOfTime),
                                _cursor.isNull(_cursorIndexOfIcon) ? null : _cursor.getString(_cursorIndexOfIcon),
                                _cursor.getString(_cursorIndexOfApp),
                                _cursor.getInt(_cursorIndexOfIsDeleted) != 0,
                                _cursor.getInt(_cursorIndexOfIsGroup) != 0));
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // The LiveData may run the query any number of times and has no close point, so
                // the statement is released only when this callable is garbage-collected.
                _statement.release();
            }
        });
    }

    @NonNull
    public static List<Class<?>> requiredConverters() {
        // Empty because every column maps to a string, long or boolean that Room reads without a
        // converter.
        return Collections.emptyList();
    }
}
