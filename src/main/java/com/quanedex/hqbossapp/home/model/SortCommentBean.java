/*
 * Wraps a list of ReviewsModel reviews as the TYPE_COMMENT (3) list entry with span 1. The
 * constructor and the setter keep the list reference they are given, and the no-argument
 * constructor leaves it null.
 */
package com.quanedex.hqbossapp.home.model;

import com.quanedex.hqbossapp.enjoyshopping.model.ReviewsModel;

import java.util.List;

public class SortCommentBean implements SortMultiItemEntity {
    public List<ReviewsModel> comment;

    @Override
    public int getItemType() {
        return TYPE_COMMENT;
    }

    @Override
    public int getSpanSize() {
        return SPEAN_SIZE_1;
    }

    public List<ReviewsModel> getComment() {
        return comment;
    }

    public void setComment(List<ReviewsModel> comment) {
        this.comment = comment;
    }

    public SortCommentBean(List<ReviewsModel> comment) {
        this.comment = comment;
    }

    public SortCommentBean() {
    }
}
