/*
 * Supplies the views for a flash-card app widget's stack. Each widget gets a FlashCardViewsFactory
 * built from the request intent, which reads the widget id. FlashCardWidgetController holds the
 * per-widget state, FlashCardAppWidgetDbLoader fetches words, and FlashCardWidgetViewBuilder turns
 * each card into RemoteViews. On create and on every data-set change, the controller's LoadState
 * decides whether to load the folder's words from the database or mark loading complete. Each
 * completion calls notifyAppWidgetViewDataChanged, which makes the host request the data again.
 */
package com.valriza.ielts.ui.widget.service;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;

import com.valriza.ielts.R;
import com.valriza.ielts.data.room.dao.FolderDao;
import com.valriza.ielts.data.room.entity.Word;
import com.valriza.ielts.data.sharedpref.AppPreferences;

import java.util.List;

import logging.Logger;

import app.widget.data.FlashCardAppWidgetDbLoader;
import app.widget.data.FlashCardWidgetController;
import app.widget.data.FlashCardWidgetDisplayData;

import app.widget.flashcard.FlashCardWidgetViewBuilder;

public final class FlashCardAppWidgetService extends RemoteViewsService {

    @Override
    public RemoteViewsService.RemoteViewsFactory onGetViewFactory(Intent intent) {
        // A null intent gets no factory, since the widget id is read from the intent's extras.
        if (intent != null) {
            Context context = getApplicationContext();
            return new FlashCardViewsFactory(context, intent);
        } else {
            return null;
        }
    }

    /**
     * States read by dispatchLoadState and handed to the view builder with each card.
     */
    public enum LoadState {
        INIT_DATABASE,
        INIT_SHARED_PREF,
        LOADING,
        COMPLETE,
    }

    public enum FlipDirection {
        FLIP_TO_FRONT,
        FLIP_TO_BACK,
    }

    public enum CardAction {
        MOVE_CARD_TO_BACK,
        REMOVE_CARD,
        DONE,
        READ_CARD,
        GO_TO_NEXT_LEVEL,
    }

    public static final class FlashCardViewsFactory
            implements RemoteViewsService.RemoteViewsFactory,
            FlashCardAppWidgetDbLoader.FlashCardAppWidgetDbLoaderListener,
            FlashCardWidgetController.FolderChangeListener {

        private final Context context;
        private final Intent intent;
        private AppWidgetManager appWidgetManager;
        private final FlashCardWidgetController widgetModel;

        private int widgetId;
        private final String logTag;
        private AppPreferences sharedPrefs;
        private FlashCardAppWidgetDbLoader folderPresenter;
        private FlashCardWidgetViewBuilder viewBuilder;

        public FlashCardViewsFactory(final Context context, final Intent intent) {
            this.context = context;
            this.intent = intent;
            // Falls back to INVALID_APPWIDGET_ID when the extra is absent.
            this.widgetId = this.intent.getIntExtra(
                    AppWidgetManager.EXTRA_APPWIDGET_ID,
                    AppWidgetManager.INVALID_APPWIDGET_ID
            );

            this.logTag = "[widget, service, widgetId(" + widgetId + ")]";

            this.sharedPrefs = new AppPreferences(this.context.getApplicationContext());
            this.appWidgetManager = AppWidgetManager.getInstance(this.context.getApplicationContext());
            this.viewBuilder = new FlashCardWidgetViewBuilder(this.context);
            this.folderPresenter = new FlashCardAppWidgetDbLoader(this, this.context);

            // The controller is created last because it takes the shared preferences made above
            // and this factory as its folder-change listener.
            this.widgetModel = new FlashCardWidgetController(widgetId, sharedPrefs, this);
        }

        /**
         * Refreshes the controller's data, then acts on the resulting state. LOADING and COMPLETE
         * need nothing, INIT_DATABASE starts a database load, and INIT_SHARED_PREF finishes at
         * once. For example, after onWordsLoaded sets COMPLETE and notifies the manager, the next
         * onDataSetChanged arrives here and takes the empty branch, so the reload does not repeat.
         */
        private void dispatchLoadState() {
            widgetModel.initFlashCardAppWidgetData();

            switch (widgetModel.getLoadingStatus()) {
                case COMPLETE:
                case LOADING:
                    break;
                case INIT_DATABASE:
                    showFolderInfo();
                    break;
                case INIT_SHARED_PREF:
                    markLoadComplete();
                    break;
            }
        }

        private void showFolderInfo() {
            FolderDao.FolderInfo folderInfo = widgetModel.getFolderInfo();

            // Without folder info there is nothing to load, and the state stays whatever the
            // controller set.
            if (folderInfo == null) {
                return;
            }

            folderPresenter.loadMutableWordListFromDb(folderInfo);
        }

        private void markLoadComplete() {
            widgetModel.setLoadingStatus(LoadState.COMPLETE);

            appWidgetManager
                    .notifyAppWidgetViewDataChanged(widgetId,
                            R.id.app_widget_flashcard_stack_view);
        }

        @Override
        public void onFolderChanged(FolderDao.FolderInfo folderInfo) {
            folderPresenter.loadMutableWordListFromDb(folderInfo);
        }

        @Override
        public void onWordsLoaded(final List<Word> wordList) {
            // The words are stored before COMPLETE is set, so the data pass triggered by the
            // notify call below sees the new list.
            widgetModel.setWordList(wordList);
            widgetModel.setLoadingStatus(LoadState.COMPLETE);

            appWidgetManager
                    .notifyAppWidgetViewDataChanged(widgetId,
                            R.id.app_widget_flashcard_stack_view);
        }

        @Override
        public void onLoadStarted() {
            widgetModel.setLoadingStatus(LoadState.LOADING);
        }

        @Override
        public void onCreate() {
            dispatchLoadState();
        }

        @Override
        public void onDataSetChanged() {
            // The state dispatch runs first, so widgetWordListOperator works on the refreshed
            // controller data.
            dispatchLoadState();
            widgetModel.widgetWordListOperator();
        }

        @Override
        public void onDestroy() {
        }

        @Override
        public int getCount() {
            return widgetModel.getWordCount();
        }

        @Override
        public RemoteViews getViewAt(int position) {
            Logger.debug(logTag + " getViewAt: " + position);

            FlashCardWidgetDisplayData displayData = widgetModel.getDisplayData(position);

            LoadState loadState = widgetModel.getLoadingStatus();

            // The card is built from the current flip status. applyFlipStatus and the save run
            // only after the view exists.
            RemoteViews views = viewBuilder.createRemoteViews(displayData,
                    loadState,
                    widgetModel.getFlipStatus());

            widgetModel.applyFlipStatus();
            widgetModel.saveFlashWidgetData();

            return views;
        }

        @Override
        public RemoteViews getLoadingView() {
            return new RemoteViews(context.getPackageName(),
                    R.layout.flash_card_app_widget_loading_view);
        }

        @Override
        public int getViewTypeCount() {
            return 1;
        }

        @Override
        public long getItemId(int position) {
            // Ids equal positions, and hasStableIds reports them as stable, so the host matches
            // items by position.
            return position;
        }

        @Override
        public boolean hasStableIds() {
            return true;
        }
    }

}
