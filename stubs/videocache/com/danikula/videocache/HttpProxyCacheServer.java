// Stand-in for danikula AndroidVideoCache (com.danikula.videocache, not served by any registry here): a plain
// stand-in with no local caching proxy, so getProxyUrl hands back the original URL, which plays the same media. The
// limits set on the Builder are kept and not used.
package com.danikula.videocache;

import android.content.Context;

public class HttpProxyCacheServer {
    private final int maxCacheFilesCount;
    private final long maxCacheSize;

    private HttpProxyCacheServer(Builder builder) {
        this.maxCacheFilesCount = builder.maxCacheFilesCount;
        this.maxCacheSize = builder.maxCacheSize;
    }

    public String getProxyUrl(String url) {
        return url;
    }

    public static final class Builder {
        private int maxCacheFilesCount;
        private long maxCacheSize;

        /**
         * The context is ignored; the library uses it to find its cache directory.
         */
        public Builder(Context context) {
        }

        public Builder maxCacheFilesCount(int count) {
            this.maxCacheFilesCount = count;
            return this;
        }

        public Builder maxCacheSize(long maxSize) {
            this.maxCacheSize = maxSize;
            return this;
        }

        public HttpProxyCacheServer build() {
            return new HttpProxyCacheServer(this);
        }
    }
}
