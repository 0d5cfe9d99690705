/*
 * Keeps one rewindable buffered stream per file path or URI string and lends byte arrays from a
 * shared array pool. A stream is marked right after it is opened, so a later open for the same key
 * resets it to the start instead of reopening the source. The streams map holds the wraps, and
 * loadedKeys records which keys clear must close; updates to loadedKeys synchronize on that set.
 * clear closes and forgets every recorded stream, then empties the array pool.
 */
package app.pool;

import android.content.ContentResolver;
import android.net.Uri;

import java.io.Closeable;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.HashSet;
import java.util.concurrent.ConcurrentHashMap;

import top.zibin.luban.io.BufferedInputStreamWrap;
import top.zibin.luban.io.LruArrayPool;

public class InputStreamCache {


    public final HashSet<String> loadedKeys = new HashSet();
    public final ConcurrentHashMap<String, BufferedInputStreamWrap> streams = new ConcurrentHashMap<>();
    /**
     * Created on first getInstance call; the constructor is also public, so separate instances
     * with their own maps and pool can exist.
     */
    public static InputStreamCache instance;

    public final LruArrayPool cache;

    public static void closeQuietly(Closeable closeable) {
        // A null argument fails the instanceof test and is skipped; any exception from close is
        // swallowed.
        if (closeable instanceof Closeable) {
            try {
                closeable.close();
            } catch (Exception e) {
            }
        }

    }

    public static InputStreamCache getInstance() {

        // Double-checked creation: only a caller that still sees null while holding the class lock
        // builds the instance.
        if (instance == null) {
            synchronized (InputStreamCache.class) {
                if (instance == null) {
                    instance = new InputStreamCache();
                }
            }
        }
        return instance;
    }

    public InputStreamCache() {

        this.cache = new LruArrayPool(4194304);
    }


    public void clear() {


        // Each recorded wrap is closed and then removed from streams, and the key set is emptied
        // afterwards.
        synchronized (loadedKeys) {
            for (String key : loadedKeys) {
                BufferedInputStreamWrap wrap = streams.get(key);
                closeQuietly(wrap);
                streams.remove(key);
            }
            loadedKeys.clear();
        }
        this.cache.clearMemory();

    }

    public byte[] getBuffer(int size) {
        return cache.get(size, byte[].class);
    }

    public InputStream openStream(ContentResolver resolver, Uri uri) {

        try {
            BufferedInputStreamWrap wrap = streams.get(uri.toString());
            // A cached wrap is rewound to its mark. If reset throws, the method falls back to an
            // uncached stream from the resolver, and if that fails too it opens and caches a fresh
            // wrap.
            if (wrap != null) wrap.reset();
            else wrap = createWrapFromUri(resolver, uri);
            return wrap;
        } catch (Exception e) {
            try {
                return resolver.openInputStream(uri);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        return createWrapFromUri(resolver, uri);
    }

    public InputStream openFile(String path) {
        try {
            BufferedInputStreamWrap wrap = streams.get(path);
            if (wrap != null) wrap.reset();
            else wrap = createWrapFromPath(path);
            return wrap;
        } catch (Exception e) {
            // A failed reset discards and closes the cached wrap, and a new one is opened and
            // cached below.
            closeQuietly(streams.remove(path));

        }

        return createWrapFromPath(path);
    }

    public void releaseBuffer(byte[] buffer) {

        cache.put(buffer);
    }

    public final BufferedInputStreamWrap createWrapFromUri(ContentResolver resolver, Uri uri){
        // Returns null if opening the source throws; a failure after that returns the wrap without
        // caching it.
        BufferedInputStreamWrap wrap = null;
        try {
            wrap = new BufferedInputStreamWrap(resolver.openInputStream(uri));
            int available = wrap.available();
            // The read limit is the reported available byte count, or 8 << 20 = 8388608 bytes when
            // that count is zero or less.
            wrap.mark(available <= 0 ? 8 << 20 : available);
            streams.put(uri.toString(), wrap);
            synchronized (loadedKeys) {
                loadedKeys.add(uri.toString());
            }


        } catch (Exception e) {
            e.printStackTrace();
        }
        return wrap;
    }

    public final BufferedInputStreamWrap createWrapFromPath(String path){
        BufferedInputStreamWrap wrap = null;
        try {
            // Uses the same open, mark and cache steps as createWrapFromUri, keyed by the raw
            // path.
            wrap = new BufferedInputStreamWrap(new FileInputStream(path));
            int available = wrap.available();
            wrap.mark(available <= 0 ? 8 << 20 : available);
            streams.put(path, wrap);
            synchronized (loadedKeys) {
                loadedKeys.add(path);
            }


        } catch (Exception e) {
            e.printStackTrace();
        }
        return wrap;
    }
}
