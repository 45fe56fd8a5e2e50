/*
 * Declares the actions of a paged evaluation list for one channel: loading a page, liking or
 * unliking an item, and marking an item as not interesting from a caller-built map.
 */
package lanbenix.presenter;

import app.base.mvp.ApiPresenter;

import java.util.Map;

public abstract class InterestingListPresenter extends ApiPresenter<InterestingListView> {
    public InterestingListPresenter(InterestingListView view) {
        super(view);
    }

    public abstract void loadItems(String channelId, int pageNum, int pageSize);

    public abstract void like(String evaluateId);

    public abstract void cancelLike(String evaluateId);

    public abstract void markNotInterested(Map<String, Object> map);

}
