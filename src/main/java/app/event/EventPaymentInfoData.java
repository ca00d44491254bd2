/*
 * Records a payment as a uuid, a payment type and a paid-at time string, mapped by Gson to uuid,
 * payment_type and paid_at. equals compares all three fields null-safely, in that order. The
 * two-argument constructor leaves paidAt as an empty string.
 */
package app.event;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class EventPaymentInfoData {

    @SerializedName("uuid")
    private String uuid;

    @SerializedName("payment_type")
    private String paymentType;

    @SerializedName("paid_at")
    private String paidAt;

    @Override
    public boolean equals(Object other)
    {
        if (this == other) {
            return true;
        } else if (!(other instanceof EventPaymentInfoData)) {
            return false;
        }
        EventPaymentInfoData data = (EventPaymentInfoData) other;
        if (!Intrinsics.areEqual(uuid, data.uuid)) {
            return false;
        } else if (!Intrinsics.areEqual(paymentType, data.paymentType)) {
            return false;
        } else if (!Intrinsics.areEqual(paidAt, data.paidAt)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode()
    {
        // Folds the three string hashes, multiplying by 31 between them. Example: hashes 1, 2 and
        // 3 give (1 * 31 + 2) * 31 + 3 = 1026.
        return ((uuid.hashCode() * 31) + paymentType.hashCode()) * 31 + paidAt.hashCode();
    }

    @Override
    public String toString()
    {
        return "EventPaymentInfoData(uuid=" + uuid + ", paymentType=" + paymentType + ", paidAt=" + paidAt + ")";
    }

    public EventPaymentInfoData(String uuid, String paymentType, String paidAt)
    {
        this.uuid = uuid;
        this.paymentType = paymentType;
        this.paidAt = paidAt;
    }

    public EventPaymentInfoData(String uuid, String paymentType)
    {
        // Delegates with "" for paidAt, so objects built this way hold an empty string there
        // rather than null.
        this(uuid, paymentType, "");
    }
}
