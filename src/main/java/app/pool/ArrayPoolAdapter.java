/*
 * Abstracts one array type: length, allocation, element byte size and a tag.
 */
package app.pool;

public interface ArrayPoolAdapter<T> {
    int getArrayLength(final T array);
    
    T newArray(final int length);
    
    int getElementSizeInBytes();
    
    String getTag();
}
