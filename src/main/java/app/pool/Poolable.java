/*
 * Implemented by pooled keys; GroupedLinkedMap calls offer when it discards a key.
 */
package app.pool;

public interface Poolable
{
    void offer();
}
