/*
 * Tests the money and date helpers in DateMoneyUtil and DateUtils. Countdown inputs are built
 * relative to the current time in the server pattern, so those checks use ranges or signs rather
 * than exact seconds.
 */
package app.ui.helpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Amounts shown in 万, share-package countdowns, and the server date format. */
@RunWith(RobolectricTestRunner.class)
public class DateMoneyUtilTest {

    private static final SimpleDateFormat SERVER = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINESE);

    /**
     * A negative count gives a past time; for example, -60 is one minute ago.
     */
    private static String inSeconds(long seconds) {
        return SERVER.format(new Date(System.currentTimeMillis() + seconds * 1000));
    }

    @Test
    public void amountsFromTenThousandAreShownInWanRoundedDownToOneDecimal() {
        // Below 10000 the amount is shown in yuan, with "0.00" becoming "0" and 9999.99 unchanged.
        assertEquals("0", DateMoneyUtil.formatWan(new BigDecimal("0.00")));
        assertEquals("9999.99", DateMoneyUtil.formatWan(new BigDecimal("9999.99")));
        assertEquals("1.0", DateMoneyUtil.formatWan(new BigDecimal("10000")));
        // 12999 / 10000 = 1.2999, which is cut down to 1.2 rather than rounded to 1.3; 10000 gives
        // "1.0".
        assertEquals("1.2", DateMoneyUtil.formatWan(new BigDecimal("12999")));
    }

    @Test
    public void remainingSecondsIsZeroUnlessStartedAndNotEnded() {
        String started = inSeconds(-60);
        assertEquals(0, DateMoneyUtil.remainingSeconds(inSeconds(60), inSeconds(3600)));  // not started
        assertEquals(0, DateMoneyUtil.remainingSeconds(started, inSeconds(-1)));          // ended
        // An empty start time gives 0.
        assertEquals(0, DateMoneyUtil.remainingSeconds("", inSeconds(3600)));
        long left = DateMoneyUtil.remainingSeconds(started, inSeconds(3600));
        // The end is 3600 s after a moment taken before the call, so the result lands just under
        // 3600.
        assertTrue(left > 3590 && left < 3600);
        // The ISO form with a 'T' is read too.
        assertTrue(DateMoneyUtil.remainingSeconds(started, inSeconds(3600).replace(' ', 'T')) > 3590);
    }

    @Test
    public void expiringWithinADayMeansStartedAndEndingInAtMost24Hours() {
        String started = inSeconds(-60);
        // Started a minute ago and ending in an hour, so it counts as expiring.
        assertTrue(DateMoneyUtil.isExpiringWithinDay(started, inSeconds(3600)));
        // Two days remaining is beyond 24 hours.
        assertFalse(DateMoneyUtil.isExpiringWithinDay(started, inSeconds(2 * 86400)));
        assertFalse(DateMoneyUtil.isExpiringWithinDay(inSeconds(60), inSeconds(3600)));
        // An item that has already ended does not count as expiring.
        assertFalse(DateMoneyUtil.isExpiringWithinDay(started, inSeconds(-60)));
    }

    @Test
    public void serverTimesParseOnlyInTheirPatternAndFormatBack() {
        Date date = DateUtils.parseDate("2021-03-15 14:30:05");
        assertEquals("03-15 14:30", DateUtils.formatDate(date, "MM-dd HH:mm"));
        assertEquals("03.15 14:30", DateUtils.formatDate(
                DateUtils.parseDate("2021-03-15 14:30:05", "yyyy-MM-dd HH:mm:ss"),
                new SimpleDateFormat("MM.dd HH:mm", Locale.CHINESE)));
        // Text in another pattern gives null, not an exception.
        assertNull(DateUtils.parseDate("15/03/2021"));
        assertNull(DateUtils.parseDate(null));
        // A null date formats to "".
        assertEquals("", DateUtils.format((Date) null, "yyyy-MM-dd"));
    }
}
