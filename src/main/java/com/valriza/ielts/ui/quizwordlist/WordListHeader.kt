/*
 * Shows a folder's word count, score and open counts in a header layout, and reports taps on the
 * header's button to a listener. showFolderInfo stores the info and redraws the views at once. The
 * two folder-info types are drawn differently: one fills in a score, the other hides the score
 * views. No click handler is attached to the button until setListener is called.
 */
package com.valriza.ielts.ui.quizwordlist

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import app.analytics3.AnalyticsEvent2
import app.quickaction.BaseFrameLayout
import app.ui.binding.HeaderWordListBinding
import com.valriza.ielts.data.room.dao.FolderDao
import com.valriza.ielts.util.extensions.ViewExtensionsKt
import logging.Logger

class WordListHeader(context: Context, attrs: AttributeSet) : BaseFrameLayout(context, attrs) {
    /**
     * Inflated with attachToParent true, so the layout becomes a child of this frame during
     * construction.
     */
    private val binding: HeaderWordListBinding = HeaderWordListBinding.inflate(LayoutInflater.from(context), this, true)
    private var listener: HeaderClickListener? = null

    /**
     * Null until showFolderInfo is first called; while it is null, updateDisplay returns without
     * touching any view.
     */
    private var folderInfo: FolderDao.FolderInfo? = null

    /**
     * setOnClickListener replaces any earlier handler, so calling setListener again leaves a
     * single handler on the button.
     */
    private fun setupClickListener() {
        binding.btnInitAllProgress.setOnClickListener { v ->
            handleClick(v)
        }
    }

    private fun handleClick(v: View) {
        listener?.onHeaderClick()
        ViewExtensionsKt.logViewClick(v, AnalyticsEvent2.CLICKED_WORD_LIST_HEADER_ITEM)
    }

    fun showFolderInfo(folderInfo: FolderDao.FolderInfo) {
        setFolderInfo(folderInfo)
    }

    private fun updateDisplay() {
        val currentFolderInfo = folderInfo ?: return

        // This is a statement, not an expression, so any FolderInfo type other than these two
        // leaves the views unchanged.
        when (currentFolderInfo) {
            is FolderDao.NewFolderInfo -> {
                Logger.info("display NewFolderInfo")
                binding.contentWordCount.text = currentFolderInfo.wordCount.toString()
                binding.contentQuestionScore.text = currentFolderInfo.score.toString()

                // When the counter is null, the three seen-count views keep whatever text they
                // showed before.
                currentFolderInfo.folderCounter?.let { counter: FolderDao.FolderCounter ->
                    binding.contentSeenCount.text = counter.wordListOpenCount.toString()
                    binding.contentFlashCardSeenCount.text = counter.flashCardOpenCount.toString()
                    binding.contentQuestionSeenCount.text = counter.questionOpenCount.toString()
                }
            }

            is FolderDao.MyFolderInfo -> {
                Logger.info("display MyFolderInfo")
                // For this type the score title and value are hidden instead of filled in.
                ViewExtensionsKt.hideIfVisible(binding.titleQuestionScore)
                ViewExtensionsKt.hideIfVisible(binding.contentQuestionScore)

                binding.contentWordCount.text = currentFolderInfo.wordCount.toString()

                currentFolderInfo.counter?.let { counter: FolderDao.FolderCounter ->
                    binding.contentSeenCount.text = counter.wordListOpenCount.toString()
                    binding.contentFlashCardSeenCount.text = counter.flashCardOpenCount.toString()
                    binding.contentQuestionSeenCount.text = counter.questionOpenCount.toString()
                }
            }
        }
    }

    /**
     * The field must be assigned before updateDisplay runs, because updateDisplay reads the field
     * rather than the argument.
     */
    private fun setFolderInfo(info: FolderDao.FolderInfo) {
        folderInfo = info
        updateDisplay()
    }

    fun setListener(listener: HeaderClickListener) {
        this.listener = listener
        setupClickListener()
    }

    interface HeaderClickListener {
        fun onHeaderClick()
    }
}
