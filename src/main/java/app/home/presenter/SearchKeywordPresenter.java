/*
 * Runs keyword searches through getHomeSearch and records searched keywords in a per-phone,
 * comma-joined history string in CacheUtils. The cache is obtained in the constructor, so
 * loadStoresPage needs no earlier setup call. The search call and the history update are
 * independent of each other.
 */
package app.home.presenter;

import android.text.TextUtils;

import com.quanedex.hqbossapp.HQApplication;
import com.quanedex.hqbossapp.home.model.SearcInfoBean;
import com.quanedex.hqbossapp.home.model.SearchRequestBody;

import java.util.ArrayList;
import java.util.List;

import app.base.mvp.ApiObserver;
import app.home.contract.SearchResultPresenter;
import app.home.contract.SearchResultView;
import app.ui.helpers.CacheUtils;

public class SearchKeywordPresenter extends SearchResultPresenter {

    public CacheUtils cache;

    public SearchKeywordPresenter(SearchResultView view) {
        super(view);
        cache = CacheUtils.getInstance(HQApplication.getContext());
    }

    @Override
    public void searchStores(SearchRequestBody command) {
        // The command object is sent unchanged, and the decoded result goes to showSearchResult.
        subscribe(apiStores.getHomeSearch(command),
                new ApiObserver<SearcInfoBean>(context, view, false) {
                    @Override
                    public void onSuccess(SearcInfoBean result) {
                        if (view != null) {
                            view.showSearchResult(result);
                        }
                    }
                });
    }

    @Override
    public void loadStoresPage(String keyword, int amount) {
        String phone = cache.getString("HQBossApp_phone");
        String keys = "HQBossApp_search_business_history" + phone;
        String result = cache.getString(keys);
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
                if (amount >= 10) {
                    // 替换缓存
                    list.set(0, keyword);
                    // With amount at ten or more, the keyword overwrites the first entry instead
                    // of being inserted, so the count stays the same: stored a,b,c with keyword k
                    // gives k,b,c.
                    StringBuffer sb = new StringBuffer();
                    // 刷新缓存
                    sb.append(list.get(0));
                    for (int j = 1; j < list.size(); j++) {
                        sb.append("," + list.get(j));
                    }
                    keyword = sb.toString();
                } else if (amount != 0) {
                    // Below ten and non-zero, the keyword is prepended to the raw stored string.
                    // With amount zero, keyword alone is stored and replaces the previous history.
                    keyword = keyword + "," + result;
                }
            } else {
                // 已存在相同缓存
                list.add(0, keyword);
                // For a repeat, the copy at index 0 is joined first and every later equal entry is
                // skipped: stored a,b,c with keyword b gives b,a,c.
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
}
