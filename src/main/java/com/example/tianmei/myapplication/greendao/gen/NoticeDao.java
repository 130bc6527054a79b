/*
 * Maps Notice entities to the NOTICE table: an autoincrement _id key plus two non-null integer
 * columns, NOTICE_ID and STATE. Writes bind the id only when it is set, so a new Notice lets
 * SQLite choose it, and updateKeyAfterInsert then writes that rowid back into the entity. Reads
 * build a Notice from three consecutive cursor columns starting at offset.
 */
package com.example.tianmei.myapplication.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.dorvonia.tizi.bean.Notice;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO of table "NOTICE": the notices the user has read.
 */
public class NoticeDao extends AbstractDao<Notice, Long> {
    public static final String TABLENAME = "NOTICE";

    public static class Properties {
        public static final Property Id = new Property(0, Long.class, "id", true, "_id");
        public static final Property NoticeId = new Property(1, int.class, "noticeId", false, "NOTICE_ID");
        public static final Property State = new Property(2, int.class, "state", false, "STATE");
    }

    public NoticeDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        // _id is INTEGER PRIMARY KEY, so it is the rowid; that is why the rowid an insert returns
        // is the new key.
        db.execSQL("CREATE TABLE " + (ifNotExists ? "IF NOT EXISTS " : "") + "\"NOTICE\" ("
                + "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ,\"NOTICE_ID\" INTEGER NOT NULL ,\"STATE\" INTEGER NOT NULL );");
    }

    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"NOTICE\"");
    }

    @Override
    protected void bindValues(DatabaseStatement stmt, Notice entity) {
        stmt.clearBindings();
        // Left unbound when null, so the parameter is NULL and SQLite assigns the next _id;
        // clearBindings above keeps a previous id from carrying over.
        if (entity.getId() != null) {
            stmt.bindLong(1, entity.getId());
        }
        // noticeId and state are declared as int properties and are always bound, so they meet the
        // NOT NULL columns.
        stmt.bindLong(2, entity.getNoticeId());
        stmt.bindLong(3, entity.getState());
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, Notice entity) {
        stmt.clearBindings();
        if (entity.getId() != null) {
            stmt.bindLong(1, entity.getId());
        }
        stmt.bindLong(2, entity.getNoticeId());
        stmt.bindLong(3, entity.getState());
    }

    @Override
    protected Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset) ? null : cursor.getLong(offset);
    }

    @Override
    protected Notice readEntity(Cursor cursor, int offset) {
        // A NULL _id gives a null id; NOTICE_ID and STATE come from offset+1 and offset+2.
        return new Notice(readKey(cursor, offset), cursor.getInt(offset + 1), cursor.getInt(offset + 2));
    }

    @Override
    protected void readEntity(Cursor cursor, Notice entity, int offset) {
        entity.setId(readKey(cursor, offset));
        entity.setNoticeId(cursor.getInt(offset + 1));
        entity.setState(cursor.getInt(offset + 2));
    }

    @Override
    protected Long updateKeyAfterInsert(Notice entity, long rowId) {
        // Copies the new rowid into the entity, so a Notice inserted as row 7 then reports id 7.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    protected Long getKey(Notice entity) {
        return entity != null ? entity.getId() : null;
    }

    @Override
    protected boolean hasKey(Notice entity) {
        return entity.getId() != null;
    }

    @Override
    protected boolean isEntityUpdateable() {
        return true;
    }
}
