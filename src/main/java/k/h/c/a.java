/*
 * Gesture listener that forwards each fling's vertical velocity to WheelView.scrollBy. It returns
 * true so the fling counts as handled; horizontal velocity is ignored.
 */
package k.h.c;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.contrarywind.view.WheelView;

public final class a extends GestureDetector.SimpleOnGestureListener {

	public final WheelView a;

	public a(WheelView wheelView){
		this.a = wheelView;
	}

	@Override
	public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
		this.a.scrollBy(velocityY);
		return true;
	}

}
