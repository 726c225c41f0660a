package tableview.handler;

/**
 * Keeps which row or column of a table is selected; the table presenter hands it out.
 */
public class SelectionHandler {
}
