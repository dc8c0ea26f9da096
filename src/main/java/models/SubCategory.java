package models;

/**
 * One sub-category (or region) of a category screen: the sub-category and the primary category ids
 * that the story filter takes, as NotificationParams.onItemClick hands them on, and the name shown.
 */
public final class SubCategory {
    /**
     * The ids stay strings, the form the story filter takes them in.
     */
    public final String subCategoryId, title, categoryId;

    public SubCategory(String subCategoryId, String title, String categoryId) {
        this.subCategoryId = subCategoryId;
        this.title = title;
        this.categoryId = categoryId;
    }
}
