/*
 * Holds int resource id constants; filter_none is assigned in the static block, so it is not a
 * compile-time constant.
 */
package app.camera;

public abstract class AppResourceStrings
{
	public static final int status_bar_notification_info_overflow 	= 2131952958;
	
	public static final int filter_none;
	public static final int app_name                                = 2131951724;

	static
	{
		filter_none = 2131952070;
	}
}
