/*
 * Lookup table that turns a LoadMoreStatus constant into a small case number for a switch
 * statement.
 */
package k.f.a.c.a.h;

import com.chad.library.adapter.base.loadmore.LoadMoreStatus;

public final class a {
    /**
     * Maps each LoadMoreStatus constant's ordinal to a 1-based switch case number.
     */
    public static final int[] $SwitchMap$com$chad$library$adapter$base$loadmore$LoadMoreStatus = new int[LoadMoreStatus.values().length];

    static {
        // Complete, Loading, Fail and End get 1 to 4. Any other constant keeps the array default 0
        // and falls to the switch's default branch. Sizing the array from values() leaves room for
        // added constants.
        $SwitchMap$com$chad$library$adapter$base$loadmore$LoadMoreStatus[LoadMoreStatus.Complete.ordinal()] = 1;
        $SwitchMap$com$chad$library$adapter$base$loadmore$LoadMoreStatus[LoadMoreStatus.Loading.ordinal()] = 2;
        $SwitchMap$com$chad$library$adapter$base$loadmore$LoadMoreStatus[LoadMoreStatus.Fail.ordinal()] = 3;
        $SwitchMap$com$chad$library$adapter$base$loadmore$LoadMoreStatus[LoadMoreStatus.End.ordinal()] = 4;
    }
}
