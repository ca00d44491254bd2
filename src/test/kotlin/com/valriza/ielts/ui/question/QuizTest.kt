/*
 * Drives the quiz screen of the running app under Robolectric: each test opens chapter 1 from the
 * chapter list, picks a quiz kind in the type dialog and taps through questions as a user would.
 * Expected answers come from querying the app's base_word table directly, so the screen is checked
 * against the stored word data. Every test calls startChapterOneQuiz first, which waits for
 * level-1 words and for the progress line to read "1 / 10". leaveTheQuiz backs out through its
 * confirm dialog so that a second quiz can start in the same activity. All taps go through click,
 * which moves the clock forward before performClick.
 */
package com.valriza.ielts.ui.question

import android.content.res.Configuration
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.valriza.ielts.AppHost
import com.valriza.ielts.R
import com.valriza.ielts.data.room.AppDatabase
import com.valriza.ielts.ui.main.MainActivity
import com.valriza.ielts.util.AppConstants
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class QuizTest {
    /**
     * Every tap in this class goes through this lambda, so consecutive taps are always a second
     * apart on the shadow clock and none falls inside the throttle window.
     */
    private val click = { v: View -> ShadowSystemClock.advanceBy(Duration.ofSeconds(1)); v.performClick() } // the click throttle counts from boot

    /**
     * The four option TextViews in on-screen order; in a true/false question index 0 shows True
     * and index 1 shows False, as aTrueOrFalseQuestionCountsTheRightAnswer asserts.
     */
    private val optionIds = listOf(R.id.quiz_word_option0_tv, R.id.quiz_word_option1_tv, R.id.quiz_word_option2_tv, R.id.quiz_word_option3_tv)

    /** Starts chapter 1's quiz of the [type]-th kind in the type dialog (0: "Select the definition") at its first question, from the app's start or in the running [activity]. */
    private fun startChapterOneQuiz(type: Int, activity: MainActivity = AppHost.startMainActivity()): MainActivity {
        val navController = (activity.supportFragmentManager.findFragmentById(R.id.mainNavFragment) as NavHostFragment).navController
        val db = AppDatabase.getAppDatabase(activity).openHelper.readableDatabase
        // The chapter row and every later query read level-1 rows, so the helper holds until
        // count(*) for level 1 is above zero.
        AppHost.waitFor { db.query("SELECT count(*) FROM base_word WHERE level = 1").use { it.moveToFirst(); it.getInt(0) } > 0 }
        val chapters = activity.findViewById<RecyclerView>(R.id.quiz_recyclerView)
        // Re-run on each call because RecyclerView rebinds its children; the row is matched by its
        // visible name, not by position.
        val chapter1 = { (0 until chapters.childCount).map(chapters::getChildAt).firstOrNull { it.findViewById<TextView>(R.id.tv_item_name).text == "Chapter 1" } }
        AppHost.waitFor { chapter1() != null }

        click(chapter1()!!.findViewById(R.id.btn_action_start_question))
        // The type chooser is the newest AlertDialog that is showing and has a list view; calling
        // the lambda again after the wait avoids clicking a dialog captured earlier.
        val types = { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing && it.listView != null } }
        AppHost.waitFor { types() != null }
        // Row view, position and id are all taken from type, so type 0 picks the first kind in the
        // list and 4 the fifth.
        types()!!.listView.let { it.performItemClick(it.getChildAt(type), type, type.toLong()) }
        AppHost.waitFor { navController.currentDestination?.id == R.id.quizFragment }
        val progress = activity.findViewById<TextView>(R.id.progress)
        // The progress line reading "1 / 10" means the first of ten questions is bound before the
        // caller reads sQuiz or the options.
        AppHost.waitFor { progress.text == "1 / 10" }
        assertEquals("1 / 10", progress.text.toString())
        return activity
    }

    /** Back on the quiz screen, then OK in its "Leave the quiz?" dialog. */
    private fun leaveTheQuiz(activity: MainActivity) {
        @Suppress("DEPRECATION") activity.onBackPressed()
        // The dialog is matched by its visible "Leave the quiz?" text rather than by its class,
        // and OK is then searched for anywhere in its view tree.
        val leave = { ShadowDialog.getLatestDialog()?.window?.decorView?.takeIf { "Leave the quiz?" in AppHost.visibleTexts(it) } }
        AppHost.waitFor { leave() != null }
        click(AppHost.find(leave()!!) { it is TextView && it.text == "OK" }!!)
    }

    @Test
    fun aChaptersDefinitionQuizMarksTheRightAnswerAndGoesOnToTheNextQuestion() {
        val activity = startChapterOneQuiz(0)
        val db = AppDatabase.getAppDatabase(activity).openHelper.readableDatabase
        val progress = activity.findViewById<TextView>(R.id.progress)

        val word = activity.findViewById<TextView>(R.id.sQuiz).text.toString()
        // The right option must show this word's kor at level 1; the word was read from a
        // chapter-1 quiz, so moveToFirst lands on a row.
        val meaning = db.query("SELECT kor FROM base_word WHERE level = 1 AND eng = ?", arrayOf(word)).use { it.moveToFirst(); it.getString(0) }
        val container = activity.findViewById<MultipleQuestionContainer>(R.id.multiple_ques_container)
        // the wrong options are other words' meanings from the word data
        val meanings = db.query("SELECT kor FROM base_word").use { c -> generateSequence { if (c.moveToNext()) c.getString(0) else null }.toList() }
        val options = optionIds.map { container.findViewById<TextView>(it).text.toString() }
        // The failure message prints the four options; each must be non-blank and one of the
        // stored meanings.
        assertTrue(options.toString(), options.all { it.isNotBlank() && it in meanings })
        // first throws if no option shows the expected meaning, which fails the test.
        val answer = optionIds.map { container.findViewById<TextView>(it) }.first { it.text == meaning }
        click(answer)
        // Marking shows as the option's text colour: a right answer turns it to colorCorrect.
        AppHost.waitFor { answer.currentTextColor == AppConstants.INSTANCE.colorCorrect }
        assertEquals(AppConstants.INSTANCE.colorCorrect, answer.currentTextColor)

        val blankScreen = activity.findViewById<View>(R.id.question_blank_screen) // tap anywhere for the next question
        assertEquals(true, blankScreen.isShown)
        click(blankScreen)
        AppHost.waitFor { progress.text == "2 / 10" }
        assertEquals("2 / 10", progress.text.toString())
    }

    @Test
    fun withRandomQuizOrderOffTheQuestionsKeepTheChaptersOrder() {
        val activity = startChapterOneQuiz(0) // the settings switch "Random quiz order" starts off
        val db = AppDatabase.getAppDatabase(activity).openHelper.readableDatabase
        // Chapter order is taken as the level-1 rows by ascending id; the first three of these
        // must be the first three quiz words.
        val chapterWords = db.query("SELECT eng FROM base_word WHERE level = 1 ORDER BY id").use { c -> List(c.count) { c.moveToPosition(it); c.getString(0) } }
        // For each of questions 1 to 3 the word is read before any tap, then option 0 is taken
        // whatever it says, because only the order is checked; also returns the word read.
        val quizWords = (1..3).map { n ->
            AppHost.waitFor { activity.findViewById<TextView>(R.id.progress).text == "$n / 10" }
            activity.findViewById<TextView>(R.id.sQuiz).text.toString().also {
                click(activity.findViewById(R.id.quiz_word_option0_tv)) // any answer, then tap for the next question
                AppHost.waitFor { activity.findViewById<View>(R.id.question_blank_screen).isShown }
                click(activity.findViewById(R.id.question_blank_screen))
            }
        }
        assertEquals(chapterWords.take(3), quizWords)
    }

    @Test
    fun aTrueOrFalseQuestionCountsTheRightAnswer() {
        val activity = startChapterOneQuiz(4) // "True or false"
        val db = AppDatabase.getAppDatabase(activity).openHelper.readableDatabase
        // "'word' means 'meaning'." or "'meaning' is 'word'."
        val (first, connector, second) = Regex("'(.*)' (means|is) '(.*)'\\.").find(activity.findViewById<TextView>(R.id.sQuiz).text)!!.destructured
        val (eng, kor) = if (connector == "means") first to second else second to first
        // The statement holds only if a stored row pairs exactly this eng and kor; then True at
        // option 0 is right, otherwise False at option 1.
        val holds = db.query("SELECT count(*) FROM base_word WHERE eng = ? AND kor = ?", arrayOf(eng, kor)).use { it.moveToFirst(); it.getInt(0) } > 0
        val answer = activity.findViewById<MultipleQuestionContainer>(R.id.multiple_ques_container).findViewById<TextView>(optionIds[if (holds) 0 else 1])
        assertEquals(if (holds) "True" else "False", answer.text.toString())
        click(answer)
        val result = activity.findViewById<ImageView>(R.id.img_answer_result)
        AppHost.waitFor { result.isShown }
        // createdFromResId names the drawable the result image was made from; ic_correct means the
        // answer was counted right.
        assertEquals(R.drawable.ic_correct, shadowOf(result.drawable).createdFromResId)
    }

    @Test
    fun withTheExampleHintOnEachNewQuestionStartsWithItsOwnHintLine() {
        val activity = startChapterOneQuiz(2) // "Complete the sentence"
        // A lambda rather than a val, so that after the second quiz starts the hint line is looked
        // up again on the screen that is then shown.
        val hint = { activity.findViewById<TextView>(R.id.sHint2) }
        click(activity.findViewById(R.id.imgView_example)) // the example hint on
        AppHost.waitFor { hint().isShown }
        val chips = activity.findViewById<ViewGroup>(R.id.word_tag_selector_activity_question)
        (0 until chips.childCount).forEach { click(chips.getChildAt(it)) } // the chips typed into the hint line
        AppHost.waitFor { hint().text.isNotEmpty() }
        assertTrue(hint().text.isNotEmpty())
        // Whatever the chips typed is submitted; only what the hint line shows on the next
        // question is checked.
        click(activity.findViewById(R.id.submit_button))
        AppHost.waitFor { activity.findViewById<View>(R.id.question_blank_screen).isShown }
        click(activity.findViewById(R.id.question_blank_screen))
        AppHost.waitFor { activity.findViewById<TextView>(R.id.progress).text == "2 / 10" }
        assertEquals("", hint().text.toString()) // question 2, nothing tapped yet

        leaveTheQuiz(activity) // then a true/false quiz
        // Started in the same activity, so the hint switched on in the first quiz is still on; the
        // new quiz's hint line must show and be empty.
        startChapterOneQuiz(4, activity)
        AppHost.waitFor { hint().isShown }
        assertTrue(hint().isShown)
        assertEquals("", hint().text.toString())
    }

    @Test
    fun aQuizRebuiltWhenThePhoneTurnsStillTakesChipsSubmitAndSkip() {
        startChapterOneQuiz(2) // "Complete the sentence"
        // configurationChange recreates the activity through AppHost.controller and get() returns
        // the new instance, so every view below is looked up on it and not on the one
        // startChapterOneQuiz returned.
        val activity = AppHost.controller.configurationChange(Configuration().apply { orientation = Configuration.ORIENTATION_LANDSCAPE }).get()
        val progress = { activity.findViewById<TextView>(R.id.progress).text.toString() }
        // The rebuilt screen must come back on the first question.
        AppHost.waitFor { progress() == "1 / 10" }
        val chips = activity.findViewById<ViewGroup>(R.id.word_tag_selector_activity_question)
        (0 until chips.childCount).forEach { click(chips.getChildAt(it)) }
        assertTrue(activity.findViewById<TextView>(R.id.sHint2).text.isNotEmpty())
        click(activity.findViewById(R.id.submit_button))
        val blankScreen = activity.findViewById<View>(R.id.question_blank_screen) // the answer is marked: tap for the next question
        AppHost.waitFor { blankScreen.isShown }
        click(blankScreen)
        AppHost.waitFor { progress() == "2 / 10" }
        // Skip also ends the question: the blank screen shows, and tapping it moves on to question
        // 3 just as after an answer.
        click(activity.findViewById(R.id.activity_question_skip_word))
        AppHost.waitFor { blankScreen.isShown }
        click(blankScreen)
        AppHost.waitFor { progress() == "3 / 10" }
        assertEquals("3 / 10", progress())
    }

    @Test
    fun aFinishedChapterQuizGivesTheChapterItsStarsOnTheHomeRow() {
        val activity = startChapterOneQuiz(0)
        val db = AppDatabase.getAppDatabase(activity).openHelper.readableDatabase
        val container = activity.findViewById<MultipleQuestionContainer>(R.id.multiple_ques_container)
        (1..10).forEach { n -> // every answer right
            AppHost.waitFor { activity.findViewById<TextView>(R.id.progress).text == "$n / 10" }
            val word = activity.findViewById<TextView>(R.id.sQuiz).text.toString()
            // A word may have more than one row at level 1, so an option showing any of its stored
            // meanings counts as right.
            val meanings = db.query("SELECT kor FROM base_word WHERE level = 1 AND eng = ?", arrayOf(word)).use { c -> List(c.count) { c.moveToPosition(it); c.getString(0) } }
            click(optionIds.map { container.findViewById<TextView>(it) }.first { it.text in meanings })
            AppHost.waitFor { activity.findViewById<View>(R.id.question_blank_screen).isShown }
            click(activity.findViewById(R.id.question_blank_screen))
        }
        click(AppHost.dialogWith("Cancel").getButton(AlertDialog.BUTTON_NEGATIVE)) // the retry dialog at the quiz's end
        leaveTheQuiz(activity) // for home
        // Walks the home list's rows to Chapter 1 and reads the content description of its img1;
        // null while the list or the row is not shown.
        val star = { activity.findViewById<RecyclerView?>(R.id.quiz_recyclerView)?.let { list -> (0 until list.childCount).map(list::getChildAt) }
            ?.firstOrNull { it.findViewById<TextView>(R.id.tv_item_name).text == "Chapter 1" }?.findViewById<ImageView>(R.id.img1)?.contentDescription }
        // Ten right answers out of ten must give the chapter three stars.
        AppHost.waitFor { star() == "Three stars" }
        // On failure the message lists every visible text on the screen.
        assertEquals(AppHost.visibleTexts(activity.window.decorView).toString(), "Three stars", star())
    }
}
