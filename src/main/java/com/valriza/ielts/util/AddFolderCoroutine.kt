/*
 * Stores a folder: a String becomes a new Folder's title, a Folder is passed on unchanged, and
 * other input does nothing.
 */
package com.valriza.ielts.util

import com.valriza.ielts.data.room.entity.Folder

suspend fun LiveDataCollection.addFolder(item: Any?) {
    if (item is String) {
        val folder = Folder()
        folder.title = item
        databaseRepository.addFolder(folder)
    } else if (item is Folder) {
        databaseRepository.addFolder(item)
    }
}
