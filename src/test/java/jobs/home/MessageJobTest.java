/*
 * Checks the message screen from login through reading one message. The business tab's list and
 * unread count are read, and the first message is tapped to open its detail. The test then waits
 * until the tab title drops its count while the list still holds its two rows.
 */
package jobs.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.quanedex.hqbossapp.home.activity.MessageActivity;
import com.quanedex.hqbossapp.home.fragment.MessageFragment;
import com.quanedex.hqbossapp.mine.activity.MessageDetailActivity;

import org.junit.Test;

import testing.AppTestSupport;

/** Job 41: the message tabs, reading one message, its detail. */
public class MessageJobTest extends AppTestSupport {

    @Test
    public void readingAnUnreadMessageOpensItAndClearsTheUnreadCount() {
        logIn();
        MessageActivity screen = launch(MessageActivity.class);
        MessageFragment business = fragment(screen, MessageFragment.class);
        waitUntil(() -> rows(business.mRecycler) == 2);
        assertNoPlaceholder(screen);
        // The tab title carries the unread count in brackets, so one unread message among the two
        // rows gives (1).
        assertEquals("商家消息(1)", String.valueOf(screen.mTlMessage.getTabAt(0).getText()));
        assertTrue(allText(row(business.mRecycler, 0)).startsWith("订单已发货|2026-12-11 15:20:00|"));

        click(row(business.mRecycler, 0));
        MessageDetailActivity detail = follow(screen, MessageDetailActivity.class);
        assertTrue(allText(detail).contains("订单已发货|您的订单HQ2026121003已发货，顺丰SF1234567890。|"));
        // the read mark reaches the backend and the list comes back without unread messages
        waitUntil(() -> "商家消息".equals(String.valueOf(screen.mTlMessage.getTabAt(0).getText()))
                && rows(business.mRecycler) == 2);
    }
}
