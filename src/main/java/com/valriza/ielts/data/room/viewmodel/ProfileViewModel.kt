/*
 * Prepares profile-screen data off the main thread and publishes it through shared LiveData in
 * LiveDataCollection. Each method launches a new coroutine on Dispatchers.Default, asks
 * WordStatsHelper for the computed value, then launches a second coroutine on Dispatchers.Main to
 * assign it, because LiveData.value may only be set on the main thread.
 */
package com.valriza.ielts.data.room.viewmodel

import com.valriza.ielts.data.room.dao.SeenWordDao
import com.valriza.ielts.data.room.dao.WrongWordDao
import com.valriza.ielts.util.AppInfoInitializer
import com.valriza.ielts.util.DialogType
import com.valriza.ielts.util.LiveDataCollection
import com.valriza.ielts.util.WordStatsHelper
import app.dialog.retry.BaseDialogData
import logging.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ProfileViewModel(private val progressTracker: WordStatsHelper, private val myLiveDataCollection: LiveDataCollection,
                       private val appRatorChecker: AppInfoInitializer) {

    //유저가 하루 학습 목표를 다 달성해서 완료창을 열어야되는지 확인하고, 필요하면 완료 다이얼로그를 띄웁니다

    fun checkIfUserNeedsTodayCompletionDialog() {

        CoroutineScope(Dispatchers.Default).launch{
            Logger.info("[mydebug]entered checkIfUserNeedsTodayCompletionDialog")

            // LiveData 값 읽기
            val todayCompletion = myLiveDataCollection.todayCompletion.value
            val dailyTarget = myLiveDataCollection.selectedFolderNo.value

            // Both values are read again below, and if either is null then, return@launch ends the
            // coroutine with no dialog and no further log.
            Logger.debug("[mydebug]todayCompletion: $todayCompletion, dailyTarget: $dailyTarget")

            // null 체크 (안전하게)
            val isNeeded = progressTracker.checkDailyTargetReached(myLiveDataCollection.todayCompletion.value?: return@launch,
                myLiveDataCollection.selectedFolderNo.value?: return@launch
                )

            Logger.debug("[mydebug] isNeeded: $isNeeded")

            // The check runs on a background thread, so the result is handed back to Main before
            // touching LiveData.
            CoroutineScope(Dispatchers.Main).launch {
                if (isNeeded) {
                    // A false result posts nothing and leaves any earlier dialog data in place.
                    myLiveDataCollection.ldBaseDialogData.value = BaseDialogData(DialogType.COMPLETE_DAILY_TARGET)
                }
            }
        }
    }

    fun createDailyProgressChart(list: List<SeenWordDao.DailyCompletion>) {
        //일별 progress chart용 데이터 작업
        CoroutineScope(Dispatchers.Default).launch {
            Logger.info("entered createDailyProgressChart list.size: ${list.size}")
            // The list is read on a Default thread after this method returns.
            val result = progressTracker.buildDailyStats(list)

            CoroutineScope(Dispatchers.Main).launch {
                myLiveDataCollection.wordStats.value = result
            }
        }
    }

    fun createWrongRateAnalysisChart(wrongRateAnalysis :WrongWordDao.WrongRateAnalysis) {
        //오답률 분석 차트용 데이터 작업
        CoroutineScope(Dispatchers.Default).launch {
            Logger.info("entered createWrongRateAnalysisChart")
            val result= progressTracker.computeWrongRates(wrongRateAnalysis)
            // Separate calls run as independent coroutines, so they may finish out of order, and
            // the last one assigned stays.
            CoroutineScope(Dispatchers.Main).launch {
                myLiveDataCollection.wrongRate.value = result
            }
        }
    }
}
