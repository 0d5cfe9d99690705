package qrcode;

/**
 * Penalty rules used to rate a QR code mask pattern.
 */
public final class MaskPenalty {

    /**
     * Sum of the run penalties over all rows and all columns.
     *
     * @param byteMatrix the matrix to apply mask penalty test.
     */
    public static int penaltyScore(ByteMatrix byteMatrix) {
        return penaltyRuns(byteMatrix, true) + penaltyRuns(byteMatrix, false);
    }

    /**
     * Each run of five or more cells of one value adds its length minus two.
     *
     * @param byteMatrix the matrix to apply mask penalty test.
     * @param horizontal the flag whether it applies horizontally or not.
     */
    public static int penaltyRuns(ByteMatrix byteMatrix, boolean horizontal) {
        int penalty = 0;
        int numSameBitCells = 0;
        // No cell holding 0 or 1 equals -1, so the first such cell always opens a new run.
        int prevBit = -1;
        int iLimit = horizontal ? byteMatrix.getHeight() : byteMatrix.getWidth();
        int jLimit = horizontal ? byteMatrix.getWidth() : byteMatrix.getHeight();
        byte[][] array = byteMatrix.getCells();
        for (int i = 0; i < iLimit; ++i) {
            for (int j = 0; j < jLimit; ++j) {
                int bit = horizontal ? array[i][j] : array[j][i];
                if (bit == prevBit) {
                    ++numSameBitCells;
                } else {
                    if (numSameBitCells >= 5) {
                        // A run of 7 equal cells adds 5; a run of 4 adds nothing.
                        penalty += (numSameBitCells - 2);
                    }
                    numSameBitCells = 1;  // Include the cell itself.
                    prevBit = bit;
                }
            }
            // No differing cell follows a run that reaches the end of the line, so it must be
            // closed here.
            if (numSameBitCells >= 5) {
                penalty += (numSameBitCells - 2);
            }
            // prevBit is kept, but with the count at 0 the first cell of the next line counts as 1
            // whether or not it matches.
            numSameBitCells = 0;  // Clear at each row/column.
        }
        return penalty;
    }

    /**
     * Each 2x2 block of cells with one value adds 3.
     *
     * @param byteMatrix the matrix to apply mask penalty test.
     */
    public static int penaltyBlocks(ByteMatrix byteMatrix) {
        int penalty = 0;
        byte[][] array = byteMatrix.getCells();
        int width = byteMatrix.getWidth();
        int height = byteMatrix.getHeight();
        // Blocks overlap and each one counts, so a 3x3 area of one value holds four blocks and
        // adds 12.
        for (int y = 0; y < height - 1; ++y) {
            byte[] arrayY = array[y];
            for (int x = 0; x < width - 1; ++x) {
                int value = arrayY[x];
                if (value == arrayY[x + 1]) {
                    byte[] arrayY1 = array[y + 1];
                    if ((value == arrayY1[x]) && (value == arrayY1[x + 1])) {
                        penalty += 3;
                    }
                }
            }
        }
        return penalty;
    }

