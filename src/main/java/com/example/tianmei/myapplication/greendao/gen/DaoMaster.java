/*
 * Sets up the greenDAO database for the NOTICE and GAS_CARD tables. createAllTables and
 * dropAllTables call each DAO's static DDL. The constructor registers both DAO classes so that
 * their configs land in daoConfigMap, and newSession hands that map to a DaoSession. DevOpenHelper
 * runs the DDL when the database file is first created or when its version differs.
 */
package com.example.tianmei.myapplication.greendao.gen;

import android.content.Context;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Master of the app's local database (schema version 1): creates the tables and opens sessions.
 */
public class DaoMaster extends AbstractDaoMaster {
    public static final int SCHEMA_VERSION = 1;

    public static void createAllTables(Database db, boolean ifNotExists) {
        NoticeDao.createTable(db, ifNotExists);
        GasCardDao.createTable(db, ifNotExists);
    }

    public static void dropAllTables(Database db, boolean ifExists) {
        NoticeDao.dropTable(db, ifExists);
        GasCardDao.dropTable(db, ifExists);
    }

    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        registerDaoClass(NoticeDao.class);
        registerDaoClass(GasCardDao.class);
    }

    public DaoSession newSession() {
        // Defaults to a session-scoped identity cache, so the same row loaded twice within one
        // session yields the same object.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

    /** Creates the tables on first open; on a schema change drops and recreates them. */
    public static class DevOpenHelper extends DatabaseOpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            createAllTables(db, false);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            // Any version change wipes all stored notices and gas cards; their rows are not
            // carried over.
            dropAllTables(db, true);
            onCreate(db);
        }
    }
}
