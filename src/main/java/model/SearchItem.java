package model;

/**
 * One search result: the story's id and title.
 */
public class SearchItem {
    /**
     * Both fields are final, so a result never changes after it is built.
     */
    public final int id;
    public final String title;

    public SearchItem(int id, String title) {
        this.id = id;
        this.title = title;
    }
}
