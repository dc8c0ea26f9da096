package clicks;

/**
 * A tap on row i of a sub-category strip.
 */
public interface ItemClickListener {
    /**
     * i is the row's index in the strip's list, starting at 0.
     */
    void onItemClick(int i);
}
