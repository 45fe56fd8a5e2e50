package com.quanedex.hqbossapp.home.model;

/**
 * Body of api/serach/fullSearch. type picks what is searched: 1 goods, 2 services, 3 offline
 * stores, 4 online stores, 5 evaluations (the home business list passes its own pid). Service and
 * offline store searches also send the city code and the district code of the current location.
 * orderBy is the goods sort order, when one was picked.
 */
public class SearchRequestBody {
    public String keyword;
    public int pageNum;
    public int pageSize;
    public int type;
    public String cityId;
    public String districtId;
    public String orderBy;

    public SearchRequestBody(String keyword, int pageNum, int pageSize, int type) {
        this.keyword = keyword;
        this.pageNum = pageNum;
        this.pageSize = pageSize;
        this.type = type;
    }

    public SearchRequestBody(String keyword, int pageNum, int pageSize, int type, String cityId, String districtId) {
        this(keyword, pageNum, pageSize, type);
        this.cityId = cityId;
        this.districtId = districtId;
    }

    public void setOrderBy(String orderBy) {
        this.orderBy = orderBy;
    }
}
