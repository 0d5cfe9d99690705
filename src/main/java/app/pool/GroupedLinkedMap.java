/*
 * Groups values by key in a circular doubly linked list of per-key entries, with a HashMap giving
 * direct access to each key's entry. get moves the key's entry to the front and pops that key's
 * newest value, while put adds a new key's entry at the back. removeLast scans from the back for
 * any value and prunes empty entries as it goes, so it takes values first from keys not recently
 * passed to get. Keys are Poolable, and offer() is called on a key whenever it becomes surplus.
 */
package app.pool;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GroupedLinkedMap<K extends Poolable, V>
{
    /**
     * Sentinel node with no key; when the map is empty, head.next and head.prev both point to
     * head.
     */
    public final LinkedEntry<K, V> head;
    /**
     * Lookups depend on K's equals and hashCode, so an equal key passed later finds the entry
     * stored under the first key.
     */
    public final Map<K, LinkedEntry<K, V>> keyToList;
    
    public GroupedLinkedMap() {
        this.head = new LinkedEntry<K, V>();
        this.keyToList = new HashMap<K, LinkedEntry<K, V>>();
    }
    
    //去除节点
    public static <K, V> void unlink(final LinkedEntry<K, V> linkedEntry) {
        // Bridges the neighbours over the entry but leaves the entry's own prev and next
        // untouched, which removeLast relies on to keep walking backward; on a self-linked entry
        // this changes nothing.
        final LinkedEntry<K, V> prev = linkedEntry.prev;
        prev.next = linkedEntry.next;
        linkedEntry.next.prev = prev;
    }
    
    //将节点与其前后节点相连
    public static <K, V> void link(final LinkedEntry<K, V> entry) {
        // Expects entry.prev and entry.next to be set already; it points both neighbours back at
        // the entry.
        entry.next.prev = entry;
        entry.prev.next = entry;
    }


    //根据key 获取最新放入的元素
    public V get(K key) {
        //根据key 找到一个value链
        LinkedEntry<K, V> entry = this.keyToList.get(key);
        // An unknown key gets a fresh empty entry and the passed key becomes the stored key, so it
        // is not offered; the call then returns null and leaves an empty entry at the front for
        // removeLast to prune.
        if (entry == null) {
            final LinkedEntry<K, V> linkedEntry = new LinkedEntry<K, V>(key);
            this.keyToList.put(key, linkedEntry);
            entry = linkedEntry;
        }
        else {
            //如果之前申请过 ，则提交一个key对象 做缓存 下次无需新申请
            key.offer();
        }
        //添加到链表头
        this.moveToHead(entry);
        //获取链表中的最后一个
        return entry.removeLast();
    }
    
    public final void moveToHead(final LinkedEntry<K, V> linkedEntry) {
        unlink(linkedEntry);
        // Splices in right after the sentinel: prev becomes head and next becomes the old first
        // entry.
        linkedEntry.next = (linkedEntry.prev = this.head).next;
        link(linkedEntry);
    }
    
    public final void insertAtTail(final LinkedEntry<K, V> linkedEntry) {
        //将节点从链表中去除
        unlink(linkedEntry);
        // Splices in just before the sentinel, which places it after the old last entry.
        linkedEntry.prev = this.head.prev;
        linkedEntry.next = this.head;
        //连接节点的通用方法
        link(linkedEntry);
    }


    //根据key 放入值
    public void put(K key, V value) {
        //查找是否已经有了以这个值作为key的链表
        LinkedEntry<K, V> linkedEntry = this.keyToList.get(key);
        //尚不存在
        if (linkedEntry == null) {
            linkedEntry = new LinkedEntry<K, V>(key);
            //将当前key对应的节点插入链表尾部
            this.insertAtTail(linkedEntry);
            this.keyToList.put(key, linkedEntry);
        }
        else {
            //如果之前申请过 ，则提交一个key对象 做缓存 下次无需新申请
            key.offer();
        }
        // Values are stacked per key; get and removeLast pop the most recently added one.
        linkedEntry.add(value);
    }
    
    public V removeLast() {
        // Example: put(A,1) then put(B,2) gives the order A,B; get(B) returns 2 and moves B to the
        // front (B,A); removeLast then returns 1 from A; another removeLast finds A and then B
        // empty, unlinks and offers both, and returns null.
        for (LinkedEntry<K, V> linkedEntry = this.head.prev; !linkedEntry.equals(this.head); linkedEntry = linkedEntry.prev) {
            final V last = linkedEntry.removeLast();
            if (last != null) {
                return last;
            }
            // An empty entry is dropped from both the list and the map, and its key is offered
            // back.
            unlink(linkedEntry);
            this.keyToList.remove(linkedEntry.key);
            linkedEntry.key.offer();
        }
        return null;
    }
    
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("GroupedLinkedMap( ");
        boolean hasEntries = false;
        for (LinkedEntry<K, V> linkedEntry = this.head.next; !linkedEntry.equals(this.head); linkedEntry = linkedEntry.next) {
            hasEntries = true;
            sb.append('{');
            sb.append(linkedEntry.key);
            sb.append(':');
            sb.append(linkedEntry.size());
            sb.append("}, ");
        }
        if (hasEntries) {
            // Trims the trailing ", "; for example, key a with 2 values and key b with none print
            // as GroupedLinkedMap( {a:2}, {b:0} ).
            sb.delete(sb.length() - 2, sb.length());
        }
        sb.append(" )");
        return sb.toString();
    }
    
    /**
     * Node in the circular list; a new node points to itself until it is spliced in.
     */
    public static class LinkedEntry<K, V>
    {
        public final K key;
        public List<V> values;
        public LinkedEntry<K, V> next;
        public LinkedEntry<K, V> prev;
        //自己指向自己
        public LinkedEntry() {
            this(null);
        }
        //自己指向自己
        public LinkedEntry(final K key) {

            this.prev = this;
            this.next = this;
            this.key = key;
        }


        public void add(final V e) {
            // The value list is allocated on the first add.
            if (this.values == null) {
                this.values = new ArrayList<V>();
            }
            this.values.add(e);
        }

        public V removeLast() {
            // Pops from the end of the list and returns null when empty; the size check means it
            // never touches a null list.
            final int size = this.size();
            V remove;
            if (size > 0) {
                remove = this.values.remove(size - 1);
            }
            else {
                remove = null;
            }
            return remove;
        }
        //返回链表长度
        public int size() {
            return (this.values != null) ? this.values.size() : 0;
        }
    }
}