    /**
     * Each 1:1:3:1:1 finder-like pattern with four clear cells on one side adds 40.
     *
     * @param byteMatrix the matrix to apply mask penalty test.
     */
    public static int penaltyFinderPatterns(ByteMatrix byteMatrix) {
        int numPenalties = 0;
        byte[][] array = byteMatrix.getCells();
        int width = byteMatrix.getWidth();
        int height = byteMatrix.getHeight();
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                byte[] arrayY = array[y];
                // Each side checks four cells, clipped at the edge. A pattern starting at x = 0
                // always counts, because its left range is empty and so clear.
                if (x + 6 < width &&
                        arrayY[x] == 1 &&
                        arrayY[x + 1] == 0 &&
                        arrayY[x + 2] == 1 &&
                        arrayY[x + 3] == 1 &&
                        arrayY[x + 4] == 1 &&
                        arrayY[x + 5] == 0 &&
                        arrayY[x + 6] == 1 &&
                        (isRowClear(arrayY, x - 4, x) || isRowClear(arrayY, x + 7, x + 11))) {
                    numPenalties++;
                }
                // Each start cell can add one penalty across and one down.
                if (y + 6 < height &&
                        array[y][x] == 1 &&
                        array[y + 1][x] == 0 &&
                        array[y + 2][x] == 1 &&
                        array[y + 3][x] == 1 &&
                        array[y + 4][x] == 1 &&
                        array[y + 5][x] == 0 &&
                        array[y + 6][x] == 1 &&
                        (isColumnClear(array, x, y - 4, y) || isColumnClear(array, x, y + 7, y + 11))) {
                    numPenalties++;
                }
            }
        }
        return numPenalties * 40;  // * N3
    }

    /**
     * Adds 10 for every full 5% step by which the share of dark cells strays from half.
     *
     * @param byteMatrix the matrix to apply mask penalty test.
     */
    public static int penaltyBalance(ByteMatrix byteMatrix) {
        int numDarkCells = 0;
        byte[][] array = byteMatrix.getCells();
        int width = byteMatrix.getWidth();
        int height = byteMatrix.getHeight();
        for (int y = 0; y < height; y++) {
            byte[] arrayY = array[y];
            for (int x = 0; x < width; x++) {
                if (arrayY[x] == 1) {
                    ++numDarkCells;
                }
            }
        }
        int numTotalCells = byteMatrix.getHeight() * byteMatrix.getWidth();
        // With 441 cells and 250 dark: |500 - 441| = 59, 590 / 441 = 1, giving 10. With 220 dark
        // the deviation is 1, which rounds down to 0. A matrix with no cells makes the divisor
        // zero and throws ArithmeticException.
        return Math.abs((numDarkCells << 1) - numTotalCells) * 10 / numTotalCells * 10;  // * N4
    }

    // Whether the given mask pattern (0 to 7) flips the cell at (x, y).
    public static boolean isMasked(int maskPattern, int x, int y) {

        // x and y are not range-checked. Any mask outside 0 to 7 throws.
        switch (maskPattern) {
            case 0:
                y += x;
                return (y & 0x1) == 0;
            case 1:
                return (y & 0x1) == 0;
            case 2:
                return x % 3 == 0;
            case 3:
                return (y + x) % 3 == 0;
            case 4:
                // & binds looser than +, so this is ((y / 2 + x / 3) & 1).
                return ((y / 2) + (x / 3) & 0x1) == 0;
            case 5:
                int temp = y * x;
                return (temp & 0x1) + (temp % 3) == 0;
            case 6:
                int temp2 = y * x;
                return (((temp2 & 0x1) + (temp2 % 3)) & 0x1) == 0;
            case 7:
                int num7_3 = y * x % 3;
                // This is (y * x) % 3 plus ((y + x) & 1), tested for evenness.
                return ((num7_3 + (y + x & 0x1)) & 0x1) == 0;
            default:
                throw new IllegalArgumentException("Invalid mask pattern: " + maskPattern);
        }
    }

    /**
     * Checks cells from start up to to, exclusive, clipped to the array. An empty range counts as
     * clear, and only a value of 1 makes it not clear.
     */
    public static boolean isRowClear(byte[] data, int start, int to) {
        start = Math.max(start, 0);
        to = Math.min(to, data.length);
        for (int i = start; i < to; i++) {
            if (data[i] == 1)
                return false;
        }
        return true;
    }

    /**
     * Same rule as isRowClear, applied down one column. to is clipped to the row count.
     */
    public static boolean isColumnClear(byte[][] data, int column, int start, int to) {
        start = Math.max(start, 0);
        to = Math.min(to, data.length);
        for (int i = start; i < to; i++) {
            if (data[i][column] == 1)
                return false;
        }
        return true;
    }
}
