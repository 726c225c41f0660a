/*
 * Holds two named int constants; one of them is set in the static initializer.
 */
package tableview;

public abstract class IntegerRes {
    public static final int default_item_cache_size;
    public static final int status_bar_notification_info_maxnum = 2131427352;

    static {
        default_item_cache_size = 2131427335;
    }
}
