/*
 * Five named int constants for picker view text sizes, top bar height and padding.
 */
package k.h.e;

public final class a {

	public final static int pickerview_textsize = 2131165929;

	public final static int pickerview_topbar_btn_textsize = 2131165930;

	public final static int pickerview_topbar_title_textsize = 2131165933;

	public final static int pickerview_topbar_height = 2131165931;

	public final static int pickerview_topbar_padding = 2131165932;
}
