/*
 * Fixes the NineGridSplitter layout at three columns by three rows.
 */
package app.config;

public class GridConfig extends NineGridSplitter {

	@Override
	public int getColumns() {
		return 3;
	}

	@Override
	public int getRows() {
		return 3;
	}
}
