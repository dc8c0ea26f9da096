// Stand-in for Room EntityInsertionAdapter.
package app.db;

public class InsertAdapter {
    public void insert(Object entity) {
    }
}
