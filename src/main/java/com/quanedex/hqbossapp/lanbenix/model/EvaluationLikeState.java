package com.quanedex.hqbossapp.lanbenix.model;

/**
 * A row of the EVALUATION_LIKE_STATE table (db/EvaluationLikeStateDao): an image url and an avatar.
 */
public class EvaluationLikeState {
    public Long id;
    public String imageUrl;
    public String avatar;

    public EvaluationLikeState(Long id, String imageUrl, String avatar) {
        this.id = id;
        this.imageUrl = imageUrl;
        this.avatar = avatar;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getAvatar() {
        return avatar;
    }

}
