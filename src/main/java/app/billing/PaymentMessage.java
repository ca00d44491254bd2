/*
 * Carries a success flag and a message text, both set once by the constructor; the des argument
 * becomes the message.
 */
package app.billing;

public final class PaymentMessage {
   private boolean success;
   private String message;

   public PaymentMessage(boolean success, String des) {
      super();
      this.success = success;
      this.message = des;
   }

   public final String getMessage() {
      return this.message;
   }

   public final boolean isSuccess() {
      return this.success;
   }
}
