/*
 * Adapter for byte arrays that reports their length and allocates new ones, which Java fills with
 * zeros.
 */
package app.pool;

public final class ByteArrayAdapter implements ArrayPoolAdapter<byte[]>
{
    @Override
    public int getArrayLength(final byte[] array) {
        return array.length;
    }
    
    @Override
    public byte[] newArray(final int length) {
       return new byte[length];
    }
    
    @Override
    public int getElementSizeInBytes() {
        // Each element counts as one byte, so the length equals the byte size.
        return 1;
    }
    
    @Override
    public String getTag() {
        return "ByteArrayPool";
    }
}
