/*
 * Builds the per-session DAOs from the configs that DaoMaster registered. Each config is cloned
 * before its identity scope is set, so sessions with different scope types do not share one cache.
 * Each DAO is then registered under its entity class.
 */
package com.example.tianmei.myapplication.greendao.gen;

import com.dorvonia.tizi.bean.Notice;
import com.dorvonia.tizi.entity.wallet.GasCard;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * A session on the local database, holding one DAO per table.
 */
public class DaoSession extends AbstractDaoSession {
    private final NoticeDao noticeDao;
    private final GasCardDao gasCardDao;

    public DaoSession(Database db, IdentityScopeType type,
                      Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
        super(db);
        // Throws NullPointerException if the map has no entry for NoticeDao; DaoMaster's
        // constructor is what adds that entry.
        DaoConfig noticeConfig = daoConfigMap.get(NoticeDao.class).clone();
        noticeConfig.initIdentityScope(type);
        DaoConfig gasCardConfig = daoConfigMap.get(GasCardDao.class).clone();
        gasCardConfig.initIdentityScope(type);
        noticeDao = new NoticeDao(noticeConfig, this);
        gasCardDao = new GasCardDao(gasCardConfig, this);
        // Registration lets the session's generic calls find the right DAO from an entity's class.
        registerDao(Notice.class, noticeDao);
        registerDao(GasCard.class, gasCardDao);
    }

    public NoticeDao getNoticeDao() {
        return noticeDao;
    }

    public GasCardDao getGasCardDao() {
        return gasCardDao;
    }
}
