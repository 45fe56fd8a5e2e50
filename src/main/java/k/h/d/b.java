/*
 * Runs WheelView actions from message codes: 1000 redraws, 2000 starts the fling settle, 3000
 * reports the selected item, and others are ignored. It is built with the no-argument Handler
 * constructor, so messages run on the creating thread's looper.
 */
package k.h.d;

import android.os.Handler;
import android.os.Message;

import com.contrarywind.view.WheelView;

public final class b extends Handler {

	public final WheelView a;

	public b(WheelView wheelView){
		this.a = wheelView;
	}

	@Override
	public final void handleMessage(Message msg) {
		switch(msg.what){
		case 1000:
			a.invalidate();
			return;
		case 2000:
			this.a.smoothScroll(WheelView.ACTION.FLING);
			return;
		case 3000:
			this.a.onItemSelected();
			return;
		default:
			return;
		}
	}
	
}
