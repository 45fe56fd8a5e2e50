/*
 * Holds one page of search results: the page number, the record count, the page total and a list
 * of ListBean items. A static helper also builds a fixed sample list without any request. ListBean
 * fields are public and have plain getters and setters. Its only constructor fills just the title
 * and the subtitle.
 */
package com.quanedex.hqbossapp.home.model;

import java.util.ArrayList;
import java.util.List;

public class SearchBean {

    /**
     * The loop runs i = 1..4, so the list always has four entries. Their titles differ only by the
     * leading number, from "1…" to "4…", and they share the same subtitle. Each entry keeps the
     * default price of 999 and null or zero for every other field.
     */
    public static List<ListBean> getLists() {
        List<ListBean> listBeans = new ArrayList<>();
        for (int i = 1; i < 5; i++) {
            listBeans.add(new ListBean(i + "一尊天下  53度  酱香型白酒  茅台 小酒  金色条盒装...", "酱香型"));
        }
        return listBeans;
    }

    public int page;
    public int recordCount;
    public int totalPage;
    public List<ListBean> list;

    public static class ListBean {
        /**
         * The second argument is stored in subtitle. categoryName, images, supName and the other
         * string fields stay null, and id and salesVolume stay 0.
         */
        public ListBean(String title, String subTile) {
            this.title = title;
            this.subtitle = subTile;
        }

        public String categoryName;
        public String createdAt;
        public String dpoint;
        public int id;
        public String images;
        /**
         * Every new ListBean starts with a price of 999 until setPrice or a direct write replaces
         * it, so an unset price reads as 999, not 0.
         */
        public int price = 999;
        public int salesVolume;
        public String subtitle;
        public String supName;
        public String title;

        public String titlePoint;

        public String getCategoryName() {
            return categoryName;
        }

        public String getCreatedAt() {
            return createdAt;
        }

        public String getDpoint() {
            return dpoint;
        }

        public int getId() {
            return id;
        }

        public String getImages() {
            return images;
        }

        public int getPrice() {
            return price;
        }

        public int getSalesVolume() {
            return salesVolume;
        }

        public String getSubtitle() {
            return subtitle;
        }

        public String getSupName() {
            return supName;
        }

        public String getTitle() {
            return title;
        }

        public String getTitlePoint() {
            return titlePoint;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }

        public void setCreatedAt(String createdAt) {
            this.createdAt = createdAt;
        }

        public void setDpoint(String dpoint) {
            this.dpoint = dpoint;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setImages(String images) {
            this.images = images;
        }

        public void setPrice(int price) {
            this.price = price;
        }

        public void setSalesVolume(int salesVolume) {
            this.salesVolume = salesVolume;
        }

        public void setSubtitle(String subtitle) {
            this.subtitle = subtitle;
        }

        public void setSupName(String supName) {
            this.supName = supName;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setTitlePoint(String titlePoint) {
            this.titlePoint = titlePoint;
        }
    }

    public int getPage() {
        return page;
    }

    public int getRecordCount() {
        return recordCount;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setRecordCount(int recordCount) {
        this.recordCount = recordCount;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }
}
