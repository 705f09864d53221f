package app.ui;

/**
 * A component category of a licence key. Level 0 is the edition (Download, CD/DVD), level 1 a
 * main group of the vocabulary.
 */
final class Category {

    /**
     * Level of the category: 0 edition, 1 main group.
     */
    final int    level;

    /**
     * Title; for level 1 the name of the main group.
     */
    final String title;


    /**
     * Creates a category.
     * 
     * @param level level of the category
     * @param title title of the category
     */
    Category(int level, String title) {
        this.level = level;
        this.title = title;
    }
}
