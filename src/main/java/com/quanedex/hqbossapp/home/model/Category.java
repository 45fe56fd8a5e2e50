package com.quanedex.hqbossapp.home.model;

import com.logic.huaqi.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A cell of the shop home category grid: only an image, shown with setImageResource.
 */
public class Category {
    public int image;

    public Category(int image) {
        this.image = image;
    }

    public int getImage() {
        return image;
    }

    /**
     * The three cells in the order ShopHomeFragment's click handler reads them: 0 member upgrade,
     * 1 gift bag repurchase for a member above level 1 and the gift bag share for everyone else,
     * 2 the interactive games. The level threshold and the two images of cell 1 are the ones the
     * home page uses for its member icon.
     */
    public static List<Category> getCategorysone(int memberLevel) {
        List<Category> categories = new ArrayList<>();
        categories.add(new Category(R.mipmap.ic_member_level_gold));
        categories.add(new Category(memberLevel > 1 ? R.mipmap.bg_home_member3 : R.mipmap.bg_home_member2));
        categories.add(new Category(R.mipmap.ic_home_sign_on));
        return categories;
    }
}
