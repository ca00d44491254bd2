/*
 * Gson TypeToken that carries the FolderDao.FolderInfo type for deserialization.
 */
package com.valriza.ielts.ui.main

import com.google.gson.reflect.TypeToken
import com.valriza.ielts.data.room.dao.FolderDao

class FolderInfoTypeToken : TypeToken<FolderDao.FolderInfo>()
