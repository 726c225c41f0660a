package tableview.listener;

/**
 * Told of clicks on a table's cells and headers; the table presenter hands it out.
 */
public interface TableEventListener {
}
