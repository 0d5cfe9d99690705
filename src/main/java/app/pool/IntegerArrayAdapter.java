/*
 * Adapter for int arrays that reports their length and allocates new zero-filled ones.
 */
package app.pool;

public final class IntegerArrayAdapter implements ArrayPoolAdapter<int[]>
{
    @Override
    public int getArrayLength(final int[] array) {
        return array.length;
    }
    
    @Override
    public int[] newArray(final int length) {
        return new int[length];
    }
    
    @Override
    public int getElementSizeInBytes() {
        // Each element counts as four bytes, so an array of length 256 accounts for 1024 bytes.
        return 4;
    }
    
    @Override
    public String getTag() {
        return "IntegerArrayPool";
    }
}
