/*
 * Single-method interface taking an int index and returning nothing.
 */
package k.h.c;

public interface b {
	void a(int index);

}
