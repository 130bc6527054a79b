/*
 * Maps GasCard entities to the GAS_CARD table. Its nine TEXT columns follow the same order in
 * Properties, in values() and in the cursor reads. Writes bind each non-null string from values()
 * to parameter index+1. Reads fill a nine-slot array from consecutive cursor columns and pass each
 * slot to a setter. The key is the entity's own string id, so a card needs an id before it can
 * satisfy the NOT NULL primary key.
 */
package com.example.tianmei.myapplication.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.dorvonia.tizi.entity.wallet.GasCard;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO of table "GAS_CARD": the wallets (oil, gas, electricity cards) last loaded, keyed by wallet id.
 */
public class GasCardDao extends AbstractDao<GasCard, String> {
    public static final String TABLENAME = "GAS_CARD";

    /**
     * Ordinal, Java type, property name, primary-key flag and column name for each column;
     * ordinals 0..8 must match the order used by values() and readEntity.
     */
    public static class Properties {
        public static final Property Id = new Property(0, String.class, "id", true, "ID");
        public static final Property UniqueId = new Property(1, String.class, "uniqueId", false, "UNIQUE_ID");
        public static final Property VoName = new Property(2, String.class, "voName", false, "VO_NAME");
        public static final Property PhoneNumber = new Property(3, String.class, "phoneNumber", false, "PHONE_NUMBER");
        public static final Property IdCard = new Property(4, String.class, "idCard", false, "ID_CARD");
        public static final Property WalletType = new Property(5, String.class, "walletType", false, "WALLET_TYPE");
        public static final Property PlatformName = new Property(6, String.class, "platformName", false, "PLATFORM_NAME");
        public static final Property WalletBalance = new Property(7, String.class, "walletBalance", false, "WALLET_BALANCE");
        public static final Property EnableTag = new Property(8, String.class, "enableTag", false, "ENABLE_TAG");
    }

    public GasCardDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        // ID is a TEXT primary key supplied by the app, not a rowid alias, so two cards with the
        // same id cannot both be stored.
        db.execSQL("CREATE TABLE " + (ifNotExists ? "IF NOT EXISTS " : "") + "\"GAS_CARD\" (\"ID\" TEXT PRIMARY KEY NOT NULL ,"
                + "\"UNIQUE_ID\" TEXT,\"VO_NAME\" TEXT,\"PHONE_NUMBER\" TEXT,\"ID_CARD\" TEXT,\"WALLET_TYPE\" TEXT,"
                + "\"PLATFORM_NAME\" TEXT,\"WALLET_BALANCE\" TEXT,\"ENABLE_TAG\" TEXT);");
    }

    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"GAS_CARD\"");
    }

    /**
     * This order is the bind order: index 0 binds parameter 1 (ID) and index 8 binds parameter 9
     * (ENABLE_TAG).
     */
    private static String[] values(GasCard e) {
        return new String[]{e.getId(), e.getUniqueId(), e.getVoName(), e.getPhoneNumber(), e.getIdCard(),
                e.getWalletType(), e.getPlatformName(), e.getWalletBalance(), e.getEnableTag()};
    }

    @Override
    protected void bindValues(DatabaseStatement stmt, GasCard entity) {
        // Clearing first matters because statements are reused: a null value is skipped in the
        // loop below and must bind as NULL, not as the previous entity's value.
        stmt.clearBindings();
        String[] v = values(entity);
        for (int i = 0; i < v.length; i++) {
            if (v[i] != null) {
                stmt.bindString(i + 1, v[i]);
            }
        }
    }

    /**
     * Same binding as the DatabaseStatement overload, for paths that use a raw SQLiteStatement.
     */
    @Override
    protected void bindValues(SQLiteStatement stmt, GasCard entity) {
        stmt.clearBindings();
        String[] v = values(entity);
        for (int i = 0; i < v.length; i++) {
            if (v[i] != null) {
                stmt.bindString(i + 1, v[i]);
            }
        }
    }

    @Override
    protected String readKey(Cursor cursor, int offset) {
        // The key is the ID column at offset, read as text, with NULL giving null.
        return cursor.isNull(offset) ? null : cursor.getString(offset);
    }

    @Override
    protected GasCard readEntity(Cursor cursor, int offset) {
        GasCard entity = new GasCard();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    protected void readEntity(Cursor cursor, GasCard e, int offset) {
        // Nine slots for columns offset..offset+8; a NULL column yields null rather than a string.
        String[] v = new String[9];
        for (int i = 0; i < v.length; i++) {
            v[i] = cursor.isNull(offset + i) ? null : cursor.getString(offset + i);
        }
        e.setId(v[0]);
        e.setUniqueId(v[1]);
        e.setVoName(v[2]);
        e.setPhoneNumber(v[3]);
        e.setIdCard(v[4]);
        e.setWalletType(v[5]);
        e.setPlatformName(v[6]);
        e.setWalletBalance(v[7]);
        e.setEnableTag(v[8]);
    }

    @Override
    protected String updateKeyAfterInsert(GasCard entity, long rowId) {
        // The rowid is ignored because the key is the card's own id, which the insert does not
        // change.
        return entity.getId();
    }

    @Override
    protected String getKey(GasCard entity) {
        return entity != null ? entity.getId() : null;
    }

    @Override
    protected boolean hasKey(GasCard entity) {
        // A card with a null id counts as having no key.
        return entity.getId() != null;
    }

    @Override
    protected boolean isEntityUpdateable() {
        return true;
    }
}
