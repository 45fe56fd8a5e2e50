/*
 * Keeps a per-phone search history as one comma-joined string in CacheUtils and fetches hot search
 * terms from the server. The history is keyed by a fixed prefix plus the cached phone value. The
 * cache field is set only in loadHistory, which onCreate calls, so saveHistory and refreshHistory
 * need one of those to have run first.
 */
package app.home.presenter;

import android.text.TextUtils;

import com.quanedex.hqbossapp.HQApplication;
import com.quanedex.hqbossapp.home.model.SearchHotBean;

import java.util.ArrayList;
import java.util.List;

import app.base.mvp.ApiObserver;
import app.home.contract.SearchHistoryView;
import app.ui.helpers.CacheUtils;

public class SearchHistoryPresenter extends app.home.contract.SearchHistoryPresenter {

    public CacheUtils cache;

    public SearchHistoryPresenter(SearchHistoryView view) {
        super(view);
    }

    @Override
    public void saveHistory(List<String> his, String keyword) {
        String phone = cache.getString("HQBossApp_phone");
        String keys = "HQBossApp_search_business_history" + phone;
        String result = cache.getString(keys);
        // The stored string is split into entries, and isAdd ends false when the keyword already
        // equals one of them.
        String[] search = result.split(",");
        List<String> list = new ArrayList<>();
        boolean isAdd = true;
        for (int i = 0; i < search.length; i++) {
            list.add(search[i]);
            if (keyword.equals(search[i])) {
                isAdd = false;
            }
        }
        if (!TextUtils.isEmpty(keyword)) {
            if (isAdd) {
                // 缓存上限
                if (his.size() >= 10) {
                    // When his holds ten or more, the keyword goes first and the entry pushed to
                    // index 10 is dropped: stored a,b,...,j plus keyword k gives k,a,...,i.
                    list.add(0, keyword);
                    list.remove(10);
                    StringBuffer sb = new StringBuffer();
                    // 刷新缓存
                    sb.append(list.get(0));
                    for (int j = 1; j < list.size(); j++) {
                        sb.append("," + list.get(j));
                    }
                    keyword = sb.toString();
                } else if (his.size() != 0) {
                    // Below ten the keyword is prepended to the raw stored string, so stored a,b
                    // with keyword c gives c,a,b. When his is empty, keyword alone is stored and
                    // replaces the old value.
                    keyword = keyword + "," + result;
                }
            } else {//已存在相同缓存
                // For a repeat the keyword is put at the front and later equal entries are skipped
                // while joining, which moves it to the top: stored a,b,c with keyword b gives
                // b,a,c.
                list.add(0, keyword);
                StringBuffer sb = new StringBuffer();
                sb.append(list.get(0));
                for (int c = 1; c < list.size(); c++) {
                    if (!keyword.equals(list.get(c))) {
                        sb.append("," + list.get(c));
                    }
                }
                keyword = sb.toString();
            }
            // 缓存
            cache.putString(keys, keyword);
        }
    }

    @Override
    public void onCreate() {
        loadHistory();
    }

    @Override
    public void refreshHistory() {
        String phone = cache.getString("HQBossApp_phone");
        String keys = "HQBossApp_search_business_history" + phone;
        cache.putString(keys, "");
        view.clearHistory();
    }

    @Override
    public void loadHistory() {
        cache = CacheUtils.getInstance(HQApplication.getContext());
        String phone = cache.getString("HQBossApp_phone");
        String keys = "HQBossApp_search_business_history" + phone;
        String result = cache.getString(keys);
        if (result == null || result.length() == 0) {
            return;
        }
        List<String> list = new ArrayList<>();
        String[] history = result.split(",");
        for (String str : history) {
            list.add(str);
        }
        if (list.size() > 0) {
            view.showHistory(list);
        }
    }

    @Override
    public void clearAll() {
        // clearAll fetches hot search terms and passes them to showHotSearch; it leaves the stored
        // history untouched.
        subscribe(apiStores.getHotSearch(), new ApiObserver<List<SearchHotBean>>(context, view, false) {
            @Override
            public void onSuccess(List<SearchHotBean> result) {
                if (view != null) {
                    view.showHotSearch(result);
                }
            }
        });
    }
}
