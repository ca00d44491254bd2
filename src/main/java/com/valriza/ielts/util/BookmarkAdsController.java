/*
 * Decides whether ads are shown from the held bookmark list and the AdsManager subscription flag.
 * setBookmarks is the only place the list changes, and each call sends the list size to server
 * analytics.
 */
package com.valriza.ielts.util;

import com.valriza.ielts.WordApp;
import com.valriza.ielts.data.room.entity.BookmarkInfo;

import ads.banner.AdsManager;
import app.event.EventBookmark;
import app.event.EventBookmarkData;

import java.util.List;

public final class BookmarkAdsController {
    private final AdsManager adsManager;
    /**
     * Minimum list size that counts as enough bookmarks; with 1, any non-empty list qualifies.
     */
    private final int bookmarkThreshold = 1;
    private List<? extends BookmarkInfo> bookmarks;

    public BookmarkAdsController(AdsManager adsManager) {
        this.adsManager = adsManager;
    }

    private final boolean hasEnoughBookmarks() {
        if (bookmarks == null) { return false; }

        return bookmarks.size() >= bookmarkThreshold ? true : false;
    }

    private final void logBookmarkCount() {
        if (bookmarks != null) {
            WordApp.accessor.getInstance3().getServerAnalytics().logEvent(new EventBookmark(
                    AppConstants.instance.getActionTitle(),
                    new EventBookmarkData(bookmarks.size())
            ));
        }
    }

    /**
     * True when no list was ever set, when subscribed, or when the list has fewer than
     * bookmarkThreshold entries. For example, an empty list gives true, and a two-item list gives
     * true only if isSubscribed.
     */
    public final boolean shouldShowAds() {
        if (bookmarks == null) { return true; }
        return adsManager.isSubscribed() || !hasEnoughBookmarks();
    }

    public final List<BookmarkInfo> getBookmarks() {
        List<? extends BookmarkInfo> currentBookmarks = bookmarks;
        return currentBookmarks == null ? kotlin.collections.CollectionsKt.emptyList() : (List<BookmarkInfo>) currentBookmarks;
    }

    public final void setBookmarks(List<? extends BookmarkInfo> bmInfoList) {
        this.bookmarks = bmInfoList;
        logBookmarkCount();
    }
}
