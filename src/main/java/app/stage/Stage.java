/*
 * Fixed ranked stages from 0 to 10, each flagged as last or not. isBefore compares them by rank,
 * and next advances a stage by indexing ALL with rank + 1.
 */
package app.stage;

public class Stage {
    public static final Stage ZERO = new Stage(0, false);
    public static final Stage ONE = new Stage(1, true);
    public static final Stage TWO = new Stage(2, false);
    public static final Stage THREE = new Stage(3, true);
    public static final Stage FOUR = new Stage(4, false);
    public static final Stage FIVE = new Stage(5, true);
    public static final Stage SIX = new Stage(6, false);
    public static final Stage SEVEN = new Stage(7, true);
    public static final Stage EIGHT = new Stage(8, false);
    public static final Stage NINE = new Stage(9, true);
    public static final Stage TEN = new Stage(10, false);
    /**
     * Shares rank 10 with TEN but is last, which lets TEN advance to it and stop there.
     */
    public static final Stage TEN_LAST = new Stage(10, true);
    /**
     * The index of each entry equals its rank up to TEN, and TEN_LAST sits at index 11. next
     * relies on this layout.
     */
    public static final Stage[] ALL = new Stage[]{ZERO, ONE, TWO, THREE, FOUR, FIVE, SIX, SEVEN, EIGHT, NINE, TEN, TEN_LAST};
    public final int rank;
    public final boolean last;

    public Stage(int rank, boolean last) {
        this.rank = rank;
        this.last = last;
    }

    // An equal rank also counts when this stage is not last, or when it is NINE.
    public boolean isBefore(Stage stage) {
        return (rank < stage.rank) || (!last || NINE == this ) && rank == stage.rank;
    }

    /**
     * Last stages return themselves. For example, ZERO.next() is ALL[1], which is ONE, and
     * ONE.next() is ONE again. A non-last stage whose rank + 1 falls outside 0 to 11 throws
     * ArrayIndexOutOfBoundsException.
     */
    public Stage next() {
        return last ? this : ALL[rank + 1];
    }
}
