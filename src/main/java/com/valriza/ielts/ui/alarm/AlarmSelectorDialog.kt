package com.valriza.ielts.ui.alarm

import app.analytics3.AnalyticsEvent2
import android.app.Dialog
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.AdapterView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.valriza.ielts.WordApp
import com.valriza.ielts.data.room.viewmodel.MainViewModelKT
import com.valriza.ielts.util.AppConstants
import com.valriza.ielts.util.extensions.JsonExtensionsKt
import com.valriza.ielts.util.extensions.ViewExtensionsKt
import app.ui.binding.AlarmSpinnerBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import logging.Logger

/**
 * DialogFragment for alarm selection.
 * UI layout is found at R.layout.alarm_spinner.xml.
 *
 * `displayAlarmItem` sets the number buttons state,
 * as well as hour and minute number pickers and the sound spinner.
 * Then via `setListeners`, the save and delete buttons call into `AlarmViewModel`
 * to add, edit or remove the current alarm item.
 */
class AlarmSelectorDialog : DialogFragment() {

    private var binding: AlarmSpinnerBinding? = null

    private var pickerJob: Job? = null

    lateinit var viewModel: MainViewModelKT

    private var alarmType: Int = 0

    private val numButtonCount = 5
    private val numButtonViews: Array<TextView?> = arrayOfNulls(numButtonCount)

    private var alarmItem = AlarmItem(0, 0, 0, 0, 0)

    private val hourCount = 24
    private val minuteCount = 60
    private val hourValues = arrayOfNulls<String>(hourCount)
    private val minuteValues = arrayOfNulls<String>(minuteCount)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity?.let {
            // Scoped to the host activity, so the same MainViewModelKT instance is shared with it;
            // without an activity the lateinit stays unset.
            viewModel = ViewModelProvider(it).get(MainViewModelKT::class.java)
        }

        /** If bundle exists extract and unmarshall [AlarmItem] */
        arguments?.let {
            // Missing arguments leave alarmType at 0 and alarmItem at the all-zero default above.
            alarmType = it.getInt("alarmType")
            // The item arrives as JSON under "alarmItem" and is rebuilt with Gson; edits in the
            // pickers, buttons and spinner change this copy until save.
            alarmItem =
                Gson().fromJson(it.getString("alarmItem"), object :
                        TypeToken<AlarmItem>() {}.type)
            alarmItem.logItem("alarmSelectorDialog")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        Logger.d("onCreateView inflating view")
        binding = AlarmSpinnerBinding.inflate(inflater, container, false)
        return requireBinding().root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Logger.d("onViewCreated -> initListeners()")
        initPickers()
        initNumButtons()
        initSoundSpinner()
        setListeners()
        // Runs after initNumButtons, which fills numButtonViews; updateNumButtonSelection
        // dereferences each entry with !! and would throw if it ran first.
        displayAlarmItem()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        Logger.d("onCreateDialog")
        val dialog = super.onCreateDialog(savedInstanceState)
        // Must be requested before the dialog's content view is set, which happens after this
        // method returns.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        return dialog
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view reference once the view is gone; requireBinding throws after this.
        pickerJob?.cancel()
        pickerJob = null
        binding = null
    }

    /**
     * Non-null view binding; only valid between `onCreateView` and `onDestroyView`.
     */
    private fun requireBinding() = binding!!

