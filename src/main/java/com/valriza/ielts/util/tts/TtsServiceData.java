/*
 * Carries one TTS request: a type plus, depending on the constructor, a repeat count, an enabled
 * flag and the text to read. It has only getters, so its values are fixed after construction.
 */
package com.valriza.ielts.util.tts;

public final class TtsServiceData {

   /**
    * Starts as the empty string rather than null. Only the three-argument constructor replaces it,
    * so getStringToRead returns null only if null is passed there.
    */
   private String stringToRead = "";
   private String type;
   private int count;
   private boolean enabled;

   public final int getCount() {
      return this.count;
   }

   public final String getStringToRead() {
      return this.stringToRead;
   }

   public final String getType() {
      return this.type;
   }

   public final boolean isEnabled() {
      return this.enabled;
   }

   public TtsServiceData(String myType) {
      super();
      this.type = myType;
   }

   public TtsServiceData(String myType, int myRepeatCount) {
      this(myType);
      this.type = myType;
      this.count = myRepeatCount;
   }

   public TtsServiceData(String myType, boolean myIsEnabled) {
      this(myType);
      this.type = myType;
      this.enabled = myIsEnabled;
   }

   public TtsServiceData(String myType, boolean myIsEnabled, String myStringToRead) {
      this(myType);
      this.type = myType;
      this.enabled = myIsEnabled;
      this.stringToRead = myStringToRead;
   }
}
