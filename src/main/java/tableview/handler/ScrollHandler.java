package tableview.handler;

/**
 * Scrolls a table to a row or column; the table presenter hands it out.
 */
public class ScrollHandler {
}
