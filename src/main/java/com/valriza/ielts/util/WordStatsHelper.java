/*
 * Turns daily completion rows into bar chart entries with date labels, turns a wrong-rate analysis
 * into four percentages, and decides whether the daily-target dialog should show, using a flag
 * kept in AppPreferences.
 */
package com.valriza.ielts.util;

import com.valriza.ielts.data.room.dao.SeenWordDao;
import com.valriza.ielts.data.room.dao.WrongWordDao;
import com.valriza.ielts.data.sharedpref.AppPreferences;

import java.util.ArrayList;
import java.util.List;

import com.github.mikephil.charting.data.BarEntry;
import logging.Logger;
import app.progress.DailyProgressData;

public final class WordStatsHelper {

    private final AppPreferences sharedPreference;

    public WordStatsHelper(AppPreferences sharedPreference) {
        this.sharedPreference = sharedPreference;
    }

    public final DailyProgressData buildDailyStats (List<? extends SeenWordDao.DailyCompletion> list) {
        ArrayList<BarEntry> dataList = new ArrayList();
        String[] strArray = new String[list.size()];
        // String array for holding study dates
        ArrayList<String> strArrayList = new ArrayList();
        int i2 = 0;
        int lastIndex = list.size() - 1;
        // The loop runs once per row, in order, and not at all for an empty list, which gives no
        // entries and a size of 0.
        if (i2 <= lastIndex) {
            while (true) {
                int index = i2++;
                Logger.logDebug("wordid = " + list.get(index).date + ", date = " + list.get(index).myCount);
                int completionCount = list.get(index).myCount;
                String date = list.get(index).date;
                strArray[index] = date;
                // Each bar's x value is the row's position, so the label at the same position in
                // the date list names it; a row at index 2 with count 7 becomes BarEntry(2, 7).
                dataList.add(new BarEntry(index, completionCount));
                strArrayList.add(date);

                if (i2 > lastIndex) {
                    break;
                }
            }
        }
        return new DailyProgressData(dataList, strArrayList, list.size());
    }

    public final float[] computeWrongRates (WrongWordDao.WrongRateAnalysis wrongRateAnalysis) {
        int total = wrongRateAnalysis.total;
        float[] res = new float[4];

        // Each bucket count is divided by total and scaled to a percentage; total 40 with 10 in
        // the first bucket gives res[0] = 10 / 40 * 100 = 25. Because this is float division, a
        // total of 0 gives NaN or Infinity rather than an exception.
        res[0] = (float)wrongRateAnalysis.nonTotwofive / (float)total * 100.0F;
        res[1] = (float)wrongRateAnalysis.twofiveTofifty / (float)total * 100.0F;
        res[2] = (float)wrongRateAnalysis.fiftyTosevenfive / (float)total * 100.0F;
        res[3] = (float)wrongRateAnalysis.sevenfiveTohundred / (float)total * 100.0F;
        return res;
    }

    public final boolean checkDailyTargetReached(int todayCompleted, int dailyTarget) {
        Logger.logInfo("[mydebug] todayComp: " + todayCompleted + ", dailyTarget: " + dailyTarget);
        if (todayCompleted == 0) {
            sharedPreference.setTodayCompletionDialogTriggered(false);

            return false;
        } else if (!sharedPreference.isTodayCompletionDialogTriggered() && dailyTarget != 0) {
            if (todayCompleted >= dailyTarget) {
                sharedPreference.setTodayCompletionDialogTriggered(true);
                return true;
            }
        } else {
            Logger.logInfo("[mydebug] already triggered");
        }

        return false;
    }
}
