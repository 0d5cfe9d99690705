/*
 * Holds a width-by-height grid of bytes that callers read and write by (x, y), and prints it as
 * text. Cells start at 0 when the array is created, and fill sets every cell to one value.
 */
package qrcode;

import java.util.Arrays;

/**
 * A matrix of byte cells, stored row by row and indexed as [y][x].
 */
public final class ByteMatrix {

    public final byte[][] cells;
    public final int width;
    public final int height;

    public ByteMatrix(int width, int height) {
        cells = new byte[height][width];
        this.width = width;
        this.height = height;
    }

    public void fill(byte value) {
        for (byte[] row : cells) {
            Arrays.fill(row, value);
        }
    }

    @Override
    public String toString() {
        // Each cell adds two characters and each row a newline. 0 and 1 print as digits, and any
        // other value, such as one set by fill(-1), prints as two spaces.
        StringBuilder result = new StringBuilder(2 * width * height + 2);
        for (int y = 0; y < height; ++y) {
            byte[] cellsY = cells[y];
            for (int x = 0; x < width; ++x) {
                byte p = cellsY[x];
                switch (p) {
                    case 0:
                        result.append(" 0");
                        break;
                    case 1:
                        result.append(" 1");
                        break;
                    default:
                        result.append("  ");
                        break;
                }
            }
            result.append('\n');
        }
        return result.toString();
    }

    public byte get(int x, int y) {
        return cells[y][x];
    }

    /**
     * Returns the live array, not a copy, so writes through it change this matrix.
     */
    public byte[][] getCells() {
        return cells;
    }

    public int getHeight() {
        return height;
    }

    public int getWidth() {
        return width;
    }

    /**
     * The int is narrowed to a byte, keeping its low 8 bits: 1 stays 1 and 256 becomes 0.
     */
    public void set(int x, int y, int value) {
        cells[y][x] = (byte) value;
    }

    public void setBoolean(int x, int y, boolean value) {
        cells[y][x] = (byte) (value ? 1 : 0);
    }

}
