/*
 * Turns a string into the lowercase hexadecimal MD5 digest of its UTF-8 bytes, through one shared
 * instance created in the static initializer.
 */
package app.security;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;

public final class Md5Hasher {
   public static final Md5Hasher instance;

   private Md5Hasher() {
   }

   public final String hash(String string) {
      try {
         MessageDigest digest = MessageDigest.getInstance("MD5");
         byte[] bytes = string.getBytes(StandardCharsets.UTF_8);
         digest.update(bytes);
         byte[] messageDigest = digest.digest();
         StringBuffer hexString = new StringBuffer();
         int index = 0;

         for(int length = messageDigest.length; index < length; ++index) {
            byte messageDigestByte = messageDigest[index];
            // Masking and casting back to byte keeps the same value; %x on a Byte prints it
            // unsigned, so -1 gives ff and 10 gives 0a, giving 32 characters for the 16 digest
            // bytes.
            String hex = String.format("%02x", Arrays.copyOf(new Object[]{(byte)(messageDigestByte & 255)}, 1));
            hexString.append(hex);
         }

         return hexString.toString();
      } catch (Throwable thrown) {
         // Failures such as a missing MD5 algorithm or a null input propagate unchanged and
         // undeclared.
         throw rethrow(thrown);
      }
   }

   // Rethrows any throwable unchanged, without declaring checked exceptions.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

   static {
      Md5Hasher hasher = new Md5Hasher();
      instance = hasher;
   }
}
