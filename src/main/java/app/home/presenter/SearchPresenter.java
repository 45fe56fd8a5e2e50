/*
 * Runs searches through getHomeSearch for showSearchInfo and keeps a per-phone, comma-joined
 * keyword history in CacheUtils. The cache is fetched in the constructor, so loadSuggestions can
 * run right after construction. The limit argument picks how the stored history string is rebuilt.
 */
package app.home.presenter;

import android.text.TextUtils;

import com.quanedex.hqbossapp.HQApplication;
import com.quanedex.hqbossapp.home.model.SearcInfoBean;
import com.quanedex.hqbossapp.home.model.SearchRequestBody;

import java.util.ArrayList;
import java.util.List;

import app.base.mvp.ApiObserver;
import app.home.contract.SearchInfoPresenter;
import app.home.contract.SearchInfoView;
import app.ui.helpers.CacheUtils;

public class SearchPresenter extends SearchInfoPresenter {

    public CacheUtils cache;

    public SearchPresenter(SearchInfoView view) {
        super(view);
        cache = CacheUtils.getInstance(HQApplication.getContext());
    }

    @Override
    public void search(SearchRequestBody body) {
        // The body is sent unchanged, and the result goes to showSearchInfo when the view is
        // non-null.
        subscribe(apiStores.getHomeSearch(body),
                new ApiObserver<SearcInfoBean>(context, view, false) {
                    @Override
                    public void onSuccess(SearcInfoBean result) {
                        if (view != null) {
                            view.showSearchInfo(result);
                        }
                    }
                });
    }

    @Override
    public void loadSuggestions(String keyword, int limit) {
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
                if (limit >= 10) {
                    // 替换缓存
                    list.set(0, keyword);
                    // At a limit of ten or more, a new keyword replaces the first stored entry
                    // rather than adding one: stored x,y,z with keyword k becomes k,y,z.
                    StringBuffer sb = new StringBuffer();
                    // 刷新缓存
                    sb.append(list.get(0));
                    for (int j = 1; j < list.size(); j++) {
                        sb.append("," + list.get(j));
                    }
                    keyword = sb.toString();
                } else if (limit != 0) {
                    // For a limit from one to nine, the keyword is prepended to the whole stored
                    // string. For a limit of zero, the history is overwritten by the keyword
                    // alone.
                    keyword = keyword + "," + result;
                }
            } else {//已存在相同缓存
                list.add(0, keyword);
                // An existing keyword is moved to the front: it is inserted at index 0 and skipped
                // wherever it appears later, so stored x,y,z with keyword z becomes z,x,y.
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
