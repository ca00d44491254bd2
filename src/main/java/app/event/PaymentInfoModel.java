/*
 * Gives one EventPaymentInfoData the shape the events server expects, a single "data" member, and
 * behaves as a value: two models are equal exactly when their records are equal.
 */
package app.event;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

/**
 * The body posted to the events server for one payment info record: the record itself under "data".
 */
public final class PaymentInfoModel implements EventModel {

    @SerializedName("data")
    private final EventPaymentInfoData data;

    public PaymentInfoModel(EventPaymentInfoData data)
    {
        this.data = data;
    }

    public final EventPaymentInfoData getData()
    {
        return data;
    }

    @Override
    public boolean equals(Object other)
    {
        if (this == other) {
            return true;
        }
        // The instanceof test makes a comparison with null or with any other EventModel type
        // return false without touching data.
        return other instanceof PaymentInfoModel && Intrinsics.areEqual(data, ((PaymentInfoModel) other).data);
    }

    @Override
    public int hashCode()
    {
        return data.hashCode();
    }

    @Override
    public String toString()
    {
        return "PaymentInfoModel(data=" + data + ")";
    }
}
