/*
 * Repeating timer task that moves a WheelView after a fling. Each run scrolls by a/100, then slows
 * by 20 until the speed is at most 20. At that point it cancels itself and sends message 2000,
 * which b turns into smoothScroll(FLING); the runs in between send 1000, which b turns into
 * invalidate.
 */
package k.h.d;

import com.contrarywind.view.WheelView;

import java.util.TimerTask;

public final class a extends TimerTask {

	public final WheelView c;

	public float a;

	public final float b;

	public a(WheelView wheelView, float velocity){
		this.c = wheelView;
		b = velocity;
		// The float maximum marks the first run, when the initial velocity is clamped to plus or
		// minus 2000.
		this.a = 2147483647F;
	}

	@Override
	public final void run() {
		//首次运行时限制初速度
		if(this.a == 2147483647F){
			if(Math.abs(b) > 2000F){
				this.a = b > 0 ? 2000F : -2000F;
			}else{
				this.a = b;
			}
		}
		if(Math.abs(this.a) >= 0F && Math.abs(a) <= 20F){
			this.c.cancelFuture();
			this.c.getHandler().sendEmptyMessage(2000);
			return;
		}
		// At a = 2000 each run moves 20 pixels, and about 99 runs bring a down to 20.
		int deltaY = (int) (a / 100F);
		WheelView view = this.c;
		view.setTotalScrollY(view.getTotalScrollY() - deltaY);
		if(!this.c.isLoop()){
			float itemHeight = this.c.getItemHeight();
			float top = (-this.c.getInitPosition()) * itemHeight;
			float bottom = (this.c.getItemsCount() - 1 - this.c.getInitPosition()) * itemHeight;
			// For non-looping wheels, with itemHeight 50, initPosition 2 and 5 items, the limits
			// are -100 and 100. Near a limit, the limit is moved to the current position.
			if(this.c.getTotalScrollY() - itemHeight * 0.25D < top){
				top = this.c.getTotalScrollY() + deltaY;
			}else if(this.c.getTotalScrollY() + itemHeight * 0.25D > bottom){
				bottom = this.c.getTotalScrollY() + deltaY;
			}
			if(this.c.getTotalScrollY() <= top){
				// Setting a to plus or minus 40 means the next decrement leaves 20, so the
				// following run stops and settles.
				this.a = 40F;
				this.c.setTotalScrollY((int) top);
			} else if(this.c.getTotalScrollY() >= bottom){
				this.c.setTotalScrollY((int) bottom);
				this.a = -40F;
			}
		}
		if(this.a < 0F){
			this.a += 20F;
		}else{
			this.a -= 20F;
		}
		this.c.getHandler().sendEmptyMessage(1000);
	}

}
