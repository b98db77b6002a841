/*
 * Holds named int constants grouped into nested classes by kind (drawable, id, layout), so other
 * code refers to these identifiers by name rather than by literal number.
 */
package com.zalrelin.equalizer;

/**
 * Only static nested classes and static final fields, with no instance state.
 */
public final class Resources
{
	public static final class Drawable
	{
	    public static final int btn_close_on = 2131165274;
	    public static final int btn_close = 2131165273;
	    public static final int ic_launcher = 2131165346;
	    public static final int state_notify = 2131165417;
	    public static final int noti_close_btn = 2131165380;
	    public static final int desktop_1and1_button01_on = 2131165324;
	    public static final int desktop_1and1_button01_off = 2131165323;
	}
	
	public static final class Id
	{
	    public static final int notification_context = 2131230884;
	    public static final int eq_switch = 2131230825;
	    public static final int close = 2131230790;
	    public static final int icon = 2131230846;
	}
	
	public static final class Layout
	{
	    public static final int notification = 2131361844;
	}
}
