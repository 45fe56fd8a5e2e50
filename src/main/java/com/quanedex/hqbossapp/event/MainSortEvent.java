/*
 * Groups three nested payloads: two empty marker classes and one carrying top and click flags plus
 * a class level.
 */
package com.quanedex.hqbossapp.event;

public class MainSortEvent {

    //一级
    public static class MainConditionSelect {

    }

    //二级
    public static class MainConditionClassSelect {

    }


    public static class MainAppBarLayoutState {
        public boolean isTop;
        public boolean isClick;
        /**
         * Stays 0 when the two-argument constructor is used.
         */
        public int mClasslevel = 0;

        public MainAppBarLayoutState(boolean isTop, boolean isClick) {
            this.isTop = isTop;
            this.isClick = isClick;
        }

        public MainAppBarLayoutState(boolean isTop, boolean isClick, int classLevel) {
            this.isTop = isTop;
            this.isClick = isClick;
            mClasslevel = classLevel;
        }
    }
}
