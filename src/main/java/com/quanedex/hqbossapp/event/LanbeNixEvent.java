/*
 * Groups three nested payloads: an empty one, a list position with an optional remove flag, and an
 * idle flag.
 */
package com.quanedex.hqbossapp.event;

public class LanbeNixEvent {

    //发表有趣点评
    public static class PublishInterestingEvaluation{
    }

    //触摸首页刷新
    public static class RefreshLikeState{
        public int position;
        public boolean needRemoveItem;

        /**
         * needRemoveItem defaults to false with this constructor.
         */
        public RefreshLikeState(int position) {
            this.position = position;
        }

        public RefreshLikeState(int position,boolean needRemoveItem) {
            this.position = position;
            this.needRemoveItem = needRemoveItem;
        }
    }

    //热点优点页面状态
    public static class LanbeNixPageState{
        public boolean mIsIdle;

        public LanbeNixPageState(boolean isIdle) {
            mIsIdle = isIdle;
        }

    }

}
