/*
 * Tests the mobile-number check, reached under four method names, and the mask that keeps the
 * first three and last four digits.
 */
package app.ui.helpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The mainland mobile-number rule of the login/register/bind screens and the masked display. */
@RunWith(RobolectricTestRunner.class)
public class PhoneMaskUtilTest {

    @Test
    public void elevenDigitsStartingWith13To19AreMobileNumbers() {
        // Each of the four names must accept a valid eleven-digit number.
        assertTrue(PhoneMaskUtil.isMobile("13800138000"));
        assertTrue(PhoneMaskUtil.isValidPhone("19912345678"));
        assertTrue(PhoneMaskUtil.isMobileNumber("15012345678"));
        assertTrue(PhoneMaskUtil.isMobilePhone("17012345678"));

        assertFalse(PhoneMaskUtil.isMobile("12800138000"));  // second digit 2
        assertFalse(PhoneMaskUtil.isMobile("23800138000"));  // not starting with 1
        assertFalse(PhoneMaskUtil.isMobile("1380013800"));   // 10 digits
        assertFalse(PhoneMaskUtil.isMobile("138001380001")); // 12 digits
        assertFalse(PhoneMaskUtil.isMobile("1380013800a"));
        // A leading space fails the check, so the input is not trimmed first.
        assertFalse(PhoneMaskUtil.isMobile(" 13800138000"));
        assertFalse(PhoneMaskUtil.isMobile(""));
        assertFalse(PhoneMaskUtil.isMobile(null));
    }

    @Test
    public void maskHidesTheMiddleFourDigits() {
        // Digits four to seven are replaced by four stars.
        assertEquals("138****8000", PhoneMaskUtil.maskPhone("13800138000"));
        assertEquals("138****8000", PhoneMaskUtil.mask("13800138000"));
        // A number of the wrong length comes back unmasked.
        assertEquals("12345", PhoneMaskUtil.maskPhone("12345"));
        assertEquals("", PhoneMaskUtil.maskPhone(null));
    }
}
