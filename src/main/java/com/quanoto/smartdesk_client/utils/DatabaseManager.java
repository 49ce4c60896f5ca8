/*
 * Keeps a one-table SQLite database of (user_id, desk_id) pairs, reached through one shared
 * instance tied to the application context. insert appends a pair, delete removes every row that
 * matches both values, and getQueryAll returns all pairs ordered by the autoincrement _id, so
 * later inserts come later in the list. Preferences.getDeskId depends on that order, because it
 * takes the last row that matches the user.
 */
package com.quanoto.smartdesk_client.utils;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.quanoto.smartdesk_client.base.baseApp.BaseApplication;
import com.quanoto.smartdesk_client.net.entity.requestBody.bean.User.SaveUserInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Small SQLite store of SaveUserInfo rows (which desk each user chose), in insertion order.
 */
public class DatabaseManager extends SQLiteOpenHelper {

    private static final String DATABASE = "smartdesk.db";
    private static final String TABLE = "save_user_info";
    /**
     * Replaced whenever BaseApplication.getContext() returns a different object.
     */
    private static DatabaseManager instance;

    private final Context context;

    private DatabaseManager(Context context) {
        // Schema version 1; a higher number would call onUpgrade, which does nothing and leaves
        // the old table as it is.
        super(context, DATABASE, null, 1);
        this.context = context;
    }

    /**
     * One store per application context.
     */
    public static synchronized DatabaseManager getInstance() {
        // The context is compared by identity: a new context object closes the old helper before a
        // new one is made.
        Context context = BaseApplication.getContext();
        if (instance == null || instance.context != context) {
            if (instance != null) {
                instance.close();
            }
            instance = new DatabaseManager(context);
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // _id AUTOINCREMENT gives each row a growing id, which getQueryAll sorts by. Duplicate
        // (user_id, desk_id) pairs are allowed.
        db.execSQL("CREATE TABLE " + TABLE + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, user_id INTEGER, desk_id INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public void insert(SaveUserInfo saveUserInfo) {
        ContentValues values = new ContentValues();
        values.put("user_id", saveUserInfo.getUser_id());
        values.put("desk_id", saveUserInfo.getDesk_id());
        getWritableDatabase().insert(TABLE, null, values);
    }

    public void delete(SaveUserInfo saveUserInfo) {
        // The ids are bound to the placeholders as text, and every row with this exact pair is
        // removed, duplicates included.
        getWritableDatabase().delete(TABLE, "user_id = ? AND desk_id = ?",
                new String[]{saveUserInfo.getUser_id() + "", saveUserInfo.getDesk_id() + ""});
    }

    public List<SaveUserInfo> getQueryAll(Class<SaveUserInfo> type) {
        List<SaveUserInfo> rows = new ArrayList<>();
        // Rows come back by ascending _id, which is insertion order; an empty table gives an empty
        // list.
        Cursor cursor = getReadableDatabase().query(TABLE, new String[]{"user_id", "desk_id"},
                null, null, null, null, "_id");
        try {
            while (cursor.moveToNext()) {
                SaveUserInfo saveUserInfo = new SaveUserInfo();
                // Column indexes follow the projection above: 0 is user_id and 1 is desk_id.
                saveUserInfo.setUser_id(cursor.getInt(0));
                saveUserInfo.setDesk_id(cursor.getInt(1));
                rows.add(saveUserInfo);
            }
        } finally {
            // Closed in finally, so the cursor is released even if reading a row throws.
            cursor.close();
        }
        return rows;
    }
}
