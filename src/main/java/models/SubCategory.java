package models;

/**
 * One sub-category (or region) of a category screen. name and code are the sub-category and the
 * primary category ids that the story filter takes, as NotificationParams.onItemClick hands them on;
 * title is the name shown.
 */
public final class SubCategory {
    public final String name, title, code;

    public SubCategory(String name, String title, String code) {
        this.name = name;
        this.title = title;
        this.code = code;
    }
}
