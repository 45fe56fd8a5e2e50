/*
 * Builds one greenDAO session over a database. For each of the three entity tables it clones the
 * shared DaoConfig, gives the copy an identity scope of the requested type, creates the Dao on
 * that copy and registers the Dao under its entity class. Callers fetch each Dao through the
 * getters. clear empties the three identity scopes without touching the database.
 */
package common.app.core.db;

import com.quanedex.hqbossapp.db.EvaluationLikeStateDao;
import com.quanedex.hqbossapp.db.HistoryAddressBeanDao;
import com.quanedex.hqbossapp.db.HistoryCityBeanDao;
import com.quanedex.hqbossapp.home.model.HistoryAddressBean;
import com.quanedex.hqbossapp.home.model.HistoryCityBean;
import com.quanedex.hqbossapp.lanbenix.model.EvaluationLikeState;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.Map;

/**
 * 数据库会话：持有本地表的 Dao（历史城市、历史地址、乐享说点赞状态）
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig historyCityBeanDaoConfig;
    private final DaoConfig historyAddressBeanDaoConfig;
    private final DaoConfig evaluationLikeStateDaoConfig;

    private final HistoryCityBeanDao historyCityBeanDao;
    private final HistoryAddressBeanDao historyAddressBeanDao;
    private final EvaluationLikeStateDao evaluationLikeStateDao;

    public DaoSession(Database db, IdentityScopeType type,
                      Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
        super(db);

        // Cloning keeps the identity scope owned by this session, so two sessions built from the
        // same map do not share cached entities. The map must hold a config for every Dao class;
        // otherwise get returns null and the constructor fails.
        historyCityBeanDaoConfig = daoConfigMap.get(HistoryCityBeanDao.class).clone();
        historyCityBeanDaoConfig.initIdentityScope(type);

        historyAddressBeanDaoConfig = daoConfigMap.get(HistoryAddressBeanDao.class).clone();
        historyAddressBeanDaoConfig.initIdentityScope(type);

        evaluationLikeStateDaoConfig = daoConfigMap.get(EvaluationLikeStateDao.class).clone();
        evaluationLikeStateDaoConfig.initIdentityScope(type);

        historyCityBeanDao = new HistoryCityBeanDao(historyCityBeanDaoConfig, this);
        historyAddressBeanDao = new HistoryAddressBeanDao(historyAddressBeanDaoConfig, this);
        evaluationLikeStateDao = new EvaluationLikeStateDao(evaluationLikeStateDaoConfig, this);

        // Registering maps each entity class to its Dao, which the base session uses for its
        // generic insert, update, delete and load calls.
        registerDao(HistoryCityBean.class, historyCityBeanDao);
        registerDao(HistoryAddressBean.class, historyAddressBeanDao);
        registerDao(EvaluationLikeState.class, evaluationLikeStateDao);
    }

    /**
     * Only cached objects are dropped; later loads read the rows from the database again.
     */
    public void clear() {
        historyCityBeanDaoConfig.clearIdentityScope();
        historyAddressBeanDaoConfig.clearIdentityScope();
        evaluationLikeStateDaoConfig.clearIdentityScope();
    }

    public HistoryCityBeanDao getHistoryCityBeanDao() {
        return historyCityBeanDao;
    }

    public HistoryAddressBeanDao getHistoryAddressBeanDao() {
        return historyAddressBeanDao;
    }

    public EvaluationLikeStateDao getEvaluationLikeStateDao() {
        return evaluationLikeStateDao;
    }
}
