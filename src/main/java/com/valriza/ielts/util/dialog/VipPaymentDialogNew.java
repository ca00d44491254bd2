/*
 * Shows a VIP payment dialog with a close icon and three purchase buttons. Each button tap logs an
 * analytics click, passes its matching subscription type to the payment view model, and dismisses
 * the dialog. The view model comes from the hosting activity's provider in onCreate, which the
 * fragment lifecycle runs before onCreateDialog builds the views and wires the click handlers.
 */
package com.valriza.ielts.util.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.valriza.ielts.R;
import com.valriza.ielts.data.room.viewmodel.MainViewModelKT;
import com.valriza.ielts.util.enums.SubscriptionType;
import com.valriza.ielts.util.extensions.ViewExtensionsKt;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import logging.Logger;

import app.analytics3.AnalyticsEvent2;

public final class VipPaymentDialogNew extends DialogFragment {

    /**
     * Close only logs the click and dismisses; no payment item reaches the view model.
     */
    private static final void onCloseClicked(VipPaymentDialogNew vipPaymentDialog, View view) {
        ViewExtensionsKt.logViewClick(view, AnalyticsEvent2.CLICKED_VIP_PAYMENT_DIALOG_ITEM);
        vipPaymentDialog.dismiss();
    }

    private static final void onOneTimePurchaseClicked(VipPaymentDialogNew vipPaymentDialog, View view) {
        ViewExtensionsKt.logViewClick(view, AnalyticsEvent2.CLICKED_VIP_PAYMENT_DIALOG_ITEM);
        MainViewModelKT viewModel = vipPaymentDialog.viewModel;
        // Index 0 of paymentItems is LIFE_PAYMENT, so this button starts the one-time purchase.
        viewModel.getPaymentViewModel().userClickedOnPaymentItem(vipPaymentDialog.paymentItems[0]);
        vipPaymentDialog.dismiss();
    }

    private static final void onYearlyPurchaseClicked(VipPaymentDialogNew vipPaymentDialog, View view) {
        ViewExtensionsKt.logViewClick(view, AnalyticsEvent2.CLICKED_VIP_PAYMENT_DIALOG_ITEM);
        MainViewModelKT viewModel = vipPaymentDialog.viewModel;
        // Index 1 is YEARLY_SUB.
        viewModel.getPaymentViewModel().userClickedOnPaymentItem(vipPaymentDialog.paymentItems[1]);
        vipPaymentDialog.dismiss();
    }

    private static final void onMonthlyPurchaseClicked(VipPaymentDialogNew vipPaymentDialog, View view) {
        ViewExtensionsKt.logViewClick(view, AnalyticsEvent2.CLICKED_VIP_PAYMENT_DIALOG_ITEM);
        MainViewModelKT viewModel = vipPaymentDialog.viewModel;
        // Index 2 is MONTHLY_SUB.
        viewModel.getPaymentViewModel().userClickedOnPaymentItem(vipPaymentDialog.paymentItems[2]);
        vipPaymentDialog.dismiss();
    }

    /**
     * Comes from the activity-scoped provider, so it is the same instance the activity and its
     * other fragments use.
     */
    private MainViewModelKT viewModel;
    // Indexed in button order: one-time, yearly, monthly
    private final SubscriptionType[] paymentItems = {SubscriptionType.LIFE_PAYMENT, SubscriptionType.YEARLY_SUB, SubscriptionType.MONTHLY_SUB};

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Logger.log("entered onCreateDialog");
        MaterialAlertDialogBuilder builder;
        // The view is inflated without a parent because the builder later installs it as the
        // dialog's content.
        View view = getLayoutInflater().inflate(R.layout.vip_payment_dialog, null);

        ImageView closeButton = view.findViewById(R.id.close_dialog);
        Button oneTimePurchaseButton = view.findViewById(R.id.btn_one_time_purchase);
        Button yearlyPurchaseButton = view.findViewById(R.id.btn_yearly_purchase);
        Button monthlyPurchaseButton = view.findViewById(R.id.btn_monthly_purchase);

        // Each lambda captures this so the static handlers can reach the fragment's view model and
        // dismiss it.
        closeButton.setOnClickListener(clickedView -> onCloseClicked(this, clickedView));
        oneTimePurchaseButton.setOnClickListener(clickedView -> onOneTimePurchaseClicked(this, clickedView));
        yearlyPurchaseButton.setOnClickListener(clickedView -> onYearlyPurchaseClicked(this, clickedView));
        monthlyPurchaseButton.setOnClickListener(clickedView -> onMonthlyPurchaseClicked(this, clickedView));

        builder = new MaterialAlertDialogBuilder(this.requireContext());
        builder.setView(view);
        Dialog dialog = builder.create();

        // The back button can still cancel the dialog, while the next line stops taps outside it
        // from closing it.
        setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentActivity activity = this.getActivity();
        if (activity != null) {
            // Keyed on the activity, the provider returns the MainViewModelKT already stored there
            // or creates one on first request.
            ViewModel model = new ViewModelProvider(activity).get(MainViewModelKT.class);
            this.viewModel = (MainViewModelKT) model;
        }
    }
}
