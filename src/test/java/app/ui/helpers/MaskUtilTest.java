/*
 * Tests the card-number masks of MaskUtil.
 */
package app.ui.helpers;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The card-number masks the bank-card and profile screens show. */
@RunWith(RobolectricTestRunner.class)
public class MaskUtilTest {

    @Test
    public void cardNumbersKeepOnlyTheirLastFourDigits() {
        assertEquals("****5678", MaskUtil.maskKeepLast4("6222021234565678"));
        // With fewer than four digits, the whole number follows the four stars, so "12" becomes
        // "****12".
        assertEquals("****12", MaskUtil.maskKeepLast4("12"));
        assertEquals("", MaskUtil.maskKeepLast4(null));
        assertEquals("5678", MaskUtil.lastFour("6222021234565678"));
        // lastFour gives "" for fewer than four digits rather than the short number.
        assertEquals("", MaskUtil.lastFour("123"));
    }
}
