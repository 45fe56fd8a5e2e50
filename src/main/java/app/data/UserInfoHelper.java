/*
 * Keeps a process-wide local history of picked cities and addresses in a SQLite database, accessed
 * through greenDAO. getInstance lazily builds the single instance from the application context,
 * which opens the database and builds the DAO session that every reader and writer here then uses
 * under the instance lock. Each writer first removes any earlier row with the same city name or
 * address title, then inserts the new row, then trims the table so that only the MAX_HISTORY rows
 * with the largest ids remain. Readers return up to MAX_HISTORY rows, largest id first, so the
 * largest id is taken to be the most recent.
 */
package app.data;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;

import com.quanedex.hqbossapp.HQApplication;
import com.quanedex.hqbossapp.db.EvaluationLikeStateDao;
import com.quanedex.hqbossapp.db.HistoryAddressBeanDao;
import com.quanedex.hqbossapp.db.HistoryCityBeanDao;
import com.quanedex.hqbossapp.home.model.HistoryAddressBean;
import com.quanedex.hqbossapp.home.model.HistoryCityBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import common.app.core.db.DaoSession;

/**
 * 本地搜索历史：最近选择的城市与地址（数据库 hq_history.db）
 * 同名记录只保留最新一条，按最近使用倒序，各最多保留 MAX_HISTORY 条
 */
public class UserInfoHelper {

    public static final String DB_NAME = "hq_history.db";
    public static final int MAX_HISTORY = 10;

    private static UserInfoHelper instance;

    private final DaoSession daoSession;

    private UserInfoHelper(Context context) {
        // The schema is at version 1 with an empty onUpgrade, so the tables are created only in
        // onCreate, when the database file is first made.
        SQLiteOpenHelper helper = new SQLiteOpenHelper(context.getApplicationContext(), DB_NAME, null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                Database database = new StandardDatabase(db);
                // Passing true makes greenDAO's generated createTable use IF NOT EXISTS. Three
                // tables are created, although only two of them are read or written in this class.
                HistoryCityBeanDao.createTable(database, true);
                HistoryAddressBeanDao.createTable(database, true);
                EvaluationLikeStateDao.createTable(database, true);
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
        // getWritableDatabase opens the file on the calling thread, and creates it on first run.
        // As a result, the first getInstance call does disk I/O.
        Database db = new StandardDatabase(helper.getWritableDatabase());
        Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> configs = new HashMap<>();
        configs.put(HistoryCityBeanDao.class, new DaoConfig(db, HistoryCityBeanDao.class));
        configs.put(HistoryAddressBeanDao.class, new DaoConfig(db, HistoryAddressBeanDao.class));
        configs.put(EvaluationLikeStateDao.class, new DaoConfig(db, EvaluationLikeStateDao.class));
        // IdentityScopeType.None turns off greenDAO's entity cache, so each query builds fresh
        // objects.
        daoSession = new DaoSession(db, IdentityScopeType.None, configs);
    }

    public static synchronized UserInfoHelper getInstance() {
        if (instance == null) {
            instance = new UserInfoHelper(HQApplication.getContext());
        }
        return instance;
    }

    // ---------------- 历史城市 ----------------

    public synchronized List<HistoryCityBean> getHistoryCities() {
        return daoSession.getHistoryCityBeanDao().queryBuilder()
                .orderDesc(HistoryCityBeanDao.Properties.Id)
                .limit(MAX_HISTORY)
                .list();
    }

    /**
     * 同名城市先删除再插入，使其排到最前
     */
    public synchronized void addHistoryCity(HistoryCityBean city) {
        HistoryCityBeanDao dao = daoSession.getHistoryCityBeanDao();
        // When the city name is null or empty, the delete is skipped, so such entries are not
        // de-duplicated and are only removed by the trim below.
        if (!TextUtils.isEmpty(city.getCity())) {
            dao.queryBuilder().where(HistoryCityBeanDao.Properties.City.eq(city.getCity()))
                    .buildDelete().executeDeleteWithoutDetachingEntities();
        }
        // The trim and getHistoryCities both treat the largest Id as the newest, so this relies on
        // the inserted row getting a larger id than the existing rows.
        dao.insertOrReplace(city);
        List<HistoryCityBean> all = dao.queryBuilder().orderDesc(HistoryCityBeanDao.Properties.Id).list();
        // For example, with 12 rows after the insert, subList(10, 12) deletes the two rows with
        // the smallest ids.
        if (all.size() > MAX_HISTORY) {
            dao.deleteInTx(all.subList(MAX_HISTORY, all.size()));
        }
    }

    // ---------------- 历史地址 ----------------

    public synchronized List<HistoryAddressBean> getHistoryAddresses() {
        return daoSession.getHistoryAddressBeanDao().queryBuilder()
                .orderDesc(HistoryAddressBeanDao.Properties.Id)
                .limit(MAX_HISTORY)
                .list();
    }

    /**
     * 同名（标题）地址先删除再插入，使其排到最前
     */
    public synchronized void saveHistoryAddress(HistoryAddressBean address) {
        HistoryAddressBeanDao dao = daoSession.getHistoryAddressBeanDao();
        // Same rule as for cities: an empty or null title skips the de-duplication.
        if (!TextUtils.isEmpty(address.getTitle())) {
            dao.queryBuilder().where(HistoryAddressBeanDao.Properties.Title.eq(address.getTitle()))
                    .buildDelete().executeDeleteWithoutDetachingEntities();
        }
        dao.insertOrReplace(address);
        List<HistoryAddressBean> all = dao.queryBuilder().orderDesc(HistoryAddressBeanDao.Properties.Id).list();
        if (all.size() > MAX_HISTORY) {
            dao.deleteInTx(all.subList(MAX_HISTORY, all.size()));
        }
    }

    public synchronized void deleteHistoryAddress(HistoryAddressBean address) {
        // A bean that was never saved has a null id, and nothing is deleted for it.
        if (address.getId() != null) {
            daoSession.getHistoryAddressBeanDao().deleteByKey(address.getId());
        }
    }

    public synchronized void clearHistoryAddresses() {
        daoSession.getHistoryAddressBeanDao().deleteAll();
    }
}
