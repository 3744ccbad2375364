/*
 * Detects runs of quick taps. registerTap counts taps spaced no more than windowMillis apart, and
 * on the tap that reaches targetCount it calls onTargetReached and returns true.
 */
package app.config;

public abstract class TapCounter {

	public int tapCount;
	public int targetCount;
	public int windowMillis;
	public long lastTapTime;

	public TapCounter() {
		configure(2, 260);
	}

	public final void reset() {
		tapCount = 0;
		lastTapTime = 0;
	}

	public final void configure(int targetCount, int windowMillis) {
		this.targetCount = targetCount;
		this.windowMillis = windowMillis;
		reset();
	}

	public boolean registerTap() {
		// Start counting again if the previous tap is too long ago
		if (lastTapTime != 0 && System.currentTimeMillis() - lastTapTime > windowMillis) {
			reset();
		}
		lastTapTime = System.currentTimeMillis();
		tapCount++;
		// The count resets after firing, so with the default of two a third quick tap starts a new
		// run.
		if (tapCount == targetCount) {
			onTargetReached();
			reset();
			return true;
		}
		return false;
	}

	public abstract void onTargetReached();
}
