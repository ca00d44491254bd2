/*
 * Shows the user's study profile: a daily word target that can be edited in a number-picker
 * dialog, today's completion count, a bar chart of daily completions and a pie chart of wrong-rate
 * buckets. onCreateView inflates the layout, then onViewCreated inflates four view stubs, binds
 * them and subscribes to LiveData in the shared viewModel, whose observers write into those stub
 * bindings. Chart data sets are assembled in a coroutine on Dispatchers.Default and handed to the
 * chart on Main, both scoped to the view lifecycle. onDestroyView resets a static pool in the
 * chart library and clears every binding reference.
 */
package com.valriza.ielts.ui.profile

import app.analytics3.AnalyticsEvent2
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.NumberPicker
import android.widget.TextView
import app.billing.PaymentMessage
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.valriza.ielts.R
import com.valriza.ielts.WordApp
import com.valriza.ielts.data.room.dao.WrongWordDao
import com.valriza.ielts.data.room.dao.SeenWordDao
import com.valriza.ielts.ui.base.BaseFragment
import com.valriza.ielts.util.AppConstants
import com.valriza.ielts.util.DateAxisFormatter
import com.valriza.ielts.util.IntegerValueFormatter
import com.valriza.ielts.util.SuffixedNumberFormatter
import com.valriza.ielts.util.extensions.formatProfileNumber
import com.valriza.ielts.util.extensions.ContextExtensionsKt
import com.valriza.ielts.util.extensions.ViewExtensionsKt
import app.ui.binding.GoToTopFabBinding
import app.ui.binding.ProfileDailyChartBinding
import databinding.ProfileStatsBinding
import app.ui.binding.ProfileWithAppBarBinding
import app.ui.binding.TodayCompleteBinding
import app.ui.binding.TodayTargetBinding
import app.ui.binding.WrongRateChartBinding
import com.github.mikephil.charting.formatter.PercentFormatter
import com.github.mikephil.charting.jobs.MoveViewJob
import com.github.mikephil.charting.utils.ObjectPool
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import androidx.lifecycle.lifecycleScope
import logging.Logger
import app.progress.DailyProgressData

class ProfileFragment : BaseFragment() {

    /**
     * Theme colour mainTextColor, resolved in onAttach and used for bar values, axis labels, pie
     * values, value lines and legend text; it is 0 until onAttach runs.
     */
    private var textColor: Int = 0

    private var _binding: ProfileWithAppBarBinding? = null
    /**
     * Non-null access to _binding, valid only between onCreateView and onDestroyView; reading it
     * outside that span throws NullPointerException.
     */
    private val binding get() = _binding!!

    private var statsBinding: ProfileStatsBinding? = null

    /**
     * Stub bindings are set in inflateChartViews and cleared in onDestroyView, so handlers that
     * may run outside that span return early when they are null.
     */
    private var targetBinding: TodayTargetBinding? = null
    private var completionBinding: TodayCompleteBinding? = null
    private var dailyProgressBinding: ProfileDailyChartBinding? = null
    private var wrongRateBinding: WrongRateChartBinding? = null
    private var toolbarBinding: GoToTopFabBinding? = null

    private fun setupPlaceholder() {
    }

    /**
     * Needs inflateChartViews to have run first, because the click listener is attached to a view
     * inside the inflated target stub.
     */
    private fun setupTargetClick() {
        if (completionBinding == null) { return }
        targetBinding!!.todayTargetNo.setOnClickListener { view ->
            showTargetDialog(view)
        }
    }

