/*
 * Generic interface returning a T for a position, plus int-returning a().
 */
package k.h.a;

public interface a<T>{

	int a();

	T getItem(int position);

}
