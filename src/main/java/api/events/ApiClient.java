/*
 * Holds one lazily built Retrofit instance using Gson conversion, with its base URL read from the
 * "ielts.events.url" system property.
 */
package api.events;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class ApiClient {

   private static Retrofit retrofit;

   public static final ApiClient INSTANCE = new ApiClient();

   private ApiClient() {
   }

   public Retrofit getRetrofit() {
      // Built on the first call and reused afterwards; later changes to the property have no
      // effect.
      if (retrofit == null) {
         retrofit = new Retrofit.Builder()
            .baseUrl(System.getProperty("ielts.events.url", "http://127.0.0.1:10000"))
            .addConverterFactory(GsonConverterFactory.create())
            .build();
      }
      return retrofit;
   }

}
