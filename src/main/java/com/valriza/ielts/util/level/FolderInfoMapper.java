/*
 * Casts each target-folder value to FolderDao.FolderInfo, logs it, and passes the same object
 * through for Transformations.map.
 */
package com.valriza.ielts.util.level;

import androidx.arch.core.util.Function;

import com.valriza.ielts.data.room.dao.FolderDao;

import logging.Logger;

public final class FolderInfoMapper<I, O> implements Function<Object, Object> {
    @Override
    public final Object apply(Object o) {
        FolderDao.FolderInfo info = (FolderDao.FolderInfo) o;
        Logger.info("mapTargetFolder: " + info);
        return info;
    }
}