    /**
     * Builds a fresh dialog on each tap; the picker starts at the current goal and only the Save
     * button writes a new one, so closing the dialog another way leaves the goal unchanged.
     */
    private fun showTargetDialog(viewParam: View) {

        ViewExtensionsKt.logViewClick(viewParam, AnalyticsEvent2.CLICKED_PROFILE_ITEM)

        val context = context ?: return
        val dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_profile_target_no)
        dialog.setCanceledOnTouchOutside(true)
        val targetPicker = dialog.findViewById<NumberPicker>(R.id.target_picker)
        val textviewSave = dialog.findViewById<TextView>(R.id.textview_save)
        // Picker index i displays i * 5, so the 101 entries cover targets 0 to 500 in steps of 5.
        val targetNo = Array<String?>(101, init = {i -> (i * 5).toString()})
        val originTarget = viewModel.myLiveDataCollection.dailyGoalCount.value ?: 0
        var selectedDailyTarget = 0
        targetPicker.minValue = 0
        targetPicker.maxValue = 100
        targetPicker.displayedValues = targetNo
        targetPicker.wrapSelectorWheel = true
        if (originTarget != 0) {
            // The index is the saved target divided by 5 with integer division, e.g. a saved 40
            // selects index 8, which displays "40".
            targetPicker.value = originTarget / 5
            selectedDailyTarget = originTarget
        }
        // With no saved target and the picker at index 0, the selection is read from the first
        // entry's text, giving 0.
        if (targetPicker.value == 0 && originTarget == 0) {
            targetNo[0]?.let { iVal -> selectedDailyTarget = Integer.valueOf(iVal) }
        }
        // Each scroll parses the displayed text back to a number, e.g. index 12 shows "60" and
        // selects 60.
        targetPicker.setOnValueChangedListener { _, _, newVal ->
            Logger.debug("newVal = " + newVal)
            targetNo[newVal]?.let { nVal -> selectedDailyTarget = Integer.valueOf(nVal) }
        }
        // Save writes the target both to the LiveData, whose observer updates the label through
        // onDailyTargetChanged, and to shared preferences so observeViewModel can restore it next
        // time.
        textviewSave.setOnClickListener {
            Logger.debug("selected_today_target = %s", viewModel.myLiveDataCollection.dailyGoalCount)
            viewModel.myLiveDataCollection.dailyGoalCount.value = selectedDailyTarget
            viewModel.sharedPreference.targetNo = selectedDailyTarget
            dialog.cancel()
        }
        val window = dialog.window ?: return
        val windowParams = window.attributes
        windowParams.gravity = Gravity.CENTER
        window.setBackgroundDrawableResource(R.color.transparent)
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
        // This later call replaces the earlier setCanceledOnTouchOutside(true), so taps outside
        // the dialog leave it open.
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
    }

    /**
     * Every observer is tied to viewLifecycleOwner, so it stops when the view is destroyed;
     * nothing is subscribed when the fragment has no activity.
     */
    private fun observeViewModel() {
        activity?.let {
            viewModel.myLiveDataCollection.ldFlagLoginStatus
                .observe(viewLifecycleOwner, { loginStatus: Boolean? ->
                    onLoginStatusChanged(loginStatus)
                })

            viewModel.myLiveDataCollection.syncStatus
                .observe(viewLifecycleOwner, { userPayment: PaymentMessage? ->
                    onUserChanged(userPayment)
                })

            viewModel.myLiveDataCollection.allDailyCompletionList
                .observe(viewLifecycleOwner) { list: List<SeenWordDao.DailyCompletion>? ->
                    onProgressListChanged(list)
                }

            viewModel.myLiveDataCollection.wrongRateAnalysis
                .observe(viewLifecycleOwner) { wrongRateAnalysis: WrongWordDao.WrongRateAnalysis? ->
                    onWrongRateAnalysisChanged(
                        wrongRateAnalysis
                    )
                }

            // Both observers assert non-null, so a null posted to wordStats or wrongRate throws
            // here instead of reaching the chart code.
            viewModel.myLiveDataCollection.wordStats
                .observe(viewLifecycleOwner) { dailyProgressData: DailyProgressData? ->
                    onDailyProgressDataChanged(dailyProgressData!!)
                }
            viewModel.myLiveDataCollection.wrongRate
                .observe(viewLifecycleOwner) { wrongRate: FloatArray? ->
                    onWrongRateChanged(wrongRate!!)
                }

            viewModel.myLiveDataCollection.todayCompletion
                .observe(viewLifecycleOwner) { todayCompletion: Int ->
                    onTodayCompletionChanged(todayCompletion)
                }

            // The saved target is shown from the start; Save then sets and saves a new one.
            viewModel.myLiveDataCollection.dailyGoalCount.value = viewModel.sharedPreference.targetNo
            viewModel.myLiveDataCollection.dailyGoalCount
                .observe(viewLifecycleOwner) { dailyTarget: Int ->
                    onDailyTargetChanged(dailyTarget)
                }
        }
    }

    private fun onLoginStatusChanged(loginStatus: Boolean?) {
        Logger.info("ldFlagLoginStatus, loginStatus: $loginStatus")
        val stats = statsBinding
    }

    private fun onUserChanged(user: PaymentMessage?) {
        if (user == null) { return }
        val stats = statsBinding
    }

    /**
     * A null or empty list is logged and dropped; otherwise the list goes to profileViewModel, and
     * the bar chart itself is drawn only from the wordStats observer.
     */
    private fun onProgressListChanged(list: List<SeenWordDao.DailyCompletion>?) {
        if (list == null || list.isEmpty()) {
            Logger.debug("list == null")
            return
        }
        viewModel.profileViewModel.createDailyProgressChart(list)
    }

    private fun onWrongRateAnalysisChanged(wrongRateAnalysis: WrongWordDao.WrongRateAnalysis?) {
        if (wrongRateAnalysis == null) { return }
        viewModel.profileViewModel.createWrongRateAnalysisChart(wrongRateAnalysis)
    }

    private fun onDailyProgressDataChanged(dailyProgressData: DailyProgressData) {
        setDailyProgressChart(dailyProgressData)
    }

    private fun onWrongRateChanged(wrongRate: FloatArray) {
        setWrongRateAnalysisChart(wrongRate)
    }

    /**
     * Before the stubs are inflated or after the view is destroyed the binding is null and the
     * count is dropped.
     */
    private fun onTodayCompletionChanged(todayCompletion: Int) {
        Logger.debug("todayCompletion: $todayCompletion")
        val binding = completionBinding ?: return
        binding.todayCompleteNo.text = todayCompletion.formatProfileNumber()
    }

    private fun onDailyTargetChanged(dailyTarget: Int) {
        if (completionBinding == null) { return }
        targetBinding!!.todayTargetNo.text = dailyTarget.formatProfileNumber()
    }

    /**
     * Builds a bar chart with one bar per entry; value labels get the profile_no string as suffix
     * and x labels come from DateAxisFormatter over getXAxisValues(). The left axis is enabled
     * with no line, labels or grid, and the right axis is hidden.
     */
    private fun setDailyProgressChart(dailyProgressData: DailyProgressData) {
        if (context == null) {
            Logger.debug("context is null")
            return
        }
        Logger.debug("entries: ${dailyProgressData.getXAxisValues()}")
        if (dailyProgressBinding == null) { return }

        // The data set is built on a background dispatcher. Text sizes, data and redraw are
        // applied on Main. Both run in the view's lifecycle, so a left screen gets nothing.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Default) {
            val dailyCompletionNoSet = BarDataSet(dailyProgressData.getEntries(), "")

            dailyCompletionNoSet.axisDependency = YAxis.AxisDependency.LEFT
            dailyCompletionNoSet.setValueFormatter(SuffixedNumberFormatter(WordApp.getString(R.string.profile_no)))
            dailyCompletionNoSet.setColor(AppConstants.getColorAccent())
            dailyCompletionNoSet.setValueTextColor(textColor)

            val data = BarData(dailyCompletionNoSet)
            // Each bar takes half of one x unit, leaving the other half as the gap between bars.
            data.setBarWidth(0.5f)

            // Right Y-axis
            dailyProgressBinding!!.dailyCompletionChart.axisRight.setEnabled(false)

            // Y-axis
            val yLAxis = dailyProgressBinding!!.dailyCompletionChart.axisLeft
            yLAxis.setEnabled(true)
            yLAxis.setDrawAxisLine(false)
            yLAxis.setDrawLabels(false)
            yLAxis.setDrawGridLines(false)
            yLAxis.setValueFormatter(IntegerValueFormatter())

            // X-axis
            val xLAxis = dailyProgressBinding!!.dailyCompletionChart.xAxis
            xLAxis.position = XAxis.XAxisPosition.BOTTOM
            xLAxis.setDrawGridLines(false)
            xLAxis.setValueFormatter(DateAxisFormatter(dailyProgressData.getXAxisValues()))
            // Granularity 1 keeps x labels on whole steps, so each bar gets at most one date
            // label.
            xLAxis.setGranularity(1f)
            xLAxis.setTextColor(textColor)

            withContext(Dispatchers.Main) {
                // The "S" word list gets 12-point value and axis text, any other gets 20; the
                // extra bottom offset matches the text size so the x labels are not cut off.
                if (AppConstants.getWordListTitle() == "S") {
                    dailyCompletionNoSet.setValueTextSize(12f)
                    xLAxis.setTextSize(12f)
                    dailyProgressBinding!!.dailyCompletionChart.setExtraBottomOffset(12f)
                } else {
                    dailyCompletionNoSet.setValueTextSize(20f)
                    xLAxis.setTextSize(20f)
                    dailyProgressBinding!!.dailyCompletionChart.setExtraBottomOffset(20f)
                }

                // Description
                val description = Description()
                description.text = ""

                // Finalize
                val chart = dailyProgressBinding!!.dailyCompletionChart
                chart.setTouchEnabled(true)
                chart.setScaleEnabled(false)
                chart.isDragEnabled = true
                chart.data = data
                chart.setFitBars(true)
                chart.invalidate()
                // At most 5 x units are visible at once; with scaling off and dragging on, the
                // user scrolls sideways to reach the rest.
                chart.setVisibleXRangeMaximum(5f)
                chart.legend.setEnabled(false)
                chart.description = description
                // getLastEntry() becomes the chart's limit on how many value labels are drawn.
                chart.setMaxVisibleValueCount(dailyProgressData.getLastEntry())
            }
        }
    }

    /**
     * wrongRate must hold at least four values, one per rate bucket in order 0~25% to 75~100%;
     * fewer throws ArrayIndexOutOfBoundsException inside the coroutine and any extra values are
     * ignored.
     */
    private fun setWrongRateAnalysisChart(wrongRate: FloatArray) {
        if (wrongRateBinding == null) { return }

        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Default) {
            val wrongRateList = ArrayList<PieEntry>()
            wrongRateList.add(PieEntry(wrongRate[0], "0~25%"))
            wrongRateList.add(PieEntry(wrongRate[1], "25~50%"))
            wrongRateList.add(PieEntry(wrongRate[2], "50~75%"))
            wrongRateList.add(PieEntry(wrongRate[3], "75~100%"))

            val dataSet = PieDataSet(wrongRateList, WordApp.getString(R.string.profile_wrongrate_wrongrate))
            // The array holds colour resource ids, not colours; setColors resolves them through
            // the context.
            val colors = IntArray(4)
            colors[0] = R.color.rate_lime
            colors[1] = R.color.rate_yellow
            colors[2] = R.color.rate_orange
            colors[3] = R.color.rate_red
            dataSet.setColors(colors, context)
            // Together with setUsePercentValues(true), each slice shows its share of the total,
            // e.g. [2, 1, 1, 0] shows 50%, 25%, 25% and 0%.
            dataSet.setValueFormatter(PercentFormatter())
            dataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE)
            dataSet.setValueTextColor(textColor)
            dataSet.setValueLineColor(textColor)

            val data = PieData(dataSet)

            withContext(Dispatchers.Main) {
                // Finalize
                val chart = wrongRateBinding!!.wrongRateChart
                chart.data = data
                chart.invalidate()
                chart.isDrawHoleEnabled = true
                val legend = chart.legend
                legend.orientation = Legend.LegendOrientation.VERTICAL
                legend.verticalAlignment = Legend.LegendVerticalAlignment.TOP
                legend.horizontalAlignment = Legend.LegendHorizontalAlignment.LEFT
                legend.setTextColor(textColor)
                chart.setUsePercentValues(true)
                val description = Description()
                description.text = ""
                chart.description = description
                chart.setDrawEntryLabels(false)
                chart.setHoleColor(WordApp.getColor(R.color.transparent))
                // The "S" word list gets 8-point legend and 12-point value text, any other gets
                // 20-point legend and 22-point values; the data-level size set last is the one in
                // effect.
                if (AppConstants.getWordListTitle() == "S") {
                    wrongRateBinding!!.wrongRateChart.legend.setTextSize(8f)
                    dataSet.setValueTextSize(12f)
                    data.setValueTextSize(12f)
                } else {
                    wrongRateBinding!!.wrongRateChart.legend.setTextSize(20f)
                    dataSet.setValueTextSize(20f)
                    data.setValueTextSize(22f)
                }
            }
        }
    }

    /**
     * Order matters: the stubs are inflated before the observers start writing into their bindings
     * and before setupTargetClick attaches its listener.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        Logger.debug("start")
        super.onViewCreated(view, savedInstanceState)

        // Appbar
        binding.toolbar.setupToolbar()

        toolbarBinding?.btnFabGoToTop?.setOnClickListener(fabClickListener)

        // Chart Views
        inflateChartViews()
        observeViewModel()
        setupPlaceholder()
        setupTargetClick()
        Logger.debug("end")
    }

    /**
     * A ViewStub can be inflated only once; onCreateView makes a new binding each time, so every
     * new view has fresh stubs.
     */
    private fun inflateChartViews() {
        val targetNoStub = binding.targetNoStub.inflate()
        val todayNoStub = binding.todayNoStub.inflate()
        val chartStub1 = binding.dailyChartStub.inflate()
        val chartStub2 = binding.wrongChartStub.inflate()

        targetBinding = TodayTargetBinding.bind(targetNoStub)
        completionBinding = TodayCompleteBinding.bind(todayNoStub)
        dailyProgressBinding = ProfileDailyChartBinding.bind(chartStub1)
        wrongRateBinding = WrongRateChartBinding.bind(chartStub2)
    }

    override fun onDestroyView() {
        Logger.info("onDestroyView")
        super.onDestroyView()
        // Replace the chart library's static field "w" with a fresh value through reflection
        val clazz = MoveViewJob::class.java
        // The field is looked up by the name "pool"; if the chart library has no such declared
        // field, getDeclaredField throws NoSuchFieldException here.
        val field = clazz.getDeclaredField("pool")
        field.isAccessible = true
        // The field is static, so the receiver is null; the new pool has capacity 2 and a blank
        // MoveViewJob as prototype, and whatever the old pool held is no longer reachable from
        // this field.
        field[null] = ObjectPool.create(2, MoveViewJob(null, 0f, 0f, null, null))
        // Clearing the bindings keeps destroyed views from being held; the null checks in the
        // handlers and setupTargetClick rely on this.
        targetBinding = null
        completionBinding = null
        dailyProgressBinding = null
        wrongRateBinding = null
        toolbarBinding = null
        _binding = null
    }

    override fun onPause() {
        Logger.info("onPause")
        super.onPause()
    }

    override fun onResume() {
        Logger.info("onResume")
        super.onResume()
        // Runs on every return to the fragment, so user info and the toolbar title are refreshed
        // each time.
        viewModel.userAuthenticationViewModel.setUserInfo()
        binding.toolbar.setToolbarTitle()
    }

    override fun onAttach(context: Context) {
        // Resolved in onAttach, which runs before onCreateView, so the colour is set before any
        // chart code reads it.
        textColor = ContextExtensionsKt.resolveThemeAttribute(context, R.attr.mainTextColor, null, false, 6, null)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        Logger.debug("Frag start")
        super.onCreate(savedInstanceState)
        Logger.debug("Frag end")
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container.
        _binding = ProfileWithAppBarBinding.inflate(inflater, container, false)
        // The go-to-top FAB binding is bound to the same root, so it shares this view's lifetime
        // and is cleared alongside it.
        toolbarBinding = GoToTopFabBinding.bind(binding.root)
        return binding.root
    }
}
