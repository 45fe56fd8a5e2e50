/*
 * A seven-entry int array followed by the indexes 0 to 6 that name its positions. The indexes and
 * the array order must change together: pickerview_wheelview_textSize is 6, the array's last
 * entry.
 */
package k.h.e;

public final class b {

	public static final int[] pickerview = new int[]{2130969537, 2130969538, 2130969539, 2130969540, 2130969541, 2130969542, 2130969543};

	public static final int pickerview_wheelview_dividerColor = 0;    //中线
	public static final int pickerview_wheelview_dividerWidth = 1;
	public static final int pickerview_wheelview_gravity = 2;
	public static final int pickerview_wheelview_lineSpacingMultiplier = 3;
	public static final int pickerview_wheelview_textColorCenter = 4;
	public static final int pickerview_wheelview_textColorOut = 5;
	public static final int pickerview_wheelview_textSize = 6;     //字体大小
}
