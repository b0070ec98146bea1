/* Stand-in for the shared com.solvovia.common library, which is not published: only what this project uses. */
package com.solvovia.common.util;

public final class UIUtils
{
	/** The alpha given to region colours; 100, as Region's own default colour. */
	public static int opacity = 100;
}
