package net.dralafen;

import javax.annotation.Nullable;

import okhttp3.Request;
import okhttp3.Response;

/**
 * Cache backend contract for OkHttp: look up, write, merge and remove entries, and record
 * conditional hits and chosen cache strategies.
 */
public interface HttpCacheStore {
    @Nullable
    Response lookupEntry(Request request);

    @Nullable
    CacheWriter openWriter(Response response);

    void mergeEntry(Response cached, Response network);

    void removeEntry(Request request);

    void countConditionalHit();

    void recordStrategy(CacheStrategy cacheStrategy);
}