    /**
     * Set number pickers and spinner from given [AlarmItem]
     */
    private fun displayAlarmItem() {
        Logger.d("displayAlarmItem")

        //| Set value of number pickers
        requireBinding().hourPicker.value = alarmItem.hour
        requireBinding().minutePicker.value = alarmItem.minute

        //| Set state of #Qs button
        updateNumButtonSelection(alarmItem.noOfQuestions - 1)

        //| Set spinner index
        requireBinding().soundSpinner.setSelection(alarmItem.sound)

        // alarmType 0 hides the delete button; any other value shows it.
        if (alarmType == 0) {
            if (requireBinding().deleteButton.visibility == View.VISIBLE) {
                requireBinding().deleteButton.visibility = View.GONE
            }
        } else {
            if (requireBinding().deleteButton.visibility == View.GONE) {
                requireBinding().deleteButton.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Sets click listeners for [alarm_spinner.xml]
     */
    private fun setListeners() {
        requireBinding().saveButton.setOnClickListener {
            //| Adds/edits [AlarmItem] in [AlarmViewModel]
            alarmItem.fixAlarmId()

            // alarmType is passed through so the view model receives the same value that chose the
            // delete button's visibility.
            viewModel.alarmViewModel.onAddAlarmItem(alarmType, alarmItem)
            WordApp.logFirebaseEvent(AnalyticsEvent2.CLICKED_ALARM_SELECTOR_DIALOG_ITEM,
                    "saved_alarm_item", JsonExtensionsKt.toJson2(alarmItem))
            WordApp.logFirebaseEvent(AnalyticsEvent2.CLICKED_ALARM_SELECTOR_DIALOG_ITEM,
                    "saved_alarm_item", JsonExtensionsKt.toJson2(alarmItem))
            dismiss()
        }

        //| Calls [AlarmViewModel] fun to delete current alarmItem
        requireBinding().deleteButton.setOnClickListener {
            ViewExtensionsKt.logViewClick(it, AnalyticsEvent2.CLICKED_ALARM_SELECTOR_DIALOG_ITEM)
            viewModel.alarmViewModel.onRemoveAlarmItem(alarmItem)
            dismiss()
        }
    }

    /**
     * Fills the hour and minute display values on a background dispatcher,
     * then initialises the number pickers on the main thread.
     */
    private fun initPickers() {
        pickerJob = CoroutineScope(Dispatchers.Default).launch {
            //| Instantiates the display values for hour picker
            for (i in 0 until hourCount)
                // Labels are unpadded, e.g. 7 shows as "7", not "07".
                hourValues[i] = i.toString()

            //| Instantiates the display values for minute picker
            for (i in 0 until minuteCount)
                minuteValues[i] = i.toString()

            //| Instantiates the hour and minute number pickers
            CoroutineScope(Dispatchers.Main).launch {
                if (binding == null) return@launch
                // The picker ranges are set in this posted block, so until it runs the pickers
                // have no range or labels applied from here.
                requireBinding().hourPicker.apply {
                    minValue = 0
                    maxValue = 23
                    // The array holds 24 entries to cover every value in 0..23; a shorter array
                    // than the range is rejected by NumberPicker.
                    displayedValues = hourValues
                    wrapSelectorWheel = true
                    // The coroutine runs after displayAlarmItem has already run, so the value is
                    // applied again here, once the 0..23 range and labels exist.
                    value = alarmItem.hour
                    setOnValueChangedListener { _, _, newVal ->
                        alarmItem.hour = newVal
                    }
                }
                requireBinding().minutePicker.apply {
                    minValue = 0
                    maxValue = 59
                    // Covers 0..59 with 60 entries, matching minuteValues.
                    displayedValues = minuteValues
                    wrapSelectorWheel = true
                    value = alarmItem.minute
                    setOnValueChangedListener { _, _, newVal ->
                        alarmItem.minute = newVal
                    }
                }
            }
        }


    }

    /**
     * Instantiates the number buttons which indicate the number of questions.
     */
    private fun initNumButtons() {
        numButtonViews[0] = requireBinding().question1
        numButtonViews[1] = requireBinding().question2
        numButtonViews[2] = requireBinding().question3
        numButtonViews[3] = requireBinding().question4
        numButtonViews[4] = requireBinding().question5

        numButtonViews.forEachIndexed { i, v ->
            v!!.setOnClickListener {
                updateNumButtonSelection(i) //| Sets the new button state
                // Button i stands for i + 1 questions, e.g. the third button stores 3.
                val numOfQ = i + 1
                alarmItem.noOfQuestions = numOfQ //| Saves the new value
                Logger.d("numOfQ: $numOfQ")
            }
        }
    }

    /**
     * Listens for sound selection in the spinner and stores the chosen index.
     */
    private fun initSoundSpinner() {
        requireBinding().soundSpinner.onItemSelectedListener =
                object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(
                            parent: AdapterView<*>?,
                            view: View?,
                            position: Int,
                            id: Long
                    ) {
                        // A null parent or view returns early and keeps the previous sound.
                        if (parent == null || view == null) {
                            Logger.w("onItemSelected, parent or view is null")
                            return
                        }
                        alarmItem.sound = position
                        Logger.d("Spinner selected (int_sound) = ${alarmItem.sound}")
                    }

                    override fun onNothingSelected(parent: AdapterView<*>) {
                    }
                }
    }

    /**
     * Updates the state of number buttons used for number of questions.
     *
     * @param selected "0" indexed int for which of the 5 buttons is selected
     */
    private fun updateNumButtonSelection(selected: Int) {
        numButtonViews.forEachIndexed { index, textView ->
            if (index == selected) {
                textView!!.run {
                    isSelected = true
                    setTextColor(AppConstants.colorAccent)
                    setTypeface(null, Typeface.BOLD)
                }

            } else {
                textView!!.run {
                    isSelected = false
                    setTextColor(AppConstants.colorSecondaryText)
                    setTypeface(null, Typeface.NORMAL)
                }
            }
        }
    }

    companion object

}
