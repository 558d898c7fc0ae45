// Stand-in for SmoothRefreshLayout's indicator state (the library is not served): how far the content
// has been pulled, in pixels.
package indicator;

public class IndicatorState {
	public int currentPos;
	public int lastPos;
}
